/*
 * Binds the views of activity_setting to the base class's fields and keeps one dirty flag that the
 * binding lifecycle sets and clears. The constructor maps the root and twenty views with ids into
 * an array and hands slots 1 to 20 to the superclass. It then tags the root and calls
 * invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings then only
 * clears the flag, which is read and written under the instance lock.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

/**
 * No view of activity_setting has an expression, so nothing is observed and no view is updated.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // 20 ids fill slots 1 to 20, matching the size 21 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about, 1);
        sViewsWithIds.put(R.id.button3, 2);
        sViewsWithIds.put(R.id.constraintLayout10, 3);
        sViewsWithIds.put(R.id.divider37, 4);
        sViewsWithIds.put(R.id.divider43, 5);
        sViewsWithIds.put(R.id.divider47, 6);
        sViewsWithIds.put(R.id.imageView31, 7);
        sViewsWithIds.put(R.id.imageView37, 8);
        sViewsWithIds.put(R.id.imageView38, 9);
        sViewsWithIds.put(R.id.imageView42, 10);
        sViewsWithIds.put(R.id.textView163, 11);
        sViewsWithIds.put(R.id.textView165, 12);
        sViewsWithIds.put(R.id.textView167, 13);
        sViewsWithIds.put(R.id.textView170, 14);
        sViewsWithIds.put(R.id.textView171, 15);
        sViewsWithIds.put(R.id.textView172, 16);
        sViewsWithIds.put(R.id.textView173, 17);
        sViewsWithIds.put(R.id.textView176, 18);
        sViewsWithIds.put(R.id.textView177, 19);
        sViewsWithIds.put(R.id.textView56, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; any nonzero value counts as pending until
                // executeBindings resets it.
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
        // No variables exist here, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so a change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once a rebind has run.
            mDirtyFlags = 0;
        }
    }
}
