/*
 * Binds the tape_activity_tape_history layout to eleven typed final fields under a RelativeLayout
 * root. Inflation and binding are kept apart: inflate creates the tree and may add it to a parent,
 * while bind does all the lookups and can also wrap a tree that was inflated elsewhere. The
 * lookups run in a fixed order. The first one that returns null ends the sequence and raises a
 * NullPointerException with that id's resource name, so no partly filled binding ever exists.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.calendarview.MaterialCalendarView;
import com.tormenix.tape.R;

public final class TapeActivityTapeHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final MaterialCalendarView calendarview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Takes every view in the same order as the fields. Only bind calls it, after all eleven lookups
   * succeed.
   */
  private TapeActivityTapeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull MaterialCalendarView calendarview,
      @NonNull ImageView imgBack, @NonNull ImageView imgCancel, @NonNull ImageView imgDelete,
      @NonNull ImageView imgShare, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llTitleRight, @NonNull RecyclerView rv, @NonNull Toolbar tb,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.calendarview = calendarview;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgDelete = imgDelete;
    this.imgShare = imgShare;
    this.llNoData = llNoData;
    this.llTitleRight = llTitleRight;
    this.rv = rv;
    this.tb = tb;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeActivityTapeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeActivityTapeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent here only supplies layout parameters. The addView below
    // does the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tape_activity_tape_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeActivityTapeHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block lets every failed lookup share one exit. Control can leave the block only
    // through a break, because the block ends with a return.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.calendarview;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the RelativeLayout.
      MaterialCalendarView calendarview = rootView.findViewById(id);
      if (calendarview == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTitleRight;
      LinearLayout llTitleRight = rootView.findViewById(id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reaching this line means eleven non-null views were found. The RelativeLayout cast still
      // throws ClassCastException if the root is of another type.
      return new TapeActivityTapeHistoryBinding((RelativeLayout) rootView, btnDelete, calendarview,
          imgBack, imgCancel, imgDelete, imgShare, llNoData, llTitleRight, rv, tb, tvSelectAll);
    }
    // For example, if tb is absent, id was last set to R.id.tb, so the message names tb and
    // tvSelectAll is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
