/*
 * Keeps a table header row in step with a ScaleDataComparisonDetailViewModel by showing the
 * LiveData strings from getFartherBodyScaleTime in tvValue1 and from getNearerBodyScaleTime in
 * tvValue2. Each change is recorded as a bit in mDirtyFlags under the object lock, and
 * requestRebind schedules executeBindings. executeBindings takes and clears those bits, then
 * rewrites only the text views they affect. setState marks the whole view model as changed, while
 * onFieldChange marks only the LiveData that emitted. Each LiveData is registered for observation
 * inside executeBindings under local id 0 or 1, and onFieldChange later receives those same ids.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class TableHeaderScaleDataComparisonDetailListBindingImpl extends TableHeaderScaleDataComparisonDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the tagged ones:
        // tvTitle goes at index 3 and v2 at index 4, so mapBindings fills an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.v2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TableHeaderScaleDataComparisonDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TableHeaderScaleDataComparisonDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags by which the bound views were located leaves those tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.tvValue1.setTag(null);
        this.tvValue2.setTag(null);
        setRootTag(root);
        // Runs before any state is set, so the first executeBindings fills both text views, with
        // null text if no state has arrived yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone is enough: both masks 0xd
                // and 0xe in executeBindings include it.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, so the caller can tell this layout has no such variable; an
        // object of the wrong type makes the cast throw ClassCastException.
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new state refreshes both text views and
            // re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true result marks the
        // binding dirty, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFartherBodyScaleTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateNearerBodyScaleTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFartherBodyScaleTime(androidx.lifecycle.LiveData<java.lang.String> StateFartherBodyScaleTime, int fieldId) {
        // A LiveData reports its change as BR._all, so only that id sets bit 0x1 and returns true;
        // any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNearerBodyScaleTime(androidx.lifecycle.LiveData<java.lang.String> StateNearerBodyScaleTime, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so an emission here refreshes tvValue2 alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> stateFartherBodyScaleTime = null;
        java.lang.String stateNearerBodyScaleTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateNearerBodyScaleTime = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel state = mState;
        java.lang.String stateFartherBodyScaleTimeGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8. For example, if only the farther LiveData emits, the flags
                // are 0x1; 0x1 & 0xd is nonzero so this block runs, while 0x1 & 0xe is 0 so the
                // nearer block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (state != null) {
                            // read state.fartherBodyScaleTime
                            stateFartherBodyScaleTime = state.getFartherBodyScaleTime();
                        }
                        // With a null state this passes null, which drops any earlier observer in
                        // slot 0 and leaves the text null.
                        updateLiveDataRegistration(0, stateFartherBodyScaleTime);

                        if (stateFartherBodyScaleTime != null) {
                            // read state.fartherBodyScaleTime.getValue()
                            stateFartherBodyScaleTimeGetValue = stateFartherBodyScaleTime.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (state != null) {
                            // read state.nearerBodyScaleTime
                            stateNearerBodyScaleTime = state.getNearerBodyScaleTime();
                        }
                        updateLiveDataRegistration(1, stateNearerBodyScaleTime);

                        if (stateNearerBodyScaleTime != null) {
                            // read state.nearerBodyScaleTime.getValue()
                            stateNearerBodyScaleTimeGetValue = stateNearerBodyScaleTime.getValue();
                        }
                }
        }
        // Text is written under the same mask used for the read, so a view whose bits are clear
        // keeps its current text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvValue1, stateFartherBodyScaleTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvValue2, stateNearerBodyScaleTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.fartherBodyScaleTime
        flag 1 (0x2L): state.nearerBodyScaleTime
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
