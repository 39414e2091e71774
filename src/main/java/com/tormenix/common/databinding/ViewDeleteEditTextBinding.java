/*
 * Holds typed references to the text input and the delete image of a layout that inflate adds
 * directly into a caller's parent, so the parent itself is the root that getRoot returns. inflate
 * and bind end in one check: bind must find both children under the root, or it throws.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class ViewDeleteEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivDelete;

  private ViewDeleteEditTextBinding(@NonNull View rootView, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatImageView ivDelete) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused before inflating, because the parent both receives the inflated views and
    // becomes the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_delete_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeleteEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a failed lookup breaks out with id naming the missing
    // view; for example, a root that lacks the delete image reports the resource name of
    // iv_delete.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ViewDeleteEditTextBinding(rootView, etInput, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
