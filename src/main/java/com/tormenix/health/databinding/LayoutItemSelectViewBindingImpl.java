/*
 * Implements the select item binding by holding the layout's three views and copying the bindable
 * values into them. Each setter stores its value, marks a dirty bit, notifies listeners and
 * requests a rebind. executeBindings then reads and clears the bits in one step and updates only
 * the views whose inputs changed. invalidateAll sets a separate bit that forces all three updates,
 * and the constructor calls it so the first pass applies every value.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class LayoutItemSelectViewBindingImpl extends LayoutItemSelectViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /* flag mapping
      flag 0 (0x1L): selectState
      flag 1 (0x2L): itemText
      flag 2 (0x4L): onClick
      flag 3 (0x8L): null
  flag mapping end*/
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  @NonNull
  private final AppCompatImageView mboundView2;

  public LayoutItemSelectViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is asked for three views, matching the indices 0 to 2 that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutItemSelectViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the flags with 0x8 drops any pending individual bits. Nothing is lost, because
        // every mask tested in executeBindings includes 0x8.
        mDirtyFlags = 0x8L;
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
    // The ids compared here are the same ones each setter passes to notifyPropertyChanged. An
    // unknown id leaves all values unchanged and returns false.
    if (83 == variableId) {
      setSelectState((Boolean) variable);
    }
    else if (59 == variableId) {
      setItemText((String) variable);
    }
    else if (71 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectState(@Nullable Boolean SelectState) {
    this.mSelectState = SelectState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public void setItemText(@Nullable String ItemText) {
    this.mItemText = ItemText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, matching the zero local field count passed to the
    // superclass, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under one lock. A bit that a setter sets after this point
    // survives for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selectState = mSelectState;
    java.lang.String itemText = mItemText;
    android.view.View.OnClickListener onClick = mOnClick;

    // Each mask pairs one variable's bit with the invalidate bit. For example, after only
    // setItemText the snapshot is 0x2. Then 0x2 & 0xa is nonzero and the text updates, while 0x2 &
    // 0xc and 0x2 & 0x9 are zero and the other two views are left alone.
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView0.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, itemText);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      CommonViewBindingAdapter.setViewVisible(this.mboundView2, selectState);
    }
  }
}
