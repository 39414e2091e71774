/*
 * Binds a badge sharing layout to two inputs: a view model, whose badge detail LiveData supplies
 * an image URL, a badge name and a description, and a config object, which supplies a title
 * entity, a close-button listener and two share actions. Each setter or observed change sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * recomputes only the values whose inputs are marked, and pushes them to the views. The included
 * title binding is kept in step through invalidation, pending checks, lifecycle owner and
 * execution. Clicks on the two share texts reach _internalCallbackOnClick with a source id that
 * picks the action.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBadgePostBindingImpl extends FragmentBadgePostBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 9 slots, the same count passed to mapBindings; the included title layout
        // is found inside the root (slot 0) and stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level_noback"},
            new int[] {7},
            new int[] {com.tormenix.common.R.layout.page_title_second_level_noback});
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_fragment_mini has no bound expression, so it is located by id and stored in slot 8 so
        // that the base class can expose it.
        sViewsWithIds.put(com.tormenix.health.R.id.cl_fragment_mini, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1 runs config.shareSystem() and is attached to tvDialogOther.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    /**
     * Source id 2 runs config.shareCommunity() and is attached to tvDialogCommunity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    public FragmentBadgePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array using the include and id
        // tables; the slot numbers must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBadgePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the title binding and slot 1 is
        // state.badgeDetailInfo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelNobackBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.tormenix.common.ui.customize.AutofitTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Bound views lose the layout tag that let mapBindings find them.
        this.ivFragmentBadgeMini.setTag(null);
        this.ivFragmentClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.titleFragment);
        this.tvDialogCommunity.setTag(null);
        this.tvDialogOther.setTag(null);
        this.tvFragmentBadgeTitleMini.setTag(null);
        this.tvFragmentTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback156 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is assigned rather than OR-ed in, and it lies inside both masks (0x10 &
                // 0x16 = 0x10 and 0x10 & 0x18 = 0x10), so the next pass reruns every block and
                // also reattaches the share listeners.
                mDirtyFlags = 0x10L;
        }
        // The title binding is invalidated too, so it also refreshes fully.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an input changed since the last pass; the initial all-ones value
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this binding.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 goes to setState and id 15 goes to setConfig; any other id returns false so that
        // the caller knows this layout has no such variable.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.badge.BadgePostViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.badge.BadgePostFragment.BadgePostConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.badge.BadgePostViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 reruns only the badge block: 0x4 & 0x16 = 0x4, while 0x4 & 0x18 = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.badge.BadgePostFragment.BadgePostConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 reruns only the title and close block: 0x8 & 0x18 = 0x8, while 0x8 & 0x16 =
            // 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its own LiveData with the same
        // lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot whose observed object reported a change; returning true tells
        // the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelNobackBinding) object, fieldId);
            case 1 :
                return onChangeStateBadgeDetailInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.BadgeInfoConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelNobackBinding TitleFragment, int fieldId) {
        // Only fieldId 0 (the whole object changed) marks a rebind; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBadgeDetailInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.BadgeInfoConfig> StateBadgeDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new LiveData value sets 0x2, and 0x2 & 0x16 = 0x2, so the image, name and
                    // description are read again.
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
            // Bits are copied and cleared under the lock, so a change made during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateBadgeDetailInfoCurrentUrl = null;
        java.lang.String stateBadgeDetailInfoCurrentDes = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        // The inputs are read into locals once, so a setter on another thread cannot swap them
        // partway through the pass.
        com.tormenix.health.ui.fragments.badge.BadgePostViewModel state = mState;
        com.tormenix.health.ui.fragments.badge.BadgePostFragment.BadgePostConfig config = mConfig;
        java.lang.String stateBadgeDetailInfoBadgeName = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.BadgeInfoConfig> stateBadgeDetailInfo = null;
        android.view.View.OnClickListener configTitleEntityBackListener = null;
        com.tormenix.database.daoEntity.BadgeInfoConfig stateBadgeDetailInfoGetValue = null;

        // 0x16 combines the badgeDetailInfo bit (0x2), the state bit (0x4) and the invalidate bit
        // (0x10).
        if ((dirtyFlags & 0x16L) != 0) {



                if (state != null) {
                    // read state.badgeDetailInfo
                    stateBadgeDetailInfo = state.getBadgeDetailInfo();
                }
                // Slot 1 now observes whichever LiveData the current state returns, so a new view
                // model replaces the old observation and its updates reach
                // onChangeStateBadgeDetailInfo.
                updateLiveDataRegistration(1, stateBadgeDetailInfo);


                if (stateBadgeDetailInfo != null) {
                    // read state.badgeDetailInfo.getValue()
                    stateBadgeDetailInfoGetValue = stateBadgeDetailInfo.getValue();
                }


                // A null state, LiveData or value leaves all three strings null, and those nulls
                // are what the views receive.
                if (stateBadgeDetailInfoGetValue != null) {
                    // read state.badgeDetailInfo.getValue().getCurrentDes()
                    stateBadgeDetailInfoCurrentDes = stateBadgeDetailInfoGetValue.getCurrentDes();
                    // read state.badgeDetailInfo.getValue().getCurrentUrl()
                    stateBadgeDetailInfoCurrentUrl = stateBadgeDetailInfoGetValue.getCurrentUrl();
                    // read state.badgeDetailInfo.getValue().getBadgeName()
                    stateBadgeDetailInfoBadgeName = stateBadgeDetailInfoGetValue.getBadgeName();
                }
        }
        // 0x18 combines the config bit (0x8) with the invalidate bit (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }


                if (configTitleEntity != null) {
                    // read config.titleEntity.backListener
                    configTitleEntityBackListener = configTitleEntity.getBackListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImageUrl(this.ivFragmentBadgeMini, stateBadgeDetailInfoCurrentUrl);
            // The badge name and description come from the same BadgeInfoConfig value as the image
            // URL read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentBadgeTitleMini, stateBadgeDetailInfoBadgeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentTime, stateBadgeDetailInfoCurrentDes);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivFragmentClose, configTitleEntityBackListener);
            // The whole title entity, which may be null, is handed to the included binding, which
            // binds it itself.
            this.titleFragment.setTitle(configTitleEntity);
        }
        // 0x10 is set only by invalidateAll or by the initial all-ones value, so the share
        // listeners are attached on the first pass and after full invalidation, not on every input
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogCommunity, mCallback156);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogOther, mCallback155);
        }
        // Runs the included binding's pending work in the same pass, after its title has been set.
        executeBindingsOn(titleFragment);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback155 and sourceId 2 comes from mCallback156.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.health.ui.fragments.badge.BadgePostFragment.BadgePostConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // With no config set, the click does nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.shareSystem();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.health.ui.fragments.badge.BadgePostFragment.BadgePostConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // The same null guard as case 1 applies to the community share.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.shareCommunity();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): state.badgeDetailInfo
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
