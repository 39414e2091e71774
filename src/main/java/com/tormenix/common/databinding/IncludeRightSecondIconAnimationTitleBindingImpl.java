/*
 * Binds a TitleRightSecondIconAnimatorBean onto a title bar with a back icon, two right icons and
 * a container, with no title text. Setting the bean marks bit 0 and invalidating marks bit 1 under
 * the instance lock, and each then asks for a rebind. executeBindings snapshots and clears the
 * flags, reads the bean's image ids and click listeners, and passes them to the image and click
 * adapters. Status-bar padding on the container is applied only after a full invalidation. Nothing
 * inside the bean is observed, so changes made to an already-set bean appear only when it is set
 * again.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module.entity.TitleRightSecondIconAnimatorBean;

public class IncludeRightSecondIconAnimationTitleBindingImpl extends IncludeRightSecondIconAnimationTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With both tables null, mapBindings sees only the tagged views of the layout itself.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public IncludeRightSecondIconAnimationTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are collected; their indices must match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeRightSecondIconAnimationTitleBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index 1 is the back icon, 2 the first right icon, 3 the second right icon and 0 the
    // container. The local field count of 0 means no observable fields.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.includeMulAnimationBackIv.setTag(null);
    this.includeMulAnimationRightIv.setTag(null);
    this.includeMulAnimationRightTwoIv.setTag(null);
    this.includeMulAnimationTitleCl.setTag(null);
    setRootTag(root);
    // This guarantees one pass right after construction, so padding is applied even if no bean is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than ORed, so the initial all-ones value is reduced to the
      // initial-binding bit alone.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only titleBean is recognised; other ids return false and leave state untouched.
    if (BR.titleBean == variableId) {
      setTitleBean((com.tormenix.module.entity.TitleRightSecondIconAnimatorBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleBean(@Nullable TitleRightSecondIconAnimatorBean TitleBean) {
    this.mTitleBean = TitleBean;
    synchronized(this) {
      // ORing preserves a pending initial-binding bit, so padding is not skipped when both happen
      // before a pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting together under the lock means updates that arrive mid-pass schedule
      // a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    
    int mTitleBeanRightTwoIv = 0;
    int mTitleBeanRightOneIv = 0;

    TitleRightSecondIconAnimatorBean titleBean = mTitleBean;
    android.view.View.OnClickListener mTitleBeanRightTwoListener = null;
    android.view.View.OnClickListener mTitleBeanRightOneListener = null;
    android.view.View.OnClickListener mTitleBeanBackListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves the image ids at 0 and the listeners at null, and these are still
      // applied, which resets both right icons and the back icon.
      if (titleBean != null) {
        // read titleBean.rightTwoIv
        mTitleBeanRightTwoIv = titleBean.getRightTwoIv();
        // read titleBean.backListener
        mTitleBeanBackListener = titleBean.getBackListener();
        // read titleBean.rightOneListener
        mTitleBeanRightOneListener = titleBean.getRightOneListener();
        // read titleBean.rightTwoListener
        mTitleBeanRightTwoListener = titleBean.getRightTwoListener();
        // read titleBean.rightOneIv
        mTitleBeanRightOneIv = titleBean.getRightOneIv();
      }
    }
    // A pass caused by setTitleBean alone (flags 0x1) runs this block and skips the padding block.
    // The first right icon receives both the rightOne image and the rightOne listener.
    if ((dirtyFlags & 0x3L) != 0) {
      CommonViewBindingAdapter.setSingleClick(this.includeMulAnimationBackIv, mTitleBeanBackListener);
      ImageViewBindingAdapter.setImgSrc(this.includeMulAnimationRightIv, mTitleBeanRightOneIv);
      CommonViewBindingAdapter.setSingleClick(this.includeMulAnimationRightIv, mTitleBeanRightOneListener);
      ImageViewBindingAdapter.setImgSrc(this.includeMulAnimationRightTwoIv, mTitleBeanRightTwoIv);
      CommonViewBindingAdapter.setSingleClick(this.includeMulAnimationRightTwoIv, mTitleBeanRightTwoListener);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only when bit 0x2 is set, which happens only through invalidateAll, including the
      // constructor's call.
      CommonViewBindingAdapter.setPaddingStatusBarHeight(this.includeMulAnimationTitleCl, true);
    }
  }
  // bit 0: titleBean changed, bit 1: initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
