/*
 * Binds the blood-oxygen history screen. It connects a RecyclerView to the adapter variable,
 * offsets the navigation bar by the status bar height and routes the back icon's clicks to the
 * config. The adapter and config setters set a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the lock and reruns only the affected blocks. The single click
 * callback ends in config.back when a config is present.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class FragmentRingBloodoxygenHistoryBindingImpl extends FragmentRingBloodoxygenHistoryBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 5, 6 and 7 carry no binding expression, so mapBindings finds them by id through
        // this table rather than by tag. They fill those slots of the eight-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_no_data_layout, 5);
        sViewsWithIds.put(R.id.scale_home_nickname_tv, 6);
        sViewsWithIds.put(R.id.smart_refresh, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentRingBloodoxygenHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 to 4 are tagged views, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRingBloodoxygenHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.homeNavBar.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcyContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // The first bind starts with only the full-invalidate bit 0x8. That bit runs the
        // status-bar and click setup, and it also runs the adapter block, since 0x8 lies inside
        // the 0xa mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variables are matched by their BR id. An unknown id leaves every field unchanged and
        // returns false.
        if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingBloodOxygenHistoryViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.RingBloodOxygenHistoryAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingDataBloodOxygenHistoryFragment.RingBloodOxygenHistoryConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a bit or requesting a rebind, since no expression in
     * executeBindings reads it.
     */
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingBloodOxygenHistoryViewModel State) {
        this.mState = State;
    }
    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.RingBloodOxygenHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 makes the next pass call setQuickAdapter again with the new adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingDataBloodOxygenHistoryFragment.RingBloodOxygenHistoryConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 marks config, but no block in executeBindings tests it. The click callback
            // reads mConfig at click time, so a new config takes effect without any rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count is 0, so field changes never mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the lock, so a setter called during this bind
            // sets a new bit that a later pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.adapter.RingBloodOxygenHistoryAdapter adapter = mAdapter;
        com.tormenix.module_ring.fragment.RingDataBloodOxygenHistoryFragment.RingBloodOxygenHistoryConfig config = mConfig;

        // The 0xa mask is adapter 0x2 plus full invalidate 0x8. After setAdapter the flags are
        // 0x2, and 0x2 & 0xa = 0x2, so the RecyclerView gets the new adapter, even a null one.
        // After setConfig they are 0x4, and 0x4 & 0xa = 0, so the adapter block is skipped.
        long adapterConfigDirty = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.homeNavBar, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivBack, this.mCallback17);
        }
        if (adapterConfigDirty != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyContent, adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_ring.fragment.RingDataBloodOxygenHistoryFragment.RingBloodOxygenHistoryConfig config = mConfig;



        // sourceId is not checked because only one callback, id 1, exists. mConfig is read once
        // into a local so the null test and the back call see the same object. A null config makes
        // the click a no-op.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
