/*
 * Binds a TitleMulBean to a title bar made of a back image button, a right image and a title text
 * inside a ConstraintLayout. setMulTitle stores the bean, marks bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and copies the bean's title,
 * right image and two click listeners onto the views. Bit 0x2, set by invalidateAll, also adds
 * status bar padding to the container.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormenix.common.BR;
import com.tormenix.common.R;
import com.tormenix.database.api.bean.TitleMulBean;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;

public class IncludeMultipleTitleBindingImpl extends IncludeMultipleTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The cancel text has no bound expression, so it is found by id and placed in slot 4.
        // Slots 0 to 3 hold the container, title, back and right views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_mul_cancel_tv, 4);
    }

    public IncludeMultipleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeMultipleTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing inside the bean is observed, so a change inside
        // the bean reaches the views only after another setMulTitle or invalidateAll.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.includeMulBackIv.setTag(null);
        this.includeMulRightIv.setTag(null);
        this.includeMulTitleCl.setTag(null);
        this.includeMulTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough: executeBindings tests 0x3 for the bean views and 0x2 for
            // the padding, so both steps run.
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
        // Returns false for any other variable id; passing a non-TitleMulBean for mulTitle throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.mulTitle == variableId) {
            setMulTitle((TitleMulBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMulTitle(@Nullable TitleMulBean MulTitle) {
        this.mMulTitle = MulTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mulTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setMulTitle made during this pass sets
        // 0x1 again and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleMulBean mulTitle = mMulTitle;

        int mulTitleRightIv = 0;
        View.OnClickListener mulTitleRightListener = null;
        View.OnClickListener mulTitleBackListener = null;
        String mulTitleTitle = null;

        // Example: after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the views are
        // filled and padded. After only setMulTitle the flags are 0x1, so the views refill but the
        // padding step is skipped.
        long dirtyFlagsFour = (dirtyFlags & 0x3l);
        if (dirtyFlagsFour != 0) {
            // With a null bean the defaults remain (image resource 0, null listeners and null
            // title), and they are still pushed to the views, clearing earlier values.
            if (mulTitle != null) {
                // read mulTitle.rightIv
                mulTitleRightIv = mulTitle.getRightIv();
                // read mulTitle.title
                mulTitleTitle = mulTitle.getTitle();
                // read mulTitle.backListener
                mulTitleBackListener = mulTitle.getBackListener();
                // read mulTitle.rightListener
                mulTitleRightListener = mulTitle.getRightListener();
            }
        }
        if ((dirtyFlagsFour) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.includeMulBackIv, mulTitleBackListener);
            ImageViewBindingAdapter.setImgSrc(this.includeMulRightIv, mulTitleRightIv);
            CommonViewBindingAdapter.setSingleClick(this.includeMulRightIv, mulTitleRightListener);
            TextViewBindingAdapter.setText(this.includeMulTitleTv, mulTitleTitle);
        }
        if ((dirtyFlags & 0x2l) != 0) {
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.includeMulTitleCl, true);
        }
    }

    // 0x1: mulTitle changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
