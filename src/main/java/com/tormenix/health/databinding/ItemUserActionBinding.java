/*
 * Binds the item_user_action layout by inflating it straight into a caller-supplied parent, which
 * then serves as the binding's root. Because of this, inflate takes no attach flag and requires a
 * non-null parent. getRoot returns a plain View, the parent, rather than a view from the layout
 * itself. bind looks up an arrow image, a type image and a description text under the root in a
 * fixed order and throws on the first one missing.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemUserActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView ivItemType;

  @NonNull
  public final AppCompatTextView tvItemDes;

  private ItemUserActionBinding(@NonNull View rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView ivItemType, @NonNull AppCompatTextView tvItemDes) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.ivItemType = ivItemType;
    this.tvItemDes = tvItemDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check matters because the layout is always inflated into parent; there is no
    // detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.item_user_action, parent);
    // bind receives parent, so the returned binding's root is the caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ItemUserActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups search below the root, so each view must be inside parent's subtree.
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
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

      // rootView is stored uncast, so any View type is accepted as root.
      return new ItemUserActionBinding(rootView, imgArrow, ivItemType, tvItemDes);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
