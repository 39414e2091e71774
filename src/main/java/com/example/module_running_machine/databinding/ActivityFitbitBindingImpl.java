/*
 * Concrete Fitbit-screen binding that resolves nine view slots, wires the title bar as the single
 * observed child and tracks rebinding through a dirty-flag word. Slots 0 and 1 are
 * ConstraintLayouts kept privately, 2 and 3 are line includes bound from their root views, 4 is
 * the title bar and 5 to 8 are the plain views. Construction ends in invalidateAll, which marks
 * bit 0x2, cascades to the title bar and schedules a pass. executeBindings then clears the flags
 * and runs the title bar's pending bindings.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.BR;
import com.example.module_running_machine.R;

public class ActivityFitbitBindingImpl extends ActivityFitbitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots match the count given to mapBindings. Slot 4 is the only include registered here.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {com.example.module_running_machine.R.layout.include_title});
    // Each listed id maps to the slot the constructor reads. For example, fitbit_switch goes to 8
    // and is cast to SwitchMaterial.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fitbit_line1, 2);
    sViewsWithIds.put(R.id.fitbit_line2, 3);
    sViewsWithIds.put(R.id.fitbit_left_title, 5);
    sViewsWithIds.put(R.id.fitbit_icon, 6);
    sViewsWithIds.put(R.id.fitbit_name, 7);
    sViewsWithIds.put(R.id.fitbit_switch, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityFitbitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityFitbitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If a line slot is empty, the field gets null instead of calling IncludeLine1dpBinding.bind
    // with null.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (bindings[2] != null) ? com.example.module_running_machine.databinding.IncludeLine1dpBinding.bind((android.view.View) bindings[2]) : null
      , (bindings[3] != null) ? com.example.module_running_machine.databinding.IncludeLine1dpBinding.bind((android.view.View) bindings[3]) : null
      , (android.widget.TextView) bindings[7]
      , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
      , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[4]
      );
    // Registering the title bar as a contained binding ties its rebinding to this one.
    setContainedBinding(this.fitbitTitleBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind reaches the title bar's views.
    fitbitTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending title bar counts as pending here, because executeBindings is what runs it.
    if (fitbitTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included title bar observes with the same lifecycle.
    fitbitTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFitbitTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFitbitTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding binding, int fieldId) {
    // Only BR._all sets 0x1. Other ids return false and request no rebind.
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
    synchronized(this) {
      // Cleared before the child runs, so a change arriving mid-pass sets a fresh bit and brings
      // another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(fitbitTitleBar);
  }
  // 0x1: title bar changed, 0x2: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
