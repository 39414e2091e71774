/*
 * Connects the goal-type layout to its list adapter through a dirty-bit mask: setting the adapter
 * sets a bit and requests a rebind, and executeBindings later applies only the work whose bits are
 * set. The first pass is forced by invalidateAll in the constructor and also applies the
 * status-bar margin to the title once. The state variable is stored but drives no view. The mask
 * is read and cleared under the object lock, so a setter that races with a pass leaves its bit for
 * the next pass.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalTypesAdapter;
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess.SelectGoalTypeViewModel;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class FragmentGoalSettingTypeBindingImpl extends FragmentGoalSettingTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: adapter, bit 2: initial full binding
  private long mDirtyFlags = -1L;

  public FragmentGoalSettingTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 3-slot array: index 0 is the root ConstraintLayout, 1 the title and 2
    // the list. No extra ids are needed because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentGoalSettingTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no LiveData or observable is watched.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views.
    this.goalSettingTypeTv.setTag(null);
    this.goalSettingsTypeTitleTv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so it can be looked up from the view later.
    setRootTag(root);

    // Schedules the first full pass; until that pass runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone already matches both masks in executeBindings
      // (0x5 and 0x4).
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
    // Returns false for ids this layout does not declare, so the caller can tell the value was
    // ignored.
    boolean variableSet = true;
      if (BR.adapter == variableId) {
        setAdapter((GoalTypesAdapter) variable);
      }
      else if (BR.state == variableId) {
        setState((SelectGoalTypeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Sets bit 0x1, notifies listeners on BR.adapter, then asks for a rebind; the next pass
   * reattaches whatever adapter is stored, including null.
   */
  public void setAdapter(@Nullable GoalTypesAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  /**
   * Stores the view model only: no dirty bit is set, and executeBindings reads no state, so this
   * call changes no view.
   */
  public void setState(@Nullable SelectGoalTypeViewModel State) {
    this.mState = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so a bit set after this point survives
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoalTypesAdapter adapter = mAdapter;
    // 0x5 means the adapter bit or the full-pass bit. Example: after setAdapter alone the flags
    // are 0x1, so this branch runs and the margin branch below does not.
    if ((0x5L & dirtyFlags) != 0) {
      RecyclerViewBindingAdapter.setQuickAdapter(this.goalSettingTypeTv, adapter);
    }
    // Runs only on full passes, so the margin is applied after construction or invalidateAll, not
    // on every adapter change.
    if ((0x4L & dirtyFlags) != 0) {
      CommonViewBindingAdapter.setMarginStatusBarHeight(this.goalSettingsTypeTitleTv, true);
    }
  }
}
