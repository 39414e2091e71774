/*
 * Drives a tab bar and a ViewPager2 from a view model's two LiveData values, and wires their
 * listeners and the title from a config. Changes arrive three ways: through the state and config
 * setters, through LiveData observers registered as local fields 0 and 1, and through the included
 * title bar as field 2. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, re-reads only the affected values, re-registers
 * the LiveData observers, and calls only the binding adapters whose masks match.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;

public class FragmentGoalInfoBindingImpl extends FragmentGoalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the tab layout, 2 the pager, and 3 the two-icon title
        // included on the root. No views are looked up by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_two_icon"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_two_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGoalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGoalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the currentCategory LiveData, 1 the tabList LiveData, and 2 the
        // title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.tormenix.common.ui.customize.SelectorTabLayout) bindings[1]
            , (com.tormenix.common.databinding.PageTitleTwoIconBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Unlike the root, the tab layout and the pager keep a fixed tag after mapping instead of
        // null.
        this.tabFragment.setTag("bindTab");
        setContainedBinding(this.titleBar);
        this.vpFragment.setTag("bindVp");
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20. Every mask tested in executeBindings includes it, so a full pass
     * re-reads state and config and re-applies all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included title bar still has bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id. An id that belongs to no variable here returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.GoalViewmodel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.GoalInfoFragment.GoalInfoConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setState marks bit 0x8, which is in both 0x29 and 0x2a, so a new view model re-reads both
     * LiveData values and re-registers their observers. The config bindings (mask 0x30) are not
     * re-run.
     */
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.GoalViewmodel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * setConfig marks 0x10, which only mask 0x30 matches: the tab selection listener, the title
     * and the page change callback.
     */
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.GoalInfoFragment.GoalInfoConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the title bar. The LiveData registered in executeBindings is observed
     * only once a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id. Any id outside 0 to 2 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateCurrentCategory((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateTabList((androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_eightelectrode.ui.viewmodel.GoalCommonTab>>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.tormenix.common.databinding.PageTitleTwoIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all and marks 0x1. Inside the state block only mask 0x29
     * matches it, so just the current tab and page are reset.
     */
    private boolean onChangeStateCurrentCategory(androidx.lifecycle.LiveData<java.lang.Integer> StateCurrentCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2. Mask 0x2a then refreshes the tab titles and the offscreen limit without touching
     * the current index.
     */
    private boolean onChangeStateTabList(androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_eightelectrode.ui.viewmodel.GoalCommonTab>> StateTabList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, and only for a whole-object change of the title bar.
     */
    private boolean onChangeTitleBar(com.tormenix.common.databinding.PageTitleTwoIconBinding TitleBar, int fieldId) {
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
        // The flags are taken and reset under the lock, so changes made during the pass queue
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> stateCurrentCategory = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.GoalViewmodel state = mState;
        int stateTabListSize = 0;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_eightelectrode.ui.viewmodel.GoalCommonTab>> stateTabList = null;
        java.util.List<com.tormenix.module_eightelectrode.ui.viewmodel.GoalCommonTab> stateTabListGetValue = null;
        java.lang.Integer stateCurrentCategoryGetValue = null;
        com.tormenix.common.ui.customize.SelectorTabLayout.OnTabSelected configOnTabSelected = null;
        com.tormenix.module_eightelectrode.ui.fragment.GoalInfoFragment.GoalInfoConfig config = mConfig;
        com.tormenix.common.data.entity.TitleIconEntity configTitleEntity = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> configSelectedVpEvent = null;

        // Outer mask 0x2b covers a full pass, state, tabList or currentCategory, and guards both
        // LiveData reads.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (state != null) {
                        // read state.currentCategory
                        stateCurrentCategory = state.getCurrentCategory();
                    }
                    // Re-registering on each pass moves the observer to the current LiveData. A
                    // null state passes null, which drops the old observer.
                    updateLiveDataRegistration(0, stateCurrentCategory);


                    // The value stays null when the state, the LiveData or its content is null,
                    // and that null is passed to both adapters.
                    if (stateCurrentCategory != null) {
                        // read state.currentCategory.getValue()
                        stateCurrentCategoryGetValue = stateCurrentCategory.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (state != null) {
                        // read state.tabList
                        stateTabList = state.getTabList();
                    }
                    updateLiveDataRegistration(1, stateTabList);


                    if (stateTabList != null) {
                        // read state.tabList.getValue()
                        stateTabListGetValue = stateTabList.getValue();
                    }


                    // The size defaults to 0 when there is no list. With three tabs it is 3, and
                    // that becomes the pager's offscreen page limit.
                    if (stateTabListGetValue != null) {
                        // read state.tabList.getValue().size()
                        stateTabListSize = stateTabListGetValue.size();
                    }
            }
        }
        // All three config values are read together. A null config leaves all three null for the
        // adapters and the title.
        if ((dirtyFlags & 0x30L) != 0) {



                if (config != null) {
                    // read config.onTabSelected
                    configOnTabSelected = config.getOnTabSelected();
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.selectedVpEvent
                    configSelectedVpEvent = config.getSelectedVpEvent();
                }
        }
        // Worked case: currentCategory emits 2, so the flags are 0x1. Since 0x1 & 0x29 is nonzero,
        // both the tab layout and the pager get 2. Both 0x1 & 0x30 and 0x1 & 0x2a are zero, so
        // nothing else changes.
        if ((dirtyFlags & 0x29L) != 0) {

            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setSelectorCurrentTab(this.tabFragment, stateCurrentCategoryGetValue);
            com.tormenix.module.binding_adapter.ViewPagerBindingAdapter.setCurrentItem(this.vpFragment, stateCurrentCategoryGetValue);
        }
        // The listeners and the title are re-applied only on config or full passes.
        if ((dirtyFlags & 0x30L) != 0) {

            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setSelectorTabSelectedEvent(this.tabFragment, configOnTabSelected);
            this.titleBar.setTitle(configTitleEntity);
            com.tormenix.module.binding_adapter.ViewPagerBindingAdapter.setCurrentChangeListener(this.vpFragment, configSelectedVpEvent);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setSelectorTabTitles(this.tabFragment, stateTabListGetValue);
            com.tormenix.module.binding_adapter.ViewPagerBindingAdapter.setOffscreenPageLimit(this.vpFragment, stateTabListSize);
        }
        // The included title binds last, so the title entity set above is applied in this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateCurrentCategory
        flag 1 (0x2L): stateTabList
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): state
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
}
