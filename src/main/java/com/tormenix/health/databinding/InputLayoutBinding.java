/*
 * Binds an input row made of an EditText and two ImageViews. Unlike the other bindings, its root
 * is the parent the layout was inflated into, not a view of its own. inflate requires a parent,
 * inflates R.layout.input_layout straight into it, and then binds against that parent. The three
 * children are therefore searched among all of the parent's descendants.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

import java.util.Objects;

public final class InputLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts whatever view it is given without casting.
   */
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
    // Fails fast with a NullPointerException carrying the message parent, before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's contents to parent, which is why bind is
    // called with parent rather than with the return value.
    inflater.inflate(R.layout.input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InputLayoutBinding bind(@NonNull View rootView) {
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

      // No cast happens here, so getRoot returns the parent, or whatever view was passed to bind.
      return new InputLayoutBinding(rootView, edit, ivClear, ivPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
