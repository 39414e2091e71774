/*
 * Binds a TitleEntity to the page_title_second_level_noback views. Only the title text and the
 * status-bar padding on the root ConstraintLayout are driven, and the back button is located but
 * never bound. The constructor maps three slots and calls invalidateAll. setTitle sets bit 0x1 of
 * mDirtyFlags, and executeBindings clears the bits under the lock, reads the title, applies the
 * padding when bit 0x2 is set and then sets the text when bit 0x1 or 0x2 is set.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class PageTitleSecondLevelNobackBindingImpl extends PageTitleSecondLevelNobackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The back button goes into slot 2 by its id rather than through a binding tag, so the
        // constructor clears no tag on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_include_back, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageTitleSecondLevelNobackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root layout, 1 the title text and 2 the back button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageTitleSecondLevelNobackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // The root is kept only here, as the target of the status-bar padding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIncludeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is left set, and it also satisfies both 0x3 tests, so the first pass
            // sets the text as well as the padding.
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
        // Returns true only for BR.title, and a value of the wrong type throws ClassCastException.
        if (BR.title == variableId) {
            setTitle((com.tormenix.common.data.entity.TitleEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable com.tormenix.common.data.entity.TitleEntity Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x1 alone triggers only the text update, never the padding, and requestRebind
            // schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock keeps a concurrent setTitle from
        // being lost; its bit waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.tormenix.common.data.entity.TitleEntity title
        com.tormenix.common.data.entity.TitleEntity mTitle= this.mTitle;
        java.lang.String titleTitle= null;

        // The title is only read here. A null title leaves the text null, which clears the view in
        // the later 0x3 block.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mTitle != null) {
                // read title.title
                titleTitle = mTitle.getTitle();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        // This is a second 0x3 test, so the text is set after the padding on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludeTitle, titleTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are watched, so every change notice returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(mboundView0,true)
    flag mapping end*/
}
