/*
 * Binds the item_not_code_help_content layout, exposing a tab image and two text views beneath its
 * ConstraintLayout root. Inflation goes through the inflate overloads into bind. bind resolves the
 * three children in a fixed order and either builds the binding with all of them or throws, naming
 * the first id it could not find.
 */
package com.tormenix.login.databinding;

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

import com.tormenix.login.R;

public final class ItemNotCodeHelpContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemTab;

  @NonNull
  public final AppCompatTextView tvItemContent;

  @NonNull
  public final AppCompatTextView tvItemDes;

  private ItemNotCodeHelpContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemTab, @NonNull AppCompatTextView tvItemContent,
      @NonNull AppCompatTextView tvItemDes) {
    this.rootView = rootView;
    this.ivItemTab = ivItemTab;
    this.tvItemContent = tvItemContent;
    this.tvItemDes = tvItemDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotCodeHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotCodeHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Inflating without attaching first means the
    // value passed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.item_not_code_help_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotCodeHelpContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_item_tab, tv_item_content, tv_item_des. For example, if only
    // tv_item_des is missing, the first two are found and id is left at tv_item_des when the block
    // is exited.
    missingId: {
      id = R.id.iv_item_tab;
      AppCompatImageView ivItemTab = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTab == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      AppCompatTextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      return new ItemNotCodeHelpContentBinding((ConstraintLayout) rootView, ivItemTab,
          tvItemContent, tvItemDes);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
