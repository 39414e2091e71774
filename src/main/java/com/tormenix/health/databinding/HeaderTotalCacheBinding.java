/*
 * Finds and holds the views of the total cache header: a delete icon, a plain view, a folder icon
 * and two text views under a ConstraintLayout root. inflate builds the layout and forwards its
 * root to bind. bind looks up all five views in a fixed order and returns the holder only when
 * every one is found; the first missing id ends the search with a NullPointerException that names
 * it.
 */
package com.tormenix.health.databinding;

import android.annotation.SuppressLint;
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

import com.tormenix.health.R;

public final class HeaderTotalCacheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderDelete;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View storageManagerBack;

  @NonNull
  public final AppCompatImageView storageManagerFolderIv;

  @NonNull
  public final AppCompatTextView storageManagerFolderSizeTv;

  @NonNull
  public final AppCompatTextView storageManagerNameTv;

  /**
   * The constructor is private, so every instance comes from bind after all five views have been
   * found.
   */
  private HeaderTotalCacheBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeaderDelete, @NonNull View storageManagerBack,
      @NonNull AppCompatImageView storageManagerFolderIv,
      @NonNull AppCompatTextView storageManagerFolderSizeTv,
      @NonNull AppCompatTextView storageManagerNameTv) {
    this.rootView = rootView;
    this.ivHeaderDelete = ivHeaderDelete;
    this.storageManagerBack = storageManagerBack;
    this.storageManagerFolderIv = storageManagerFolderIv;
    this.storageManagerFolderSizeTv = storageManagerFolderSizeTv;
    this.storageManagerNameTv = storageManagerNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTotalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @SuppressLint("LongLogTag")
  @NonNull
  public static HeaderTotalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attach set to false and adds the root itself when asked, so the value passed
    // to bind is the layout root, not the parent. attachToRoot set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_total_cache, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint({"LongLogTag", "ExplicitResourceName"})
  @NonNull
  public static HeaderTotalCacheBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_header_delete;
      AppCompatImageView ivHeaderDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderDelete == null) {
        break missingId;
      }

      id = R.id.storage_manager_back;
      // Because the field type is View, this lookup accepts any view type carrying this id.
      View storageManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (storageManagerBack == null) {
        break missingId;
      }

      id = R.id.storage_manager_folder_iv;
      AppCompatImageView storageManagerFolderIv = ViewBindings.findChildViewById(rootView, id);
      if (storageManagerFolderIv == null) {
        break missingId;
      }

      id = R.id.storage_manager_folder_size_tv;
      AppCompatTextView storageManagerFolderSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (storageManagerFolderSizeTv == null) {
        break missingId;
      }

      id = R.id.storage_manager_name_tv;
      AppCompatTextView storageManagerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storageManagerNameTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new HeaderTotalCacheBinding((ConstraintLayout) rootView, ivHeaderDelete,
          storageManagerBack, storageManagerFolderIv, storageManagerFolderSizeTv,
          storageManagerNameTv);
    }
    // For example, if storage_manager_folder_iv is missing, the first two lookups pass and this
    // resolves that id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
