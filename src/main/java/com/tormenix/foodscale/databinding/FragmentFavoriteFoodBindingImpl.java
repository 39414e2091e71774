/*
 * Binds the favorite food screen to a FavoriteFoodViewModel, a FavoriteFoodAdapter and a
 * FavoriteFoodConfig. Setters mark dirty bits and request a rebind, and executeBindings applies
 * only the matching updates. The bottom bar appears when the view model's selectMode LiveData
 * holds 2. That LiveData sits in observable slot 0, so each new value re-runs the visibility
 * check. The cancel and delete texts send clicks back through _internalCallbackOnClick, which
 * calls cancelDelete or deleteSelect on whichever config is set at that moment.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;

public class FragmentFavoriteFoodBindingImpl extends FragmentFavoriteFoodBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;

    /**
     * 0x1 marks a selectMode change, 0x2 state, 0x4 adapter, 0x8 config and 0x10 a full refresh.
     * The initial -1 is replaced by 0x10 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags0 = -1L;

    public FragmentFavoriteFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 root, 1 list, 2 bottom bar, 3 cancel text and 4 delete text, all
        // found through binding tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the selectMode LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cslBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyList.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Because 0x10 is in every mask, this single bit refreshes all bound views and the
            // listeners on the next pass.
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
        // This returns false for ids that this layout does not declare. A mismatched object type
        // fails at the cast.
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FavoriteFoodViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.FavoriteFoodAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.fragment.FavoriteFoodFragment.FavoriteFoodConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FavoriteFoodViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 is inside 0x13, so replacing the view model re-reads selectMode and moves the
            // LiveData observer to the new one.
            mDirtyFlags0 |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.FavoriteFoodAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 is inside 0x14, which pushes the new adapter into the list.
            mDirtyFlags0 |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.fragment.FavoriteFoodFragment.FavoriteFoodConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No executeBindings mask contains 0x8. The new config is used only when a click
            // handler next reads mConfig.
            mDirtyFlags0 |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the registration made by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeStateSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateSelectMode, int fieldId) {
        // Only BR._all sets 0x1 and returns true, and a true result leads to a rebind. Any other
        // field id returns false.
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
            // Taking and zeroing the flags together under the lock lets changes that arrive
            // mid-pass queue a new pass.
            dirtyFlags = mDirtyFlags0;
            mDirtyFlags0 = 0;
        }
        // localize variables
        com.tormenix.foodscale.viewmodel.FavoriteFoodViewModel state = mState;
        com.tormenix.foodscale.adapter.FavoriteFoodAdapter adapter = mAdapter;
        com.tormenix.foodscale.fragment.FavoriteFoodFragment.FavoriteFoodConfig config = mConfig;


        // androidx.databinding.ViewDataBinding.safeUnbox(state.selectMode.getValue()) == 2 ? View.VISIBLE : View.INVISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxStateSelectModeGetValueViewVISIBLEViewINVISIBLE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(state.selectMode.getValue())
        int androidxDatabindingViewDataBindingSafeUnboxStateSelectModeGetValue = 0;
        // state.selectMode.getValue()
        java.lang.Integer stateSelectModeGetValue = null;
        // state.selectMode
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateSelectMode = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(state.selectMode.getValue()) == 2
        boolean intStateSelectModeGetValue2 = false;

        // Any of the LiveData (0x1), state (0x2) or full-refresh (0x10) bits re-evaluates the
        // bottom bar.
        if ((dirtyFlags & 0x13L) != 0) {


                // read state.selectMode
                stateSelectMode = null;
                if (state != null) {
                    // read state.selectMode
                    stateSelectMode = state.getSelectMode();
                }
            // When state is null, the null registration removes the observer left on a previous
            // view model's LiveData.
            updateLiveDataRegistration(0, stateSelectMode);


                if (stateSelectMode != null) {
                    // read state.selectMode.getValue()
                    stateSelectModeGetValue = stateSelectMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.selectMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateSelectModeGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.selectMode.getValue()) == 2
                intStateSelectModeGetValue2 = (androidxDatabindingViewDataBindingSafeUnboxStateSelectModeGetValue) == (2);
            if((dirtyFlags & 0x13L) != 0) {
                if(intStateSelectModeGetValue2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.selectMode.getValue()) == 2 ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxStateSelectModeGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStateSelectModeGetValue) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.cslBottom.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateSelectModeGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // On a full refresh this also runs with a null adapter when none was set.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyList, adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These are set only on a full refresh, since the listener objects never change after
            // construction.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvCancel, mCallback54);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDelete, mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 calls cancelDelete and id 2 calls deleteSelect. A null config makes the click a
        // no-op.
        switch(sourceId) {
            case 1: {
                // localize variables
                com.tormenix.foodscale.fragment.FavoriteFoodFragment.FavoriteFoodConfig config = mConfig;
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
                com.tormenix.foodscale.fragment.FavoriteFoodFragment.FavoriteFoodConfig config = mConfig;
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
