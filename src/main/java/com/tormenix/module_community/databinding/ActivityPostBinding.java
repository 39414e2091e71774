/*
 * Abstract binding for activity_post. It holds seven views and four variables, model
 * (PostViewModel), config (EditPostFragment.BindConfig), adapter (SelectPhotoAdapter) and avm
 * (CreatePostViewModel), with an abstract setter and a getter for each. A subclass passes the
 * views to the constructor in its parameter order, and the static inflate and bind methods reach
 * the data binding library with R.layout.activity_post.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.adapter.SelectPhotoAdapter;
import com.tormenix.module_community.fragment.EditPostFragment;
import com.tormenix.module_community.view.MaxByteLengthEditText;
import com.tormenix.module_community.view.SetPostPrivacyScopeView;
import com.tormenix.module_community.viewmodel.CreatePostViewModel;
import com.tormenix.module_community.viewmodel.PostViewModel;

/**
 * Holds the views of activity_post, the new-post page: the text, the pictures and the privacy scope.
 */
public abstract class ActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final MaxByteLengthEditText etContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SetPostPrivacyScopeView rgPrivate;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ShapeableImageView userHead;

  @Bindable
  protected PostViewModel mModel;

  /**
   * The config type is EditPostFragment's BindConfig, so the object that handles this layout's
   * clicks comes from that fragment, even though the layout is named for an activity.
   */
  @Bindable
  protected EditPostFragment.BindConfig mConfig;

  @Bindable
  protected SelectPhotoAdapter mAdapter;

  /**
   * The layout thus holds two view models: this CreatePostViewModel, the type
   * ActivityCreatePostBindingImpl takes as state, and the PostViewModel in model.
   */
  @Bindable
  protected CreatePostViewModel mAvm;

  /**
   * The subclass must pass the seven views in this order: text box, image view, privacy view,
   * picture list, the two text views, then the head image.
   */
  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount, MaxByteLengthEditText etContent, ImageView imageView, SetPostPrivacyScopeView rgPrivate, RecyclerView rvPic, TextView textView2, TextView textView3, ShapeableImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imageView = imageView;
    this.rgPrivate = rgPrivate;
    this.rvPic = rvPic;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.userHead = userHead;
  }

  public abstract void setModel(@Nullable PostViewModel model);

  @Nullable
  public PostViewModel getModel() {
    return mModel;
  }

  public abstract void setConfig(@Nullable EditPostFragment.BindConfig config);

  @Nullable
  public EditPostFragment.BindConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable SelectPhotoAdapter adapter);

  @Nullable
  public SelectPhotoAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAvm(@Nullable CreatePostViewModel avm);

  @Nullable
  public CreatePostViewModel getAvm() {
    return mAvm;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads take a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }

  /**
   * Wraps an already inflated activity_post view instead of inflating a new tree.
   */
  public static ActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}
