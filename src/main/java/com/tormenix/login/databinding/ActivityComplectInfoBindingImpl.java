/*
 * Concrete binding for activity_complect_info. The static sViewsWithIds maps each view id to a
 * slot in the array that mapBindings fills, and the constructor casts those slots into the
 * parent's view fields, with slot 0 as the root CoordinatorLayout. mDirtyFlags tracks pending
 * work. invalidateAll sets bit 0x2 and requests a rebind. executeBindings then clears the flags
 * under the lock and, when that bit was set, pads the root by the status-bar height.
 * executeBindings reads no variable, so padding is its only effect.
 */
package com.tormenix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.login.BR;
import com.tormenix.login.R;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class ActivityComplectInfoBindingImpl extends ActivityComplectInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts to bind.
    sIncludes = null;
    // Ids map to slots 1 to 28; slot 0 is reserved for the root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb, 1);
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.user_avatar, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.complete_info_sex_rg, 5);
    sViewsWithIds.put(R.id.complete_info_male_rb, 6);
    sViewsWithIds.put(R.id.complete_info_female_rb, 7);
    sViewsWithIds.put(R.id.height_chose_tv, 8);
    sViewsWithIds.put(R.id.complete_info_height_iv, 9);
    sViewsWithIds.put(R.id.textView18, 10);
    sViewsWithIds.put(R.id.textView17, 11);
    sViewsWithIds.put(R.id.birthday_chose_tv, 12);
    sViewsWithIds.put(R.id.complete_info_birthday_iv, 13);
    sViewsWithIds.put(R.id.textView15, 14);
    sViewsWithIds.put(R.id.textView14, 15);
    sViewsWithIds.put(R.id.complete_info_name_iv, 16);
    sViewsWithIds.put(R.id.textView11, 17);
    sViewsWithIds.put(R.id.name, 18);
    sViewsWithIds.put(R.id.textView13, 19);
    sViewsWithIds.put(R.id.view_divider, 20);
    sViewsWithIds.put(R.id.complete_info_weight_iv, 21);
    sViewsWithIds.put(R.id.tv_weight_title, 22);
    sViewsWithIds.put(R.id.weight_chose_tv, 23);
    sViewsWithIds.put(R.id.sport_mode, 24);
    sViewsWithIds.put(R.id.textView57, 25);
    sViewsWithIds.put(R.id.textView58, 26);
    sViewsWithIds.put(R.id.imageView10, 27);
    sViewsWithIds.put(R.id.save, 28);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityComplectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 slots cover the root plus the 28 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivityComplectInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields; each cast picks the slot sViewsWithIds assigned to that view,
    // in the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (RadioButton) bindings[7]
        , (AppCompatImageView) bindings[9]
        , (RadioButton) bindings[6]
        , (AppCompatImageView) bindings[16]
        , (RadioGroup) bindings[5]
        , (AppCompatImageView) bindings[21]
        , (TextView) bindings[8]
        , (ImageView) bindings[4]
        , (ImageView) bindings[27]
        , (ImageView) bindings[2]
        , (TextView) bindings[18]
        , (TextView) bindings[28]
        , (ConstraintLayout) bindings[24]
        , (Toolbar) bindings[1]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[22]
        , (ShapeableImageView) bindings[3]
        , (TextView) bindings[20]
        , (TextView) bindings[23]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so a later bind on the same view finds it.
    setRootTag(root);
    // Marks everything dirty so the first pass applies the root padding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // invalidateAll, hasPendingBindings and executeBindings all touch mDirtyFlags only under this
    // lock.
    synchronized(this) {
          mDirtyFlags = 0x2L;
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
    // time is the only variable; any other id returns false so the caller knows it was not
    // handled.
    if (BR.time == variableId) {
      setTime((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTime(@Nullable java.lang.String Time) {
    // Only stores the value; it sets no dirty bit and requests no rebind.
    this.mTime = Time;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable fields there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset together, so flags set while bindings run schedule a new pass instead
      // of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The true argument is passed through to the adapter unchanged; the root gets top padding
        // equal to the status-bar height.
        CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
    }
  }
}
