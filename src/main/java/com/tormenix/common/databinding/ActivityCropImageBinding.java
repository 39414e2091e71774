/*
 * Declares the binding for the crop-image screen: seven non-null view fields (two text buttons,
 * two frames, two images and the crop widget), assigned once in the constructor, plus static
 * factories that inflate activity_crop_image or bind an existing view. With no getter or setter,
 * callers reach the screen only through these fields. The overloads without a component forward
 * with DataBindingUtil's default component to the ones that call inflateInternal or bind with the
 * layout id.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.yalantis.ucrop.view.UCropView;

/**
 * Base type for the activity_crop_image layout: the crop view in its frame, the back icon and the
 * cancel/finish buttons. The layout declares no variables.
 */
public abstract class ActivityCropImageBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnActivityFinish;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout controlsWrapper;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView ivActivityBack;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  /**
   * The parameter order must match the order in which the concrete binding passes its slots. Two
   * TextViews, two ImageViews and two FrameLayouts share types, so swapping a pair would still
   * compile but wire the wrong views.
   */
  protected ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActivityFinish,
      TextView btnCancel,
      FrameLayout controlsWrapper,
      ImageView imageViewLogo,
      ImageView ivActivityBack,
      UCropView ucrop,
      FrameLayout ucropFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityFinish = btnActivityFinish;
    this.btnCancel = btnCancel;
    this.controlsWrapper = controlsWrapper;
    this.imageViewLogo = imageViewLogo;
    this.ivActivityBack = ivActivityBack;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
  }

  public static ActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_crop_image, because bind looks up the
    // binding by that id.
    return (ActivityCropImageBinding) bind(component, view, R.layout.activity_crop_image);
  }
}
