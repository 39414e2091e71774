/*
 * Drives the activity calendar dialog. It maps the inflated views and hides or shows the today
 * label from the view model's todayBtnEnable LiveData. It forwards clicks on the previous, next
 * and today controls to the config. Setting state or config, or a change in the LiveData, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and
 * reapplies only the parts whose masks they hit. Padding and click listeners are applied once, on
 * the first pass marked by bit 0x8, and all three listeners share one callback method keyed by
 * source id.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class DialogActCalenderBindingImpl extends DialogActCalenderBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are mapped by id into slots 5 to 8, after the tagged views in slots 0
        // to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_date_charge, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.view_holder, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;

    public DialogActCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 hold the root, content container, previous, next and today views, and
        // 5 to 8 hold the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogActCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields; slot 0 holds state.todayBtnEnable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tormenix.common.view.DragHideConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the mapping tags on the views that were located by tag rather than by id.
        this.dialogContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvPervious.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of mask 0xb, so the first pass both attaches listeners and computes
                // the today label's visibility.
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
        // Id 92 routes to setState and 15 to setConfig; any other id returns false.
        if (92 == variableId) {
            setState((com.tormenix.health.act.viewmodel.ActCalenderViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.act.dialog.ActCalenderDialog.ActCalenderConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.act.viewmodel.ActCalenderViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, which forces a fresh read of todayBtnEnable and
            // re-registration of its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.act.dialog.ActCalenderDialog.ActCalenderConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Config gets bit 0x4, which mask 0xb leaves out, so a new config changes no view;
            // clicks read it when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTodayBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTodayBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateTodayBtnEnable, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made while binding sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateTodayBtnEnable = null;
        com.tormenix.health.act.viewmodel.ActCalenderViewModel state = mState;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateTodayBtnEnableGetValue = false;
        com.tormenix.health.act.dialog.ActCalenderDialog.ActCalenderConfig config = mConfig;
        int valueBoolWithGoneStateTodayBtnEnableGetValueInt1Int0 = 0;

        // Mask 0xb covers todayBtnEnable (0x1), state (0x2) and the initial pass (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.todayBtnEnable
                    stateTodayBtnEnable = state.getTodayBtnEnable();
                }
                // Replaces whatever LiveData was registered in slot 0, so after a state change
                // only the new state's todayBtnEnable triggers rebinds.
                updateLiveDataRegistration(0, stateTodayBtnEnable);


                if (stateTodayBtnEnable != null) {
                    // read state.todayBtnEnable.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxStateTodayBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateTodayBtnEnable.getValue());
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStateTodayBtnEnableGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.todayBtnEnable.getValue()) ? View.GONE : View.VISIBLE
                valueBoolWithGoneStateTodayBtnEnableGetValueInt1Int0 = ((androidxDatabindingViewDataBindingSafeUnboxStateTodayBtnEnableGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on the initial pass, since in this class bit 0x8 is set only by
            // invalidateAll and the field's starting value.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.dialogContent, true);
            // tvNext gets mCallback9 (id 2, next), tvPervious gets mCallback8 (id 1, previous) and
            // tvToday gets mCallback10 (id 3, today).
            this.tvNext.setOnClickListener(mCallback9);
            this.tvPervious.setOnClickListener(mCallback8);
            this.tvToday.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs whenever mask 0xb matches, so the label follows each todayBtnEnable change.
            this.tvToday.setVisibility(valueBoolWithGoneStateTodayBtnEnableGetValueInt1Int0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.act.dialog.ActCalenderDialog.ActCalenderConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.previous();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.act.dialog.ActCalenderDialog.ActCalenderConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.next();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.act.dialog.ActCalenderDialog.ActCalenderConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.today();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.todayBtnEnable
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.VISIBLE
        flag 5 (0x20L): android.view.View.GONE
    flag mapping end*/
}
