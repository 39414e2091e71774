/*
 * Keeps the goal history views in step with three variables and one LiveData. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes the
 * bits, reads only what they require, updates the empty view, its sibling LinearLayout, the
 * RecyclerView and the included title bar, then flushes the title bar binding. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the contained title bar binding.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module.view.SpacesItemDecoration;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.ui.activity.GoalHistoryActivity;
import com.tormenix.module_eightelectrode.ui.adapter.HistoryGoalAdapter;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalHistoryViewModel;

public class ActivityGoalHistoryBindingImpl extends ActivityGoalHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots; the included page_title_second_level layout sits under
        // slot 0, the root, and its binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {4},
            new int[] {R.layout.page_title_second_level});
        sViewsWithIds = new SparseIntArray();
        // imageView3 is found by its id and lands in slot 5.
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.imageView3, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityGoalHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six: 0 the root ConstraintLayout, 1 the RecyclerView, 2
        // the LinearLayout, 3 the empty-text view, 4 the title bar binding, 5 imageView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGoalHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: index 0 is the state's isExitsGoals LiveData and index 1
        // is the title bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[1]
            , (PageTitleSecondLevelBinding) bindings[4]
            , (ImageView) bindings[5]
            );
        this.historyGoalsEmptyView.setTag(null);
        this.historyGoalsRv.setTag(null);
        // Links the included binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.historyGoalsTitleBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings: 0x31, 0x28 and 0x24 all
                // contain it, so the next pass rebinds everything.
                mDirtyFlags = 0x20L;
        }
        historyGoalsTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (historyGoalsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((HistoryGoalAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((GoalHistoryActivity.HistoryConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((GoalHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable HistoryGoalAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only bit 0x4 is set, so executeBindings reapplies the adapter under mask 0x24 and
            // leaves the title, decoration and visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable GoalHistoryActivity.HistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x28, so the item decoration and the title are rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable GoalHistoryViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x31, which makes executeBindings fetch isExitsGoals from the
            // new state and re-register its observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        historyGoalsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Reached when the observed isExitsGoals LiveData emits; returning true asks the
                // base class to rebind.
                return onChangeStateIsExitsGoals((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHistoryGoalsTitleBar((PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsExitsGoals(LiveData<Boolean> StateIsExitsGoals, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHistoryGoalsTitleBar(PageTitleSecondLevelBinding HistoryGoalsTitleBar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings; the title bar is still flushed
            // at the end of every pass.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryGoalAdapter adapter = mAdapter;
        GoalHistoryActivity.HistoryConfig config = mConfig;
        LiveData<Boolean> stateIsExitsGoals = null;
        GoalHistoryViewModel state = mState;
        SpacesItemDecoration configGetSpacesItemDecoration = null;
        TitleEntity configGetTitleEntity = null;
        Boolean StateIsExitsGoalsGetValue = null;

        // Worked case: after setState alone dirtyFlags is 0x10, so 0x10 & 0x31 is nonzero while
        // 0x10 & 0x28 and 0x10 & 0x24 are zero, and only this block and the visibility block run.
        if (((dirtyFlags & 0x31L) != 0)) {
                if (state != null) {
                    // read state.isExitsGoals()
                    stateIsExitsGoals = state.isExitsGoals();
                }
            // Called even with null, so the observer moves from an older LiveData to the current
            // one, or is removed when state is null.
            updateLiveDataRegistration(0, stateIsExitsGoals);


                // The value stays null when state or its LiveData is null, and that null is what
                // setViewGone receives.
                if (stateIsExitsGoals != null) {
                    // read state.isExitsGoals().getValue()
                    StateIsExitsGoalsGetValue = stateIsExitsGoals.getValue();
                }
        }

        if ((dirtyFlags & 0x28L) != 0) {

                if (config != null) {
                    // read config.getSpacesItemDecoration()
                    configGetSpacesItemDecoration = config.getSpacesItemDecoration();
                    // read config.getTitleEntity()
                    configGetTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CommonViewBindingAdapter.setViewGone(this.historyGoalsEmptyView, StateIsExitsGoalsGetValue);
            CommonViewBindingAdapter.setViewGone(this.mboundView2, StateIsExitsGoalsGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewBindingAdapter.setItemDecoration(this.historyGoalsRv, configGetSpacesItemDecoration);
            this.historyGoalsTitleBar.setTitle(configGetTitleEntity);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.historyGoalsRv, adapter);
        }
        // Runs the title bar's pending bindings now, so the title set above shows in the same
        // pass.
        executeBindingsOn(historyGoalsTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isExitsGoals
        flag 1 (0x2L): historyGoalsTitleBar
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
