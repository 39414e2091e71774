/*
 * Declares the views of the QR capture layout that have ids, plus its two bindable variables, and
 * the static ways to get an instance. inflate builds the layout from
 * R.layout.activity_qr_code_capture; bind attaches to a view that was already inflated from that
 * layout. Both hand off to ViewDataBinding, which returns the concrete binding for the layout. The
 * state and config getters only return the stored fields; the abstract setters are where a
 * subclass marks views for rebinding.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.CustomerFindView;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.QrCodeCaptureActivity;
import com.tormenix.foodscale.viewmodel.QrCodeCaptureViewModel;

/**
 * Holds the views of activity_qr_code_capture that carry an id: the camera surface, the finder
 * drawn over it, and the back, light, album and manual-entry buttons that call the config.
 */
public abstract class ActivityQrCodeCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslLight;

  @NonNull
  public final CustomerFindView customerFind;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvManualInput;

  @Bindable
  protected QrCodeCaptureViewModel mState;

  @Bindable
  protected QrCodeCaptureActivity.QrCodeCaptureConfig mConfig;

  /**
   * The subclass resolves each view from the layout and passes it here; _localFieldCount is the
   * number of LiveData slots the subclass observes.
   */
  protected ActivityQrCodeCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslLight, CustomerFindView customerFind, ImageView imgBack, ImageView imgLight,
      SurfaceView surface, TextView tvAlbum, TextView tvManualInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslLight = cslLight;
    this.customerFind = customerFind;
    this.imgBack = imgBack;
    this.imgLight = imgLight;
    this.surface = surface;
    this.tvAlbum = tvAlbum;
    this.tvManualInput = tvManualInput;
  }

  /**
   * An implementation stores the value in mState and then marks the views that depend on it as
   * dirty.
   */
  public abstract void setState(@Nullable QrCodeCaptureViewModel state);

  @Nullable
  public QrCodeCaptureViewModel getState() {
    return mState;
  }

  /**
   * Implementations decide which listeners depend on config; getConfig returns only what was last
   * set.
   */
  public abstract void setConfig(@Nullable QrCodeCaptureActivity.QrCodeCaptureConfig config);

  @Nullable
  public QrCodeCaptureActivity.QrCodeCaptureConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityQrCodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any custom binding adapters come from whatever is
    // registered as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching it only if attachToRoot is true)
    // and binds the resulting view.
    return ViewDataBinding.<ActivityQrCodeCaptureBinding>inflateInternal(inflater, R.layout.activity_qr_code_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to anything, and layout params from a
    // parent are not applied.
    return ViewDataBinding.<ActivityQrCodeCaptureBinding>inflateInternal(inflater, R.layout.activity_qr_code_capture, null, false, component);
  }

  public static ActivityQrCodeCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrCodeCaptureBinding)bind(component, view, R.layout.activity_qr_code_capture);
  }
}
