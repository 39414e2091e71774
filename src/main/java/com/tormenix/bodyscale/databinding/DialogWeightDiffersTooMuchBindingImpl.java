/*
 * Binds a dialog layout to a WeightDiffersTooMuchConfig so that three clickable views send their
 * taps to that config's close, confirm and goToMember methods. The constructor maps the inflated
 * view tree into an array and pulls out the bound views. It then creates three click listeners
 * keyed by source ids 1 to 3 and forces a first binding pass. executeBindings attaches the
 * listeners only when the 0x2 flag set by invalidateAll is present, so setting the config alone
 * (flag 0x1) never rewires views. Each tap reads the current config when it happens, so a config
 * set later still gets the clicks, and a null config turns taps into no-ops.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class DialogWeightDiffersTooMuchBindingImpl extends DialogWeightDiffersTooMuchBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array; slots 4 to 7 match the casts
        // in the private constructor, while slots 0 to 3 hold the root, the close image and the
        // two clickable text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_weight_too_much_iv, 4);
        sViewsWithIds.put(R.id.dialog_weight_too_much_content_tv, 5);
        sViewsWithIds.put(R.id.dialog_weight_too_much_line_one, 6);
        sViewsWithIds.put(R.id.dialog_weight_too_much_line_two, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // click callbacks
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;

    public DialogWeightDiffersTooMuchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, covering slots 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWeightDiffersTooMuchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.dialogWeightTooMuchLineMeTv.setTag(null);
        this.dialogWeightTooMuchLineMemberTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, and that pass is what attaches the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setConfig is replaced; nothing is
                // lost because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including 0x1 from setConfig, even though
            // executeBindings does no view work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the config variable is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.dialog.WeightDiffersTooMuchDialog.WeightDiffersTooMuchConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.dialog.WeightDiffersTooMuchDialog.WeightDiffersTooMuchConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // The rebind requested below updates no views for this flag, because the click
            // handlers read mConfig directly when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor declared zero observed local fields, so no field change is
        // ever reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.dialog.WeightDiffersTooMuchDialog.WeightDiffersTooMuchConfig config = mConfig;

        // Example: right after construction the flags are 0x2, so the listeners attach; a later
        // setConfig leaves the flags at 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogWeightTooMuchLineMeTv, mCallback14);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogWeightTooMuchLineMemberTv, mCallback15);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.dialog.WeightDiffersTooMuchDialog.WeightDiffersTooMuchConfig config = mConfig;



                // A null config, for example before setConfig has run, makes the tap do nothing
                // instead of throwing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.close();
                }
                break;
            }
            // Source id 2 comes from the "me" text view's listener and calls confirm.
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.dialog.WeightDiffersTooMuchDialog.WeightDiffersTooMuchConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.confirm();
                }
                break;
            }
            // Source id 3 comes from the "member" text view's listener and calls goToMember.
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.dialog.WeightDiffersTooMuchDialog.WeightDiffersTooMuchConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.goToMember();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
