/*
 * Binds the HRV history screen's views to a RingHrvHistoryAdapter and a RingHrvHistoryConfig, and
 * observes no LiveData. setAdapter and setConfig set dirty bits and request a rebind. On a full
 * refresh, executeBindings sets the status-bar spacing and the back click. It reassigns the
 * RecyclerView adapter when either the adapter bit or the full-refresh bit is set. The back
 * button's click runs through _internalCallbackOnClick, which reads the config at click time.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class FragmentRingHrvHistoryBindingImpl extends FragmentRingHrvHistoryBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5, 6 and 7 are fixed for views that have ids but no binding expressions. The
        // remaining slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.empty_no_data_layout, 5);
        sViewsWithIds.put(R.id.scale_home_nickname_tv, 6);
        sViewsWithIds.put(R.id.smart_refresh, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback4;

    public FragmentRingHrvHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRingHrvHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        // The tags are cleared only after mapBindings has read them.
        this.homeNavBar.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcyContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both masks in executeBindings contain, so it refreshes
                // every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingDataHrvHistoryViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.RingHrvHistoryAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingDataHrvHistoryFragment.RingHrvHistoryConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingDataHrvHistoryViewModel State) {
        // Only stores the reference. executeBindings reads no value from state, so no bit is set
        // and no rebind is requested.
        this.mState = State;
    }
    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.RingHrvHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 1 is picked up by the 0xa mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingDataHrvHistoryFragment.RingHrvHistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Flag 2 is in no mask, because config is read only when the back button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a later change schedule a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.adapter.RingHrvHistoryAdapter adapter = mAdapter;
        com.tormenix.module_ring.fragment.RingDataHrvHistoryFragment.RingHrvHistoryConfig config = mConfig;

        // Full refresh only, because the status-bar margin and the back click listener depend on
        // no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.homeNavBar, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivBack, mCallback4);
        }
        // 0xa combines flag 1 (adapter) and flag 3 (full refresh). For example, after setAdapter
        // the flags are 0x2. Since 0x2 & 0xa is nonzero, the adapter is reassigned, while the 0x8
        // block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyContent, adapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_ring.fragment.RingDataHrvHistoryFragment.RingHrvHistoryConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // The local copy keeps the check and the call on one object. A null config makes the click
        // do nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
