/*
 * Binds a TitleIconMulBean to a title bar with a back image, a right image, a title text and a
 * cancel text inside a ConstraintLayout. The flag and rebind flow matches the plain title binding:
 * setMulTitle marks 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears the
 * flags under the lock. In addition, the back image shows the bean's left icon when one is given
 * and a default left arrow otherwise. That choice is made through the bits 0x4 and 0x8, which
 * exist only within a single pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormenix.common.BR;
import com.tormenix.common.R;
import com.tormenix.database.api.bean.TitleIconMulBean;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;

public class IncludeMultipleTitleIconBindingImpl extends IncludeMultipleTitleIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The cancel text carries no bound expression, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.include_mul_cancel_tv, 4);
    }

    public IncludeMultipleTitleIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeMultipleTitleIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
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
        // Runs the first pass so the back arrow and the padding appear even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.mulTitle == variableId) {
            setMulTitle((TitleIconMulBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMulTitle(@Nullable TitleIconMulBean MulTitle) {
        // Only the flag write is locked, so bit 0x1 cannot be lost while executeBindings is
        // clearing the flags.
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
        synchronized (this) {
            // Because the read and clear happen in one locked step, a setMulTitle made during this
            // pass sets 0x1 again and is handled next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleIconMulBean mulTitle = mMulTitle;

        int mulTitleRightIv = 0;
        View.OnClickListener mulTitleRightListener = null;
        View.OnClickListener mulTitleBackListener = null;
        String mulTitleTitle = null;

        // A boxed Integer keeps null apart from a real resource id, which is how a missing left
        // icon is detected.
        boolean mulTitleLeftIconNull = false;
        Integer mulTitleLeftIcon = null;

        long dirtyFlagsFour = (dirtyFlags & 0x3l);
        if (dirtyFlagsFour != 0) {
            if (mulTitle != null) {
                // read mulTitle.rightIv
                mulTitleRightIv = mulTitle.getRightIv();
                // read mulTitle.backListener
                mulTitleBackListener = mulTitle.getBackListener();
                // read mulTitle.rightListener
                mulTitleRightListener = mulTitle.getRightListener();
                // read mulTitle.title
                mulTitleTitle = mulTitle.getTitle();
                // read mulTitle.leftIcon
                mulTitleLeftIcon = mulTitle.getLeftIcon();
            }

            // A null bean also leaves leftIcon null, so it selects the arrow. Bits 0x4 and 0x8 go
            // only into the local copy and never reach mDirtyFlags.
            mulTitleLeftIconNull = (mulTitleLeftIcon) == (null);
            if ((dirtyFlagsFour) != 0) {
                if (mulTitleLeftIconNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        int mulBackDrawableInt = 0;

        // The arrow resource is looked up only when the left icon is missing.
        long dirtyFlagsEight = (dirtyFlags & 0x8l);
        if (dirtyFlagsEight != 0) {
            mulBackDrawableInt = R.mipmap.icon_arrow_left_black;
        }

        int mulTitleBackIvImgSrcInt = 0;

        if (dirtyFlagsFour != 0) {
            // without a left icon the default back arrow is shown
            mulTitleBackIvImgSrcInt = ((mulTitleLeftIconNull) ? (mulBackDrawableInt) : (mulTitleLeftIcon.intValue()));
        }
        if ((dirtyFlagsFour) != 0) {
            // The back image's source is set before its click listener, and both are refreshed on
            // any pass with 0x1 or 0x2 set.
            ImageViewBindingAdapter.setImgSrc(this.includeMulBackIv, mulTitleBackIvImgSrcInt);
            CommonViewBindingAdapter.setSingleClick(this.includeMulBackIv, mulTitleBackListener);
            ImageViewBindingAdapter.setImgSrc(this.includeMulRightIv, mulTitleRightIv);
            CommonViewBindingAdapter.setSingleClick(this.includeMulRightIv, mulTitleRightListener);
            TextViewBindingAdapter.setText(this.includeMulTitleTv, mulTitleTitle);
        }
        // The padding uses a constant, so it runs only on full rebinds.
        if ((dirtyFlags & 0x2l) != 0) {
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.includeMulTitleCl, true);
        }
    }

    // 0x1: mulTitle changed, 0x2: full rebind, 0x4: left icon set, 0x8: left icon missing
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
