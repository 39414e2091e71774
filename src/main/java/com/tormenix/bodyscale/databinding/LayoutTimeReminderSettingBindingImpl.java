/*
 * Binds a reminder-setting view model and config to a layout made of a reminder list, a next
 * button and an underlined text. The config supplies the list adapter and handles both clicks. The
 * state's pageAction LiveData is observed through slot 0 and animates the root. Click listeners
 * built once in the constructor dispatch by source id to _internalCallbackOnClick, which reads the
 * current config at click time. Dirty bits decide which parts executeBindings redoes; the
 * listeners and the underline depend on no variable, so they are applied only when the whole
 * binding is invalidated.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

public class LayoutTimeReminderSettingBindingImpl extends LayoutTimeReminderSettingBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts or id-only views, so all four views are reached through
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners for nextTv and noTimeSelectedTv
    private final android.view.View.OnClickListener mCallback18;
    /**
     * mCallback18 carries source id 1 and mCallback19 carries source id 2;
     * _internalCallbackOnClick routes on that id.
     */
    private final android.view.View.OnClickListener mCallback19;

    public LayoutTimeReminderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 the root ConstraintLayout, 1 the RecyclerView, 2 the next button, and 3
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTimeReminderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tormenix.common.view.GeneralStateButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is not a field of the superclass, so it is kept here as the target for the page
        // animation.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextTv.setTag(null);
        this.noTimeSelectedTv.setTag(null);
        this.weighingReminderRv.setTag(null);
        setRootTag(root);
        // The listeners exist before invalidateAll requests the first pass, which is the only pass
        // that attaches them.
        mCallback18 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the invalidate-all bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.TimeRemindersSettingViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.RemindersSettingConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.TimeRemindersSettingViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Here state is bit 0x2 and config is bit 0x4, the reverse of the goal-type binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.RemindersSettingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, state.pageAction, is the only observed field.
                return onChangeStatePageAction((androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePageAction(androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> StatePageAction, int fieldId) {
        // A LiveData update arrives as BR._all; it sets bit 0x1 and asks for a rebind by returning
        // true.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes made mid-pass set fresh
            // bits.
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.viewModel.TimeRemindersSettingViewModel state = mState;
        com.tormenix.bodyscale.refactor.ui.adapter.WeighingReminderAdapter configAdapter = null;
        com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.RemindersSettingConfig config = mConfig;
        com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction statePageActionGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.module.binding_adapter.AnimationBindingAdapter.ViewAction> statePageAction = null;

        // 0xb is pageAction, state and invalidate-all. For example, a LiveData update gives 0x1,
        // and 0x1 & 0xb = 0x1, so the value is read again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.pageAction
                    statePageAction = state.getPageAction();
                }
                // Registering runs even when statePageAction is null, which drops the observer on
                // any earlier LiveData.
                updateLiveDataRegistration(0, statePageAction);


                if (statePageAction != null) {
                    // read state.pageAction.getValue()
                    statePageActionGetValue = statePageAction.getValue();
                }
        }
        // 0xc is the config bit plus invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {



                if (config != null) {
                    // read config.getAdapter()
                    configAdapter = config.getAdapter();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setPageAnimation(this.mboundView0, statePageActionGetValue);
        }
        // Only the invalidate-all bit matches this block, so setting state or config never
        // attaches the listeners again.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.nextTv, mCallback18);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.noTimeSelectedTv, mCallback19);
            // The underline flag is a constant true, applied once per full invalidation.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUnderline(this.noTimeSelectedTv, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null config passes a null adapter to the list.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.weighingReminderRv, configAdapter);
        }
    }
    /**
     * mConfig is read when the click happens, not when the listener was bound, so a config set
     * later still receives the event.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.RemindersSettingConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                // With no config set, the click does nothing.
                if (configJavaLangObjectNull) {




                    config.nextEvent();
                }
                break;
            }
            // Source id 2 comes from mCallback19, which is attached to the "no time selected"
            // text.
            case 2: {
                com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment.RemindersSettingConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.notSetEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.pageAction
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
