/*
 * Concrete binding for item_general_bottom. It maps the inflated views into an array, hands the
 * button to the parent class and tracks pending work in one dirty-flag field guarded by the
 * instance lock. The layout declares no variables or observable fields, so a rebind only clears
 * that flag.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.GeneralStateButton;

public class ItemGeneralBottomBindingImpl extends ItemGeneralBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }


  public ItemGeneralBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: with no included layouts and no extra ids, slot 0 is the root, which is the
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemGeneralBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (GeneralStateButton) bindings[0]
        );
    // Clears the tag left on the view after mapBindings has matched it.
    this.itemGeneralBottomTv.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a first pass of executeBindings.
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
