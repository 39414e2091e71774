/*
 * Concrete binding for the download-management screen: it finds the layout's views in one pass,
 * wires the included title bar as a child binding, and keeps a dirty-flag word that drives
 * rebinding. The constructor maps views into a twelve-slot array, hands them to the parent
 * constructor, then calls invalidateAll, which marks the binding dirty and asks for a rebind. The
 * title bar is the only observed field (local id 0), and a whole-object change there sets bit 0x1.
 * executeBindings clears the flags and then runs the title bar's pending bindings, writing no
 * values into this layout's own views.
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

public class ActivityDownloadManageBindingImpl extends ActivityDownloadManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots match the count given to mapBindings. The root at index 0 holds one include,
    // include_title, whose binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {com.example.module_running_machine.R.layout.include_title});
    // Maps each listed view id to its slot in the bindings array. For example,
    // download_manage_clear_tv goes to slot 11, which the constructor passes as the first
    // TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.download_manager_line, 2);
    sViewsWithIds.put(R.id.download_manager_left_title, 5);
    sViewsWithIds.put(R.id.download_manage_video_cache_cl, 6);
    sViewsWithIds.put(R.id.download_manage_video_cache_next, 7);
    sViewsWithIds.put(R.id.download_manage_video_cache_tv, 8);
    sViewsWithIds.put(R.id.download_manage_other_cl1, 9);
    sViewsWithIds.put(R.id.download_manage_other_tv, 10);
    sViewsWithIds.put(R.id.download_manage_clear_tv, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final com.example.module_running_machine.databinding.IncludeLine1dpBinding mboundView01;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityDownloadManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityDownloadManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, because only the title-bar binding is observed. Line
    // includes are bound from their root views, and a field becomes null if its slot is empty.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (bindings[2] != null) ? com.example.module_running_machine.databinding.IncludeLine1dpBinding.bind((android.view.View) bindings[2]) : null
      , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[4]
      );
    // Registers the title bar as a child so it rebinds and follows the lifecycle together with
    // this binding.
    setContainedBinding(this.downloadManagerTitleBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag was only needed to locate the view while mapping, so it is cleared.
    this.mboundView0.setTag(null);
    this.mboundView01 = (bindings[3] != null) ? com.example.module_running_machine.databinding.IncludeLine1dpBinding.bind((android.view.View) bindings[3]) : null;
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // setRootTag links the root view back to this binding so a later bind on the root can find it.
    setRootTag(root);
    // Replaces the all-ones initial flags with a known dirty state and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind. After construction mDirtyFlags is 0x2, so hasPendingBindings
      // returns true until executeBindings resets it to 0.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind also reaches the title bar's views.
    downloadManagerTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar counts as pending here, because executeBindings is what runs
    // it.
    if (downloadManagerTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    downloadManagerTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the title bar, the one field counted in the constructor.
      case 0 :
        return onChangeDownloadManagerTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDownloadManagerTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding binding, int fieldId) {
    // Only a whole-object change (BR._all) marks this binding dirty. Any other field id returns
    // false and requests no rebind.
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
      // Flags are cleared before the child runs, so a change arriving during the pass sets a bit
      // anew and brings another pass.
      mDirtyFlags = 0;
    }
    // Runs the included title bar's pending bindings as part of this pass.
    executeBindingsOn(downloadManagerTitleBar);
  }
  // 0x1: title bar changed, 0x2: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
