/*
 * A view binding for the feedback home layout that holds the root ConstraintLayout and ten child
 * views, each found once by id. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, and then hand it to bind. bind resolves every child before it builds the
 * instance, so a returned binding never has a null field. If any view is absent, it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.modulefeedback.R;

public final class ActivityFeedBackHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llNotTourist;

  @NonNull
  public final LinearLayout llTourist;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, and bind supplies each view after a non-null lookup.
   */
  private ActivityFeedBackHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgBack, @NonNull LinearLayout llDevice, @NonNull LinearLayout llNotTourist,
      @NonNull LinearLayout llTourist, @NonNull LinearLayout llUse, @NonNull RecyclerView rvDevice,
      @NonNull Toolbar tb, @NonNull TextView tvEmail, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.llDevice = llDevice;
    this.llNotTourist = llNotTourist;
    this.llTourist = llTourist;
    this.llUse = llUse;
    this.rvDevice = rvDevice;
    this.tb = tb;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root. It
    // is then added to the parent only if asked. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_feed_back_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return. At that point id
    // still holds the resource id that failed, which the error message then names.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llDevice;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.llNotTourist;
      LinearLayout llNotTourist = ViewBindings.findChildViewById(rootView, id);
      if (llNotTourist == null) {
        break missingId;
      }

      id = R.id.llTourist;
      LinearLayout llTourist = ViewBindings.findChildViewById(rootView, id);
      if (llTourist == null) {
        break missingId;
      }

      id = R.id.llUse;
      LinearLayout llUse = ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.rvDevice;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new ActivityFeedBackHomeBinding((ConstraintLayout) rootView, imgArrow, imgBack,
          llDevice, llNotTourist, llTourist, llUse, rvDevice, tb, tvEmail, tvPhone);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
