/*
 * Concrete binding for item_adult_user_measure_history_ee. The constructor walks the view tree
 * once through mapBindings, then passes the 22 resulting views to the parent in parameter order.
 * After that it clears the root's tag, records the binding on the root and marks itself dirty.
 * There are no variables or observed fields, so executeBindings only clears the dirty flag and a
 * rebind never changes the views.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public class ItemAdultUserMeasureHistoryEeBindingImpl extends ItemAdultUserMeasureHistoryEeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to array slots 1 to 21; slot 0 is not in this table and holds the root, clRoot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.item_measure_user_history_time_tv, 1);
    sViewsWithIds.put(R.id.flCheck, 2);
    sViewsWithIds.put(R.id.item_measure_user_history_select_iv, 3);
    sViewsWithIds.put(R.id.sml_item, 4);
    sViewsWithIds.put(R.id.item_measure_user_history_cl, 5);
    sViewsWithIds.put(R.id.view_item_content, 6);
    sViewsWithIds.put(R.id.gl_half, 7);
    sViewsWithIds.put(R.id.item_measure_user_history_weight_tv, 8);
    sViewsWithIds.put(R.id.item_measure_user_history_bmi_tv, 9);
    sViewsWithIds.put(R.id.item_measure_user_history_weight_value_tv, 10);
    sViewsWithIds.put(R.id.item_measure_user_history_weight_unit_tv, 11);
    sViewsWithIds.put(R.id.item_measure_user_history_bmi_value_tv, 12);
    sViewsWithIds.put(R.id.vLine, 13);
    sViewsWithIds.put(R.id.item_measure_user_history_edit_iv, 14);
    sViewsWithIds.put(R.id.item_measure_user_history_remark_content_tv, 15);
    sViewsWithIds.put(R.id.item_measure_user_history_bmi_value_ll, 16);
    sViewsWithIds.put(R.id.item_measure_user_history_weight_state_tv, 17);
    sViewsWithIds.put(R.id.item_measure_user_history_bmi_state_tv, 18);
    sViewsWithIds.put(R.id.item_measure_user_history_arrow_right_iv, 19);
    sViewsWithIds.put(R.id.itemMeasureUserHistoryRemarksCl, 20);
    sViewsWithIds.put(R.id.item_measure_user_history_delete_iv, 21);
  }

  /**
   * Holds all bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemAdultUserMeasureHistoryEeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 22 covers slot 0 plus the 21 mapped ids, so a new id needs both a table entry and
    // a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ItemAdultUserMeasureHistoryEeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are matched to parameters by name, not by number: arrow_right_iv is slot 19 but the
    // fourth view argument, and time_tv is slot 1 but the fifteenth.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.tormenix.common.view.AutoToEllipsizeTextLinearLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.view.View) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.tormenix.common.view.SwipeMenuLayout) bindings[4]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[6]
        );
    // clRoot is bindings[0], the root itself; its tag is cleared before setRootTag records this
    // binding on the root.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding ever sets; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work from construction until executeBindings resets the flags to 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variable ids are handled here: the value is discarded and true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notification ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The lock matches the one in invalidateAll; with no bound expressions, clearing the flag is
    // all that happens.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
