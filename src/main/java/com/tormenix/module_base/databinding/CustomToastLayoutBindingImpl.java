/*
 * Binds the custom_toast_layout views with no variables and no expressions. The constructor
 * locates the root and two children once through mapBindings, clears the root's tag, registers the
 * binding on the root, and marks it dirty. Because nothing is bound, executeBindings only clears
 * mDirtyFlags. The synchronized blocks guard that single flag word between setting and reading.
 */
package com.tormenix.module_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_base.R;

public class CustomToastLayoutBindingImpl extends CustomToastLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries map the two child view ids to slots 1 and 2. mapBindings is asked for 3
        // slots, and the root, as cslContent, fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_tip, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
    }

    public CustomToastLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomToastLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view. A later lookup of the binding from that view then finds this instance.
        this.cslContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the one flag used, and requestRebind schedules
                // executeBindings, which clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings runs. The field starts with
            // all 64 bits set, and invalidateAll narrows that to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any id, including every id in BR.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call passed a local field count of 0.
        // This is why it always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flag, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
