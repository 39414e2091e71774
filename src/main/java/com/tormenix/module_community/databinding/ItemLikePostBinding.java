/*
 * Holds the seven views of item_like_post: author head, more icon, post text, post image, official
 * label, like icon and like count. It declares no bindable variables, so nothing here writes data
 * into those views. The static inflate and bind methods create the concrete binding for
 * R.layout.item_like_post, using the default DataBindingComponent unless one is given.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.tormenix.module_community.R;

/**
 * Binding base for one liked post on a user's page; LikePostAdapter fills the views through its view holder.
 */
public abstract class ItemLikePostBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView postUserHead;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final QMUIQQFaceView postContent;

  @NonNull
  public final ShapeableImageView postImg;

  @NonNull
  public final TextView officialBtn;

  @NonNull
  public final ImageView likeState;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * The subclass supplies the views from bindings slots 1 to 7 in exactly this parameter order;
   * swapping two would assign a view to the wrong field.
   */
  protected ItemLikePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView postUserHead,
      ImageView moreImg,
      QMUIQQFaceView postContent,
      ShapeableImageView postImg,
      TextView officialBtn,
      ImageView likeState,
      TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postUserHead = postUserHead;
    this.moreImg = moreImg;
    this.postContent = postContent;
    this.postImg = postImg;
    this.officialBtn = officialBtn;
    this.likeState = likeState;
    this.tvLikeCount = tvLikeCount;
  }

  @NonNull
  public static ItemLikePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_like_post, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemLikePostBinding>inflateInternal(inflater, R.layout.item_like_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<ItemLikePostBinding>inflateInternal(inflater, R.layout.item_like_post, null, false, component);
  }

  public static ItemLikePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of item_like_post; another view fails the cast.
    return (ItemLikePostBinding)bind(component, view, R.layout.item_like_post);
  }
}
