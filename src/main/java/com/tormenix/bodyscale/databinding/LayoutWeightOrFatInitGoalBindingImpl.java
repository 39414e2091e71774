/*
 * Binds a WeightOrFatInitViewModel and a goal-init config to the views of the starting-goal
 * layout. Every setter and every LiveData change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock and pushes only the values
 * whose bits were set. Three LiveData values of the view model (scale config, page action and the
 * body-fat-type flag) are registered in slots 0 to 2, so their changes come back through
 * onFieldChange. The button click goes through a single callback object to config.nextEvent().
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

/**
 * Implementing Listener lets the shared OnClickListener, created with id 1, call back into
 * _internalCallbackOnClick.
 */
public class LayoutWeightOrFatInitGoalBindingImpl extends LayoutWeightOrFatInitGoalBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings locates every view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackListener;

    public LayoutWeightOrFatInitGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array indexed by the layout's tag
        // numbers; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutWeightOrFatInitGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots handled in onFieldChange (0 to 2). Array indices 3, 4
        // and 2 become the public scroll view, tip text and start label.
        super(bindingComponent, root, 3
            , (com.tormenix.common.view.scrollView.ScaleScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are already captured, so their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.tormenix.common.view.GeneralStateButton) bindings[5];
        this.mboundView5.setTag(null);
        this.scaleScrollView.setTag(null);
        this.standardInfoTv.setTag(null);
        this.tvStartLabel.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallbackListener = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only bit 0x20 set. Because that bit is in every mask, the pass
        // covers all bindings, including the one-time click setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 is contained in every mask tested in
                // executeBindings (0x28, 0x37, 0x31, 0x32, 0x34, 0x20), so this single bit forces
                // a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails at the cast.
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.WeightOrFatGoalInitConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.WeightOrFatGoalInitConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Only the scroll-listener binding (mask 0x28) reads config. The click callback reads
            // mConfig directly at click time, so it needs no bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        // The rebind is scheduled rather than run inline, so several setters in a row lead to one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each slot sets its
        // own dirty bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeStateScaleConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 1 :
                return onChangeStatePageAction((androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction>) object, fieldId);
            case 2 :
                return onChangeStateIsBodyFatType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScaleConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateScaleConfig, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePageAction(androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> StatePageAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsBodyFatType(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsBodyFatType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter running on another thread during
        // binding sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local snapshots keep a concurrent setter from swapping the variables halfway through the
        // pass.
        com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.WeightOrFatGoalInitConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitViewModel state = mState;
        int stateIsBodyFatTypeViewDrawableRes = 0;
        java.lang.String stateIsBodyFatTypeViewResString = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateScaleConfig = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateScaleConfigValue = null;
        java.lang.Boolean stateIsBodyFatTypeValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsBodyFatType = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configScaleScrollListener = null;
        java.lang.String stateIsBodyFatTypeViewString = null;
        boolean stateIsBodyFatTypeSafeUnbox = false;
        androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> statePageAction = null;
        com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction statePageActionValue = null;

        // Runs when the config changed (0x8) or on a full rebind (0x20).
        if ((dirtyFlags & 0x28L) != 0) {



                if (config != null) {
                    // read config.scaleScrollListener
                    configScaleScrollListener = config.getScaleScrollListener();
                }
        }
        // 0x37 is the union of the three inner masks, so a config-only change skips all LiveData
        // work.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (state != null) {
                        // read state.scaleConfig
                        stateScaleConfig = state.getScaleConfig();
                    }
                    // Runs even when stateScaleConfig is null, which replaces whatever slot 0
                    // observed before.
                    updateLiveDataRegistration(0, stateScaleConfig);


                    if (stateScaleConfig != null) {
                        // read state.scaleConfig.getValue()
                        stateScaleConfigValue = stateScaleConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (state != null) {
                        // read state.pageAction
                        statePageAction = state.getPageAction();
                    }
                    // The same replacement for slot 1, so an old view model's page action stops
                    // triggering rebinds.
                    updateLiveDataRegistration(1, statePageAction);


                    if (statePageAction != null) {
                        // read state.pageAction.getValue()
                        statePageActionValue = statePageAction.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (state != null) {
                        // read state.isBodyFatType
                        stateIsBodyFatType = state.isBodyFatType();
                    }
                    // Slot 2 follows the same pattern for the body-fat-type flag.
                    updateLiveDataRegistration(2, stateIsBodyFatType);


                    // A null view model, LiveData or value leaves stateIsBodyFatTypeValue null.
                    // The safeUnbox that follows turns that into false, so the weight texts and
                    // the weight drawable are chosen.
                    if (stateIsBodyFatType != null) {
                        // read state.isBodyFatType.getValue()
                        stateIsBodyFatTypeValue = stateIsBodyFatType.getValue();
                    }


                    // read safeUnbox(state.isBodyFatType.getValue())
                    stateIsBodyFatTypeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateIsBodyFatTypeValue);
                // The branch bits follow the flag mapping at the end of the class: one set marks
                // the body-fat choice, the other the weight choice.
                if((dirtyFlags & 0x34L) != 0) {
                    if(stateIsBodyFatTypeSafeUnbox) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(state.isBodyFatType.getValue()) ? @string/key_starting_bodyfat : @string/key_starting_weight1
                    stateIsBodyFatTypeViewString = stateIsBodyFatTypeSafeUnbox ? tvStartLabel.getResources().getString(R.string.key_starting_bodyfat) : tvStartLabel.getResources().getString(R.string.key_starting_weight1);
                    // read safeUnbox(state.isBodyFatType.getValue()) ? @drawable/shape_circle_ff742a : @drawable/shape_circle_1052c7
                    stateIsBodyFatTypeViewDrawableRes = stateIsBodyFatTypeSafeUnbox ? R.drawable.shape_circle_ff742a : R.drawable.shape_circle_1052c7;
                    // read safeUnbox(state.isBodyFatType.getValue()) ? @string/key_initial_bodyfat_tips : @string/key_initial_weight_tips
                    stateIsBodyFatTypeViewResString = stateIsBodyFatTypeSafeUnbox ? standardInfoTv.getResources().getString(R.string.key_initial_bodyfat_tips) : standardInfoTv.getResources().getString(R.string.key_initial_weight_tips);
            }
        }
        // Applies the page action to the root layout. The value is null when the view model or its
        // LiveData is missing.
        if ((dirtyFlags & 0x32L) != 0) {

            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setPageAnimation(this.mboundView0, statePageActionValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Runs only after the 0x34 block above has chosen one of the two drawables, so the
                // resource id is never 0 here.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), stateIsBodyFatTypeViewDrawableRes));
                // Both texts follow the same boolean. For example, true gives
                // key_initial_bodyfat_tips and key_starting_bodyfat.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardInfoTv, stateIsBodyFatTypeViewResString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLabel, stateIsBodyFatTypeViewString);
        }
        // Only the first pass or invalidateAll sets 0x20, since no setter does, so the click
        // listener is attached once.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView5, mCallbackListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when the view model or its scaleConfig LiveData is null.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.scaleScrollView, stateScaleConfigValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Receives a null listener when config is null.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.scaleScrollView, configScaleScrollListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.WeightOrFatGoalInitConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // config is read at click time, so a click before setConfig, or after setConfig(null),
        // does nothing. sourceId is not checked because only one callback exists.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.nextEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.scaleConfig
        flag 1 (0x2L): state.pageAction
        flag 2 (0x4L): state.isBodyFatType
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): null
        flags 6-11 (0x40L-0x800L): branches of safeUnbox(state.isBodyFatType.getValue())
    flag mapping end*/
}
