/*
 * Connects a terms-and-policies screen layout to its adapter, config and view model. Each setter
 * stores a variable, sets a dirty bit and requests a rebind, and executeBindings later copies only
 * the dirty values onto the views. The included title layout is held as a nested binding whose
 * invalidation, pending state and lifecycle owner follow this one. A LiveData string from the view
 * model is observed so that a new value marks the text dirty again. A click on the text view is
 * routed back through _internalCallbackOnClick to the config.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the listener interface so the click callback created in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class FragmentTermsPoliciesBindingImpl extends FragmentTermsPoliciesBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots go into the mapped bindings array, and the title layout included under root
        // index 0 is stored at slot 3, which the private constructor casts to the nested title
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // No views are looked up by id here, so every slot is filled from tagged views and the
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * the single 0x20 bit before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTermsPoliciesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTermsPoliciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange:
        // id 0 for the agree LiveData and id 1 for the title binding.
        super(bindingComponent, root, 2
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // listeners
        mCallback11 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every branch in executeBindings
                // tests a mask that includes 0x20 (0x28, 0x31, 0x24, 0x20).
                mDirtyFlags = 0x20L;
        }
        // The nested title binding is invalidated too, so a full refresh redraws both.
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
        // Pending work in the included title binding also counts, since executeBindings runs it
        // through executeBindingsOn.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same value the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false so the caller can tell nothing was set, and a value of the
        // wrong type throws ClassCastException from the cast.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.TermsPoliciesAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.TermsPoliciesFragment.TermsPoliciesConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.TermsPoliciesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.TermsPoliciesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 selects only the adapter branch (mask 0x24) on the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.TermsPoliciesFragment.TermsPoliciesConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the config's title entity and push it to the
            // title binding (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.fragments.TermsPoliciesViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read the agree LiveData from the new view model
            // (mask 0x31), which also moves the observer registration to that LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes LiveData with the same
        // lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used by updateLiveDataRegistration or counted in the
        // constructor, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateAgreeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAgreeStr(androidx.lifecycle.LiveData<java.lang.String> StateAgreeStr, int fieldId) {
        // Only a whole-object change (BR._all) counts; bit 0x1 makes the 0x31 branch re-read the
        // LiveData value and update the text.
        if (fieldId == com.tormenix.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == com.tormenix.health.BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateAgreeStr = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAgreeStr1 = null;
        // Variables are read once into locals so one pass works on a consistent set even if a
        // setter runs meanwhile.
        com.tormenix.health.ui.adapters.TermsPoliciesAdapter adapter = mAdapter;
        com.tormenix.health.ui.fragments.TermsPoliciesFragment.TermsPoliciesConfig config = mConfig;
        com.tormenix.health.ui.fragments.TermsPoliciesViewModel state = mState;

        // 0x28 = 0x20 (full invalidate) | 0x8 (config). With a null config, configTitleEntity
        // stays null and null is passed to setTitle.
        if ((dirtyFlags & 0x28L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // 0x31 = 0x20 | 0x10 (state) | 0x1 (LiveData value). After setState alone dirtyFlags is
        // 0x10, and 0x10 & 0x31 = 0x10, so this runs.
        if ((dirtyFlags & 0x31L) != 0) {


                if (state != null) {
                    // read state.agreeStr
                    stateAgreeStr1 = state.getAgreeStr();
                }
                // Runs even when the LiveData is null, so any earlier registration on slot 0 is
                // replaced; later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, stateAgreeStr1);


                if (stateAgreeStr1 != null) {
                    // read state.agreeStr.getValue()
                    stateAgreeStr = stateAgreeStr1.getValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener is attached only on a full invalidate, since the callback object
            // never changes.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback11);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null state or LiveData leaves stateAgreeStr null, and that null is passed to the
            // text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateAgreeStr);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the title binding's pending work after this pass has pushed the title into it.
        executeBindingsOn(titleFragment);
    }
    /**
     * sourceId is not checked because 1 is the only callback created here. The config is copied to
     * a local so a setConfig between the null check and the call cannot null it out, and with no
     * config set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.health.ui.fragments.TermsPoliciesFragment.TermsPoliciesConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.agreeEvent();
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.agreeStr
        flag 1 (0x2L): titleFragment
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
