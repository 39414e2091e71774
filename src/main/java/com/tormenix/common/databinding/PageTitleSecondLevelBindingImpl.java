/*
 * Binds a TitleEntity to the page_title_second_level views: a background colour and status-bar
 * padding on the ConstraintLayout, a click listener on the back button and the text on the title
 * view. All three views come from slots of the array that mapBindings fills, and they are passed
 * up to the superclass fields. mDirtyFlags uses two bits. setTitle sets 0x1 and invalidateAll sets
 * 0x2, and executeBindings clears them under the lock and applies only what they mark, so title
 * changes never reapply the padding.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;

public class PageTitleSecondLevelBindingImpl extends PageTitleSecondLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PageTitleSecondLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the ConstraintLayout, 1 the title text and 2 the back button. No view is
        // found by id only, since both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageTitleSecondLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clearing the tags drops the markers mapBindings used to find these views, and setRootTag
        // then ties the root to this binding.
        this.clIncludeTitle.setTag(null);
        this.ivIncludeBack.setTag(null);
        this.tvIncludeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This leaves only bit 0x2 set, but the 0x3 test below also matches it, so the first
            // pass applies the colour, listener and text together with the padding.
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
        // Returns true only for BR.title. A value of any other type throws ClassCastException at
        // the cast.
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
            // Only bit 0x1 is set, so the next pass refreshes the title parts but leaves the
            // padding alone; requestRebind schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setTitle that arrives during
        // this pass sets a new bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.tormenix.common.data.entity.TitleEntity title
        com.tormenix.common.data.entity.TitleEntity mTitle= this.mTitle;
        int titleBackGroundColor= 0;
        android.view.View.OnClickListener titleBackListener= null;
        java.lang.String titleTitle= null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null title leaves the colour at 0, the listener null and the text null. All three
            // are still pushed, so the bar is reset rather than left with old values.
            if (mTitle != null) {
                // read title.backGroundColor
                titleBackGroundColor = mTitle.getBackGroundColor();
                // read title.backListener
                titleBackListener = mTitle.getBackListener();
                // read title.title
                titleTitle = mTitle.getTitle();
            }


            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setBackGroundColor(this.clIncludeTitle, titleBackGroundColor);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivIncludeBack, titleBackListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludeTitle, titleTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a pass where bit 0x2 was set, which after construction happens
            // only through invalidateAll.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.clIncludeTitle, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are watched (the count is 0), so every change notice returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(clIncludeTitle,true)
    flag mapping end*/
}
