/*
 * Concrete binding for the export-data layout. mapBindings fills a 14-slot array, with slots 4 to
 * 13 found by view id and slots 0 to 3 by binding tag, and the constructor hands them to
 * ActivityExportDataBinding. The four tagged views are the ones styled in executeBindings, which
 * does work once per invalidateAll by consuming a single dirty bit under the object lock. No
 * variables or observable fields exist, so nothing else triggers a rebind.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ActivityExportDataBindingImpl extends ActivityExportDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are absent from this table. The root layout, imgExportBg, imageView71 and
        // btnConfirm are found by their binding tags, which matches the casts of bindings[0] to
        // bindings[3] below.
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.textView85, 6);
        sViewsWithIds.put(R.id.divider74, 7);
        sViewsWithIds.put(R.id.divider75, 8);
        sViewsWithIds.put(R.id.divider76, 9);
        sViewsWithIds.put(R.id.textView89, 10);
        sViewsWithIds.put(R.id.textView90, 11);
        sViewsWithIds.put(R.id.tvStartTime, 12);
        sViewsWithIds.put(R.id.tvEndTime, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExportDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, because 13 is the highest index in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExportDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order: back
        // comes from bindings[4], then btnConfirm from bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to place slots 0 to 3.
        this.btnConfirm.setTag(null);
        this.imageView71.setTag(null);
        this.imgExportBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that executeBindings only runs after btnConfirm, imageView71, imgExportBg
        // and mboundView0 have all been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a concurrent invalidateAll yields another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.btnConfirm, 10.0f);
            com.tormenix.common.skin.SkinViewBindingAdapter.setExportDataIv(this.imageView71, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setExportDataBgIv(this.imgExportBg, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
