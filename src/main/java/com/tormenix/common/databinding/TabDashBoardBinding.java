/*
 * Binds the tab_dash_board layout: a ConstraintLayout root with an inner ConstraintLayout, a text
 * view and a plain indicator View. The inflate overloads inflate the layout and call bind. bind
 * finds three children by id, takes the root itself as clTabCarrier, and passes everything to the
 * private constructor, or throws naming the first missing id. getRoot and clTabCarrier refer to
 * the same view.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class TabDashBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout clTabCarrier;

  @NonNull
  public final AppCompatTextView tvCommonTab;

  @NonNull
  public final View viewIndicator;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private TabDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull ConstraintLayout clTabCarrier,
      @NonNull AppCompatTextView tvCommonTab, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.clTabCarrier = clTabCarrier;
    this.tvCommonTab = tvCommonTab;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no LayoutParams come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only supplies LayoutParams, and a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDashBoardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches below the root, so it is
      // cast here. This step does not set id, so a later failure still reports its own id.
      ConstraintLayout clTabCarrier = (ConstraintLayout) rootView;

      id = R.id.tv_common_tab;
      AppCompatTextView tvCommonTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTab == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // If cl_tab and tv_common_tab are found but view_indicator is not, id holds view_indicator
      // when the block is left.
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new TabDashBoardBinding((ConstraintLayout) rootView, clTab, clTabCarrier, tvCommonTab,
          viewIndicator);
    }
    // Produces the full resource name of the first missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
