/*
 * Concrete binding for the integral details layout. The constructor collects eight views into
 * slots, hands six of them to the base, and keeps the root and an image view for itself. It also
 * creates one click listener. setConfig marks a dirty bit and requests a rebind, but
 * executeBindings pads the root and attaches the listener only when invalidate bit 0x2 is set.
 * Clicks reach _internalCallbackOnClick, which reads the current config and calls back() on it.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;

public class ActivityIntegralDetailsBindingImpl extends ActivityIntegralDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 7. Slots 0 and 1, the root and the image view, are not listed, and
        // the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.integral_details_tb, 2);
        sViewsWithIds.put(R.id.integral_details_nsv, 3);
        sViewsWithIds.put(R.id.integral_details_back, 4);
        sViewsWithIds.put(R.id.integral_details_value_tv, 5);
        sViewsWithIds.put(R.id.integral_details_ztb, 6);
        sViewsWithIds.put(R.id.integral_details_vp2, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ActivityIntegralDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example,
        // integralDetailsBack comes from slot 4 and integralDetailsTb from slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.tormenix.common.ui.customize.JudgeNestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.tormenix.common.ui.customize.ZoomTabLayout) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Called after mCallback43 is assigned, so the first executeBindings attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on. Assigning rather than OR-ing
                // drops a pending config bit, which executeBindings would ignore.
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
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.integral.activity.IntegralDetailsActivity.IntegralDetailsConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets config bit 0x1 and requests a rebind, although no view depends on it. The click handler
     * reads mConfig on each click, so the new value is used from the next click on.
     */
    public void setConfig(@Nullable com.tormenix.health.ui.integral.activity.IntegralDetailsActivity.IntegralDetailsConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * There is only one listener, so sourceId is not checked. Every click calls back() when a
     * config is set and does nothing when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call see the same object.
        com.tormenix.health.ui.integral.activity.IntegralDetailsActivity.IntegralDetailsConfig mConfig = this.mConfig;
        // localize variables for thread safety
        // mConfig != null
        boolean mConfigJavaLangObjectNull = false;

        mConfigJavaLangObjectNull = (mConfig) != (null);
        if (mConfigJavaLangObjectNull) {

            mConfig.back();
        }
    }
    /**
     * No observable fields are registered (local field count 0), so nothing here triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the bits out under the lock, so a setConfig made during view updates leaves a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.integral.activity.IntegralDetailsActivity.IntegralDetailsConfig mConfig = this.mConfig;
        // A config-only pass (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback43);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
