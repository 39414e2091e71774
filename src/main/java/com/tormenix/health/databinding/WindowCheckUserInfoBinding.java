/*
 * Binds the window_check_user_info layout, a ConstraintLayout root holding one required
 * AppCompatButton, btn_window_complete. inflate builds the tree, and bind checks for that button
 * before constructing the binding.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class WindowCheckUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWindowComplete;

  private WindowCheckUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWindowComplete) {
    this.rootView = rootView;
    this.btnWindowComplete = btnWindowComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCheckUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCheckUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.window_check_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCheckUserInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_window_complete;
      AppCompatButton btnWindowComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnWindowComplete == null) {
        break missingId;
      }

      // The root is cast only here, after the button was found, so a root of another type throws
      // ClassCastException instead of the missing-ID error.
      return new WindowCheckUserInfoBinding((ConstraintLayout) rootView, btnWindowComplete);
    }
    // This is reached only when the button lookup returned null, and id still holds
    // btn_window_complete for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
