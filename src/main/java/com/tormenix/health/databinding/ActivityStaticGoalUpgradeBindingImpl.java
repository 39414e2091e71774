/*
 * Binds the static goal upgrade screen. It pushes the integer list from the view model's vpData
 * LiveData into the banner pager and sends clicks on the close image and the upgrade text to the
 * config object. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs changed. The config is not read while binding, only when a click arrives.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class ActivityStaticGoalUpgradeBindingImpl extends ActivityStaticGoalUpgradeBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title text view is found by id, and it lands in bindings[4], the slot the
        // parent constructor receives as its second view.
        sViewsWithIds.put(R.id.static_goal_upgrade_title_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The banner pager in slot 2 receives the vpData list; it and the root in slot 0 are held
     * here, while slots 1, 4 and 3 go to the parent constructor.
     */
    @NonNull
    private final com.tormenix.common.view.banner.StaticGoalBannerViewPager mboundView2;
    /**
     * Both listeners are built with this binding as target and source ids 1 and 2, which
     * _internalCallbackOnClick switches on: 1 is wired to the close image and 2 to the upgrade
     * text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ActivityStaticGoalUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills, the root at 0 plus indices 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStaticGoalUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0, the vpData LiveData registered in executeBindings.
        // The casts assume slots 1, 4 and 3 hold the close image, title text and upgrade button.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.tormenix.common.view.GeneralStateButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags used to locate these views are cleared once each view sits in its slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tormenix.common.view.banner.StaticGoalBannerViewPager) bindings[2];
        this.mboundView2.setTag(null);
        this.staticGoalUpgradeCloseIv.setTag(null);
        this.staticGoalUpgradeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        // The listeners are created first so they are non-null when the first binding pass wires
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x8. Both
                // masks in executeBindings (0xd and 0x8) include 0x8, so every binding reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter, a LiveData change or invalidateAll has set a bit since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 92 are the variable ids for config and state; any other id is refused with false.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.activitys.StaticGoalUpgradeActivity.StaticGoalUpgradeConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.activitys.StaticGoalUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.activitys.StaticGoalUpgradeActivity.StaticGoalUpgradeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 passes neither mask in executeBindings (0x2 & 0xd is 0), so a new config
            // updates no view; clicks read mConfig when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.activitys.StaticGoalUpgradeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 & 0xd is 4, so a new state makes executeBindings re-read vpData, move the
            // observer to the new LiveData and push its list to the banner.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateVpData((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateVpData(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> StateVpData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change with true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for a later pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.activitys.StaticGoalUpgradeActivity.StaticGoalUpgradeConfig config = mConfig;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> stateVpData = null;
        com.tormenix.health.ui.activitys.StaticGoalUpgradeViewModel state = mState;
        java.util.List<java.lang.Integer> javaUtilListStateVpDataInteger = null;

        // 0xd covers 0x1 (vpData changed), 0x4 (new state) and 0x8 (full refresh).
        if ((dirtyFlags & 0xdL) != 0) {

                    // read state != null
                    boolean stateJavaLangObjectNull = false;

                    // read state.vpData.getValue()
                    java.util.List<java.lang.Integer> stateVpDataGetValue = null;

                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {
                        // read state.vpData
                        stateVpData = state.getVpData();
                    }
                    // This call runs even when state is null. Null drops the observer on any
                    // earlier LiveData, and a non-null value subscribes field 0 to it.
                    updateLiveDataRegistration(0, stateVpData);

                    if ((stateVpData) != (null)) {
                        stateVpDataGetValue = stateVpData.getValue();
                    }

                    // With no state, no LiveData or no value yet, the banner receives null.
                    javaUtilListStateVpDataInteger = stateVpDataGetValue;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.tormenix.common.view.banner.StaticGoalBannerViewPager.setStaticGoalBannerData(this.mboundView2, javaUtilListStateVpDataInteger);
        }
        // Bit 0x8 comes from invalidateAll (or the initial all-ones value), so the tint, click
        // handlers and status bar margin are applied on the first pass and after full
        // invalidations, not on every update.
        if ((dirtyFlags & 0x8L) != 0) {
            if (getBuildSdkInt() >= 8) {
                this.staticGoalUpgradeCloseIv.setColorFilter(getColorFromResource(staticGoalUpgradeCloseIv, R.color.color_333333));
            }
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.staticGoalUpgradeCloseIv, mCallback85);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.staticGoalUpgradeCloseIv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.staticGoalUpgradeTv, mCallback86);
        }
    }
    /**
     * Config is read once into a local, so the null check and the call use the same object even if
     * setConfig runs meanwhile; with no config set, either click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.activitys.StaticGoalUpgradeActivity.StaticGoalUpgradeConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        switch(sourceId) {
            // Source 1 belongs to the close image's listener and calls close().
            case 1: {
                // config
                com.tormenix.health.ui.activitys.StaticGoalUpgradeActivity.StaticGoalUpgradeConfig configCallOnClickCloseableAndConfigOnClickClose = null;
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    configCallOnClickCloseableAndConfigOnClickClose = config;
                }

                if (configJavaLangObjectNull) {
                    // config.close()
                    configCallOnClickCloseableAndConfigOnClickClose.close();
                }
                break;
            }
            // Source 2 belongs to the upgrade text's listener and calls upgrade().
            case 2: {
                // config
                com.tormenix.health.ui.activitys.StaticGoalUpgradeActivity.StaticGoalUpgradeConfig configCallOnClickUpgradeableAndConfigOnClickUpgrade = null;
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    configCallOnClickUpgradeableAndConfigOnClickUpgrade = config;
                }

                if (configJavaLangObjectNull) {
                    // config.upgrade()
                    configCallOnClickUpgradeableAndConfigOnClickUpgrade.upgrade();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.vpData
        flag 1 (0x2L): config
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
