/*
 * Binds a screen's views (a back icon, a settings icon, a nav bar, a nickname label and a list) to
 * a state view model, an adapter and a config object. Only one value is observed: a LiveData float
 * from the state. executeBindings pushes that float into the white-to-black progress of the two
 * icons and the label, and into the nav view's alpha. Setters store a variable, set its dirty bit
 * and request a rebind, and executeBindings then runs only the blocks whose bits are set. Clicks
 * go through numbered callbacks into _internalCallbackOnClick, which reads the config at click
 * time.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class RingActivityHealthIndexBindingImpl extends RingActivityHealthIndexBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get fixed slots after the tagged ones.
        // Slots 0 to 6 come from layout tags and slots 7 to 9 from this table, which is why
        // mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.view_bg, 7);
        sViewsWithIds.put(R.id.view_bg_1, 8);
        sViewsWithIds.put(R.id.smart_refresh, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public RingActivityHealthIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // casts into fields, so each cast index must match the slot numbers assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RingActivityHealthIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Local field id 0 is the viewAlpha LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tormenix.common.view.WhiteToBlackProgressImageView) bindings[3]
            , (com.tormenix.common.view.WhiteToBlackProgressImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.tormenix.common.view.WhiteToBlackProgressTextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The tags were needed only to find the views in mapBindings, so clearing them leaves each
        // view's tag free for other uses.
        this.homeNavBar.setTag(null);
        this.ivBack.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyContent.setTag(null);
        this.scaleHomeNavView.setTag(null);
        this.scaleHomeNicknameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Sets only the one-time flag, which every block in executeBindings also tests, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone gives a full rebind because each mask in executeBindings (0x23,
                // 0x24, 0x20) contains it. The lock keeps this write from racing the setters'
                // updates of the same field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the one-time bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingHealthIndexViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.RingHealthIndexAdapter) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.module_ring.viewmodel.RingAppViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.activity.HealthIndexActivity.RingHealthIndexConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingHealthIndexViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x23, so a new state makes the next pass register the
            // observer on the new model's viewAlpha and apply its value again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.RingHealthIndexAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 reruns only the block that attaches the adapter to the list, and a null
            // adapter is passed on unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setAvm(@Nullable com.tormenix.module_ring.viewmodel.RingAppViewModel Avm) {
        this.mAvm = Avm;
    }
    public void setConfig(@Nullable com.tormenix.module_ring.activity.HealthIndexActivity.RingHealthIndexConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No block in executeBindings tests 0x10. The config is read from mConfig only when a
            // click arrives, so a new config applies to the next click even before the rebind
            // runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
        // A LiveData update reports BR._all, which marks bit 0x1. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
        com.tormenix.module_ring.viewmodel.RingHealthIndexViewModel state = mState;
        java.lang.Float stateViewAlphaGetValue = null;
        float safeUnboxStateViewAlphaGetValue = 0.0f;
        com.tormenix.module_ring.adapter.RingHealthIndexAdapter adapter = mAdapter;
        com.tormenix.module_ring.activity.HealthIndexActivity.RingHealthIndexConfig config = mConfig;

        // Mask 0x23 covers the LiveData's value, the state variable and the one-time bit.
        if ((dirtyFlags & 0x23L) != 0) {



                if (state != null) {
                    // read state.viewAlpha
                    stateViewAlpha = state.getViewAlpha();
                }
                // Registering on every pass moves the observer to whichever LiveData the current
                // state returns. A null state registers null and so drops the earlier observation.
                updateLiveDataRegistration(0, stateViewAlpha);


                if (stateViewAlpha != null) {
                    // read state.viewAlpha.getValue()
                    stateViewAlphaGetValue = stateViewAlpha.getValue();
                }


                // a missing value unboxes to 0
                safeUnboxStateViewAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateViewAlphaGetValue);
        }
        // Static setup that runs only after invalidateAll: status bar spacing for the nav bar and
        // nav view, plus single-click listeners on the two icons.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.homeNavBar, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivBack, mCallback15);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivSetting, mCallback16);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.scaleHomeNavView, true);
        }
        // Mask 0x24 reruns this block when the adapter changes or on a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyContent, adapter);
        }
        // Example: a viewAlpha of 0.4 gives both icons and the label a progress of 0.4 and the nav
        // view an alpha of 0.4. With no value, the progress adapters receive null while
        // setViewAlpha receives 0.
        if ((dirtyFlags & 0x23L) != 0) {

            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setWhiteToBlackProgress(this.ivBack, stateViewAlphaGetValue);
            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setWhiteToBlackProgress(this.ivSetting, stateViewAlphaGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.scaleHomeNavView, safeUnboxStateViewAlphaGetValue);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setWhiteToBlackProgress(this.scaleHomeNicknameTv, stateViewAlphaGetValue);
        }
    }
    /**
     * Dispatches clicks by source id. A null config turns the click into a no-op, because each
     * case checks it before calling.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // field config
                com.tormenix.module_ring.activity.HealthIndexActivity.RingHealthIndexConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.routeToShare();
                }
                break;
            }
            case 1: {
                // field config
                com.tormenix.module_ring.activity.HealthIndexActivity.RingHealthIndexConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.viewAlpha
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
}
