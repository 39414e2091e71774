/*
 * Binds the empty_device_manage layout: a ConstraintLayout root with one image view and two text
 * views. inflate inflates without attaching, adds the root to the parent only when asked, and
 * hands it to bind. bind finds the three children by id in order, and the first one absent ends
 * the lookup with a NullPointerException naming its id.
 */
package com.tormenix.health.databinding;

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

import com.tormenix.health.R;

public final class EmptyDeviceManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivViewNotCard;

  @NonNull
  public final AppCompatTextView tvViewBind;

  @NonNull
  public final AppCompatTextView tvViewHint;

  private EmptyDeviceManageBinding(@NonNull ConstraintLayout rootView,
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
  public static EmptyDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent contributes only layout parameters. The addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDeviceManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null. Example: if iv_view_not_card is absent,
    // neither text view is looked up.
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

      // The root cast requires a ConstraintLayout, or ClassCastException is thrown.
      return new EmptyDeviceManageBinding((ConstraintLayout) rootView, ivViewNotCard, tvViewBind,
          tvViewHint);
    }
    // id still holds the lookup that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
