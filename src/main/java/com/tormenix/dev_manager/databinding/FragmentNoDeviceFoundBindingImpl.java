/*
 * Implements the no-device-found binding: it maps the inflated view tree into fields, tracks which
 * variables changed in a bit set, and applies those changes to the views in executeBindings.
 * Setting adapter or config marks a bit and schedules a rebind. A full invalidation also wires
 * three click listeners and the status-bar padding. Clicks arrive at _internalCallbackOnClick with
 * a numeric source id, and each id is turned into a call on whatever config is current at that
 * moment. No observable fields are registered, so views change only through the setters or
 * invalidateAll.
 */
package com.tormenix.dev_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.dev_manager.BR;
import com.tormenix.dev_manager.R;

public class FragmentNoDeviceFoundBindingImpl extends FragmentNoDeviceFoundBinding implements com.tormenix.dev_manager.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings still puts them in
        // the array at slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_no_data, 7);
        sViewsWithIds.put(R.id.img_feedBack, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners carry source ids 3, 1 and 2, which _internalCallbackOnClick uses to tell
     * them apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentNoDeviceFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its child views into a nine-slot array (indices 0 to 8) that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNoDeviceFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.acbtSearchDevice.setTag(null);
        this.cslRouteFeedBack.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConnectFailedDes.setTag(null);
        this.tvNoDeviceFind.setTag(null);
        this.tvUnableSearch.setTag(null);
        // Stores this binding on the root view so that bind and DataBindingUtil can later find it
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 2);
        // Called last so that the first executeBindings sees every field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x8. That is enough because both masks in
                // executeBindings include it: 0x8 & 0xa and 0x8 & 0xc are both non-zero.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings; the views are not touched here.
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

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.dev_manager.bind.NoDeviceFoundViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.adapter.ConnectFailedAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.dev_manager.bind.NoDeviceFoundFragment.NoDeviceFoundConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.dev_manager.bind.NoDeviceFoundViewModel State) {
        // Only stores the view model. It sets no dirty bit and schedules no rebind, and
        // executeBindings never reads mState, so no view refreshes.
        this.mState = State;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.common.adapter.ConnectFailedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Taken under the lock so that executeBindings cannot clear the flags at the same time
            // and lose this bit.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the adapter property changed; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.tormenix.dev_manager.bind.NoDeviceFoundFragment.NoDeviceFoundConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 selects the text branch in executeBindings; click handling reads mConfig
            // directly and does not wait for this rebind.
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
        // Copies the flags and clears them under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.adapter.ConnectFailedAdapter adapter = mAdapter;
        java.lang.String configConnectFailStateReason = null;
        com.tormenix.dev_manager.bind.NoDeviceFoundFragment.NoDeviceFoundConfig config = mConfig;
        java.lang.String configConnectFailStateTitle = null;
        com.tormenix.module_ble.entiy.ConnectFailedBean configConnectFailState = null;

        // 0xa covers the adapter and full-rebind bits, and 0xc covers the config and full-rebind
        // bits. For example, after setConfig alone the flags are 0x4: 0x4 & 0xc is non-zero, so
        // the texts refresh, while 0x4 & 0xa is 0, so the adapter is left alone.
        long dirtyFlagsAnd0xaL = dirtyFlags & 0xaL;
        long dirtyFlagsAnd0xcL = dirtyFlags & 0xcL;

        if ((dirtyFlagsAnd0xcL) != 0) {



                // With a null config or a null connectFailState, title and reason stay null and
                // both texts are set from null.
                if (config != null) {
                    // read config.connectFailState
                    configConnectFailState = config.getConnectFailState();
                }


                if (configConnectFailState != null) {
                    // read config.connectFailState.title
                    configConnectFailStateTitle = configConnectFailState.getTitle();
                    // read config.connectFailState.reason
                    configConnectFailStateReason = configConnectFailState.getReason();
                }
        }
        // Runs only on a full rebind, so the listeners and padding are applied once per
        // invalidation, not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.acbtSearchDevice.setOnClickListener(mCallback6);
            this.cslRouteFeedBack.setOnClickListener(mCallback7);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgClose, mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        if ((dirtyFlagsAnd0xaL) != 0) {

            // Uses the adapter snapshot taken at the start of this pass, which may be null.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.tvConnectFailedDes, adapter);
        }
        if ((dirtyFlagsAnd0xcL) != 0) {

            // Title goes to tvNoDeviceFind and reason to tvUnableSearch, both read from the same
            // ConnectFailedBean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoDeviceFind, configConnectFailStateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnableSearch, configConnectFailStateReason);
        }
    }

    /**
     * The source id is the number given to each OnClickListener: 1 is the close image, 2 the
     * search button and 3 the feedback layout. mConfig is read at click time, so a later setConfig
     * takes effect without rewiring the listeners.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.dev_manager.bind.NoDeviceFoundFragment.NoDeviceFoundConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // With no config set, the click does nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.dev_manager.bind.NoDeviceFoundFragment.NoDeviceFoundConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // The search button's click is dropped when config is null.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.reScanBle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tormenix.dev_manager.bind.NoDeviceFoundFragment.NoDeviceFoundConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // A null config makes the feedback click a no-op.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.routeFeedBack();
                }
                break;
            }
        }
    }
}
