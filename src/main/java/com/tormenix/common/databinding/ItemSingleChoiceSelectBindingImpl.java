/*
 * Concrete binding for item_single_choice_select. A static table gives each child id a slot,
 * mapBindings fills an array of five views from the root, and the constructor hands those slots to
 * the parent's fields. Pending work is tracked in one dirty-flag field under the instance lock.
 * The layout has no variables, so a rebind only clears that flag.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public class ItemSingleChoiceSelectBindingImpl extends ItemSingleChoiceSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root, read below as mboundView0, so the children take slots 1 to 4 and
    // mapBindings is called with a count of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_iv, 1);
    sViewsWithIds.put(R.id.item_type_tv, 2);
    sViewsWithIds.put(R.id.item_type_sel, 3);
    sViewsWithIds.put(R.id.item_sport_type_line, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemSingleChoiceSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSingleChoiceSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: item_type_tv sits in slot 2 but is passed last, because the parent constructor
    // takes its views in field order: itemIv, itemSportTypeLine, itemTypeSel, itemTypeTv.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (View) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
