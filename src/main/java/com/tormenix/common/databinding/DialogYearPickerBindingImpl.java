/*
 * Binds the year-picker dialog layout to a config object. Its views become base-class fields, its
 * close and confirm taps go to that config, and the layout gets one-time styling. invalidateAll
 * and setConfig set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, and attaches listeners and styling only when bit 0x4 is
 * present. A tap reaches _internalCallbackOnClick with a source id, and the config is read at that
 * moment, so a config set after binding is still the one called.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogYearPickerBindingImpl extends DialogYearPickerBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up but have no binding expression get fixed slots in the bindings
        // array: the title at index 3 and the wheel picker at index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.picker_year, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * The 5 is the size of the bindings array: index 0 is the root, then the close image, the
     * confirm text, the title and the picker.
     */
    public DialogYearPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogYearPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.common.contrarywind.view.CustomerWheelView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared on the views that mapBindings found by tag, so those tags no longer
        // hold binding markers.
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        // Queues the first binding pass, so listeners and styling are applied without any variable
        // being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: it replaces any pending bits with 0x4 alone,
                // the bit that executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 bit left by setConfig.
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
            setConfig((com.tormenix.common.dialog.YearPickerDialog.YearPickerDialogConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.common.dialog.viewmodel.TimePickerViewModel) variable);
        }
        else {
            // Unknown variable ids leave both fields untouched and are reported by returning
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.common.dialog.YearPickerDialog.YearPickerDialogConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Marks the config bit before the rebind request, so the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.common.dialog.viewmodel.TimePickerViewModel State) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.dialog.YearPickerDialog.YearPickerDialogConfig config = mConfig;

        // Only bit 0x4 triggers this block, so listeners and styling are applied after
        // invalidateAll and not after setConfig alone. A new config still takes effect because the
        // click path reads mConfig directly.
        if ((dirtyFlags & 0x4L) != 0) {

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgClose, mCallback20);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
                com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.tvConfirm, 12.0f);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvConfirm, mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.common.dialog.YearPickerDialog.YearPickerDialogConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // For example, a tap on tvConfirm arrives with sourceId 2 and calls config.confirm().
        // While mConfig is null, either tap does nothing.
        switch(sourceId) {
            case 2: {
                // config.confirm()
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.confirm();
                }
                break;
            }
            case 1: {
                // config.close()
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.close();
                }
                break;
            }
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
