/*
 * Implements the share dialog binding with two dirty bits. setConfig records bit 0x1, while
 * invalidateAll sets bit 0x2, which is the bit executeBindings tests. On a full pass the root gets
 * bottom padding for the status bar, and each of the three text views is wired to its own click
 * callback. Each callback carries a source id (1 community, 2 other, 3 cancel), and
 * _internalCallbackOnClick switches on that id to call routeCommunity, routeNative or cancel on
 * the config current at the time of the tap.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class DialogShareCommunityOrNativeBindingImpl extends DialogShareCommunityOrNativeBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The included top view is found by id into slot 4 of the five-slot array; slots 0 to 3
        // hold the root and the three text views.
        sViewsWithIds.put(R.id.dialog_week_calendar_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public DialogShareCommunityOrNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogShareCommunityOrNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the included layout's root, which is wrapped in its own binding through
        // IncludeDialogTopViewBinding.bind; an empty slot yields null.
        super(bindingComponent, root, 0
            , bindings[4] != null ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogCancel.setTag(null);
        this.tvDialogCommunity.setTag(null);
        this.tvDialogOther.setTag(null);
        // Stores this binding on the root so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback56 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
        // Source ids match the switch cases below: 1 is the community view, 2 the other view and 3
        // the cancel view.
        mCallback55 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, so the next pass runs the wiring branch.
                mDirtyFlags = 0x2L;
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
        // Only id 15 is accepted; any other id returns false to the caller.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.dialogs.ShareCommunityOrNativeDialog.ShareCommunityOrNativeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.dialogs.ShareCommunityOrNativeDialog.ShareCommunityOrNativeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings only tests 0x2, so a new config reapplies
            // nothing. Clicks still see the new config, because each callback reads mConfig when
            // it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Taking and clearing the flags under the lock keeps a setter's bit from being lost
            // when it runs during a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.dialogs.ShareCommunityOrNativeDialog.ShareCommunityOrNativeConfig config = mConfig;

        // Example: after setConfig alone the flags are 0x1, and 0x1 & 0x2 is zero, so nothing is
        // reapplied. After the constructor's invalidateAll the flags are 0x2, and all four calls
        // run.
        if ((dirtyFlags & 0x2L) != 0) {
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
                // Cancel gets the source-3 callback, community gets source 1 and other gets source
                // 2, matching the switch in _internalCallbackOnClick.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogCancel, mCallback57);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogCommunity, mCallback55);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogOther, mCallback56);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mConfig into a local before the null check and the call. A null config,
        // or a source id outside 1 to 3, makes the tap do nothing.
        switch(sourceId) {
            // Source 2 comes from tvDialogOther and calls routeNative.
            case 2: {
                // localize variables for thread safety
                com.tormenix.health.ui.dialogs.ShareCommunityOrNativeDialog.ShareCommunityOrNativeConfig config = mConfig;
                if (config != null) {
                    config.routeNative();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tormenix.health.ui.dialogs.ShareCommunityOrNativeDialog.ShareCommunityOrNativeConfig config = mConfig;
                if (config != null) {
                    config.cancel();
                }
                break;
            }
            // Source 1 comes from tvDialogCommunity and calls routeCommunity.
            case 1: {
                // localize variables for thread safety
                com.tormenix.health.ui.dialogs.ShareCommunityOrNativeDialog.ShareCommunityOrNativeConfig config = mConfig;
                if (config != null) {
                    config.routeCommunity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
