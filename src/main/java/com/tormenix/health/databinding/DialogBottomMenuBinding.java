/*
 * View binding for a bottom menu dialog laid out in a ConstraintLayout. It holds a divider view
 * and two MaterialButtons. Either inflate overload inflates the layout, optionally attaches it,
 * and passes the root to bind, which resolves the three children by id or fails on the first one
 * missing.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormenix.health.R;

public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider72;

  @NonNull
  public final MaterialButton textView240;

  @NonNull
  public final MaterialButton textView241;

  private DialogBottomMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View divider72,
      @NonNull MaterialButton textView240, @NonNull MaterialButton textView241) {
    this.rootView = rootView;
    this.divider72 = divider72;
    this.textView240 = textView240;
    this.textView241 = textView241;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding; the caller attaches the root, for example as a dialog's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so addView below is the only place the root can be attached.
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider72;
      // divider72 is typed as plain View, so any view type with this id satisfies the check.
      View divider72 = rootView.findViewById(id);
      if (divider72 == null) {
        break missingId;
      }

      id = R.id.textView240;
      MaterialButton textView240 = rootView.findViewById(id);
      if (textView240 == null) {
        break missingId;
      }

      id = R.id.textView241;
      MaterialButton textView241 = rootView.findViewById(id);
      if (textView241 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; inflating a layout whose root is another type would
      // throw ClassCastException.
      return new DialogBottomMenuBinding((ConstraintLayout) rootView, divider72, textView240,
          textView241);
    }
    // Reached only through break missingId, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
