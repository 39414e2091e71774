/*
 * Defines the abstract data-binding holder for a community message item: it exposes seven child
 * views as final fields and offers static inflate and bind entry points. Every entry point ends in
 * the ViewDataBinding helpers, which construct the concrete subclass and set its fields. The
 * non-deprecated overloads fill in DataBindingUtil's default component, and the deprecated ones
 * accept an explicit component. The layout declares no bindable variables, so the holder offers
 * only view access.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.module_community.R;

public abstract class ItemCommunityMsgBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivUnreadDot;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeableImageView sivPostImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by subclasses; the local field count goes straight to the base class, which tracks
   * that many observable fields.
   */
  protected ItemCommunityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline4, ImageView ivUnreadDot, View line, ShapeableImageView sivPostImg,
      TextView tvContent, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.ivUnreadDot = ivUnreadDot;
    this.line = line;
    this.sivPostImg = sivPostImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCommunityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns the binding
    // that matches this layout id.
    return ViewDataBinding.<ItemCommunityMsgBinding>inflateInternal(inflater, R.layout.item_community_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemCommunityMsgBinding>inflateInternal(inflater, R.layout.item_community_msg, null, false, component);
  }

  public static ItemCommunityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it; a view inflated from
    // another layout gives a different binding type.
    return (ItemCommunityMsgBinding)bind(component, view, R.layout.item_community_msg);
  }
}
