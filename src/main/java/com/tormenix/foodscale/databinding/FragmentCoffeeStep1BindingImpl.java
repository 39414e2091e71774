/*
 * Keeps the coffee-weight edit text and the view model's coffeeWeight field in sync in both
 * directions, and forwards taps on the lock view to the config object. Setters and observable
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * applies only the work each bit calls for. Typed text flows back through the inverse listener.
 * The tap path reads mConfig only when the click arrives.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class FragmentCoffeeStep1BindingImpl extends FragmentCoffeeStep1Binding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to bindings-array
     * slots 3 to 6; slots 0 to 2 are views found through their binding tags, including the root at
     * 0 and the edit text at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_measure_coffee_title, 3);
        sViewsWithIds.put(R.id.tv_measure_coffee_tip, 4);
        sViewsWithIds.put(R.id.csl_coffee_weight, 5);
        sViewsWithIds.put(R.id.tv_coffee_unit, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback67;
    /**
     * Installed as the edit text's watcher in executeBindings, it copies the current text into
     * state.coffeeWeight. If state or its coffeeWeight field is null, the typed text is dropped
     * and the model is left unchanged.
     */
    private InverseBindingListener etCoffeeWeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.coffeeWeight.get()
            //         is state.coffeeWeight.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCoffeeWeight);
            // localize variables for thread safety
            // state
            com.tormenix.foodscale.viewmodel.CoffeeStepViewModel state = mState;
            // state.coffeeWeight != null
            boolean stateCoffeeWeightJavaLangObjectNull = false;
            // state.coffeeWeight
            androidx.databinding.ObservableField<java.lang.String> stateCoffeeWeight = null;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateCoffeeWeight = state.getCoffeeWeight();

                stateCoffeeWeightJavaLangObjectNull = (stateCoffeeWeight) != (null);
                if (stateCoffeeWeightJavaLangObjectNull) {




                    stateCoffeeWeight.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): state.coffeeWeight
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/


    public FragmentCoffeeStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCoffeeStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot; slot 0 is used for state.coffeeWeight through
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etCoffeeWeight.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x8 bit alone passes both the 0xb and 0x8 masks in
                // executeBindings, so every binding step runs on the next pass.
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
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.CoffeeStepViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.fragment.CoffeeStep1Fragment.CoffeeStep1Config) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.foodscale.viewmodel.CoffeeStepViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.foodscale.fragment.CoffeeStep1Fragment.CoffeeStep1Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 lies outside the 0xb mask, so a config change alone updates no view; the
            // click handler reads mConfig directly instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateCoffeeWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCoffeeWeight(androidx.databinding.ObservableField<java.lang.String> StateCoffeeWeight, int fieldId) {
        // Only a whole-object change marks the text dirty; any other field id is ignored.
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
            // Copying and clearing the flags in one locked step means a change that arrives while
            // views are updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateCoffeeWeightGet = null;
        com.tormenix.foodscale.viewmodel.CoffeeStepViewModel state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateCoffeeWeight = null;
        com.tormenix.foodscale.fragment.CoffeeStep1Fragment.CoffeeStep1Config config = mConfig;



        // Mask 0xb covers coffeeWeight (0x1), state (0x2) and the initial bind (0x8). Example:
        // after setState only, flags are 0x2, so 0x2 & 0xb is non-zero and the text is refreshed,
        // while 0x2 & 0x8 is zero and the watcher is not installed again.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (state != null) {
                        // read state.coffeeWeight
                        stateCoffeeWeight = state.getCoffeeWeight();
                    }
            // Passing null when state is null stops watching any previously registered field, so
            // an old model no longer drives this view.
            updateRegistration(0, stateCoffeeWeight);


                    if (stateCoffeeWeight != null) {
                        // read state.coffeeWeight.get()
                        stateCoffeeWeightGet = stateCoffeeWeight.get();
                    }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCoffeeWeight, stateCoffeeWeightGet);
        }
        // Only invalidateAll sets bit 0x8, so the text watcher and the single-click listener are
        // attached on the first bind and after a full invalidation, not on ordinary updates.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCoffeeWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCoffeeWeightandroidTextAttrChanged);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvLock, mCallback67);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.foodscale.fragment.CoffeeStep1Fragment.CoffeeStep1Config config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // sourceId is not checked because only one click callback, id 1, is created here; a tap
        // with no config set does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.lock();
        }
    }
}
