/*
 * Connects the footer_food_scale_measure views to a measure screen's state and config. The confirm
 * text view is enabled while state.confirmEnable holds true, and a tap on it calls confirmAdd on
 * the bound config. The confirmEnable LiveData is registered as observed slot 0, so its changes
 * arrive through onFieldChange, set bit 0x1 and lead to a new executeBindings pass. Replacing
 * state or invalidating the whole binding re-reads and re-registers it. Only setState and
 * setConfig mark flags and request a rebind; the three adapters and fwavm are stored without one.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class FooterFoodScaleMeasureBindingImpl extends FooterFoodScaleMeasureBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // csl_confirm is looked up by id into slot 2, while slots 0 and 1 hold the root and the
        // confirm text, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.csl_confirm, 2);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback79;

    public FooterFoodScaleMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FooterFoodScaleMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observation slot 0, which executeBindings uses for
        // state.confirmEnable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.dialogContent.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Callback id 1 exists before invalidateAll, so the first full pass attaches a non-null
        // listener. The click handler ignores the id because there is only this one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because both masks executeBindings tests, 0x80 and 0x91,
                // contain it.
                mDirtyFlags = 0x80L;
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
        // A wrong-typed value for a known id throws ClassCastException from the cast; unknown ids
        // return false.
        if (BR.mAdapter == variableId) {
            setMAdapter((com.tormenix.foodscale.adapter.AddFoodMealAdapter) variable);
        }
        else if (BR.dAdapter == variableId) {
            setDAdapter((com.tormenix.foodscale.adapter.FoodUnitAdapter) variable);
        }
        else if (BR.fwavm == variableId) {
            setFwavm((com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel) variable);
        }
        else if (BR.aAdapter == variableId) {
            setAAdapter((com.tormenix.foodscale.adapter.FoodUnitAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.dialog.FoodScaleMeasureDialog.FoodScaleMeasureConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable com.tormenix.foodscale.adapter.AddFoodMealAdapter MAdapter) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind. The same
        // holds for setDAdapter, setFwavm and setAAdapter, and executeBindings reads none of them.
        this.mMAdapter = MAdapter;
    }
    @Override
    public void setDAdapter(@Nullable com.tormenix.foodscale.adapter.FoodUnitAdapter DAdapter) {
        this.mDAdapter = DAdapter;
    }
    @Override
    public void setFwavm(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel Fwavm) {
        this.mFwavm = Fwavm;
    }
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is in mask 0x91, so a new state re-reads confirmEnable and moves the
            // LiveData registration to the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAAdapter(@Nullable com.tormenix.foodscale.adapter.FoodUnitAdapter AAdapter) {
        this.mAAdapter = AAdapter;
    }
    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.dialog.FoodScaleMeasureDialog.FoodScaleMeasureConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x40 is in no mask that executeBindings tests; config is only read when the
            // confirm view is tapped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the confirmEnable LiveData registered in executeBindings; any other
                // slot is reported as unhandled.
                return onChangeStateConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConfirmEnable, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true, which has the base class
        // schedule a rebind. Any other field id is ignored.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a change that arrives mid-pass
            // raises fresh bits and another pass.
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel state = mState;
        MutableLiveData<Boolean> stateConfirmEnable = null;
        com.tormenix.foodscale.dialog.FoodScaleMeasureDialog.FoodScaleMeasureConfig config = mConfig;
        boolean androidXDatabindingViewDataBindingSafeUnboxStateConfirmEnable = false;

        // Mask 0x91 combines confirmEnable changed, state replaced and invalidateAll.
        if ((dirtyFlags & 0x91L) != 0) {


                if (state != null) {
                    // read state.confirmEnable
                    stateConfirmEnable = state.getConfirmEnable();
                }
                // Runs even when stateConfirmEnable is null, in which case slot 0 watches nothing
                // and an old state's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, stateConfirmEnable);

                // Example: a null state, a null LiveData or a LiveData holding null all unbox to
                // false, so the confirm view stays disabled until the value is true.
                androidXDatabindingViewDataBindingSafeUnboxStateConfirmEnable = androidx.databinding.ViewDataBinding.safeUnbox(stateConfirmEnable != null ? stateConfirmEnable.getValue() : null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener goes on only in the full pass; how clicks are filtered is left to
            // CommonViewBindingAdapter.setSingleClick.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvConfirm, mCallback79);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.tvConfirm.setEnabled(androidXDatabindingViewDataBindingSafeUnboxStateConfirmEnable);
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.foodscale.dialog.FoodScaleMeasureDialog.FoodScaleMeasureConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // Config is read at tap time, so the last config set is used even though setConfig
        // triggers no view change. With no config a tap does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.confirmAdd();
        }
    }

    /* flag mapping
        flag 0 (0x1L): state.confirmEnable
        flag 4 (0x10L): state
        flag 6 (0x40L): config
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
