/*
 * Fills four text views of the goal-completed up layout from one GoalCompletedDetailsShowBean. The
 * constructor maps six view slots, hands three to the superclass, clears tags and schedules a
 * first pass through invalidateAll. Setting the bean raises bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings then takes the bits under the lock, reads the bean's start and end
 * values and times, and writes each one to a view. All access to the shared flag word goes through
 * synchronized(this).
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;

public class LayoutGoalCompletedDetailsUpViewBindingImpl extends LayoutGoalCompletedDetailsUpViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The trend image is the only view located by id, in slot 5, and no bean value is written to
    // it.
    sViewsWithIds.put(R.id.details_show_trend_iv, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView3;

  @NonNull
  private final AppCompatTextView mboundView4;

  public LayoutGoalCompletedDetailsUpViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 must exceed the largest slot index, 5, for the casts below to stay in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutGoalCompletedDetailsUpViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Unlike the decline variant, the order here is the end text in slot 2, the start text in slot
    // 1, then the image in slot 5; it must match the superclass parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
    );
    this.detailsShowEndTv.setTag(null);
    this.detailsShowStartTv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // mDirtyFlags is declared as all ones, but invalidateAll replaces it with 0x2 before any pass
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment discards a pending 0x1 bit. No update is missed, since 0x2 alone
      // satisfies the 0x3 check.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.detailsShowBean == variableId) {
      setDetailsShowBean((GoalCompletedDetailsShowBean) variable);
    } else {
      // An id other than detailsShowBean leaves the binding unchanged and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailsShowBean(@Nullable GoalCompletedDetailsShowBean DetailsShowBean) {
    this.mDetailsShowBean = DetailsShowBean;
    synchronized (this) {
      // Example: a set before the first pass turns 0x2 into 0x3, and the next executeBindings sees
      // a nonzero mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detailsShowBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing inside the same lock as the read lets a concurrent setter's bit survive for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailsShowBeanEndValue = null;
    java.lang.String detailsShowBeanStartTime = null;
    java.lang.String detailsShowBeanStartValue = null;
    GoalCompletedDetailsShowBean detailsShowBean = mDetailsShowBean;
    java.lang.String detailsShowBeanEndTime = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null bean leaves every string null, and all four setTextContent calls still run with
      // null.
      if (detailsShowBean != null) {
        // read detailsShowBean.endValue
        detailsShowBeanEndValue = detailsShowBean.getEndValue();
        // read detailsShowBean.startTime
        detailsShowBeanStartTime = detailsShowBean.getStartTime();
        // read detailsShowBean.startValue
        detailsShowBeanStartValue = detailsShowBean.getStartValue();
        // read detailsShowBean.endTime
        detailsShowBeanEndTime = detailsShowBean.getEndTime();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The end value fills slot 2 and the start value slot 1. The start time fills slot 3 and the
      // end time slot 4.
      TextViewBindingAdapter.setTextContent(this.detailsShowEndTv, detailsShowBeanEndValue);
      TextViewBindingAdapter.setTextContent(this.detailsShowStartTv, detailsShowBeanStartValue);
      TextViewBindingAdapter.setTextContent(this.mboundView3, detailsShowBeanStartTime);
      TextViewBindingAdapter.setTextContent(this.mboundView4, detailsShowBeanEndTime);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detailsShowBean
      flag 1 (0x2L): null
  flag mapping end*/
}
