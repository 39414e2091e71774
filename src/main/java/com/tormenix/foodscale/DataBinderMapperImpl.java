/*
 * Turns a layout resource id and its inflated root view into the data-binding object for one of
 * this module's 55 layouts. A static table maps each R.layout id to a dense number from 1 to 55.
 * getDataBinder reads the root view's tag and picks one of two switch methods by splitting that
 * number into groups of 50. Each case builds the binding only if the tag equals that layout's
 * "layout/<name>_0" string. Other tables map tag strings back to resource ids and property ids to
 * names, and collectDependencies lists four more mappers. All tables are static and are filled by
 * static initializers before their first use, so no call order is needed.
 */
package com.tormenix.foodscale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.databinding.ActivityAddCustomerFoodBindingImpl;
import com.tormenix.foodscale.databinding.ActivityAddFoodBindingImpl;
import com.tormenix.foodscale.databinding.ActivityDailyExerciseSettingBindingImpl;
import com.tormenix.foodscale.databinding.ActivityEditMealRecordBindingImpl;
import com.tormenix.foodscale.databinding.ActivityFoodDetailBindingImpl;
import com.tormenix.foodscale.databinding.ActivityFoodScaleHomeBindingImpl;
import com.tormenix.foodscale.databinding.ActivityFoodScaleTargetSettingBindingImpl;
import com.tormenix.foodscale.databinding.ActivityGennecDataSyncBindingImpl;
import com.tormenix.foodscale.databinding.ActivityMakeCoffeeBindingImpl;
import com.tormenix.foodscale.databinding.ActivityMealDetailBindingImpl;
import com.tormenix.foodscale.databinding.ActivityNatureBankSettingBindingImpl;
import com.tormenix.foodscale.databinding.ActivityNatureScaleExportDataBindingImpl;
import com.tormenix.foodscale.databinding.ActivityNatureScaleGuideBindingImpl;
import com.tormenix.foodscale.databinding.ActivityNatureScaleRegionSelectBindingImpl;
import com.tormenix.foodscale.databinding.ActivityNatureScaleSettingBindingImpl;
import com.tormenix.foodscale.databinding.ActivityNutritionalAnalysisBindingImpl;
import com.tormenix.foodscale.databinding.ActivityQrCodeCaptureBindingImpl;
import com.tormenix.foodscale.databinding.DialogCoffeeWeightTypeBindingImpl;
import com.tormenix.foodscale.databinding.DialogFavoriteSortBindingImpl;
import com.tormenix.foodscale.databinding.DialogFoodScaleBleStateBindingImpl;
import com.tormenix.foodscale.databinding.DialogFoodScaleMeasureBindingImpl;
import com.tormenix.foodscale.databinding.DialogFoodWeightBindingImpl;
import com.tormenix.foodscale.databinding.DialogLightTimeSettingBindingImpl;
import com.tormenix.foodscale.databinding.DialogNatureScaleCalenderBindingImpl;
import com.tormenix.foodscale.databinding.DialogNatureScaleCalenderCopyBindingImpl;
import com.tormenix.foodscale.databinding.DialogNoMatchFoodBindingImpl;
import com.tormenix.foodscale.databinding.DialogServiceSizeBindingImpl;
import com.tormenix.foodscale.databinding.DialogUsaFoodVersionTipBindingImpl;
import com.tormenix.foodscale.databinding.DialogWaterProportionBindingImpl;
import com.tormenix.foodscale.databinding.FoodWeightPannelDevCenterBindingImpl;
import com.tormenix.foodscale.databinding.FoodWeightPannelDevWeightBindingImpl;
import com.tormenix.foodscale.databinding.FoodWeightPannelUnitFullContainerBindingImpl;
import com.tormenix.foodscale.databinding.FoodWeightPannelUnitMinContainerBindingImpl;
import com.tormenix.foodscale.databinding.FooterFoodScaleMeasureBindingImpl;
import com.tormenix.foodscale.databinding.FragmentCoffeeStep1BindingImpl;
import com.tormenix.foodscale.databinding.FragmentCoffeeStep2BindingImpl;
import com.tormenix.foodscale.databinding.FragmentCommonFoodBindingImpl;
import com.tormenix.foodscale.databinding.FragmentCustomerFoodBindingImpl;
import com.tormenix.foodscale.databinding.FragmentFavoriteFoodBindingImpl;
import com.tormenix.foodscale.databinding.FragmentSearchFoodBindingImpl;
import com.tormenix.foodscale.databinding.HeaderAddCustomerFoodBindingImpl;
import com.tormenix.foodscale.databinding.HeaderCaloriesGoalsTargetSettingBindingImpl;
import com.tormenix.foodscale.databinding.HeaderCustomerFoodBindingImpl;
import com.tormenix.foodscale.databinding.HeaderEditMealRecordBindingImpl;
import com.tormenix.foodscale.databinding.HeaderFavoriteFoodBindingImpl;
import com.tormenix.foodscale.databinding.HeaderFoodDetailBindingImpl;
import com.tormenix.foodscale.databinding.HeaderFoodScaleMeasureBindingImpl;
import com.tormenix.foodscale.databinding.HeaderFoodScaleTargetSettingBindingImpl;
import com.tormenix.foodscale.databinding.HeaderMealFoodBindingImpl;
import com.tormenix.foodscale.databinding.HeaderMealFoodDeatilBindingImpl;
import com.tormenix.foodscale.databinding.HeaderNatureScaleHomeTargetBindingImpl;
import com.tormenix.foodscale.databinding.HeaderNutritionalAnalysisBindingImpl;
import com.tormenix.foodscale.databinding.ItemAddCustomerFoodBindingImpl;
import com.tormenix.foodscale.databinding.ItemFoodDetailBindingImpl;
import com.tormenix.foodscale.databinding.ItemFoodScaleTargetSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this module's layouts only. For a layout id it does
 * not know, getDataBinder returns null rather than throwing, so a layout from elsewhere passes
 * through here without error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as "not one of these layouts", so giving any constant the value 0 would make that
   * layout silently unbindable.
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMERFOOD = 1;

  private static final int LAYOUT_ACTIVITYADDFOOD = 2;

  private static final int LAYOUT_ACTIVITYDAILYEXERCISESETTING = 3;

  private static final int LAYOUT_ACTIVITYEDITMEALRECORD = 4;

  private static final int LAYOUT_ACTIVITYFOODDETAIL = 5;

  private static final int LAYOUT_ACTIVITYFOODSCALEHOME = 6;

  private static final int LAYOUT_ACTIVITYFOODSCALETARGETSETTING = 7;

  private static final int LAYOUT_ACTIVITYGENNECDATASYNC = 8;

  private static final int LAYOUT_ACTIVITYMAKECOFFEE = 9;

  private static final int LAYOUT_ACTIVITYMEALDETAIL = 10;

  private static final int LAYOUT_ACTIVITYNATUREBANKSETTING = 11;

  private static final int LAYOUT_ACTIVITYNATURESCALEEXPORTDATA = 12;

  private static final int LAYOUT_ACTIVITYNATURESCALEGUIDE = 13;

  private static final int LAYOUT_ACTIVITYNATURESCALEREGIONSELECT = 14;

  private static final int LAYOUT_ACTIVITYNATURESCALESETTING = 15;

  private static final int LAYOUT_ACTIVITYNUTRITIONALANALYSIS = 16;

  private static final int LAYOUT_ACTIVITYQRCODECAPTURE = 17;

  private static final int LAYOUT_DIALOGCOFFEEWEIGHTTYPE = 18;

  private static final int LAYOUT_DIALOGFAVORITESORT = 19;

  private static final int LAYOUT_DIALOGFOODSCALEBLESTATE = 20;

  private static final int LAYOUT_DIALOGFOODSCALEMEASURE = 21;

  private static final int LAYOUT_DIALOGFOODWEIGHT = 22;

  private static final int LAYOUT_DIALOGLIGHTTIMESETTING = 23;

  private static final int LAYOUT_DIALOGNATURESCALECALENDER = 24;

  private static final int LAYOUT_DIALOGNATURESCALECALENDERCOPY = 25;

  private static final int LAYOUT_DIALOGNOMATCHFOOD = 26;

  private static final int LAYOUT_DIALOGSERVICESIZE = 27;

  private static final int LAYOUT_DIALOGUSAFOODVERSIONTIP = 28;

  private static final int LAYOUT_DIALOGWATERPROPORTION = 29;

  private static final int LAYOUT_FOODWEIGHTPANNELDEVCENTER = 30;

  private static final int LAYOUT_FOODWEIGHTPANNELDEVWEIGHT = 31;

  private static final int LAYOUT_FOODWEIGHTPANNELUNITFULLCONTAINER = 32;

  private static final int LAYOUT_FOODWEIGHTPANNELUNITMINCONTAINER = 33;

  private static final int LAYOUT_FOOTERFOODSCALEMEASURE = 34;

  private static final int LAYOUT_FRAGMENTCOFFEESTEP1 = 35;

  private static final int LAYOUT_FRAGMENTCOFFEESTEP2 = 36;

  private static final int LAYOUT_FRAGMENTCOMMONFOOD = 37;

  private static final int LAYOUT_FRAGMENTCUSTOMERFOOD = 38;

  private static final int LAYOUT_FRAGMENTFAVORITEFOOD = 39;

  private static final int LAYOUT_FRAGMENTSEARCHFOOD = 40;

  private static final int LAYOUT_HEADERADDCUSTOMERFOOD = 41;

  private static final int LAYOUT_HEADERCALORIESGOALSTARGETSETTING = 42;

  private static final int LAYOUT_HEADERCUSTOMERFOOD = 43;

  private static final int LAYOUT_HEADEREDITMEALRECORD = 44;

  private static final int LAYOUT_HEADERFAVORITEFOOD = 45;

  private static final int LAYOUT_HEADERFOODDETAIL = 46;

  private static final int LAYOUT_HEADERFOODSCALEMEASURE = 47;

  private static final int LAYOUT_HEADERFOODSCALETARGETSETTING = 48;

  private static final int LAYOUT_HEADERMEALFOOD = 49;

  /**
   * 50 is the last id in the first group: (50 - 1) / 50 = 0, so header_meal_food_deatil is built
   * by internalGetViewDataBinding0. Inserting a constant before it shifts which switch method has
   * to own each later case.
   */
  private static final int LAYOUT_HEADERMEALFOODDEATIL = 50;

  /**
   * 51 starts the second group: (51 - 1) / 50 = 1 routes this id and the four after it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HEADERNATURESCALEHOMETARGET = 51;

  private static final int LAYOUT_HEADERNUTRITIONALANALYSIS = 52;

  private static final int LAYOUT_ITEMADDCUSTOMERFOOD = 53;

  private static final int LAYOUT_ITEMFOODDETAIL = 54;

  /**
   * 55 is the highest internal id. Adding a layout takes four matching changes: a new constant, a
   * put in the static block below, a case in the switch method chosen by (id - 1) / 50, and the
   * tag string in InnerLayoutIdLookup. If any of these is missing, the new layout either returns
   * null or throws on its tag.
   */
  private static final int LAYOUT_ITEMFOODSCALETARGETSETTING = 55;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. 55 is only the starting
   * capacity and matches the number of puts; SparseIntArray keeps its keys sorted and finds them
   * by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once when this class is initialised, so the table is full before any getDataBinder call
    // can read it. A layout left out here gets 0 back from get and is treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_add_customer_food, LAYOUT_ACTIVITYADDCUSTOMERFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_add_food, LAYOUT_ACTIVITYADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_daily_exercise_setting, LAYOUT_ACTIVITYDAILYEXERCISESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_edit_meal_record, LAYOUT_ACTIVITYEDITMEALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_food_detail, LAYOUT_ACTIVITYFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_food_scale_home, LAYOUT_ACTIVITYFOODSCALEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_food_scale_target_setting, LAYOUT_ACTIVITYFOODSCALETARGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_gennec_data_sync, LAYOUT_ACTIVITYGENNECDATASYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_make_coffee, LAYOUT_ACTIVITYMAKECOFFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_meal_detail, LAYOUT_ACTIVITYMEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_nature_bank_setting, LAYOUT_ACTIVITYNATUREBANKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_nature_scale_export_data, LAYOUT_ACTIVITYNATURESCALEEXPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_nature_scale_guide, LAYOUT_ACTIVITYNATURESCALEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_nature_scale_region_select, LAYOUT_ACTIVITYNATURESCALEREGIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_nature_scale_setting, LAYOUT_ACTIVITYNATURESCALESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_nutritional_analysis, LAYOUT_ACTIVITYNUTRITIONALANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.activity_qr_code_capture, LAYOUT_ACTIVITYQRCODECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_coffee_weight_type, LAYOUT_DIALOGCOFFEEWEIGHTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_favorite_sort, LAYOUT_DIALOGFAVORITESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_food_scale_ble_state, LAYOUT_DIALOGFOODSCALEBLESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_food_scale_measure, LAYOUT_DIALOGFOODSCALEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_food_weight, LAYOUT_DIALOGFOODWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_light_time_setting, LAYOUT_DIALOGLIGHTTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_nature_scale_calender, LAYOUT_DIALOGNATURESCALECALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_nature_scale_calender_copy, LAYOUT_DIALOGNATURESCALECALENDERCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_no_match_food, LAYOUT_DIALOGNOMATCHFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_service_size, LAYOUT_DIALOGSERVICESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_usa_food_version_tip, LAYOUT_DIALOGUSAFOODVERSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.dialog_water_proportion, LAYOUT_DIALOGWATERPROPORTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.food_weight_pannel_dev_center, LAYOUT_FOODWEIGHTPANNELDEVCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.food_weight_pannel_dev_weight, LAYOUT_FOODWEIGHTPANNELDEVWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.food_weight_pannel_unit_full_container, LAYOUT_FOODWEIGHTPANNELUNITFULLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.food_weight_pannel_unit_min_container, LAYOUT_FOODWEIGHTPANNELUNITMINCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.footer_food_scale_measure, LAYOUT_FOOTERFOODSCALEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.fragment_coffee_step_1, LAYOUT_FRAGMENTCOFFEESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.fragment_coffee_step_2, LAYOUT_FRAGMENTCOFFEESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.fragment_common_food, LAYOUT_FRAGMENTCOMMONFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.fragment_customer_food, LAYOUT_FRAGMENTCUSTOMERFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.fragment_favorite_food, LAYOUT_FRAGMENTFAVORITEFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.fragment_search_food, LAYOUT_FRAGMENTSEARCHFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_add_customer_food, LAYOUT_HEADERADDCUSTOMERFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_calories_goals_target_setting, LAYOUT_HEADERCALORIESGOALSTARGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_customer_food, LAYOUT_HEADERCUSTOMERFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_edit_meal_record, LAYOUT_HEADEREDITMEALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_favorite_food, LAYOUT_HEADERFAVORITEFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_food_detail, LAYOUT_HEADERFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_food_scale_measure, LAYOUT_HEADERFOODSCALEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_food_scale_target_setting, LAYOUT_HEADERFOODSCALETARGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_meal_food, LAYOUT_HEADERMEALFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_meal_food_deatil, LAYOUT_HEADERMEALFOODDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_nature_scale_home_target, LAYOUT_HEADERNATURESCALEHOMETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.header_nutritional_analysis, LAYOUT_HEADERNUTRITIONALANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.item_add_customer_food, LAYOUT_ITEMADDCUSTOMERFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.item_food_detail, LAYOUT_ITEMFOODDETAIL);
    // This is the last put, giving 55 entries in total, one per constant. No two layouts share an
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.foodscale.R.layout.item_food_scale_target_setting, LAYOUT_ITEMFOODSCALETARGETSETTING);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts the view only when its tag equals
   * that layout's "layout/<name>_0" string. Writing "literal".equals(tag) accepts any Object, so a
   * non-String tag simply compares false and is reported. Any id without a case leaves the switch
   * and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id the
    // caller passed to getDataBinder.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDCUSTOMERFOOD: {
        // Example: for activity_add_customer_food, getDataBinder maps the resource id to 1, and 1
        // routes here. If the view's tag is "layout/activity_add_customer_food_0", the binding is
        // constructed over that view and returned.
        if ("layout/activity_add_customer_food_0".equals(tag)) {
          return new ActivityAddCustomerFoodBindingImpl(component, view);
        }
        // A known layout with the wrong tag is an error, not a null result. The message names the
        // expected layout and echoes the tag that was actually on the view.
        throw new IllegalArgumentException("The tag for activity_add_customer_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFOOD: {
        if ("layout/activity_add_food_0".equals(tag)) {
          return new ActivityAddFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYEXERCISESETTING: {
        if ("layout/activity_daily_exercise_setting_0".equals(tag)) {
          return new ActivityDailyExerciseSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_exercise_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMEALRECORD: {
        if ("layout/activity_edit_meal_record_0".equals(tag)) {
          return new ActivityEditMealRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_meal_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODDETAIL: {
        if ("layout/activity_food_detail_0".equals(tag)) {
          return new ActivityFoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODSCALEHOME: {
        if ("layout/activity_food_scale_home_0".equals(tag)) {
          return new ActivityFoodScaleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_scale_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODSCALETARGETSETTING: {
        if ("layout/activity_food_scale_target_setting_0".equals(tag)) {
          return new ActivityFoodScaleTargetSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_scale_target_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENNECDATASYNC: {
        if ("layout/activity_gennec_data_sync_0".equals(tag)) {
          return new ActivityGennecDataSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gennec_data_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKECOFFEE: {
        if ("layout/activity_make_coffee_0".equals(tag)) {
          return new ActivityMakeCoffeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_coffee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEALDETAIL: {
        if ("layout/activity_meal_detail_0".equals(tag)) {
          return new ActivityMealDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNATUREBANKSETTING: {
        if ("layout/activity_nature_bank_setting_0".equals(tag)) {
          return new ActivityNatureBankSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nature_bank_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNATURESCALEEXPORTDATA: {
        if ("layout/activity_nature_scale_export_data_0".equals(tag)) {
          return new ActivityNatureScaleExportDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nature_scale_export_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNATURESCALEGUIDE: {
        if ("layout/activity_nature_scale_guide_0".equals(tag)) {
          return new ActivityNatureScaleGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nature_scale_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNATURESCALEREGIONSELECT: {
        if ("layout/activity_nature_scale_region_select_0".equals(tag)) {
          return new ActivityNatureScaleRegionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nature_scale_region_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNATURESCALESETTING: {
        if ("layout/activity_nature_scale_setting_0".equals(tag)) {
          return new ActivityNatureScaleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nature_scale_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUTRITIONALANALYSIS: {
        if ("layout/activity_nutritional_analysis_0".equals(tag)) {
          return new ActivityNutritionalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nutritional_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODECAPTURE: {
        if ("layout/activity_qr_code_capture_0".equals(tag)) {
          return new ActivityQrCodeCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOFFEEWEIGHTTYPE: {
        if ("layout/dialog_coffee_weight_type_0".equals(tag)) {
          return new DialogCoffeeWeightTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coffee_weight_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFAVORITESORT: {
        if ("layout/dialog_favorite_sort_0".equals(tag)) {
          return new DialogFavoriteSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_favorite_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOODSCALEBLESTATE: {
        if ("layout/dialog_food_scale_ble_state_0".equals(tag)) {
          return new DialogFoodScaleBleStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_food_scale_ble_state is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOODSCALEMEASURE: {
        if ("layout/dialog_food_scale_measure_0".equals(tag)) {
          return new DialogFoodScaleMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_food_scale_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOODWEIGHT: {
        if ("layout/dialog_food_weight_0".equals(tag)) {
          return new DialogFoodWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_food_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIGHTTIMESETTING: {
        if ("layout/dialog_light_time_setting_0".equals(tag)) {
          return new DialogLightTimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_light_time_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNATURESCALECALENDER: {
        if ("layout/dialog_nature_scale_calender_0".equals(tag)) {
          return new DialogNatureScaleCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nature_scale_calender is invalid. Received: " + tag);
      }
      // The calender_copy layout has its own id, tag and binding class, separate from
      // dialog_nature_scale_calender just above. The tag check stops a view of one from being
      // bound with the other's class.
      case  LAYOUT_DIALOGNATURESCALECALENDERCOPY: {
        if ("layout/dialog_nature_scale_calender_copy_0".equals(tag)) {
          return new DialogNatureScaleCalenderCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nature_scale_calender_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOMATCHFOOD: {
        if ("layout/dialog_no_match_food_0".equals(tag)) {
          return new DialogNoMatchFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_match_food is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICESIZE: {
        if ("layout/dialog_service_size_0".equals(tag)) {
          return new DialogServiceSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_size is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSAFOODVERSIONTIP: {
        if ("layout/dialog_usa_food_version_tip_0".equals(tag)) {
          return new DialogUsaFoodVersionTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_usa_food_version_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATERPROPORTION: {
        if ("layout/dialog_water_proportion_0".equals(tag)) {
          return new DialogWaterProportionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_water_proportion is invalid. Received: " + tag);
      }
      // The four food_weight_pannel layouts take ids 30 to 33 and are checked exactly like whole
      // screens. Nothing in this mapper treats one layout differently from another apart from its
      // tag string and class.
      case  LAYOUT_FOODWEIGHTPANNELDEVCENTER: {
        if ("layout/food_weight_pannel_dev_center_0".equals(tag)) {
          return new FoodWeightPannelDevCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_weight_pannel_dev_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODWEIGHTPANNELDEVWEIGHT: {
        if ("layout/food_weight_pannel_dev_weight_0".equals(tag)) {
          return new FoodWeightPannelDevWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_weight_pannel_dev_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODWEIGHTPANNELUNITFULLCONTAINER: {
        if ("layout/food_weight_pannel_unit_full_container_0".equals(tag)) {
          return new FoodWeightPannelUnitFullContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_weight_pannel_unit_full_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODWEIGHTPANNELUNITMINCONTAINER: {
        if ("layout/food_weight_pannel_unit_min_container_0".equals(tag)) {
          return new FoodWeightPannelUnitMinContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_weight_pannel_unit_min_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERFOODSCALEMEASURE: {
        if ("layout/footer_food_scale_measure_0".equals(tag)) {
          return new FooterFoodScaleMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_food_scale_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOFFEESTEP1: {
        if ("layout/fragment_coffee_step_1_0".equals(tag)) {
          return new FragmentCoffeeStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coffee_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOFFEESTEP2: {
        if ("layout/fragment_coffee_step_2_0".equals(tag)) {
          return new FragmentCoffeeStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coffee_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONFOOD: {
        if ("layout/fragment_common_food_0".equals(tag)) {
          return new FragmentCommonFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_food is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERFOOD: {
        if ("layout/fragment_customer_food_0".equals(tag)) {
          return new FragmentCustomerFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_food is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEFOOD: {
        if ("layout/fragment_favorite_food_0".equals(tag)) {
          return new FragmentFavoriteFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_food is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFOOD: {
        if ("layout/fragment_search_food_0".equals(tag)) {
          return new FragmentSearchFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_food is invalid. Received: " + tag);
      }
      // Header layouts take ids 41 to 52 and so straddle the group boundary. Ids 41 to 50 are
      // built in this method, while 51 and 52 are built in internalGetViewDataBinding1.
      case  LAYOUT_HEADERADDCUSTOMERFOOD: {
        if ("layout/header_add_customer_food_0".equals(tag)) {
          return new HeaderAddCustomerFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_add_customer_food is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCALORIESGOALSTARGETSETTING: {
        if ("layout/header_calories_goals_target_setting_0".equals(tag)) {
          return new HeaderCaloriesGoalsTargetSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_calories_goals_target_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCUSTOMERFOOD: {
        if ("layout/header_customer_food_0".equals(tag)) {
          return new HeaderCustomerFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_customer_food is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADEREDITMEALRECORD: {
        if ("layout/header_edit_meal_record_0".equals(tag)) {
          return new HeaderEditMealRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_edit_meal_record is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERFAVORITEFOOD: {
        if ("layout/header_favorite_food_0".equals(tag)) {
          return new HeaderFavoriteFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_favorite_food is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERFOODDETAIL: {
        if ("layout/header_food_detail_0".equals(tag)) {
          return new HeaderFoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_food_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERFOODSCALEMEASURE: {
        if ("layout/header_food_scale_measure_0".equals(tag)) {
          return new HeaderFoodScaleMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_food_scale_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERFOODSCALETARGETSETTING: {
        if ("layout/header_food_scale_target_setting_0".equals(tag)) {
          return new HeaderFoodScaleTargetSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_food_scale_target_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERMEALFOOD: {
        if ("layout/header_meal_food_0".equals(tag)) {
          return new HeaderMealFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_meal_food is invalid. Received: " + tag);
      }
      // This is the last case here; id 50 is the upper end of the first group.
      case  LAYOUT_HEADERMEALFOODDEATIL: {
        if ("layout/header_meal_food_deatil_0".equals(tag)) {
          return new HeaderMealFoodDeatilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_meal_food_deatil is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. getDataBinder sends only ids 1 to 50
    // here, and each of them has a case, so calls from that method do not get here.
    return null;
  }

  /**
   * Handles the remaining internal ids 51 to 55, using the same tag check and exception as
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_HEADERNATURESCALEHOMETARGET: {
        if ("layout/header_nature_scale_home_target_0".equals(tag)) {
          return new HeaderNatureScaleHomeTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_nature_scale_home_target is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERNUTRITIONALANALYSIS: {
        if ("layout/header_nutritional_analysis_0".equals(tag)) {
          return new HeaderNutritionalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_nutritional_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDCUSTOMERFOOD: {
        if ("layout/item_add_customer_food_0".equals(tag)) {
          return new ItemAddCustomerFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_customer_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOODDETAIL: {
        if ("layout/item_food_detail_0".equals(tag)) {
          return new ItemFoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOODSCALETARGETSETTING: {
        if ("layout/item_food_scale_target_setting_0".equals(tag)) {
          return new ItemFoodScaleTargetSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food_scale_target_setting is invalid. Received: " + tag);
      }
    }
    // Other ids return null. getDataBinder routes only 51 to 55 here, and all of them have cases.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId is absent, which is the case for any resource id not put in the
    // static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 55, so views of other
      // layouts never reach the tag check.
      final Object tag = view.getTag();
      // A missing tag on a known layout throws here. Otherwise it would fall into the case checks
      // and produce an IllegalArgumentException quoting null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids 1 to 55 into groups of 50. For example, id 37 gives 36 / 50 = 0 and goes to the
      // first method, while id 53 gives 52 / 50 = 1 and goes to the second. No id in the table
      // yields 2, which is why the switch has no further case.
      switch ((localizedLayoutId - 1) / 50) {
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is reached only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the other root views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. Every known layout that passes the tag check therefore falls
      // through to null, so no layout here is bound from several root views.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    // This is the result for unknown layouts and, because the switch above is empty, for known
    // ones as well.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the lookup. HashMap would accept a null key, but none is
    // stored, so the answer would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup, so it is what initialises that class and
    // fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing null. For example, "layout/dialog_food_weight_0" gives
    // R.layout.dialog_food_weight, while any string not in the map gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that is absent, so ids outside 0 to 43 yield null
    // rather than an exception. For example, id 38 yields "title".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, and the list keeps the order in which they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is androidx's base-adapters mapper; the other three come from the packages
    // named on each line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds property names by id. As a nested static class, it is initialised on first access, which
   * here is the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 44 entries, covering ids 0 to 43 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0 is "_all", the name data binding reserves for a change to every property. The
      // remaining names run in character-code order, so "aAdapter" comes before "adapter" and
      // "mAdapter" before "macrosAdapter".
      sKeys.put(0, "_all");
      sKeys.put(1, "aAdapter");
      sKeys.put(2, "adapter");
      sKeys.put(3, "avm");
      sKeys.put(4, "bean");
      sKeys.put(5, "config");
      sKeys.put(6, "contentStr");
      sKeys.put(7, "dAdapter");
      sKeys.put(8, "deviceConnected");
      sKeys.put(9, "deviceEnable");
      sKeys.put(10, "deviceOverWeight");
      sKeys.put(11, "deviceTotalCal");
      sKeys.put(12, "deviceUnitLive");
      sKeys.put(13, "deviceViewModel");
      sKeys.put(14, "deviceWeightStr");
      sKeys.put(15, "foodMealAdapter");
      sKeys.put(16, "foodWeightPannelConfig");
      sKeys.put(17, "fwavm");
      sKeys.put(18, "fwconfig");
      sKeys.put(19, "fwstate");
      sKeys.put(20, "generalData");
      sKeys.put(21, "historyTitle");
      sKeys.put(22, "indexAdapter");
      sKeys.put(23, "isDevEntry");
      sKeys.put(24, "isShowLessUnit");
      sKeys.put(25, "isUnitEnable");
      sKeys.put(26, "mAdapter");
      sKeys.put(27, "macrosAdapter");
      sKeys.put(28, "model");
      sKeys.put(29, "mulTitle");
      sKeys.put(30, "onTareClickLis");
      sKeys.put(31, "reportMulTitle");
      sKeys.put(32, "sclyAdapter");
      sKeys.put(33, "searchAdapter");
      sKeys.put(34, "showCal");
      sKeys.put(35, "state");
      sKeys.put(36, "tftUpModel");
      sKeys.put(37, "tftUpdateViewModel");
      sKeys.put(38, "title");
      sKeys.put(39, "titleAdapter");
      sKeys.put(40, "titleBean");
      sKeys.put(41, "unitLive");
      sKeys.put(42, "weekAdapter");
      // 43 is the highest id, so convertBrIdToString returns null for anything above it.
      sKeys.put(43, "weightStr");
    }
  }

  /**
   * Maps each tag string to its R.layout id. Its keys are exactly the strings the switch cases
   * compare against, and its values are exactly the keys of INTERNAL_LAYOUT_ID_LOOKUP. A tag found
   * here therefore always leads to a resource id that getDataBinder knows.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled on the first getLayoutId call with a non-null tag, with 55 entries, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Every key ends in "_0", the same suffix each case checks. A tag with any other suffix is
      // unknown here and is also rejected by getDataBinder.
      sKeys.put("layout/activity_add_customer_food_0", com.tormenix.foodscale.R.layout.activity_add_customer_food);
      sKeys.put("layout/activity_add_food_0", com.tormenix.foodscale.R.layout.activity_add_food);
      sKeys.put("layout/activity_daily_exercise_setting_0", com.tormenix.foodscale.R.layout.activity_daily_exercise_setting);
      sKeys.put("layout/activity_edit_meal_record_0", com.tormenix.foodscale.R.layout.activity_edit_meal_record);
      sKeys.put("layout/activity_food_detail_0", com.tormenix.foodscale.R.layout.activity_food_detail);
      sKeys.put("layout/activity_food_scale_home_0", com.tormenix.foodscale.R.layout.activity_food_scale_home);
      sKeys.put("layout/activity_food_scale_target_setting_0", com.tormenix.foodscale.R.layout.activity_food_scale_target_setting);
      sKeys.put("layout/activity_gennec_data_sync_0", com.tormenix.foodscale.R.layout.activity_gennec_data_sync);
      sKeys.put("layout/activity_make_coffee_0", com.tormenix.foodscale.R.layout.activity_make_coffee);
      sKeys.put("layout/activity_meal_detail_0", com.tormenix.foodscale.R.layout.activity_meal_detail);
      sKeys.put("layout/activity_nature_bank_setting_0", com.tormenix.foodscale.R.layout.activity_nature_bank_setting);
      sKeys.put("layout/activity_nature_scale_export_data_0", com.tormenix.foodscale.R.layout.activity_nature_scale_export_data);
      sKeys.put("layout/activity_nature_scale_guide_0", com.tormenix.foodscale.R.layout.activity_nature_scale_guide);
      sKeys.put("layout/activity_nature_scale_region_select_0", com.tormenix.foodscale.R.layout.activity_nature_scale_region_select);
      sKeys.put("layout/activity_nature_scale_setting_0", com.tormenix.foodscale.R.layout.activity_nature_scale_setting);
      sKeys.put("layout/activity_nutritional_analysis_0", com.tormenix.foodscale.R.layout.activity_nutritional_analysis);
      sKeys.put("layout/activity_qr_code_capture_0", com.tormenix.foodscale.R.layout.activity_qr_code_capture);
      sKeys.put("layout/dialog_coffee_weight_type_0", com.tormenix.foodscale.R.layout.dialog_coffee_weight_type);
      sKeys.put("layout/dialog_favorite_sort_0", com.tormenix.foodscale.R.layout.dialog_favorite_sort);
      sKeys.put("layout/dialog_food_scale_ble_state_0", com.tormenix.foodscale.R.layout.dialog_food_scale_ble_state);
      sKeys.put("layout/dialog_food_scale_measure_0", com.tormenix.foodscale.R.layout.dialog_food_scale_measure);
      sKeys.put("layout/dialog_food_weight_0", com.tormenix.foodscale.R.layout.dialog_food_weight);
      sKeys.put("layout/dialog_light_time_setting_0", com.tormenix.foodscale.R.layout.dialog_light_time_setting);
      sKeys.put("layout/dialog_nature_scale_calender_0", com.tormenix.foodscale.R.layout.dialog_nature_scale_calender);
      sKeys.put("layout/dialog_nature_scale_calender_copy_0", com.tormenix.foodscale.R.layout.dialog_nature_scale_calender_copy);
      sKeys.put("layout/dialog_no_match_food_0", com.tormenix.foodscale.R.layout.dialog_no_match_food);
      sKeys.put("layout/dialog_service_size_0", com.tormenix.foodscale.R.layout.dialog_service_size);
      sKeys.put("layout/dialog_usa_food_version_tip_0", com.tormenix.foodscale.R.layout.dialog_usa_food_version_tip);
      sKeys.put("layout/dialog_water_proportion_0", com.tormenix.foodscale.R.layout.dialog_water_proportion);
      sKeys.put("layout/food_weight_pannel_dev_center_0", com.tormenix.foodscale.R.layout.food_weight_pannel_dev_center);
      sKeys.put("layout/food_weight_pannel_dev_weight_0", com.tormenix.foodscale.R.layout.food_weight_pannel_dev_weight);
      sKeys.put("layout/food_weight_pannel_unit_full_container_0", com.tormenix.foodscale.R.layout.food_weight_pannel_unit_full_container);
      sKeys.put("layout/food_weight_pannel_unit_min_container_0", com.tormenix.foodscale.R.layout.food_weight_pannel_unit_min_container);
      sKeys.put("layout/footer_food_scale_measure_0", com.tormenix.foodscale.R.layout.footer_food_scale_measure);
      sKeys.put("layout/fragment_coffee_step_1_0", com.tormenix.foodscale.R.layout.fragment_coffee_step_1);
      sKeys.put("layout/fragment_coffee_step_2_0", com.tormenix.foodscale.R.layout.fragment_coffee_step_2);
      sKeys.put("layout/fragment_common_food_0", com.tormenix.foodscale.R.layout.fragment_common_food);
      sKeys.put("layout/fragment_customer_food_0", com.tormenix.foodscale.R.layout.fragment_customer_food);
      sKeys.put("layout/fragment_favorite_food_0", com.tormenix.foodscale.R.layout.fragment_favorite_food);
      sKeys.put("layout/fragment_search_food_0", com.tormenix.foodscale.R.layout.fragment_search_food);
      sKeys.put("layout/header_add_customer_food_0", com.tormenix.foodscale.R.layout.header_add_customer_food);
      sKeys.put("layout/header_calories_goals_target_setting_0", com.tormenix.foodscale.R.layout.header_calories_goals_target_setting);
      sKeys.put("layout/header_customer_food_0", com.tormenix.foodscale.R.layout.header_customer_food);
      sKeys.put("layout/header_edit_meal_record_0", com.tormenix.foodscale.R.layout.header_edit_meal_record);
      sKeys.put("layout/header_favorite_food_0", com.tormenix.foodscale.R.layout.header_favorite_food);
      sKeys.put("layout/header_food_detail_0", com.tormenix.foodscale.R.layout.header_food_detail);
      sKeys.put("layout/header_food_scale_measure_0", com.tormenix.foodscale.R.layout.header_food_scale_measure);
      sKeys.put("layout/header_food_scale_target_setting_0", com.tormenix.foodscale.R.layout.header_food_scale_target_setting);
      sKeys.put("layout/header_meal_food_0", com.tormenix.foodscale.R.layout.header_meal_food);
      sKeys.put("layout/header_meal_food_deatil_0", com.tormenix.foodscale.R.layout.header_meal_food_deatil);
      sKeys.put("layout/header_nature_scale_home_target_0", com.tormenix.foodscale.R.layout.header_nature_scale_home_target);
      sKeys.put("layout/header_nutritional_analysis_0", com.tormenix.foodscale.R.layout.header_nutritional_analysis);
      sKeys.put("layout/item_add_customer_food_0", com.tormenix.foodscale.R.layout.item_add_customer_food);
      sKeys.put("layout/item_food_detail_0", com.tormenix.foodscale.R.layout.item_food_detail);
      // This is the last of the 55 entries. Its value is also the key that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 55.
      sKeys.put("layout/item_food_scale_target_setting_0", com.tormenix.foodscale.R.layout.item_food_scale_target_setting);
    }
  }
}
