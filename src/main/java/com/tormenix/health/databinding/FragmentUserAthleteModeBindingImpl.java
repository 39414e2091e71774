/*
 * Connects the athlete-mode layout to its variables. Each setter stores a value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later pushes only the parts whose bits are
 * set into the views. The title binding and state.confirmIsEnable are observed as local fields 0
 * and 1, so a change in either arrives through onFieldChange and sets its own bit. Clicks on the
 * save view come back through _internalCallbackOnClick, which forwards them to the config.
 * mDirtyFlags is the shared state and is read and written under synchronized(this).
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUserAthleteModeBindingImpl extends FragmentUserAthleteModeBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; at the root (slot 0) the shared title layout is included as slot 4
        // instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {4},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Null because every slot is found by its binding tag rather than by view id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentUserAthleteModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns five entries: 0 is the root, 1
        // tvTip, 2 the RecyclerView, 3 tvSave and 4 the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserAthleteModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: 0 is the title binding and 1 is
        // state.confirmIsEnable, matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read; setRootTag below then stores this binding
        // on the root so a later bind can find it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the title binding as contained in this one; its pending work is flushed by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.titleFragment);
        this.tvSave.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass fills every view, including the click
        // listener that is bound only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask executeBindings tests, so it
                // alone selects all blocks, and it replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or the title binding still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false with nothing stored; a matching id with an object of the
        // wrong type fails at the cast.
        if (92 == variableId) {
            setState((com.tormenix.health.view_model.login.UserAthleteModeViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.login.UserAthleteModeAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.login.UserAthleteModeFragment.UserAthleteModeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.view_model.login.UserAthleteModeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is in the 0x26 mask, so the next pass re-reads confirmIsEnable from the new
            // state and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding about the change; requestRebind
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.login.UserAthleteModeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is checked only through the 0x28 mask, which reapplies the adapter to the
            // RecyclerView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.login.UserAthleteModeFragment.UserAthleteModeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x10 is in the 0x30 mask, so both the title entity and the tip text are re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes LiveData with the same owner.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means the change needs a rebind; any other local id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateConfirmIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConfirmIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConfirmIsEnable, int fieldId) {
        // 0x2 is in the 0x26 mask, so a new LiveData value re-enables or disables tvSave on the
        // next pass.
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock; a setter running during this pass sets its bit again
        // for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that one pass works on a single consistent set even if a
        // setter replaces them meanwhile.
        com.tormenix.health.view_model.login.UserAthleteModeViewModel state = mState;
        com.tormenix.health.ui.adapters.login.UserAthleteModeAdapter adapter = mAdapter;
        com.tormenix.health.ui.fragments.login.UserAthleteModeFragment.UserAthleteModeConfig config = mConfig;
        boolean stateConfirmIsEnableBoolean = false;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        java.lang.CharSequence configPageTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateConfirmIsEnable = null;
        java.lang.Boolean stateConfirmIsEnableValue = null;

        if ((dirtyFlags & 0x26L) != 0) {



                if (state != null) {
                    // read state.confirmIsEnable
                    stateConfirmIsEnable = state.getConfirmIsEnable();
                }
                // Moves observation to whichever LiveData the current state holds; with a null
                // state this passes null and drops the old registration.
                updateLiveDataRegistration(1, stateConfirmIsEnable);


                if (stateConfirmIsEnable != null) {
                    // read state.confirmIsEnable.getValue()
                    stateConfirmIsEnableValue = stateConfirmIsEnable.getValue();
                }
                // safeUnbox turns null into false. Example: the state is set but confirmIsEnable
                // holds null, which gives false, so tvSave is disabled and given its disabled text
                // color.
                stateConfirmIsEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateConfirmIsEnableValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // A null config leaves both values null, and they are still passed on to the title
                // binding and tvTip.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.pageTitle
                    configPageTitle = config.getPageTitle();
                }
        }
        // Runs only on an adapter change or a full refresh, so replacing state or config never
        // re-attaches the adapter.
        if ((dirtyFlags & 0x28L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, configPageTitle);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.tvSave, stateConfirmIsEnableBoolean);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextColorByEnable(this.tvSave, stateConfirmIsEnableBoolean);
        }
        // Only the full-refresh bit attaches the click listener, so it is set on the first pass
        // and after invalidateAll, not on variable changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, (android.view.View.OnClickListener) mCallback7);
        }
        // Runs the title binding's pending work after this layout's, including the title set
        // above.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.fragments.login.UserAthleteModeFragment.UserAthleteModeConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // sourceId is not checked because mCallback7, with id 1, is the only callback here; a
        // click while config is null does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.doContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): state.confirmIsEnable
        flag 2 (0x4L): state
        flag 3 (0x8L): adapter
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
}
