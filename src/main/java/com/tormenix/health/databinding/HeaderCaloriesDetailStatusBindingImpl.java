/*
 * Binds the calories detail header layout and keeps it in step with its variables. The static id
 * table and mapBindings collect nineteen views into an array, which the constructor passes to the
 * parent binding. The setters record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings then uses those bits to show or hide the edit area from the view model's isToday
 * LiveData, attach the edit click listener, and apply status bar padding after a full
 * invalidation. The LiveData is observed through slot 0, so a change to its value comes back
 * through onFieldChange and sets a dirty bit of its own.
 */
package com.tormenix.health.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class HeaderCaloriesDetailStatusBindingImpl extends HeaderCaloriesDetailStatusBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Slots 0 and 1 have no id entry
        // here and are read back in the constructor as the two bound layouts. The highest slot,
        // 18, is why the array size passed to mapBindings is 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_anchor, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tx_edit, 5);
        sViewsWithIds.put(R.id.cl_remaining, 6);
        sViewsWithIds.put(R.id.tv_remaining_value, 7);
        sViewsWithIds.put(R.id.tv_remaining_unit, 8);
        sViewsWithIds.put(R.id.tv_calories_status, 9);
        sViewsWithIds.put(R.id.progress_remaining, 10);
        sViewsWithIds.put(R.id.cl_intake_container, 11);
        sViewsWithIds.put(R.id.iv_intake_icon, 12);
        sViewsWithIds.put(R.id.tv_intake_label, 13);
        sViewsWithIds.put(R.id.tv_intake_value, 14);
        sViewsWithIds.put(R.id.cl_burn_container, 15);
        sViewsWithIds.put(R.id.iv_burn_icon, 16);
        sViewsWithIds.put(R.id.tv_burn_label, 17);
        sViewsWithIds.put(R.id.tv_burn_value, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HeaderCaloriesDetailStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private HeaderCaloriesDetailStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, the same slot 0 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the parent
        // constructor's parameter order, so the array indices are not sequential: slot 15 is
        // passed first, then 11.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.tormenix.common.view.CaloriesProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings read, so no binding tag stays on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first bind with only the full-invalidation bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It alone triggers the status bar padding, and
                // because it is part of masks 0x15 and 0x18 it also re-runs the visibility and
                // click steps.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than the three handled returns false so the caller knows the variable was
        // not taken.
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.activitys.CaloriesDetailActivity.CaloriesDetailConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.activitys.CaloriesViewModel) variable);
        }
        else if (32 == variableId) {
            setEditListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.activitys.CaloriesDetailActivity.CaloriesDetailConfig Config) {
        // The value is only stored: executeBindings never reads mConfig, so no bit is set and no
        // rebind is requested.
        this.mConfig = Config;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.ui.activitys.CaloriesViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 marks the view model as changed. Together with 0x1 and 0x10 it forms the 0x15
            // mask that re-reads isToday.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable routes to setState.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setEditListener(@Nullable android.view.View.OnClickListener EditListener) {
        this.mEditListener = EditListener;
        synchronized(this) {
            // 0x8 marks the listener as changed; with 0x10 it forms the 0x18 mask for the click
            // step.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isToday LiveData registered in executeBindings. Any other slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsToday, int fieldId) {
        // Only a fieldId of 0, meaning the whole value changed, sets 0x1 and returns true to ask
        // for a rebind.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a setter that runs during the bind sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.activitys.CaloriesViewModel state = mState;
        android.view.View.OnClickListener editListener = mEditListener;
        int stateInvisibleStateVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsToday = null;
        boolean stateIsTodayGetValue = false;

        // This block runs on a LiveData change, a view model change, or a full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {
            if (state != null) {
                // read state.isToday()
                stateIsToday = state.isToday();
            }
            // Registers the current LiveData in slot 0, replacing any earlier one. With a null
            // state this passes null, which stops observation.
            updateLiveDataRegistration(0, stateIsToday);

        // read safeUnbox(state.isToday().getValue())
        stateIsTodayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsToday != null ? stateIsToday.getValue() : null);
    if((dirtyFlags & 0x15L) != 0) {
        if(stateIsTodayGetValue) {
                // 0x40 and 0x20 only record which branch was taken; no later step in this method
                // tests them.
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
            // read safeUnbox(state.isToday().getValue()) ? View.VISIBLE : View.GONE
            stateInvisibleStateVisible = (stateIsTodayGetValue ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full invalidation, so the padding is not re-applied on each
            // state or listener change.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Re-runs on a listener change or a full invalidation; a null listener is passed on
            // unchanged.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, editListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Applies the visibility computed above. When the 0x15 mask is clear, both this step
            // and the computation are skipped, so the default of 0 is never applied.
            this.mboundView1.setVisibility(stateInvisibleStateVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
