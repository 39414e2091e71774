/*
 * Connects the movement report screen's views to a config object and routes two click actions to
 * it. The constructor collects 59 view slots from the root, hands most of them to the parent
 * binding, keeps three of its own, creates click listeners with source ids 1 and 2, and schedules
 * a first rebind. Dirty flags record pending work: setConfig sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears them under a lock. Only the 0x2 pass attaches the click
 * handlers and the status-bar padding, while each click reads the current config when it fires and
 * calls backEvent or shareEvent on it if it is non-null.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.generated.callback.OnClickListener;

/**
 * Implements the listener interface so each OnClickListener it creates can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityMovementReportBindingImpl extends ActivityMovementReportBinding implements com.tormenix.module_running_machine.generated.callback.OnClickListener.Listener {

    /**
     * No include table is used; the included layouts at slots 5 and 6 are instead bound directly
     * in the constructor by calling their own bind methods.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, covering slots 5 through 58; slots
        // 0 to 4 are not listed, so they are not located by id through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_line, 5);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_speed_allocation_cl, 6);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_hint1, 7);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_duration_tv, 8);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_mileage_tv, 9);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_mileage_unit_tv, 10);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_time, 11);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_time_tv, 12);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_speed, 13);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_speed_tv, 14);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_speed_unit_tv, 15);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_step_num, 16);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_step_num_tv, 17);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_gl, 18);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_consume, 19);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_consume_tv, 20);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_consume_unit_tv, 21);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_max_gradient, 22);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_max_gradient_tv, 23);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate, 24);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate_tv, 25);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate_unit_tv, 26);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_speed_cl, 27);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_speed_iv, 28);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_speed_y_title, 29);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_speed_title, 30);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_speed_title_tv, 31);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_speed_lc, 32);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_gradient_cl, 33);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_gradient_iv, 34);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_gradient_y_title, 35);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_gradient_title, 36);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_gradient_title_tv, 37);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_gradient_lc, 38);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_stride_frequency_cl, 39);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_stride_frequency_iv, 40);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_stride_frequency_y_title, 41);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_stride_frequency_title, 42);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_stride_frequency_title_tv, 43);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_stride_frequency_lc, 44);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_stride_frequency_gp, 45);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_stride_frequency_not_data, 46);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate_cl, 47);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate_iv, 48);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate_y_title, 49);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate_title, 50);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate_title_tv, 51);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate_lc, 52);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate_gp, 53);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_average_heart_rate_not_data, 54);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_chart_gp, 55);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_exclamation_iv, 56);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_offline_data_tv, 57);
        sViewsWithIds.put(com.tormenix.module_running_machine.R.id.movement_report_offline_data_gp, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view at slot 2 that receives the click listener with source id 2, which leads to
     * shareEvent.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Layout at slot 3; its tag is cleared in the constructor, but executeBindings applies nothing
     * to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Listener with source id 2, attached to mboundView2 and routed to shareEvent; mCallback16
     * above uses source id 1 for the back image.
     */
    private final android.view.View.OnClickListener mCallback17;

    public ActivityMovementReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 59 gives slots 0 to 58, which covers 58, the highest index used in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityMovementReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. Slots 5 and 6 become include bindings only when a
        // view was found there; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (com.github.mikephil.charting.charts.LineChart) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[53]
            , (android.widget.ImageView) bindings[48]
            , (com.github.mikephil.charting.charts.LineChart) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (com.github.mikephil.charting.charts.LineChart) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (com.github.mikephil.charting.charts.LineChart) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[7]
            , bindings[5] != null ? com.tormenix.module_running_machine.databinding.IncludeLineBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[58]
            , (android.widget.TextView) bindings[57]
            , bindings[6] != null ? com.tormenix.module_running_machine.databinding.IncludeReportSpeedAllocationBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Tags on the views this binding took from the layout are cleared after mapping, and
        // setRootTag then links the root view to this binding.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.movementReportTopCl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        // Must follow listener creation, because the rebind it schedules passes mCallback16 and
        // mCallback17 to setSingleClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped; executeBindings acts
                // only on 0x2, so the full pass still covers everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read is locked to match
            // the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.config is accepted; any other id leaves the state untouched and returns false. A
        // value of the wrong type fails with a ClassCastException in the cast.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_running_machine.ui.home.statistics.activity.MovementReportActivity.MovementReportConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_running_machine.ui.home.statistics.activity.MovementReportActivity.MovementReportConfig Config) {
        // The field is written before the flag and the rebind request, so the next pass and any
        // later click see the new config. Because executeBindings only acts on 0x2, a config
        // change alone updates no view; clicks still pick it up because they read mConfig when
        // they fire.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its config property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setConfig that arrives during the
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_running_machine.ui.home.statistics.activity.MovementReportActivity.MovementReportConfig config = mConfig;
        // For example, right after construction dirtyFlags is 0x2, so the handlers are attached;
        // after only a setConfig it is 0x1, and 0x1 & 0x2 is 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback16);
            // Applies the shared status-bar padding adapter to the root layout with true, once per
            // full pass.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback17);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback16 on the back image and 2 from mCallback17 on
        // mboundView2; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.module_running_machine.ui.home.statistics.activity.MovementReportActivity.MovementReportConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                // Reading mConfig once into a local keeps the null check and the call on the same
                // object even if setConfig runs meanwhile; a click before any config is set does
                // nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.backEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.module_running_machine.ui.home.statistics.activity.MovementReportActivity.MovementReportConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                // The share click follows the same pattern: with no config, no event is sent.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.shareEvent();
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
