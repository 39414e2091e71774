/*
 * Wraps one item_notify layout, whose root is a ConstraintLayout, and keeps references to its five
 * child views. Both inflate overloads inflate detached and then call bind. bind looks up each
 * child in order and builds the binding only when all five resolve; otherwise it throws naming the
 * first missing id. Only the two inflate overloads and bind create instances, since the
 * constructor is private.
 */
package com.tormenix.modulefeedback.databinding;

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

import com.tormenix.modulefeedback.R;

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemNotifyArrowIv;

  @NonNull
  public final AppCompatTextView itemNotifyContentTv;

  @NonNull
  public final AppCompatImageView itemNotifyDotIv;

  @NonNull
  public final AppCompatTextView itemNotifyTimeTv;

  @NonNull
  public final AppCompatTextView itemNotifyTitleTv;

  private ItemNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemNotifyArrowIv,
      @NonNull AppCompatTextView itemNotifyContentTv,
      @NonNull AppCompatImageView itemNotifyDotIv,
      @NonNull AppCompatTextView itemNotifyTimeTv,
      @NonNull AppCompatTextView itemNotifyTitleTv) {
    this.rootView = rootView;
    this.itemNotifyArrowIv = itemNotifyArrowIv;
    this.itemNotifyContentTv = itemNotifyContentTv;
    this.itemNotifyDotIv = itemNotifyDotIv;
    this.itemNotifyTimeTv = itemNotifyTimeTv;
    this.itemNotifyTitleTv = itemNotifyTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept unattached so that bind receives the item root. Attaching through
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookup searches the root's descendants only, not the root itself.
      id = R.id.item_notify_arrow_iv;
      AppCompatImageView itemNotifyArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyArrowIv == null) {
        break missingId;
      }

      id = R.id.item_notify_content_tv;
      AppCompatTextView itemNotifyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyContentTv == null) {
        break missingId;
      }

      id = R.id.item_notify_dot_iv;
      AppCompatImageView itemNotifyDotIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyDotIv == null) {
        break missingId;
      }

      id = R.id.item_notify_time_tv;
      AppCompatTextView itemNotifyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyTimeTv == null) {
        break missingId;
      }

      id = R.id.item_notify_title_tv;
      AppCompatTextView itemNotifyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotifyTitleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed, so a root of
      // another type throws ClassCastException at this point.
      return new ItemNotifyBinding((ConstraintLayout) rootView, itemNotifyArrowIv,
          itemNotifyContentTv, itemNotifyDotIv, itemNotifyTimeTv, itemNotifyTitleTv);
    }
    // id still holds the failed lookup. For example, if the arrow, content and dot views resolve
    // but the time view does not, the message names item_notify_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
