/*
 * Binds the empty_no_device layout, a ConstraintLayout root with one AppCompatImageView and two
 * AppCompatTextViews. Each inflate overload ends in bind. bind requires all three children to be
 * found by id and otherwise throws, naming the first one missing.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class EmptyNoDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivViewNotCard;

  @NonNull
  public final AppCompatTextView tvViewBind;

  @NonNull
  public final AppCompatTextView tvViewHint;

  /**
   * Only bind calls this, after each view has been found, so none of the fields is null.
   */
  private EmptyNoDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivViewNotCard, @NonNull AppCompatTextView tvViewBind,
      @NonNull AppCompatTextView tvViewHint) {
    this.rootView = rootView;
    this.ivViewNotCard = ivViewNotCard;
    this.tvViewBind = tvViewBind;
    this.tvViewHint = tvViewHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation runs with attachToRoot false and the view is added afterwards, parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.empty_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups stop at the first miss. For example, if tv_view_bind is missing, id holds
    // R.id.tv_view_bind and tv_view_hint is never looked up.
    missingId: {
      id = R.id.iv_view_not_card;
      AppCompatImageView ivViewNotCard = ViewBindings.findChildViewById(rootView, id);
      if (ivViewNotCard == null) {
        break missingId;
      }

      id = R.id.tv_view_bind;
      AppCompatTextView tvViewBind = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBind == null) {
        break missingId;
      }

      id = R.id.tv_view_hint;
      AppCompatTextView tvViewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHint == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a ConstraintLayout.
      return new EmptyNoDeviceBinding((ConstraintLayout) rootView, ivViewNotCard, tvViewBind,
          tvViewHint);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, so in
    // that case this message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
