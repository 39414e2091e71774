/*
 * Concrete FAQ-screen binding that finds the WebView and the included title bar, registers the
 * title bar as a child, and tracks rebind state in a dirty-flag word. The constructor maps three
 * slots: 0 is the root layout, 1 the title bar include and 2 the WebView. invalidateAll sets bit
 * 0x2 and cascades to the title bar, while a whole-object change in the title bar sets 0x1.
 * executeBindings clears the flags and runs only the title bar's pending bindings.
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

public class ActivityFaqactivityBindingImpl extends ActivityFaqactivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots. The root at index 0 holds the single include, whose binding fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.example.module_running_machine.R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    // faq_wb is found by its id and placed in slot 2, which the constructor casts to WebView.
    sViewsWithIds.put(R.id.faq_wb, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityFaqactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityFaqactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, because the title bar is the only observed field.
    super(bindingComponent, root, 1
      , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
      , (android.webkit.WebView) bindings[2]
      );
    // As a contained binding, the title bar rebinds together with this one.
    setContainedBinding(this.faqTitleBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    faqTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports the child's pending work as well, since executeBindings is what runs it.
    if (faqTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    faqTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFaqTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFaqTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding binding, int fieldId) {
    // Any field id other than BR._all returns false and leaves the flags untouched.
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
      // Cleared before the child runs, so a change raised during the pass marks this binding dirty
      // again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(faqTitleBar);
  }
  // 0x1: title bar changed, 0x2: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
