/*
 * Concrete binding for rope_activity_main that pushes the view model's testStr LiveData value into
 * the TextView and applies status-bar padding to the MotionLayout. Changes are recorded as bits in
 * mDirtyFlags: setState, a LiveData change or invalidateAll set a bit and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views they cover. A
 * change to the state variable also moves the LiveData observation to the new model's testStr.
 */
package com.tormenix.module_rope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_rope.BR;
import com.tormenix.module_rope.ui.state.RopeMainViewModel;

public class RopeActivityMainBindingImpl extends RopeActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction onward,
     * before the constructor's invalidateAll sets the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    public RopeActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapBindings collects from the root: index 0 becomes the
        // MotionLayout and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RopeActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable slot, used as local field id 0 for state.testStr.
        super(bindingComponent, root, 1
            , (MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags left by layout processing keeps them from being mistaken for binding
        // markers later; setRootTag then tags the root for bind lookups.
        this.constraintLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x4 alone is enough because executeBindings tests the 0x7
            // mask, which includes the full-rebind bit.
            mDirtyFlags = 0x4L;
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
        // Only the state variable is known; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.state == variableId) {
            setState((com.tormenix.module_rope.ui.state.RopeMainViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setState(@Nullable RopeMainViewModel state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding, then schedules executeBindings; the padding step is
        // skipped because only bit 0x2 is set.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered through updateLiveDataRegistration in
                // executeBindings, so only it reaches this cast.
                return onChangeStateTestStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTestStr(androidx.lifecycle.MutableLiveData<java.lang.String> StateTestStr, int fieldId) {
        // Only a change reported as BR._all marks the text dirty; any other field id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change arriving during this pass set new bits
        // and get its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> stateTestStr = null;
        com.tormenix.module_rope.ui.state.RopeMainViewModel state = mState;
        java.lang.String stateTestStrGetValue = null;

        // Any of the three bits recomputes the text, e.g. setState gives 0x2, and 0x2 & 0x7 is
        // non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (state != null) {
                    // read state.testStr
                    stateTestStr = state.getTestStr();
                }
                // Moves slot 0 to the current model's testStr; with a null state the value passed
                // is null and the text below becomes null.
                updateLiveDataRegistration(0, stateTestStr);


                if (stateTestStr != null) {
                    // read state.testStr.getValue()
                    stateTestStrGetValue = stateTestStr.getValue();
                }
        }
        // Runs only on a full rebind such as the first pass after construction; a plain setState
        // (0x2) or LiveData change (0x1) leaves the padding alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.constraintLayout, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stateTestStrGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.testStr
        flag 1 (0x2L): state
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
