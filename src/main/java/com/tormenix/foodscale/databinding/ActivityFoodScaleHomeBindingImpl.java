/*
 * Connects the home screen layout to its variables: a home view model whose selected-day title
 * LiveData fills a text view, a meal list adapter, and a config object that receives back,
 * calendar and settings clicks. Each setter stores its variable, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values into the views. The title LiveData is watched through local field slot
 * 0, so its changes come back through onFieldChange. Click callbacks carry an id that
 * _internalCallbackOnClick maps to a config method at click time.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class ActivityFoodScaleHomeBindingImpl extends ActivityFoodScaleHomeBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The calendar pager is located by its id and placed at index 8 of the bindings array;
        // mapBindings fills indexes 0 to 7 with the other views.
        sViewsWithIds.put(R.id.viewpager_calendar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback77;

    public ActivityFoodScaleHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested because the highest mapped index is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFoodScaleHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed slot, number 0, used for the title
        // LiveData. The array indexes decide which mapped view becomes each public field; for
        // example, index 1 becomes the meal RecyclerView and index 8 the pager.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // After mapping, the tag of each bound view is cleared, and setRootTag then marks the root
        // with this binding.
        this.cslTitle.setTag(null);
        this.iconCalendar.setTag(null);
        this.iconSetting.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcyMeal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        // The callback ids are 1 for back, 2 for calendar and 3 for settings, which is the one
        // held in mCallback78. Each click goes back into this binding through
        // _internalCallbackOnClick with that id.
        mCallback76 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones starting value of mDirtyFlags with only the setup bit, so the
        // first pass installs padding and click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for the one-time setup in the flag mapping below. Assigning it,
                // instead of OR-ing it in, drops any bits that were already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending whenever any bit is still set, including the bit for avm, which
            // no binding reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodScaleHomeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.FoodScaleHomeAdapter) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleHomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is included in the 0x23 mask, so a new state rereads the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.FoodScaleHomeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Only stores the value; no bit is set and no rebind is requested, since executeBindings never
     * reads avm.
     */
    public void setAvm(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel Avm) {
        this.mAvm = Avm;
    }
    public void setConfig(@Nullable com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, because config is read only when a click
            // happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectDayTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectDayTitle(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectDayTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty. Returning true reports that
        // the change affects the bindings.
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
            // The bits are copied and cleared together under the lock, so a setter running during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateSelectDayTitleGetValue = null;
        com.tormenix.foodscale.viewmodel.FoodScaleHomeViewModel state = mState;
        com.tormenix.foodscale.adapter.FoodScaleHomeAdapter adapter = mAdapter;
        com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig config = mConfig;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectDayTitle = null;

        // Mask 0x23 covers the title (0x1), state (0x2) and setup (0x20). Example: after setState,
        // the flags are 0x2, and 0x2 & 0x23 is nonzero, so the title is reread; 0x2 & 0x24 is 0,
        // so the adapter is left alone.
        if ((dirtyFlags & 0x23L) != 0) {



                if (state != null) {
                    // read state.selectDayTitle
                    stateSelectDayTitle = state.getSelectDayTitle();
                }
                // Registering at slot 0 moves the observer to the current LiveData. A null state
                // passes null here, and the text then becomes null.
                updateLiveDataRegistration(0, stateSelectDayTitle);


                if (stateSelectDayTitle != null) {
                    // read state.selectDayTitle.getValue()
                    stateSelectDayTitleGetValue = stateSelectDayTitle.getValue();
                }
        }
        // Runs only on the setup pass: it pads the title bar and the inner layout for the status
        // bar and attaches the three click callbacks.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslTitle, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.iconCalendar, this.mCallback77);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.iconSetting, this.mCallback78);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, this.mCallback76);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView2, true);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateSelectDayTitleGetValue);
        }
        // Mask 0x24 reattaches the adapter when it changes (0x4) or on setup (0x20).
        if ((dirtyFlags & 0x24L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMeal, adapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The config is read into a local at click time; while it is null, the click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.goSetting();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.FoodScaleHomeActivity.FoodScaleHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.showCalendar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectDayTitle
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): avm
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
}
