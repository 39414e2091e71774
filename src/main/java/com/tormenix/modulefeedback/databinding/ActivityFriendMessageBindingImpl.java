/*
 * Concrete binding for activity_friend_message: it maps the views into a seven-slot array, links
 * the back button to the config through a numbered click callback, and pushes the adapter into the
 * RecyclerView. Pending work is a bit mask, 0x1 for adapter, 0x2 for config and 0x8 for the full
 * pass, set by setters or invalidateAll and consumed by executeBindings. setState only stores the
 * view model and marks nothing, so it never starts a rebind. The click handler reads mConfig at
 * click time, so a config set later still works without a rebind.
 */
package com.tormenix.modulefeedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.modulefeedback.BR;
import com.tormenix.modulefeedback.R;

public class ActivityFriendMessageBindingImpl extends ActivityFriendMessageBinding implements com.tormenix.modulefeedback.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not listed here; imageBack and recycleView are read from them below,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.refresh_msg, 5);
        sViewsWithIds.put(R.id.refreshHeader, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Created once in the constructor with source id 1; clicks come back through
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityFriendMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, imageBack, recycleView and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFriendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Layout tags are cleared on the views that were matched by tag, and setRootTag then
        // stores this binding on the root.
        this.imageBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.modulefeedback.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet the first pass also sets the adapter, because the adapter
                // mask 0x9 includes 0x8.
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
        // Dispatches on the BR id; an unknown id leaves variableSet false so the caller knows
        // nothing was stored.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.modulefeedback.adapter.FriendMessageAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.modulefeedback.activity.FriendMessageActivity.FriendConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.modulefeedback.viewmodel.FriendMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.modulefeedback.adapter.FriendMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // ORed in so bits already pending stay set until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding before the rebind is requested.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.modulefeedback.activity.FriendMessageActivity.FriendConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.modulefeedback.viewmodel.FriendMessageViewModel State) {
        // Only stored: no dirty bit, no notifyPropertyChanged and no rebind request.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks work for a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass uses the same values.
        com.tormenix.modulefeedback.adapter.FriendMessageAdapter adapter = mAdapter;
        com.tormenix.modulefeedback.activity.FriendMessageActivity.FriendConfig config = mConfig;
        // 0x8 comes only from invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageBack.setOnClickListener(mCallback1);
        }
        // Example: setAdapter gives flags 0x1, and 0x1 & 0x9 is nonzero, so the adapter is
        // applied; setConfig alone gives 0x2, which matches neither mask, so nothing is redone.
        if ((dirtyFlags & 0x9L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.recycleView, adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.modulefeedback.activity.FriendMessageActivity.FriendConfig config = mConfig;



        // routeBack runs only when a config has been set; a click before that does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            config.routeBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
