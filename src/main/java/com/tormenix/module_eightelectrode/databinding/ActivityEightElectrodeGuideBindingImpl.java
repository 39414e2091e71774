/*
 * Fills the guide binding's views and wires a single tap handler. The constructor resolves five
 * views, clears their lookup tags and marks the one-time bit 0x4. The first executeBindings then
 * attaches the skip click and applies the status-bar adapter to the spacer view. Later config
 * writes set only bit 0x1, which no branch tests, because the click path reads mConfig when the
 * label is tapped.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class ActivityEightElectrodeGuideBindingImpl extends ActivityEightElectrodeGuideBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding tag: the pager and indicator take slots 3 and 4, after the
     * tagged slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp2, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }

    public ActivityEightElectrodeGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count; indexes 0 to 4 line up with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEightElectrodeGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so there are no LiveData slots for onFieldChange to handle.
        super(bindingComponent, root, 0
            , (com.tormenix.common.ui.customize.LoopIndicatorView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.main.setTag(null);
        this.tvSkip.setTag(null);
        this.vFake.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with just 0x4, the one-time flag that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than config or state.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.activity.EightElectrodeGuideActivity.GuideConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.activity.EightElectrodeGuideActivity.GuideConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x1 is not part of the 0x4 mask, so the rebind this requests applies no adapter.
            // It only matters through the tap-time read of mConfig.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeGuideViewModel State) {
        // Only stores the reference, with no dirty bit, notification or rebind, so replacing the
        // view model changes no view by itself.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.activity.EightElectrodeGuideActivity.GuideConfig Config = mConfig;

        // Runs only after invalidateAll. A pass triggered by setConfig alone has 0x1 & 0x4 = 0 and
        // skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSkip, this.mCallback36);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.vFake, true);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Config
        com.tormenix.module_eightelectrode.ui.activity.EightElectrodeGuideActivity.GuideConfig Config = mConfig;
        // Config != null
        boolean configJavaLangObjectNull = false;



        // mConfig is read at tap time, so a config set after the first pass still receives skip.
        // With none set, the tap is ignored.
        configJavaLangObjectNull = (Config) != (null);
        if (configJavaLangObjectNull) {


            Config.skip();
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
