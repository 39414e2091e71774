/*
 * Binds the common-food layout, locating the root and the RecyclerView. Each time the adapter
 * variable changes, the next pass hands the adapter to the RecyclerView through a shared binding
 * adapter. The state variable is stored for getState but drives no view, and no LiveData is
 * observed.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;

public class FragmentCommonFoodBindingImpl extends FragmentCommonFoodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCommonFoodBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses two slots, 0 for the root and 1 for the list; with no id table, both are found without
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentCommonFoodBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcyList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 (0x4) is the full-refresh bit and is covered by the 0x5 mask in executeBindings.
      mDirtyFlags = 0x4L;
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
    if (BR.adapter == variableId) {
      setAdapter((com.tormenix.foodscale.adapter.CommonFoodAdapter) variable);
    }
    else if (BR.state == variableId) {
      setState((com.tormenix.foodscale.viewmodel.CommonFoodViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.tormenix.foodscale.adapter.CommonFoodAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0 marks the adapter as changed for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  public void setState(@Nullable com.tormenix.foodscale.viewmodel.CommonFoodViewModel State) {
    // Only stores the view model; it sets no dirty bit and requests no rebind, so setting it
    // changes no view.
    this.mState = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the pending bits together under the lock, so a setAdapter call during the
      // pass sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.foodscale.adapter.CommonFoodAdapter adapter = mAdapter;
    // 0x5 means the adapter bit or full refresh. For example, after setAdapter the pass sees 0x1
    // and hands the new adapter, even a null one, to the list.
    if ((dirtyFlags & 0x5L) != 0) {

      com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyList, adapter);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): state
      flag 2 (0x4L): null
    flag mapping end*/
}
