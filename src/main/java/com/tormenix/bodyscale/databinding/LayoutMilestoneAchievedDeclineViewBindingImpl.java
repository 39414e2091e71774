/*
 * Writes three strings from a MilestoneDataBean into the milestone-achieved decline layout. The
 * constructor maps six slots, passes all six to the superclass, clears the tags of the four
 * tag-found views, then schedules a first pass. setMilestoneDataBean, reached directly or through
 * setVariable, stores the bean, raises bit 0x1 and requests a rebind. executeBindings copies and
 * clears the bits under the lock, then writes the offset, start and end values.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.common.refactor.bean.MilestoneDataBean;

public class LayoutMilestoneAchievedDeclineViewBindingImpl extends LayoutMilestoneAchievedDeclineViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Two image views are found by id, the trend image in slot 4 and the decline image in slot 5.
    // Neither receives bean data.
    sViewsWithIds.put(R.id.milestone_achieved_trend_iv, 4);
    sViewsWithIds.put(R.id.milestone_achieved_decline_iv, 5);
  }

  public LayoutMilestoneAchievedDeclineViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 matches slots 0 through 5, the highest being the decline image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutMilestoneAchievedDeclineViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slots are reordered to the superclass parameters: decline image 5, decline text 1, end
    // text 3, start text 2, root container 0, trend image 4.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
    );
    // Tags are cleared on slots 0 to 3 only, the views found through tags. The id-found images in
    // slots 4 and 5 keep theirs.
    this.milestoneAchievedDeclineTv.setTag(null);
    this.milestoneAchievedEndTv.setTag(null);
    this.milestoneAchievedStartTv.setTag(null);
    this.milestoneAchievedTrendDeclineCl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites the declared all-ones value with 0x2 and drops a pending 0x1. The 0x3 mask
      // still catches it.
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
    if (BR.milestoneDataBean == variableId) {
      setMilestoneDataBean((MilestoneDataBean) variable);
    } else {
      // Unknown ids return false without touching the bean or the flags.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMilestoneDataBean(@Nullable MilestoneDataBean MilestoneDataBean) {
    this.mMilestoneDataBean = MilestoneDataBean;
    synchronized (this) {
      // For example, flags of 0x2 before the first pass become 0x3; any nonzero result under the
      // 0x3 mask triggers the writes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.milestoneDataBean);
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
      // A bit set by a setter after this point stays in mDirtyFlags and produces another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String milestoneDataBeanOffsetValue = null;
    java.lang.String milestoneDataBeanStartValue = null;
    java.lang.String milestoneDataBeanEndValue = null;
    MilestoneDataBean milestoneDataBean = mMilestoneDataBean;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null bean all three strings remain null, and setTextContent still receives null for
      // each text view.
      if (milestoneDataBean != null) {
        // read milestoneDataBean.offsetValue
        milestoneDataBeanOffsetValue = milestoneDataBean.getOffsetValue();
        // read milestoneDataBean.startValue
        milestoneDataBeanStartValue = milestoneDataBean.getStartValue();
        // read milestoneDataBean.endValue
        milestoneDataBeanEndValue = milestoneDataBean.getEndValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The offset value goes to the decline text in slot 1, the end value to slot 3 and the start
      // value to slot 2.
      TextViewBindingAdapter.setTextContent(this.milestoneAchievedDeclineTv,
          milestoneDataBeanOffsetValue);
      TextViewBindingAdapter.setTextContent(this.milestoneAchievedEndTv, milestoneDataBeanEndValue);
      TextViewBindingAdapter.setTextContent(this.milestoneAchievedStartTv,
          milestoneDataBeanStartValue);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): milestoneDataBean
      flag 1 (0x2L): null
  flag mapping end*/
}
