/*
 * Keeps tvValue1 and tvValue2 in step with the scaleOneTime and scaleTwoTime LiveData strings of
 * the state view model. setState, invalidateAll and the LiveData callbacks routed through
 * onFieldChange record changes as bits in mDirtyFlags, under the instance lock. requestRebind
 * later runs executeBindings. That method takes and clears the flags, moves the observers to
 * whichever LiveData the current model returns, and writes the values it reads into the two text
 * views. Bit 0x4 (a new model) or bit 0x8 (full invalidation) refreshes both views; bits 0x1 and
 * 0x2 each refresh only their own view.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class HeaderCompositionScaleDataComparisonDetailListBindingImpl extends HeaderCompositionScaleDataComparisonDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression get fixed slots after the bound ones: tvTitle
        // goes to bindings[3] and the other id to bindings[4].
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.v2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderCompositionScaleDataComparisonDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 and 2 are the two bound text views, and 3 and
        // 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderCompositionScaleDataComparisonDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 is scaleOneTime (the farther record) and 1 is scaleTwoTime (the nearer one).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared, then setRootTag stores
        // this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.tvValue1.setTag(null);
        this.tvValue2.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings fills both text views even before any state
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 lies inside both the 0xd and
                // 0xe masks and so selects every branch in executeBindings.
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
        // Only the state variable is accepted; any other id returns false, so callers can tell the
        // value was not applied.
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 marks the model itself as changed, which forces both LiveData to be read and
            // re-registered on the next rebind.
            mDirtyFlags |= 0x4L;
        }
        // mState is @Bindable, so observers of getState hear about the new model before the views
        // update.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // scaleOneTime and 1 for scaleTwoTime. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateScaleOneTime((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeStateScaleTwoTime((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScaleOneTime(LiveData<String> State, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScaleTwoTime(LiveData<String> State, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change flagged while the views
            // are being written lands in fresh flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel State = mState;
        java.lang.String stateScaleOneTimeGetValue = null;
        java.lang.String stateScaleTwoTimeGetValue = null;

        // 0xf covers all four flags; the inner masks decide which LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: scaleOneTime changed, a new model, or full invalidation.
            // Example: setState alone gives 0x4, and 0x4 & 0xd is nonzero, so this branch runs; a
            // scaleTwoTime change alone gives 0x2, and 0x2 & 0xd is zero, so it is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> stateScaleOneTimeGetValueState = null;
                    if (State != null) {
                        // read state.scaleOneTime
                        stateScaleOneTimeGetValueState = State.getScaleOneTime();
                    }
                    // Moves the slot 0 observer to the LiveData the model returns now and drops
                    // the previous one; with no model the value passed is null and the slot is
                    // left unobserved.
                    updateLiveDataRegistration(0, stateScaleOneTimeGetValueState);
                    // read state.scaleOneTime.getValue()
                    stateScaleOneTimeGetValue = (stateScaleOneTimeGetValueState != null) ? stateScaleOneTimeGetValueState.getValue() : null;
            }
            // 0xe is 0x2, 0x4 and 0x8, the scaleTwoTime counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> stateScaleTwoTimeGetValueState = null;
                    if (State != null) {
                        // read state.scaleTwoTime
                        stateScaleTwoTimeGetValueState = State.getScaleTwoTime();
                    }
                    updateLiveDataRegistration(1, stateScaleTwoTimeGetValueState);
                    // read state.scaleTwoTime.getValue()
                    stateScaleTwoTimeGetValue = (stateScaleTwoTimeGetValueState != null) ? stateScaleTwoTimeGetValueState.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read, so the view is written only when its value was just
            // read; a null value is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue1, stateScaleOneTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue2, stateScaleTwoTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.scaleOneTime
        flag 1 (0x2L): state.scaleTwoTime
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
