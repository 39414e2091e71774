/*
 * Keeps the badge-detail layout's views in step with a BadgeDetailViewModel held in mState and a
 * BadgeDetailConfig held in mConfig. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * badge info LiveData value and the config's title entity, and writes them to the text views, the
 * root background, the action view and the included title binding. A click on mboundView4 goes
 * through mCallback53 into _internalCallbackOnClick, which asks the current config to route to the
 * badge page. The included title binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentBadgeDetailBindingImpl extends FragmentBadgeDetailBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 8 slots in the bindings array; slot 0 is the root and includes
        // page_title_second_level, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {5},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have an id but no expression still get slots: lv_fragment_flower goes in slot
        // 6 and iv_fragment_badge in slot 7, and the constructor hands both to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_fragment_flower, 6);
        sViewsWithIds.put(R.id.iv_fragment_badge, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Built once in the constructor with source id 1, it forwards clicks to
     * _internalCallbackOnClick and is attached only in an invalidateAll pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // State Variable
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): state.badgeDetailInfo
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): invalidateAll
    flag mapping end*/

    public FragmentBadgeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array with the views and the
        // included binding, using the two static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBadgeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the included title binding and
        // field 1 is state.badgeDetailInfo, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been looked up; the root gets its own tag from
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties the included title binding to this one as its container, so it is tracked as local
        // field 0.
        setContainedBinding(this.titleFragment);
        this.tvFragmentBadgeMsg.setTag(null);
        this.tvFragmentBadgeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Starts with every block due, so the first executeBindings fills all views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because each mask tested in
                // executeBindings (0x16, 0x18, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately for its views
        // to be redrawn.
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
        // With no local flags pending, this binding still counts as pending while the included
        // title binding has work left.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 routes to setState and id 15 to setConfig; any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.badge.BadgeDetailViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.badge.BadgeDetailFragment.BadgeDetailConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.badge.BadgeDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is in mask 0x16, so the next pass rereads the badge info LiveData from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear of the change first; the rebind is then scheduled rather
        // than run at once.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.badge.BadgeDetailFragment.BadgeDetailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x8 is only in mask 0x18, so a new config rewrites just the title; the click handler
            // needs no rebinding because it reads mConfig when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData used by the included title binding is observed under
        // the same lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 0 is the included title and 1 is set by
        // updateLiveDataRegistration(1, ...) in executeBindings. Unknown ids return false and mark
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateBadgeDetailInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.BadgeInfoConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only field id 0 sets a flag; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask below tests 0x1; the title's own views are refreshed by
                    // executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBadgeDetailInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.BadgeInfoConfig> StateBadgeDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0x16, so a new badge info value rewrites the background, the
                    // time, the action text and the badge texts.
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
            // Reading and clearing in one locked step means that a flag set by another thread
            // after this point leads to a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.health.ui.fragments.badge.BadgeDetailViewModel state = mState;
        // These defaults are what the views receive when state, its LiveData or the LiveData's
        // value is null: null strings, a background of 0 and a visibility flag of false.
        com.tormenix.database.daoEntity.BadgeInfoConfig stateBadgeDetailInfoGetValue = null;
        java.lang.String stateBadgeDetailInfoGetValueCurrentDes = null;
        com.tormenix.health.ui.fragments.badge.BadgeDetailFragment.BadgeDetailConfig config = mConfig;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.BadgeInfoConfig> stateBadgeDetailInfo = null;
        boolean stateBadgeDetailInfoGetValueActionState = false;
        java.lang.String stateBadgeDetailInfoGetValueActionName = null;
        int stateBadgeDetailInfoGetValueCurrentBack = 0;
        java.lang.String stateBadgeDetailInfoGetValueBadgeName = null;
        java.lang.String stateBadgeDetailInfoGetValueTime = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x16 covers invalidateAll, state and badgeDetailInfo. After only setConfig the flags are
        // 0x8, and 0x8 & 0x16 is 0, so this block is skipped.
        if ((dirtyFlags & 0x16L) != 0) {



                if (state != null) {
                    // read state.badgeDetailInfo
                    stateBadgeDetailInfo = state.getBadgeDetailInfo();
                }
                // This runs even when the LiveData is null, so the observation at field 1 follows
                // the current view model rather than a replaced one.
                updateLiveDataRegistration(1, stateBadgeDetailInfo);


                if (stateBadgeDetailInfo != null) {
                    // read state.badgeDetailInfo.getValue()
                    stateBadgeDetailInfoGetValue = stateBadgeDetailInfo.getValue();
                }


                if (stateBadgeDetailInfoGetValue != null) {
                    // read state.badgeDetailInfo.getValue().currentDes
                    stateBadgeDetailInfoGetValueCurrentDes = stateBadgeDetailInfoGetValue.getCurrentDes();
                    // read state.badgeDetailInfo.getValue().currentBack
                    stateBadgeDetailInfoGetValueCurrentBack = stateBadgeDetailInfoGetValue.getCurrentBack();
                    // read state.badgeDetailInfo.getValue().time
                    stateBadgeDetailInfoGetValueTime = stateBadgeDetailInfoGetValue.getTime();
                    // read state.badgeDetailInfo.getValue().actionName
                    stateBadgeDetailInfoGetValueActionName = stateBadgeDetailInfoGetValue.getActionName();
                    // read state.badgeDetailInfo.getValue().badgeName
                    stateBadgeDetailInfoGetValueBadgeName = stateBadgeDetailInfoGetValue.getBadgeName();
                    // read state.badgeDetailInfo.getValue().actionState
                    stateBadgeDetailInfoGetValueActionState = stateBadgeDetailInfoGetValue.getActionState();
                }
        }
        // 0x18 covers invalidateAll and config.
        if ((dirtyFlags & 0x18L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // Uses the same mask as the read block, so views are written exactly when their values
        // were recomputed.
        if ((dirtyFlags & 0x16L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewBackground(this.mboundView0, stateBadgeDetailInfoGetValueCurrentBack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateBadgeDetailInfoGetValueTime);
            // Visibility and text both go to the action view, mboundView4, in this order.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView4, stateBadgeDetailInfoGetValueActionState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateBadgeDetailInfoGetValueActionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentBadgeMsg, stateBadgeDetailInfoGetValueCurrentDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentBadgeTitle, stateBadgeDetailInfoGetValueBadgeName);
        }
        // Only invalidateAll sets 0x10, so the click listener is attached on the first pass and
        // after later invalidateAll calls, never after a plain setter or LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback53);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null config passes null to setTitle.
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the included title binding's pending work in the same pass, after this binding's
        // own writes.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.fragments.badge.BadgeDetailFragment.BadgeDetailConfig config = mConfig;



        // mConfig is read at click time; when no config is set, the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.routeBadgePage();
        }
    }
}
