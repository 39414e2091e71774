/*
 * Implements the goal-choice binding: it locates the root ConstraintLayout, the RecyclerView and
 * two TextViews, then on each rebind applies the adapter and a status-bar padding. A mask of dirty
 * bits, guarded by synchronizing on the instance, records what has changed. setAdapter sets a bit
 * and requests a rebind. executeBindings takes the mask, clears it, and updates only the views
 * whose bits are set. The constructor ends with invalidateAll, so the first pass applies
 * everything.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.login.GenderSelectAdapter;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.UserChooseHasWeightTargetViewModel;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class FragmentUserChooseHasGoalBindingImpl extends FragmentUserChooseHasGoalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have no binding expressions still get slots: the tip at index 2 and the subtitle
    // at index 3, matching the casts in the constructor.
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.tv_sub_title, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentUserChooseHasGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: root at 0, list at 1, and the two TextViews at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentUserChooseHasGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tags are cleared once the views have been found, so those markers no longer stay on the
    // views.
    this.mboundView0.setTag(null);
    this.rcyGoal.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so both the padding and the adapter are applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x4 matches both the 0x4 mask and the 0x5 mask in
        // executeBindings, so it selects every branch.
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
    // 4 is the adapter id and 92 the state id; any other id returns false, so the caller knows the
    // variable does not belong to this layout.
    if (4 == variableId) {
      setAdapter((GenderSelectAdapter) variable);
    }
    else if (92 == variableId) {
      setState((UserChooseHasWeightTargetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable GenderSelectAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x1 falls only inside the 0x5 mask, so a later pass resets the adapter but skips the
      // padding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setState(@Nullable UserChooseHasWeightTargetViewModel State) {
    this.mState = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares zero local fields, so no observed field ever reaches a case here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during this pass sets bits for
    // the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GenderSelectAdapter adapter = mAdapter;
    // Only a full rebind applies padding: flags 0x1 from setAdapter give 0x1 & 0x4 = 0, so this
    // step is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
      CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
    }
    // 0x5 is adapter 0x1 plus full 0x4; for example 0x1 & 0x5 = 0x1, so the adapter is applied
    // even when it is null.
    if ((dirtyFlags & 0x5L) != 0) {
      RecyclerViewBindingAdapter.setQuickAdapter(this.rcyGoal, adapter);
    }
  }

  // bits: 0x1 adapter, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
