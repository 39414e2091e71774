/*
 * Binds the water-proportion dialog layout. It maps the inflated views into the base-class fields,
 * wires the confirm text view to a click callback that forwards to the bound config, and sets
 * bottom padding on the root. Setters store their variable and raise bits in mDirtyFlags under the
 * object lock. executeBindings later takes a snapshot of those bits, clears them and applies only
 * the view work they call for. A click reads mConfig at the moment it happens, so the config may
 * be set before or after the first bind.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class DialogWaterProportionBindingImpl extends DialogWaterProportionBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are filled by view id. Slot 0 (the root) and slot 1 (the confirm text) are
        // tagged views with no id entry here, which is why mapBindings is asked for 7 slots in
        // total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_drag_bar, 2);
        sViewsWithIds.put(R.id.tv_proportion, 3);
        sViewsWithIds.put(R.id.csl_picker, 4);
        sViewsWithIds.put(R.id.tv_divider, 5);
        sViewsWithIds.put(R.id.picker, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener mConfirmCallback;

    public DialogWaterProportionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWaterProportionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the included drag bar, wrapped in its own binding only when that view exists;
        // otherwise the field is null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tormenix.foodscale.view.WaterProportionPicker) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (bindings[2] != null) ? com.tormenix.common.databinding.IncludeDragBarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmCallback = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x4 bit, replacing the all-ones initial flags, so the first
        // executeBindings applies the padding and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending config bit is dropped; that bit drives no
                // view update in executeBindings.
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
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.dialog.WaterProportionDialog.WaterProportionConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.WaterProportionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.dialog.WaterProportionDialog.WaterProportionConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // The config bit schedules a rebind, but executeBindings changes no views for it; the
            // click path reads the new config directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.WaterProportionViewModel State) {
        // Stores the view model without raising a dirty flag or notifying, so setting it never
        // triggers a rebind.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass marks a
            // fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.dialog.WaterProportionDialog.WaterProportionConfig config = mConfig;
        // Only a full invalidation sets 0x4, so padding and listener are applied once per
        // invalidateAll and not on config changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.rootLayout, true);
            this.tvConfirm.setOnClickListener(mConfirmCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.foodscale.dialog.WaterProportionDialog.WaterProportionConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // config was read once into a local, so the null check and the call see the same
        // reference; a click while no config is set does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.confirm();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
