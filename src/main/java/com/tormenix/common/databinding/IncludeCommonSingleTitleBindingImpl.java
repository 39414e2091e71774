/*
 * Binds a single-title header layout to a TitleBean. The bean's title goes to a text view, its
 * background color to the ConstraintLayout, and its back listener to an image view through a
 * single-click adapter. setTitle and setVariable store the bean, set bit 0x1 in mDirtyFlags and
 * request a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, reads the bean once and pushes its values. It applies the status-bar padding
 * only on a pass that carries bit 0x2.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;

public class IncludeCommonSingleTitleBindingImpl extends IncludeCommonSingleTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public IncludeCommonSingleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views into slots 0 to 2; both lookup tables are null, so views
        // are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeCommonSingleTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means there is nothing for onFieldChange to report. Slot 0
        // is the root ConstraintLayout, slot 1 the title text and slot 2 the back image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags once mapBindings has used them to locate the views.
        this.includeMulBackIv.setTag(null);
        this.includeMulTitleCl.setTag(null);
        this.includeMulTitleTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the padding and any bean set before the pass runs reach the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 0x2 alone; the 0x3 mask in executeBindings still
                // covers it, so a full invalidation also re-reads the bean.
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
        // Returns false for any variable id other than BR.title, telling the caller this layout
        // does not declare that variable.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.tormenix.database.api.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.tormenix.database.api.bean.TitleBean Title) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // bean.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            // Snapshot and reset happen under one lock, so a setTitle arriving during a pass sets
            // a fresh flag and leads to another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.database.api.bean.TitleBean title = mTitle;
        // With a null bean these defaults are pushed as they stand: color 0, null text and a null
        // listener.
        int titleBackGroundColor = 0;
        java.lang.String titleTitle = null;
        android.view.View.OnClickListener titleBackListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (title != null) {
                    // read title.backGroundColor
                    titleBackGroundColor = title.getBackGroundColor();
                    // read title.title
                    titleTitle = title.getTitle();
                    // read title.backListener
                    titleBackListener = title.getBackListener();
                }
        }
        // Example: after setTitle alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, these three
        // calls run; since 0x1 & 0x2 is zero, the padding below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeMulBackIv, titleBackListener);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setBackGroundColor(this.includeMulTitleCl, titleBackGroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includeMulTitleTv, titleTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The padding depends on no variable, so it runs only on the construction pass or
            // after a later invalidateAll.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.includeMulTitleCl, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag mapping end*/
}
