/*
 * Abstract data binding for the aaa layout that exposes each view with an id as a public final
 * field, so callers reach views without lookups. Instances come only from the static inflate and
 * bind methods, which hand R.layout.aaa and a binding component to ViewDataBinding. The concrete
 * subclass finds the views and passes them, already cast, to the protected constructor. The class
 * has no bindable variables, so a binding here only carries view references.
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

public abstract class AaaBinding extends ViewDataBinding {

  /**
   * Each view field below is assigned once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final LinearLayout cvPicture;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llPicEnd;

  @NonNull
  public final TextView officialBtn;

  /**
   * Four image slots for a post; the subclass fills them from binding slots 8, 11, 9 and 12, so
   * field order does not follow slot order.
   */
  @NonNull
  public final ShapeableImageView sivPost1;

  @NonNull
  public final ShapeableImageView sivPost2;

  @NonNull
  public final ShapeableImageView sivPost3;

  @NonNull
  public final ShapeableImageView sivPost4;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final FoldTextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPostUser;

  @NonNull
  public final ShapeableImageView userHead;

  /**
   * The subclass calls this with views it has taken from its bindings array; _localFieldCount goes
   * straight to ViewDataBinding and is 0 for this layout.
   */
  protected AaaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvPicture, ImageView ivDelete, ImageView ivLike, LinearLayout llPicEnd,
      TextView officialBtn, ShapeableImageView sivPost1, ShapeableImageView sivPost2,
      ShapeableImageView sivPost3, ShapeableImageView sivPost4, TextView tvCommentCount,
      FoldTextView tvContent, TextView tvFollow, TextView tvLike, TextView tvOfficial,
      TextView tvPostTime, TextView tvPostUser, ShapeableImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPicture = cvPicture;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.llPicEnd = llPicEnd;
    this.officialBtn = officialBtn;
    this.sivPost1 = sivPost1;
    this.sivPost2 = sivPost2;
    this.sivPost3 = sivPost3;
    this.sivPost4 = sivPost4;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvOfficial = tvOfficial;
    this.tvPostTime = tvPostTime;
    this.tvPostUser = tvPostUser;
    this.userHead = userHead;
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.aaa and builds the binding; with attachToRoot false the
    // parent only supplies layout params.
    return ViewDataBinding.<AaaBinding>inflateInternal(inflater, R.layout.aaa, root, attachToRoot, component);
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<AaaBinding>inflateInternal(inflater, R.layout.aaa, null, false, component);
  }

  public static AaaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AaaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it must come from R.layout.aaa for the cast to this
    // type to hold.
    return (AaaBinding)bind(component, view, R.layout.aaa);
  }
}
