/*
 * Concrete binding for the manual-entry layout. Its constructor has mapBindings walk the root once
 * into a sixteen-slot array and casts slots 1 to 15 to the view types the base expects. It then
 * clears the root's tag, records this binding on the root and calls invalidateAll. mDirtyFlags,
 * guarded by synchronized(this), is the only mutable state. executeBindings just resets it to 0
 * because the layout has neither variables nor expressions, and setVariable always returns false.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ActivityBodyScalesBabyAddManullyBindingImpl extends ActivityBodyScalesBabyAddManullyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot, with slots 1 to 15 in use and 0 kept for the root. Each
        // slot must equal the bindings[] index read in the constructor; for example, R.id.etHeight
        // is slot 9, is passed ninth and is stored as etHeight.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgAddPic, 2);
        sViewsWithIds.put(R.id.tvUploadBaby, 3);
        sViewsWithIds.put(R.id.imgUpload, 4);
        sViewsWithIds.put(R.id.imgBigPic, 5);
        sViewsWithIds.put(R.id.etWeight, 6);
        sViewsWithIds.put(R.id.tvWeight, 7);
        sViewsWithIds.put(R.id.tvWeightUnit, 8);
        sViewsWithIds.put(R.id.etHeight, 9);
        sViewsWithIds.put(R.id.tvHeightUnit, 10);
        sViewsWithIds.put(R.id.etHeadLength, 11);
        sViewsWithIds.put(R.id.tvHeadUnit, 12);
        sViewsWithIds.put(R.id.tvDate, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.btnRecord, 15);
    }

    /**
     * All bits are set at first, and invalidateAll in the constructor sets the word to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBodyScalesBabyAddManullyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityBodyScalesBabyAddManullyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is declared for this layout, so every id is rejected and the value is
        // ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base was given 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
