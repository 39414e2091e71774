/*
 * Keeps the add-custom-food header layout in sync with an AddCustomerFoodViewModel and forwards
 * its clicks to an AddCustomerFoodConfig. Setting the state or config, or a change in one of six
 * observed values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots
 * and clears those bits and rewrites only the views whose bits were set. Five text views write
 * their edits back into the same view-model fields through inverse listeners. Three click
 * callbacks read the config only when a click happens.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * Acts as its own click target: each callback below carries a source id, and
 * _internalCallbackOnClick switches on that id to pick the config method.
 */
public class HeaderAddCustomerFoodBindingImpl extends HeaderAddCustomerFoodBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing nested to bind and hasPendingBindings
     * only needs to check this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id but never bound to an expression go in slots 14 to 37 of the bindings
        // array. Slots 0 to 13 hold the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_food_information, 14);
        sViewsWithIds.put(R.id.csl_customer_need, 15);
        sViewsWithIds.put(R.id.csl_customer_food_name, 16);
        sViewsWithIds.put(R.id.need_name, 17);
        sViewsWithIds.put(R.id.tv_customer_food_name, 18);
        sViewsWithIds.put(R.id.view_divider, 19);
        sViewsWithIds.put(R.id.csl_customer_food_pic, 20);
        sViewsWithIds.put(R.id.tv_customer_food_pic, 21);
        sViewsWithIds.put(R.id.view_divider_pic, 22);
        sViewsWithIds.put(R.id.csl_customer_food_serving_size, 23);
        sViewsWithIds.put(R.id.need_service_size, 24);
        sViewsWithIds.put(R.id.tv_customer_food_serving_size, 25);
        sViewsWithIds.put(R.id.img_arrow, 26);
        sViewsWithIds.put(R.id.view_divider1, 27);
        sViewsWithIds.put(R.id.csl_customer_food_calories, 28);
        sViewsWithIds.put(R.id.need_food_calories, 29);
        sViewsWithIds.put(R.id.tv_nutrition_facts, 30);
        sViewsWithIds.put(R.id.csl_carbs, 31);
        sViewsWithIds.put(R.id.view_divider2, 32);
        sViewsWithIds.put(R.id.csl_protein, 33);
        sViewsWithIds.put(R.id.view_divider3, 34);
        sViewsWithIds.put(R.id.csl_fat, 35);
        sViewsWithIds.put(R.id.tv_show_more, 36);
        sViewsWithIds.put(R.id.img_expand, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout0;
    /**
     * Kept here rather than in the superclass; the full rebind gives it the serving-size click
     * callback.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackShowMore;
    /**
     * Each listener is created once in the constructor with a fixed source id (1 picture, 2
     * serving size, 3 show more) and attached during the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackClickPic;
    @Nullable
    private final android.view.View.OnClickListener mCallbackChangeServiceSize;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Finds all 38 views under root once and hands the array to the private constructor, which
     * picks views out of it by slot.
     */
    public HeaderAddCustomerFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private HeaderAddCustomerFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, matching the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[22]
            );
        // Bound views are cleared of their layout tags once mapBindings has used those tags to
        // find them.
        this.cslExpand.setTag(null);
        this.etCarbs.setTag(null);
        this.etFat.setTag(null);
        this.etProtein.setTag(null);
        // Slot 0 is the layout root; slot 3 is the serving-size row that gets a click handler.
        this.boundLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.boundLayout3.setTag(null);
        this.tvCarbs.setTag(null);
        this.tvCustomerFoodCalories.setTag(null);
        this.tvCustomerFoodCaloriesValue.setTag(null);
        this.tvCustomerFoodPicValue.setTag(null);
        this.tvCustomerFoodValue.setTag(null);
        this.tvFat.setTag(null);
        this.tvProtein.setTag(null);
        this.tvUnitWeight.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallbackShowMore = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        // Field initializers, including the inverse listeners declared at the end of the class,
        // have already run by this point because they run right after super returns. So every
        // listener the first rebind attaches already exists.
        mCallbackClickPic = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        mCallbackChangeServiceSize = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // Without this the views would stay empty until a variable is set; mDirtyFlags starts at
        // -1 only so that hasPendingBindings reports true before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 is part of every mask tested in
                // executeBindings, so the pending field bits it wipes out are all covered anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the config bit 0x40 that changes no view, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a layout variable by its BR id. It returns false for an id other than
     * config or state, so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x40 marks the config. executeBindings tests no mask containing 0x40 alone, so a
            // new config changes no view; clicks read mConfig when they fire, so the new one is
            // still used.
            mDirtyFlags |= 0x40L;
        }
        // Notify first, then rebind. Observers of this binding learn of the new value even though
        // the views update later, during the scheduled rebind.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x80 marks the state; it appears in every field mask (0x181 to 0x1a0), so a new
            // view model rereads and re-registers all six observed values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when an observed value fires; the local id is the first argument
        // passed to updateRegistration or updateLiveDataRegistration. A true return tells the
        // library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCustomerFoodCal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateCustomerFoodName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateFoodServiceSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateCustomerFoodCarbs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateCustomerFoodProtein((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateCustomerFoodFat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 5 never occur because only those ids are registered; returning false
        // causes no rebind.
        return false;
    }
    private boolean onChangeStateCustomerFoodCal(androidx.databinding.ObservableField<java.lang.String> StateCustomerFoodCal, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id sets the bit; any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCustomerFoodName(androidx.databinding.ObservableField<java.lang.String> StateCustomerFoodName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The serving size is LiveData, so the library passes its changes in with BR._all. It is only
     * observed once a lifecycle owner is set on this binding.
     */
    private boolean onChangeStateFoodServiceSize(androidx.lifecycle.MutableLiveData<java.lang.String> StateFoodServiceSize, int fieldId) {
        // Bit 0x4 drives the unit-weight text; compare 0x1 for calories, 0x2 name, 0x8 carbs, 0x10
        // protein, 0x20 fat.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCustomerFoodCarbs(androidx.databinding.ObservableField<java.lang.String> StateCustomerFoodCarbs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCustomerFoodProtein(androidx.databinding.ObservableField<java.lang.String> StateCustomerFoodProtein, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCustomerFoodFat(androidx.databinding.ObservableField<java.lang.String> StateCustomerFoodFat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind happens. Each value is read only if its bit, the state
     * bit 0x80 or the full bit 0x100 is set, and each view is written under the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch below sees the same view model even if setState
        // runs meanwhile.
        com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel state = mState;
        java.lang.String carbsText = null;
        java.lang.String fatText = null;
        java.lang.String proteinText = null;
        java.lang.String caloriesText = null;
        android.graphics.drawable.Drawable iconAddCorner = null;
        java.lang.String stateCustomerFoodCalGet = null;
        java.lang.String stateCustomerFoodNameGet = null;
        java.lang.String stateFoodServiceSizeGetValue = null;
        java.lang.String stateCustomerFoodCarbsStringGF = null;
        java.lang.String stateCustomerFoodProteinStringGF = null;
        java.lang.String stateCustomerFoodFatStringGF = null;

        // labels and the picture placeholder only change on a full rebind
        if ((dirtyFlags & 0x100L) != 0) {
            // Labels come from resources and are built only on a full rebind. If key_carbs
            // resolves to X, the carbs label reads "X (g)"; the heat key gets " (kcal)" instead.
            java.lang.String keyCarbs = getRoot().getContext().getString(R.string.key_carbs);
            java.lang.String keyFat1 = getRoot().getContext().getString(R.string.key_fat1);
            iconAddCorner = getRoot().getContext().getDrawable(R.mipmap.icon_add_corner);
            java.lang.String keyProtein = getRoot().getContext().getString(R.string.key_protein);
            java.lang.String keyHeat = getRoot().getContext().getString(R.string.key_heat);
            carbsText = (keyCarbs) + (" (g)");
            fatText = (keyFat1) + (" (g)");
            proteinText = (keyProtein) + (" (g)");
            caloriesText = (keyHeat) + (" (kcal)");
        }

        // 0x1bf is every bit except the config bit 0x40. A pass caused only by setConfig therefore
        // skips all reads below and writes nothing.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Example: a calories change sets 0x1; 0x1 & 0x181 is nonzero, so only this block and
            // the calories setText below run. A new state (0x80) enters all six blocks.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> stateCustomerFoodCal = null;
                if (state != null) {
                    // read state.customerFoodCal
                    stateCustomerFoodCal = state.getCustomerFoodCal();
                }
                // Runs even when the field is null: registering null drops the listener on the old
                // view model's field, so a replaced view model stops triggering rebinds.
                updateRegistration(0, stateCustomerFoodCal);
                if (stateCustomerFoodCal != null) {
                    // read state.customerFoodCal.get()
                    stateCustomerFoodCalGet = stateCustomerFoodCal.get();
                }
            }
            // Same pattern with local id 1; a null state or field leaves the text null, which
            // clears the view.
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> stateCustomerFoodName = null;
                if (state != null) {
                    // read state.customerFoodName
                    stateCustomerFoodName = state.getCustomerFoodName();
                }
                updateRegistration(1, stateCustomerFoodName);
                if (stateCustomerFoodName != null) {
                    // read state.customerFoodName.get()
                    stateCustomerFoodNameGet = stateCustomerFoodName.get();
                }
            }
            // Service size uses LiveData, so it is registered through the LiveData path and read
            // with getValue instead of get.
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> stateFoodServiceSize = null;
                if (state != null) {
                    // read state.foodServiceSize
                    stateFoodServiceSize = state.getFoodServiceSize();
                }
                // Registers under local id 2, which onFieldChange routes to
                // onChangeStateFoodServiceSize.
                updateLiveDataRegistration(2, stateFoodServiceSize);
                if (stateFoodServiceSize != null) {
                    // read state.foodServiceSize.getValue()
                    stateFoodServiceSizeGetValue = stateFoodServiceSize.getValue();
                }
            }
            // Carbs, protein and fat follow the calories pattern with local ids 3, 4 and 5 and
            // bits 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> stateCustomerFoodCarbs = null;
                if (state != null) {
                    // read state.customerFoodCarbs
                    stateCustomerFoodCarbs = state.getCustomerFoodCarbs();
                }
                updateRegistration(3, stateCustomerFoodCarbs);
                if (stateCustomerFoodCarbs != null) {
                    // read state.customerFoodCarbs.get()
                    stateCustomerFoodCarbsStringGF = stateCustomerFoodCarbs.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> stateCustomerFoodProtein = null;
                if (state != null) {
                    // read state.customerFoodProtein
                    stateCustomerFoodProtein = state.getCustomerFoodProtein();
                }
                updateRegistration(4, stateCustomerFoodProtein);
                if (stateCustomerFoodProtein != null) {
                    // read state.customerFoodProtein.get()
                    stateCustomerFoodProteinStringGF = stateCustomerFoodProtein.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> stateCustomerFoodFat = null;
                if (state != null) {
                    // read state.customerFoodFat
                    stateCustomerFoodFat = state.getCustomerFoodFat();
                }
                updateRegistration(5, stateCustomerFoodFat);
                if (stateCustomerFoodFat != null) {
                    // read state.customerFoodFat.get()
                    stateCustomerFoodFatStringGF = stateCustomerFoodFat.get();
                }
            }
        }

        // Listeners and static labels are attached once per full rebind. They do not depend on the
        // state, so changing the view model does not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {
            // The expand row calls back with source id 3, which reaches config.showMore.
            this.cslExpand.setOnClickListener(mCallbackShowMore);
            // Attaches only the after-change hook, so each edit in the carbs field calls the
            // inverse listener that writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarbs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarbsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFatandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProtein, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProteinandroidTextAttrChanged);
            // The serving-size row uses source id 2 and the picture view uses id 1; both go
            // through the shared setSingleClick adapter instead of a plain click listener.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.boundLayout3, mCallbackChangeServiceSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarbs, carbsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerFoodCalories, caloriesText);
            // The calories and name views get the same write-back watcher as the nutrient edit
            // fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCustomerFoodCaloriesValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCustomerFoodCaloriesValueandroidTextAttrChanged);
            // The add-corner icon is set only on a full rebind; nothing here replaces it when the
            // state changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvCustomerFoodPicValue, iconAddCorner);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvCustomerFoodPicValue, mCallbackClickPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCustomerFoodValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCustomerFoodValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFat, fatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProtein, proteinText);
        }
        // Writing into an edit field fires its watcher, which sets the same value back into the
        // view model. TextViewBindingAdapter.setText skips text that is unchanged, which ends that
        // cycle.
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarbs, stateCustomerFoodCarbsStringGF);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFat, stateCustomerFoodFatStringGF);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProtein, stateCustomerFoodProteinStringGF);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerFoodCaloriesValue, stateCustomerFoodCalGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerFoodValue, stateCustomerFoodNameGet);
        }
        // tvUnitWeight has no inverse listener, so the serving size only flows from the view model
        // to the view.
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitWeight, stateFoodServiceSizeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mConfig at click time; if no config has been set, the click is dropped
        // without error.
        switch(sourceId) {
            case 1: {
                // Config != null
                boolean configJavaLangObjectNull = false;
                // Config
                com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig Config = mConfig;

                // Case 1 comes from the picture view and calls clickPic.
                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {


                    // Config.clickPic()
                    Config.clickPic();
                }
                break;
            }
            // Case 2 comes from the serving-size row and calls changeServiceSize.
            case 2: {
                // Config != null
                boolean configJavaLangObjectNull = false;
                // Config
                com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig Config = mConfig;

                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {


                    // Config.changeServiceSize()
                    Config.changeServiceSize();
                }
                break;
            }
            // Case 3 comes from the expand row and calls showMore.
            case 3: {
                // Config != null
                boolean configJavaLangObjectNull = false;
                // Config
                com.tormenix.foodscale.activity.AddCustomerFoodActivity.AddCustomerFoodConfig Config = mConfig;

                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {


                    // Config.showMore()
                    Config.showMore();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCarbsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit. It sets the field, which notifies
        // onFieldChange, sets bit 0x8 and schedules a rebind that writes the same text back.
        @Override
        public void onChange() {
            // writes the edited text back into state.customerFoodCarbs
            java.lang.String the = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCarbs);
            // state
            com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel state = mState;

            // With no state, or a view model whose carbs field is null, the edit stays only in the
            // view and is not stored.
            if (state != null) {
                // read state.customerFoodCarbs
                androidx.databinding.ObservableField<java.lang.String> stateCustomerFoodCarbs = state.getCustomerFoodCarbs();

                if (stateCustomerFoodCarbs != null) {
                    stateCustomerFoodCarbs.set(the);
                }
            }
        }
    };
    /**
     * Same write-back for the fat field; the resulting change sets bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etFatandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into state.customerFoodFat
            java.lang.String the = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFat);
            // state
            com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel state = mState;

            if (state != null) {
                // read state.customerFoodFat
                androidx.databinding.ObservableField<java.lang.String> stateCustomerFoodFat = state.getCustomerFoodFat();

                if (stateCustomerFoodFat != null) {
                    stateCustomerFoodFat.set(the);
                }
            }
        }
    };
    /**
     * Same write-back for the protein field; the resulting change sets bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etProteinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into state.customerFoodProtein
            java.lang.String the = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProtein);
            // state
            com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel state = mState;

            if (state != null) {
                // read state.customerFoodProtein
                androidx.databinding.ObservableField<java.lang.String> stateCustomerFoodProtein = state.getCustomerFoodProtein();

                if (stateCustomerFoodProtein != null) {
                    stateCustomerFoodProtein.set(the);
                }
            }
        }
    };
    /**
     * Writes the calories text back into customerFoodCal, so bit 0x1 is set and the value is
     * reapplied on the next pass.
     */
    private androidx.databinding.InverseBindingListener tvCustomerFoodCaloriesValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into state.customerFoodCal
            java.lang.String the = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCustomerFoodCaloriesValue);
            // state
            com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel state = mState;

            if (state != null) {
                // read state.customerFoodCal
                androidx.databinding.ObservableField<java.lang.String> stateCustomerFoodCal = state.getCustomerFoodCal();

                if (stateCustomerFoodCal != null) {
                    stateCustomerFoodCal.set(the);
                }
            }
        }
    };
    /**
     * Writes the food-name text back into customerFoodName; the resulting change sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener tvCustomerFoodValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into state.customerFoodName
            java.lang.String the = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCustomerFoodValue);
            // state
            com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel state = mState;

            if (state != null) {
                // read state.customerFoodName
                androidx.databinding.ObservableField<java.lang.String> stateCustomerFoodName = state.getCustomerFoodName();

                if (stateCustomerFoodName != null) {
                    stateCustomerFoodName.set(the);
                }
            }
        }
    };
}
