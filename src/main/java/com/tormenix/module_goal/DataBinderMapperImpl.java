/*
 * Turns layout resource ids into generated data binding classes for fourteen layouts of this
 * module. It also answers the reverse lookup and the name lookup the data binding library asks of
 * a mapper. A resource id is first mapped to a small local id by INTERNAL_LAYOUT_ID_LOOKUP, and
 * that local id selects a switch case. The case checks the root view tag against the expected
 * "layout/<name>_0" string before constructing the binding. getLayoutId goes the other way using
 * InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and collectDependencies lists the
 * mappers of the libraries and modules this one builds on.
 */
package com.tormenix.module_goal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.databinding.ActivityGoalSettingProcessBindingImpl;
import com.tormenix.module_goal.databinding.DialogBmiAboutBindingImpl;
import com.tormenix.module_goal.databinding.FragmentGoalChartPredictBindingImpl;
import com.tormenix.module_goal.databinding.FragmentGoalDaysSettingBindingImpl;
import com.tormenix.module_goal.databinding.FragmentGoalExerciseBindingImpl;
import com.tormenix.module_goal.databinding.FragmentGoalGenerationPlanBindingImpl;
import com.tormenix.module_goal.databinding.FragmentGoalPlanDetailsBindingImpl;
import com.tormenix.module_goal.databinding.FragmentGoalSettingTypeBindingImpl;
import com.tormenix.module_goal.databinding.FragmentTimeRemindersSettingBindingImpl;
import com.tormenix.module_goal.databinding.FragmentWeightOrFatGoalInitBindingImpl;
import com.tormenix.module_goal.databinding.FragmentWeightOrFatGoalSettingBindingImpl;
import com.tormenix.module_goal.databinding.IncludeGoalPlanTopViewBindingImpl;
import com.tormenix.module_goal.databinding.ItemGoalTypesListBindingImpl;
import com.tormenix.module_goal.databinding.ItemGoalWeighingReminderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYGOALSETTINGPROCESS = 1;

  private static final int LAYOUT_DIALOGBMIABOUT = 2;

  private static final int LAYOUT_FRAGMENTGOALCHARTPREDICT = 3;

  private static final int LAYOUT_FRAGMENTGOALDAYSSETTING = 4;

  private static final int LAYOUT_FRAGMENTGOALEXERCISE = 5;

  private static final int LAYOUT_FRAGMENTGOALGENERATIONPLAN = 6;

  private static final int LAYOUT_FRAGMENTGOALPLANDETAILS = 7;

  private static final int LAYOUT_FRAGMENTGOALSETTINGTYPE = 8;

  private static final int LAYOUT_FRAGMENTTIMEREMINDERSSETTING = 9;

  private static final int LAYOUT_FRAGMENTWEIGHTORFATGOALINIT = 10;

  private static final int LAYOUT_FRAGMENTWEIGHTORFATGOALSETTING = 11;

  private static final int LAYOUT_INCLUDEGOALPLANTOPVIEW = 12;

  private static final int LAYOUT_ITEMGOALTYPESLIST = 13;

  private static final int LAYOUT_ITEMGOALWEIGHINGREMINDER = 14;

  /**
   * Capacity 14 matches the fourteen entries put in the static block. Each key is an R.layout id
   * and each value is one of the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout needs four things to stay in step: a new local constant, an entry here, a
    // switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.activity_goal_setting_process, LAYOUT_ACTIVITYGOALSETTINGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.dialog_bmi_about, LAYOUT_DIALOGBMIABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.fragment_goal_chart_predict, LAYOUT_FRAGMENTGOALCHARTPREDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.fragment_goal_days_setting, LAYOUT_FRAGMENTGOALDAYSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.fragment_goal_exercise, LAYOUT_FRAGMENTGOALEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.fragment_goal_generation_plan, LAYOUT_FRAGMENTGOALGENERATIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.fragment_goal_plan_details, LAYOUT_FRAGMENTGOALPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.fragment_goal_setting_type, LAYOUT_FRAGMENTGOALSETTINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.fragment_time_reminders_setting, LAYOUT_FRAGMENTTIMEREMINDERSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.fragment_weight_or_fat_goal_init, LAYOUT_FRAGMENTWEIGHTORFATGOALINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.fragment_weight_or_fat_goal_setting, LAYOUT_FRAGMENTWEIGHTORFATGOALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.include_goal_plan_top_view, LAYOUT_INCLUDEGOALPLANTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.item_goal_types_list, LAYOUT_ITEMGOALTYPESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_goal.R.layout.item_goal_weighing_reminder, LAYOUT_ITEMGOALWEIGHINGREMINDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_bmi_about yields 2, which selects the LAYOUT_DIALOGBMIABOUT case.
    // An id not in the table yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case compares this tag with the exact string that layout's root view must carry.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to any layout, so this fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOALSETTINGPROCESS: {
          if ("layout/activity_goal_setting_process_0".equals(tag)) {
            return new ActivityGoalSettingProcessBindingImpl(component, view);
          }
          // A tag that is present but different throws with the received value in the message, so
          // a root view from another layout is never bound with the wrong class.
          throw new IllegalArgumentException("The tag for activity_goal_setting_process is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBMIABOUT: {
          if ("layout/dialog_bmi_about_0".equals(tag)) {
            return new DialogBmiAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bmi_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALCHARTPREDICT: {
          if ("layout/fragment_goal_chart_predict_0".equals(tag)) {
            return new FragmentGoalChartPredictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_chart_predict is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALDAYSSETTING: {
          if ("layout/fragment_goal_days_setting_0".equals(tag)) {
            return new FragmentGoalDaysSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_days_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALEXERCISE: {
          if ("layout/fragment_goal_exercise_0".equals(tag)) {
            return new FragmentGoalExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALGENERATIONPLAN: {
          if ("layout/fragment_goal_generation_plan_0".equals(tag)) {
            return new FragmentGoalGenerationPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_generation_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALPLANDETAILS: {
          if ("layout/fragment_goal_plan_details_0".equals(tag)) {
            return new FragmentGoalPlanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALSETTINGTYPE: {
          if ("layout/fragment_goal_setting_type_0".equals(tag)) {
            return new FragmentGoalSettingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_setting_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEREMINDERSSETTING: {
          if ("layout/fragment_time_reminders_setting_0".equals(tag)) {
            return new FragmentTimeRemindersSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_reminders_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTORFATGOALINIT: {
          if ("layout/fragment_weight_or_fat_goal_init_0".equals(tag)) {
            return new FragmentWeightOrFatGoalInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_or_fat_goal_init is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTORFATGOALSETTING: {
          if ("layout/fragment_weight_or_fat_goal_setting_0".equals(tag)) {
            return new FragmentWeightOrFatGoalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_or_fat_goal_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGOALPLANTOPVIEW: {
          if ("layout/include_goal_plan_top_view_0".equals(tag)) {
            return new IncludeGoalPlanTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goal_plan_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALTYPESLIST: {
          if ("layout/item_goal_types_list_0".equals(tag)) {
            return new ItemGoalTypesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_types_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALWEIGHINGREMINDER: {
          if ("layout/item_goal_weighing_reminder_0".equals(tag)) {
            return new ItemGoalWeighingReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_weighing_reminder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table; every listed id either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no layout here has a case in this method. After
      // the check it returns null, or it throws if the tag is missing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers treat 0 as not
    // found.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_bmi_about_0" returns R.layout.dialog_bmi_about. The unboxing below
    // runs only for a non-null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 17, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 covers the four mappers added below; each one is constructed anew on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so under Java class initialization rules its table is built only when
   * convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * Eighteen names with ids 0 to 17, numbered in the character-code order of the names. These
     * numbers belong to this table and are the ones convertBrIdToString resolves.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "avm");
      sKeys.put(3, "bean");
      sKeys.put(4, "config");
      sKeys.put(5, "contentStr");
      sKeys.put(6, "deviceViewModel");
      sKeys.put(7, "generalData");
      sKeys.put(8, "historyTitle");
      sKeys.put(9, "model");
      sKeys.put(10, "mulTitle");
      sKeys.put(11, "reportMulTitle");
      sKeys.put(12, "state");
      sKeys.put(13, "tftUpModel");
      sKeys.put(14, "tftUpdateViewModel");
      sKeys.put(15, "title");
      sKeys.put(16, "titleAdapter");
      sKeys.put(17, "titleBean");
    }
  }

  /**
   * Built only on the first getLayoutId call. Its keys are the same tag strings the switch in
   * getDataBinder checks, so a tag accepted there maps back here to the same layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 14, one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_goal_setting_process_0", com.tormenix.module_goal.R.layout.activity_goal_setting_process);
      sKeys.put("layout/dialog_bmi_about_0", com.tormenix.module_goal.R.layout.dialog_bmi_about);
      sKeys.put("layout/fragment_goal_chart_predict_0", com.tormenix.module_goal.R.layout.fragment_goal_chart_predict);
      sKeys.put("layout/fragment_goal_days_setting_0", com.tormenix.module_goal.R.layout.fragment_goal_days_setting);
      sKeys.put("layout/fragment_goal_exercise_0", com.tormenix.module_goal.R.layout.fragment_goal_exercise);
      sKeys.put("layout/fragment_goal_generation_plan_0", com.tormenix.module_goal.R.layout.fragment_goal_generation_plan);
      sKeys.put("layout/fragment_goal_plan_details_0", com.tormenix.module_goal.R.layout.fragment_goal_plan_details);
      sKeys.put("layout/fragment_goal_setting_type_0", com.tormenix.module_goal.R.layout.fragment_goal_setting_type);
      sKeys.put("layout/fragment_time_reminders_setting_0", com.tormenix.module_goal.R.layout.fragment_time_reminders_setting);
      sKeys.put("layout/fragment_weight_or_fat_goal_init_0", com.tormenix.module_goal.R.layout.fragment_weight_or_fat_goal_init);
      sKeys.put("layout/fragment_weight_or_fat_goal_setting_0", com.tormenix.module_goal.R.layout.fragment_weight_or_fat_goal_setting);
      sKeys.put("layout/include_goal_plan_top_view_0", com.tormenix.module_goal.R.layout.include_goal_plan_top_view);
      sKeys.put("layout/item_goal_types_list_0", com.tormenix.module_goal.R.layout.item_goal_types_list);
      sKeys.put("layout/item_goal_weighing_reminder_0", com.tormenix.module_goal.R.layout.item_goal_weighing_reminder);
    }
  }
}
