/*
 * Binds a TitleRightIconBean onto a title bar made of a back icon, a right icon, a title text and
 * a container layout. Setting the bean or invalidating records bits in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings later takes and clears those flags, reads
 * each bean property once, and pushes the values into the views through static binding adapters.
 * Bean values are reapplied on either kind of pass, but the status-bar padding on the container is
 * applied only on a full invalidation. No observable fields are tracked, so changes made inside
 * the bean show only after the bean is set again or everything is invalidated.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;

public class IncludeRightIconTitleBindingImpl extends IncludeRightIconTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public IncludeRightIconTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views into an array. Both static tables are null, so no included
        // layouts and no id-only views are added, and the array indices line up with the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeRightIconTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Index 2 is the back icon, 3 the
        // right icon, 0 the root container and 1 the title text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags that mapping used to locate these views are cleared so they are not left on the
        // views afterwards.
        this.includeMulBackIv.setTag(null);
        this.includeMulRightIv.setTag(null);
        this.includeMulTitleCl.setTag(null);
        this.includeMulTitleTv.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass run even if no bean is ever set, so the container
        // still gets its status-bar padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which replaces the all-ones starting
                // value with only the initial-binding bit.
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
        // This is the only variable id accepted. Any other id returns false so the caller can tell
        // the variable is unknown, and a value of the wrong type fails on the cast.
        if (BR.titleBean == variableId) {
            setTitleBean((com.tormenix.module.entity.TitleRightIconBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.tormenix.module.entity.TitleRightIconBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // ORing keeps a pending 0x2, so an invalidateAll issued just before this call still
            // applies the padding.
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
            // The flags are copied and reset under the lock, so a set or invalidate that arrives
            // during the pass queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleBeanTitle = null;
        int titleBeanBackIv = 0;
        int titleBeanRightIv = 0;
        int titleBeanTitleColor = 0;
        android.view.View.OnClickListener titleBeanRightListener = null;
        android.view.View.OnClickListener titleBeanBackListener = null;
        com.tormenix.module.entity.TitleRightIconBean titleBean = mTitleBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every value keeps its default: null for the text and listeners,
                // 0 for the image ids and the color. These defaults are still passed to the
                // adapters, so clearing the bean resets the views.
                if (titleBean != null) {
                    // read titleBean.backIv
                    titleBeanBackIv = titleBean.getBackIv();
                    // read titleBean.rightListener
                    titleBeanRightListener = titleBean.getRightListener();
                    // read titleBean.title
                    titleBeanTitle = titleBean.getTitle();
                    // read titleBean.rightIv
                    titleBeanRightIv = titleBean.getRightIv();
                    // read titleBean.backListener
                    titleBeanBackListener = titleBean.getBackListener();
                    // read titleBean.titleColor
                    titleBeanTitleColor = titleBean.getTitleColor();
                }
        }
        // After only setTitleBean, the flags are 0x1. This block runs and the padding block below
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulBackIv, titleBeanBackListener);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.includeMulBackIv, titleBeanBackIv);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.includeMulRightIv, titleBeanRightIv);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulRightIv, titleBeanRightListener);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.includeMulTitleTv, titleBeanTitle);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.includeMulTitleTv, titleBeanTitleColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.includeMulTitleCl, true);
        }
    }
    // bit 0: titleBean changed, bit 1: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
