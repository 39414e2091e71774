/*
 * Binds the scroll_bottom_state_button layout, whose ConstraintLayout root holds a single
 * GeneralStateButton. The inflate overloads inflate the layout and delegate to bind. bind finds
 * the button by id and builds the instance, or throws naming the missing id. getRoot returns the
 * root.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.view.GeneralStateButton;

public final class ScrollBottomStateButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralStateButton scrollBottomBtn;

  /**
   * Reached only from bind once the button has been found, so both fields are non-null.
   */
  private ScrollBottomStateButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralStateButton scrollBottomBtn) {
    this.rootView = rootView;
    this.scrollBottomBtn = scrollBottomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollBottomStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollBottomStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching is done below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.scroll_bottom_state_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollBottomStateButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.scroll_bottom_btn;
      // A view with this id that is not a GeneralStateButton would throw ClassCastException here,
      // since the generic lookup result is cast on assignment.
      GeneralStateButton scrollBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottomBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ScrollBottomStateButtonBinding((ConstraintLayout) rootView, scrollBottomBtn);
    }
    // With only one lookup, a failure here always names scroll_bottom_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
