/*
 * Binds the notification screen's layout to three variables: an adapter, a config and a state view
 * model. Setting the adapter or the config records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the changed
 * values onto the list, the refresh layout and the included title binding. The included title
 * binding is observed as local field 0, so a whole-object change in it also marks this binding
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through
 * to that title binding as well.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.modulefeedback.BR;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 the refresh layout, 2 the list, 3 the
        // included title and 4 the state layout. These must match the indexes cast in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title layout is included directly under the root (slot 0), and its binding is stored
        // in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        // notificationSl is found by id only, so it takes slot 4 and no expression ever updates
        // it.
        sViewsWithIds.put(com.tormenix.modulefeedback.R.id.notificationSl, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which is the included title
        // binding (id 0 in onFieldChange).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.drake.statelayout.StateLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            );
        // mapBindings has already located these views, so their binding tags are cleared now that
        // the fields hold them.
        this.notificationRv.setTag(null);
        this.notificationSrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so its rebinding is driven from this binding.
        setContainedBinding(this.titleActivity);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies both the config values and the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the no-variable flag, and it falls inside both masks in executeBindings.
                // 0x10 & 0x14 and 0x10 & 0x12 are both nonzero, so a full invalidate re-applies
                // the config values and the adapter.
                mDirtyFlags = 0x10L;
        }
        // The title binding keeps its own dirty flags, so it has to be invalidated separately.
        titleActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, even when this binding's own
        // flags are 0.
        if (titleActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not in this layout. The state id is accepted, but it only
        // stores the value.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.modulefeedback.adapter.NotifyAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.modulefeedback.msg.activity.NotificationActivity.NotificationConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.modulefeedback.msg.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.modulefeedback.adapter.NotifyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 selects the adapter block in executeBindings (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.modulefeedback.msg.activity.NotificationActivity.NotificationConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 selects the config block in executeBindings (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Stores the view model without setting a flag or requesting a rebind, because no expression
     * in executeBindings reads mState.
     */
    public void setState(@Nullable com.tormenix.modulefeedback.msg.viewmodel.NotificationViewModel State) {
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding is given the same lifecycle owner as this one.
        titleActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleActivity((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleActivity(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleActivity, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Bit 0x1 lies outside both masks, so
        // it leads only to the final executeBindingsOn call.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // pass then sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.modulefeedback.adapter.NotifyAdapter adapter = mAdapter;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.common.ui.customize.LottieRefreshFooter configLottieRefreshFooter = null;
        com.tormenix.modulefeedback.msg.activity.NotificationActivity.NotificationConfig config = mConfig;
        com.tormenix.common.itemdecoration.SpacesItemDecoration configSpacesItemDecoration = null;
        com.tormenix.common.ui.customize.LottieRefreshHeader configLottieRefreshHeader = null;

        // Example: setConfig sets 0x4, and 0x4 & 0x14 is nonzero, so the four values are read.
        // With a null config they all stay null, and null is what reaches the views below.
        if ((dirtyFlags & 0x14L) != 0) {

                if (config != null) {
                    // read config.lottieRefreshFooter
                    configLottieRefreshFooter = config.getLottieRefreshFooter();
                    // read config.lottieRefreshHeader
                    configLottieRefreshHeader = config.getLottieRefreshHeader();
                    // read config.spacesItemDecoration
                    configSpacesItemDecoration = config.getSpacesItemDecoration();
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.notificationRv, configSpacesItemDecoration);
            com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setRefreshFooter(this.notificationSrl, configLottieRefreshFooter);
            com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setRefreshHeaderEnableLoadMore(this.notificationSrl, configLottieRefreshHeader);
            this.titleActivity.setTitle(configTitleEntity);
        }
        // Example: setAdapter sets 0x2, and 0x2 & 0x12 is nonzero, so the adapter goes to the
        // list. A config-only change (0x4) skips this block.
        if ((dirtyFlags & 0x12L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.notificationRv, adapter);
        }
        // Runs the title binding's pending work on every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(titleActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
