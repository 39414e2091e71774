/*
 * Keeps the meal detail screen's views in step with a view model, a config object and a list
 * adapter. Setters and one LiveData observer OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the flags and updates only the affected views. The view
 * model's selectTime LiveData feeds the title text, and the adapter is attached to the list. One
 * click callback on the back button calls config.back() when a config is set.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;

public class ActivityMealDetailBindingImpl extends ActivityMealDetailBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views in the bindings array are found through their tags, and
        // the constructor clears each of those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback85;

    public ActivityMealDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observer slot (0) watches state.selectTime.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivIncludeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyList.setTag(null);
        this.titleHead.setTag(null);
        this.tvIncludeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of masks 0x19 and 0x12 and is also tested alone. Setting only this
                // bit therefore refreshes the title, the adapter and the one-time click and
                // padding setup.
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
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.MealDetailFoodAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.MealDetailActivity.MealDetailConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.MealDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.MealDetailFoodAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is part of mask 0x12, so only the list's adapter is attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.foodscale.activity.MealDetailActivity.MealDetailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings includes 0x4. A new config changes no view, and the click
            // handler reads mConfig when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.MealDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is part of mask 0x19. selectTime is read again and the observer moves to the new
            // view model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectTime(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectTime, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty.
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
        // Taking and clearing the flags under the lock keeps bits set during the bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.adapter.MealDetailFoodAdapter adapter = mAdapter;
        com.tormenix.foodscale.viewmodel.MealDetailViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectTime = null;
        java.lang.String stateSelectTimeGetValue = null;

        // 0x19 means the selectTime LiveData changed (0x1), state was replaced (0x8), or a full
        // invalidate happened (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (state != null) {
                    // read state.selectTime
                    stateSelectTime = state.getSelectTime();
                }
            // When state is null, registering null drops the previous observer on slot 0.
            updateLiveDataRegistration(0, stateSelectTime);


            if (stateSelectTime != null) {
                // read state.selectTime.getValue()
                stateSelectTimeGetValue = stateSelectTime.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full invalidate, since no setter sets 0x10.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivIncludeBack, mCallback85);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.titleHead, true);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs when the adapter changes (0x2) or on a full bind, and passes the current
            // mAdapter, even if it is null.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyList, adapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // A null selectTime value passes null as the title text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludeTitle, stateSelectTimeGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.foodscale.activity.MealDetailActivity.MealDetailConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // The local copy keeps a concurrent setConfig(null) from clearing config between the check
        // and the back() call.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): state.selectTime
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
