/*
 * Binds the judgement-switch layout to a config and a view model. The config supplies the title
 * and the switch's change listener. The view model's two Boolean LiveData drive the switch's state
 * and the two images. Setters, LiveData changes and title-bar changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, updates only the
 * views whose inputs are marked, then runs the title bar's own bindings.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

public class FragmentJudgementSwitchBindingImpl extends FragmentJudgementSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 switch, 2 and 3 images, 4 the title bar binding, and 5 and 6 the
        // text views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {4},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // The two text views are located by id rather than by tag; executeBindings never writes to
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.tv_fragment_switch, 5);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.tv_fragment_msg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.SwitchAnimButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public FragmentJudgementSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJudgementSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the two LiveData and the title bar. Note that slot 6 feeds
        // tvFragmentMsg and slot 5 feeds tvFragmentSwitch, matching the id map above.
        super(bindingComponent, root, 3
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // These four views are private and are touched only here and in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tormenix.common.view.SwitchAnimButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below (0x28, 0x33, 0x31, 0x32), so setting it alone
                // refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no adapter variable; any id other than config or state returns false.
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.JudgementSwitchFragment.JudgementSwitchConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.JudgementSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.JudgementSwitchFragment.JudgementSwitchConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.JudgementSwitchViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the LiveData registered in executeBindings, and slot 2 is the title
        // bar; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateInAsiaRegionSrc((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateJudgementState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateInAsiaRegionSrc(androidx.lifecycle.LiveData<java.lang.Boolean> StateInAsiaRegionSrc, int fieldId) {
        // Only BR._all marks the bit, and returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateJudgementState(androidx.lifecycle.LiveData<java.lang.Boolean> StateJudgementState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.ui.fragments.JudgementSwitchFragment.JudgementSwitchConfig config = mConfig;
        java.lang.Boolean stateJudgementStateGetValue = null;
        java.lang.Boolean stateInAsiaRegionSrcGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateJudgementState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateInAsiaRegionSrc = null;
        com.tormenix.bodyscale.ui.fragments.JudgementSwitchViewModel state = mState;
        com.tormenix.common.data.entity.TitleEntity configTitleTitleEntity = null;
        com.tormenix.common.view.SwitchAnimButton.OnSwitchStateChangeListener configOnSwitchStateChangeListener = null;

        // 0x28 is config or all. With a null config, the title and listener stay null, and those
        // nulls are passed on below.
        if ((dirtyFlags & 0x28L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleTitleEntity = config.getTitleEntity();
                    // read config.onSwitchStateChangeListener
                    configOnSwitchStateChangeListener = config.getOnSwitchStateChangeListener();
                }
        }
        // 0x33 covers either LiveData, the state, or all, and the inner masks split them up. For
        // example, if only judgementState changed, the bits are 0x2: 0x2 & 0x31 is 0, so the
        // region read is skipped, and 0x2 & 0x32 is nonzero, so only judgementState is reread.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (state != null) {
                    // read state.inAsiaRegionSrc
                    stateInAsiaRegionSrc = state.getInAsiaRegionSrc();
                }
                // Points slot 0 at the current view model's LiveData, or at null, so onFieldChange
                // case 0 follows the right object.
                updateLiveDataRegistration(0, stateInAsiaRegionSrc);


                if (stateInAsiaRegionSrc != null) {
                    // read state.inAsiaRegionSrc.getValue()
                    stateInAsiaRegionSrcGetValue = stateInAsiaRegionSrc.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (state != null) {
                    // read state.judgementState
                    stateJudgementState = state.getJudgementState();
                }
                // Same for slot 1 with the judgement-state LiveData.
                updateLiveDataRegistration(1, stateJudgementState);


                if (stateJudgementState != null) {
                    // read state.judgementState.getValue()
                    stateJudgementStateGetValue = stateJudgementState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The Boolean may be null when there is no state or no value yet; it is passed through
            // as is.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchAnimState(this.mboundView1, stateJudgementStateGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Listener and title are refreshed together, since both come from the config.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSwitchStateChangeListener(this.mboundView1, configOnSwitchStateChangeListener);
            this.titleFragment.setTitle(configTitleTitleEntity);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // One Boolean drives both images: setViewVisible for the first and setViewGone for the
            // second.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView2, stateInAsiaRegionSrcGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView3, stateInAsiaRegionSrcGetValue);
        }
        // Runs last so the title set above is applied in this same pass.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.inAsiaRegionSrc
        flag 1 (0x2L): state.judgementState
        flag 2 (0x4L): titleFragment
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
