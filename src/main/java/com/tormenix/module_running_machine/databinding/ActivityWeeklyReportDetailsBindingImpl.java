/*
 * Binds the weekly report details layout. The static tables tell the binding library which of 36
 * slots each view fills, the constructor hands those views to the abstract parent and wires in the
 * title-back include, and executeBindings applies the one bound expression. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this): bit 0x1 marks a change reported by the
 * included title binding, and bit 0x2 marks a full invalidation. invalidateAll or a field change
 * sets bits and requests a rebind. executeBindings then snapshots and clears the bits, calls the
 * root padding adapter only when 0x2 was set, and runs the include's pending bindings.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityWeeklyReportDetailsBindingImpl extends ActivityWeeklyReportDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 36 must equal the count passed to mapBindings in the public constructor,
        // and every index used below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The include_title_back layout sits inside the view in slot 1, and its binding object
        // lands in slot 4, which the constructor passes on as an IncludeTitleBackBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_back"},
            new int[] {4},
            new int[] {R.layout.include_title_back});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is found only by id, so mapBindings stores a plain View there, and the
        // constructor wraps it with IncludeNotDataBinding.bind itself.
        sViewsWithIds.put(R.id.report_details_not_data, 3);
        sViewsWithIds.put(R.id.include_title_right_iv, 5);
        sViewsWithIds.put(R.id.report_details_bottom_cl, 6);
        sViewsWithIds.put(R.id.report_details_bg, 7);
        sViewsWithIds.put(R.id.report_details_data_bg, 8);
        sViewsWithIds.put(R.id.report_details_time_tv, 9);
        sViewsWithIds.put(R.id.report_details_duration_tv, 10);
        sViewsWithIds.put(R.id.report_details_running_cl, 11);
        sViewsWithIds.put(R.id.report_details_running_target_tv, 12);
        sViewsWithIds.put(R.id.report_details_running_pb, 13);
        sViewsWithIds.put(R.id.report_details_running_mileage_tv, 14);
        sViewsWithIds.put(R.id.report_details_running_hint2, 15);
        sViewsWithIds.put(R.id.report_details_running_percentage_tv, 16);
        sViewsWithIds.put(R.id.report_details_movement_cl, 17);
        sViewsWithIds.put(R.id.report_details_movement_target_tv, 18);
        sViewsWithIds.put(R.id.report_details_movement_pb, 19);
        sViewsWithIds.put(R.id.report_details_movement_minute_tv, 20);
        sViewsWithIds.put(R.id.report_details_movement_hint2, 21);
        sViewsWithIds.put(R.id.report_details_movement_percentage_tv, 22);
        sViewsWithIds.put(R.id.report_details_movement_num_cl, 23);
        sViewsWithIds.put(R.id.report_details_movement_num_target_title, 24);
        sViewsWithIds.put(R.id.report_details_movement_num_target_tv, 25);
        sViewsWithIds.put(R.id.report_details_movement_num_target_iv, 26);
        sViewsWithIds.put(R.id.report_details_movement_num_rv, 27);
        sViewsWithIds.put(R.id.report_details_movement_num_minute_tv, 28);
        sViewsWithIds.put(R.id.report_details_movement_num_hint2, 29);
        sViewsWithIds.put(R.id.report_details_movement_num_percentage_tv, 30);
        sViewsWithIds.put(R.id.report_details_summarize, 31);
        sViewsWithIds.put(R.id.report_details_summarize_consume_tv, 32);
        sViewsWithIds.put(R.id.report_details_summarize_consume_hint2, 33);
        sViewsWithIds.put(R.id.report_details_summarize_consume_recommend_tv, 34);
        sViewsWithIds.put(R.id.report_details_summarize_tv, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityWeeklyReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 36-entry array using sIncludes and
        // sViewsWithIds, and the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityWeeklyReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only local id 0, the title-back
        // include, exists. Each cast must follow the parent constructor's parameter order, and the
        // slot numbers come from the static table; for example, slot 13 becomes the running
        // progress bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.tormenix.module_running_machine.view.ZzHorizontalProgressBar) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , bindings[3] != null ? com.tormenix.module_running_machine.databinding.IncludeNotDataBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.tormenix.module_running_machine.view.ZzHorizontalProgressBar) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBackBinding) bindings[4]
            );
        // Slots 0 to 2 have no id in sViewsWithIds, so they are kept here as private fields, and
        // their layout tags are cleared once mapping has used them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the include so that its change notifications arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.reportDetailsTitleBack);
        setRootTag(root);
        // Runs last, so the field initializer's all-ones value is replaced by 0x2 and the first
        // rebind applies the padding call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the full pass covers
                // it anyway.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views are also rebound on the next pass.
        reportDetailsTitleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this object's bits are set or the include still has its own
        // work queued.
        if (reportDetailsTitleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored, because this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        reportDetailsTitleBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportDetailsTitleBack((com.tormenix.module_running_machine.databinding.IncludeTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportDetailsTitleBack(com.tormenix.module_running_machine.databinding.IncludeTitleBackBinding ReportDetailsTitleBack, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. Any other field id returns
        // false and triggers no rebind.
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
            // Taking a snapshot and clearing it under the lock means that a change arriving while
            // bindings run sets fresh bits for the next pass and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStatusBarJavaLangObjectNullViewModelStatusBar3Int523Boolean = false;

        // Example: after invalidateAll the flags are 0x2, so the adapter gets the root with true.
        // After an include change only 0x1 is set, so the padding is left alone and only the
        // include rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            viewModelStatusBarJavaLangObjectNullViewModelStatusBar3Int523Boolean = true;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, viewModelStatusBarJavaLangObjectNullViewModelStatusBar3Int523Boolean);
        }
        // Runs the include's pending bindings after this object's own, on every pass.
        executeBindingsOn(reportDetailsTitleBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportDetailsTitleBack
        flag 1 (0x2L): null
    flag mapping end*/
}
