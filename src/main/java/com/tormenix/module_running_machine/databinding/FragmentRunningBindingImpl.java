/*
 * Generated binding for fragment_running. Static tables describe four binding slots, and
 * mapBindings fills them from the view tree: slot 0 is the root ConstraintLayout, 1 the included
 * title, 2 the left title text and 3 the recycler view. Dirty flags in mDirtyFlags, guarded by
 * synchronized(this), record pending work. invalidateAll and onChangeRunningTitleBar set them, and
 * executeBindings clears them and forwards to the title bar binding.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class FragmentRunningBindingImpl extends FragmentRunningBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include entry sits on root slot 0 and places the include_title binding in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"include_title"},
        new int[] {1},
        new int[] {R.layout.include_title});
    // Maps view ids to slots 2 and 3 so mapBindings can put those views into the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.running_left_title, 2);
    sViewsWithIds.put(R.id.running_rv, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRunningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns a four-element array laid out by sIncludes
    // and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the title bar as contained so its notifications reach this binding's onFieldChange.
    setContainedBinding(this.runningTitleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1; flag 0 (title bar changed) is raised separately by
        // onChangeRunningTitleBar.
        mDirtyFlags = 0x2L;
    }
    runningTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work exists if this binding or the included title binding has anything dirty.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (runningTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable ids are handled here; the call changes nothing and returns true for every id.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    runningTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title bar binding; any other id returns false, so no rebind is
    // requested.
    switch (localFieldId) {
        case 0 :
            return onChangeRunningTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRunningTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding RunningTitleBar, int fieldId) {
    // Only a BR._all notification sets flag 0; a change to one specific field of the title bar
    // returns false.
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
        // Flags are cleared under the lock before the work, so a change arriving during binding
        // sets new flags for a later pass.
        mDirtyFlags = 0;
    }
    // No expression in this layout reads the flags; the only work is running the title bar's
    // pending bindings.
    executeBindingsOn(runningTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): runningTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
