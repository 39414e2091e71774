/*
 * Sends a tap on the OK text view to the config's confirmEvent. It observes no fields, so the only
 * dirty bits are 0x1 from setConfig and 0x4 from invalidateAll. executeBindings acts only on 0x4
 * and attaches the click listener. The config is read when the tap arrives, so replacing it takes
 * effect without a view update.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class DialogChangeEmailSuccessBindingImpl extends DialogChangeEmailSuccessBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_dialog_msg gets slot 2; slot 1 is the OK view whose tag is cleared in the constructor,
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_dialog_msg, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback78;

  // state variable
  private long mDirtyFlags = -1L;
  public DialogChangeEmailSuccessBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array, covering slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogChangeEmailSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, so there is no LiveData or observable for onFieldChange to report.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDialogOk.setTag(null);
    setRootTag(root);
    // listeners
    mCallback78 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1L with only the setup bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setConfig((com.tormenix.health.ui.dialogs.ChangeEmailSuccessDialog.ChangeEmailSuccessConfig) variable);
    }
    else if (92 == variableId) {
      setState((com.tormenix.health.ui.dialogs.ChangeEmailSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(@Nullable com.tormenix.health.ui.dialogs.ChangeEmailSuccessDialog.ChangeEmailSuccessConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
        // Requests a rebind, but executeBindings tests only 0x4, so no view changes. The new
        // config is used on the next tap.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable com.tormenix.health.ui.dialogs.ChangeEmailSuccessViewModel State) {
    // Only stores the reference: it sets no dirty bit and requests no rebind.
    this.mState = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.health.ui.dialogs.ChangeEmailSuccessDialog.ChangeEmailSuccessConfig config = mConfig;

    if ((dirtyFlags & 0x4L) != 0) {

        // Attaches the listener with source id 1 through CommonViewBindingAdapter.setSingleClick
        // whenever the setup bit is set.
        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogOk, mCallback78);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // config != null
    boolean configJavaLangObjectNull = false;
    // config
    com.tormenix.health.ui.dialogs.ChangeEmailSuccessDialog.ChangeEmailSuccessConfig config = mConfig;



        // config != null
        configJavaLangObjectNull = (config) != (null);
        // sourceId is not checked because this binding has a single listener. With a null config,
        // a tap does nothing.
        if (configJavaLangObjectNull) {




            config.confirmEvent();
        }
  }
}
