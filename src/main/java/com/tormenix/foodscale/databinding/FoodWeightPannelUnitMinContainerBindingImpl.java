/*
 * Drives a two-option unit picker, with one text view for grams and one for millilitres: each is
 * coloured, given a background and enabled from the bound isUnitEnable and unitLive values, and a
 * tap on either sends a unit code to the bound FoodWeightPannelConfig. Each setter stores its
 * value, ORs its bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits in one step and updates only the views whose inputs changed.
 * isDevEntry and the config are not used when drawing. They are read fresh in the click handler,
 * so the latest values reach onChangeUnit.
 */
package com.tormenix.foodscale.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * Implementing the click Listener lets both per-view OnClickListener objects route back into
 * _internalCallbackOnClick with their own source id.
 */
public class FoodWeightPannelUnitMinContainerBindingImpl extends FoodWeightPannelUnitMinContainerBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    public FoodWeightPannelUnitMinContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated root, with no includes and no id-only
        // views. Index 0 is the root ConstraintLayout, 1 the millilitre text view and 2 the gram
        // text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FoodWeightPannelUnitMinContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags mapBindings matched on; from here the views are reached through their
        // fields, not by tag.
        this.mboundView0.setTag(null);
        this.tvUnitG.setTag(null);
        this.tvUnitMl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // Source ids are what _internalCallbackOnClick switches on: id 2 goes on the gram view and
        // sends unit 3, and id 1 goes on the millilitre view and sends unit 2. Both listeners
        // exist before invalidateAll, so the first full pass attaches non-null listeners.
        mCallback31 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x10 alone is enough because every mask
                // executeBindings tests (0x1c, 0x10, 0x14) contains it.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A wrong-typed value for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isDevEntry == variableId) {
            setIsDevEntry((java.lang.Boolean) variable);
        }
        else if (BR.foodWeightPannelConfig == variableId) {
            setFoodWeightPannelConfig((com.tormenix.foodscale.view.FoodWeightPannelConfig) variable);
        }
        else if (BR.isUnitEnable == variableId) {
            setIsUnitEnable((java.lang.Boolean) variable);
        }
        else if (BR.unitLive == variableId) {
            setUnitLive((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDevEntry(@Nullable java.lang.Boolean IsDevEntry) {
        this.mIsDevEntry = IsDevEntry;
        synchronized(this) {
            // Bit 0x1 is in none of the masks executeBindings tests, so this value changes no
            // view; it is only read when a unit view is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDevEntry);
        super.requestRebind();
    }
    public void setFoodWeightPannelConfig(@Nullable com.tormenix.foodscale.view.FoodWeightPannelConfig FoodWeightPannelConfig) {
        this.mFoodWeightPannelConfig = FoodWeightPannelConfig;
        synchronized(this) {
            // Like bit 0x1, bit 0x2 drives no view; the config is only used by the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.foodWeightPannelConfig);
        super.requestRebind();
    }
    public void setIsUnitEnable(@Nullable java.lang.Boolean IsUnitEnable) {
        this.mIsUnitEnable = IsUnitEnable;
        synchronized(this) {
            // Bit 0x4 feeds both the colour pass (mask 0x1c) and the enabled pass (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUnitEnable);
        super.requestRebind();
    }
    public void setUnitLive(@Nullable java.lang.Integer UnitLive) {
        this.mUnitLive = UnitLive;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1c, so a new unit changes the highlight but not whether
            // the views are enabled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.unitLive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setter running during this pass raises
            // fresh bits and another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Snapshots the fields so the whole pass works from one consistent pair of values.
        java.lang.Boolean isUnitEnable = mIsUnitEnable;
        java.lang.Integer unitLive = mUnitLive;
        boolean unitEnabled = false;
        boolean unitGSelected = false;
        boolean unitMlSelected = false;
        int tvUnitGTextColor = 0;
        int tvUnitMlTextColor = 0;
        Drawable tvUnitGBackground = null;
        Drawable tvUnitMlBackground = null;

        // Mask 0x1c combines isUnitEnable, unitLive and invalidateAll.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read isUnitEnable
                unitEnabled = ViewDataBinding.safeUnbox(isUnitEnable);
            // A null or false isUnitEnable unboxes to false, leaving both views unselected
            // whatever unitLive holds.
            if (unitEnabled) {
                // read unitLive: 3 selects grams, 2 selects millilitres
                int unitLiveInt = ViewDataBinding.safeUnbox(unitLive);
                // Example: with isUnitEnable true, unitLive 3 selects grams and 2 selects
                // millilitres. Any other value, including null unboxed to 0, selects neither.
                unitGSelected = unitLiveInt == 3;
                unitMlSelected = unitLiveInt == 2;
            }
            int unselectedColor = getRoot().getContext().getColor(R.color.color_c1c1c1);
            Drawable unselectedBackground = getRoot().getContext().getDrawable(R.color.transparent);
            int selectedColor = 0;
            Drawable selectedBackground = null;
            // The highlight resources are fetched only when one option is selected. Otherwise
            // selectedColor stays 0 and selectedBackground null, and the ternaries below pick only
            // the unselected values.
            if (unitGSelected || unitMlSelected) {
                selectedColor = getRoot().getContext().getColor(R.color.color_0a79c3);
                selectedBackground = getRoot().getContext().getDrawable(R.drawable.shape_conner_ff_8);
            }
            // Trace for unitLive 3: the gram view gets color_0a79c3 on shape_conner_ff_8, while
            // the millilitre view keeps color_c1c1c1 on transparent.
            tvUnitGTextColor = unitGSelected ? selectedColor : unselectedColor;
            tvUnitGBackground = unitGSelected ? selectedBackground : unselectedBackground;
            tvUnitMlBackground = unitMlSelected ? selectedBackground : unselectedBackground;
            tvUnitMlTextColor = unitMlSelected ? selectedColor : unselectedColor;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners attach only on the full pass; the callback fields are final, so they never
            // need attaching again.
            this.tvUnitG.setOnClickListener(mCallback32);
            this.tvUnitMl.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.tvUnitG, tvUnitGBackground);
            this.tvUnitG.setTextColor(tvUnitGTextColor);
            ViewBindingAdapter.setBackground(this.tvUnitMl, tvUnitMlBackground);
            this.tvUnitMl.setTextColor(tvUnitMlTextColor);
        }
        // Mask 0x14 is isUnitEnable or invalidateAll. Both views share one enabled state, so with
        // the option off neither view delivers a click and the unit cannot be switched.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvUnitG.setEnabled(unitEnabled);
            this.tvUnitMl.setEnabled(unitEnabled);
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // isDevEntry
        java.lang.Boolean isDevEntry = mIsDevEntry;
        // Values are taken as they stand at tap time, not as of the last executeBindings pass.
        boolean foodWeightPannelConfigOnChangeUnitNotNull = false;
        // foodWeightPannelConfig
        com.tormenix.foodscale.view.FoodWeightPannelConfig foodWeightPannelConfig = mFoodWeightPannelConfig;
        com.tormenix.foodscale.view.FoodWeightPannelConfig foodWeightPannelConfigOnChangeUnit = null;



        // An unknown source id does nothing, and a null config makes either tap a no-op.
        switch(sourceId) {
            case 1: {
                foodWeightPannelConfigOnChangeUnit = foodWeightPannelConfig;
                // foodWeightPannelConfig != null
                foodWeightPannelConfigOnChangeUnitNotNull = (foodWeightPannelConfigOnChangeUnit) != (null);
                if (foodWeightPannelConfigOnChangeUnitNotNull) {



                    // The millilitre view (source 1) passes unit 2, the value executeBindings
                    // highlights as millilitres, plus isDevEntry, which may be null.
                    foodWeightPannelConfig.onChangeUnit(2, isDevEntry);
                }
                break;
            }
            case 2: {
                foodWeightPannelConfigOnChangeUnit = foodWeightPannelConfig;
                // foodWeightPannelConfig != null
                foodWeightPannelConfigOnChangeUnitNotNull = (foodWeightPannelConfigOnChangeUnit) != (null);
                if (foodWeightPannelConfigOnChangeUnitNotNull) {



                    // The gram view (source 2) passes unit 3, matching unitLive 3, which
                    // highlights grams.
                    foodWeightPannelConfig.onChangeUnit(3, isDevEntry);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): isDevEntry
        flag 1 (0x2L): foodWeightPannelConfig
        flag 2 (0x4L): isUnitEnable
        flag 3 (0x8L): unitLive
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
