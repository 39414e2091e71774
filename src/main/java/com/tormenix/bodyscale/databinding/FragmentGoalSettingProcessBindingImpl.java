/*
 * Implements the goal-setting process binding: a fragment container and two image buttons whose
 * clicks go to config.back() and config.terminateSetting(). It observes nothing (0 local fields,
 * and onFieldChange always returns false), so the only view work is the one-time setup under bit
 * 0x4 after invalidateAll. setConfig marks bit 0x1 and requests a rebind, but executeBindings
 * applies nothing for it. The new config takes effect because _internalCallbackOnClick reads
 * mConfig at click time. setState only stores the view model.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

public class FragmentGoalSettingProcessBindingImpl extends FragmentGoalSettingProcessBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.goal_setting_car_fragment, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    /**
     * Source id 1; set on mboundView1 and forwarded to config.back().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback189;

    public FragmentGoalSettingProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots (0 to 3) from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGoalSettingProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        mCallback190 = new OnClickListener(this, 2);
        mCallback189 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings acts on, so it marks the one-time view
                // setup.
                mDirtyFlags = 0x4L;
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
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.GoalSettingProcessConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.GoalSettingProcessConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingProcessViewModel State) {
        // Stores the value without setting a flag or requesting a rebind; no code in
        // executeBindings or the callbacks reads mState.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.GoalSettingProcessConfig config = mConfig;

        // A config change alone (bit 0x1) still runs this method but applies nothing; only bit 0x4
        // sets up clicks, margins and the tint.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.mboundView1, mCallback189);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.mboundView1, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.mboundView2, mCallback190);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.mboundView2, true);
            // The SDK check guards the tint call; when it passes, mboundView2 is tinted with
            // color_333333.
            if (getBuildSdkInt() >= 8) {
                this.mboundView2.setColorFilter(getColorFromResource(mboundView2, R.color.color_333333));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config
        com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.GoalSettingProcessConfig config = mConfig;
        // config != null
        boolean configIsNotNull = false;



        // Dispatches on the listener's source id, 1 for back and 2 for terminate. A null config
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // config != null
                configIsNotNull = config != null;
                if (configIsNotNull) {
                    // config.back()

                    config.back();
                }
                break;
            }
            case 2: {
                // config != null
                configIsNotNull = config != null;
                if (configIsNotNull) {
                    // config.terminateSetting()

                    config.terminateSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
