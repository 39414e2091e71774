/*
 * Implements the searching-screen binding by tracking which bound variables changed in a bit mask
 * and applying only those changes to the views in executeBindings. Setters store the value, set
 * their bit under a lock on this object, notify listeners of the property and request a rebind;
 * executeBindings later takes and clears the mask and pushes the config's item decoration and the
 * two adapters into the lists. Bit 0x10 marks a full pass, which also installs the status-bar
 * padding, the back-button listener and linear layout managers. Back-button clicks come back
 * through _internalCallbackOnClick, which calls routeBack on the current config.
 */
package com.tormenix.dev_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.itemdecoration.SpacesItemDecoration;
import com.tormenix.dev_manager.BR;
import com.tormenix.dev_manager.R;

public class FragmentSearchingBindingImpl extends FragmentSearchingBinding implements com.tormenix.dev_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get slots 5 to 8 in the bindings array, after slots 0
        // to 4 for the tagged views, so mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dev_bind_title, 5);
        sViewsWithIds.put(R.id.tvNewDeviceTitle, 6);
        sViewsWithIds.put(R.id.tvMyDeviceTitle, 7);
        sViewsWithIds.put(R.id.spread, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentSearchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field: slot 4 is the my-devices list and
        // slot 3 the new-devices list, not the other way round.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.tormenix.module.view.CustomerSpreadView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // mapBindings located these views through their tags, so the tags are cleared once the
        // views are held in fields.
        this.cslTitle.setTag(null);
        this.ivDevBindBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMyDevices.setTag(null);
        this.rvNewDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones starting mask is replaced by 0x10
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings includes 0x10, so the
                // next pass reapplies every view setting, not just the setup block.
                mDirtyFlags = 0x10L;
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
        if (BR.myDeviceAdapter == variableId) {
            setMyDeviceAdapter((com.tormenix.dev_manager.bind.MyDeviceAdapter) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.dev_manager.bind.SearchingViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.dev_manager.bind.NewDeviceAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.dev_manager.bind.SearchingFragment.SearchingConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyDeviceAdapter(@Nullable com.tormenix.dev_manager.bind.MyDeviceAdapter MyDeviceAdapter) {
        this.mMyDeviceAdapter = MyDeviceAdapter;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass reset only the my-devices adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myDeviceAdapter);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.dev_manager.bind.SearchingViewModel State) {
        this.mState = State;
    }
    public void setAdapter(@Nullable com.tormenix.dev_manager.bind.NewDeviceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 alone makes the next pass reset only the new-devices adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.dev_manager.bind.SearchingFragment.SearchingConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 makes the next pass reapply the item decoration to both lists.
            mDirtyFlags |= 0x8L;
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
        // Taking and clearing the mask inside the lock means a setter running during this pass
        // sets its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.dev_manager.bind.MyDeviceAdapter myDeviceAdapter = mMyDeviceAdapter;
        com.tormenix.dev_manager.bind.NewDeviceAdapter adapter = mAdapter;
        com.tormenix.dev_manager.bind.SearchingFragment.SearchingConfig config = mConfig;

        // Each mask pairs one variable's bit with 0x10; for example, after only setAdapter the
        // mask is 0x4, so just andRes2 is nonzero and only the new-devices list gets its adapter.
        long andRes1 = dirtyFlags & 0x11L;
        SpacesItemDecoration configSpacesItemDecoration = null;
        long andRes2 = dirtyFlags & 0x14L;
        long andRes3 = dirtyFlags & 0x18L;
        if (andRes3 != 0) {
            // With a null config the decoration stays null, and that null is passed to both lists.
            if (config != null) {
                // read config.SpacesItemDecoration
                configSpacesItemDecoration = config.getSpacesItemDecoration();
            }
        }
        // Runs on the first pass and after any invalidateAll call.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslTitle, true);
            this.ivDevBindBack.setOnClickListener(mCallback11);

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvMyDevices, false);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvNewDevice, false);
        }
        if (andRes3 != 0) {

            // Both lists share the one decoration object from the config, and it is set before the
            // adapters within a pass.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.rvMyDevices, configSpacesItemDecoration);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.rvNewDevice, configSpacesItemDecoration);
        }
        if (andRes1 != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvMyDevices, myDeviceAdapter);
        }
        if (andRes2 != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvNewDevice, adapter);
        }
    }
    /**
     * sourceId is not checked, since mCallback11 is the only callback this binding creates; config
     * is read once into a local so the check and the call see the same value, and with no config a
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.dev_manager.bind.SearchingFragment.SearchingConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.routeBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myDeviceAdapter
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
