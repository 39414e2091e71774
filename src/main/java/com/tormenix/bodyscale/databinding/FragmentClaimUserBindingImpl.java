/*
 * Binds the claim-user screen's layout to a ClickConfig and a CommonUserManagerAdapter, with an
 * included page_title_second_level binding that shows the title. Each setter stores its variable,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and pushes only the values whose masks match. The constructor calls
 * invalidateAll so the first pass applies everything. A click on the add-member button comes back
 * through _internalCallbackOnClick, which forwards it to the current config's confirmBtn.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class FragmentClaimUserBindingImpl extends FragmentClaimUserBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are mapped from the layout. The include at root slot 0 places the
        // page_title_second_level binding in slot 3, and this count must equal the size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views found by id rather than by binding tag: cls_confirm_claim goes to slot 4, which
        // the constructor hands to the base class as its ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cls_confirm_claim, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback34;

    public FragmentClaimUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of five slots from the include and id
        // tables above; the private constructor then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClaimUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the title binding, is handled
        // in onFieldChange. Slot 2 is the add-member text view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, now that the view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included title binding to this one, so it is treated as part of this binding.
        setContainedBinding(this.titleFragment);
        this.userManagerAddMemberBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x10 rather than ORing it in. Every mask tested in executeBindings
                // includes 0x10, so this bit alone makes the next pass reapply the adapter, the
                // title and the button setup.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included title binding also counts, so a caller checking this method
        // sees pending title updates too.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell an unknown
        // variable from one that was set.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.tormenix.bodyscale.ui.claim.viewModel.ClaimUserViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.adapter.CommonUserManagerAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.claim.ClaimUserFragment.ClickConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tormenix.bodyscale.ui.claim.viewModel.ClaimUserViewModel Model) {
        this.mModel = Model;
    }
    public void setAdapter(@Nullable com.tormenix.common.adapter.CommonUserManagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 drives only the adapter branch (mask 0x14) in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.claim.ClaimUserFragment.ClickConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x18, so the next pass re-reads the title entity from the new
            // config; a null config leaves the title null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding, so its observations follow the same
        // lifecycle as this one.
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
        // Only a change reported as BR._all marks bit 0x1; any other field id returns false and
        // asks for no rebind.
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
            // Snapshot and clear happen under the lock, so a setter on another thread that ORs a
            // bit after this point leaves it in mDirtyFlags for the next pass instead of losing
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.adapter.CommonUserManagerAdapter adapter = mAdapter;
        com.tormenix.bodyscale.ui.claim.ClaimUserFragment.ClickConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // Mask 0x18 is config (0x8) or invalidate-all (0x10). For example, after setConfig alone
        // the bits are 0x8: 0x8 & 0x18 is nonzero, so the title is re-read, while 0x8 & 0x14 is
        // zero, so the adapter is left alone.
        if ((dirtyFlags & 0x18L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs for the adapter bit 0x4 or for invalidate-all; a null adapter is passed through
            // as is.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The button background and click listener are set only on invalidate-all (0x10),
            // since neither depends on a bound variable.
            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.userManagerAddMemberBtn, 12F);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.userManagerAddMemberBtn, mCallback34);
        }
        // Runs the included title binding's pending work after the title has been pushed into it
        // above.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.bodyscale.ui.claim.ClaimUserFragment.ClickConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback; with no config
        // set, the click is dropped without effect.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.confirmBtn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): model
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
