/*
 * Holds typed references to the two image views and two text views of the merge_input_information
 * layout. inflate attaches that layout's views to the given parent and then calls bind on the
 * parent, so the parent itself becomes the binding's root. bind looks the children up by ID in a
 * fixed order and stops at the first one it cannot find. In that case it throws with the resource
 * name rather than returning a binding with null fields.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.login.R;

public final class MergeInputInformationBinding implements ViewBinding {
  /**
   * The view that was passed to bind. When the binding came from inflate, this is the caller's
   * parent, not a view created by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivItemArrow;

  @NonNull
  public final AppCompatImageView ivItemType;

  @NonNull
  public final AppCompatTextView tvItemDes;

  @NonNull
  public final AppCompatTextView tvItemValue;

  private MergeInputInformationBinding(@NonNull View rootView, @NonNull AppCompatImageView ivItemArrow,
      @NonNull AppCompatImageView ivItemType, @NonNull AppCompatTextView tvItemDes,
      @NonNull AppCompatTextView tvItemValue) {
    this.rootView = rootView;
    this.ivItemArrow = ivItemArrow;
    this.ivItemType = ivItemType;
    this.tvItemDes = tvItemDes;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the two-argument LayoutInflater.inflate with a non-null root
   * attaches the inflated views to that root. The explicit null check fails fast with the message
   * "parent" before any inflation happens.
   */
  @NonNull
  public static MergeInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_input_information, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeInputInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID that
    // failed. So the statements after the block only run on failure, and a successful pass returns
    // from inside it.
    missingId: {
      id = R.id.iv_item_arrow;
      AppCompatImageView ivItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_type;
      AppCompatImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      AppCompatTextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new MergeInputInformationBinding(rootView, ivItemArrow, ivItemType, tvItemDes,
          tvItemValue);
    }
    // For example, if tv_item_des is absent, id still holds R.id.tv_item_des and the message names
    // that resource. getResourceName throws its own exception if the ID is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
