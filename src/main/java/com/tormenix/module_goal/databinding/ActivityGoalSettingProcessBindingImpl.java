/*
 * Keeps the back and close icons of the goal-setting process screen in step with the view model,
 * and routes their clicks to the config. The setters and the LiveData callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits in one step, re-reads only the LiveData whose masks match, re-registers their
 * observers and pushes the values to the icons. The click wrappers call _internalCallbackOnClick
 * with their source id, which reads mConfig at click time.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_goal.BR;
import com.tormenix.module_goal.R;

public class ActivityGoalSettingProcessBindingImpl extends ActivityGoalSettingProcessBinding implements com.tormenix.module_goal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places goal_setting_car_fragment at index 3; indexes 0 to 2 are filled from
        // the binding tags on the root and the two icons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goal_setting_car_fragment, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Built once in the constructor and attached only on a full rebind (bit 0x10); their ids 1 and
     * 2 select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityGoalSettingProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGoalSettingProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.tormenix.module_goal.generated.callback.OnClickListener(this, 2);
        // Runs after the field initialiser has set mDirtyFlags to all ones, and replaces it with
        // 0x10 alone. That bit is in every mask, so the first pass does the whole initial binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_goal.activity.GoalSettingProcessActivity.GoalSettingProcessConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_goal.activity.GoalSettingProcessActivity.GoalSettingProcessConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so a new config redraws nothing; clicks
            // still use it because the handler reads mConfig when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new model re-reads and re-registers both
            // LiveData; the listener, margin and tint setup under 0x10 is not redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered in executeBindings changes; returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBackIconShowState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateCloseIconShowState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBackIconShowState(androidx.lifecycle.LiveData<java.lang.Boolean> StateBackIconShowState, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCloseIconShowState(androidx.lifecycle.LiveData<java.lang.Boolean> StateCloseIconShowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the views update start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stateBackIconShowStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBackIconShowState = null;
        java.lang.Boolean stateCloseIconShowStateGetValue = null;
        com.tormenix.module_goal.activity.GoalSettingProcessActivity.GoalSettingProcessConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateCloseIconShowState = null;
        com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel state = mState;

        // 0x1b is the union of the two masks below; config's 0x4 is absent, so a config-only
        // change skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is the back bit 0x1, state 0x8 and full 0x10. Example: the back LiveData
            // changes, so the flags hold 0x1; 0x1 & 0x19 is nonzero and this branch runs, while
            // 0x1 & 0x1a is zero and the close icon is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (state != null) {
                    // read state.backIconShowState
                    stateBackIconShowState = state.getBackIconShowState();
                }
                // Called even with null, so the observer moves off an old model's LiveData or is
                // dropped when state is null; observation needs a lifecycle owner on the binding.
                updateLiveDataRegistration(0, stateBackIconShowState);

                if (stateBackIconShowState != null) {
                    // read state.backIconShowState.getValue()
                    stateBackIconShowStateGetValue = stateBackIconShowState.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (state != null) {
                    // read state.closeIconShowState
                    stateCloseIconShowState = state.getCloseIconShowState();
                }
                updateLiveDataRegistration(1, stateCloseIconShowState);

                if (stateCloseIconShowState != null) {
                    // read state.closeIconShowState.getValue()
                    stateCloseIconShowStateGetValue = stateCloseIconShowState.getValue();
                }
            }
        }
        // Listeners, status-bar margins and the tint depend on neither state nor config, so they
        // are applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.mboundView1, mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.mboundView1, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.mboundView2, mCallback6);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.mboundView2, true);
            if (getBuildSdkInt() >= 8) {
                this.mboundView2.setColorFilter(getColorFromResource(mboundView2, R.color.color_333333));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when state, its LiveData or the LiveData's value is null, and passes
            // it to setViewShow unchanged.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.mboundView1, stateBackIconShowStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.mboundView2, stateCloseIconShowStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is mCallback5 on mboundView1 and calls back(); id 2 is mCallback6 on
            // mboundView2 and calls terminateSetting(). A click while config is null does nothing.
            case 1: {
                // config
                com.tormenix.module_goal.activity.GoalSettingProcessActivity.GoalSettingProcessConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.back();
                }
                break;
            }
            case 2: {
                // config
                com.tormenix.module_goal.activity.GoalSettingProcessActivity.GoalSettingProcessConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.terminateSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.backIconShowState
        flag 1 (0x2L): state.closeIconShowState
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
