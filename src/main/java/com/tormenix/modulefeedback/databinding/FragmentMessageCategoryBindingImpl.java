/*
 * Binds the message category screen. It sets the adapter on the list, the config's title, refresh
 * header and refresh listener, and the view model's three live-data flags: refreshing state,
 * new-message badge visibility and refresh enablement. It also sets a click on the image that
 * calls the config's read-all action. Setters and live-data changes set bits in mDirtyFlags.
 * executeBindings clears them under the lock, re-registers observers for changed live data and
 * updates only the views whose masks match. The included title binding shares the lifecycle owner,
 * invalidation and pending checks, and it runs at the end of each pass.
 */
package com.tormenix.modulefeedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter;
import com.tormenix.common.ui.customize.LottieRefreshHeader;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.modulefeedback.BR;
import com.tormenix.modulefeedback.adapter.MessageCategoryAdapter;
import com.tormenix.modulefeedback.fragment.MessageCategoryFragment;
import com.tormenix.modulefeedback.generated.callback.OnClickListener;
import com.tormenix.modulefeedback.viewmodel.MessageCategoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FragmentMessageCategoryBindingImpl extends FragmentMessageCategoryBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A plain view inside the layout whose visibility follows the view model's new-message flag.
     */
    @NonNull
    private final View mboundView2;
    /**
     * List that receives the category adapter.
     */
    @NonNull
    private final RecyclerView mboundView4;
    /**
     * Created once in the constructor and attached only on a full rebind. It routes clicks back
     * through _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bits 0x1 refreshState, 0x2 title binding, 0x4 hasNewMessage, 0x8 enableRefresh, 0x10 state,
     * 0x20 adapter, 0x40 config, 0x80 full rebind. -1 marks all until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six binding slots. The page title include under the root (slot 0) is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"page_title_second_level"}, new int[] {5}, new int[] {R.layout.page_title_second_level});
        sViewsWithIds = null;
    }

    public FragmentMessageCategoryBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings fills slots 0 root, 1 image, 2 badge view, 3 refresh layout, 4 list and 5
        // title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMessageCategoryBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Four observable slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (PageTitleSecondLevelBinding) bindings[5]
            );
        this.ivFragmentMessageList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshContent.setTag(null);
        // Lets the included binding report changes through observable slot 1 and follow this
        // binding's lifecycle.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Built before invalidateAll, because the first binding pass attaches it to the image.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough, since every mask in executeBindings includes that
                // bit.
                mDirtyFlags = 0x80L;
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
        // A pending rebind in the included title also counts as pending here.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        // Unknown ids return false. A value of the wrong type throws on the cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((MessageCategoryViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((MessageCategoryAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((MessageCategoryFragment.MessageCategoryConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable final MessageCategoryViewModel State) {
        this.mState = State;
        synchronized(this) {
            // A new view model invalidates all three live-data sources, because each one is read
            // from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable final MessageCategoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable final MessageCategoryFragment.MessageCategoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title uses the same owner for its own live data. Without an owner, the
        // live-data registrations here do not observe.
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids match the first argument of updateLiveDataRegistration in
                // executeBindings: 0 refreshState, 2 hasNewMessage, 3 enableRefresh. Slot 1 is the
                // included title.
                return onChangeStateRefreshState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((PageTitleSecondLevelBinding) object, fieldId);
            case 2 :
                return onChangeStateHasNewMessage((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeStateEnableRefresh((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateRefreshState(final LiveData<Boolean> StateRefreshState,
            final int fieldId) {
        // Each handler records only whole-value changes (BR._all). A true return makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleFragment(final PageTitleSecondLevelBinding TitleFragment,
            final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateHasNewMessage(final LiveData<Boolean> StateHasNewMessage,
            final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateEnableRefresh(final LiveData<Boolean> StateEnableRefresh,
            final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a setter that runs at the same moment from
            // being lost. Its bit lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCategoryViewModel state = mState;
        LiveData<Boolean> stateEnableRefresh = null;
        Boolean stateEnableRefreshGetValue = null;
        boolean configNullable = false;
        LiveData<Boolean> stateRefreshState = null;
        Boolean stateRefreshStateGetValue = null;
        MessageCategoryAdapter adapter = mAdapter;
        MessageCategoryFragment.MessageCategoryConfig config = mConfig;
        OnRefreshListener configRefreshListener = null;
        LiveData<Boolean> stateHasNewMessage = null;
        Boolean stateHasNewMessageGetValue = null;
        TitleEntity configTitleEntity = null;
        LottieRefreshHeader configLottieRefreshHeader = null;

        // 0xc0 is config or full rebind.
        configNullable = (dirtyFlags & 0xc0L) != 0;
        // any of the state's live data or the state itself changed
        if ((dirtyFlags & 0x9dL) != 0) {
            // 0x91 means full rebind, new state or refreshState changed. Only when the view model
            // itself changed does the getter return a different live data to register.
            if ((dirtyFlags & 0x91L) != 0) {
                stateRefreshState = state != null ? state.getRefreshState() : null;
                // Replaces the observer in slot 0. A null source drops the old observation, and
                // the value then stays null.
                updateLiveDataRegistration(0, stateRefreshState);
                if (stateRefreshState != null) {
                    stateRefreshStateGetValue = stateRefreshState.getValue();
                }
            }
            // 0x94 is full rebind, state or hasNewMessage.
            if ((dirtyFlags & 0x94L) != 0) {
                stateHasNewMessage = state != null ? state.getHasNewMessage() : null;
                updateLiveDataRegistration(2, stateHasNewMessage);
                if (stateHasNewMessage != null) {
                    stateHasNewMessageGetValue = stateHasNewMessage.getValue();
                }
            }
            // 0x98 is full rebind, state or enableRefresh.
            if ((dirtyFlags & 0x98L) != 0) {
                stateEnableRefresh = state != null ? state.getEnableRefresh() : null;
                updateLiveDataRegistration(3, stateEnableRefresh);
                if (stateEnableRefresh != null) {
                    stateEnableRefreshGetValue = stateEnableRefresh.getValue();
                }
            }
        }
        if (configNullable) {
            // A null config leaves header, title entity and listener null, and all three are still
            // pushed to the views below.
            configLottieRefreshHeader = (config != null) ? config.getLottieRefreshHeader() : null;
            configTitleEntity = (config != null) ? config.getTitleEntity() : null;
            configRefreshListener = (config != null) ? config.getRefreshListener() : null;
        }
        // Only a full rebind sets 0x80, so the click listener is attached once per invalidation
        // and not on every change.
        if ((dirtyFlags & 0x80L) != 0) {
            CommonViewBindingAdapter.setAllSingleClick(this.ivFragmentMessageList, mCallback9);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // The Boolean may be null when there is no state or no value yet, and the binding
            // adapter receives it as is.
            CommonViewBindingAdapter.setViewVisible(this.mboundView2, stateHasNewMessageGetValue);
        }
        // 0xa0 is adapter or full rebind. For example, setAdapter sets 0x20, so 0x20 & 0xa0 is
        // nonzero, while 0x20 & 0x9d is zero and the live data stays untouched.
        if ((dirtyFlags & 0xa0L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView4, adapter);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            RefreshLayoutBindingAdapter.setEnableRefresh(this.refreshContent, stateEnableRefreshGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Header and listener are set together with the title, since all three come from the
            // config.
            RefreshLayoutBindingAdapter.setRefreshHeader(this.refreshContent, configLottieRefreshHeader);
            RefreshLayoutBindingAdapter.setRefreshListener(this.refreshContent, configRefreshListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Applied after enablement and header have been set for this pass.
            RefreshLayoutBindingAdapter.setRefreshState(this.refreshContent, stateRefreshStateGetValue);
        }
        // Runs the included title binding in the same pass so the new title shows together with
        // the rest.
        executeBindingsOn(titleFragment);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The config is read at click time, so a config set after binding is used. A null config
        // makes the click do nothing, and sourceId is not checked because only one callback
        // exists.
        MessageCategoryFragment.MessageCategoryConfig config = mConfig;
        boolean configJavaLangObjectNull = false;

        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            config.readAllMessage();
        }
    }
}
