/*
 * Implements the no-measure-fat dialog binding, which has no bindable variables; it only locates
 * seven child views by id and hands them to the superclass. The static table gives each id a slot.
 * mapBindings fills an eight-slot array with the root at slot 0 and the children at slots 1 to 7.
 * The private constructor then casts each slot to its widget type in that same order. The dirty
 * flags only report the rebind that is pending after construction; executeBindings clears them and
 * changes no view.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class DialogNoMeasureFatDataBindingImpl extends DialogNoMeasureFatDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes the private constructor reads; moving one id
        // without the other passes the wrong view to the superclass or fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cls_content, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.reMeasure, 3);
        sViewsWithIds.put(R.id.save, 4);
        sViewsWithIds.put(R.id.tvNoMeasureTip, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.view_divider1, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DialogNoMeasureFatDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 counts the root's slot 0 plus the seven ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogNoMeasureFatDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root tag was reset to null and makes the root's tag refer to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track, only the pending
                // first pass.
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
        // Every id is refused, including ids such as state or config, because this layout declares
        // no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
