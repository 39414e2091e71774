/*
 * Concrete binding for the claim-data screen that wires its buttons, title icons and list to a
 * click config and an adapter. The constructor maps thirteen view slots, clears their tags and
 * creates five click listeners, each carrying a source id from 1 to 5 that routes back to
 * _internalCallbackOnClick. That method reads mConfig at click time and calls the matching config
 * action only when a config is present. Dirty bits are 0x2 for config, 0x4 for adapter and 0x8 for
 * full invalidation; executeBindings wires listeners and styling only on a full pass and sets the
 * list adapter when the adapter or a full pass is pending.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class FragmentClaimDataBindingImpl extends FragmentClaimDataBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped here; the empty view's binding is built from its raw view
        // in the constructor.
        sIncludes = null;
        // These views are found by id rather than by tag, each placed in a fixed slot from 7 to
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.claim_data_titleBar, 8);
        sViewsWithIds.put(R.id.include_mul_title_tv, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.refreshHeader, 11);
        sViewsWithIds.put(R.id.ll_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Every bit is set at first, so work counts as pending until the constructor's invalidateAll
     * sets 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentClaimDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12: tagged views take 0 to 6 and the id-mapped views 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentClaimDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (bindings[7] != null) ? com.tormenix.module_base.databinding.EmptyNoNotifyBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[11]
            );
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
        mCallback27 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Each listener is built once here and the same instances are reattached on every full
        // bind.
        mCallback31 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, dropping other bits, because a full pass covers every block in
                // executeBindings.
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
        if (BR.model == variableId) {
            setModel((com.tormenix.bodyscale.ui.claim.viewModel.ClaimDataViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.claim.ClaimDataFragment.ClickConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.ui.claim.WifiDataAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tormenix.bodyscale.ui.claim.viewModel.ClaimDataViewModel Model) {
        // Only stores the model: no bit is set, and executeBindings never reads it.
        this.mModel = Model;
    }
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.claim.ClaimDataFragment.ClickConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 is in neither mask executeBindings tests (0x8, 0xc), so a new config only
            // reaches the views through the listeners reading mConfig when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.bodyscale.ui.claim.WifiDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 makes the 0xc test in executeBindings pass on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock leaves bits set by later setters for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.bodyscale.ui.claim.ClaimDataFragment.ClickConfig config = mConfig;
        com.tormenix.bodyscale.ui.claim.WifiDataAdapter adapter = mAdapter;

        // These values never change, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnDelete.setOnClickListener(mCallback30);
            // The two buttons get their listeners directly, while the three title views get theirs
            // through CommonViewBindingAdapter.setSingleClick.
            com.tormenix.common.skin.SkinViewBindingAdapter.setBtnBackgroundSelector(this.btnDistribute, ((float) 12f));
            this.btnDistribute.setOnClickListener(mCallback31);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulBackIv, mCallback27);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulRightIv, mCallback28);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulRightTv, mCallback29);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        // 0xc is adapter (0x4) or full (0x8); after setAdapter alone, 0x4 & 0xc = 0x4 sets the
        // adapter, while 0x4 & 0x8 = 0 skips the listener wiring.
        if ((dirtyFlags & 0xcL) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recyclerview, adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor, so each case serves exactly
        // one view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.claim.ClaimDataFragment.ClickConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // Config is read at click time; when it is null the click does nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.claim.ClaimDataFragment.ClickConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 3, the right title text, undoes the select-all action of source 2.
                    config.cancelSelectAllData();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.claim.ClaimDataFragment.ClickConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 4 comes from the delete button.
                    config.delete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.claim.ClaimDataFragment.ClickConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 2 comes from the right title icon.
                    config.selectAllData();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.claim.ClaimDataFragment.ClickConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Source 5 comes from the distribute button.
                    config.selectUserAct();
                }
                break;
            }
        }
    }
}
