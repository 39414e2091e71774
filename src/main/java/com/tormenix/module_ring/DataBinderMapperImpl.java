/*
 * Maps this module's data-binding layouts to their binding classes, so the androidx data binding
 * runtime can build a binding object for a view that has been inflated. A layout resource id is
 * first turned into a local number from 1 to 65 through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * picks one of two switch helpers by ranges of 50, and the chosen case checks the root view's tag
 * before it constructs the binding. Two nested tables, built on first use, answer the reverse
 * questions: which layout id a tag string names, and which property name a BR id stands for.
 * collectDependencies returns the mappers of four other libraries and modules, so their layouts
 * can be resolved as well.
 */
package com.tormenix.module_ring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.databinding.ActivityRingDataBindingImpl;
import com.tormenix.module_ring.databinding.ActivityRingExerciseCarrierBindingImpl;
import com.tormenix.module_ring.databinding.ActivityRingGuideBindingImpl;
import com.tormenix.module_ring.databinding.ActivityRingTestApiBindingImpl;
import com.tormenix.module_ring.databinding.ActivityWomanHealthCarrierBindingImpl;
import com.tormenix.module_ring.databinding.ActivityWomanHealthGuideBindingImpl;
import com.tormenix.module_ring.databinding.ActivityWomanHealthHomeBindingImpl;
import com.tormenix.module_ring.databinding.DialogBloodOxygenManualMeasureByRingBindingImpl;
import com.tormenix.module_ring.databinding.DialogDaysPickerBindingImpl;
import com.tormenix.module_ring.databinding.DialogHandsWearBindingImpl;
import com.tormenix.module_ring.databinding.DialogHealthIndexCalendarBindingImpl;
import com.tormenix.module_ring.databinding.DialogPeriodRecordBindingImpl;
import com.tormenix.module_ring.databinding.DialogRingGotoScaleBindingImpl;
import com.tormenix.module_ring.databinding.DialogSportTypeSelectBindingImpl;
import com.tormenix.module_ring.databinding.FragmentHealthGuideFiveBindingImpl;
import com.tormenix.module_ring.databinding.FragmentHealthGuideFourBindingImpl;
import com.tormenix.module_ring.databinding.FragmentHealthGuideOneBindingImpl;
import com.tormenix.module_ring.databinding.FragmentHealthGuideSixBindingImpl;
import com.tormenix.module_ring.databinding.FragmentHealthGuideThreeBindingImpl;
import com.tormenix.module_ring.databinding.FragmentHealthGuideTwoBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingBloodoxygenHistoryBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingDataBloodOxygenBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingDataCaloriesBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingDataDistanceBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingDataHeartRateBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingDataHrvBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingDataSleepBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingDataStepBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingDataStressBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingDataStressHistoryBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingExerciseBreathTrainingBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingExerciseDetailsBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingExerciseDetailsSharedBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingExerciseHistoryBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingExercisePrepareBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingExerciseSportBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingExerciseTypeBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingHeartRateHistoryBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingHomeBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingHrvHistoryBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingSettingsMainBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingSettingsMonitorBindingImpl;
import com.tormenix.module_ring.databinding.FragmentRingUnitSettingBindingImpl;
import com.tormenix.module_ring.databinding.FragmentWomanHealthHistoryBindingImpl;
import com.tormenix.module_ring.databinding.FragmentWomanHealthSettingsBindingImpl;
import com.tormenix.module_ring.databinding.HeaderExerciseHistoryBindingImpl;
import com.tormenix.module_ring.databinding.HeaderRingHomeBindingImpl;
import com.tormenix.module_ring.databinding.ItemCalendarTitleBindingImpl;
import com.tormenix.module_ring.databinding.ItemChildRecordBindingImpl;
import com.tormenix.module_ring.databinding.ItemHandsWearBindingImpl;
import com.tormenix.module_ring.databinding.ItemRingExerciseHistoryBindingImpl;
import com.tormenix.module_ring.databinding.ItemRingExerciseTypeBindingImpl;
import com.tormenix.module_ring.databinding.ItemRingSettingBindingImpl;
import com.tormenix.module_ring.databinding.ItemRingSettingMonitorBindingImpl;
import com.tormenix.module_ring.databinding.ItemSportTypeSelectBindingImpl;
import com.tormenix.module_ring.databinding.ItemWomanHealthHistoryBodyBindingImpl;
import com.tormenix.module_ring.databinding.ItemWomanHealthSettingBindingImpl;
import com.tormenix.module_ring.databinding.ItemWomanHomeHistoryBindingImpl;
import com.tormenix.module_ring.databinding.ItemWomanHomeHistoryChildBindingImpl;
import com.tormenix.module_ring.databinding.RingActivityHealthIndexBindingImpl;
import com.tormenix.module_ring.databinding.RingDialogHeartrateManualMeasureBindingImpl;
import com.tormenix.module_ring.databinding.RingHealthIndexHeaderBindingImpl;
import com.tormenix.module_ring.databinding.RingHomeFooterViewBindingImpl;
import com.tormenix.module_ring.databinding.RingItemBloodOxygenHistoryBindingImpl;
import com.tormenix.module_ring.databinding.RingItemHrvHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is filled once in a static initializer, so
 * any number of instances behave the same and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 65 without gaps, one per layout, in alphabetical order of the
   * layout file names. 0 is left unused because SparseIntArray.get returns 0 for a missing key, so
   * 0 means "not one of ours" in getDataBinder. Inserting a layout in the middle renumbers
   * everything after it. After such a change the lookup table, both switch helpers and the group
   * split in getDataBinder must all agree again.
   */
  private static final int LAYOUT_ACTIVITYRINGDATA = 1;

  private static final int LAYOUT_ACTIVITYRINGEXERCISECARRIER = 2;

  private static final int LAYOUT_ACTIVITYRINGGUIDE = 3;

  private static final int LAYOUT_ACTIVITYRINGTESTAPI = 4;

  private static final int LAYOUT_ACTIVITYWOMANHEALTHCARRIER = 5;

  private static final int LAYOUT_ACTIVITYWOMANHEALTHGUIDE = 6;

  private static final int LAYOUT_ACTIVITYWOMANHEALTHHOME = 7;

  private static final int LAYOUT_DIALOGBLOODOXYGENMANUALMEASUREBYRING = 8;

  private static final int LAYOUT_DIALOGDAYSPICKER = 9;

  private static final int LAYOUT_DIALOGHANDSWEAR = 10;

  private static final int LAYOUT_DIALOGHEALTHINDEXCALENDAR = 11;

  private static final int LAYOUT_DIALOGPERIODRECORD = 12;

  private static final int LAYOUT_DIALOGRINGGOTOSCALE = 13;

  private static final int LAYOUT_DIALOGSPORTTYPESELECT = 14;

  private static final int LAYOUT_FRAGMENTHEALTHGUIDEFIVE = 15;

  private static final int LAYOUT_FRAGMENTHEALTHGUIDEFOUR = 16;

  private static final int LAYOUT_FRAGMENTHEALTHGUIDEONE = 17;

  private static final int LAYOUT_FRAGMENTHEALTHGUIDESIX = 18;

  private static final int LAYOUT_FRAGMENTHEALTHGUIDETHREE = 19;

  private static final int LAYOUT_FRAGMENTHEALTHGUIDETWO = 20;

  private static final int LAYOUT_FRAGMENTRINGBLOODOXYGENHISTORY = 21;

  private static final int LAYOUT_FRAGMENTRINGDATABLOODOXYGEN = 22;

  private static final int LAYOUT_FRAGMENTRINGDATACALORIES = 23;

  private static final int LAYOUT_FRAGMENTRINGDATADISTANCE = 24;

  private static final int LAYOUT_FRAGMENTRINGDATAHEARTRATE = 25;

  private static final int LAYOUT_FRAGMENTRINGDATAHRV = 26;

  private static final int LAYOUT_FRAGMENTRINGDATASLEEP = 27;

  private static final int LAYOUT_FRAGMENTRINGDATASTEP = 28;

  private static final int LAYOUT_FRAGMENTRINGDATASTRESS = 29;

  private static final int LAYOUT_FRAGMENTRINGDATASTRESSHISTORY = 30;

  private static final int LAYOUT_FRAGMENTRINGEXERCISEBREATHTRAINING = 31;

  private static final int LAYOUT_FRAGMENTRINGEXERCISEDETAILS = 32;

  private static final int LAYOUT_FRAGMENTRINGEXERCISEDETAILSSHARED = 33;

  private static final int LAYOUT_FRAGMENTRINGEXERCISEHISTORY = 34;

  private static final int LAYOUT_FRAGMENTRINGEXERCISEPREPARE = 35;

  private static final int LAYOUT_FRAGMENTRINGEXERCISESPORT = 36;

  private static final int LAYOUT_FRAGMENTRINGEXERCISETYPE = 37;

  private static final int LAYOUT_FRAGMENTRINGHEARTRATEHISTORY = 38;

  private static final int LAYOUT_FRAGMENTRINGHOME = 39;

  private static final int LAYOUT_FRAGMENTRINGHRVHISTORY = 40;

  private static final int LAYOUT_FRAGMENTRINGSETTINGSMAIN = 41;

  private static final int LAYOUT_FRAGMENTRINGSETTINGSMONITOR = 42;

  private static final int LAYOUT_FRAGMENTRINGUNITSETTING = 43;

  private static final int LAYOUT_FRAGMENTWOMANHEALTHHISTORY = 44;

  private static final int LAYOUT_FRAGMENTWOMANHEALTHSETTINGS = 45;

  private static final int LAYOUT_HEADEREXERCISEHISTORY = 46;

  private static final int LAYOUT_HEADERRINGHOME = 47;

  private static final int LAYOUT_ITEMCALENDARTITLE = 48;

  private static final int LAYOUT_ITEMCHILDRECORD = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0. In integer division (50 - 1) /
   * 50 is 0, so this layout still routes to the first helper.
   */
  private static final int LAYOUT_ITEMHANDSWEAR = 50;

  /**
   * 51 is the first number of the second group, because (51 - 1) / 50 is 1. This constant and
   * every later one must therefore have its case in internalGetViewDataBinding1, not in the first
   * helper.
   */
  private static final int LAYOUT_ITEMRINGEXERCISEHISTORY = 51;

  private static final int LAYOUT_ITEMRINGEXERCISETYPE = 52;

  private static final int LAYOUT_ITEMRINGSETTING = 53;

  private static final int LAYOUT_ITEMRINGSETTINGMONITOR = 54;

  private static final int LAYOUT_ITEMSPORTTYPESELECT = 55;

  private static final int LAYOUT_ITEMWOMANHEALTHHISTORYBODY = 56;

  private static final int LAYOUT_ITEMWOMANHEALTHSETTING = 57;

  private static final int LAYOUT_ITEMWOMANHOMEHISTORY = 58;

  private static final int LAYOUT_ITEMWOMANHOMEHISTORYCHILD = 59;

  private static final int LAYOUT_RINGACTIVITYHEALTHINDEX = 60;

  private static final int LAYOUT_RINGDIALOGHEARTRATEMANUALMEASURE = 61;

  private static final int LAYOUT_RINGHEALTHINDEXHEADER = 62;

  private static final int LAYOUT_RINGHOMEFOOTERVIEW = 63;

  private static final int LAYOUT_RINGITEMBLOODOXYGENHISTORY = 64;

  /**
   * 65 is the highest number and equals the layout count, matching the initial capacity of 65
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. (65 - 1) / 50 is 1, so two
   * groups cover every current layout. A layout numbered 101 or above would compute group 2, which
   * the switch in getDataBinder does not list, so it would fall through to null.
   */
  private static final int LAYOUT_RINGITEMHRVHISTORY = 65;

  /**
   * Translates R.layout resource ids, whose values are assigned outside this class, into the dense
   * local numbers above. Switch cases need compile-time constants, and the local numbers supply
   * them whatever the R.layout values turn out to be. Keys are the resource ids and values are the
   * LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs one layout resource with its local number. If a resource were left out here,
    // get would yield 0 for it and getDataBinder would return null, even though a case for its
    // number exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ring_data, LAYOUT_ACTIVITYRINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ring_exercise_carrier, LAYOUT_ACTIVITYRINGEXERCISECARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ring_guide, LAYOUT_ACTIVITYRINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ring_test_api, LAYOUT_ACTIVITYRINGTESTAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_carrier, LAYOUT_ACTIVITYWOMANHEALTHCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_guide, LAYOUT_ACTIVITYWOMANHEALTHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_home, LAYOUT_ACTIVITYWOMANHEALTHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blood_oxygen_manual_measure_by_ring, LAYOUT_DIALOGBLOODOXYGENMANUALMEASUREBYRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_days_picker, LAYOUT_DIALOGDAYSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hands_wear, LAYOUT_DIALOGHANDSWEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_health_index_calendar, LAYOUT_DIALOGHEALTHINDEXCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_period_record, LAYOUT_DIALOGPERIODRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ring_goto_scale, LAYOUT_DIALOGRINGGOTOSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sport_type_select, LAYOUT_DIALOGSPORTTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_guide_five, LAYOUT_FRAGMENTHEALTHGUIDEFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_guide_four, LAYOUT_FRAGMENTHEALTHGUIDEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_guide_one, LAYOUT_FRAGMENTHEALTHGUIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_guide_six, LAYOUT_FRAGMENTHEALTHGUIDESIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_guide_three, LAYOUT_FRAGMENTHEALTHGUIDETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_guide_two, LAYOUT_FRAGMENTHEALTHGUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_bloodoxygen_history, LAYOUT_FRAGMENTRINGBLOODOXYGENHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_data_blood_oxygen, LAYOUT_FRAGMENTRINGDATABLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_data_calories, LAYOUT_FRAGMENTRINGDATACALORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_data_distance, LAYOUT_FRAGMENTRINGDATADISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_data_heart_rate, LAYOUT_FRAGMENTRINGDATAHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_data_hrv, LAYOUT_FRAGMENTRINGDATAHRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_data_sleep, LAYOUT_FRAGMENTRINGDATASLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_data_step, LAYOUT_FRAGMENTRINGDATASTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_data_stress, LAYOUT_FRAGMENTRINGDATASTRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_data_stress_history, LAYOUT_FRAGMENTRINGDATASTRESSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_exercise_breath_training, LAYOUT_FRAGMENTRINGEXERCISEBREATHTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_exercise_details, LAYOUT_FRAGMENTRINGEXERCISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_exercise_details_shared, LAYOUT_FRAGMENTRINGEXERCISEDETAILSSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_exercise_history, LAYOUT_FRAGMENTRINGEXERCISEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_exercise_prepare, LAYOUT_FRAGMENTRINGEXERCISEPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_exercise_sport, LAYOUT_FRAGMENTRINGEXERCISESPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_exercise_type, LAYOUT_FRAGMENTRINGEXERCISETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_heart_rate_history, LAYOUT_FRAGMENTRINGHEARTRATEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_home, LAYOUT_FRAGMENTRINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_hrv_history, LAYOUT_FRAGMENTRINGHRVHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_settings_main, LAYOUT_FRAGMENTRINGSETTINGSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_settings_monitor, LAYOUT_FRAGMENTRINGSETTINGSMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_unit_setting, LAYOUT_FRAGMENTRINGUNITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_woman_health_history, LAYOUT_FRAGMENTWOMANHEALTHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_woman_health_settings, LAYOUT_FRAGMENTWOMANHEALTHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_exercise_history, LAYOUT_HEADEREXERCISEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_ring_home, LAYOUT_HEADERRINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_title, LAYOUT_ITEMCALENDARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_record, LAYOUT_ITEMCHILDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hands_wear, LAYOUT_ITEMHANDSWEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_exercise_history, LAYOUT_ITEMRINGEXERCISEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_exercise_type, LAYOUT_ITEMRINGEXERCISETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_setting, LAYOUT_ITEMRINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_setting_monitor, LAYOUT_ITEMRINGSETTINGMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_type_select, LAYOUT_ITEMSPORTTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_health_history_body, LAYOUT_ITEMWOMANHEALTHHISTORYBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_health_setting, LAYOUT_ITEMWOMANHEALTHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_home_history, LAYOUT_ITEMWOMANHOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_home_history_child, LAYOUT_ITEMWOMANHOMEHISTORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_activity_health_index, LAYOUT_RINGACTIVITYHEALTHINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_dialog_heartrate_manual_measure, LAYOUT_RINGDIALOGHEARTRATEMANUALMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_health_index_header, LAYOUT_RINGHEALTHINDEXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_home_footer_view, LAYOUT_RINGHOMEFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_item_blood_oxygen_history, LAYOUT_RINGITEMBLOODOXYGENHISTORY);
    // The last pair completes the table. Each constant from 1 to 65 appears exactly once as a
    // value, and the switch helpers rely on that to reach the right case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_item_hrv_history, LAYOUT_RINGITEMHRVHISTORY);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the root view's tag with the
   * single tag string expected for that layout and, on a match, constructs the matching
   * BindingImpl from component and view. A mismatch throws instead of returning null. So an id
   * that is ours but arrives with the wrong view fails loudly rather than looking like an unknown
   * layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local number, not the resource id. Passing an R.layout value here would
    // miss every case and end in the null at the bottom.
    switch(internalId) {
      case  LAYOUT_ACTIVITYRINGDATA: {
        // Calling equals on the literal keeps the check working for a tag of any type: a tag that
        // is not a String is simply unequal and reaches the throw. For example, a view tagged
        // "layout/activity_ring_data_0" yields ActivityRingDataBindingImpl. A view tagged
        // "layout/activity_ring_guide_0" but passed with this layout's id throws.
        if ("layout/activity_ring_data_0".equals(tag)) {
          return new ActivityRingDataBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, which calls the tag's toString. The log therefore shows exactly what the
        // view carried.
        throw new IllegalArgumentException("The tag for activity_ring_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRINGEXERCISECARRIER: {
        if ("layout/activity_ring_exercise_carrier_0".equals(tag)) {
          return new ActivityRingExerciseCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ring_exercise_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRINGGUIDE: {
        if ("layout/activity_ring_guide_0".equals(tag)) {
          return new ActivityRingGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ring_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRINGTESTAPI: {
        if ("layout/activity_ring_test_api_0".equals(tag)) {
          return new ActivityRingTestApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ring_test_api is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHCARRIER: {
        if ("layout/activity_woman_health_carrier_0".equals(tag)) {
          return new ActivityWomanHealthCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHGUIDE: {
        if ("layout/activity_woman_health_guide_0".equals(tag)) {
          return new ActivityWomanHealthGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHHOME: {
        if ("layout/activity_woman_health_home_0".equals(tag)) {
          return new ActivityWomanHealthHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_home is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLOODOXYGENMANUALMEASUREBYRING: {
        if ("layout/dialog_blood_oxygen_manual_measure_by_ring_0".equals(tag)) {
          return new DialogBloodOxygenManualMeasureByRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blood_oxygen_manual_measure_by_ring is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAYSPICKER: {
        if ("layout/dialog_days_picker_0".equals(tag)) {
          return new DialogDaysPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_days_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHANDSWEAR: {
        if ("layout/dialog_hands_wear_0".equals(tag)) {
          return new DialogHandsWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hands_wear is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEALTHINDEXCALENDAR: {
        if ("layout/dialog_health_index_calendar_0".equals(tag)) {
          return new DialogHealthIndexCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_health_index_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERIODRECORD: {
        if ("layout/dialog_period_record_0".equals(tag)) {
          return new DialogPeriodRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_period_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRINGGOTOSCALE: {
        if ("layout/dialog_ring_goto_scale_0".equals(tag)) {
          return new DialogRingGotoScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ring_goto_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPORTTYPESELECT: {
        if ("layout/dialog_sport_type_select_0".equals(tag)) {
          return new DialogSportTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sport_type_select is invalid. Received: " + tag);
      }
      // The health guide cases run five, four, one, six, three, two because numbering follows
      // alphabetical order of the layout names. Reordering them by the number words would break
      // the pairing with the constants.
      case  LAYOUT_FRAGMENTHEALTHGUIDEFIVE: {
        if ("layout/fragment_health_guide_five_0".equals(tag)) {
          return new FragmentHealthGuideFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_guide_five is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHGUIDEFOUR: {
        if ("layout/fragment_health_guide_four_0".equals(tag)) {
          return new FragmentHealthGuideFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_guide_four is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHGUIDEONE: {
        if ("layout/fragment_health_guide_one_0".equals(tag)) {
          return new FragmentHealthGuideOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_guide_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHGUIDESIX: {
        if ("layout/fragment_health_guide_six_0".equals(tag)) {
          return new FragmentHealthGuideSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_guide_six is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHGUIDETHREE: {
        if ("layout/fragment_health_guide_three_0".equals(tag)) {
          return new FragmentHealthGuideThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_guide_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHGUIDETWO: {
        if ("layout/fragment_health_guide_two_0".equals(tag)) {
          return new FragmentHealthGuideTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_guide_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGBLOODOXYGENHISTORY: {
        if ("layout/fragment_ring_bloodoxygen_history_0".equals(tag)) {
          return new FragmentRingBloodoxygenHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_bloodoxygen_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGDATABLOODOXYGEN: {
        if ("layout/fragment_ring_data_blood_oxygen_0".equals(tag)) {
          return new FragmentRingDataBloodOxygenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_data_blood_oxygen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGDATACALORIES: {
        if ("layout/fragment_ring_data_calories_0".equals(tag)) {
          return new FragmentRingDataCaloriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_data_calories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGDATADISTANCE: {
        if ("layout/fragment_ring_data_distance_0".equals(tag)) {
          return new FragmentRingDataDistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_data_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGDATAHEARTRATE: {
        if ("layout/fragment_ring_data_heart_rate_0".equals(tag)) {
          return new FragmentRingDataHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_data_heart_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGDATAHRV: {
        if ("layout/fragment_ring_data_hrv_0".equals(tag)) {
          return new FragmentRingDataHrvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_data_hrv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGDATASLEEP: {
        if ("layout/fragment_ring_data_sleep_0".equals(tag)) {
          return new FragmentRingDataSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_data_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGDATASTEP: {
        if ("layout/fragment_ring_data_step_0".equals(tag)) {
          return new FragmentRingDataStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_data_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGDATASTRESS: {
        if ("layout/fragment_ring_data_stress_0".equals(tag)) {
          return new FragmentRingDataStressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_data_stress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGDATASTRESSHISTORY: {
        if ("layout/fragment_ring_data_stress_history_0".equals(tag)) {
          return new FragmentRingDataStressHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_data_stress_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGEXERCISEBREATHTRAINING: {
        if ("layout/fragment_ring_exercise_breath_training_0".equals(tag)) {
          return new FragmentRingExerciseBreathTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_exercise_breath_training is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGEXERCISEDETAILS: {
        if ("layout/fragment_ring_exercise_details_0".equals(tag)) {
          return new FragmentRingExerciseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_exercise_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGEXERCISEDETAILSSHARED: {
        if ("layout/fragment_ring_exercise_details_shared_0".equals(tag)) {
          return new FragmentRingExerciseDetailsSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_exercise_details_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGEXERCISEHISTORY: {
        if ("layout/fragment_ring_exercise_history_0".equals(tag)) {
          return new FragmentRingExerciseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_exercise_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGEXERCISEPREPARE: {
        if ("layout/fragment_ring_exercise_prepare_0".equals(tag)) {
          return new FragmentRingExercisePrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_exercise_prepare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGEXERCISESPORT: {
        if ("layout/fragment_ring_exercise_sport_0".equals(tag)) {
          return new FragmentRingExerciseSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_exercise_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGEXERCISETYPE: {
        if ("layout/fragment_ring_exercise_type_0".equals(tag)) {
          return new FragmentRingExerciseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_exercise_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGHEARTRATEHISTORY: {
        if ("layout/fragment_ring_heart_rate_history_0".equals(tag)) {
          return new FragmentRingHeartRateHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_heart_rate_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGHOME: {
        if ("layout/fragment_ring_home_0".equals(tag)) {
          return new FragmentRingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGHRVHISTORY: {
        if ("layout/fragment_ring_hrv_history_0".equals(tag)) {
          return new FragmentRingHrvHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_hrv_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGSETTINGSMAIN: {
        if ("layout/fragment_ring_settings_main_0".equals(tag)) {
          return new FragmentRingSettingsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_settings_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGSETTINGSMONITOR: {
        if ("layout/fragment_ring_settings_monitor_0".equals(tag)) {
          return new FragmentRingSettingsMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_settings_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGUNITSETTING: {
        if ("layout/fragment_ring_unit_setting_0".equals(tag)) {
          return new FragmentRingUnitSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_unit_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWOMANHEALTHHISTORY: {
        if ("layout/fragment_woman_health_history_0".equals(tag)) {
          return new FragmentWomanHealthHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_woman_health_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWOMANHEALTHSETTINGS: {
        if ("layout/fragment_woman_health_settings_0".equals(tag)) {
          return new FragmentWomanHealthSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_woman_health_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADEREXERCISEHISTORY: {
        if ("layout/header_exercise_history_0".equals(tag)) {
          return new HeaderExerciseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_exercise_history is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERRINGHOME: {
        if ("layout/header_ring_home_0".equals(tag)) {
          return new HeaderRingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_ring_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDARTITLE: {
        if ("layout/item_calendar_title_0".equals(tag)) {
          return new ItemCalendarTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDRECORD: {
        if ("layout/item_child_record_0".equals(tag)) {
          return new ItemChildRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_record is invalid. Received: " + tag);
      }
      // Last case of the first helper, at local number 50. If a layout is added that sorts before
      // this one, it is pushed to 51, and its case would then have to sit in
      // internalGetViewDataBinding1 to be found.
      case  LAYOUT_ITEMHANDSWEAR: {
        if ("layout/item_hands_wear_0".equals(tag)) {
          return new ItemHandsWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hands_wear is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in this switch. getDataBinder sends only 1 to 50
    // here, and each of those has a case that either returns or throws, so this line is not
    // reached on that path.
    return null;
  }

  /**
   * Second helper, for local numbers 51 to 65, with the same shape as internalGetViewDataBinding0.
   * The switch picks a case, the exact tag string is required, and a mismatch throws
   * IllegalArgumentException. Splitting by groups of 50 means each helper holds at most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case here is 51. Numbers 1 to 50 never match in this switch, so calling this
      // helper with them returns null.
      case  LAYOUT_ITEMRINGEXERCISEHISTORY: {
        if ("layout/item_ring_exercise_history_0".equals(tag)) {
          return new ItemRingExerciseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_exercise_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRINGEXERCISETYPE: {
        if ("layout/item_ring_exercise_type_0".equals(tag)) {
          return new ItemRingExerciseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_exercise_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRINGSETTING: {
        if ("layout/item_ring_setting_0".equals(tag)) {
          return new ItemRingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRINGSETTINGMONITOR: {
        if ("layout/item_ring_setting_monitor_0".equals(tag)) {
          return new ItemRingSettingMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_setting_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTTYPESELECT: {
        if ("layout/item_sport_type_select_0".equals(tag)) {
          return new ItemSportTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMANHEALTHHISTORYBODY: {
        if ("layout/item_woman_health_history_body_0".equals(tag)) {
          return new ItemWomanHealthHistoryBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_health_history_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMANHEALTHSETTING: {
        if ("layout/item_woman_health_setting_0".equals(tag)) {
          return new ItemWomanHealthSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_health_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMANHOMEHISTORY: {
        if ("layout/item_woman_home_history_0".equals(tag)) {
          return new ItemWomanHomeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_home_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMANHOMEHISTORYCHILD: {
        if ("layout/item_woman_home_history_child_0".equals(tag)) {
          return new ItemWomanHomeHistoryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_home_history_child is invalid. Received: " + tag);
      }
      case  LAYOUT_RINGACTIVITYHEALTHINDEX: {
        if ("layout/ring_activity_health_index_0".equals(tag)) {
          return new RingActivityHealthIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ring_activity_health_index is invalid. Received: " + tag);
      }
      case  LAYOUT_RINGDIALOGHEARTRATEMANUALMEASURE: {
        if ("layout/ring_dialog_heartrate_manual_measure_0".equals(tag)) {
          return new RingDialogHeartrateManualMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ring_dialog_heartrate_manual_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_RINGHEALTHINDEXHEADER: {
        if ("layout/ring_health_index_header_0".equals(tag)) {
          return new RingHealthIndexHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ring_health_index_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RINGHOMEFOOTERVIEW: {
        if ("layout/ring_home_footer_view_0".equals(tag)) {
          return new RingHomeFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ring_home_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RINGITEMBLOODOXYGENHISTORY: {
        if ("layout/ring_item_blood_oxygen_history_0".equals(tag)) {
          return new RingItemBloodOxygenHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ring_item_blood_oxygen_history is invalid. Received: " + tag);
      }
      // Highest local number, 65. Its group index is (65 - 1) / 50 = 1, which is why its case
      // lives in this helper.
      case  LAYOUT_RINGITEMHRVHISTORY: {
        if ("layout/ring_item_hrv_history_0".equals(tag)) {
          return new RingItemHrvHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ring_item_hrv_history is invalid. Received: " + tag);
      }
    }
    // As in the first helper, getDataBinder routes only 51 to 65 here, and every one of those has
    // a case. This null is left for numbers without a case.
    return null;
  }

  /**
   * Entry point for a single root view: resource id, then local number, then group, then case.
   * Returns null when layoutId is not one of this module's 65 layouts. Throws when the layout is
   * ours but the view's tag is null or differs from the expected string. Since every routed number
   * has a case, a null result means only "not handled here".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a resource id that was never put. That is how layouts
    // belonging to other modules are recognised as foreign.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value is a local number from 1 to 65. Anything else skips straight to the null at
    // the end without touching the view.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout identity string that the helpers check. It is read
      // only after the id is known to be ours, so views of foreign layouts are never inspected.
      final Object tag = view.getTag();
      // A null tag cannot match any expected string, so this fails early with a plain
      // RuntimeException. Without this check the helper's IllegalArgumentException would be thrown
      // instead, reporting "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps local numbers onto helper groups of 50. 1 gives 0 / 50 = 0, 50 gives
      // 49 / 50 = 0, 51 gives 50 / 50 = 1, and 65 gives 64 / 50 = 1. Subtracting 1 first is what
      // keeps 50 in group 0. Without it, 50 / 50 would send 50 to the second helper, which has no
      // case for it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Group 0 covers layouts numbered 1 to 50. The helper's result is returned unchanged, so
          // its exceptions propagate to whoever asked for the binding.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Group 1 covers 51 to 65. No other group value can arise while the highest local number
          // is 65.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Tag problems never get here
    // because they throw above.
    return null;
  }

  /**
   * Overload taking several root views for one layout. It returns null for a null or empty array,
   * for an id that is not one of this module's layouts, and for a known id whose first view has a
   * non-null tag. Its only other outcome is the RuntimeException when that first view's tag is
   * null. It never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload, with 0 again meaning a
    // layout from elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids of this module reach the tag check. Foreign ids return null without any view being
    // read.
    if(localizedLayoutId > 0) {
      // No merge layouts in this module; only the tag is validated.
      final Object tag = views[0].getTag();
      // Only the first view's tag is examined; the other views in the array are never looked at.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whatever the first view's tag holds.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id, backed by
   * InnerLayoutIdLookup. Returns 0 for null or for any string not among the 65 stored tags. For
   * example, "layout/fragment_ring_home_0" yields R.layout.fragment_ring_home, while
   * "layout/fragment_ring_home_1" yields 0 because only the "_0" forms are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and return null anyway. Returning early here also avoids
    // touching InnerLayoutIdLookup and running its initializer for a call that can only return 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 65-entry map is
    // filled on the first call here and reused afterwards. The JVM's class-initialization lock
    // means concurrent first callers all see the finished map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when a value is present. A missing key becomes 0, the same as the
    // null-tag case, so callers test for 0 instead of handling an exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name through InnerBrLookup. Ids 0 to 21 have names, and any
   * other id returns null because SparseArray.get yields null for a missing key. For example, 6
   * gives "data" and 22 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, the name table is built on the first use of InnerBrLookup, not
    // when this mapper class is loaded.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one builds on, so that layouts and BR ids
   * defined there can be resolved alongside this module's own. A fresh list and fresh mapper
   * instances are created on every call. A caller may therefore keep or change the returned list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper comes first. Callers receive the mappers in the order they
    // are added here, so keep that order in mind when inserting a new one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The com.chad.library mapper covers that library's own layouts. None of those layouts appear
    // in the tables of this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The common and module_base mappers cover the project's shared modules. A layout defined
    // there gets 0 from INTERNAL_LAYOUT_ID_LOOKUP here, so this class's getDataBinder returns null
    // for it.
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the BR name table is allocated only when convertBrIdToString first
   * runs. Java initializes a static nested class on its first active use, not together with its
   * enclosing class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 matches ids 0 to 21. The names are stored in alphabetical order with ids rising
     * in that same order. convertBrIdToString returns whatever string sits at an id, so each id
     * and name must stay paired exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);
    static {
      // Id 0 is "_all", the name the data binding library uses for a change notification that
      // covers every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityState");
      sKeys.put(2, "adapter");
      sKeys.put(3, "avm");
      sKeys.put(4, "bean");
      sKeys.put(5, "config");
      sKeys.put(6, "data");
      sKeys.put(7, "deviceViewModel");
      sKeys.put(8, "generalData");
      sKeys.put(9, "historyTitle");
      sKeys.put(10, "model");
      sKeys.put(11, "mulTitle");
      sKeys.put(12, "reportMulTitle");
      sKeys.put(13, "showBottomLine");
      sKeys.put(14, "state");
      // "state" and "state1" are separate entries with ids 14 and 15. The lookup is an exact id
      // match, so neither id ever returns the other's name.
      sKeys.put(15, "state1");
      sKeys.put(16, "tftUpModel");
      sKeys.put(17, "tftUpdateViewModel");
      sKeys.put(18, "title");
      sKeys.put(19, "titleAdapter");
      sKeys.put(20, "titleBean");
      sKeys.put(21, "titleText");
    }
  }

  /**
   * Nested holder for the tag-to-resource map read by getLayoutId, built on first use like
   * InnerBrLookup. Its keys must be exactly the strings the switch helpers expect. Otherwise
   * getLayoutId and getDataBinder would disagree about which layouts belong to this module.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 65 is rounded up to a table of 128 buckets. At the default 0.75 load
     * factor its threshold of 96 is never reached by the 65 entries, so filling the map causes no
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);
    static {
      // Each key is the layout name with a "layout/" prefix and a "_0" suffix. Values use the
      // fully qualified com.tormenix.module_ring.R, so they are the same resource ids that serve
      // as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_ring_data_0", com.tormenix.module_ring.R.layout.activity_ring_data);
      sKeys.put("layout/activity_ring_exercise_carrier_0", com.tormenix.module_ring.R.layout.activity_ring_exercise_carrier);
      sKeys.put("layout/activity_ring_guide_0", com.tormenix.module_ring.R.layout.activity_ring_guide);
      sKeys.put("layout/activity_ring_test_api_0", com.tormenix.module_ring.R.layout.activity_ring_test_api);
      sKeys.put("layout/activity_woman_health_carrier_0", com.tormenix.module_ring.R.layout.activity_woman_health_carrier);
      sKeys.put("layout/activity_woman_health_guide_0", com.tormenix.module_ring.R.layout.activity_woman_health_guide);
      sKeys.put("layout/activity_woman_health_home_0", com.tormenix.module_ring.R.layout.activity_woman_health_home);
      sKeys.put("layout/dialog_blood_oxygen_manual_measure_by_ring_0", com.tormenix.module_ring.R.layout.dialog_blood_oxygen_manual_measure_by_ring);
      sKeys.put("layout/dialog_days_picker_0", com.tormenix.module_ring.R.layout.dialog_days_picker);
      sKeys.put("layout/dialog_hands_wear_0", com.tormenix.module_ring.R.layout.dialog_hands_wear);
      sKeys.put("layout/dialog_health_index_calendar_0", com.tormenix.module_ring.R.layout.dialog_health_index_calendar);
      sKeys.put("layout/dialog_period_record_0", com.tormenix.module_ring.R.layout.dialog_period_record);
      sKeys.put("layout/dialog_ring_goto_scale_0", com.tormenix.module_ring.R.layout.dialog_ring_goto_scale);
      sKeys.put("layout/dialog_sport_type_select_0", com.tormenix.module_ring.R.layout.dialog_sport_type_select);
      sKeys.put("layout/fragment_health_guide_five_0", com.tormenix.module_ring.R.layout.fragment_health_guide_five);
      sKeys.put("layout/fragment_health_guide_four_0", com.tormenix.module_ring.R.layout.fragment_health_guide_four);
      sKeys.put("layout/fragment_health_guide_one_0", com.tormenix.module_ring.R.layout.fragment_health_guide_one);
      sKeys.put("layout/fragment_health_guide_six_0", com.tormenix.module_ring.R.layout.fragment_health_guide_six);
      sKeys.put("layout/fragment_health_guide_three_0", com.tormenix.module_ring.R.layout.fragment_health_guide_three);
      sKeys.put("layout/fragment_health_guide_two_0", com.tormenix.module_ring.R.layout.fragment_health_guide_two);
      sKeys.put("layout/fragment_ring_bloodoxygen_history_0", com.tormenix.module_ring.R.layout.fragment_ring_bloodoxygen_history);
      sKeys.put("layout/fragment_ring_data_blood_oxygen_0", com.tormenix.module_ring.R.layout.fragment_ring_data_blood_oxygen);
      sKeys.put("layout/fragment_ring_data_calories_0", com.tormenix.module_ring.R.layout.fragment_ring_data_calories);
      sKeys.put("layout/fragment_ring_data_distance_0", com.tormenix.module_ring.R.layout.fragment_ring_data_distance);
      sKeys.put("layout/fragment_ring_data_heart_rate_0", com.tormenix.module_ring.R.layout.fragment_ring_data_heart_rate);
      sKeys.put("layout/fragment_ring_data_hrv_0", com.tormenix.module_ring.R.layout.fragment_ring_data_hrv);
      sKeys.put("layout/fragment_ring_data_sleep_0", com.tormenix.module_ring.R.layout.fragment_ring_data_sleep);
      sKeys.put("layout/fragment_ring_data_step_0", com.tormenix.module_ring.R.layout.fragment_ring_data_step);
      sKeys.put("layout/fragment_ring_data_stress_0", com.tormenix.module_ring.R.layout.fragment_ring_data_stress);
      sKeys.put("layout/fragment_ring_data_stress_history_0", com.tormenix.module_ring.R.layout.fragment_ring_data_stress_history);
      sKeys.put("layout/fragment_ring_exercise_breath_training_0", com.tormenix.module_ring.R.layout.fragment_ring_exercise_breath_training);
      sKeys.put("layout/fragment_ring_exercise_details_0", com.tormenix.module_ring.R.layout.fragment_ring_exercise_details);
      sKeys.put("layout/fragment_ring_exercise_details_shared_0", com.tormenix.module_ring.R.layout.fragment_ring_exercise_details_shared);
      sKeys.put("layout/fragment_ring_exercise_history_0", com.tormenix.module_ring.R.layout.fragment_ring_exercise_history);
      sKeys.put("layout/fragment_ring_exercise_prepare_0", com.tormenix.module_ring.R.layout.fragment_ring_exercise_prepare);
      sKeys.put("layout/fragment_ring_exercise_sport_0", com.tormenix.module_ring.R.layout.fragment_ring_exercise_sport);
      sKeys.put("layout/fragment_ring_exercise_type_0", com.tormenix.module_ring.R.layout.fragment_ring_exercise_type);
      sKeys.put("layout/fragment_ring_heart_rate_history_0", com.tormenix.module_ring.R.layout.fragment_ring_heart_rate_history);
      sKeys.put("layout/fragment_ring_home_0", com.tormenix.module_ring.R.layout.fragment_ring_home);
      sKeys.put("layout/fragment_ring_hrv_history_0", com.tormenix.module_ring.R.layout.fragment_ring_hrv_history);
      sKeys.put("layout/fragment_ring_settings_main_0", com.tormenix.module_ring.R.layout.fragment_ring_settings_main);
      sKeys.put("layout/fragment_ring_settings_monitor_0", com.tormenix.module_ring.R.layout.fragment_ring_settings_monitor);
      sKeys.put("layout/fragment_ring_unit_setting_0", com.tormenix.module_ring.R.layout.fragment_ring_unit_setting);
      sKeys.put("layout/fragment_woman_health_history_0", com.tormenix.module_ring.R.layout.fragment_woman_health_history);
      sKeys.put("layout/fragment_woman_health_settings_0", com.tormenix.module_ring.R.layout.fragment_woman_health_settings);
      sKeys.put("layout/header_exercise_history_0", com.tormenix.module_ring.R.layout.header_exercise_history);
      sKeys.put("layout/header_ring_home_0", com.tormenix.module_ring.R.layout.header_ring_home);
      sKeys.put("layout/item_calendar_title_0", com.tormenix.module_ring.R.layout.item_calendar_title);
      sKeys.put("layout/item_child_record_0", com.tormenix.module_ring.R.layout.item_child_record);
      sKeys.put("layout/item_hands_wear_0", com.tormenix.module_ring.R.layout.item_hands_wear);
      sKeys.put("layout/item_ring_exercise_history_0", com.tormenix.module_ring.R.layout.item_ring_exercise_history);
      sKeys.put("layout/item_ring_exercise_type_0", com.tormenix.module_ring.R.layout.item_ring_exercise_type);
      sKeys.put("layout/item_ring_setting_0", com.tormenix.module_ring.R.layout.item_ring_setting);
      sKeys.put("layout/item_ring_setting_monitor_0", com.tormenix.module_ring.R.layout.item_ring_setting_monitor);
      sKeys.put("layout/item_sport_type_select_0", com.tormenix.module_ring.R.layout.item_sport_type_select);
      sKeys.put("layout/item_woman_health_history_body_0", com.tormenix.module_ring.R.layout.item_woman_health_history_body);
      sKeys.put("layout/item_woman_health_setting_0", com.tormenix.module_ring.R.layout.item_woman_health_setting);
      sKeys.put("layout/item_woman_home_history_0", com.tormenix.module_ring.R.layout.item_woman_home_history);
      sKeys.put("layout/item_woman_home_history_child_0", com.tormenix.module_ring.R.layout.item_woman_home_history_child);
      sKeys.put("layout/ring_activity_health_index_0", com.tormenix.module_ring.R.layout.ring_activity_health_index);
      sKeys.put("layout/ring_dialog_heartrate_manual_measure_0", com.tormenix.module_ring.R.layout.ring_dialog_heartrate_manual_measure);
      sKeys.put("layout/ring_health_index_header_0", com.tormenix.module_ring.R.layout.ring_health_index_header);
      sKeys.put("layout/ring_home_footer_view_0", com.tormenix.module_ring.R.layout.ring_home_footer_view);
      sKeys.put("layout/ring_item_blood_oxygen_history_0", com.tormenix.module_ring.R.layout.ring_item_blood_oxygen_history);
      // The 65th and final entry. This table and the switch helpers list the same 65 layouts, with
      // one tag string per layout.
      sKeys.put("layout/ring_item_hrv_history_0", com.tormenix.module_ring.R.layout.ring_item_hrv_history);
    }
  }
}
