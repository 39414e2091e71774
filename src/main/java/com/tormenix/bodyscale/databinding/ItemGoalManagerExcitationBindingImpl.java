/*
 * Implements the excitation item binding by mapping the inflated views into a three-slot array and
 * writing the inspiring sentence into the text view. A long of dirty bits tracks what changed. The
 * setter and invalidateAll set bits under a lock and ask for a rebind. executeBindings then takes
 * and clears those bits before it writes to the view.
 */
package com.tormenix.bodyscale.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

@SuppressLint("UnsafeOptInUsageError")
public class ItemGoalManagerExcitationBindingImpl extends ItemGoalManagerExcitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the one view that has an id but no binding expression, so mapBindings still places
        // it in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.illustration_fitness_iv, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemGoalManagerExcitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root card, 1 the text view, 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGoalManagerExcitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the only variable is a plain string with nothing to
        // observe.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tag the layout used to mark this view for mapping, now that the view has been
        // found.
        this.excitationTv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind; this also replaces the all-ones start value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit; the 0x3 mask in executeBindings includes it.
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
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout.
        if (BR.inspiringSentences == variableId) {
            setInspiringSentences((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInspiringSentences(@Nullable String InspiringSentences) {
        this.mInspiringSentences = InspiringSentences;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inspiringSentences);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so no field change can trigger a rebind
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set that arrives during the view update
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inspiringSentences = mInspiringSentences;
        // Example: after only setInspiringSentences, the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the text is written; a null string is passed to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.excitationTv, inspiringSentences);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inspiringSentences
        flag 1 (0x2L): null
    flag mapping end*/
}
