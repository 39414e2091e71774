/*
 * Wires up the light time setting dialog. On a full invalidate, the root gets bottom padding for
 * the status bar height and the confirm text gets a click listener. Clicks come back through a
 * shared callback class into _internalCallbackOnClick, which reads the current config and calls
 * confirm on it. setConfig marks a dirty bit and requests a rebind, while setState only stores its
 * value.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class DialogLightTimeSettingBindingImpl extends DialogLightTimeSettingBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 5 of the six-slot bindings array. Slots 0 and 1 hold the root
        // and the confirm text, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_drag_bar, 2);
        sViewsWithIds.put(R.id.tv_proportion, 3);
        sViewsWithIds.put(R.id.csl_picker, 4);
        sViewsWithIds.put(R.id.picker, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public DialogLightTimeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLightTimeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tormenix.foodscale.view.LightTimePicker) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (bindings[2] != null) ? com.tormenix.common.databinding.IncludeDragBarBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created, because the first bindings pass attaches
        // mCallback7 to the confirm view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which both branches of executeBindings test, so the
                // padding and the listener are reapplied on the next pass.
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException at its
        // cast.
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.dialog.LightTimeSettingDialog.LightTimeSettingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.LightTimeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.foodscale.dialog.LightTimeSettingDialog.LightTimeSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x1 starts a rebind, but executeBindings tests only 0x4, so a config change
            // alone updates no view. The click handler picks up the new config when it reads
            // mConfig.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.LightTimeSettingViewModel State) {
        // Stored without marking a flag or requesting a rebind.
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
        com.tormenix.foodscale.dialog.LightTimeSettingDialog.LightTimeSettingConfig config = mConfig;
        // Both branches depend only on the full-invalidate bit. For example, flags of 0x1 from
        // setConfig give 0x1 & 0x4 == 0, so both branches are skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvConfirm.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mConfig at click time, so confirm goes to whichever config was set most recently.
        // With no config set, the click does nothing.
        com.tormenix.foodscale.dialog.LightTimeSettingDialog.LightTimeSettingConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            config.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
