/*
 * Binds the target-setting screen: the back image calls config.goBack, a text view calls
 * config.save, and the microelement list receives the adapter. The adapter and config setters set
 * bits in mDirtyFlags and request a rebind, and executeBindings applies only the parts whose bits
 * are set. The setup bit from invalidateAll makes the first pass install the click handlers and
 * the status bar padding. No field is observed, so onFieldChange always reports no change.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class ActivityFoodScaleTargetSettingBindingImpl extends ActivityFoodScaleTargetSettingBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and done layouts are located by id at indexes 4 and 5, and mapBindings fills
        // indexes 0 to 3.
        sViewsWithIds.put(R.id.csl_title, 4);
        sViewsWithIds.put(R.id.csl_done, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ActivityFoodScaleTargetSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested because the highest mapped index is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFoodScaleTargetSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the absence of any observed LiveData. Index 5 becomes
        // cslDone, 4 cslTitle, 1 the back image and 2 the list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Only views that receive bindings have their tags cleared; cslDone and cslTitle are left
        // as they are.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcyMicroelement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Callback id 1 maps to goBack and id 2 to save in _internalCallbackOnClick.
        mCallback6 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the one-time setup bit. Assigning it drops the all-ones starting
                // value and any pending bits.
                mDirtyFlags = 0x8L;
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
        // Ids are checked in the order adapter, config, state, and an unknown id returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.FoodScaleTargetSettingAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.FoodScaleTargetSettingActivity.FoodScaleTargetConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.FoodScaleTargetSettingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is part of the 0x9 mask, so a new adapter is reattached on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.foodscale.activity.FoodScaleTargetSettingActivity.FoodScaleTargetConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because config is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel State) {
        // Only stores the value; no bit is set and no rebind is requested, since no binding reads
        // state.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under the lock, so changes made during binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.adapter.FoodScaleTargetSettingAdapter adapter = mAdapter;
        com.tormenix.foodscale.activity.FoodScaleTargetSettingActivity.FoodScaleTargetConfig config = mConfig;

        // Setup only: single-click handling on the back image and on the save text, plus status
        // bar padding on the root.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, this.mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, this.mCallback6);
        }
        // Mask 0x9 covers the adapter (0x1) and setup (0x8). Example: setAdapter after the first
        // pass leaves 0x1, which skips the 0x8 block but matches 0x9, so only the adapter is
        // reattached.
        if ((dirtyFlags & 0x9L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMicroelement, adapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The config is read at click time; while it is null, goBack and save are skipped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.FoodScaleTargetSettingActivity.FoodScaleTargetConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.FoodScaleTargetSettingActivity.FoodScaleTargetConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
