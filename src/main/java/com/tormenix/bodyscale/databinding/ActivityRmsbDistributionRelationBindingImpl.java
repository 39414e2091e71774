/*
 * Binds the distribution relation screen's views to three variables: a view model, a list adapter
 * and a config object, tracked by a bit mask of dirty flags. Each setter stores its value, sets
 * its bit and requests a rebind. executeBindings later takes a snapshot of the mask, clears it and
 * applies only the view updates whose bits are set. The view model's continueEnable LiveData is
 * observed in local field slot 0, so a new value sets bit 0x1 and enables or disables the continue
 * button. Clicks on the back button, the save view and the continue button go through numbered
 * callbacks that call the config's back, save and continueDistribute, and do nothing while config
 * is null.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class ActivityRmsbDistributionRelationBindingImpl extends ActivityRmsbDistributionRelationBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids, so mapBindings finds them by id and stores them at slots 6 and
        // 7 of the bindings array, which has 8 slots numbered 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_include_title, 6);
        sViewsWithIds.put(R.id.flBottoms, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRmsbDistributionRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRmsbDistributionRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field, the continueEnable LiveData in slot 0. The
        // slots map to views as follows: 1 title bar, 7 bottom frame, 2 back button, 4 list, 3
        // save view, 6 title text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.adultUserManualInputTitleBar.setTag(null);
        this.ivIncludeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.tormenix.common.view.GeneralStateButton) bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 falls inside both the 0x13 and 0x14 masks, so
                // the next pass rereads state and adapter and also runs the one-time setup block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask matters, because no included bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.RmsbDistributionRelationViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.RmsbSlotRelationListAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.activity.RmsbDistributionRelationActivity.RmsbDistributeRelationConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.RmsbDistributionRelationViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x13, so the next pass reads continueEnable from the new view
            // model and moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.RmsbSlotRelationListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 only matches mask 0x14, which sets the adapter on the list again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.activity.RmsbDistributionRelationActivity.RmsbDistributeRelationConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 is in none of the executeBindings masks. The click callbacks read mConfig
            // when a click happens, so a new config takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot passed to updateLiveDataRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateContinueEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateContinueEnable(androidx.lifecycle.LiveData<java.lang.Boolean> StateContinueEnable, int fieldId) {
        // Returning true tells the base class that this change dirtied the binding and a rebind is
        // needed.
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
            // The mask is read and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits that start another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stateContinueEnableGetValue = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.RmsbDistributionRelationViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateContinueEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateContinueEnableGetValue = false;
        com.tormenix.bodyscale.refactor.ui.adapter.RmsbSlotRelationListAdapter adapter = mAdapter;
        com.tormenix.bodyscale.refactor.ui.activity.RmsbDistributionRelationActivity.RmsbDistributeRelationConfig config = mConfig;

        // 0x13 combines 0x1 (continueEnable value), 0x2 (state) and 0x10 (full refresh).
        if ((dirtyFlags & 0x13L) != 0) {



                if (state != null) {
                    // read state.continueEnable
                    stateContinueEnable = state.getContinueEnable();
                }
                // This runs even when stateContinueEnable is null. Passing null drops the
                // observation of any earlier view model's LiveData, so it can no longer dirty this
                // binding.
                updateLiveDataRegistration(0, stateContinueEnable);


                if (stateContinueEnable != null) {
                    // read state.continueEnable.getValue()
                    stateContinueEnableGetValue = stateContinueEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.continueEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateContinueEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateContinueEnableGetValue);
        }
        // Only invalidateAll sets 0x10, so this setup runs on the first bind and after each later
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.adultUserManualInputTitleBar, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivIncludeBack, (android.view.View.OnClickListener)mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView5, (android.view.View.OnClickListener)mCallback3);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvList, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.save, (android.view.View.OnClickListener)mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxStateContinueEnableGetValue);
        }
        // 0x14 is the adapter bit 0x4 or the full refresh bit 0x10. Setting a new state alone
        // leaves the adapter untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvList, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 back button, 2 save
        // view, 3 continue button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.tormenix.bodyscale.refactor.ui.activity.RmsbDistributionRelationActivity.RmsbDistributeRelationConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.save();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tormenix.bodyscale.refactor.ui.activity.RmsbDistributionRelationActivity.RmsbDistributeRelationConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.continueDistribute();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.tormenix.bodyscale.refactor.ui.activity.RmsbDistributionRelationActivity.RmsbDistributeRelationConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.continueEnable
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
