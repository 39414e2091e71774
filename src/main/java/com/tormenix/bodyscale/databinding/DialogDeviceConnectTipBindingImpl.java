/*
 * Implements the device-connect-tip dialog binding: it maps the root, an image view and the
 * animation view, attaches a single click listener to the image on the first bind, and forwards
 * that click to the current config's close. Setting config sets dirty bit 0x1 and requests a
 * rebind, while state is only stored. executeBindings copies and clears the bits under the lock
 * but acts only on the full-invalidation bit 0x4.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

public class DialogDeviceConnectTipBindingImpl extends DialogDeviceConnectTipBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 receives the animation view by id; the root and image view take slots 0 and 1.
    sViewsWithIds.put(R.id.lv_dialog_tip, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback166;

  public DialogDeviceConnectTipBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 matches slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogDeviceConnectTipBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The image view has no public field; it is kept here because it is the click target.
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback166 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x4 alone makes the next pass attach the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.config == variableId) {
      setConfig((com.tormenix.bodyscale.ui.dialog.DeviceConnectTipDialog.DeviceConnectTipConfig) variable);
    }
    else if (BR.state == variableId) {
      setState((com.tormenix.bodyscale.ui.dialog.DeviceConnectTipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(
      @Nullable com.tormenix.bodyscale.ui.dialog.DeviceConnectTipDialog.DeviceConnectTipConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // executeBindings never tests 0x1, so this rebind changes no view; the click still calls the
      // newest config because it is read at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public void setState(
      @Nullable com.tormenix.bodyscale.ui.dialog.DeviceConnectTipViewModel State) {
    // Stored without marking dirty or requesting a rebind.
    this.mState = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.bodyscale.ui.dialog.DeviceConnectTipDialog.DeviceConnectTipConfig config = mConfig;
    // True only after invalidateAll or at the start, when mDirtyFlags is all ones.
    if ((dirtyFlags & 0x4L) != 0) {

      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback166);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.tormenix.bodyscale.ui.dialog.DeviceConnectTipDialog.DeviceConnectTipConfig config = mConfig;
    boolean configJavaLangObjectNull = false;



    // With no config set, tapping the image does nothing.
    configJavaLangObjectNull = (config) != (null);
    if (configJavaLangObjectNull) {


      config.close();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1): config
      flag 1 (0x2): state
      flag 2 (0x4): null
  flag mapping end*/
}
