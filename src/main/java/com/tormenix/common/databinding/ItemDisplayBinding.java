/*
 * Binds the item_display row layout: a ConstraintLayout root, also exposed as displayItem, that
 * holds start, indicator and end images, an indicator name text and a divider view. inflate
 * produces the tree, and bind checks all five children in order before building the immutable
 * holder. A failed lookup aborts with the missing view's resource name, so a partly filled binding
 * is never returned.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class ItemDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView, which getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout displayItem;

  @NonNull
  public final ImageView endImg;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final AppCompatTextView indicatorName;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final View viewDivider;

  private ItemDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout displayItem, @NonNull ImageView endImg,
      @NonNull ImageView indicatorImg, @NonNull AppCompatTextView indicatorName,
      @NonNull ImageView startImg, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.displayItem = displayItem;
    this.endImg = endImg;
    this.indicatorImg = indicatorImg;
    this.indicatorName = indicatorName;
    this.startImg = startImg;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, so this method decides about
    // attaching. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this labeled block early, so the construction below runs only
    // when all five views were found.
    missingId: {
      ConstraintLayout displayItem = (ConstraintLayout) rootView;

      id = R.id.endImg;
      ImageView endImg = ViewBindings.findChildViewById(rootView, id);
      if (endImg == null) {
        break missingId;
      }

      id = R.id.indicatorImg;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.indicatorName;
      AppCompatTextView indicatorName = ViewBindings.findChildViewById(rootView, id);
      if (indicatorName == null) {
        break missingId;
      }

      id = R.id.startImg;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      // In the ImageView lookups above, a view of the wrong type throws ClassCastException on
      // assignment. This lookup is a plain View, so it accepts any widget that carries
      // view_divider.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemDisplayBinding((ConstraintLayout) rootView, displayItem, endImg, indicatorImg,
          indicatorName, startImg, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
