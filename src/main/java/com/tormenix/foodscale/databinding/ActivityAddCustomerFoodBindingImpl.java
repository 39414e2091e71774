/*
 * Concrete binding for the activity_add_customer_food layout: it maps eight views, observes one
 * LiveData (state.isEditMode()) and pushes variable values into views through a dirty-bit scheme.
 * Setters and the LiveData callback set bits in mDirtyFlags and request a rebind; executeBindings
 * then copies and clears the bits under the lock and updates only the views whose inputs changed.
 * Bit 0x10 is the full-invalidate bit, and only it wires the three click listeners and the
 * status-bar padding. Clicks on the back, delete and add views reach _internalCallbackOnClick with
 * ids 1, 2 and 3, which call goBack, deleteCustomerFood or saveCustomerFood on the current config
 * when it is non-null.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class ActivityAddCustomerFoodBindingImpl extends ActivityAddCustomerFoodBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the two containers that take no binding expression to their slots in the
        // bindings array: csl_title to 6 and csl_bottom to 7, matching the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_title, 6);
        sViewsWithIds.put(R.id.csl_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityAddCustomerFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, only isEditMode as field 0; slots 7 and 6 are
        // the containers, 1 the back icon, 3 the delete icon, 4 the list and 5 the add button,
        // while 0 (root layout) and 2 (title text) are kept privately below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each bound view has its tag reset to null, and setRootTag then attaches this binding to
        // the root view.
        this.imgBack.setTag(null);
        this.imgDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rcyContent.setTag(null);
        this.userManagerAddMemberBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Run last so the first binding pass covers every view, after all fields and listeners
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it in; this is enough because every mask tested
                // in executeBindings (0x13, 0x18, 0x10, 0x14) contains 0x10, so all views update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not use, for example BR.item (58), so the
        // caller can tell the value was not applied.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.AddCustomerFoodAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel State) {
        // The value is stored before the bit is set so the rebind reads it; bit 0x2 makes
        // executeBindings read isEditMode again and move the LiveData registration.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.AddCustomerFoodAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 only triggers the RecyclerView adapter assignment (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 only triggers a new read of the food title (mask 0x18); click handlers read
            // mConfig when clicked, so they need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isEditMode LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsEditMode, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; any other fieldId returns false and
        // leaves the flags alone.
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel State = mState;
        java.lang.Boolean stateIsEditModeGetValue = null;
        com.tormenix.foodscale.adapter.AddCustomerFoodAdapter Adapter = mAdapter;
        java.lang.String configGetFoodTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsEditMode = null;
        int stateIsEditModeViewVISIBLEViewGONE = 0;
        com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig Config = mConfig;
        java.lang.Boolean stateIsEditModeGetValueAndroidDatabindingSafeUnbox = false;

        // 0x13 covers bit 0x1 (the LiveData value), 0x2 (state) and 0x10 (full invalidate).
        if ((dirtyFlags & 0x13L) != 0) {



                if (State != null) {
                    // read state.isEditMode()
                    StateIsEditMode = State.isEditMode();
                }
                // Called even when StateIsEditMode is null, so replacing or clearing state moves
                // the observer off the old LiveData.
                updateLiveDataRegistration(0, StateIsEditMode);


                if (StateIsEditMode != null) {
                    // read state.isEditMode().getValue()
                    stateIsEditModeGetValue = StateIsEditMode.getValue();
                }


                // read ViewDataBinding.safeUnbox(state.isEditMode().getValue())
                stateIsEditModeGetValueAndroidDatabindingSafeUnbox = ViewDataBinding.safeUnbox(stateIsEditModeGetValue);
            if((dirtyFlags & 0x13L) != 0) {
                // Bit 0x40 marks the true branch and 0x20 the false branch, as the flag map below
                // lists.
                if(stateIsEditModeGetValueAndroidDatabindingSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(state.isEditMode().getValue()) ? View.VISIBLE : View.GONE
                stateIsEditModeViewVISIBLEViewGONE = ((stateIsEditModeGetValueAndroidDatabindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 covers bit 0x8 (config) and 0x10 (full invalidate).
        if ((dirtyFlags & 0x18L) != 0) {



                // configGetFoodTitle stays null when config is null, and that null goes to the
                // title view.
                if (Config != null) {
                    // read config.getFoodTitle()
                    configGetFoodTitle = Config.getFoodTitle();
                }
        }
        // Listeners and padding depend on no variable, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback51);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgDelete, mCallback52);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.userManagerAddMemberBtn, mCallback53);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // GONE rather than INVISIBLE, so outside edit mode the delete icon also takes no
            // space.
            this.imgDelete.setVisibility(stateIsEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, configGetFoodTitle);
        }
        // 0x14 covers bit 0x4 (adapter) and 0x10 (full invalidate).
        if ((dirtyFlags & 0x14L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyContent, Adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match those given to the listeners in the constructor: 1 imgBack, 2 imgDelete, 3
        // userManagerAddMemberBtn.
        switch(sourceId) {
            case 1: {
                // config
                com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig Config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // mConfig is read when the click happens; with no config set, a back click does
                // nothing.
                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {




                    Config.goBack();
                }
                break;
            }
            case 2: {
                // config
                com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig Config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // With no config set, a delete click does nothing.
                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {




                    Config.deleteCustomerFood();
                }
                break;
            }
            case 3: {
                // config
                com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig Config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // With no config set, a click on the add button does nothing.
                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {




                    Config.saveCustomerFood();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isEditMode()
        flag 1 (0x2L): state
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): null
        flag 5 (0x20L): state.isEditMode() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): state.isEditMode() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
