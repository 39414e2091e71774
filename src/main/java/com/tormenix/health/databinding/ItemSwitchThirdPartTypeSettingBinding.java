/*
 * Binds the item_switch_third_part_type_setting layout. Its root ConstraintLayout is exposed both
 * through getRoot and as cl, and an app icon, an arrow icon and a name text are looked up under it
 * by id. inflate inflates detached, adds the view to the parent if asked and then calls bind. bind
 * looks up each child in a fixed order and stops at the first one missing. It turns that id's
 * resource name into a NullPointerException, so a returned binding always has all five fields
 * non-null.
 */
package com.tormenix.health.databinding;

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

public final class ItemSwitchThirdPartTypeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivItemApp;

  @NonNull
  public final AppCompatImageView ivItemArrow;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemSwitchThirdPartTypeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull AppCompatImageView ivItemApp,
      @NonNull AppCompatImageView ivItemArrow, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivItemApp = ivItemApp;
    this.ivItemArrow = ivItemArrow;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchThirdPartTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchThirdPartTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params and still
    // returns the inflated view.
    View root = inflater.inflate(R.layout.item_switch_third_part_type_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchThirdPartTypeSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // cl is the root itself, cast rather than looked up, so it can never be the missing view.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_item_app;
      // findChildViewById searches the views below rootView, not rootView itself.
      AppCompatImageView ivItemApp = ViewBindings.findChildViewById(rootView, id);
      if (ivItemApp == null) {
        break missingId;
      }

      id = R.id.iv_item_arrow;
      AppCompatImageView ivItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ItemSwitchThirdPartTypeSettingBinding((ConstraintLayout) rootView, cl, ivItemApp,
          ivItemArrow, tvItemName);
    }
    // Reached only through a break, so id holds the lookup that failed; a layout lacking
    // tv_item_name, for example, gets past both images and reports that name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
