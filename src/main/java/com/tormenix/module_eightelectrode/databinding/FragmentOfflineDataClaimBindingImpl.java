/*
 * Binds the offline-data claim screen layout to a ClickConfig, an OfflineDataAdapter and a
 * ClaimDataViewModel. The constructor maps the inflated view tree into a 13-slot array, hands the
 * slots to the abstract parent, creates five click callbacks and marks everything dirty. Setters
 * record which inputs changed as bits in mDirtyFlags, and executeBindings consumes those bits: it
 * pushes the adapter into the RecyclerView and, on a full pass, installs listeners and styling.
 * Clicks come back through _internalCallbackOnClick by numeric source id and read mConfig only at
 * click time, so swapping the config needs no listener rebinding.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_base.databinding.EmptyNoNotifyBinding;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class FragmentOfflineDataClaimBindingImpl extends FragmentOfflineDataClaimBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 12 are views found by resource id rather than by binding tag; each number is
        // the view's position in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.claim_data_titleBar, 8);
        sViewsWithIds.put(R.id.include_mul_title_tv, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.refreshHeader, 11);
        sViewsWithIds.put(R.id.ll_btn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public FragmentOfflineDataClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 13 slots: slot 0 is the root ConstraintLayout, slots
        // 1 to 6 are tagged views, and slots 7 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineDataClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slot 7 may be absent from the view tree, and then
        // the empty-view binding passed up is null instead of being bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , bindings[7] != null ? EmptyNoNotifyBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[11]
            );
        // Clears the tags that mapBindings used to locate views by index, leaving each view's tag
        // free for other use.
        this.btnDelete.setTag(null);
        this.btnDistribute.setTag(null);
        this.includeMulBackIv.setTag(null);
        this.includeMulRightIv.setTag(null);
        this.includeMulRightTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 3);
        // Each callback carries a source id that _internalCallbackOnClick switches on: mCallback6
        // is 1 (back), mCallback7 is 2 (select all), mCallback8 is 3 (cancel select all),
        // mCallback9 is 4 (delete) and mCallback10 is 5 (select user).
        mCallback6 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        // Sets the full-pass bit so the first binding pass installs the listeners, the styling and
        // the adapter.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in, which also overwrites the all-ones
     * starting value of mDirtyFlags. 0x8 falls inside the adapter mask 0xc, so one pass rebinds
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use; any
        // nonzero bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR variable id to its typed setter and returns false for ids this layout does
     * not declare, so the caller can tell the variable was ignored. A value of the wrong type for
     * a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.tormenix.module_eightelectrode.ui.viewmodel.ClaimDataViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimFragment.ClickConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.OfflineDataAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.ClaimDataViewModel Model) {
        // Only stores the model: no dirty bit is set and no rebind is requested, because no
        // expression in executeBindings reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimFragment.ClickConfig Config) {
        // Sets bit 0x2 and requests a rebind. executeBindings has no branch for 0x2 alone, because
        // the click handlers read mConfig when they fire.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.OfflineDataAdapter Adapter) {
        // Bit 0x4 falls inside the 0xc mask, so the next pass reapplies the adapter. For example,
        // flags 0x4 give 0x4 & 0xc = 0x4, which is nonzero, while 0x4 & 0x8 = 0, so the listeners
        // are not reinstalled.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter that runs during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the ClickConfig
        com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimFragment.ClickConfig config = mConfig;
        // Get the OfflineDataAdapter
        com.tormenix.module_eightelectrode.ui.adapter.OfflineDataAdapter adapter = mAdapter;
        // The bits are 0x2 config, 0x4 adapter and 0x8 full pass. Mask 0xc means a new adapter or
        // a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recyclerview, adapter);
        }
        // Runs only on a full pass after invalidateAll, so the listeners, the button background
        // with value 12 and the status-bar padding are set once, not on every adapter change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.common.skin.SkinViewBindingAdapter.setBtnBackgroundSelector(this.btnDistribute, (float) 12);
            this.btnDistribute.setOnClickListener(mCallback10);
            // The back icon and the two right-hand title controls go through setSingleClick, while
            // btnDistribute and btnDelete use plain setOnClickListener.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulBackIv, mCallback6);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulRightIv, mCallback7);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulRightTv, mCallback8);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            this.btnDelete.setOnClickListener(mCallback9);
        }
    }
    /**
     * Each case copies mConfig into a local and does nothing when it is null, so clicks that
     * arrive before setConfig, or after the config is set to null, are ignored. The clicked-view
     * argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 5 comes from mCallback10 on btnDistribute.
            case 5: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimFragment.ClickConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.selectUserAct();
                }
                break;
            }
            // Id 4 comes from mCallback9 on btnDelete.
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimFragment.ClickConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.delete();
                }
                break;
            }
            // Id 3 comes from mCallback8 on the right title text.
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimFragment.ClickConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.cancelSelectAllData();
                }
                break;
            }
            // Id 2 comes from mCallback7 on the right title icon.
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimFragment.ClickConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.selectAllData();
                }
                break;
            }
            // Id 1 comes from mCallback6 on the back icon.
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimFragment.ClickConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
