/*
 * Binds the active-user slot screen. On a full invalidation it pads the title bar, sets
 * single-click handlers, gives the list a linear layout manager, and installs the list adapter
 * whenever one is set. The three click listeners call back into _internalCallbackOnClick with ids
 * 1 to 3. That method reads mConfig at click time and calls back, save or addAMember on it.
 * mDirtyFlags links the setters to executeBindings: 0x2 marks the adapter, 0x4 the config and 0x8
 * everything.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class ActivityRmsbChooseActiveUserSlotBindingImpl extends ActivityRmsbChooseActiveUserSlotBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title text and bottom frame are looked up by id, in slots 6 and 7. Slots 0 to 5
        // come from the layout's binding tags, which gives the eight slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_include_title, 6);
        sViewsWithIds.put(R.id.fl_bottoms, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    private long mDirtyFlags = -1L;

    public ActivityRmsbChooseActiveUserSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRmsbChooseActiveUserSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags the layout used to mark these views for binding.
        this.adultUserManualInputTitleBar.setTag(null);
        this.ivIncludeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.tormenix.common.view.GeneralStateButton) bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Each listener carries a fixed id that _internalCallbackOnClick switches on: 1 is the
        // back button, 2 is save, and 3 is the state button in slot 5.
        mCallback63 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first executeBindings runs the one-time setup and installs the
        // adapter.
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
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.RmsbChooseActiveUserSlotViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.bodyscale.refactor.ui.adapter.RmsbChooseActiveUserListAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.activity.RmsbChooseActiveUserSlotActivity.RmsbDistributeSlotConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; it sets no dirty bit and requests no rebind.
     */
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.RmsbChooseActiveUserSlotViewModel State) {
        this.mState = State;
    }
    /**
     * Sets bit 0x2, notifies property listeners of BR.adapter, then schedules a rebind that
     * installs the adapter on rvList.
     */
    public void setAdapter(@Nullable com.tormenix.bodyscale.refactor.ui.adapter.RmsbChooseActiveUserListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.activity.RmsbChooseActiveUserSlotActivity.RmsbDistributeSlotConfig Config) {
        // Bit 0x4 is tested by no branch of executeBindings. The new config takes effect because
        // every click handler reads mConfig at the moment of the click.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals after the flags snapshot, so one pass uses a single adapter
        // value.
        com.tormenix.bodyscale.refactor.ui.adapter.RmsbChooseActiveUserListAdapter adapter = mAdapter;
        com.tormenix.bodyscale.refactor.ui.activity.RmsbChooseActiveUserSlotActivity.RmsbDistributeSlotConfig config = mConfig;

        if ((dirtyFlags & 0x8L) != 0) {

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.adultUserManualInputTitleBar, true);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivIncludeBack, mCallback62);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView5, mCallback64);
                com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvList, false);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.save, mCallback63);
        }
        // 0xa is 0x8 | 0x2. For example, setAdapter alone leaves flags at 0x2. That skips the
        // click and layout-manager setup (0x2 & 0x8 = 0) but reinstalls the adapter (0x2 & 0xa =
        // 0x2).
        if ((dirtyFlags & 0xaL) != 0) {

                com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvList, adapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View sourceView) {
        switch(callbackId) {
            case 2: {
                com.tormenix.bodyscale.refactor.ui.activity.RmsbChooseActiveUserSlotActivity.RmsbDistributeSlotConfig config = mConfig;
                boolean configJavaLangObjectNull = false;


                // If config is null, as it is before setConfig is called, the click does nothing.
                // The other two cases follow the same rule.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.save();
                }
                break;
            }
            case 3: {
                com.tormenix.bodyscale.refactor.ui.activity.RmsbChooseActiveUserSlotActivity.RmsbDistributeSlotConfig config = mConfig;
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.addAMember();
                }
                break;
            }
            case 1: {
                com.tormenix.bodyscale.refactor.ui.activity.RmsbChooseActiveUserSlotActivity.RmsbDistributeSlotConfig config = mConfig;
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.back();
                }
                break;
            }
        }
    }
}
