/*
 * Wraps the user-manager section-title layout and exposes its one title text view; inflate goes
 * through bind, which fails with the ID's resource name if that view is absent.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

// 用户管理列表的标题item
public final class ItemUserManagerTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemUserManagerTitleTv;

  private ItemUserManagerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemUserManagerTitleTv) {
    this.rootView = rootView;
    this.itemUserManagerTitleTv = itemUserManagerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserManagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_user_manager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManagerTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the error below can only ever name
      // item_user_manager_title_tv.
      id = R.id.item_user_manager_title_tv;
      AppCompatTextView itemUserManagerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserManagerTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemUserManagerTitleBinding((ConstraintLayout) rootView, itemUserManagerTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
