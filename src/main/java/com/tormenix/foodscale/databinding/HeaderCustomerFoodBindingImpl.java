/*
 * Keeps the customer-food header in step with a CustomerFoodViewModel by observing its
 * customerSelectAll and customerSelectMode LiveData and turning their values into the select-all
 * image and the visibility of two containers. setState and the LiveData callbacks in onFieldChange
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock, then refreshes only the views whose bits are set. Bit 0x1 stands for
 * the select-all LiveData, 0x2 for the select-mode LiveData, 0x4 for a new state object and 0x8
 * for a full invalidation.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class HeaderCustomerFoodBindingImpl extends HeaderCustomerFoodBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression map to their slot in the bindings array, after
        // slot 0 (mboundView0) and the tagged views in slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_favorite_sort_by, 4);
        sViewsWithIds.put(R.id.csl_add_custom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderCustomerFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, collects 6 views by tag or by the ids above into one array,
        // and passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderCustomerFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding can observe, matching localFieldId 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // again.
        this.cslSelectAll.setTag(null);
        this.cslSortBy.setTag(null);
        this.imgSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks root as belonging to this binding; invalidateAll then forces a first full pass
        // that reads whatever state has been set by that time.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x8 alone; 0x8 lies
                // in both masks 0xd and 0xe, so the next pass refreshes the image and both
                // visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, even one that neither mask checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.state is accepted; any other id leaves the binding unchanged and returns false
        // so the caller knows it was not used.
        boolean variableSet = true;
        if (BR.state == variableId) {
            // A non-null value of another type under BR.state makes this cast throw
            // ClassCastException.
            setState((com.tormenix.foodscale.viewmodel.CustomerFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.foodscale.viewmodel.CustomerFoodViewModel State) {
        // A null model is allowed: the next pass drops both LiveData observers and shows the
        // layout for a mode other than 1.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own state property, then asks for a rebind; 0x4
        // falls in both masks, so all three views refresh.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, 0 for
        // customerSelectAll and 1 for customerSelectMode; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCustomerSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateCustomerSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCustomerSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateCustomerSelectAll, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true lets the caller schedule a
        // rebind, and bit 0x1 limits that rebind to the select-all image.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCustomerSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateCustomerSelectMode, int fieldId) {
        // Same as above for the mode LiveData; bit 0x2 lies only in mask 0xe, so only the two
        // visibilities refresh.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set lands in mDirtyFlags again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // state customerSelectAll getValue()
        java.lang.Boolean stateCustomerSelectAllGetValue = null;
        // state
        com.tormenix.foodscale.viewmodel.CustomerFoodViewModel state = mState;
        // state customerSelectMode
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateCustomerSelectMode = null;
        // state customerSelectMode getValue()
        java.lang.Integer stateCustomerSelectModeGetValue = null;
        // state customerSelectAll
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateCustomerSelectAll = null;
        // safeUnbox(state customerSelectMode getValue()) == 1
        boolean stateCustomerSelectModeGetValueInt1 = false;
        int ivSelectVar = 0;
        int ivNoSelectVar = 0;
        // Visibility uses the raw View constants: 0 is View.VISIBLE and 8 is View.GONE.
        int vISVISIBLEVGONE = 0;
        int vISVISIBLEVGONE1 = 0;

        // The drawable ids are chosen only when the image will be updated (mask 0xd = 0x1 | 0x4 |
        // 0x8); otherwise they stay 0 and go unused.
        ivSelectVar = (dirtyFlags & 0xdL) != 0 ? R.drawable.icon_checkbox_nor  : 0; //int
        ivNoSelectVar = (dirtyFlags & 0xdL) != 0 ? R.drawable.icon_checkbox_sel  : 0; //int

        // 0xf covers all four input bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

                if((dirtyFlags & 0xdL) != 0) {

                        // With no state the LiveData stays null, so the registration below removes
                        // any earlier observer in slot 0 and the Boolean stays null.
                        if (state != null) {
                            // read state customerSelectAll
                            stateCustomerSelectAll = state.getCustomerSelectAll();
                        }
                        // Observes the current select-all LiveData in slot 0 and replaces the
                        // earlier one if the state or its LiveData changed, so later value changes
                        // arrive through onFieldChange case 0.
                        updateLiveDataRegistration(0, stateCustomerSelectAll);

                        if (stateCustomerSelectAll != null) {
                            // read state customerSelectAll.getValue()
                            stateCustomerSelectAllGetValue = stateCustomerSelectAll.getValue();
                        }
                }

                // Mask 0xe = 0x2 | 0x4 | 0x8 covers a changed mode, a changed state or a full
                // invalidation.
                if((dirtyFlags & 0xeL) != 0) {

                        if (state != null) {
                            // read state.customerSelectMode
                            stateCustomerSelectMode = state.getCustomerSelectMode();
                        }
                        // Observes the mode LiveData in slot 1, so its changes come back through
                        // onFieldChange case 1.
                        updateLiveDataRegistration(1, stateCustomerSelectMode);

                        if (stateCustomerSelectMode != null) {
                            // read state.customerSelectMode.getValue()
                            stateCustomerSelectModeGetValue = stateCustomerSelectMode.getValue();
                        }
                        // read safeUnbox(state.customerSelectMode.getValue()) == 1
                        stateCustomerSelectModeGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(stateCustomerSelectModeGetValue) == 1;
                    // Records in the local copy of the flags which branch of the mode test was
                    // taken; mDirtyFlags itself is not touched.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(stateCustomerSelectModeGetValueInt1) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(state.customerSelectMode.getValue()) == 1 ? View.VISIBLE : View.GONE
                        vISVISIBLEVGONE = (stateCustomerSelectModeGetValueInt1) ? (0) : (8);
                        // read safeUnbox(state.customerSelectMode.getValue()) == 1 ? View.GONE : View.VISIBLE
                        vISVISIBLEVGONE1 = (stateCustomerSelectModeGetValueInt1) ? (8) : (0);
                }
        }
        // Mode 1 makes cslSelectAll GONE (8) and cslSortBy VISIBLE (0); any other mode, including
        // a null state or a null value that safeUnbox turns into 0, gives the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cslSelectAll.setVisibility(vISVISIBLEVGONE1);
            this.cslSortBy.setVisibility(vISVISIBLEVGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the select-all Boolean, which may be null, together with the two checkbox
            // drawable ids to CustomViewBindingAdapter.setSrcByPassWordType for imgSelect.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.imgSelect, stateCustomerSelectAllGetValue, ivSelectVar, ivNoSelectVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
