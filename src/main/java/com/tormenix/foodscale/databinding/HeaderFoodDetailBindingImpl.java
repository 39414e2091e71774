/*
 * Binds the food detail header layout to six variables: two config objects, the food-weight view
 * model, the app view model, the detail view model and a meal adapter. Setters and observer
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose masks overlap them. Two inverse listeners
 * copy typed weights back into the weight view model, and three click listeners route through
 * _internalCallbackOnClick to the config objects. The two included panels receive values and the
 * lifecycle owner from here, and are executed at the end of each pass.
 */
package com.tormenix.foodscale.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.module_network.bean.FoodDetailBean;
import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.FoodDetailActivity;
import com.tormenix.foodscale.adapter.AddFoodMealAdapter;
import com.tormenix.foodscale.bindingadapter.NatureScaleBindingAdapter;
import com.tormenix.foodscale.viewmodel.FoodDetailViewModel;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.FoodWeightViewModel;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.CustomViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

// 食物详情页头部的data binding实现类
public class HeaderFoodDetailBindingImpl extends HeaderFoodDetailBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    // 内嵌布局的配置
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // 控件ID映射
    private static final android.util.SparseIntArray sViewsWithIds;

    // 输入框变化监听
    private InverseBindingListener inputServiceSizeInverseListener = new InverseBindingListener() {
        // Runs after each edit of inputServiceSize, through the text watcher installed in the full
        // pass of executeBindings. It copies the text into fwstate's manualEntry, which makes the
        // binding two-way. If there is no fwstate or no field, the edit is not stored. Setting the
        // field reports localFieldId 3, which sets bit 0x8, and the next pass calls setText on the
        // same EditText. TextViewBindingAdapter.setText leaves the view alone when the text has
        // not changed, so the round trip stops there.
        @Override
        public void onChange() {
            // 获取输入框中的文本
            String textValue = TextViewBindingAdapter.getTextString(inputServiceSize);
            // 获取FoodWeightViewModel
            FoodWeightViewModel fwstate = mFwstate;
            if (fwstate != null) {
                // 获取手动输入的ObservableField
                ObservableField<String> manualEntry = fwstate.getManualEntry();
                if (manualEntry != null) {
                    manualEntry.set(textValue);
                }
            }
        }
    };

    /**
     * Same two-way path for the pound input tvInputLb, with manualEntryLb as the target. A change
     * to that field reports localFieldId 23 (bit 0x800000), and the next pass writes the value
     * back into tvInputLb.
     */
    private InverseBindingListener tvInputLbInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取tvInputLb中的文本
            String textValue = TextViewBindingAdapter.getTextString(tvInputLb);
            // 获取FoodWeightViewModel
            FoodWeightViewModel fwstate = mFwstate;
            if (fwstate != null) {
                // 获取手动输入磅的ObservableField
                ObservableField<String> manualEntryLb = fwstate.getManualEntryLb();
                if (manualEntryLb != null) {
                    manualEntryLb.set(textValue);
                }
            }
        }
    };

    // 脏标记
    private long mDirtyFlags = -1L;

    // 根布局
    private final ConstraintLayout rootLayout;

    // 蓝牙图标
    private final ImageView bluetoothIcon;

    // 手动输入组
    private final Group manualEntryGroup;

    // 单位切换的容器布局
    private final ConstraintLayout detailLayout;

    // 总糖
    private final TextView realtimeTotalSugarView;

    // 膳食纤维
    private final TextView realtimeDieFiberView;

    // 胆固醇
    private final TextView realtimeCholestero;

    // 展开图标
    private final ImageView expandIcon;

    // 设备称重点击监听
    private final View.OnClickListener equipmentWeighingClickListener;

    // 切换条目监听
    private final View.OnClickListener changeEntryClickListener;

    // 展开更多监听
    private final View.OnClickListener expandClickListener;

    static {
        // Seventy binding slots in all. The view in slot 18 (detailLayout) hosts the unit panel
        // include, whose binding lands in slot 32. The view in slot 19 hosts the device-centre
        // panel include, whose binding lands in slot 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        sIncludes.setIncludes(18, new String[]{"food_weight_pannel_unit_full_container"}, new int[]{32},
                new int[]{R.layout.food_weight_pannel_unit_full_container});
        sIncludes.setIncludes(19, new String[]{"food_weight_pannel_dev_center"}, new int[]{33},
                new int[]{R.layout.food_weight_pannel_dev_center});
        // Views that have an id but no binding expression get slots 34 to 69, and mapBindings
        // finds them by id. Some of these, such as slot 58 and slot 60, are handed to the base
        // class unlike the rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_top_information, 34);
        sViewsWithIds.put(R.id.csl_pic_info, 35);
        sViewsWithIds.put(R.id.siv_food_image, 36);
        sViewsWithIds.put(R.id.csl_less_nutri, 37);
        sViewsWithIds.put(R.id.csl_cal_container, 38);
        sViewsWithIds.put(R.id.actv_cal_name, 39);
        sViewsWithIds.put(R.id.csl_carbs_container, 40);
        sViewsWithIds.put(R.id.actv_carbs_name, 41);
        sViewsWithIds.put(R.id.csl_protein_container, 42);
        sViewsWithIds.put(R.id.actv_protein_name, 43);
        sViewsWithIds.put(R.id.csl_fat_container, 44);
        sViewsWithIds.put(R.id.actv_fat_name, 45);
        sViewsWithIds.put(R.id.csl_customer_need, 46);
        sViewsWithIds.put(R.id.csl_customer_food_name, 47);
        sViewsWithIds.put(R.id.tv_customer_food_name, 48);
        sViewsWithIds.put(R.id.view_divider, 49);
        sViewsWithIds.put(R.id.csl_customer_food_serving_size, 50);
        sViewsWithIds.put(R.id.tv_customer_food_serving_size, 51);
        sViewsWithIds.put(R.id.view_divider1, 52);
        sViewsWithIds.put(R.id.csl_customer_food_calories, 53);
        sViewsWithIds.put(R.id.ly_food_weight_panel, 54);
        sViewsWithIds.put(R.id.csl_weighing_head, 55);
        sViewsWithIds.put(R.id.csl_manual_entry_content, 56);
        sViewsWithIds.put(R.id.csl_manuall_input, 57);
        sViewsWithIds.put(R.id.csl_input, 58);
        sViewsWithIds.put(R.id.v_input_lb_underline, 59);
        sViewsWithIds.put(R.id.tv_divider, 60);
        sViewsWithIds.put(R.id.v_second_underline, 61);
        sViewsWithIds.put(R.id.csl_meal_type, 62);
        sViewsWithIds.put(R.id.tv_meal_type, 63);
        sViewsWithIds.put(R.id.tv_nutrition_facts, 64);
        sViewsWithIds.put(R.id.csl_total_sugars, 65);
        sViewsWithIds.put(R.id.view_divider2, 66);
        sViewsWithIds.put(R.id.csl_die_fiber, 67);
        sViewsWithIds.put(R.id.view_divider3, 68);
        sViewsWithIds.put(R.id.csl_cholesterol, 69);
    }

    // 构造函数
    public HeaderFoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns a 70-entry array indexed by slot. The
        // private constructor then casts each entry to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }

    // 构造函数
    private HeaderFoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of locally observed fields. It matches localFieldId 0 to 24 in
        // onFieldChange, so every id passed to updateRegistration or updateLiveDataRegistration
        // must stay below it. The remaining arguments hand the base class its views by slot.
        super(bindingComponent, root, 25,
                (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[39],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[41],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (androidx.appcompat.widget.AppCompatTextView) bindings[45],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[43],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[38],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[40],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[69],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[53],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[47],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[50],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[46],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[67],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
                (com.tormenix.foodscale.databinding.FoodWeightPannelDevCenterBinding) bindings[33],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[44],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[58],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[37],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[56],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[57],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[62],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[35],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[42],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[34],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[65],
                (com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding) bindings[32],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[55],
                (android.widget.EditText) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[54],
                (androidx.recyclerview.widget.RecyclerView) bindings[22],
                (com.google.android.material.imageview.ShapeableImageView) bindings[36],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[48],
                (android.widget.TextView) bindings[51],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[60],
                (android.widget.TextView) bindings[1],
                (android.widget.EditText) bindings[14],
                (android.widget.TextView) bindings[63],
                (android.widget.TextView) bindings[64],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[8],
                (android.view.View) bindings[59],
                (android.view.View) bindings[61],
                (android.view.View) bindings[49],
                (android.view.View) bindings[52],
                (android.view.View) bindings[66],
                (android.view.View) bindings[68]
        );
        // 初始化视图
        this.acivManualEditIcon.setTag(null);
        // Each bound view's tag is cleared because it served only to let mapBindings locate the
        // view.
        this.actvCalValue.setTag(null);
        this.actvCarbsValue.setTag(null);
        this.actvChangeEntry.setTag(null);
        this.actvFatValue.setTag(null);
        this.actvProteinValue.setTag(null);
        this.cslEquipmentWeighing.setTag(null);
        // The included panel bindings are attached as contained bindings, so they are tied into
        // this binding's lifecycle and rebind scheduling.
        setContainedBinding(this.cslEquipmentWeighingContent);
        this.cslExpand.setTag(null);
        this.cslManualEntry.setTag(null);
        setContainedBinding(this.cslUnitChange);
        this.inputServiceSize.setTag(null);
        this.lyChangeEntry.setTag(null);
        // Views the base class does not expose are kept here as final fields, taken from slots 0,
        // 11, 15, 18, 24, 26, 28 and 31.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bluetoothIcon = (android.widget.ImageView) bindings[11];
        this.bluetoothIcon.setTag(null);
        this.manualEntryGroup = (androidx.constraintlayout.widget.Group) bindings[15];
        this.manualEntryGroup.setTag(null);
        this.detailLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.detailLayout.setTag(null);
        this.realtimeTotalSugarView = (android.widget.TextView) bindings[24];
        this.realtimeTotalSugarView.setTag(null);
        this.realtimeDieFiberView = (android.widget.TextView) bindings[26];
        this.realtimeDieFiberView.setTag(null);
        this.realtimeCholestero = (android.widget.TextView) bindings[28];
        this.realtimeCholestero.setTag(null);
        this.expandIcon = (android.widget.ImageView) bindings[31];
        this.expandIcon.setTag(null);
        this.rcyMeal.setTag(null);
        this.tvCholesterol.setTag(null);
        this.tvCustomerFoodCalories.setTag(null);
        this.tvCustomerFoodCaloriesValue.setTag(null);
        this.tvCustomerFoodValue.setTag(null);
        this.tvDieFiber.setTag(null);
        this.tvFoodName.setTag(null);
        this.tvInputLb.setTag(null);
        this.tvShowMore.setTag(null);
        this.tvTotalSugars.setTag(null);
        this.tvUnit.setTag(null);
        this.tvUnitCal.setTag(null);
        this.tvUnitWeight.setTag(null);
        // Stores this binding on the root view so it can later be recovered from the view.
        setRootTag(root);
        // 初始化OnClickListener
        equipmentWeighingClickListener = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        changeEntryClickListener = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        expandClickListener = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        // The first invalidateAll sets the full-pass bit. The first executeBindings therefore
        // fills every view and installs the listeners and text watchers. It also means the initial
        // -1 in mDirtyFlags is overwritten before any pass reads it.
        invalidateAll();
    }

    // 无效化所有动态变量
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80000000 is the full-pass bit, and every mask tested in executeBindings contains
            // it. Assigning instead of OR-ing drops other pending bits, and the full bit covers
            // all of them anyway.
            mDirtyFlags = 0x80000000L;
        }
        // The included panels track their own dirty state, so they must be invalidated separately
        // for a full refresh to reach them.
        cslUnitChange.invalidateAll();
        cslEquipmentWeighingContent.invalidateAll();
        requestRebind();
    }

    // 判断是否有待处理绑定
    @Override
    public boolean hasPendingBindings() {
        // Work can be pending in this binding or in either included panel. The method reports true
        // if any of the three has dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cslUnitChange.hasPendingBindings()) {
            return true;
        }
        if (cslEquipmentWeighingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 设置变量
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id to the typed setters. An id this layout does not declare returns
        // false and changes nothing. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.FoodDetailActivity.FoodDetailFoodConfig) variable);
        }
        else if (BR.fwavm == variableId) {
            setFwavm((com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel) variable);
        }
        else if (BR.fwstate == variableId) {
            setFwstate((com.tormenix.foodscale.viewmodel.FoodWeightViewModel) variable);
        }
        else if (BR.fwconfig == variableId) {
            setFwconfig((com.tormenix.foodscale.activity.FoodDetailActivity.FoodWeightConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.AddFoodMealAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // 设置配置
    @Override
    public void setConfig(com.tormenix.foodscale.activity.FoodDetailActivity.FoodDetailFoodConfig Config) {
        // Bit 0x2000000 appears in no mask in executeBindings, so setting config refreshes no
        // view. The config is read only when the expand row is clicked (source id 3).
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    // 设置FoodScaleAppViewModel
    @Override
    public void setFwavm(com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel Fwavm) {
        // Bit 0x4000000 is in the masks of the device-connected and bound-device branches.
        // Replacing the app view model therefore re-reads both LiveData values and moves their
        // observers to the new object.
        this.mFwavm = Fwavm;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.fwavm);
        super.requestRebind();
    }

    // 设置FoodWeightViewModel
    @Override
    public void setFwstate(com.tormenix.foodscale.viewmodel.FoodWeightViewModel Fwstate) {
        // Bit 0x8000000 is in the mask of each of the ten fwstate branches. A new fwstate
        // re-fetches and re-registers all of them. The inverse listeners read mFwstate at edit
        // time, so they start writing into the new object at once.
        this.mFwstate = Fwstate;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.fwstate);
        super.requestRebind();
    }

    // 设置FoodWeightConfig
    @Override
    public void setFwconfig(com.tormenix.foodscale.activity.FoodDetailActivity.FoodWeightConfig Fwconfig) {
        // Bit 0x10000000 drives only the block that passes fwconfig to both panels and refreshes
        // the tare listener. The click handlers read mFwconfig when they run.
        this.mFwconfig = Fwconfig;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.fwconfig);
        super.requestRebind();
    }

    // 设置FoodDetailViewModel
    @Override
    public void setState(com.tormenix.foodscale.viewmodel.FoodDetailViewModel State) {
        // Bit 0x20000000 is in every detail-view-model branch mask, so a new state re-reads all of
        // its LiveData. That covers the real-time nutrients, serving size, calories, expand state
        // and food detail.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    // 设置Adapter
    @Override
    public void setAdapter(com.tormenix.foodscale.adapter.AddFoodMealAdapter Adapter) {
        // Together with the full-pass bit, this bit forms the 0xc0000000 mask that alone guards
        // handing the adapter to the meal RecyclerView.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    // 设置LifecycleOwner
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included panels observe their own LiveData with the same
        // owner. LiveData-backed bindings do not update without one.
        super.setLifecycleOwner(lifecycleOwner);
        cslUnitChange.setLifecycleOwner(lifecycleOwner);
        cslEquipmentWeighingContent.setLifecycleOwner(lifecycleOwner);
    }

    // 字段变化时的回调
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used when the observable was registered in executeBindings. Each
        // handler ORs bit 1 << id into mDirtyFlags; for example, real-time protein is registered
        // as 20 and sets 0x100000. Ids 7 and 10 belong to the included panel bindings rather than
        // to view-model fields.
        switch (localFieldId) {
            case 0 :
                return onChangeStateRealTimeTotalSugar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateFoodServiceSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateExpandLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFwstateManualEntry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFwstateDeviceUnitLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStateRealTimeFat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateRealTimeCarbs((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                // 处理内嵌布局的变化
                return onChangeCslUnitChange((com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding) object, fieldId);
            case 8 :
                return onChangeFwstateIsJpDevLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeFwstateInputModelLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                // 处理内嵌布局的变化
                return onChangeCslEquipmentWeighingContent((com.tormenix.foodscale.databinding.FoodWeightPannelDevCenterBinding) object, fieldId);
            case 11 :
                return onChangeStateDetailFoodCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateRealTimeCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeFwstateDeviceOverWeight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeFwavmDeviceConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeStateRealTimeDieFiber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeFwstateDeviceWeightStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeStateFoodDetail((androidx.lifecycle.LiveData<com.example.module_network.bean.FoodDetailBean>) object, fieldId);
            case 18 :
                return onChangeFwstateDeviceTotalCal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeFwavmHasBindDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeStateRealTimeProtein((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeFwstateManualEntryUnitLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeFwstateDeviceEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeFwstateManualEntryLb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeStateRealTimeCholestero((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 24 reports no change, so no rebind is scheduled.
        return false;
    }

    // 以下是各字段变化的处理方法

    private boolean onChangeStateRealTimeTotalSugar(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealTimeTotalSugar, int fieldId) {
        // Only BR._all counts. That is the id reported when a LiveData emits or an ObservableField
        // is set. Returning true tells the base class a rebind is needed, and the bit restricts
        // the next pass to the views that use this value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFoodServiceSize(androidx.lifecycle.MutableLiveData<java.lang.String> StateFoodServiceSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpandLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateExpandLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * manualEntry is an ObservableField, registered with updateRegistration rather than as
     * LiveData. Its changes come through the same path, including changes made by the inverse
     * listener for inputServiceSize.
     */
    private boolean onChangeFwstateManualEntry(androidx.databinding.ObservableField<java.lang.String> FwstateManualEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwstateDeviceUnitLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> FwstateDeviceUnitLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRealTimeFat(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealTimeFat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRealTimeCarbs(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealTimeCarbs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslUnitChange(com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBinding CslUnitChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwstateIsJpDevLive(androidx.lifecycle.LiveData<java.lang.Boolean> FwstateIsJpDevLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwstateInputModelLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> FwstateInputModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCslEquipmentWeighingContent(com.tormenix.foodscale.databinding.FoodWeightPannelDevCenterBinding CslEquipmentWeighingContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDetailFoodCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateDetailFoodCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRealTimeCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealTimeCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwstateDeviceOverWeight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FwstateDeviceOverWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwavmDeviceConnected(androidx.lifecycle.LiveData<java.lang.Boolean> FwavmDeviceConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRealTimeDieFiber(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealTimeDieFiber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwstateDeviceWeightStr(androidx.lifecycle.LiveData<java.lang.String> FwstateDeviceWeightStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The food detail bean feeds two views, tvFoodName and tvCustomerFoodValue. Both are refreshed
     * under mask 0xa0020000, which contains this bit.
     */
    private boolean onChangeStateFoodDetail(androidx.lifecycle.LiveData<com.example.module_network.bean.FoodDetailBean> StateFoodDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwstateDeviceTotalCal(androidx.lifecycle.LiveData<java.lang.String> FwstateDeviceTotalCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwavmHasBindDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FwavmHasBindDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRealTimeProtein(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealTimeProtein, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwstateManualEntryUnitLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> FwstateManualEntryUnitLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwstateDeviceEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FwstateDeviceEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwstateManualEntryLb(androidx.databinding.ObservableField<java.lang.String> FwstateManualEntryLb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 is the highest local-field bit (id 24). The setter bits start directly above
     * it, at 0x2000000.
     */
    private boolean onChangeStateRealTimeCholestero(androidx.lifecycle.MutableLiveData<java.lang.String> StateRealTimeCholestero, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    // 绑定数据
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the pass is
        // running sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so a setter called mid-pass cannot mix two objects
        // within one pass.
        FoodScaleAppViewModel fwavm = mFwavm;
        FoodWeightViewModel fwstate = mFwstate;
        FoodDetailActivity.FoodWeightConfig fwconfig = mFwconfig;
        FoodDetailViewModel state = mState;
        AddFoodMealAdapter adapter = mAdapter;

        // 营养素标题（带单位）
        String cholesterolLabel = null;
        String totalSugarsLabel = null;
        String dietaryFiberLabel = null;
        String caloriesLabel = null;
        // Labels depend only on string resources, so they are built only in the full pass. Each is
        // the resource text plus a unit suffix; for example, the cholesterol label ends in " (mg)"
        // and the calories label in " (kcal)".
        if ((dirtyFlags & 0x80000000L) != 0) {
            String dietaryFiber = getRoot().getContext().getString(R.string.key_dietary_fiber);
            String totalSugars = getRoot().getContext().getString(R.string.key_total_sugars);
            String heat = getRoot().getContext().getString(R.string.key_heat);
            String cholesterol = getRoot().getContext().getString(R.string.key_cholesterol);
            dietaryFiberLabel = dietaryFiber + " (g)";
            totalSugarsLabel = totalSugars + " (g)";
            caloriesLabel = heat + " (kcal)";
            cholesterolLabel = cholesterol + " (mg)";
        }

        int arrowDownIcon = 0;
        int arrowUpIcon = 0;
        // The arrow drawable ids are needed only when the expand state may have changed. The
        // setter that uses them runs under the same mask, so the 0 defaults are never applied.
        if ((dirtyFlags & 0xa0000004L) != 0) {
            arrowDownIcon = R.drawable.icon_arrow_down_blue;
            arrowUpIcon = R.drawable.icon_arrow_up_blue;
        }

        int bluetoothDisconnectedIcon = 0;
        int bluetoothConnectedIcon = 0;
        // The same applies to the two bluetooth icon ids, which the icon setter uses only under
        // mask 0x84004000.
        if ((dirtyFlags & 0x84004000L) != 0) {
            bluetoothDisconnectedIcon = R.mipmap.icon_bluetooth_disconnected_32;
            bluetoothConnectedIcon = R.mipmap.icon_bluetooth_connect_32;
        }

        int bindDeviceVisibility = 0;
        Boolean deviceConnectedValue = null;
        // The outer mask combines both inner masks, so the app-view-model block is skipped when
        // neither the connected flag nor the bound-device flag can have changed.
        if ((dirtyFlags & 0x84084000L) != 0) {
            if ((dirtyFlags & 0x84004000L) != 0) {
                LiveData<Boolean> deviceConnected = null;
                if (fwavm != null) {
                    deviceConnected = fwavm.getDeviceConnected();
                }
                // Registering under id 14 replaces any earlier observer for that slot. When fwavm
                // or its LiveData is null, passing null drops the old observer.
                updateLiveDataRegistration(14, deviceConnected);
                if (deviceConnected != null) {
                    deviceConnectedValue = deviceConnected.getValue();
                }
            }
            if ((dirtyFlags & 0x84080000L) != 0) {
                MutableLiveData<Boolean> hasBindDevice = null;
                if (fwavm != null) {
                    hasBindDevice = fwavm.getHasBindDevice();
                }
                updateLiveDataRegistration(19, hasBindDevice);
                // safeUnbox turns a null or missing value into false. In that case the equipment
                // area, the entry switch and the bluetooth icon are all set to GONE.
                boolean hasBindDeviceValue = ViewDataBinding.safeUnbox(hasBindDevice != null ? hasBindDevice.getValue() : null);
                if ((dirtyFlags & 0x84080000L) != 0) {
                    dirtyFlags |= hasBindDeviceValue ? 549755813888L : 274877906944L;
                }
                // 未绑定设备时隐藏设备相关控件
                bindDeviceVisibility = hasBindDeviceValue ? View.VISIBLE : View.GONE;
            }
        }

        String manualEntryValue = null;
        Integer deviceUnitValue = null;
        Boolean jpDevValue = null;
        boolean isManualInput = false;
        int equipmentContentVisibility = 0;
        int manualEntryVisibility = 0;
        Boolean deviceOverWeightValue = null;
        String deviceWeightStrValue = null;
        String deviceTotalCalValue = null;
        Integer manualEntryUnitValue = null;
        int manualEntryUnit = 0;
        int unitGroupVisibility = 0;
        float inputTextSize = 0.0F;
        float inputWidth = 0.0F;
        float editIconMarginBottom = 0.0F;
        Boolean deviceEnableValue = null;
        String manualEntryLbValue = null;
        // The outer mask is the union of the ten inner fwstate masks: the full-pass bit, the
        // fwstate setter bit, and local ids 3, 4, 8, 9, 13, 16, 18, 21, 22 and 23.
        if ((dirtyFlags & 0x88e52318L) != 0) {
            if ((dirtyFlags & 0x88000008L) != 0) {
                ObservableField<String> manualEntry = null;
                if (fwstate != null) {
                    manualEntry = fwstate.getManualEntry();
                }
                // ObservableFields use updateRegistration and LiveData use
                // updateLiveDataRegistration. Both report back through onFieldChange with the id
                // given here.
                updateRegistration(3, manualEntry);
                if (manualEntry != null) {
                    manualEntryValue = manualEntry.get();
                }
            }
            if ((dirtyFlags & 0x88000010L) != 0) {
                MutableLiveData<Integer> deviceUnitLive = null;
                if (fwstate != null) {
                    deviceUnitLive = fwstate.getDeviceUnitLive();
                }
                updateLiveDataRegistration(4, deviceUnitLive);
                if (deviceUnitLive != null) {
                    deviceUnitValue = deviceUnitLive.getValue();
                }
            }
            if ((dirtyFlags & 0x88000100L) != 0) {
                LiveData<Boolean> jpDevLive = null;
                if (fwstate != null) {
                    jpDevLive = fwstate.isJpDevLive();
                }
                updateLiveDataRegistration(8, jpDevLive);
                if (jpDevLive != null) {
                    jpDevValue = jpDevLive.getValue();
                }
            }
            if ((dirtyFlags & 0x88000200L) != 0) {
                MutableLiveData<Integer> inputModelLive = null;
                if (fwstate != null) {
                    inputModelLive = fwstate.getInputModelLive();
                }
                updateLiveDataRegistration(9, inputModelLive);
                // A missing value unboxes to 0, so only an input model of exactly 2 counts as
                // manual. For example, 2 shows the manual-entry area and hides the device panel,
                // while 1, 0 or null show the device panel.
                isManualInput = ViewDataBinding.safeUnbox(inputModelLive != null ? inputModelLive.getValue() : null) == 2;
                if ((dirtyFlags & 0x88000200L) != 0) {
                    // Marks which of the two entry-switch string resources below resolves to a
                    // real id. In manual mode the device-entry label is used, otherwise the
                    // manual-entry label. The switch therefore always names the other mode.
                    dirtyFlags |= isManualInput ? 144117421458849792L : 72058710729424896L;
                }
                // 输入模式为2时显示手动输入区域，隐藏设备称重区域
                equipmentContentVisibility = isManualInput ? View.GONE : View.VISIBLE;
                manualEntryVisibility = isManualInput ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x88002000L) != 0) {
                MutableLiveData<Boolean> deviceOverWeight = null;
                if (fwstate != null) {
                    deviceOverWeight = fwstate.getDeviceOverWeight();
                }
                updateLiveDataRegistration(13, deviceOverWeight);
                if (deviceOverWeight != null) {
                    deviceOverWeightValue = deviceOverWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x88010000L) != 0) {
                LiveData<String> deviceWeightStr = null;
                if (fwstate != null) {
                    deviceWeightStr = fwstate.getDeviceWeightStr();
                }
                updateLiveDataRegistration(16, deviceWeightStr);
                if (deviceWeightStr != null) {
                    deviceWeightStrValue = deviceWeightStr.getValue();
                }
            }
            if ((dirtyFlags & 0x88040000L) != 0) {
                LiveData<String> deviceTotalCal = null;
                if (fwstate != null) {
                    deviceTotalCal = fwstate.getDeviceTotalCal();
                }
                updateLiveDataRegistration(18, deviceTotalCal);
                if (deviceTotalCal != null) {
                    deviceTotalCalValue = deviceTotalCal.getValue();
                }
            }
            if ((dirtyFlags & 0x88200000L) != 0) {
                MutableLiveData<Integer> manualEntryUnitLive = null;
                if (fwstate != null) {
                    manualEntryUnitLive = fwstate.getManualEntryUnitLive();
                }
                updateLiveDataRegistration(21, manualEntryUnitLive);
                if (manualEntryUnitLive != null) {
                    manualEntryUnitValue = manualEntryUnitLive.getValue();
                }
                // A null unit unboxes to 0, which takes the non-4 sizes.
                manualEntryUnit = ViewDataBinding.safeUnbox(manualEntryUnitValue);
                // Unit 4 gives text size 28, input width 68 and icon margin 8, and shows the unit
                // group. Any other unit, for example 0 or 1, gives 36, 84 and 12 and hides the
                // group.
                boolean isUnitTypeFour = manualEntryUnit == 4;
                if ((dirtyFlags & 0x88200000L) != 0) {
                    dirtyFlags |= isUnitTypeFour ? 9605342170185728L : 4802671085092864L;
                }
                // 单位类型为4时使用较小的输入框尺寸
                unitGroupVisibility = isUnitTypeFour ? View.VISIBLE : View.GONE;
                inputTextSize = isUnitTypeFour ? 28.0F : 36.0F;
                inputWidth = isUnitTypeFour ? 68.0F : 84.0F;
                editIconMarginBottom = isUnitTypeFour ? 8.0F : 12.0F;
            }
            if ((dirtyFlags & 0x88400000L) != 0) {
                MutableLiveData<Boolean> deviceEnable = null;
                if (fwstate != null) {
                    deviceEnable = fwstate.getDeviceEnable();
                }
                updateLiveDataRegistration(22, deviceEnable);
                if (deviceEnable != null) {
                    deviceEnableValue = deviceEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x88800000L) != 0) {
                ObservableField<String> manualEntryLb = null;
                if (fwstate != null) {
                    manualEntryLb = fwstate.getManualEntryLb();
                }
                updateRegistration(23, manualEntryLb);
                if (manualEntryLb != null) {
                    manualEntryLbValue = manualEntryLb.get();
                }
            }
        }

        View.OnClickListener fwconfigTareClickLis = null;
        // The tare listener is fetched again whenever fwconfig may have changed. A null fwconfig
        // leaves the panel with a null listener.
        if ((dirtyFlags & 0x90000000L) != 0 && fwconfig != null) {
            fwconfigTareClickLis = fwconfig.tareClickLis();
        }

        String realtimeTotalSugarValue = null;
        MutableLiveData<String> foodServiceSize = null;
        String foodServiceSizeValue = null;
        Boolean expandValue = null;
        boolean isExpanded = false;
        String realtimeFatValue = null;
        String realtimeCarbsValue = null;
        String detailFoodCalValue = null;
        boolean detailFoodCalEmpty = false;
        String realtimeCalValue = null;
        String realtimeDieFiberValue = null;
        boolean foodDetailIsNull = false;
        String foodName = null;
        boolean foodNameEmpty = false;
        String realtimeProteinValue = null;
        String realtimeCholesteroValue = null;
        // The outer mask is the union of the detail-view-model branch masks: the full-pass bit,
        // the state setter bit, and local ids 0, 1, 2, 5, 6, 11, 12, 15, 17, 20 and 24.
        if ((dirtyFlags & 0xa1129867L) != 0) {
            if ((dirtyFlags & 0xa0000001L) != 0) {
                MutableLiveData<String> realtimeTotalSugar = null;
                if (state != null) {
                    realtimeTotalSugar = state.getRealtimeTotalSugar();
                }
                updateLiveDataRegistration(0, realtimeTotalSugar);
                if (realtimeTotalSugar != null) {
                    realtimeTotalSugarValue = realtimeTotalSugar.getValue();
                }
            }
            if ((dirtyFlags & 0xa0000002L) != 0) {
                if (state != null) {
                    foodServiceSize = state.getFoodServiceSize();
                }
                updateLiveDataRegistration(1, foodServiceSize);
                if (foodServiceSize != null) {
                    foodServiceSizeValue = foodServiceSize.getValue();
                }
            }
            if ((dirtyFlags & 0xa0000004L) != 0) {
                MutableLiveData<Boolean> expandLiveData = null;
                if (state != null) {
                    expandLiveData = state.getExpandLiveData();
                }
                updateLiveDataRegistration(2, expandLiveData);
                if (expandLiveData != null) {
                    expandValue = expandLiveData.getValue();
                }
                // A null expand value counts as collapsed.
                isExpanded = ViewDataBinding.safeUnbox(expandValue);
                if ((dirtyFlags & 0xa0000004L) != 0) {
                    // Sets the bit that makes either the show-less or the show-more resource id
                    // non-zero for the label chosen below. Exactly one of the two is set whenever
                    // this branch runs.
                    if (isExpanded) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa0000020L) != 0) {
                MutableLiveData<String> realtimeFat = null;
                if (state != null) {
                    realtimeFat = state.getRealtimeFat();
                }
                updateLiveDataRegistration(5, realtimeFat);
                if (realtimeFat != null) {
                    realtimeFatValue = realtimeFat.getValue();
                }
            }
            if ((dirtyFlags & 0xa0000040L) != 0) {
                MutableLiveData<String> realtimeCarbs = null;
                if (state != null) {
                    realtimeCarbs = state.getRealtimeCarbs();
                }
                updateLiveDataRegistration(6, realtimeCarbs);
                if (realtimeCarbs != null) {
                    realtimeCarbsValue = realtimeCarbs.getValue();
                }
            }
            if ((dirtyFlags & 0xa0000802L) != 0) {
                MutableLiveData<String> detailFoodCal = null;
                if (state != null) {
                    detailFoodCal = state.getDetailFoodCal();
                }
                updateLiveDataRegistration(11, detailFoodCal);
                if (detailFoodCal != null) {
                    detailFoodCalValue = detailFoodCal.getValue();
                }
                // TextUtils.isEmpty is true for both null and "", so missing calories follow the
                // empty path.
                detailFoodCalEmpty = TextUtils.isEmpty(detailFoodCalValue);
                if ((dirtyFlags & 0xa0000802L) != 0) {
                    // Only non-empty calories set the bit that builds the combined
                    // calories-and-serving text. Empty calories leave tvUnitCal blank.
                    if (detailFoodCalEmpty) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa0001000L) != 0) {
                MutableLiveData<String> realtimeCal = null;
                if (state != null) {
                    realtimeCal = state.getRealtimeCal();
                }
                updateLiveDataRegistration(12, realtimeCal);
                if (realtimeCal != null) {
                    realtimeCalValue = realtimeCal.getValue();
                }
            }
            if ((dirtyFlags & 0xa0008000L) != 0) {
                MutableLiveData<String> realtimeDieFiber = null;
                if (state != null) {
                    realtimeDieFiber = state.getRealtimeDieFiber();
                }
                updateLiveDataRegistration(15, realtimeDieFiber);
                if (realtimeDieFiber != null) {
                    realtimeDieFiberValue = realtimeDieFiber.getValue();
                }
            }
            if ((dirtyFlags & 0xa0020000L) != 0) {
                LiveData<FoodDetailBean> foodDetail = null;
                if (state != null) {
                    foodDetail = state.getFoodDetail();
                }
                updateLiveDataRegistration(17, foodDetail);
                FoodDetailBean foodDetailValue = null;
                if (foodDetail != null) {
                    foodDetailValue = foodDetail.getValue();
                }
                foodDetailIsNull = foodDetailValue == null;
                if ((dirtyFlags & 0xa0020000L) != 0) {
                    dirtyFlags |= foodDetailIsNull ? 36028797018963968L : 18014398509481984L;
                }
                // With no food detail, foodName stays null and counts as empty below.
                if (foodDetailValue != null) {
                    foodName = foodDetailValue.getFoodName();
                }
                foodNameEmpty = TextUtils.isEmpty(foodName);
                if ((dirtyFlags & 0xa0020000L) != 0) {
                    dirtyFlags |= foodNameEmpty ? 137438953472L : 68719476736L;
                }
            }
            if ((dirtyFlags & 0xa0100000L) != 0) {
                MutableLiveData<String> realtimeProtein = null;
                if (state != null) {
                    realtimeProtein = state.getRealtimeProtein();
                }
                updateLiveDataRegistration(20, realtimeProtein);
                if (realtimeProtein != null) {
                    realtimeProteinValue = realtimeProtein.getValue();
                }
            }
            if ((dirtyFlags & 0xa1000000L) != 0) {
                MutableLiveData<String> realtimeCholesteroLive = null;
                if (state != null) {
                    realtimeCholesteroLive = state.getRealtimeCholestero();
                }
                updateLiveDataRegistration(24, realtimeCholesteroLive);
                if (realtimeCholesteroLive != null) {
                    realtimeCholesteroValue = realtimeCholesteroLive.getValue();
                }
            }
        }

        // The show-less id is non-zero only if the expanded bit was set in this pass. The label is
        // built under the same mask as that bit, so getString always receives a real id.
        int showLessRes = (dirtyFlags & 0x80000000000L) != 0 ? R.string.key_show_less : 0;

        // 热量与份量的组合文本
        String calAndServingText = null;
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // The serving size may not have been fetched in this pass. If only the calories
            // changed (bit 0x800), the serving-size branch is skipped, so the value is read and
            // re-registered here under id 1. For example, calories "250" and serving "100g" give
            // "250kcal / 100g".
            MutableLiveData<String> serviceSizeData = state != null ? state.getFoodServiceSize() : foodServiceSize;
            updateLiveDataRegistration(1, serviceSizeData);
            String calPrefix = detailFoodCalValue + "kcal / ";
            foodServiceSizeValue = serviceSizeData != null ? serviceSizeData.getValue() : foodServiceSizeValue;
            calAndServingText = calPrefix + foodServiceSizeValue;
        }

        String customerFoodName = null;
        if ((dirtyFlags & 0xa0020000L) != 0) {
            // An empty or missing name shows as "" in the custom-food value view.
            customerFoodName = foodNameEmpty ? "" : foodName;
            // A null food detail is treated as an empty name, so tvFoodName gets "".
            if (foodDetailIsNull) {
                foodNameEmpty = true;
            }
            if ((dirtyFlags & 0xa0020000L) != 0) {
                dirtyFlags |= foodNameEmpty ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            foodNameEmpty = false;
        }

        int manualEntryRes = (dirtyFlags & 0x10000000000L) != 0 ? R.string.key_manual_entry : 0;
        int deviceEntryRes = (dirtyFlags & 0x20000000000L) != 0 ? R.string.key_device_enty : 0;
        int showMoreRes = (dirtyFlags & 0x40000000000L) != 0 ? R.string.key_show_more : 0;

        String changeEntryText = null;
        if ((dirtyFlags & 0x88000200L) != 0) {
            // For example, input model 2 shows the key_device_enty text, and any other model shows
            // key_manual_entry.
            changeEntryText = getRoot().getContext().getString(isManualInput ? deviceEntryRes : manualEntryRes);
        }

        String showMoreText = null;
        if ((dirtyFlags & 0xa0000004L) != 0) {
            showMoreText = getRoot().getContext().getString(isExpanded ? showLessRes : showMoreRes);
        }

        // A change to either the calories or the serving size refreshes tvUnitCal, because its
        // text combines both.
        boolean unitCalChanged = (dirtyFlags & 0xa0000802L) != 0;
        String unitCalText = null;
        if (unitCalChanged) {
            unitCalText = detailFoodCalEmpty ? "" : calAndServingText;
        }

        // When the food detail is not dirty, foodName is not used, since tvFoodName is set only
        // under the same mask.
        if ((dirtyFlags & 0xa0020000L) != 0) {
            if (foodNameEmpty) {
                foodName = "";
            }
        } else {
            foodName = null;
        }

        // Applies the unit-dependent sizes and the unit group visibility. It also hands the raw
        // unit Integer, which may be null, to the unit panel and the unit label adapter.
        if ((dirtyFlags & 0x88200000L) != 0) {
            NatureScaleBindingAdapter.setLayoutMarginBottom(this.acivManualEditIcon, editIconMarginBottom);
            this.cslUnitChange.setUnitLive(manualEntryUnitValue);
            CommonViewBindingAdapter.setTextSizeBySp(this.inputServiceSize, inputTextSize);
            NatureScaleBindingAdapter.setViewWidth(this.inputServiceSize, inputWidth);
            this.manualEntryGroup.setVisibility(unitGroupVisibility);
            NatureScaleBindingAdapter.setEnableEllipsizeWorkaround(this.tvUnit, manualEntryUnit);
        }
        if ((dirtyFlags & 0xa0001000L) != 0) {
            // Each real-time macro value is passed together with its unit string, "kcal" for
            // calories and "g" for the others, to the project adapter that renders it.
            NatureScaleBindingAdapter.setCamelSizeText(this.actvCalValue, realtimeCalValue, "kcal");
        }
        if ((dirtyFlags & 0xa0000040L) != 0) {
            NatureScaleBindingAdapter.setCamelSizeText(this.actvCarbsValue, realtimeCarbsValue, "g");
        }
        if ((dirtyFlags & 0x88000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvChangeEntry, changeEntryText);
            // The two visibilities come from the same isManualInput, so exactly one of the device
            // panel and the manual-entry area is shown.
            this.cslEquipmentWeighingContent.getRoot().setVisibility(equipmentContentVisibility);
            this.cslManualEntry.setVisibility(manualEntryVisibility);
        }
        if ((dirtyFlags & 0xa0000020L) != 0) {
            NatureScaleBindingAdapter.setCamelSizeText(this.actvFatValue, realtimeFatValue, "g");
        }
        if ((dirtyFlags & 0xa0100000L) != 0) {
            NatureScaleBindingAdapter.setCamelSizeText(this.actvProteinValue, realtimeProteinValue, "g");
        }
        // Runs only in the full pass and wires what never changes. That covers the click
        // listeners, fixed panel flags, the fixed width of tvInputLb, the text watchers and the
        // unit labels.
        if ((dirtyFlags & 0x80000000L) != 0) {
            this.cslEquipmentWeighing.setOnClickListener(equipmentWeighingClickListener);
            this.cslEquipmentWeighingContent.setShowCal(false);
            this.cslExpand.setOnClickListener(expandClickListener);
            this.cslUnitChange.setIsDevEntry(false);
            this.cslUnitChange.setIsUnitEnable(true);
            // Only the inverse listener is given. The before, on-change and after-change callbacks
            // are null, and each edit ends in inputServiceSizeInverseListener.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputServiceSize, null, null, null, inputServiceSizeInverseListener);
            this.lyChangeEntry.setOnClickListener(changeEntryClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCholesterol, cholesterolLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerFoodCalories, caloriesLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDieFiber, dietaryFiberLabel);
            NatureScaleBindingAdapter.setViewWidth(this.tvInputLb, 32.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInputLb, null, null, null, tvInputLbInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSugars, totalSugarsLabel);
        }
        // The bound-device flag drives the equipment area, the entry switch and the bluetooth icon
        // together.
        if ((dirtyFlags & 0x84080000L) != 0) {
            this.cslEquipmentWeighing.setVisibility(bindDeviceVisibility);
            this.lyChangeEntry.setVisibility(bindDeviceVisibility);
            this.bluetoothIcon.setVisibility(bindDeviceVisibility);
        }
        if ((dirtyFlags & 0x84004000L) != 0) {
            // The same connected value goes to the device panel and, with both icon ids, to the
            // icon adapter.
            this.cslEquipmentWeighingContent.setDeviceConnected(deviceConnectedValue);
            CustomViewBindingAdapter.setSrcByPassWordType(this.bluetoothIcon, deviceConnectedValue, bluetoothDisconnectedIcon, bluetoothConnectedIcon);
        }
        if ((dirtyFlags & 0x88400000L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceEnable(deviceEnableValue);
        }
        if ((dirtyFlags & 0x88002000L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceOverWeight(deviceOverWeightValue);
        }
        if ((dirtyFlags & 0x88040000L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceTotalCal(deviceTotalCalValue);
        }
        if ((dirtyFlags & 0x88000010L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceUnitLive(deviceUnitValue);
        }
        if ((dirtyFlags & 0x88010000L) != 0) {
            this.cslEquipmentWeighingContent.setDeviceWeightStr(deviceWeightStrValue);
        }
        // Both panels receive the same fwconfig, and the device panel also receives the tare
        // listener taken from it.
        if ((dirtyFlags & 0x90000000L) != 0) {
            this.cslEquipmentWeighingContent.setFoodWeightPannelConfig(fwconfig);
            this.cslEquipmentWeighingContent.setOnTareClickLis(fwconfigTareClickLis);
            this.cslUnitChange.setFoodWeightPannelConfig(fwconfig);
        }
        if ((dirtyFlags & 0x88000100L) != 0) {
            this.cslEquipmentWeighingContent.setIsShowLessUnit(jpDevValue);
        }
        if ((dirtyFlags & 0x88000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputServiceSize, manualEntryValue);
        }
        if ((dirtyFlags & 0xa0000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realtimeTotalSugarView, realtimeTotalSugarValue);
        }
        if ((dirtyFlags & 0xa0008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realtimeDieFiberView, realtimeDieFiberValue);
        }
        if ((dirtyFlags & 0xa1000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realtimeCholestero, realtimeCholesteroValue);
        }
        if ((dirtyFlags & 0xa0000004L) != 0) {
            CustomViewBindingAdapter.setSrcByPassWordType(this.expandIcon, expandValue, arrowDownIcon, arrowUpIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMore, showMoreText);
        }
        // The adapter is reattached on the full pass and whenever setAdapter runs, even if the
        // same adapter is passed again.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMeal, adapter);
        }
        if ((dirtyFlags & 0xa0000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerFoodCaloriesValue, detailFoodCalValue);
        }
        if ((dirtyFlags & 0xa0020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerFoodValue, customerFoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoodName, foodName);
        }
        if ((dirtyFlags & 0x88800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputLb, manualEntryLbValue);
        }
        if (unitCalChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitCal, unitCalText);
        }
        if ((dirtyFlags & 0xa0000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitWeight, foodServiceSizeValue);
        }
        // The included panels are executed last so they bind in this pass with the values just set
        // on them.
        executeBindingsOn(cslUnitChange);
        executeBindingsOn(cslEquipmentWeighingContent);
    }

    // callbacks implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fwstate
        com.tormenix.foodscale.viewmodel.FoodWeightViewModel fwstate = mFwstate;
        // fwconfig
        com.tormenix.foodscale.activity.FoodDetailActivity.FoodWeightConfig fwconfig = mFwconfig;
        // config
        com.tormenix.foodscale.activity.FoodDetailActivity.FoodDetailFoodConfig config = mConfig;

        // sourceId is the number given to each generated OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // A click on the equipment area always asks fwconfig for input model 1. It does
                // nothing if fwconfig is unset.
                if (fwconfig != null) {
                    fwconfig.changeInputModel(1);
                }
                break;
            }
            case 2: {
                // 在两种输入模式之间切换
                if (fwconfig != null && fwstate != null) {
                    MutableLiveData<Integer> inputModelLive = fwstate.getInputModelLive();
                    if (inputModelLive != null) {
                        // Toggles the input model: 2 switches to 1, and any other value, including
                        // null (unboxed to 0), switches to 2. Nothing happens without both
                        // fwconfig and fwstate.
                        if (ViewDataBinding.safeUnbox(inputModelLive.getValue()) == 2) {
                            fwconfig.changeInputModel(1);
                        } else {
                            fwconfig.changeInputModel(2);
                        }
                    }
                }
                break;
            }
            case 3: {
                // The expand row delegates to config.showMore(). It does nothing if no config has
                // been set.
                if (config != null) {
                    // read config.showMore()
                    config.showMore();
                }
                break;
            }
        }
    }
}
