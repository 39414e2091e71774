/*
 * Binds the dialog_bottom_btn_auth layout through data binding. It exposes five typed view
 * references and static factories that either inflate the layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_bottom_btn_auth, and that layout id is what selects the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set once in the constructor, so callers can read them right after
 * inflation.
 */
package com.tormenix.common.databinding;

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
import com.tormenix.common.R;

public abstract class DialogBottomBtnAuthBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAnother;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this constructor. _localFieldCount is the number of observable fields the
   * subclass tracks, and the view arguments arrive already cast from the subclass's mapped view
   * array.
   */
  protected DialogBottomBtnAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, ImageView ivClose, TextView tvAnother, TextView tvAuth,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivClose = ivClose;
    this.tvAnother = tvAnother;
    this.tvAuth = tvAuth;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomBtnAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBottomBtnAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, with root and
    // attachToRoot meaning what they mean in LayoutInflater.inflate.
    return ViewDataBinding.<DialogBottomBtnAuthBinding>inflateInternal(inflater, R.layout.dialog_bottom_btn_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomBtnAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBottomBtnAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<DialogBottomBtnAuthBinding>inflateInternal(inflater, R.layout.dialog_bottom_btn_auth, null, false, component);
  }

  @NonNull
  public static DialogBottomBtnAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBottomBtnAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_bottom_btn_auth layout, because the
    // binding class is resolved from that layout id.
    return (DialogBottomBtnAuthBinding)bind(component, view, R.layout.dialog_bottom_btn_auth);
  }
}
