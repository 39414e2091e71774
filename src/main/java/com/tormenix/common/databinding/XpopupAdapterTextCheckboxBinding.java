/*
 * Binds a ConstraintLayout item with a content container, two image views, a text view and two
 * plain views, one of them with the id view. inflate creates the root, detached or attached as
 * asked, and hands it to bind, which resolves the six children in declaration order. The binding
 * is built only when all six are found; otherwise a NullPointerException carries the missing
 * view's resource name.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class XpopupAdapterTextCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDivider;

  private XpopupAdapterTextCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ImageView ivBox, @NonNull ImageView ivImage,
      @NonNull TextView tvText, @NonNull View view, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.ivBox = ivBox;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.view = view;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAdapterTextCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent is false and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAdapterTextCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._xpopup_adapter_text_checkbox, parent, false);
    // parent must be non-null when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAdapterTextCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup, so breaking out leaves the failing id in place; the
    // order decides which missing view gets reported when several are absent.
    missingId: {
      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // lookup succeeded.
      return new XpopupAdapterTextCheckboxBinding((ConstraintLayout) rootView, cslContent, ivBox,
          ivImage, tvText, view, viewDivider);
    }
    // Only reachable by a break, so id is never the id of a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
