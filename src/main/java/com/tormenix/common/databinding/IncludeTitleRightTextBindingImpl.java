/*
 * Applies a TitleTextBean to the title bar views by recording what changed in a bit mask and
 * writing it out when the data binding framework calls executeBindings. Bit 0x1 marks a new bean
 * from setMulTitle, and bit 0x2 marks a full invalidation, which the constructor triggers so the
 * first pass covers everything. executeBindings copies and clears the mask under the lock, then
 * reads the title and two listeners from the bean and pushes them to the views. Status-bar padding
 * on the root layout is applied only when 0x2 is set.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.database.api.bean.TitleTextBean;

public class IncludeTitleRightTextBindingImpl extends IncludeTitleRightTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set and is narrowed to 0x2 by invalidateAll in the constructor; every
     * read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public IncludeTitleRightTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the root's tagged views; null sIncludes and
        // sViewsWithIds mean no included layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeTitleRightTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings read, leaving setRootTag to mark only the root as tied to
        // this binding.
        this.includeMulBackIv.setTag(null);
        this.includeMulTitleCl.setTag(null);
        this.includeMulTitleTv.setTag(null);
        this.includeRightTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own selects the full pass, because it satisfies both the 0x3 test and
                // the 0x2 test in executeBindings.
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
        if (BR.mulTitle == variableId) {
            // The cast throws ClassCastException for a value that is not a TitleTextBean; null
            // passes through and clears the bean.
            setMulTitle((TitleTextBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMulTitle(@Nullable TitleTextBean MulTitle) {
        this.mMulTitle = MulTitle;
        synchronized(this) {
            // OR-ing instead of assigning keeps a pending 0x2 from an earlier invalidateAll, so a
            // full pass is not reduced to a bean-only pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mulTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together means a setter called during the pass sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMulTitleTitle = null;
        android.view.View.OnClickListener mulTitleBackListener = null;
        com.tormenix.database.api.bean.TitleTextBean mulTitle = mMulTitle;
        android.view.View.OnClickListener mulTitleRightListener = null;
        boolean androidBooleanTrue = false;

        // For example, mask 0x1 after setMulTitle enters this branch but skips the 0x2 ones, while
        // 0x2 after construction enters all of them; with a null bean the three locals stay null
        // and null is passed for the text and both listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mulTitle != null) {
                    // read mulTitle.title
                    androidxDatabindingViewDataBindingSafeUnboxMulTitleTitle = mulTitle.getTitle();
                    // read mulTitle.backListener
                    mulTitleBackListener = mulTitle.getBackListener();
                    // read mulTitle.rightListener
                    mulTitleRightListener = mulTitle.getRightListener();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Always true once this runs, so the padding adapter is only ever called with
                // true.
                androidBooleanTrue = true;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulBackIv, mulTitleBackListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includeMulTitleTv, androidxDatabindingViewDataBindingSafeUnboxMulTitleTitle);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeRightTv, mulTitleRightListener);
        }
        // Only a full invalidation reaches this, so replacing the bean later never reapplies the
        // padding.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.includeMulTitleCl, androidBooleanTrue);
        }
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so there is no field
        // change to handle.
        return false;
    }
}
