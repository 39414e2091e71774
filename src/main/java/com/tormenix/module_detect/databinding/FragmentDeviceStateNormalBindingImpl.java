/*
 * Concrete binding for the normal device-state layout: it maps the inflated tree into an array of
 * views, attaches click listeners to the title layout and the button, and routes both clicks to
 * the config object. A dirty-flag bitmask guarded by the instance lock records pending work;
 * invalidateAll and setConfig set bits and request a rebind, and executeBindings later takes and
 * clears the mask in one locked step. Only the full-rebind bit 0x4 drives any view work, so
 * listeners and padding are applied on the first pass and after invalidateAll, not when config or
 * state change.
 */
package com.tormenix.module_detect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_detect.BR;
import com.tormenix.module_detect.R;
import com.tormenix.module_detect.generated.callback.OnClickListener;
import com.tormenix.module_detect.ui.viewmodel.DeviceStateNormalViewModel;

public class FragmentDeviceStateNormalBindingImpl extends FragmentDeviceStateNormalBinding implements com.tormenix.module_detect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids without a binding expression get fixed slots, 2 for the back view and 3 for the
        // state image; slots 0 and 1 hold the root title layout and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_fragment_back, 2);
        sViewsWithIds.put(R.id.iv_fragment_state, 3);
    }
    // views
    @NonNull
    private final com.tormenix.module.view.CommonTitleLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;

    public FragmentDeviceStateNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots, one per indexed view, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceStateNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (com.tormenix.module.view.CommonTitleLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        // Marks the binding fully dirty so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x1 from setConfig, even though that bit causes no
            // view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, leaving both variables unchanged.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_detect.ui.fragment.DeviceStateNormalFragment.DeviceStateNormalConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_detect.ui.viewmodel.DeviceStateNormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and notifies BR.config observers, but executeBindings acts only on 0x4; a new
     * config still takes effect because the click handlers read mConfig at the moment of the
     * click.
     */
    public void setConfig(@Nullable com.tormenix.module_detect.ui.fragment.DeviceStateNormalFragment.DeviceStateNormalConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Stores the view model only, with no dirty bit, notification or rebind, since executeBindings
     * never reads it.
     */
    public void setState(@Nullable DeviceStateNormalViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock means a setter running during this pass sets bits
            // that a later pass picks up instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_detect.ui.fragment.DeviceStateNormalFragment.DeviceStateNormalConfig config = mConfig;
        // For example a mask of 0x1 from setConfig alone gives 0x1 & 0x4 = 0 and skips this block;
        // only the initial pass or invalidateAll enters it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setClickEvent(this.mboundView0, mCallback11);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 is the button, case 1 the title layout; while config is null either click does
        // nothing.
        switch(sourceId) {
            case 2: {
                com.tormenix.module_detect.ui.fragment.DeviceStateNormalFragment.DeviceStateNormalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.confirmEvent();
                }
                break;
            }
            case 1: {
                com.tormenix.module_detect.ui.fragment.DeviceStateNormalFragment.DeviceStateNormalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.closeEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config.null
        flag 1 (0x2L): state.null
        flag 2 (0x4L): null
    flag mapping end*/
}
