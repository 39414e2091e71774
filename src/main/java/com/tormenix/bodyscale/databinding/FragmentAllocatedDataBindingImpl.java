/*
 * Binds the allocated-data fragment layout: a RecyclerView gets an adapter, a styled button calls
 * confirmData on the config when clicked, and an included second-level title shows the config's
 * title entity. Setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock and updates only the views
 * whose masks match. Changes inside the included title binding reach onFieldChange, and the
 * title's own bindings run at the end of every pass.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.bodyscale.BR;

public class FragmentAllocatedDataBindingImpl extends FragmentAllocatedDataBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized for the same 5 slots that mapBindings fills; slot 0,
        // the root, contains the title layout stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new SparseIntArray();
        // The confirm container has an id but no expressions, so it only gets slot 4, which the
        // superclass receives as its ConstraintLayout.
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.tv_fragment_confirm_cl, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentAllocatedDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns 5 objects indexed by slot, which the
        // private constructor casts to their view and binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllocatedDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included title binding, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the included binding lets its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // listeners
        mCallback26 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing it still triggers every block in
                // executeBindings, because each mask used there (0x14, 0x12, 0x10) contains that
                // bit.
                mDirtyFlags = 0x10L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while this binding has dirty bits or the included title still
            // has work queued.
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
        // Unknown ids fall through to return false, so a caller can tell that this layout has no
        // such variable.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.adapter.CommonUserManagerAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.AllocatedDataFragment.SelectMemberConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.AllocatedDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.common.adapter.CommonUserManagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 matches mask 0x12, so the next pass reapplies only the RecyclerView adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.AllocatedDataFragment.SelectMemberConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 matches mask 0x14, so the next pass rereads the title entity and pushes it
            // into the title binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.AllocatedDataViewModel State) {
        // No dirty bit is set and no rebind is requested here, and executeBindings never reads
        // mState.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        switch (fieldId) {
            // Only BR._all from the title binding sets bit 0x1 and returns true. Any other field
            // id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.adapter.CommonUserManagerAdapter adapter = mAdapter;
        com.tormenix.bodyscale.ui.fragments.AllocatedDataFragment.SelectMemberConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // For example, after only setConfig the flags are 0x4: 0x4 & 0x14 is nonzero, so the title
        // is read and set, while 0x4 & 0x12 and 0x4 & 0x10 are zero, so the adapter and button
        // stay as they are.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null config the title entity stays null, and null is what setTitle
                // receives.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The background and click listener are applied only on a full invalidation, which
            // sets bit 0x10.
            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.mboundView2, 12.0f);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, this.mCallback26);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // The title binding runs its own pending bindings after setTitle, in this same pass.
        executeBindingsOn(titleFragment);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.bodyscale.ui.fragments.AllocatedDataFragment.SelectMemberConfig config = mConfig;

        boolean configIsNull = false;



        // Despite its name, the flag is true when config is non-null. A click before setConfig
        // therefore does nothing, and sourceId is not checked.
        configIsNull = (config) != (null);
        if (configIsNull) {


            config.confirmData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
