/*
 * Binds the export-data screen (a back image, two date text views, an export text view and two
 * RecyclerViews) to a view model, a config object and two list adapters. Three LiveData values
 * from the view model (start date, end date and export enable) are observed as local fields 0 to
 * 2. Each change sets its own dirty bit, so executeBindings refreshes only the matching view.
 * Variable setters set higher bits, and a new view model makes the next pass read and register all
 * three LiveData again. Clicks on the back image and the export view come back through
 * _internalCallbackOnClick, which reads the config at click time.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;

public class ActivityNatureScaleExportDataBindingImpl extends ActivityNatureScaleExportDataBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here have ids but no expressions. They take slots 7 to 11 of the 12-slot
        // bindings array, after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_title, 7);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_data_charge, 8);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.img_date_arrow, 9);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.tv_export_data_tip, 10);
        sViewsWithIds.put(com.tormenix.foodscale.R.id.csl_done, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * mCallback48 carries source id 1 and serves the back image; mCallback49 carries id 2 and
     * serves the export view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityNatureScaleExportDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityNatureScaleExportDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[10]
        );
        // The binding tags on views with expressions are cleared once each view is captured.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rcyDate.setTag(null);
        this.rcyWeek.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // The click listeners are built before invalidateAll schedules the first pass, which
        // attaches them under flag 0x80.
        mCallback48 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so a full invalidation rewrites every
            // view and attaches the click handlers again.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since the layout includes no other binding.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that matches none of the four variables returns false and changes nothing.
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.NatureScaleExportDataActivity.NatureScaleExportDataConfig) variable);
        } else
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.NatureScaleExportDataViewModel) variable);
        } else
        if (BR.weekAdapter == variableId) {
            setWeekAdapter((com.tormenix.foodscale.activity.NatureScaleExportDataActivity.WeekTitleAdapter) variable);
        } else
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.NatureScaleExportDataAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.foodscale.activity.NatureScaleExportDataActivity.NatureScaleExportDataConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Flag 0x8 is in no mask of executeBindings. The config is read only when a click
            // arrives, so setting it updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.NatureScaleExportDataViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Flag 0x10 is part of the three LiveData masks (0x91, 0x92 and 0x94). A new view
            // model therefore makes the next pass fetch all three LiveData and register each in
            // its slot, replacing the earlier registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setWeekAdapter(@Nullable com.tormenix.foodscale.activity.NatureScaleExportDataActivity.WeekTitleAdapter WeekAdapter) {
        this.mWeekAdapter = WeekAdapter;
        synchronized(this) {
            // Flag 0x20 matches only mask 0xa0, which sets the week RecyclerView's adapter again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.weekAdapter);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.NatureScaleExportDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 0x40 matches only mask 0xc0, which sets the date RecyclerView's adapter again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the start date, 1 the
        // end date and 2 export enable.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateExportEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> StateStartDate, int fieldId) {
        // Only a whole-value change (BR._all) marks the field. Start date uses bit 0x1, end date
        // 0x2 and export enable 0x4, and each bit matches just one of the masks 0x91, 0x92 and
        // 0x94.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> StateEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExportEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateExportEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change made during the pass set its bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateStartDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateStartDate = null;
        com.tormenix.foodscale.activity.NatureScaleExportDataActivity.NatureScaleExportDataConfig config = mConfig;
        com.tormenix.foodscale.viewmodel.NatureScaleExportDataViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateExportEnable = null;
        java.lang.String stateEndDateGetValue = null;
        com.tormenix.foodscale.activity.NatureScaleExportDataActivity.WeekTitleAdapter weekAdapter = mWeekAdapter;
        java.lang.Boolean stateExportEnableGetValue = null;
        com.tormenix.foodscale.adapter.NatureScaleExportDataAdapter adapter = mAdapter;

        // 0x97 is the union of the three LiveData masks, so the reads below are skipped when only
        // the adapters or the config changed.
        if ((dirtyFlags & 0x97L) != 0) {


            // Example: the start date LiveData emits, which sets 0x1. 0x1 & 0x91 is nonzero, but
            // 0x1 & 0x92 and 0x1 & 0x94 are zero, so only the start date is read and written to
            // its text view.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (state != null) {
                        // read state.startDate
                        stateStartDate = state.getStartDate();
                    }
                    // Registration runs even when the state or the LiveData is null, so slot 0
                    // always follows the current object, including none.
                    updateLiveDataRegistration(0, stateStartDate);


                // A null LiveData leaves the text null.
                if (stateStartDate != null) {
                    // read state.startDate.getValue()
                    stateStartDateGetValue = stateStartDate.getValue();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (state != null) {
                        // read state.endDate
                        stateEndDate = state.getEndDate();
                    }
                    updateLiveDataRegistration(1, stateEndDate);


                if (stateEndDate != null) {
                    // read state.endDate.getValue()
                    stateEndDateGetValue = stateEndDate.getValue();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (state != null) {
                        // read state.exportEnable
                        stateExportEnable = state.getExportEnable();
                    }
                    updateLiveDataRegistration(2, stateExportEnable);


                // A missing LiveData or a null value becomes false through safeUnbox, so the
                // export view is disabled rather than given a null.
                if (stateExportEnable != null) {
                    // read state.exportEnable.getValue()
                    stateExportEnableGetValue = stateExportEnable.getValue();
                }


                // read safeUnbox(state.exportEnable.getValue())
                stateExportEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateExportEnableGetValue);
            }
        }
        // The click handlers and the status-bar padding depend on no variable, so they are applied
        // only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback48);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView6, mCallback49);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateStartDateGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateEndDateGetValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // This branch and the unboxing above share mask 0x94, so the value is never null here.
            this.mboundView6.setEnabled(stateExportEnableGetValue);
        }
        // 0xc0 is the adapter bit (0x40) plus the full-invalidation bit, and a null adapter is
        // passed on as it is.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyDate, adapter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyWeek, weekAdapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the back
        // image and 2 for the export view.
        switch(sourceId) {
            case 1: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.NatureScaleExportDataActivity.NatureScaleExportDataConfig config = mConfig;



                // With no config set, the click is ignored.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.goBack();
                }
                break;
            }
            // Export reaches the config only if one is set at the moment of the click. Whether the
            // view can be clicked comes from exportEnable.
            case 2: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.foodscale.activity.NatureScaleExportDataActivity.NatureScaleExportDataConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.export();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.startDate
        flag 1 (0x2L): state.endDate
        flag 2 (0x4L): state.exportEnable
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): weekAdapter
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
