/*
 * Binds the goal-completed screen. It resolves the layout's views into the parent's fields and
 * keeps a bit mask of what changed. On each binding pass it copies values from the config, the
 * view model's LiveData and the adapter into those views. Setters and LiveData change callbacks
 * only set bits and request a rebind; executeBindings later reads and clears the mask under a lock
 * and runs just the sections whose masks match. The title bar include and the two stubbed layouts
 * are executed after this binding's own views. A click on the set-goal button comes back through
 * _internalCallbackOnClick to the current config.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tormenix.bodyscale.BR;
import com.tormenix.common.R;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.module.entity.TitleRightSecondIconBean;

/**
 * Implements the click listener contract so that the button callback, created with source id 1, is
 * routed back into this binding instead of to a separate listener class.
 */
public class FragmentGoalCompletedBindingImpl extends FragmentGoalCompletedBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 20 binding slots. Slot 14 is filled by an include_right_second_icon_title
     * layout nested under root slot 0, which mapBindings turns into a child binding object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views that are located by id, such as the two ViewStubs in
     * slots 3 and 4 and the scroll view in slot 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"include_right_second_icon_title"}, new int[]{14}, new int[]{R.layout.include_right_second_icon_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.goal_complete_up_view, 3);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.goal_complete_decline_view, 4);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.goal_completed_nsv, 15);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.goal_complete_chart_barrier, 16);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.goal_complete_diff_value_cl, 17);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.goal_completed_change_title_tv, 18);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.goal_completed_bottom_tv, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unit text view that has no public field in the parent; it is kept here so executeBindings
     * can write the details bean's unit into slot 6.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns an array of 20 entries indexed by slot, built
     * from the include description and the id table above; the private constructor consumes that
     * array.
     */
    public FragmentGoalCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentGoalCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the parent's parameter order: slot 7 becomes
        // goalCompleteDaysTv, slot 1 the RecyclerView, and stub slots 4 and 3 are wrapped in
        // ViewStubProxy. The 4 reserves observable slots 0 to 3, which onFieldChange handles.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , new ViewStubProxy((ViewStub) bindings[4])
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , new ViewStubProxy((ViewStub) bindings[3])
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (com.tormenix.common.view.GeneralStateButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.tormenix.common.databinding.IncludeRightSecondIconTitleBinding) bindings[14]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // tagged view below.
        this.goalCompleteDaysTv.setTag(null);
        // Lets a layout inflated later from this stub get a binding linked to this one, so
        // executeBindings can forward the details bean to it.
        this.goalCompleteDeclineView.setContainingBinding(this);
        this.goalCompleteDiffValueTv.setTag(null);
        this.goalCompleteUpView.setContainingBinding(this);
        this.goalCompletedChangeValueTv.setTag(null);
        this.goalCompletedEndTitleTv.setTag(null);
        this.goalCompletedEndValueTv.setTag(null);
        this.goalCompletedSetGoalBtn.setTag(null);
        this.goalCompletedStartTitleTv.setTag(null);
        this.goalCompletedStartValueTv.setTag(null);
        // Registers the included title bar as a child of this binding; it is still executed
        // explicitly at the end of executeBindings.
        setContainedBinding(this.goalCompletedTitleBar);
        this.goalCompletedTopView.setTag(null);
        this.goalDetailsSharedRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Associates root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback12 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass, which also installs the
        // click listener, the top margin and the list layout manager.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80 rather than OR-ing it in. Every section mask in executeBindings contains
     * 0x80, so the next pass re-runs all of them, including the one-time setup gated on 0x80
     * alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Invalidates the include too; otherwise its own expressions would not be re-run on the
        // next pass.
        goalCompletedTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the included title bar has pending
     * bindings; the stubbed layouts are not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goalCompletedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters and returns false for any other id, so callers can
     * tell that the variable is not part of this layout. A wrong object type for a known id fails
     * with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.GoalCompletedFragment.GoalCompletedConfig) variable);
        } else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.SharedAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 marks config. notifyPropertyChanged tells observers of this binding, and
     * requestRebind schedules the pass that re-reads config.getTitleBean().
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.GoalCompletedFragment.GoalCompletedConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in masks 0xa1, 0xa4 and 0xa8, so a new view model re-reads and re-registers all
     * three of its LiveData. Example: flags 0x20 pass the 0xad test and each inner test, while
     * 0x90 and 0xc0 stay false, so the title bean and adapter are untouched.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedViewModel State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Bit 0x40 appears only in mask 0xc0, so a new adapter triggers only setQuickAdapter on the
     * list.
     */
    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.SharedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included title bar so its LiveData bindings follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goalCompletedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is the
     * start title, 2 the details bean and 3 the end title, while slot 1 belongs to the title bar.
     * Returning true makes ViewDataBinding request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateStartTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeGoalCompletedTitleBar((com.tormenix.common.databinding.IncludeRightSecondIconTitleBinding) object, fieldId);
            case 2:
                return onChangeStateDetailsShowBean((androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean>) object, fieldId);
            case 3:
                return onChangeStateEndTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other fieldId is ignored and false
     * is returned. The other three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeStateStartTitle(androidx.lifecycle.LiveData<java.lang.String> StateStartTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoalCompletedTitleBar(com.tormenix.common.databinding.IncludeRightSecondIconTitleBinding GoalCompletedTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateDetailsShowBean(androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean> StateDetailsShowBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateEndTitle(androidx.lifecycle.LiveData<java.lang.String> StateEndTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 start title, 0x2 title bar, 0x4 details bean, 0x8 end title, 0x10 config,
     * 0x20 state, 0x40 adapter, 0x80 full invalidate. A section runs when the snapshot shares a
     * bit with its mask. For example, a start-title emission sets 0x1, which matches 0xad and 0xa1
     * but not 0xa4 or 0xa8, so only the start title text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the field under one lock means a change that arrives
        // during the pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateStartTitleGetValue = null;
        TitleRightSecondIconBean configTitleBean = null;
        // Fields are copied to locals once, so a setter running during the pass cannot swap values
        // halfway through.
        com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean> stateDetailsShowBean = null;
        java.lang.String stateEndTitleGetValue = null;
        java.lang.String stateDetailsShowBeanDaysTips = null;
        java.lang.String stateDetailsShowBeanUnit = null;
        java.lang.String stateDetailsShowBeanDiffValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateEndTitle = null;
        java.lang.String stateDetailsShowBeanChangeValue = null;
        com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean stateDetailsShowBeanGetValue = null;
        java.lang.String stateDetailsShowBeanEndValue = null;
        java.lang.String stateDetailsShowBeanStartValue = null;
        com.tormenix.bodyscale.refactor.ui.fragment.GoalCompletedFragment.GoalCompletedConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.String> stateStartTitle = null;
        com.tormenix.bodyscale.refactor.ui.adapter.SharedAdapter adapter = mAdapter;

        // 0xad is the union of the three state-dependent masks, so the inner reads are skipped
        // when neither the state nor any of its LiveData changed.
        if ((dirtyFlags & 0xadL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    // read state.startTitle
                    stateStartTitle = null;
                // With a null state every value stays null and the registration below is dropped,
                // so the bound texts are set to null.
                if (state != null) {
                    // read state.startTitle
                    stateStartTitle = state.getStartTitle();
                }
                // Moves the observation in slot 0 to the current LiveData and drops any previous
                // one; a later emission comes back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, stateStartTitle);


                if (stateStartTitle != null) {
                    // read state.startTitle.getValue()
                    stateStartTitleGetValue = stateStartTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read state.detailsShowBean
                    stateDetailsShowBean = null;
                if (state != null) {
                    // read state.detailsShowBean
                    stateDetailsShowBean = state.getDetailsShowBean();
                }
                updateLiveDataRegistration(2, stateDetailsShowBean);


                if (stateDetailsShowBean != null) {
                    // read state.detailsShowBean.getValue()
                    stateDetailsShowBeanGetValue = stateDetailsShowBean.getValue();
                }


                // All six detail strings come from one getValue() snapshot; if the LiveData holds
                // null, they all remain null.
                if (stateDetailsShowBeanGetValue != null) {
                    // read state.detailsShowBean.getValue().daysTips
                    stateDetailsShowBeanDaysTips = stateDetailsShowBeanGetValue.getDaysTips();
                    // read state.detailsShowBean.getValue().unit
                    stateDetailsShowBeanUnit = stateDetailsShowBeanGetValue.getUnit();
                    // read state.detailsShowBean.getValue().diffValue
                    stateDetailsShowBeanDiffValue = stateDetailsShowBeanGetValue.getDiffValue();
                    // read state.detailsShowBean.getValue().changeValue
                    stateDetailsShowBeanChangeValue = stateDetailsShowBeanGetValue.getChangeValue();
                    // read state.detailsShowBean.getValue().endValue
                    stateDetailsShowBeanEndValue = stateDetailsShowBeanGetValue.getEndValue();
                    // read state.detailsShowBean.getValue().startValue
                    stateDetailsShowBeanStartValue = stateDetailsShowBeanGetValue.getStartValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read state.endTitle
                    stateEndTitle = null;
                if (state != null) {
                    // read state.endTitle
                    stateEndTitle = state.getEndTitle();
                }
                updateLiveDataRegistration(3, stateEndTitle);


                if (stateEndTitle != null) {
                    // read state.endTitle.getValue()
                    stateEndTitleGetValue = stateEndTitle.getValue();
                }
            }
        }
        // 0x90 covers a new config or a full invalidate; a null config yields a null title bean
        // for the title bar.
        if ((dirtyFlags & 0x90L) != 0) {
            if (config != null) {
                // read config.getTitleBean()
                configTitleBean = config.getTitleBean();
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setTextContent(this.goalCompleteDaysTv, stateDetailsShowBeanDaysTips);
            // The stubbed layouts receive the bean only once inflated; a stub inflated later gets
            // it on the next pass that has 0x4, 0x20 or 0x80 set.
            if (this.goalCompleteDeclineView.isInflated()) {
                this.goalCompleteDeclineView.getBinding().setVariable(BR.detailsShowBean, stateDetailsShowBeanGetValue);
            }
            TextViewBindingAdapter.setTextContent(this.goalCompleteDiffValueTv, stateDetailsShowBeanDiffValue);
            if (this.goalCompleteUpView.isInflated()) {
                this.goalCompleteUpView.getBinding().setVariable(BR.detailsShowBean, stateDetailsShowBeanGetValue);
            }
            TextViewBindingAdapter.setTextContent(this.goalCompletedChangeValueTv, stateDetailsShowBeanChangeValue);
            TextViewBindingAdapter.setTextContent(this.goalCompletedEndValueTv, stateDetailsShowBeanEndValue);
            TextViewBindingAdapter.setTextContent(this.goalCompletedStartValueTv, stateDetailsShowBeanStartValue);
            TextViewBindingAdapter.setTextContent(this.mboundView6, stateDetailsShowBeanUnit);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setTextContent(this.goalCompletedEndTitleTv, stateEndTitleGetValue);
        }
        // Runs only when 0x80 is set, which among the methods shown only invalidateAll does. It
        // wires the click callback, applies the status-bar-height margin to the top view and gives
        // the list a linear manager.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.goalCompletedSetGoalBtn, mCallback12);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalCompletedTopView, true);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.goalDetailsSharedRv, false);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setTextContent(this.goalCompletedStartTitleTv, stateStartTitleGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.goalCompletedTitleBar.setTitleBean(configTitleBean);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.goalDetailsSharedRv, adapter);
        }
        // Child bindings run last, after this pass has pushed the title bean and details bean into
        // them, so they show the values set in this pass.
        executeBindingsOn(goalCompletedTitleBar);
        // getBinding is null until a stub is inflated, hence the checks.
        if (goalCompleteDeclineView.getBinding() != null) {
            executeBindingsOn(goalCompleteDeclineView.getBinding());
        }
        if (goalCompleteUpView.getBinding() != null) {
            executeBindingsOn(goalCompleteUpView.getBinding());
        }
    }

    /**
     * sourceId is not examined because only one callback, id 1, exists. mConfig is read once into
     * a local, so a setConfig during the click cannot change it between the null check and the
     * call; a click with no config does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.bodyscale.refactor.ui.fragment.GoalCompletedFragment.GoalCompletedConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.setNewGoal();
        }
    }

}
