/*
 * Binds a TitleRightSecondIconBean onto a title bar with a back icon, two right icons, a title
 * text and a container. It also observes the bean's rightOneVisibility LiveData to show or hide
 * the first right icon. When that LiveData changes, onFieldChange sets only the visibility bit and
 * the next executeBindings re-reads just that value. Setting the bean or invalidating re-reads
 * everything. Each pass snapshots and clears the flags under the instance lock, then applies only
 * the groups whose bits are set.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;

public class IncludeRightSecondIconTitleBindingImpl extends IncludeRightSecondIconTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public IncludeRightSecondIconTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected, and the indices must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeRightSecondIconTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which holds the rightOneVisibility
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.includeMulBackIv.setTag(null);
        this.includeMulRightIv.setTag(null);
        this.includeMulRightTwoIv.setTag(null);
        this.includeMulTitleCl.setTag(null);
        this.includeMulTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones starting value. The resulting pass still
                // runs every block, because each mask includes 0x4.
                mDirtyFlags = 0x4L;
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
        if (BR.titleBean == variableId) {
            setTitleBean((com.tormenix.module.entity.TitleRightSecondIconBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.tormenix.module.entity.TitleRightSecondIconBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // ORing keeps any pending visibility or initial bit, so one pass can apply all of
            // them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Changes reported for any other slot are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBeanRightOneVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBeanRightOneVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> TitleBeanRightOneVisibility, int fieldId) {
        // A LiveData change is reported as BR._all. Returning true lets the library schedule a
        // rebind, while other field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleBeanTitle = null;
        int titleBeanRightOneIv = 0;
        java.lang.Boolean titleBeanRightOneVisibilityGetValue = null;
        android.view.View.OnClickListener titleBeanRightTwoListener = null;
        com.tormenix.module.entity.TitleRightSecondIconBean titleBean = mTitleBean;
        android.view.View.OnClickListener titleBeanRightOneListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> titleBeanRightOneVisibility = null;
        android.view.View.OnClickListener titleBeanBackListener = null;
        int titleBeanRightTwoIv = 0;

        // Any set bit re-reads the visibility, so setting a new bean or invalidating also
        // refreshes it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (titleBean != null) {
                    // read titleBean.rightOneVisibility
                    titleBeanRightOneVisibility = titleBean.getRightOneVisibility();
                }
                // This re-points slot 0 at the current bean's LiveData, dropping the observer on
                // any previous one, or removing it when the bean or the LiveData is null.
                // Observing LiveData also needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, titleBeanRightOneVisibility);


                // If there is no LiveData, or it holds no value, a null Boolean is passed to
                // setViewVisible.
                if (titleBeanRightOneVisibility != null) {
                    // read titleBean.rightOneVisibility.getValue()
                    titleBeanRightOneVisibilityGetValue = titleBeanRightOneVisibility.getValue();
                }
            // A visibility-only change (flags 0x1) gives 0x1 & 0x6 = 0, so the bean's other
            // properties are not read again.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (titleBean != null) {
                        // read titleBean.title
                        titleBeanTitle = titleBean.getTitle();
                        // read titleBean.rightOneIv
                        titleBeanRightOneIv = titleBean.getRightOneIv();
                        // read titleBean.rightTwoIv
                        titleBeanRightTwoIv = titleBean.getRightTwoIv();
                        // read titleBean.backListener
                        titleBeanBackListener = titleBean.getBackListener();
                        // read titleBean.rightOneListener
                        titleBeanRightOneListener = titleBean.getRightOneListener();
                        // read titleBean.rightTwoListener
                        titleBeanRightTwoListener = titleBean.getRightTwoListener();
                    }
            }
        }
        // The text, images and listeners are applied only for a new bean or a full invalidation. A
        // null bean resets them to null or 0.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulBackIv, titleBeanBackListener);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.includeMulRightIv, titleBeanRightOneIv);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulRightIv, titleBeanRightOneListener);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.includeMulRightTwoIv, titleBeanRightTwoIv);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulRightTwoIv, titleBeanRightTwoListener);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.includeMulTitleTv, titleBeanTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every pass, including the visibility-only pass (0x1), which runs this
            // block alone.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.includeMulRightIv, titleBeanRightOneVisibilityGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applies status-bar padding only after invalidateAll, including the constructor's
            // call.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.includeMulTitleCl, true);
        }
    }
    // bit 0: titleBean.rightOneVisibility changed, bit 1: titleBean changed, bit 2: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
