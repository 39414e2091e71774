/*
 * Concrete binding for fragment_weekly_report_share_long. Its constructor maps the inflated tree
 * into a 39-slot array, passes the views to the base class in parameter order, and binds the
 * included bottom content as a separate binding. There are no variables, observable fields or
 * expressions, so the dirty flag is the only state and executeBindings merely clears it.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public class FragmentWeeklyReportShareLongBindingImpl extends FragmentWeeklyReportShareLongBinding {

  /**
   * sIncludes is null, so the included bottom content is found only through its id entry at slot 2
   * and is bound separately in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to bindings-array slots. Slots 0 and 1 have no entry here: slot 0 is the root
   * scroll view and slot 1 the ConstraintLayout kept in mboundView1, and mapBindings fills both.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.report_share_long_bottom_content, 2);
    sViewsWithIds.put(R.id.report_share_long_icon, 3);
    sViewsWithIds.put(R.id.report_share_long_my_icon, 4);
    sViewsWithIds.put(R.id.report_share_long_nickname, 5);
    sViewsWithIds.put(R.id.report_share_long_bg, 6);
    sViewsWithIds.put(R.id.report_share_long_data_bg, 7);
    sViewsWithIds.put(R.id.report_share_long_time_tv, 8);
    sViewsWithIds.put(R.id.report_share_long_duration_tv, 9);
    sViewsWithIds.put(R.id.report_share_long_running_cl, 10);
    sViewsWithIds.put(R.id.report_share_long_running_target_tv, 11);
    sViewsWithIds.put(R.id.report_share_long_running_pb, 12);
    sViewsWithIds.put(R.id.report_share_long_running_hint1, 13);
    sViewsWithIds.put(R.id.report_share_long_running_mileage_tv, 14);
    sViewsWithIds.put(R.id.report_share_long_running_mileage_unit_tv, 15);
    sViewsWithIds.put(R.id.report_share_long_running_hint2, 16);
    sViewsWithIds.put(R.id.report_share_long_running_percentage_tv, 17);
    sViewsWithIds.put(R.id.report_share_long_movement_cl, 18);
    sViewsWithIds.put(R.id.report_share_long_movement_target_tv, 19);
    sViewsWithIds.put(R.id.report_share_long_movement_pb, 20);
    sViewsWithIds.put(R.id.report_share_long_movement_hint1, 21);
    sViewsWithIds.put(R.id.report_share_long_movement_Minute_tv, 22);
    sViewsWithIds.put(R.id.report_share_long_movement_hint2, 23);
    sViewsWithIds.put(R.id.report_share_long_movement_percentage_tv, 24);
    sViewsWithIds.put(R.id.report_share_long_movement_num_cl, 25);
    sViewsWithIds.put(R.id.report_share_long_movement_num_target_tv, 26);
    sViewsWithIds.put(R.id.report_share_long_movement_num_rv, 27);
    sViewsWithIds.put(R.id.report_share_long_movement_num_hint1, 28);
    sViewsWithIds.put(R.id.report_share_long_movement_num_minute_tv, 29);
    sViewsWithIds.put(R.id.report_share_long_movement_num_hint2, 30);
    sViewsWithIds.put(R.id.report_share_long_movement_num_percentage_tv, 31);
    sViewsWithIds.put(R.id.report_share_long_summarize_cl, 32);
    sViewsWithIds.put(R.id.report_share_long_summarize_hint1, 33);
    sViewsWithIds.put(R.id.report_share_long_summarize_consume_tv, 34);
    sViewsWithIds.put(R.id.report_share_long_summarize_consume_unit_tv, 35);
    sViewsWithIds.put(R.id.report_share_long_summarize_consume_hint2, 36);
    sViewsWithIds.put(R.id.report_share_long_summarize_consume_recommend_tv, 37);
    sViewsWithIds.put(R.id.report_share_long_summarize_tv, 38);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentWeeklyReportShareLongBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 39 slots are needed: slots 0 and 1, plus id-mapped slots 2 through 38.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private FragmentWeeklyReportShareLongBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor's parameters, not the slot numbers, so each
    // index must match the field it lands in; e.g. slot 6 becomes reportShareLongBg and slot 0
    // becomes reportShareLongSv. Slot 2 is wrapped by IncludeShareBottomContentBinding.bind, and
    // when that slot is empty, null is passed instead of calling bind.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , bindings[2] != null ? IncludeShareBottomContentBinding.bind((View) bindings[2]) : null
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (com.example.module_running_machine.view.ZzHorizontalProgressBar) bindings[20]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (com.example.module_running_machine.view.ZzHorizontalProgressBar) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[38]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[8]
        );
    // In the code here mboundView1 has no public field and is used only to clear its tag.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The root scroll view's tag is cleared as well, before setRootTag attaches this binding to
    // root.
    this.reportShareLongSv.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 0x1 and requests a rebind, replacing the all-ones initial value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this keeps the write here from racing the reset in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means invalidated but not yet executed; right after construction this stays
        // true until the first pass runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; every id and value is reported as accepted.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (0 local fields), so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset: no view is written, and the included bottom content binding is
        // not executed from here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
