/*
 * Binds a card management layout: the adapter and the config's drag touch callback are attached to
 * the RecyclerView, the toolbar is padded for the status bar height, and a back image click calls
 * config.back(). There are no observed local fields, so only the adapter and config setters set
 * dirty bits and request rebinds; setState stores the view model without either. executeBindings
 * compares each block's mask with the bits it took, so changing one input reruns only its block.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardManageBindingImpl extends FragmentCardManageBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no included layout; tv_fragment_hint is located by id into slot 4 because it
        // has no bound expression but is exposed as a field.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.tv_fragment_hint, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentCardManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the toolbar in 1, the back image in 2, the list in 3 and the
        // hint in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCardManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cslCardMangerToolBar.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFragmentAdded.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks (0x8, 0xa and 0x9), so the next pass reruns
                // every block.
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
        // Ids 4, 15 and 92 go to the matching setters; unknown ids return false.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.card.adapter.ICardManageAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.card.fragment.CardManageFragment.CardManageConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.card.viewmodel.CardManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.health.ui.card.adapter.ICardManageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x1 & 0x9 = 0x1 and 0x1 & 0xa = 0, so only setQuickAdapter runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.card.fragment.CardManageFragment.CardManageConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x2 & 0xa = 0x2 and 0x2 & 0x9 = 0, so only the touch callback is applied again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.card.viewmodel.CardManageViewModel State) {
        // No dirty bit is set, and executeBindings never reads mState.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.card.adapter.ICardManageAdapter adapter = mAdapter;
        com.tormenix.health.ui.card.fragment.CardManageFragment.CardManageConfig config = mConfig;
        com.tormenix.health.ui.customize.recycler_drag.CardManageTouchCallback configTouchCallback = null;

        // 0xa combines the config bit (0x2) with the invalidate bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // A null config leaves configTouchCallback null, and that null is passed to
                // addTouchCallback.
                if (config != null) {
                    // read config.touchCallback
                    configTouchCallback = config.getTouchCallback();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslCardMangerToolBar, true);
            // The status bar padding and the back listener depend on no input, so they run only
            // when the invalidate bit 0x8 is set.
            this.imgBack.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.addTouchCallback(this.rvFragmentAdded, configTouchCallback);
        }
        // 0x9 combines the adapter bit (0x1) with the invalidate bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentAdded, adapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.health.ui.card.fragment.CardManageFragment.CardManageConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // The config is read once into a local; if none is set, the back click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.back();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
