/*
 * Binds a TitleEntity to a title bar made of a root ConstraintLayout, a back AppCompatImageButton
 * and a title AppCompatTextView; the last two are held by the PageTitleFirstLevelBinding
 * superclass. The constructor maps the three views, then invalidateAll marks the first pass.
 * setTitle stores the entity and sets bit 0x1 of mDirtyFlags. executeBindings later reads and
 * clears the bits under the object lock and applies only what they mark. Bit 0x1 reapplies the
 * title text and the back click listener, while bit 0x2 also applies the status-bar padding to the
 * root.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;

public class PageTitleFirstLevelBindingImpl extends PageTitleFirstLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageTitleFirstLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array that the private constructor reads: slot 0 holds
        // the root layout, 1 the title text and 2 the back button. Both lookup tables are null, so
        // no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageTitleFirstLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clearing the tags on the bound views drops the markers mapBindings used to find them,
        // and setRootTag then ties the root to this binding.
        this.ivIncludeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIncludeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only bit 0x2 stays set. The 0x3 test in
            // executeBindings still matches 0x2, so the first pass applies the title text and
            // listener as well as the padding.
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
            // Only bit 0x1 is set, so a title change never reapplies the status-bar padding.
            // requestRebind schedules the pass rather than running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setTitle that lands during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.tormenix.common.data.entity.TitleEntity title
        com.tormenix.common.data.entity.TitleEntity mTitle= this.mTitle;
        java.lang.String mTitleTitle= null;
        android.view.View.OnClickListener mTitleBackListener= null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null title both values stay null, so the text is cleared and setSingleClick
            // receives a null listener.
            if (mTitle != null) {
                // read title.title
                mTitleTitle = mTitle.getTitle();
                // read title.backListener
                mTitleBackListener = mTitle.getBackListener();
            }

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivIncludeBack, mTitleBackListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludeTitle, mTitleTitle);
        }
        // This is reached only on a pass where invalidateAll set bit 0x2, which means once after
        // construction and again on each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so every change notice
        // returns false and causes no rebind.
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
