/*
 * Concrete binding for fragment_week_statistics. It maps the inflated tree into an array, hands
 * the views to the base class in its parameter order, and keeps a dirty flag for rebinding. There
 * are no binding variables or observable fields, so a rebind only clears the flag and forwards to
 * the not-data stub's binding once that stub is inflated.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public class FragmentWeekStatisticsBindingImpl extends FragmentWeekStatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root ConstraintLayout,
   * which has no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.week_statistics_top_cl, 1);
    sViewsWithIds.put(R.id.week_statistics_rv, 2);
    sViewsWithIds.put(R.id.week_statistics_triangle, 3);
    sViewsWithIds.put(R.id.week_statistics_line, 4);
    sViewsWithIds.put(R.id.week_statistics_allTime_tv, 5);
    sViewsWithIds.put(R.id.week_statistics_minute, 6);
    sViewsWithIds.put(R.id.week_statistics_mileage, 7);
    sViewsWithIds.put(R.id.week_statistics_count, 8);
    sViewsWithIds.put(R.id.week_statistics_consume, 9);
    sViewsWithIds.put(R.id.week_statistics_CAL, 10);
    sViewsWithIds.put(R.id.week_statistics_CAL_Tv, 11);
    sViewsWithIds.put(R.id.week_statistics_count_tv, 12);
    sViewsWithIds.put(R.id.week_statistics_mileage_tv, 13);
    sViewsWithIds.put(R.id.week_statistics_mileage_unit_tv, 14);
    sViewsWithIds.put(R.id.week_statistics_movement_record_rv, 15);
    sViewsWithIds.put(R.id.week_statistics_notData, 16);
    sViewsWithIds.put(R.id.week_statistics_delete, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentWeekStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots cover index 0 for the root plus indices 1 to 17 from sViewsWithIds; a smaller count
    // would leave the later views out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentWeekStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields. Each array index is cast to the type the base constructor
    // expects at that position, so these indices must stay in step with sViewsWithIds, e.g. slot 5
    // becomes weekStatisticsAllTimeTv.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read from the root; setRootTag then attaches this binding to
    // root.
    this.mboundView0.setTag(null);
    // Ties the stub's binding, once inflated, to this binding so that rebinding can reach it.
    this.weekStatisticsNotData.setContainingBinding(this);
    setRootTag(root);
    // Marks the binding dirty so the first rebind pass runs; this replaces the all-ones field
    // initializer with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags between threads that invalidate and the pass that executes
    // bindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones initial value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; true is returned for any id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared before the work, so an invalidate that arrives during the pass
        // sets them again and is not lost.
        mDirtyFlags = 0;
    }
    // getBinding stays null until the stub is inflated with a binding layout; only after that are
    // its pending bindings run.
    if ((weekStatisticsNotData.getBinding()) != null) {
        executeBindingsOn(weekStatisticsNotData.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
