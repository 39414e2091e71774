/*
 * Turns Android layout resource ids and root-view tags into data binding objects for 19 layouts,
 * and answers the data binding library's reverse lookups. getDataBinder converts a resource id to
 * a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding class.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric bindable id into its property name through InnerBrLookup.
 * collectDependencies returns the mappers of other packages, which a caller can consult for
 * layouts this one does not know. All shared state is static, filled once in static initializers
 * and only read afterwards.
 */
package com.tormenix.tape;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.tape.databinding.ActivityTapeCarrierBindingImpl;
import com.tormenix.tape.databinding.ActivityTapeHistoryDataBindingImpl;
import com.tormenix.tape.databinding.FragmentAllSettingsBindingImpl;
import com.tormenix.tape.databinding.FragmentLengthUnitSettingBindingImpl;
import com.tormenix.tape.databinding.FragmentPersonModelBindingImpl;
import com.tormenix.tape.databinding.FragmentRecentBindingImpl;
import com.tormenix.tape.databinding.FragmentSelectDateForMeasureBindingImpl;
import com.tormenix.tape.databinding.FragmentSetTapeGoalBindingImpl;
import com.tormenix.tape.databinding.FragmentTapeMeasureBindingImpl;
import com.tormenix.tape.databinding.FragmentY002GuideBindingImpl;
import com.tormenix.tape.databinding.FragmentY002GuideStepBindingImpl;
import com.tormenix.tape.databinding.ItemHistoryDataBindingImpl;
import com.tormenix.tape.databinding.TapeActivityEditCollectBindingImpl;
import com.tormenix.tape.databinding.TapeActivityTapeAssignOfflineDataBindingImpl;
import com.tormenix.tape.databinding.TapeActivityTapeExportDataBindingImpl;
import com.tormenix.tape.databinding.TapeActivityTapeHomeBindingImpl;
import com.tormenix.tape.databinding.TapeActivityTapeSelectDateBindingImpl;
import com.tormenix.tape.databinding.TapeActivityTapeSynOfflineDataBindingImpl;
import com.tormenix.tape.databinding.TapeActivityTapeTrendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own, since every table is static; creating several instances,
 * as collectDependencies does for other packages, shares the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 19 with no gaps, and 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as "not one of these layouts". Adding a
   * layout needs a new unused constant, a put in the static block, a case in the switch and an
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYTAPECARRIER = 1;

  private static final int LAYOUT_ACTIVITYTAPEHISTORYDATA = 2;

  private static final int LAYOUT_FRAGMENTALLSETTINGS = 3;

  private static final int LAYOUT_FRAGMENTLENGTHUNITSETTING = 4;

  private static final int LAYOUT_FRAGMENTPERSONMODEL = 5;

  private static final int LAYOUT_FRAGMENTRECENT = 6;

  private static final int LAYOUT_FRAGMENTSELECTDATEFORMEASURE = 7;

  private static final int LAYOUT_FRAGMENTSETTAPEGOAL = 8;

  private static final int LAYOUT_FRAGMENTTAPEMEASURE = 9;

  private static final int LAYOUT_FRAGMENTY002GUIDE = 10;

  private static final int LAYOUT_FRAGMENTY002GUIDESTEP = 11;

  private static final int LAYOUT_ITEMHISTORYDATA = 12;

  private static final int LAYOUT_TAPEACTIVITYEDITCOLLECT = 13;

  private static final int LAYOUT_TAPEACTIVITYTAPEASSIGNOFFLINEDATA = 14;

  private static final int LAYOUT_TAPEACTIVITYTAPEEXPORTDATA = 15;

  private static final int LAYOUT_TAPEACTIVITYTAPEHOME = 16;

  private static final int LAYOUT_TAPEACTIVITYTAPESELECTDATE = 17;

  private static final int LAYOUT_TAPEACTIVITYTAPESYNOFFLINEDATA = 18;

  private static final int LAYOUT_TAPEACTIVITYTAPETREND = 19;

  /**
   * The capacity of 19 matches the puts below and only sizes the array at first. R.layout ids
   * serve as keys here, while the switch in getDataBinder branches on the local constants they map
   * to.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // The static block runs once when the class is first initialized, so the table is full before
    // any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tape_carrier, LAYOUT_ACTIVITYTAPECARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tape_history_data, LAYOUT_ACTIVITYTAPEHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_settings, LAYOUT_FRAGMENTALLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_length_unit_setting, LAYOUT_FRAGMENTLENGTHUNITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_model, LAYOUT_FRAGMENTPERSONMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date_for_measure, LAYOUT_FRAGMENTSELECTDATEFORMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_tape_goal, LAYOUT_FRAGMENTSETTAPEGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tape_measure, LAYOUT_FRAGMENTTAPEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_y002_guide, LAYOUT_FRAGMENTY002GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_y002_guide_step, LAYOUT_FRAGMENTY002GUIDESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_data, LAYOUT_ITEMHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tape_activity_edit_collect, LAYOUT_TAPEACTIVITYEDITCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tape_activity_tape_assign_offline_data, LAYOUT_TAPEACTIVITYTAPEASSIGNOFFLINEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tape_activity_tape_export_data, LAYOUT_TAPEACTIVITYTAPEEXPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tape_activity_tape_home, LAYOUT_TAPEACTIVITYTAPEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tape_activity_tape_select_date, LAYOUT_TAPEACTIVITYTAPESELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tape_activity_tape_syn_offline_data, LAYOUT_TAPEACTIVITYTAPESYNOFFLINEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tape_activity_tape_trend, LAYOUT_TAPEACTIVITYTAPETREND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_recent gives 6 and reaches the LAYOUT_FRAGMENTRECENT case, while
    // a resource id that was never put here gives 0, skips the whole block, and the method returns
    // null so the caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws instead of returning null, so an untagged root view for a known layout
      // fails loudly rather than passing as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next, and
      // all 19 local ids have a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTAPECARRIER: {
          // Calling equals on the literal works for any tag type without a null check; a tag with
          // another suffix, such as "layout/activity_tape_carrier_1", or a non-String tag reaches
          // the IllegalArgumentException, which reports the tag actually received.
          if ("layout/activity_tape_carrier_0".equals(tag)) {
            return new ActivityTapeCarrierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tape_carrier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAPEHISTORYDATA: {
          if ("layout/activity_tape_history_data_0".equals(tag)) {
            return new ActivityTapeHistoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tape_history_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSETTINGS: {
          if ("layout/fragment_all_settings_0".equals(tag)) {
            return new FragmentAllSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLENGTHUNITSETTING: {
          if ("layout/fragment_length_unit_setting_0".equals(tag)) {
            return new FragmentLengthUnitSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_length_unit_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONMODEL: {
          if ("layout/fragment_person_model_0".equals(tag)) {
            return new FragmentPersonModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENT: {
          if ("layout/fragment_recent_0".equals(tag)) {
            return new FragmentRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDATEFORMEASURE: {
          if ("layout/fragment_select_date_for_measure_0".equals(tag)) {
            return new FragmentSelectDateForMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_date_for_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTAPEGOAL: {
          if ("layout/fragment_set_tape_goal_0".equals(tag)) {
            return new FragmentSetTapeGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_tape_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAPEMEASURE: {
          if ("layout/fragment_tape_measure_0".equals(tag)) {
            return new FragmentTapeMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tape_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTY002GUIDE: {
          if ("layout/fragment_y002_guide_0".equals(tag)) {
            return new FragmentY002GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_y002_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTY002GUIDESTEP: {
          if ("layout/fragment_y002_guide_step_0".equals(tag)) {
            return new FragmentY002GuideStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_y002_guide_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDATA: {
          if ("layout/item_history_data_0".equals(tag)) {
            return new ItemHistoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_data is invalid. Received: " + tag);
        }
        case  LAYOUT_TAPEACTIVITYEDITCOLLECT: {
          if ("layout/tape_activity_edit_collect_0".equals(tag)) {
            return new TapeActivityEditCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tape_activity_edit_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_TAPEACTIVITYTAPEASSIGNOFFLINEDATA: {
          if ("layout/tape_activity_tape_assign_offline_data_0".equals(tag)) {
            return new TapeActivityTapeAssignOfflineDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tape_activity_tape_assign_offline_data is invalid. Received: " + tag);
        }
        case  LAYOUT_TAPEACTIVITYTAPEEXPORTDATA: {
          if ("layout/tape_activity_tape_export_data_0".equals(tag)) {
            return new TapeActivityTapeExportDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tape_activity_tape_export_data is invalid. Received: " + tag);
        }
        case  LAYOUT_TAPEACTIVITYTAPEHOME: {
          if ("layout/tape_activity_tape_home_0".equals(tag)) {
            return new TapeActivityTapeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tape_activity_tape_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TAPEACTIVITYTAPESELECTDATE: {
          if ("layout/tape_activity_tape_select_date_0".equals(tag)) {
            return new TapeActivityTapeSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tape_activity_tape_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_TAPEACTIVITYTAPESYNOFFLINEDATA: {
          if ("layout/tape_activity_tape_syn_offline_data_0".equals(tag)) {
            return new TapeActivityTapeSynOfflineDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tape_activity_tape_syn_offline_data is invalid. Received: " + tag);
        }
        case  LAYOUT_TAPEACTIVITYTAPETREND: {
          if ("layout/tape_activity_tape_trend_0".equals(tag)) {
            return new TapeActivityTapeTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tape_activity_tape_trend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every mapped id returns
    // or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a mapped layout with a tagged first view this method
      // returns null, and the only exception it can throw is the missing-tag one above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the result both for a null tag and, below, for a tag not in the table, so callers read
    // 0 as "unknown here".
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/item_history_data_0" yields
    // R.layout.item_history_data. The null test comes before unboxing, because unboxing a null
    // Integer would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 20 gives null rather
    // than an exception; for example, 14 yields "tapeViewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 fits the six mappers added below. Each call builds new instances, and the
    // list keeps them in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.dev_manager.DataBinderMapperImpl());
    result.add(new com.tormenix.member.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, this table is initialized on the first access to sKeys, from
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Key 0 is "_all", and keys 1 to 20 follow the names in ascending character-code order, which
     * is why "modeState" precedes "model" and "tftUpModel" precedes "tftUpdateViewModel". The
     * lookup works purely by number, so a name must keep its key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "avm");
      sKeys.put(3, "bean");
      sKeys.put(4, "config");
      sKeys.put(5, "deviceViewModel");
      sKeys.put(6, "generalData");
      sKeys.put(7, "historyTitle");
      sKeys.put(8, "modeState");
      sKeys.put(9, "model");
      sKeys.put(10, "mulTitle");
      sKeys.put(11, "myDeviceAdapter");
      sKeys.put(12, "reportMulTitle");
      sKeys.put(13, "state");
      sKeys.put(14, "tapeViewModel");
      sKeys.put(15, "tftUpModel");
      sKeys.put(16, "tftUpdateViewModel");
      sKeys.put(17, "time");
      sKeys.put(18, "title");
      sKeys.put(19, "titleAdapter");
      sKeys.put(20, "titleBean");
    }
  }

  /**
   * Initialized lazily like InnerBrLookup, on the first getLayoutId call that gets past the null
   * check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 19 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings that
     * getDataBinder compares against. This table, that one and the switch must list the same
     * layouts with the same tags, or getLayoutId will return an id that getDataBinder rejects, or
     * the reverse.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_tape_carrier_0", R.layout.activity_tape_carrier);
      sKeys.put("layout/activity_tape_history_data_0", R.layout.activity_tape_history_data);
      sKeys.put("layout/fragment_all_settings_0", R.layout.fragment_all_settings);
      sKeys.put("layout/fragment_length_unit_setting_0", R.layout.fragment_length_unit_setting);
      sKeys.put("layout/fragment_person_model_0", R.layout.fragment_person_model);
      sKeys.put("layout/fragment_recent_0", R.layout.fragment_recent);
      sKeys.put("layout/fragment_select_date_for_measure_0", R.layout.fragment_select_date_for_measure);
      sKeys.put("layout/fragment_set_tape_goal_0", R.layout.fragment_set_tape_goal);
      sKeys.put("layout/fragment_tape_measure_0", R.layout.fragment_tape_measure);
      sKeys.put("layout/fragment_y002_guide_0", R.layout.fragment_y002_guide);
      sKeys.put("layout/fragment_y002_guide_step_0", R.layout.fragment_y002_guide_step);
      sKeys.put("layout/item_history_data_0", R.layout.item_history_data);
      sKeys.put("layout/tape_activity_edit_collect_0", R.layout.tape_activity_edit_collect);
      sKeys.put("layout/tape_activity_tape_assign_offline_data_0", R.layout.tape_activity_tape_assign_offline_data);
      sKeys.put("layout/tape_activity_tape_export_data_0", R.layout.tape_activity_tape_export_data);
      sKeys.put("layout/tape_activity_tape_home_0", R.layout.tape_activity_tape_home);
      sKeys.put("layout/tape_activity_tape_select_date_0", R.layout.tape_activity_tape_select_date);
      sKeys.put("layout/tape_activity_tape_syn_offline_data_0", R.layout.tape_activity_tape_syn_offline_data);
      sKeys.put("layout/tape_activity_tape_trend_0", R.layout.tape_activity_tape_trend);
    }
  }
}
