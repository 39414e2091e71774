/*
 * Wraps the item_customer_hotline layout: a ConstraintLayout root with a button, an image view and
 * two text views, exposed as button17, imageView88, textView123 and textView124. Instances come
 * from inflate, which inflates and binds, or from bind on an existing view. bind searches the four
 * ids in that order and throws NullPointerException with the first missing resource name, so no
 * instance is built with a null field.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

/**
 * ViewBinding for {@code R.layout.item_customer_hotline}
 */
public final class ItemCustomerHotlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button17;

  @NonNull
  public final ImageView imageView88;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  private ItemCustomerHotlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button17, @NonNull ImageView imageView88,
      @NonNull TextView textView123, @NonNull TextView textView124) {
    this.rootView = rootView;
    this.button17 = button17;
    this.imageView88 = imageView88;
    this.textView123 = textView123;
    this.textView124 = textView124;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView rather than by the inflater, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.item_customer_hotline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerHotlineBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, and a break leaves it pointing at the child
    // that was not found. For example, it holds R.id.textView124 if only the last lookup fails.
    missingId: {
      id = R.id.button17;
      AppCompatButton button17 = ViewBindings.findChildViewById(rootView, id);
      if (button17 == null) {
        break missingId;
      }

      id = R.id.imageView88;
      ImageView imageView88 = ViewBindings.findChildViewById(rootView, id);
      if (imageView88 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextView textView124 = ViewBindings.findChildViewById(rootView, id);
      if (textView124 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException.
      return new ItemCustomerHotlineBinding((ConstraintLayout) rootView, button17, imageView88,
          textView123, textView124);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
