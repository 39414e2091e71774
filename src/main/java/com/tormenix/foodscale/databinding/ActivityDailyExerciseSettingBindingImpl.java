/*
 * Binds a settings screen's header, back button, confirm button and a RecyclerView to an adapter
 * and a config object. Each setter stores its variable, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and reapplies only the views whose
 * masks match. Clicks on the back and confirm views come in through two numbered OnClickListener
 * callbacks, and _internalCallbackOnClick routes them to the current config.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class ActivityDailyExerciseSettingBindingImpl extends ActivityDailyExerciseSettingBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_title, 5);
        sViewsWithIds.put(R.id.csl_bottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;

    public ActivityDailyExerciseSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDailyExerciseSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, so no LiveData is watched and onFieldChange has nothing
        // to handle. The casts take slot 6 for the bottom bar, 1 for the header, 5 for the title,
        // 2 for the back image and 4 for the confirm text. Slots 0 and 3 are kept below as the
        // root and the list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cslHeader.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer, so the all-ones mDirtyFlags is replaced by the
        // single full-refresh bit 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block in executeBindings tests a mask that contains 0x8, so the next pass
                // sets all views.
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
        // An unknown variable id leaves variableSet false, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.ui.adaper.UserExerciseAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.DailyExerciseSettingActivity.DailyExerciseSettingConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.DailyExerciseSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.common.ui.adaper.UserExerciseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.activity.DailyExerciseSettingActivity.DailyExerciseSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mState.
     */
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.DailyExerciseSettingViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter running during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.ui.adaper.UserExerciseAdapter adapter = mAdapter;
        com.tormenix.foodscale.activity.DailyExerciseSettingActivity.DailyExerciseSettingConfig config = mConfig;

        // Header padding and click handlers depend on no variable, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslHeader, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback61);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvConfirm, mCallback62);
        }
        // Mask 0x9 is adapter bit 0x1 plus full-refresh bit 0x8. Example: setAdapter sets 0x1, and
        // 0x1 & 0x9 is non-zero, so the list gets the new adapter; a null adapter is passed on
        // unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView3, adapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.foodscale.activity.DailyExerciseSettingActivity.DailyExerciseSettingConfig config = mConfig;

        // With a null config both clicks do nothing, and any id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                if (config != null) {
                    config.goBack();
                }
                break;
            }
            case 2: {
                if (config != null) {
                    config.confirmSelect();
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
