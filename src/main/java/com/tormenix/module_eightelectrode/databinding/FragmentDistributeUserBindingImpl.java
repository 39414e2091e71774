/*
 * Binds a fragment layout to two variables, a user-manager adapter and a distribute config. The
 * layout's root holds an included second-level title bar, a RecyclerView and a confirm text view.
 * Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the bits under the instance lock and pushes only the affected values to the
 * views and to the included title binding. A click on the confirm view goes through a numbered
 * callback to the config's confirmData, which is read at click time.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;

public class FragmentDistributeUserBindingImpl extends FragmentDistributeUserBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the list, 2 the confirm text, 3 the title included
        // on the root (index 0), and 4 the view found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings locates this view by its id and stores it in slot 4, which the constructor
        // hands to the parent class.
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.tv_fragment_confirm_cl, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView confirmTv;
    // listeners
    private final android.view.View.OnClickListener confirmClickListener;

    public FragmentDistributeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDistributeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included title binding, whose
        // changes arrive in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view has been mapped into its slot.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.confirmTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.confirmTv.setTag(null);
        // Makes this binding the container of the included title binding, so rebind requests from
        // the title go through this one.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // listeners
        confirmClickListener = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with only 0x8, the bit for bindings that have no variable behind
     * them. The masks 0xa and 0xc both contain 0x8, so one full pass also re-applies the adapter
     * and the title. The included title is invalidated too, so it rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included title still has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Dispatches by variable id. Unknown ids return false, so the caller can tell that no variable
     * of this layout took the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.adapter.CommonUserManagerAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.DistributeUserFragment.DistributeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before its bit is set, so the next executeBindings reads the new value.
     * The bit is set under the same lock that executeBindings uses to snapshot and clear the
     * flags.
     */
    public void setAdapter(@Nullable com.tormenix.common.adapter.CommonUserManagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.DistributeUserFragment.DistributeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title so that both bindings observe LiveData against the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    /**
     * Only a whole-object change (BR._all) on the title binding marks bit 0x1. Any other field id
     * is ignored and returns false.
     */
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a setter that runs during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.adapter.CommonUserManagerAdapter adapter = mAdapter;
        com.tormenix.module_eightelectrode.ui.fragment.DistributeUserFragment.DistributeConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // Worked case: after setConfig alone the flags are 0x4. Here 0x4 & 0xc is nonzero, so the
        // title is refreshed. Both 0x4 & 0xa and 0x4 & 0x8 are zero, so the adapter and the
        // confirm styling are left alone. A null config leaves the title entity null, and that
        // null is passed on.
        if ((dirtyFlags & 0xcL) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recyclerView, adapter);
        }
        // This block runs only on a full invalidation: it gives the confirm view its gradient
        // background with radius 12 and attaches the single-click listener once.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.confirmTv, 12.0f);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.confirmTv, this.confirmClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
        }
        // The included title binds last, after setTitle, so it applies the entity in this same
        // pass.
        executeBindingsOn(titleFragment);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mConfig is read when the click happens, so a config set after binding is the one used.
        // sourceId is not checked, and with no config the click does nothing.
        com.tormenix.module_eightelectrode.ui.fragment.DistributeUserFragment.DistributeConfig config = mConfig;


        if (config != null) {
            config.confirmData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
