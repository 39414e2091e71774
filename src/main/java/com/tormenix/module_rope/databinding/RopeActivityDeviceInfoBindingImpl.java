/*
 * Binds the rope device-info layout, made of a CommonTitleLayout root and a RecyclerView, to an
 * adapter and a click handler. setAdapter stores the adapter, sets flag 0x4 and requests a rebind.
 * executeBindings takes a copy of mDirtyFlags under the lock and clears it. It applies the adapter
 * when flag 0x4 or the initial 0x8 is set, and sets the title's status-bar padding and click
 * handler only on the 0x8 pass. A title click goes through the OnClickListener wrapper built in
 * the constructor to _internalCallbackOnClick, which calls routeBack on the current config if
 * there is one. setState and setConfig only store their value and request no rebind.
 */
package com.tormenix.module_rope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_rope.BR;

/**
 * Implements Listener so the click wrapper built in the constructor can call back into this
 * binding.
 */
public class RopeActivityDeviceInfoBindingImpl extends RopeActivityDeviceInfoBinding implements com.tormenix.module_rope.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings gets no included layouts and no views to find by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tormenix.module.view.CommonTitleLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RopeActivityDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root title layout and index 1 is the RecyclerView handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RopeActivityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.tormenix.module.view.CommonTitleLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.ropeDeviceInfoRv.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.module_rope.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 flag so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x8 alone enters both branches of
                // executeBindings (0x8 & 0xc is non-zero).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than state, config and adapter.
        boolean variableSet = true;
        if (BR.state == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setState((com.tormenix.module_rope.ui.state.RopeDeviceInfoViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_rope.ui.activity.RopeDeviceInfoActivity.RopeDeviceInfoConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_rope.ui.adapter.RopeDeviceInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no flag and requests no rebind, since executeBindings never reads the state.
     */
    public void setState(@Nullable com.tormenix.module_rope.ui.state.RopeDeviceInfoViewModel State) {
        this.mState = State;
    }
    /**
     * Sets no flag, because the click callback reads mConfig at click time; a new config takes
     * effect on the next click.
     */
    public void setConfig(@Nullable com.tormenix.module_rope.ui.activity.RopeDeviceInfoActivity.RopeDeviceInfoConfig Config) {
        this.mConfig = Config;
    }
    public void setAdapter(@Nullable com.tormenix.module_rope.ui.adapter.RopeDeviceInfoAdapter Adapter) {
        this.mAdapter = Adapter;
        // Example: flags 0x4 & 0xc = 0x4, which is non-zero, so only the list branch runs and the
        // title setup is not repeated.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of the binding's adapter property about the change.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that a flag set by setAdapter during this pass stays
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one adapter value.
        com.tormenix.module_rope.ui.adapter.RopeDeviceInfoAdapter adapter = mAdapter;

        // Runs only on the initial pass or after invalidateAll: pads the title by the status bar
        // height and attaches the click wrapper.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setClickEvent(this.mboundView0, mCallback1);
        }
        // 0xc is adapter flag 0x4 or initial flag 0x8; the adapter is passed on even when null.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.ropeDeviceInfoRv, adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_rope.ui.activity.RopeDeviceInfoActivity.RopeDeviceInfoConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // A click with no config set does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.routeBack();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): config
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
