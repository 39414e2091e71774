/*
 * Connects the body-fat goal layout to a BodyFatGoalViewModel (state) and a BodyFatGoalConfig
 * (config). Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes values into the views: config feeds
 * the view pager, the tab layout and the included title, while state's currentActivity LiveData
 * drives two Group visibilities. Clicks on two views pass through OnClickListener wrappers back
 * into _internalCallbackOnClick, which acts on whatever config is set at click time. The included
 * title binding is invalidated, given the same lifecycle owner and executed together with this
 * binding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

/**
 * Implements Listener so the two click wrappers built in the constructor can call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentBodyFatGoalBindingImpl extends FragmentBodyFatGoalBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; slot 0 (the root) includes the shared page title layout,
        // and that include's binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {7},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views found by id alone, mapped to slots 8 to 11; the constructor passes them to the
        // base class as plain references with no expressions bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_banner, 8);
        sViewsWithIds.put(R.id.iv_banner_activities, 9);
        sViewsWithIds.put(R.id.tv_fragment_activities, 10);
        sViewsWithIds.put(R.id.tv_fragment_banner, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    /**
     * Source id 1 here and 2 below are the values _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBodyFatGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBodyFatGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the included title binding and 1 is
        // state.currentActivity, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.tormenix.common.view.commonTabLayout.CommonTabLayout) bindings[5]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clearing the layout tags on views that carry expressions frees each view's tag once the
        // view is stored.
        this.cvpFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.tabLayout.setTag(null);
        // Attaches the included title binding to this one as its container.
        setContainedBinding(this.titleFragment);
        this.tvFragmentLoadMore.setTag(null);
        this.viewFragmentActivities.setTag(null);
        // Tags the root with this binding so the static bind lookups can find it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass; 0x10 is inside both the 0x18 and 0x16 masks, so that pass reads config and state
        // and also wires skin and click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending setter bits are dropped, and 0x10 alone still
                // reruns every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title counts as pending here too.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell nothing was applied; a value of
        // the wrong type for a known id fails its cast with ClassCastException.
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.viewmodel.BodyFatGoalViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.BodyFatGoalFragment.BodyFatGoalConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.bodyscale.viewmodel.BodyFatGoalViewModel State) {
        // Sets only 0x4, which executeBindings tests through the 0x16 mask: a new state re-reads
        // currentActivity and moves the LiveData observer, while the config-driven views are left
        // alone.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.BodyFatGoalFragment.BodyFatGoalConfig Config) {
        // Bit 0x8 is tested only through the 0x18 mask. Example: setConfig alone leaves flags 0x8;
        // 0x8 & 0x18 = 0x8 runs the config blocks, 0x8 & 0x16 = 0 skips the state blocks, and 0x8
        // & 0x10 = 0 skips the one-time setup.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the included title and 1 the LiveData registered by
     * updateLiveDataRegistration(1, ...); any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateCurrentActivity((androidx.lifecycle.LiveData<com.tormenix.database.bean.AllPromotionInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; other field ids return
        // false, which tells the base class not to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentActivity(androidx.lifecycle.LiveData<com.tormenix.database.bean.AllPromotionInfoBean> StateCurrentActivity, int fieldId) {
        // Setting 0x2 makes the next pass re-read the LiveData value, since 0x2 lies in the 0x16
        // mask.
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one pair of state and
        // config.
        com.tormenix.bodyscale.viewmodel.BodyFatGoalViewModel state = mState;
        // These defaults are what the views receive when state, config or the LiveData value is
        // null: null references, tab index 0 and joined false.
        androidx.lifecycle.LiveData<com.tormenix.database.bean.AllPromotionInfoBean> stateCurrentActivity = null;
        boolean stateCurrentActivityJoined = false;
        com.tormenix.bodyscale.ui.fragments.BodyFatGoalFragment.BodyFatGoalConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        int configCurrentTabIndex = 0;
        kotlin.jvm.functions.Function1<androidx.viewpager2.widget.ViewPager2, kotlin.Unit> configInitViewPager = null;
        java.util.List<java.lang.String> configTabs = null;
        com.tormenix.common.view.commonTabLayout.listener.OnTabSelectListener configListener = null;
        com.tormenix.database.bean.AllPromotionInfoBean stateCurrentActivityValue = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // With no config the pager, tabs and title are still updated, using null and index
                // 0.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.currentTabIndex
                    configCurrentTabIndex = config.getCurrentTabIndex();
                    // read config.listener
                    configListener = config.getListener();
                    // read config.initViewPager
                    configInitViewPager = config.getInitViewPager();
                    // read config.tabs
                    configTabs = config.getTabs();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {



                if (state != null) {
                    // read state.currentActivity
                    stateCurrentActivity = state.getCurrentActivity();
                }
                // Runs even when stateCurrentActivity is null, which drops the observer on the
                // previous LiveData; a non-null LiveData is watched as local field 1 and reports
                // to onChangeStateCurrentActivity.
                updateLiveDataRegistration(1, stateCurrentActivity);


                // getValue is null until the LiveData holds a value, and that null then reaches
                // both Group visibility calls below.
                if (stateCurrentActivity != null) {
                    // read state.currentActivity.getValue()
                    stateCurrentActivityValue = stateCurrentActivity.getValue();
                }


                if (stateCurrentActivityValue != null) {
                    // read state.currentActivity.getValue().joined
                    stateCurrentActivityJoined = stateCurrentActivityValue.getJoined();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.tormenix.module.binding_adapter.ViewPagerBindingAdapter.initView(this.cvpFragment, configInitViewPager);
            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setSelectListener(this.tabLayout, configListener);
            com.tormenix.common.ui.binding_adapter.TabLayoutBindingAdapter.setCommonTabsAndCurrentIndex(this.tabLayout, configTabs, configCurrentTabIndex);
            // The title is set on the included binding here but applied when executeBindingsOn
            // runs at the end of this method.
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // mboundView3 takes its visibility from the promotion value itself and mboundView4
            // from its joined flag, which is false both when the value is null and when getJoined
            // returns false.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleByValue(this.mboundView3, stateCurrentActivityValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView4, stateCurrentActivityJoined);
        }
        // 0x10 is set only by invalidateAll, so skin styling and the click handlers are applied on
        // the first pass and after each full invalidation, not on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.common.skin.SkinViewBindingAdapter.setCommonTabLayout(this.tabLayout, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentLoadMore, mCallback2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.viewFragmentActivities, mCallback1);
        }
        // Runs the included title's pending bindings last, after setTitle above has marked it.
        executeBindingsOn(titleFragment);
    }
    /**
     * sourceId 1 (viewFragmentActivities) calls joinPromotion and 2 (tvFragmentLoadMore) calls
     * learnMore; other ids do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables
                // config
                com.tormenix.bodyscale.ui.fragments.BodyFatGoalFragment.BodyFatGoalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // mConfig is read at click time, so a config set after binding is still used, and
                // with no config the click does nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.joinPromotion();
                }
                break;
            }
            case 2: {
                // localize variables
                // config
                com.tormenix.bodyscale.ui.fragments.BodyFatGoalFragment.BodyFatGoalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.learnMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): state.currentActivity
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
