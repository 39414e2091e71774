/*
 * Connects the customer food screen layout to a CustomerFoodViewModel, a CustomFoodAdapter and a
 * CustomerFoodConfig. Each setter stores its value, sets a bit in mDirtyFlags0 and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * match. The bottom bar's visibility follows the view model's customerSelectMode LiveData,
 * observed through local slot 0, so a new value marks bit 0x1 and rebinds. Clicks on the cancel
 * and delete texts come back through _internalCallbackOnClick, which reads the config only at
 * click time.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;

public class FragmentCustomerFoodBindingImpl extends FragmentCustomerFoodBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Bits are 0x1 for the customerSelectMode value, 0x2 for state, 0x4 for adapter, 0x8 for
     * config and 0x10 for a full refresh. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll sets exactly 0x10.
     */
    private long mDirtyFlags0 = -1L;

    public FragmentCustomerFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds five views by slot: 0 root, 1 list, 2 bottom bar, 3 cancel text, 4
        // delete text. No id table is passed, so the views are found only through the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the customerSelectMode LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.cslBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyList.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask executeBindings tests, so this one bit makes the next
            // pass refresh the visibility, the adapter and the click listeners.
            mDirtyFlags0 = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.CustomerFoodViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.CustomFoodAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.fragment.CustomerFoodFragment.CustomerFoodConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.CustomerFoodViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 falls inside mask 0x13, so a new view model makes the next pass re-read its
            // customerSelectMode and re-register the observer.
            mDirtyFlags0 |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.CustomFoodAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags0 |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.fragment.CustomerFoodFragment.CustomerFoodConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x8 matches no mask in executeBindings, so a new config changes no view. It takes
            // effect at the next click, when the callback reads mConfig.
            mDirtyFlags0 |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onChangeStateCustomerSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCustomerSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateCustomerSelectMode, int fieldId) {
        // Only a change reported as BR._all marks 0x1 and returns true to request a rebind. Any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags0;
            mDirtyFlags0 = 0;
        }
        // localize variables
        com.tormenix.foodscale.viewmodel.CustomerFoodViewModel state = mState;
        com.tormenix.foodscale.adapter.CustomFoodAdapter adapter = mAdapter;
        com.tormenix.foodscale.fragment.CustomerFoodFragment.CustomerFoodConfig config = mConfig;
        int viewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateCustomerSelectMode = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateCustomerSelectModeGetValue = 0;
        java.lang.Integer stateCustomerSelectModeGetValue = null;
        boolean intStateCustomerSelectModeGetValue2 = false;

        // 0x13 joins the LiveData value bit, the state bit and the full-refresh bit.
        if ((dirtyFlags & 0x13L) != 0) {


                // read state.customerSelectMode
                stateCustomerSelectMode = null;
                if (state != null) {
                    // read state.customerSelectMode
                    stateCustomerSelectMode = state.getCustomerSelectMode();
                }
            // Registering on every pass moves observation to the current view model's LiveData.
            // Passing null when state is null drops the old observer.
            updateLiveDataRegistration(0, stateCustomerSelectMode);


                if (stateCustomerSelectMode != null) {
                    // read state.customerSelectMode.getValue()
                    stateCustomerSelectModeGetValue = stateCustomerSelectMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.customerSelectMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateCustomerSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateCustomerSelectModeGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.customerSelectMode.getValue()) == 2
                intStateCustomerSelectModeGetValue2 = (androidxDatabindingViewDataBindingSafeUnboxStateCustomerSelectModeGetValue) == (2);
            if((dirtyFlags & 0x13L) != 0) {
                if(intStateCustomerSelectModeGetValue2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.customerSelectMode.getValue()) == 2 ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStateCustomerSelectModeGetValue) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.cslBottom.setVisibility(viewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // This runs on a new adapter (0x4) or a full refresh (0x10) and passes the current
            // adapter, null included.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyList, adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh, because both callback objects are
            // fixed at construction.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvCancel, mCallback46);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDelete, mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the cancel text and source 2 is the delete text. When no config is set, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables
                com.tormenix.foodscale.fragment.CustomerFoodFragment.CustomerFoodConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.cancelDelete();
                }
                break;
            }
            case 2: {
                // localize variables
                com.tormenix.foodscale.fragment.CustomerFoodFragment.CustomerFoodConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.deleteSelect();
                }
                break;
            }
        }
    }
}
