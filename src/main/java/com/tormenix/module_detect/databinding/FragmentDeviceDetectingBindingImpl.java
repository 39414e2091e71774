/*
 * Binds the device-detecting fragment layout, which has a CommonTitleLayout root and a tip text
 * view found by id. The constructor maps the view tree into a two-slot array and hands the tip
 * view to the base class. It then creates one click callback and marks everything dirty, so the
 * first executeBindings passes that callback and the value true to the root's click and
 * status-bar-padding adapters. A click reaches _internalCallbackOnClick, which reads the config
 * current at that moment and calls its closeEvent. All three setters store their variable, but
 * only setConfig sets a bit and requests a rebind.
 */
package com.tormenix.module_detect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_detect.BR;
import com.tormenix.module_detect.R;

public class FragmentDeviceDetectingBindingImpl extends FragmentDeviceDetectingBinding implements com.tormenix.module_detect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id map sends the tip view to slot 1 of the array that mapBindings builds; slot 0 is
        // the root, and the private constructor casts slot 1 to AppCompatTextView.
        sViewsWithIds.put(R.id.tv_fragment_tip, 1);
    }
    // views
    @NonNull
    private final com.tormenix.module.view.CommonTitleLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentDeviceDetectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDetectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (com.tormenix.module.view.CommonTitleLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.tormenix.module_detect.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this body, so invalidateAll replaces the all-ones start
        // value of mDirtyFlags with 0x8 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.avm == variableId) {
            setAvm((com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_detect.ui.fragment.DeviceDetectingFragment.DeviceDetectingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_detect.ui.viewmodel.DeviceDetectingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvm(@Nullable com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel Avm) {
        this.mAvm = Avm;
    }
    public void setConfig(@Nullable com.tormenix.module_detect.ui.fragment.DeviceDetectingFragment.DeviceDetectingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 is set and a rebind is requested, but executeBindings tests only 0x8, so a
            // new config takes effect through the click callback, which reads mConfig at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_detect.ui.viewmodel.DeviceDetectingViewModel State) {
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
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.module_detect.ui.fragment.DeviceDetectingFragment.DeviceDetectingConfig config = mConfig;

        if ((dirtyFlags & 0x8L) != 0) {
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setClickEvent(this.mboundView0, mCallback10);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_detect.ui.fragment.DeviceDetectingFragment.DeviceDetectingConfig config = mConfig;

        // A null config makes the click a no-op. For example, a click before setConfig does
        // nothing, and a click after it calls closeEvent on the latest config.
        if (config != null) {
            config.closeEvent();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): config
    flag mapping end*/
}
