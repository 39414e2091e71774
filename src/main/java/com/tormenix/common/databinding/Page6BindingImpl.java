/*
 * Concrete page6 binding that puts the layout's views into numbered slots, passes them up to the
 * parent constructor, and records pending work in a single dirty-flag word. It keeps no variables
 * or observed fields, so executeBindings only clears the flags and no view is updated.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public class Page6BindingImpl extends Page6Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its slot in the array that mapBindings fills. The root takes slot 0 and
    // becomes clFeedBack. For example, step_got is in slot 5 and becomes stepGot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline9, 1);
    sViewsWithIds.put(R.id.step_feedback, 2);
    sViewsWithIds.put(R.id.imageView13, 3);
    sViewsWithIds.put(R.id.feedback_tip, 4);
    sViewsWithIds.put(R.id.step_got, 5);
  }

  /**
   * Starts with all bits set. invalidateAll in the constructor sets it to 1, and executeBindings
   * sets it to 0. hasPendingBindings returns true while it is non-zero.
   */
  private long mDirtyFlags = -1L;
  public Page6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private Page6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    // The root's tag is cleared first. setRootTag then attaches this binding to the root view, so
    // that a later bind of the same view finds it.
    this.clFeedBack.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
