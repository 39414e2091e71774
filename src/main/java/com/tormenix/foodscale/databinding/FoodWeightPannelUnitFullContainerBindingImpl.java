/*
 * Runs the full unit selector. Each setter stores its value and sets a dirty bit, and the next
 * binding pass reads all four fields together and repaints the five unit labels. A label is drawn
 * as selected only when the buttons are enabled and unitLive equals that button's unit code, and
 * every other label gets the unselected colour and background. Clicks go through five numbered
 * listeners that forward a unit code and the current dev-entry flag to the panel config. Setters
 * can run in any order, because each one only marks bits.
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
 * The binding is the target of its own OnClickListener objects, which report back to
 * _internalCallbackOnClick with the id each was built with.
 */
public class FoodWeightPannelUnitFullContainerBindingImpl extends FoodWeightPannelUnitFullContainerBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no included layouts and no id-only views, mapBindings fills its slots only from the
     * root and the five unit labels.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback82;
    @NonNull
    private final android.view.View.OnClickListener mCallback83;
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    @NonNull
    private final android.view.View.OnClickListener mCallback80;
    @NonNull
    private final android.view.View.OnClickListener mCallback81;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into six slots. Slot 0 is the ConstraintLayout and
     * slots 1 to 5 are the oz, ml, lb:oz, g and fl.oz labels. The private constructor reorders
     * them into the base constructor's fl.oz, g, lb:oz, ml, oz order.
     */
    public FoodWeightPannelUnitFullContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FoodWeightPannelUnitFullContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read from the layout.
        this.mboundView0.setTag(null);
        this.tvUnitFlOz.setTag(null);
        this.tvUnitG.setTag(null);
        this.tvUnitLbOz.setTag(null);
        this.tvUnitMl.setTag(null);
        this.tvUnitOz.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback82 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        // Listener ids follow the view slots (1 oz, 2 ml, 3 lb:oz, 4 g, 5 fl.oz), not the unit
        // codes, and _internalCallbackOnClick switches on them.
        mCallback83 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone means a full refresh. It is part of every check that matters
                // (0x1c, 0x14, 0x10), so the first pass repaints, enables and attaches listeners
                // before any setter has run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code set values by BR id. An id this layout does not use returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.foodWeightPannelConfig == variableId) {
            setFoodWeightPannelConfig((com.tormenix.foodscale.view.FoodWeightPannelConfig) variable);
        }
        else if (BR.isDevEntry == variableId) {
            setIsDevEntry((java.lang.Boolean) variable);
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

    @Override
    public void setFoodWeightPannelConfig(@Nullable com.tormenix.foodscale.view.FoodWeightPannelConfig FoodWeightPannelConfig) {
        this.mFoodWeightPannelConfig = FoodWeightPannelConfig;
        synchronized(this) {
            // Bit 0x1 is in no repaint check, so a new config changes nothing on screen; it is
            // read only when a unit button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.foodWeightPannelConfig);
        super.requestRebind();
    }
    @Override
    public void setIsDevEntry(@Nullable java.lang.Boolean IsDevEntry) {
        this.mIsDevEntry = IsDevEntry;
        synchronized(this) {
            // Like the config bit, 0x2 triggers no repaint, because the dev-entry flag is only
            // read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDevEntry);
        super.requestRebind();
    }
    @Override
    public void setIsUnitEnable(@Nullable java.lang.Boolean IsUnitEnable) {
        this.mIsUnitEnable = IsUnitEnable;
        synchronized(this) {
            // Bit 0x4 is in both 0x1c and 0x14, so a new enable flag recolours all five labels and
            // resets their enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUnitEnable);
        super.requestRebind();
    }
    @Override
    public void setUnitLive(@Nullable java.lang.Integer UnitLive) {
        this.mUnitLive = UnitLive;
        synchronized(this) {
            // Bit 0x8 is in 0x1c but not in 0x14, so a new unit recolours the labels without
            // touching their enabled state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.unitLive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable is registered and there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.view.FoodWeightPannelConfig foodWeightPannelConfig = mFoodWeightPannelConfig;
        java.lang.Boolean isDevEntry = mIsDevEntry;
        java.lang.Boolean isUnitEnable = mIsUnitEnable;
        java.lang.Integer unitLive = mUnitLive;
        boolean isUnitEnableUnboxed = false;
        // one flag per unit button: ml = 2, g = 3, lb:oz = 4, fl.oz = 5, oz = 1
        boolean unitOzSelected = false;
        boolean unitMlSelected = false;
        boolean unitGSelected = false;
        boolean unitLbOzSelected = false;
        boolean unitFlOzSelected = false;

        if ((dirtyFlags & 0x1cL) != 0) {
            // safeUnbox turns a null flag into false, so the buttons count as disabled until a
            // value is set.
            isUnitEnableUnboxed = ViewDataBinding.safeUnbox(isUnitEnable);
            // the unit comparisons are only needed while the buttons are enabled
            if (isUnitEnableUnboxed) {
                // These bits are exactly the five that gate the comparisons below. The disabled
                // mask shares none of them, so with buttons disabled no comparison runs and every
                // selected flag stays false.
                dirtyFlags |= 0x100410500L;
            } else {
                dirtyFlags |= 0x80208280L;
            }
        }
        if ((dirtyFlags & 0x100410500L) != 0) {
            // A null unitLive unboxes to 0, which matches no button, so no label is selected.
            int unitLiveUnboxed = ViewDataBinding.safeUnbox(unitLive);
            unitOzSelected = (dirtyFlags & 0x10000L) != 0 && unitLiveUnboxed == 1;
            unitFlOzSelected = (dirtyFlags & 0x400000L) != 0 && unitLiveUnboxed == 5;
            unitLbOzSelected = (dirtyFlags & 0x100000000L) != 0 && unitLiveUnboxed == 4;
            unitGSelected = (dirtyFlags & 0x100L) != 0 && unitLiveUnboxed == 3;
            unitMlSelected = (dirtyFlags & 0x400L) != 0 && unitLiveUnboxed == 2;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Applying the enable flag again keeps every selected flag false while the buttons are
            // disabled.
            unitGSelected = isUnitEnableUnboxed && unitGSelected;
            unitMlSelected = isUnitEnableUnboxed && unitMlSelected;
            unitOzSelected = isUnitEnableUnboxed && unitOzSelected;
            unitFlOzSelected = isUnitEnableUnboxed && unitFlOzSelected;
            unitLbOzSelected = isUnitEnableUnboxed && unitLbOzSelected;
            // mark which colors and backgrounds have to be loaded
            dirtyFlags |= unitGSelected ? 0x4040000L : 0x2020000L;
            dirtyFlags |= unitMlSelected ? 0x5000L : 0x2800L;
            dirtyFlags |= unitOzSelected ? 0x10000040L : 0x8000020L;
            dirtyFlags |= unitFlOzSelected ? 0x41000000L : 0x20800000L;
            dirtyFlags |= unitLbOzSelected ? 0x400100000L : 0x200080000L;
        }
        int colorUnselected = 0;
        if ((dirtyFlags & 0x88a2000L) != 0) {
            // Each resource is fetched only if some label needs it. For example, 0x88a2000
            // collects one unselected bit from each of the five per-button masks.
            colorUnselected = getRoot().getContext().getColor(R.color.color_c1c1c1);
        }
        Drawable backgroundUnselected = null;
        if ((dirtyFlags & 0x222000820L) != 0) {
            backgroundUnselected = getRoot().getContext().getDrawable(R.color.transparent);
        }
        Drawable backgroundSelected = null;
        if ((dirtyFlags & 0x444001040L) != 0) {
            backgroundSelected = getRoot().getContext().getDrawable(R.drawable.shape_conner_ff_8);
        }
        int colorSelected = 0;
        if ((dirtyFlags & 0x11144000L) != 0) {
            colorSelected = getRoot().getContext().getColor(R.color.color_0a79c3);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Resources that were skipped stay null or 0, but each label reads only the resource
            // its own selected flag picks, and that one was loaded above.
            ViewBindingAdapter.setBackground(this.tvUnitFlOz, unitFlOzSelected ? backgroundSelected : backgroundUnselected);
            this.tvUnitFlOz.setTextColor(unitFlOzSelected ? colorSelected : colorUnselected);
            ViewBindingAdapter.setBackground(this.tvUnitG, unitGSelected ? backgroundSelected : backgroundUnselected);
            this.tvUnitG.setTextColor(unitGSelected ? colorSelected : colorUnselected);
            ViewBindingAdapter.setBackground(this.tvUnitLbOz, unitLbOzSelected ? backgroundSelected : backgroundUnselected);
            this.tvUnitLbOz.setTextColor(unitLbOzSelected ? colorSelected : colorUnselected);
            ViewBindingAdapter.setBackground(this.tvUnitMl, unitMlSelected ? backgroundSelected : backgroundUnselected);
            this.tvUnitMl.setTextColor(unitMlSelected ? colorSelected : colorUnselected);
            ViewBindingAdapter.setBackground(this.tvUnitOz, unitOzSelected ? backgroundSelected : backgroundUnselected);
            this.tvUnitOz.setTextColor(unitOzSelected ? colorSelected : colorUnselected);
        }
        // Listeners are attached only on a full refresh, because the callbacks look up the config
        // at click time and never need rebinding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvUnitFlOz.setOnClickListener(mCallback84);

            this.tvUnitG.setOnClickListener(mCallback83);

            this.tvUnitLbOz.setOnClickListener(mCallback82);

            this.tvUnitMl.setOnClickListener(mCallback81);

            this.tvUnitOz.setOnClickListener(mCallback80);
        }
        // Enabled state changes only with the enable flag or a full refresh, and a null flag
        // leaves every label disabled.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvUnitFlOz.setEnabled(isUnitEnableUnboxed);
            this.tvUnitG.setEnabled(isUnitEnableUnboxed);
            this.tvUnitLbOz.setEnabled(isUnitEnableUnboxed);
            this.tvUnitMl.setEnabled(isUnitEnableUnboxed);
            this.tvUnitOz.setEnabled(isUnitEnableUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current config and dev-entry flag at click time. It does nothing
        // when no config is set, and passes isDevEntry on even when it is null.
        switch(sourceId) {
            case 1: {
                java.lang.Boolean isDevEntry = mIsDevEntry;
                com.tormenix.foodscale.view.FoodWeightPannelConfig foodWeightPannelConfig = mFoodWeightPannelConfig;
                if (foodWeightPannelConfig != null) {
                    foodWeightPannelConfig.onChangeUnit(1, isDevEntry);
                }
                break;
            }
            case 2: {
                java.lang.Boolean isDevEntry = mIsDevEntry;
                com.tormenix.foodscale.view.FoodWeightPannelConfig foodWeightPannelConfig = mFoodWeightPannelConfig;
                if (foodWeightPannelConfig != null) {
                    foodWeightPannelConfig.onChangeUnit(2, isDevEntry);
                }
                break;
            }
            case 3: {
                java.lang.Boolean isDevEntry = mIsDevEntry;
                com.tormenix.foodscale.view.FoodWeightPannelConfig foodWeightPannelConfig = mFoodWeightPannelConfig;
                if (foodWeightPannelConfig != null) {
                    // Source id 3 is the lb:oz label and sends unit code 4, while id 4 is the g
                    // label and sends 3, matching the codes used for selection.
                    foodWeightPannelConfig.onChangeUnit(4, isDevEntry);
                }
                break;
            }
            case 4: {
                java.lang.Boolean isDevEntry = mIsDevEntry;
                com.tormenix.foodscale.view.FoodWeightPannelConfig foodWeightPannelConfig = mFoodWeightPannelConfig;
                if (foodWeightPannelConfig != null) {
                    foodWeightPannelConfig.onChangeUnit(3, isDevEntry);
                }
                break;
            }
            case 5: {
                java.lang.Boolean isDevEntry = mIsDevEntry;
                com.tormenix.foodscale.view.FoodWeightPannelConfig foodWeightPannelConfig = mFoodWeightPannelConfig;
                if (foodWeightPannelConfig != null) {
                    foodWeightPannelConfig.onChangeUnit(5, isDevEntry);
                }
                break;
            }
        }
    }
}
