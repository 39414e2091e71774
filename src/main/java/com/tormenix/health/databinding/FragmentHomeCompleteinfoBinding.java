/*
 * Binds the fragment_home_completeinfo layout, whose ConstraintLayout root is exposed both through
 * getRoot and as cslCompleteInfo. inflate builds the tree and hands it to bind. bind looks up
 * btn_complete_info and tv_complete_info by ID, but takes cslCompleteInfo from the root without a
 * lookup. A missing TextView makes bind throw with its resource name.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class FragmentHomeCompleteinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCompleteInfo;

  /**
   * Same object as rootView, so changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout cslCompleteInfo;

  @NonNull
  public final TextView tvCompleteInfo;

  private FragmentHomeCompleteinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCompleteInfo, @NonNull ConstraintLayout cslCompleteInfo,
      @NonNull TextView tvCompleteInfo) {
    this.rootView = rootView;
    this.btnCompleteInfo = btnCompleteInfo;
    this.cslCompleteInfo = cslCompleteInfo;
    this.tvCompleteInfo = tvCompleteInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCompleteinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCompleteinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached by hand below, and attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_home_completeinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCompleteinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.btn_complete_info;
      TextView btnCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteInfo == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup or missing-ID check applies. A root that
      // is not a ConstraintLayout throws ClassCastException here, before tv_complete_info is
      // searched.
      ConstraintLayout cslCompleteInfo = (ConstraintLayout) rootView;

      // id changes only for real lookups, so the error message never names the root's ID.
      id = R.id.tv_complete_info;
      TextView tvCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfo == null) {
        break missingId;
      }

      // Root and cslCompleteInfo are passed as the same instance, cast once each.
      return new FragmentHomeCompleteinfoBinding((ConstraintLayout) rootView, btnCompleteInfo,
          cslCompleteInfo, tvCompleteInfo);
    }
    // id names the first TextView not found, as a full package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
