/*
 * Implements the measurement-history item binding by mapping the inflated views into a slot array
 * and handing each slot to the abstract parent as a typed field. The layout declares no variables
 * or observable fields, so the bind cycle tracks a single dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it without touching any view.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public class ItemThirdMeasureHistoryBindingImpl extends ItemThirdMeasureHistoryBinding {

  /**
   * null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array; slot 0 is left for the root layout, so
   * the IDs use slots 1 to 19, e.g. R.id.flCheck goes to slot 18, which becomes the flCheck field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.item_measure_user_history_time_tv, 1);
    sViewsWithIds.put(R.id.sml_item, 2);
    sViewsWithIds.put(R.id.item_measure_user_history_cl, 3);
    sViewsWithIds.put(R.id.view_item_content, 4);
    sViewsWithIds.put(R.id.gl_half, 5);
    sViewsWithIds.put(R.id.item_measure_user_history_weight_tv, 6);
    sViewsWithIds.put(R.id.item_measure_user_history_bmi_tv, 7);
    sViewsWithIds.put(R.id.item_measure_user_history_weight_value_tv, 8);
    sViewsWithIds.put(R.id.item_measure_user_history_weight_unit_tv, 9);
    sViewsWithIds.put(R.id.item_measure_user_history_bmi_value_tv, 10);
    sViewsWithIds.put(R.id.vLine, 11);
    sViewsWithIds.put(R.id.item_measure_third_iv, 12);
    sViewsWithIds.put(R.id.item_measure_third_desc, 13);
    sViewsWithIds.put(R.id.item_measure_user_history_arrow_right_iv, 14);
    sViewsWithIds.put(R.id.item_switch_third, 15);
    sViewsWithIds.put(R.id.itemMeasureUserHistorySwitchThirdCl, 16);
    sViewsWithIds.put(R.id.item_measure_user_history_delete_iv, 17);
    sViewsWithIds.put(R.id.flCheck, 18);
    sViewsWithIds.put(R.id.item_measure_user_history_select_iv, 19);
  }

  public ItemThirdMeasureHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 20 covers slot 0 plus the 19 mapped IDs; it must grow whenever an ID is added to
    // the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemThirdMeasureHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, matching onFieldChange below; each cast must
    // match the view class in the layout or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (android.view.View) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (com.tormenix.common.view.SwipeMenuLayout) bindings[2]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[4]
        );
    // Clears the root layout's tag before setRootTag stores this binding on root, where it can be
    // found again for the same view.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks the one pending rebind; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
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
    // This layout defines no variable IDs, so every call reports success and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs after the super constructor returns; the invalidateAll call at the end
   * of the constructor then replaces the all-ones value with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
