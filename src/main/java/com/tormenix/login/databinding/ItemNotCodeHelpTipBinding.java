/*
 * Binds the item_not_code_help_tip layout, exposing two text views under its ConstraintLayout
 * root. The inflate overloads inflate the layout and call bind. bind finds both children or throws
 * a NullPointerException naming the first missing one.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.login.R;

/**
 * 提示文案的布局
 */
public final class ItemNotCodeHelpTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemContent;

  @NonNull
  public final AppCompatTextView tvItemDes;

  private ItemNotCodeHelpTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemContent, @NonNull AppCompatTextView tvItemDes) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemDes = tvItemDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotCodeHelpTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotCodeHelpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_not_code_help_tip, parent, false);
    // With attachToParent true, parent has to be non-null. bind always gets the inflated root, not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotCodeHelpTipBinding bind(@NonNull View rootView) {
    int id;
    // tv_item_content is checked before tv_item_des. If both are missing, only tv_item_content is
    // reported, because the break happens at the first failure.
    missingId: {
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

      return new ItemNotCodeHelpTipBinding((ConstraintLayout) rootView, tvItemContent, tvItemDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
