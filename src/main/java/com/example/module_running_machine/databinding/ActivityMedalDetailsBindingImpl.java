/*
 * Completes the abstract medal-details binding by locating the nine binding slots of the inflated
 * layout: one root, one included title layout and seven id-tagged views. It passes them to the
 * parent constructor. Its only observed field is the included title binding. A change there sets
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings clears the bits and forwards the
 * rebind to the title binding. After construction, mDirtyFlags is changed only inside
 * synchronized(this).
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.BR;
import com.example.module_running_machine.R;

public class ActivityMedalDetailsBindingImpl extends ActivityMedalDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nine slots. Index 0 is the root, index 1 is the include_title binding placed
    // inside it, and indexes 2 to 8 are the id-tagged views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.example.module_running_machine.R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.medal_details_left_title, 2);
    sViewsWithIds.put(R.id.medal_details_fireworks, 3);
    sViewsWithIds.put(R.id.medal_details_medal_iv, 4);
    sViewsWithIds.put(R.id.medal_details_medal_hint1, 5);
    sViewsWithIds.put(R.id.medal_details_mileage_tv, 6);
    sViewsWithIds.put(R.id.medal_details_acquire_time_tv, 7);
    sViewsWithIds.put(R.id.medal_details_isAcquire_Tv, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMedalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's hierarchy and returns nine entries, indexed as sIncludes and
    // sViewsWithIds describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMedalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single case in onFieldChange. Each array index
    // is cast to the type of the parent parameter it feeds; for example, index 7 becomes the
    // acquire-time TextView.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.medalDetailsTb);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x2, a flag with no variable behind it, still makes the next
        // executeBindings pass run.
        mDirtyFlags = 0x2L;
    }
    medalDetailsTb.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The title binding's pending work counts as this binding's, so a check for pending bindings
    // also covers the child.
    if (medalDetailsTb.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    medalDetailsTb.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMedalDetailsTb((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMedalDetailsTb(com.example.module_running_machine.databinding.IncludeTitleBinding MedalDetailsTb, int fieldId) {
    // Only a change reported for all fields of the title binding sets flag 0x1; any narrower field
    // id is ignored and returns false.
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(medalDetailsTb);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): medalDetailsTb
      flag 1 (0x2L): null
    flag mapping end*/
}
