/*
 * Keeps two parts of the favorite-food header in step with a FavoriteFoodViewModel: the selectMode
 * LiveData decides which of two containers is visible, and the isSelectAll LiveData feeds the
 * checkbox image. setState, invalidateAll and LiveData changes only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, clears them under the
 * same lock, and updates only the views whose bits were set. LiveData slot 0 holds selectMode and
 * slot 1 holds isSelectAll; onFieldChange relies on that numbering.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class HeaderFavoriteFoodBindingImpl extends HeaderFavoriteFoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the sort-by text view is located by id, in binding slot 4; the views at indexes 0
        // to 3 are found by mapBindings without an id entry.
        sViewsWithIds.put(R.id.tv_favorite_sort_by, 4);
    }

    public HeaderFavoriteFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover every index read from bindings in the private constructor,
        // which reads indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderFavoriteFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields; it matches the two LiveData slots that
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already located these views, so their tags are reset to null.
        this.cslContent.setTag(null);
        this.cslSelectAll.setTag(null);
        this.cslSortBy.setTag(null);
        this.imgSelect.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to refresh every view, even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which appears in both the 0xd and 0xe masks, so the next pass
                // recomputes both the visibilities and the checkbox image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, from a state change, a LiveData change or invalidateAll, means
            // views are stale until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.state is accepted; any other id returns false and leaves the binding unchanged.
        // A value of another type fails at the cast.
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FavoriteFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FavoriteFoodViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Flag 2 (0x4) is in both the 0xd and 0xe masks, so a new view model refreshes both
            // the containers and the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number matches updateLiveDataRegistration in executeBindings: 0 is
                // selectMode and 1 is isSelectAll. Unknown slots report no change.
                return onChangeStateSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateIsSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateSelectMode, int fieldId) {
        // Only the whole-object notification (BR._all) marks flag 0; returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsSelectAll, int fieldId) {
        // Same pattern for slot 1, setting flag 1 (0x2) so that only the checkbox branch runs
        // again.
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
        // The snapshot is taken and reset inside the lock, so a change that arrives while views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateSelectModeGetValueGone2Gone1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateSelectMode = null;
        java.lang.Integer stateSelectModeGetValue = null;
        com.tormenix.foodscale.viewmodel.FavoriteFoodViewModel State = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsSelectAll = null;
        java.lang.Boolean stateIsSelectAllGetValue = null;
        int stateSelectModeGetValueVisibleGone = 0;
        int cIconCheckboxNor = 0;
        int cIconCheckboxSel = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (State != null) {
                            // read state.selectMode
                            stateSelectMode = State.getSelectMode();
                        }
                        // Re-registers slot 0 on every pass with whatever LiveData the current
                        // state exposes, null included, so the observer follows a replaced view
                        // model.
                        updateLiveDataRegistration(0, stateSelectMode);


                        if (stateSelectMode != null) {
                            // read state.selectMode.getValue()
                            stateSelectModeGetValue = stateSelectMode.getValue();
                        }


                        // safeUnbox maps a null Integer to 0, so a missing state or value counts
                        // as "not 1". For example, a value of 1 hides cslSelectAll and shows
                        // cslSortBy; a value of 0 or null does the reverse.
                        boolean stateSelectModeGetValueBoolean4 = ViewDataBinding.safeUnbox(stateSelectModeGetValue) == 1;


                        if((dirtyFlags & 0xdL) != 0) {
                            if(stateSelectModeGetValueBoolean4) {
                                    dirtyFlags |= 0xa0L;
                            }
                            else {
                                    dirtyFlags |= 0x50L;
                            }
                        }


                        // read state.selectMode == 1 ? View.GONE : View.VISIBLE
                        stateSelectModeGetValueGone2Gone1 = ((stateSelectModeGetValueBoolean4) ? (View.GONE) : (View.VISIBLE));
                        // read state.selectMode == 1 ? View.VISIBLE : View.GONE
                        stateSelectModeGetValueVisibleGone = ((stateSelectModeGetValueBoolean4) ? (View.VISIBLE) : (View.GONE));
                }
                // Runs for flags 1, 2 or 3 (mask 0xe), so a selectMode change alone does not touch
                // the image.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (State != null) {
                            // read State.isSelectAll
                            stateIsSelectAll = State.isSelectAll();
                        }
                        updateLiveDataRegistration(1, stateIsSelectAll);


                        if (stateIsSelectAll != null) {
                            // read State.isSelectAll.getValue()
                            stateIsSelectAllGetValue = stateIsSelectAll.getValue();
                        }


                        // Both drawable ids are handed to the adapter together with the possibly
                        // null Boolean; the adapter makes the choice between them.
                        cIconCheckboxNor = R.drawable.icon_checkbox_nor;
                        cIconCheckboxSel = R.drawable.icon_checkbox_sel;
                }
        }
        // The visibilities are written only when flag 0, 2 or 3 is set; otherwise the values
        // computed above stay unused at their defaults.
        if ((dirtyFlags & 0xdL) != 0) {
            this.cslSelectAll.setVisibility(stateSelectModeGetValueGone2Gone1);
            this.cslSortBy.setVisibility(stateSelectModeGetValueVisibleGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Reached on flag 1, 2 or 3; stateIsSelectAllGetValue stays null when there is no
            // state or no LiveData.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.imgSelect, stateIsSelectAllGetValue, cIconCheckboxNor, cIconCheckboxSel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectMode
        flag 1 (0x2L): State.isSelectAll
        flag 2 (0x4L): state
        flag 3 (0x8L): null
        flag 4 (0x10L): state.selectMode == 1 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): state.selectMode == 1 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): state.selectMode == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): state.selectMode == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
