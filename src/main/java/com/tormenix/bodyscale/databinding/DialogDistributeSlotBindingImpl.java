/*
 * Concrete binding for the distribute-slot dialog. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings reads the view model's enableDistribute LiveData to
 * enable the distribute button and installs the adapter on the list; on the first pass it also
 * sets bottom padding, a linear layout manager and click handlers. Two listener objects, with
 * source ids 1 and 2, route clicks through _internalCallbackOnClick to the config's distribute and
 * userInstruction. Every read or write of mDirtyFlags happens inside a block synchronized on this.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class DialogDistributeSlotBindingImpl extends DialogDistributeSlotBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_drag has an id but no expression; it takes slot 4, and slots 1 to 3 are the
        // list, the button and the text view.
        sViewsWithIds.put(R.id.view_drag, 4);
    }
    // views
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Source id 1 goes to the state button (mboundView2) and source id 2 to the text view
     * (mboundView3), so one callback method can tell the two clicks apart.
     */
    private final android.view.View.OnClickListener mCallback60;

    public DialogDistributeSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDistributeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateLiveDataRegistration(0, ...) uses
        // for enableDistribute.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.llContainer.setTag(null);
        this.mboundView2 = (com.tormenix.common.view.GeneralStateButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Called after both listeners are built, so the first pass can hand them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x10 is set, but masks 0x13 and 0x14 both include it, so the first
                // pass also reads state and sets the adapter.
                mDirtyFlags = 0x10L;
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
        // Unknown ids fall through to false, which lets a caller see that this layout has no such
        // variable.
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.DistributeSlotViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.DistributeSlotRegisterListAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.dialog.RmsbDistributeSlotDialog.DistributeSlotConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.DistributeSlotViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is in mask 0x13, so a new state re-reads enableDistribute and re-registers
            // the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.DistributeSlotRegisterListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so a new adapter updates just the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.dialog.RmsbDistributeSlotDialog.DistributeSlotConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings; the click code reads mConfig
            // when a click happens, so this rebind changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the enableDistribute LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnableDistribute((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEnableDistribute(androidx.lifecycle.LiveData<java.lang.Boolean> StateEnableDistribute, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0x1 and returns true; any other field id
        // returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // The fields are read once into locals so every branch below sees the same values.
        com.tormenix.bodyscale.refactor.ui.viewModel.DistributeSlotViewModel state = mState;
        com.tormenix.bodyscale.refactor.ui.adapter.DistributeSlotRegisterListAdapter adapter = mAdapter;
        com.tormenix.bodyscale.refactor.ui.dialog.RmsbDistributeSlotDialog.DistributeSlotConfig config = mConfig;
        boolean stateEnableDistribute = false;
        java.lang.Boolean stateGetEnableDistribute = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateEnableDistribute1 = null;

        // Mask 0x13 covers flag 0 (the LiveData value changed), flag 1 (a new state) and flag 4 (a
        // full invalidation).
        if ((dirtyFlags & 0x13L) != 0) {



                if (state != null) {
                    // read state.enableDistribute
                    stateEnableDistribute1 = state.getEnableDistribute();
                }
                // Passing null when the state or its LiveData is missing drops any earlier
                // observer in slot 0.
                updateLiveDataRegistration(0, stateEnableDistribute1);


                if (stateEnableDistribute1 != null) {
                    // read state.enableDistribute.getValue()
                    stateGetEnableDistribute = stateEnableDistribute1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.enableDistribute.getValue())
                stateEnableDistribute = androidx.databinding.ViewDataBinding.safeUnbox(stateGetEnableDistribute);
        }
        // Flag 0x10 is set only by invalidateAll, so these fixed settings run on the first pass or
        // after a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.llContainer, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback60);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, mCallback61);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvList, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The value is true only when state, its LiveData and its current value are all
            // non-null and the value is true; safeUnbox turns null into false. Example: after
            // setState with the value true, the flags are 0x2, 0x2 & 0x13 is non-zero, and the
            // button is enabled.
            this.mboundView2.setEnabled(stateEnableDistribute);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on flag 0x4 (a new adapter) or 0x10; a null adapter is passed on unchanged.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvList, adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 comes from mCallback61 on the text view and calls userInstruction; source 1
        // comes from mCallback60 on the button and calls distribute. A click before setConfig does
        // nothing.
        switch(sourceId) {
            case 2: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.dialog.RmsbDistributeSlotDialog.DistributeSlotConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.userInstruction();
                }
                break;
            }
            case 1: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.dialog.RmsbDistributeSlotDialog.DistributeSlotConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.distribute();
                }
                break;
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.enableDistribute
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
