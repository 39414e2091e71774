/*
 * Binds the nutritional-analysis screen to its view model, config and micro element adapter.
 * Setters and LiveData change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and reapplies only the views
 * whose bits are set: the title text from selectTime, the list adapter, and the back button's
 * click callback. A click reads config when it happens and calls back() only if config is
 * non-null.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * Back button to config.back(), the day's title to state.selectTime and the micro element adapter
 * to the list under the title.
 */
public class ActivityNutritionalAnalysisBindingImpl extends ActivityNutritionalAnalysisBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: 0 root, 1 back, 2 title, 3 list, 4 title container (id only).
        sViewsWithIds = new SparseIntArray();
        // title_head has an id but no expression, so it is mapped to slot 4 by id; slots 1 to 3
        // are found through their binding tags.
        sViewsWithIds.put(R.id.title_head, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityNutritionalAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a five-entry array indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNutritionalAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 tracks state.selectTime.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate the views frees them for other use
        // once the views are held in fields.
        this.ivIncludeBack.setTag(null);
        this.tvIncludeTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, so the first executeBindings can attach mCallback1 to
        // the back button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough to refresh everything, because 0x10 is part of every
                // mask tested in executeBindings (0x13, 0x10 and 0x18).
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules an executeBindings pass rather than binding immediately, so
        // several setter calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending; executeBindings resets the flags to 0
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell that the variable does not belong
        // to this layout.
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.NutritionalAnalysisViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.NutritionalAnalysisActivity.NutritionalAnalysisConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.MicroElementAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.foodscale.viewmodel.NutritionalAnalysisViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 falls in mask 0x13, so a new state makes the next pass re-read selectTime and
            // move the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.foodscale.activity.NutritionalAnalysisActivity.NutritionalAnalysisConfig Config) {
        // Only the click callback reads config, at click time, so nothing is marked dirty.
        this.mConfig = Config;
    }
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.MicroElementAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 falls only in mask 0x18, so a new adapter rebinds the list without touching the
            // title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectTime LiveData registered by updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onChangeStateSelectTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectTime(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectTime, int fieldId) {
        // Only the whole-object notification counts as a change; any other field id returns false
        // and schedules nothing.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.viewmodel.NutritionalAnalysisViewModel state = mState;
        com.tormenix.foodscale.adapter.MicroElementAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectTime = null;
        java.lang.String stateSelectTimeGetValue = null;

        // Example: selectTime posts a new string, so the flags become 0x1; 0x1 & 0x13 is non-zero,
        // so the value is re-read and set as the title, while 0x1 & 0x18 is 0, so the list keeps
        // its adapter.
        if ((dirtyFlags & 0x13L) != 0) {

                if (state != null) {
                    // read state.selectTime
                    stateSelectTime = state.getSelectTime();
                }
                // Registering null when there is no state drops the observer on any previous
                // selectTime LiveData.
                updateLiveDataRegistration(0, stateSelectTime);

                // With no state or no LiveData, the value stays null and the title is set to null
                // text.
                if (stateSelectTime != null) {
                    // read state.selectTime.getValue()
                    stateSelectTimeGetValue = stateSelectTime.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on the 0x10 flag, which only invalidateAll sets, because mCallback1
            // never changes after construction.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivIncludeBack, mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludeTitle, stateSelectTimeGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView3, adapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config
        com.tormenix.foodscale.activity.NutritionalAnalysisActivity.NutritionalAnalysisConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        // A click that arrives before config is set, or after it is cleared, does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            config.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectTime
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
