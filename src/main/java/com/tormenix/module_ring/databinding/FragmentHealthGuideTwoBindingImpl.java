/*
 * Binds the second health-guide screen's views to a HealthGuideTwoConfig. The constructor maps the
 * root's five bound views, creates two click callbacks and schedules a first full bind. setConfig
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the object lock and reruns only the blocks those bits select. Clicks arrive in
 * _internalCallbackOnClick, which calls config back or next according to the callback id.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;

public class FragmentHealthGuideTwoBindingImpl extends FragmentHealthGuideTwoBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found
     * only by id, so mapBindings locates all five entries through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView4;
    /**
     * Each callback carries the id, 1 or 2, that _internalCallbackOnClick switches on. They are
     * built once in the constructor and reused on every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public FragmentHealthGuideTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers indices 0 to 4: 0 is the root ConstraintLayout, 1 to 3 go to the
        // superclass fields and 4 is the state button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHealthGuideTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tormenix.module_ring.view.womanHealth.PeriodStartCalendarView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.healthGuideTwoBackIv.setTag(null);
        this.healthGuideTwoCalendarView.setTag(null);
        this.healthGuideTwoTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.tormenix.common.view.GeneralStateButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        // The field initializer sets every bit, and invalidateAll narrows that to 0x2. The 0x2 bit
        // alone still reaches both blocks in executeBindings, because it lies inside the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending config bit 0x1 is dropped. That loses
                // nothing, because 0x2 also reruns the config-listener block.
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
        // Only BR.config is accepted, and any other id returns false. A value of the wrong type
        // for config throws ClassCastException at the cast.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideTwoFragment.HealthGuideTwoConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideTwoFragment.HealthGuideTwoConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x1 marks only the calendar listener as stale, so the one-time setup guarded by
            // 0x2 is not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass got a local field count of 0, so
        // a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock. A setConfig that runs during
            // this bind therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideTwoFragment.HealthGuideTwoConfig config = mConfig;
        com.tormenix.module_ring.view.womanHealth.PeriodStartCalendarView.OnCalendarDaySelectedChangeListener configOnCalendarDaySelectedChangeListener = null;

        // Example: after setConfig the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is
        // read. After invalidateAll they are 0x2, which also passes. With a null config the
        // listener stays null and is still handed to the calendar view.
        long dirtyFlagsAndLong = dirtyFlags & 0x3L;
        if (dirtyFlagsAndLong != 0) {

                if (config != null) {
                    // read com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideTwoFragment.HealthGuideTwoConfig.onCalendarDaySelectedChangeListener
                    configOnCalendarDaySelectedChangeListener = config.getOnCalendarDaySelectedChangeListener();
                }
        }
        // This block runs only on a full invalidate. It sets the status-bar margin and
        // single-click wrapper on the back icon, text auto-size on the title with arguments 30, 12
        // and 1, and the single-click wrapper on the button at index 4.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.healthGuideTwoBackIv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.healthGuideTwoBackIv, this.mCallback41);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextAutoSize(this.healthGuideTwoTitleTv, 30, 12, 1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, this.mCallback42);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setOnCalendarDaySelectedChangeListener(this.healthGuideTwoCalendarView, configOnCalendarDaySelectedChangeListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the back icon's callback and case 2 the button's, matching the ids given in
        // the constructor. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideTwoFragment.HealthGuideTwoConfig config = mConfig;



                // mConfig is read once into a local, so the null test and the call see the same
                // object even if setConfig runs on another thread. A null config makes the click
                // do nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideTwoFragment.HealthGuideTwoConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.next();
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
