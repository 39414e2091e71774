/*
 * Implements the calendar dialog binding by recording pending work as bits in mDirtyFlags, which
 * executeBindings later uses to apply only what is needed. Setting state or config, or a change in
 * the state's todayBtnEnable LiveData, sets a bit and requests a rebind. executeBindings then
 * re-reads todayBtnEnable to show or hide tvToday, and on a full invalidation it also wires the
 * click listeners and status-bar padding. The three click listeners route through
 * _internalCallbackOnClick by numeric id, which calls previous, next or today on the current
 * config.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class DialogCommonWithTodayCalenderBindingImpl extends DialogCommonWithTodayCalenderBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no tag to their slot in the bindings array. Slots 0 to 4
        // hold the views whose tags the constructor clears, which is why nine slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_date_charge, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.view_holder, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit meanings as used below: 0x1 the todayBtnEnable LiveData changed, 0x2 state was set, 0x4
     * config was set, 0x8 everything must be rebound. Starting at -1 marks everything dirty until
     * the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;


    public DialogCommonWithTodayCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCommonWithTodayCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed fields; slot 0 is the todayBtnEnable LiveData
        // registered in executeBindings.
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
        // The tagged views' tags are reset to null once mapBindings has placed them in the array.
        this.dialogContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvPervious.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.tormenix.common.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding, which installs these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 alone is enough because executeBindings treats
                // it as covering every binding.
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
        if (BR.state == variableId) {
            setState((com.tormenix.common.viewmodel.CommonCalenderWithTodayViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.CommonCalenderWithTodayDialog.CommonCalenderConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.common.viewmodel.CommonCalenderWithTodayViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so the next executeBindings re-reads
            // todayBtnEnable from the new state and re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.dialog.CommonCalenderWithTodayDialog.CommonCalenderConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 is outside the 0xb mask, so a new config alone triggers no view update; the
            // click handlers pick it up by reading mConfig when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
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
    /**
     * Only an update reported for BR._all sets bit 0x1 and returns true; any other field id is
     * ignored.
     */
    private boolean onChangeStateTodayBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateTodayBtnEnable, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the rest
            // of this method set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.viewmodel.CommonCalenderWithTodayViewModel state = mState;
        java.lang.Boolean stateTodayBtnEnableGetValue = null;
        com.tormenix.common.dialog.CommonCalenderWithTodayDialog.CommonCalenderConfig config = mConfig;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateTodayBtnEnable = null;
        int stateTodayBtnEnable1 = 0;

        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.todayBtnEnable
                    stateTodayBtnEnable = state.getTodayBtnEnable();
                }
                // Re-registers slot 0 on each pass so the observer follows whichever LiveData the
                // current state exposes, or none when state or its LiveData is null.
                updateLiveDataRegistration(0, stateTodayBtnEnable);


                if (stateTodayBtnEnable != null) {
                    // read state.todayBtnEnable.getValue()
                    stateTodayBtnEnableGetValue = stateTodayBtnEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.todayBtnEnable.getValue())
                boolean stateTodayBtnEnableGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(stateTodayBtnEnableGetValue);
                if((dirtyFlags & 0xbL) != 0) {
                    if(stateTodayBtnEnableGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.todayBtnEnable.getValue()) ? View.GONE : View.VISIBLE
                stateTodayBtnEnable1 = ((stateTodayBtnEnableGetValueJavaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only on a full invalidation, such as the first pass after construction; setting
        // state or config does not reach here.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.dialogContent, true);
            this.tvNext.setOnClickListener(mCallback10);
            this.tvPervious.setOnClickListener(mCallback9);
            this.tvToday.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.tvToday.setVisibility(stateTodayBtnEnable1);
        }
    }
    private android.view.View.OnClickListener mCallback10;
    private android.view.View.OnClickListener mCallback11;
    private android.view.View.OnClickListener mCallback9;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mConfig at click time and does nothing while it is null, so clicks
        // before setConfig are ignored.
        switch(sourceId) {
            case 2: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.common.dialog.CommonCalenderWithTodayDialog.CommonCalenderConfig config = mConfig;
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.next();
                }
                break;
            }
            case 3: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.common.dialog.CommonCalenderWithTodayDialog.CommonCalenderConfig config = mConfig;
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.today();
                }
                break;
            }
            case 1: {
                // config
                com.tormenix.common.dialog.CommonCalenderWithTodayDialog.CommonCalenderConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.previous();
                }
                break;
            }
        }
    }
}
