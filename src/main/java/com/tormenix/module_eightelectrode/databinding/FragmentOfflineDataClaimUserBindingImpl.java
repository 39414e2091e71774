/*
 * Binds the claim-user layout to a CommonUserManagerAdapter, an OfflineDataClaimUserFragment
 * ClickConfig and a ClaimUserViewModel, and drives an included title layout as a nested binding.
 * Setters record changes as bits in mDirtyFlags. executeBindings pushes the adapter into the
 * RecyclerView, passes the config's title entity to the title binding and, on a full pass, styles
 * and wires the add-member button; then it always lets the nested title binding run its own
 * pending work. The title binding is tracked as observable field 0, so its changes, invalidation,
 * pending state and lifecycle owner all flow through this binding.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;

public class FragmentOfflineDataClaimUserBindingImpl extends FragmentOfflineDataClaimUserBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: inside the root (slot 0), slot 3 is filled with the binding of the included
        // page_title_second_level layout instead of a raw view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        // Found by id at slot 4; slots 1 and 2 are the tagged RecyclerView and the add-member
        // button.
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.cls_confirm_claim, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public FragmentOfflineDataClaimUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineDataClaimUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for titleFragment, which matches the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child so it follows this binding's rebinding.
        setContainedBinding(this.titleFragment);
        this.userManagerAddMemberBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full pass, replacing the all-ones starting value. It falls
                // inside both 0x14 and 0x18, so the adapter, title and button setup all rerun.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested title binding as well, so a full rebind covers the included
        // layout too.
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
        // Pending work in the included title layout counts as pending here, even when this
        // binding's own flags are clear.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not use; a value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.adapter.CommonUserManagerAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimUserFragment.ClickConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserViewModel Model) {
        // Only stores the model; no bit is set because no expression here reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.common.adapter.CommonUserManagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // This bit falls within mask 0x14, so only the adapter line reruns; 0x4 & 0x18 = 0, so
            // the title is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimUserFragment.ClickConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // This bit falls within mask 0x18, so the next pass sends the title from the new
            // config again, or null when config is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is titleFragment; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true, so a rebind is
        // requested. A change to a single property of the title binding returns false.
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
        // Takes a snapshot and clears the flags under the lock, so changes made during this pass
        // set new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the CommonUserManagerAdapter
        com.tormenix.common.adapter.CommonUserManagerAdapter adapter = mAdapter;
        // Get the ClickConfig
        com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimUserFragment.ClickConfig config = mConfig;
        // The bits are 0x1 title binding, 0x4 adapter, 0x8 config and 0x10 full pass. For example,
        // after setConfig alone the flags are 0x8, and 0x8 & 0x14 = 0, so the adapter is not
        // reapplied.
        if ((dirtyFlags & 0x14L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null config passes a null title entity instead of throwing.
            this.titleFragment.setTitle(config != null ? config.getTitleEntity() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Applied once per full pass: a gradient background with value 12 and a single-click
            // guard on the add-member button.
            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.userManagerAddMemberBtn, (float) 12);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.userManagerAddMemberBtn, mCallback5);
        }
        // Runs last and outside every flag check, so pending work in the title binding is flushed
        // on each pass.
        executeBindingsOn(titleFragment);
    }
    /**
     * mCallback5 with source id 1 is the only click source, so sourceId is not checked. The
     * handler reads mConfig when the click happens, skips confirmBtn when it is null, and leaves
     * the clicked-view argument unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimUserFragment.ClickConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.confirmBtn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
