/*
 * Binds input_layout differently from the other layouts: its content is inflated straight into a
 * caller-supplied parent, and that parent becomes the root, so getRoot returns whatever container
 * the caller passed. bind finds the EditText and two ImageViews below that root and throws with
 * the id of the first one missing.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_connect.R;

import java.util.Objects;

public final class InputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPassword;

  private InputLayoutBinding(@NonNull View rootView, @NonNull EditText edit,
      @NonNull ImageView ivClear, @NonNull ImageView ivPassword) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivClear = ivClear;
    this.ivPassword = ivPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before anything is inflated; every
    // later step uses parent as the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent adds the inflated views to parent, and its
    // return value is ignored because bind searches parent itself.
    inflater.inflate(R.layout.input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InputLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      // There is no cast, because rootView is stored as a plain View, so a container of any type
      // works.
      return new InputLayoutBinding(rootView, edit, ivClear, ivPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
