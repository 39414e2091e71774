/*
 * Binds one screen's views to a config object, a view model of LiveData values and two list
 * adapters, and sends two click sources back to the config. Setters and LiveData change reports
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears that
 * mask under the lock and reads only the values whose bits are set. It re-registers the LiveData
 * observers and pushes the values into the views and the included title binding. Clicks on the two
 * wired views arrive in _internalCallbackOnClick with a source id and are dispatched to the
 * config.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSwitchThirdBindingImpl extends FragmentSwitchThirdBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 19 slots, the same count passed to mapBindings. The root (slot 0)
        // holds one included layout, tagged "page_title_second_level", whose binding lands in slot
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {12},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Maps plain view ids to array slots 13–18, so views located only by id still get a fixed
        // slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.constraintLayout1, 13);
        sViewsWithIds.put(com.tormenix.health.R.id.constraintLayout2, 14);
        sViewsWithIds.put(com.tormenix.health.R.id.guideline, 15);
        sViewsWithIds.put(com.tormenix.health.R.id.iv_to, 16);
        sViewsWithIds.put(com.tormenix.health.R.id.cd_container_tormenix, 17);
        sViewsWithIds.put(com.tormenix.health.R.id.iv_item_arrow, 18);
    }
    /**
     * The root layout (slot 0). It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image button in slot 1. It gets the help click listener and the helpState visibility
     * binding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Both listeners are created once in the constructor and never replaced. Each carries the
     * source id (2 or 1) that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree into a 19-element array using the two static tables, then
     * the private constructor casts the slots into typed fields.
     */
    public FragmentSwitchThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed slots, matching onFieldChange cases 0–7. Each
        // bindings[n] index must match the slot the layout gives that view. Shifting a slot
        // without changing it here gives a wrong view or a ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag each bound view carried in the layout, after mapBindings has used it to
        // find the view.
        this.cdContainerThird.setTag(null);
        this.ivItemApp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.rvReadPermission.setTag(null);
        this.rvThirdContent.setTag(null);
        this.rvWritePermission.setTag(null);
        // Registers the included title binding as a child, so its changes are reported here as
        // local field 4.
        setContainedBinding(this.titleFragment);
        this.tvItemName.setTag(null);
        this.tvTip.setTag(null);
        this.txAllowReadTitle.setTag(null);
        this.txAllowWriteTitle.setTag(null);
        this.viewClick.setTag(null);
        // Ties this binding to the root view, so a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 12 (0x1000) alone re-runs every block. Each
                // mask in executeBindings includes it, e.g. 0x1201 & 0x1000 != 0.
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or the included title binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id returns false and changes nothing. A
     * value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.SwitchThirdFragment.SwitchThirdConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.SwitchThirdViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.SwitchThirdPartDataAdapter) variable);
        }
        else if (1 == variableId) {
            setReadAdapter((com.tormenix.health.ui.adapters.TextAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.SwitchThirdFragment.SwitchThirdConfig Config) {
        // Bit 8 (0x100) marks config, so titleEntity and spacesItemDecoration are re-read. The
        // property notification goes out before the rebind is scheduled.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.fragments.SwitchThirdViewModel State) {
        // Bit 9 (0x200) is in all seven LiveData masks, so a new view model re-reads and
        // re-registers every LiveData it exposes.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.SwitchThirdPartDataAdapter Adapter) {
        // Bit 10 (0x400) re-runs only the block that sets this adapter on rvReadPermission and
        // rvThirdContent.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setReadAdapter(@Nullable com.tormenix.health.ui.adapters.TextAdapter ReadAdapter) {
        // Bit 11 (0x800) re-runs only the block that sets this adapter on rvWritePermission.
        this.mReadAdapter = ReadAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding's LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0–3, 5–7), or 4 for the
        // title binding. A true result tells the base class to schedule a rebind. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateReadAllowTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateExplain((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeStateIconId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateDataFromDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 5 :
                return onChangeStateHelpState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateWriteAllowTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateThirdSettingTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets the bit. Any other field id returns false
     * and causes no rebind. The seven handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeStateReadAllowTitle(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExplain(androidx.lifecycle.LiveData<java.lang.CharSequence> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIconId(androidx.lifecycle.LiveData<java.lang.Integer> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDataFromDesc(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHelpState(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWriteAllowTitle(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateThirdSettingTips(androidx.lifecycle.LiveData<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives mid-pass then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so a setter running during the pass cannot mix old and new
        // values.
        com.tormenix.health.ui.fragments.SwitchThirdFragment.SwitchThirdConfig config = mConfig;
        com.tormenix.health.ui.fragments.SwitchThirdViewModel state = mState;
        com.tormenix.health.ui.adapters.SwitchThirdPartDataAdapter adapter = mAdapter;
        com.tormenix.health.ui.adapters.TextAdapter readAdapter = mReadAdapter;
        androidx.lifecycle.LiveData<java.lang.String> stateReadAllowTitle = null;
        java.lang.String stateReadAllowTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> stateExplain = null;
        java.lang.CharSequence stateExplainValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateIconId = null;
        java.lang.Integer stateIconIdValue = null;
        com.tormenix.common.data.entity.TitleEntity TitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDataFromDesc = null;
        java.lang.String stateDataFromDescValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateHelpState = null;
        java.lang.Boolean stateHelpStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateWriteAllowTitle = null;
        java.lang.String stateWriteAllowTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateThirdSettingTips = null;
        java.lang.String stateThirdSettingTipsValue = null;
        com.tormenix.common.itemdecoration.SpacesItemDecoration config_spacesItemDecoration = null;

        // Runs for config or invalidate-all (0x100 | 0x1000). A null config leaves TitleEntity and
        // the decoration null, and those nulls are still pushed to the views below.
        if ((dirtyFlags & 0x1100L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    TitleEntity = config.getTitleEntity();
                    // read config.spacesItemDecoration
                    config_spacesItemDecoration = config.getSpacesItemDecoration();
                }
        }
        // Runs on 0x1 (this LiveData changed), 0x200 (new state) or 0x1000. For example, setState
        // alone gives 0x200, and 0x1201 & 0x200 is non-zero.
        if ((dirtyFlags & 0x1201L) != 0) {

                if (state != null) {
                    // read state.readAllowTitle
                    stateReadAllowTitle = state.getReadAllowTitle();
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when null, so
                // that later changes come back as localFieldId 0. The value is read only after
                // registering. A null LiveData leaves the value null.
                updateLiveDataRegistration(0, stateReadAllowTitle);

                if (stateReadAllowTitle != null) {
                    // read state.readAllowTitle.getValue()
                    stateReadAllowTitleValue = stateReadAllowTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x1202L) != 0) {

                if (state != null) {
                    // read state.explain
                    stateExplain = state.getExplain();
                }
                updateLiveDataRegistration(1, stateExplain);

                if (stateExplain != null) {
                    // read state.explain.getValue()
                    stateExplainValue = stateExplain.getValue();
                }
        }
        if ((dirtyFlags & 0x1204L) != 0) {

                if (state != null) {
                    // read state.iconId
                    stateIconId = state.getIconId();
                }
                updateLiveDataRegistration(2, stateIconId);

                if (stateIconId != null) {
                    // read state.iconId.getValue()
                    stateIconIdValue = stateIconId.getValue();
                }
        }
        if ((dirtyFlags & 0x1208L) != 0) {

                if (state != null) {
                    // read state.dataFromDesc
                    stateDataFromDesc = state.getDataFromDesc();
                }
                updateLiveDataRegistration(3, stateDataFromDesc);

                if (stateDataFromDesc != null) {
                    // read state.dataFromDesc.getValue()
                    stateDataFromDescValue = stateDataFromDesc.getValue();
                }
        }
        if ((dirtyFlags & 0x1220L) != 0) {

                if (state != null) {
                    // read state.helpState
                    stateHelpState = state.getHelpState();
                }
                updateLiveDataRegistration(5, stateHelpState);

                if (stateHelpState != null) {
                    // read state.helpState.getValue()
                    stateHelpStateValue = stateHelpState.getValue();
                }
        }
        if ((dirtyFlags & 0x1240L) != 0) {

                if (state != null) {
                    // read state.writeAllowTitle
                    stateWriteAllowTitle = state.getWriteAllowTitle();
                }
                updateLiveDataRegistration(6, stateWriteAllowTitle);

                if (stateWriteAllowTitle != null) {
                    // read state.writeAllowTitle.getValue()
                    stateWriteAllowTitleValue = stateWriteAllowTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x1280L) != 0) {

                if (state != null) {
                    // read state.thirdSettingTips
                    stateThirdSettingTips = state.getThirdSettingTips();
                }
                updateLiveDataRegistration(7, stateThirdSettingTips);

                if (stateThirdSettingTips != null) {
                    // read state.thirdSettingTips.getValue()
                    stateThirdSettingTipsValue = stateThirdSettingTips.getValue();
                }
        }
        // Tests the same mask as the iconId read, so the value is fresh whenever it is pushed.
        // Both image views get the same icon.
        if ((dirtyFlags & 0x1204L) != 0) {
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.cdContainerThird, stateIconIdValue);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.ivItemApp, stateIconIdValue);
        }
        // Only the full-invalidate bit attaches the listeners, because the callbacks are final and
        // never change after construction.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.viewClick, mCallback2);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            // Visibility follows helpState, which may be null when state or its LiveData is null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView1, stateHelpStateValue);
        }
        // Uses the config mask, so the decoration on both lists and the title update together.
        if ((dirtyFlags & 0x1100L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.rvReadPermission, config_spacesItemDecoration);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.rvWritePermission, config_spacesItemDecoration);
            this.titleFragment.setTitle(TitleEntity);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvReadPermission, adapter);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvThirdContent, adapter);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvWritePermission, readAdapter);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, stateDataFromDescValue);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, stateExplainValue);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txAllowReadTitle, stateReadAllowTitleValue);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txAllowWriteTitle, stateWriteAllowTitleValue);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            // The tips text goes on viewClick, the same view wired to mCallback2 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewClick, stateThirdSettingTipsValue);
        }
        // Runs the included binding now, so the title set above shows in this same pass.
        executeBindingsOn(titleFragment);
    }

    // source 1: help button, source 2: third-party switch
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mConfig is read at click time, so a click before setConfig, or after setting null, does
        // nothing. Source ids other than 1 and 2 are ignored.
        com.tormenix.health.ui.fragments.SwitchThirdFragment.SwitchThirdConfig config = mConfig;
        if (sourceId == 1) {
            if (config != null) {
                config.explain();
            }
        }
        else if (sourceId == 2) {
            if (config != null) {
                config.changeThirdParty();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.readAllowTitle
        flag 1 (0x2L): state.explain
        flag 2 (0x4L): state.iconId
        flag 3 (0x8L): state.dataFromDesc
        flag 4 (0x10L): titleFragment
        flag 5 (0x20L): state.helpState
        flag 6 (0x40L): state.writeAllowTitle
        flag 7 (0x80L): state.thirdSettingTips
        flag 8 (0x100L): config
        flag 9 (0x200L): state
        flag 10 (0x400L): adapter
        flag 11 (0x800L): readAdapter
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
