/*
 * Binds views that merge_common_scroll_title inserts directly into an existing parent, so this
 * binding has no root of its own. inflate adds the layout's views to parent and binds the parent
 * itself, which getRoot then returns. bind checks for the collapsing toolbar, the two image views
 * and the toolbar, in that order. It fails with a NullPointerException on the first absent id.
 */
package com.tormenix.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormenix.module_base.R;

public final class MergeCommonScrollTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CollapsingToolbarLayout ctlMerge;

  @NonNull
  public final ImageView ivMergeBack;

  @NonNull
  public final ImageView ivMergeMore;

  @NonNull
  public final Toolbar tb;

  private MergeCommonScrollTitleBinding(@NonNull View rootView,
      @NonNull CollapsingToolbarLayout ctlMerge, @NonNull ImageView ivMergeBack,
      @NonNull ImageView ivMergeMore, @NonNull Toolbar tb) {
    this.rootView = rootView;
    this.ctlMerge = ctlMerge;
    this.ivMergeBack = ivMergeBack;
    this.ivMergeMore = ivMergeMore;
    this.tb = tb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCommonScrollTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added into it and it becomes the bound
    // root. This check makes a null parent fail at run time even if a caller ignores the @NonNull
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become parent's children
    // and the returned view is not used.
    inflater.inflate(R.layout.merge_common_scroll_title, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeCommonScrollTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ctl_merge;
      CollapsingToolbarLayout ctlMerge = ViewBindings.findChildViewById(rootView, id);
      if (ctlMerge == null) {
        break missingId;
      }

      id = R.id.iv_merge_back;
      ImageView ivMergeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMergeBack == null) {
        break missingId;
      }

      id = R.id.iv_merge_more;
      ImageView ivMergeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMergeMore == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // rootView is stored with no cast, so bind accepts any View whose subtree carries all four
      // ids.
      return new MergeCommonScrollTitleBinding(rootView, ctlMerge, ivMergeBack, ivMergeMore, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
