/*
 * Abstract base for the item_post layout. It holds the layout's nineteen views as final public
 * fields, filled once through the constructor, and offers static factories that inflate or bind
 * that layout. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_post, so the object returned is the concrete class the data binding runtime maps
 * to that layout. The variants without a component pass DataBindingUtil's default component, and
 * the deprecated ones take it as a plain Object.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.view.FoldTextView;
import com.tormenix.module_community.view.PostPrivacyScopeView;

/**
 * Binding base for one post in the community lists; PostAdapter fills the views through its view holder.
 */
public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView userHead;

  @NonNull
  public final TextView tvPostUser;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final PostPrivacyScopeView tvScope;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FoldTextView tvContent;

  @NonNull
  public final TextView officialBtn;

  @NonNull
  public final LinearLayout cvPicture;

  @NonNull
  public final ShapeableImageView sivPost1;

  @NonNull
  public final LinearLayout llPicEnd;

  @NonNull
  public final ShapeableImageView sivPost2;

  @NonNull
  public final ShapeableImageView sivPost3;

  @NonNull
  public final ShapeableImageView sivPost4;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Parameter order must match the subclass's casts, which pass bindings[1] through bindings[19]
   * in this order. Two views of the same type swapped here would still compile but fill the wrong
   * fields.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView userHead,
      TextView tvPostUser,
      TextView tvPostTime,
      TextView tvOfficial,
      TextView tvFollow,
      PostPrivacyScopeView tvScope,
      ImageView ivTop,
      ImageView ivDelete,
      FoldTextView tvContent,
      TextView officialBtn,
      LinearLayout cvPicture,
      ShapeableImageView sivPost1,
      LinearLayout llPicEnd,
      ShapeableImageView sivPost2,
      ShapeableImageView sivPost3,
      ShapeableImageView sivPost4,
      ImageView ivLike,
      TextView tvLike,
      TextView tvCommentCount) {
    // _localFieldCount is the number of observed fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
    this.tvPostUser = tvPostUser;
    this.tvPostTime = tvPostTime;
    this.tvOfficial = tvOfficial;
    this.tvFollow = tvFollow;
    this.tvScope = tvScope;
    this.ivTop = ivTop;
    this.ivDelete = ivDelete;
    this.tvContent = tvContent;
    this.officialBtn = officialBtn;
    this.cvPicture = cvPicture;
    this.sivPost1 = sivPost1;
    this.llPicEnd = llPicEnd;
    this.sivPost2 = sivPost2;
    this.sivPost3 = sivPost3;
    this.sivPost4 = sivPost4;
    this.ivLike = ivLike;
    this.tvLike = tvLike;
    this.tvCommentCount = tvCommentCount;
  }

  /**
   * With attachToRoot true, the new view is added to root at once. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view of item_post gets no layout parameters from a parent until it is
   * added to one.
   */
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_post instead of inflating a new one.
   */
  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build, and the result is cast to this
    // base type.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
