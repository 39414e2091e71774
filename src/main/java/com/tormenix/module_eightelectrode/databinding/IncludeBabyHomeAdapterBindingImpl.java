/*
 * Concrete binding for include_baby_home_adapter. The constructor maps the view tree into an
 * array, passes the three text views to the parent, records the binding on the root and marks
 * itself dirty. The layout has no variables and no observed fields, so a rebind only clears the
 * dirty flag and never changes the views.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public class IncludeBabyHomeAdapterBindingImpl extends IncludeBabyHomeAdapterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots of the array that mapBindings fills. Slot 0 holds the root layout, so
   * the title, value and unit views land in slots 1, 2 and 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.include_baby_home_title_tv, 1);
    sViewsWithIds.put(R.id.include_baby_home_value_tv, 2);
    sViewsWithIds.put(R.id.include_baby_home_unit_tv, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public IncludeBabyHomeAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 sizes the array for the root slot plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeBabyHomeAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the parent's parameter order, not slot order: slot 3 (unit) goes second
    // and slot 2 (value) goes third.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * No variable is stored, yet true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions are bound, so running the bindings only resets the flag under the same lock
   * that invalidateAll uses.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
