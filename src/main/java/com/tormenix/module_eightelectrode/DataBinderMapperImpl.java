/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for this
 * module's 68 data-bound layouts, and answers the name and reverse lookups that a DataBinderMapper
 * must provide. getDataBinder converts the R.layout id into a dense local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry a tag, and passes both to one of two
 * switch methods chosen by splitting the local ids into blocks of 50. Each case builds its binding
 * only when the view's tag equals the one string expected for that layout, and throws
 * IllegalArgumentException otherwise. getLayoutId and convertBrIdToString read two nested static
 * tables that Java fills the first time each is used. collectDependencies returns five further
 * mapper instances in a new list on each call.
 */
package com.tormenix.module_eightelectrode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.databinding.ActivityAdultUserMeasureHistoryEeBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivityBabyUserMeasureHistoryEeBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivityCompositionCarrierBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivityCompositionExportBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivityCompositionMeasureUserTrendBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivityCompositionScaleHomeBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivityEightElectrodeGuideBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivityGoalHistoryBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivityOfflineDataClaimBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivityReportBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivitySetGoalBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ActivityWebBindingImpl;
import com.tormenix.module_eightelectrode.databinding.CompositionScaleDataComparisonDetailSharedBindingImpl;
import com.tormenix.module_eightelectrode.databinding.DialogBodyCompositionDataCompareBindingImpl;
import com.tormenix.module_eightelectrode.databinding.DialogCompositionScaleBleStateBindingImpl;
import com.tormenix.module_eightelectrode.databinding.DialogDataSourcesEeBindingImpl;
import com.tormenix.module_eightelectrode.databinding.DialogEightElectrodeCalenderBindingImpl;
import com.tormenix.module_eightelectrode.databinding.DialogFirmwareUpdateBindingImpl;
import com.tormenix.module_eightelectrode.databinding.DialogHoldBabyMeasureBindingImpl;
import com.tormenix.module_eightelectrode.databinding.DialogTipCommonStyleEeBindingImpl;
import com.tormenix.module_eightelectrode.databinding.DialogUnmeasuredResistanceBindingImpl;
import com.tormenix.module_eightelectrode.databinding.DialogWeightTargetCompleteBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FooterCompositionScaleUserBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentAllSettingBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentCompositionGoalsBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentCompositionScaleBabyBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentCompositionScaleDataComparisonDetailBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentCompositionScaleMeasurementDetailBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentCompositionScaleUserBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentCompositionThirdPartDetailBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentDistributeUserBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentGoalCycleBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentGoalInfoBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentGoalInfoFatBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentGoalInfoWeightBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentGoalTypeBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentInitialGoalBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentManualInputBabyBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentManualInputBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentOfflineDataClaimBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentOfflineDataClaimUserBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentSegmentAnalysisBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentSelectDataComparedIn8BindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentSetGoalDataBindingImpl;
import com.tormenix.module_eightelectrode.databinding.FragmentUnitSettingBindingImpl;
import com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailBindingImpl;
import com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailListBindingImpl;
import com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleUserBindingImpl;
import com.tormenix.module_eightelectrode.databinding.IncludeBabyHomeAdapterBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemAdultUserMeasureHistoryEeBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemBabyHistoryBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemBodyCompositionDataCompareBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemCompositionScaleDataComparisonDetailListBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemCompositionThirdPartBodyCompositionBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemDataSourceEeBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemEightElectrodeGuideCenterBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemEightElectrodeGuideEndBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemEightElectrodeGuideStartBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemGoalHisBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemGoalTypeListBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemOfflineDataBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemSelectDataComparedIn8BindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemTrendIndexEeBindingImpl;
import com.tormenix.module_eightelectrode.databinding.LayoutCompositionThirdScaleDataDetailInfoBindingImpl;
import com.tormenix.module_eightelectrode.databinding.LayoutShareCompositionScaleDataDetailInfoBindingImpl;
import com.tormenix.module_eightelectrode.databinding.LayoutShareCompositionThirdScaleDataDetailInfoBindingImpl;
import com.tormenix.module_eightelectrode.databinding.SetCompositionGoalBindingImpl;
import com.tormenix.module_eightelectrode.databinding.ItemWeighingRemindersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every table is static and is filled by static initializers, so all
 * instances give the same answers and none needs setup before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run without gaps from 1 to 68 and serve as the switch labels. 0 is never used,
   * because it is the lookup's "absent" value.
   */
  private static final int LAYOUT_ACTIVITYADULTUSERMEASUREHISTORYEE = 1;

  /**
   * These constants are compile-time int values, which is what lets them serve as case labels in
   * both switch methods; their names must stay in step with the cases that use them.
   */
  private static final int LAYOUT_ACTIVITYBABYUSERMEASUREHISTORYEE = 2;

  private static final int LAYOUT_ACTIVITYCOMPOSITIONCARRIER = 3;

  private static final int LAYOUT_ACTIVITYCOMPOSITIONEXPORT = 4;

  private static final int LAYOUT_ACTIVITYCOMPOSITIONMEASUREUSERTREND = 5;

  private static final int LAYOUT_ACTIVITYCOMPOSITIONSCALEHOME = 6;

  private static final int LAYOUT_ACTIVITYEIGHTELECTRODEGUIDE = 7;

  private static final int LAYOUT_ACTIVITYGOALHISTORY = 8;

  private static final int LAYOUT_ACTIVITYOFFLINEDATACLAIM = 9;

  private static final int LAYOUT_ACTIVITYREPORT = 10;

  private static final int LAYOUT_ACTIVITYWEB = 11;

  private static final int LAYOUT_COMPOSITIONSCALEDATACOMPARISONDETAILSHARED = 12;

  private static final int LAYOUT_DIALOGBODYCOMPOSITIONDATACOMPARE = 13;

  private static final int LAYOUT_DIALOGCOMPOSITIONSCALEBLESTATE = 14;

  private static final int LAYOUT_DIALOGDATASOURCESEE = 15;

  private static final int LAYOUT_DIALOGEIGHTELECTRODECALENDER = 16;

  private static final int LAYOUT_DIALOGFIRMWAREUPDATE = 17;

  private static final int LAYOUT_DIALOGHOLDBABYMEASURE = 18;

  private static final int LAYOUT_DIALOGTIPCOMMONSTYLEEE = 19;

  private static final int LAYOUT_DIALOGUNMEASUREDRESISTANCE = 20;

  private static final int LAYOUT_DIALOGWEIGHTTARGETCOMPLETE = 21;

  private static final int LAYOUT_FOOTERCOMPOSITIONSCALEUSER = 22;

  private static final int LAYOUT_FRAGMENTALLSETTING = 23;

  private static final int LAYOUT_FRAGMENTCOMPOSITIONGOALS = 24;

  private static final int LAYOUT_FRAGMENTCOMPOSITIONSCALEBABY = 25;

  private static final int LAYOUT_FRAGMENTCOMPOSITIONSCALEDATACOMPARISONDETAIL = 26;

  private static final int LAYOUT_FRAGMENTCOMPOSITIONSCALEMEASUREMENTDETAIL = 27;

  private static final int LAYOUT_FRAGMENTCOMPOSITIONSCALEUSER = 28;

  private static final int LAYOUT_FRAGMENTCOMPOSITIONTHIRDPARTDETAIL = 29;

  private static final int LAYOUT_FRAGMENTDISTRIBUTEUSER = 30;

  private static final int LAYOUT_FRAGMENTGOALINFO = 31;

  private static final int LAYOUT_FRAGMENTGOALINFOFAT = 32;

  private static final int LAYOUT_FRAGMENTGOALINFOWEIGHT = 33;

  private static final int LAYOUT_FRAGMENTMANUALINPUT = 34;

  private static final int LAYOUT_FRAGMENTMANUALINPUTBABY = 35;

  private static final int LAYOUT_FRAGMENTOFFLINEDATACLAIM = 36;

  private static final int LAYOUT_FRAGMENTOFFLINEDATACLAIMUSER = 37;

  private static final int LAYOUT_FRAGMENTSEGMENTANALYSIS = 38;

  private static final int LAYOUT_FRAGMENTSELECTDATACOMPAREDIN8 = 39;

  private static final int LAYOUT_FRAGMENTUNITSETTING = 40;

  private static final int LAYOUT_HEADERCOMPOSITIONSCALEDATACOMPARISONDETAIL = 41;

  private static final int LAYOUT_HEADERCOMPOSITIONSCALEDATACOMPARISONDETAILLIST = 42;

  private static final int LAYOUT_HEADERCOMPOSITIONSCALEUSER = 43;

  private static final int LAYOUT_INCLUDEBABYHOMEADAPTER = 44;

  private static final int LAYOUT_ITEMADULTUSERMEASUREHISTORYEE = 45;

  private static final int LAYOUT_ITEMBABYHISTORY = 46;

  private static final int LAYOUT_ITEMBODYCOMPOSITIONDATACOMPARE = 47;

  private static final int LAYOUT_ITEMCOMPOSITIONSCALEDATACOMPARISONDETAILLIST = 48;

  private static final int LAYOUT_ITEMCOMPOSITIONTHIRDPARTBODYCOMPOSITION = 49;

  /**
   * Last id that internalGetViewDataBinding0 holds a case for. Changing the numbering so that an
   * id crosses the 50/51 line also means moving its case to the other switch method, or the lookup
   * succeeds and the call returns null.
   */
  private static final int LAYOUT_ITEMDATASOURCEEE = 50;

  /**
   * First id of the second block; its case lives in internalGetViewDataBinding1 although the
   * constants run on without a break.
   */
  private static final int LAYOUT_ITEMEIGHTELECTRODEGUIDECENTER = 51;

  private static final int LAYOUT_ITEMEIGHTELECTRODEGUIDEEND = 52;

  private static final int LAYOUT_ITEMEIGHTELECTRODEGUIDESTART = 53;

  private static final int LAYOUT_ITEMGOALHIS = 54;

  private static final int LAYOUT_ITEMOFFLINEDATA = 55;

  private static final int LAYOUT_ITEMSELECTDATACOMPAREDIN8 = 56;

  private static final int LAYOUT_ITEMTRENDINDEXEE = 57;

  private static final int LAYOUT_LAYOUTCOMPOSITIONTHIRDSCALEDATADETAILINFO = 58;

  private static final int LAYOUT_LAYOUTSHARECOMPOSITIONSCALEDATADETAILINFO = 59;

  private static final int LAYOUT_LAYOUTSHARECOMPOSITIONTHIRDSCALEDATADETAILINFO = 60;

  /**
   * getDataBinder routes it to internalGetViewDataBinding1, since (61 - 1) / 50
   * = 1.
   */
  private static final int LAYOUT_SETCOMPOSITIONGOAL = 61;

  /**
   * Ids 1 to 60 follow the alphabetical order of their layout names, but 61 to 68 do not, so a
   * local id says nothing about a layout's name; only the division by 50 decides which switch
   * method holds its case.
   */
  private static final int LAYOUT_ACTIVITYSETGOAL = 62;

  private static final int LAYOUT_FRAGMENTGOALCYCLE = 63;

  private static final int LAYOUT_FRAGMENTGOALTYPE = 64;

  private static final int LAYOUT_FRAGMENTINITIALGOAL = 65;

  private static final int LAYOUT_FRAGMENTSETGOALDATA = 66;

  private static final int LAYOUT_ITEMGOALTYPELIST = 67;

  /**
   * Highest local id. The SparseIntArray and the HashMap below are both sized 68 to match it. A
   * new layout numbered 69 would need a constant, a lookup entry, a tag key and a case in
   * internalGetViewDataBinding1, since (69 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMWEIGHINGREMINDERS = 68;

  /**
   * Maps each R.layout resource id to a local id from 1 to 68; the capacity equals the number of
   * entries put below. Every local id also needs a case in the method that the divide-by-50 rule
   * in getDataBinder picks for it. Otherwise the lookup succeeds and the call still returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each put pairs an R.layout resource id, taken from the R class of this package since no
    // other R is imported, with one local id. SparseIntArray.put replaces the value of an existing
    // key, so two entries with the same resource id would leave only the later pairing; the local
    // ids are all distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adult_user_measure_history_ee, LAYOUT_ACTIVITYADULTUSERMEASUREHISTORYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_user_measure_history_ee, LAYOUT_ACTIVITYBABYUSERMEASUREHISTORYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composition_carrier, LAYOUT_ACTIVITYCOMPOSITIONCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composition_export, LAYOUT_ACTIVITYCOMPOSITIONEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composition_measure_user_trend, LAYOUT_ACTIVITYCOMPOSITIONMEASUREUSERTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composition_scale_home, LAYOUT_ACTIVITYCOMPOSITIONSCALEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eight_electrode_guide, LAYOUT_ACTIVITYEIGHTELECTRODEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_history, LAYOUT_ACTIVITYGOALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_data_claim, LAYOUT_ACTIVITYOFFLINEDATACLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.composition_scale_data_comparison_detail_shared, LAYOUT_COMPOSITIONSCALEDATACOMPARISONDETAILSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_body_composition_data_compare, LAYOUT_DIALOGBODYCOMPOSITIONDATACOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_composition_scale_ble_state, LAYOUT_DIALOGCOMPOSITIONSCALEBLESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_sources_ee, LAYOUT_DIALOGDATASOURCESEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_eight_electrode_calender, LAYOUT_DIALOGEIGHTELECTRODECALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_firmware_update, LAYOUT_DIALOGFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hold_baby_measure, LAYOUT_DIALOGHOLDBABYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_common_style_ee, LAYOUT_DIALOGTIPCOMMONSTYLEEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unmeasured_resistance, LAYOUT_DIALOGUNMEASUREDRESISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_target_complete, LAYOUT_DIALOGWEIGHTTARGETCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_composition_scale_user, LAYOUT_FOOTERCOMPOSITIONSCALEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_setting, LAYOUT_FRAGMENTALLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_composition_goals, LAYOUT_FRAGMENTCOMPOSITIONGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_composition_scale_baby, LAYOUT_FRAGMENTCOMPOSITIONSCALEBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_composition_scale_data_comparison_detail, LAYOUT_FRAGMENTCOMPOSITIONSCALEDATACOMPARISONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_composition_scale_measurement_detail, LAYOUT_FRAGMENTCOMPOSITIONSCALEMEASUREMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_composition_scale_user, LAYOUT_FRAGMENTCOMPOSITIONSCALEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_composition_third_part_detail, LAYOUT_FRAGMENTCOMPOSITIONTHIRDPARTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distribute_user, LAYOUT_FRAGMENTDISTRIBUTEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_info, LAYOUT_FRAGMENTGOALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_info_fat, LAYOUT_FRAGMENTGOALINFOFAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_info_weight, LAYOUT_FRAGMENTGOALINFOWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_input, LAYOUT_FRAGMENTMANUALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_input_baby, LAYOUT_FRAGMENTMANUALINPUTBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_data_claim, LAYOUT_FRAGMENTOFFLINEDATACLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_data_claim_user, LAYOUT_FRAGMENTOFFLINEDATACLAIMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_segment_analysis, LAYOUT_FRAGMENTSEGMENTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_data_compared_in8, LAYOUT_FRAGMENTSELECTDATACOMPAREDIN8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_setting, LAYOUT_FRAGMENTUNITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_composition_scale_data_comparison_detail, LAYOUT_HEADERCOMPOSITIONSCALEDATACOMPARISONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_composition_scale_data_comparison_detail_list, LAYOUT_HEADERCOMPOSITIONSCALEDATACOMPARISONDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_composition_scale_user, LAYOUT_HEADERCOMPOSITIONSCALEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_baby_home_adapter, LAYOUT_INCLUDEBABYHOMEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adult_user_measure_history_ee, LAYOUT_ITEMADULTUSERMEASUREHISTORYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_history, LAYOUT_ITEMBABYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_body_composition_data_compare, LAYOUT_ITEMBODYCOMPOSITIONDATACOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_composition_scale_data_comparison_detail_list, LAYOUT_ITEMCOMPOSITIONSCALEDATACOMPARISONDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_composition_third_part_body_composition, LAYOUT_ITEMCOMPOSITIONTHIRDPARTBODYCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_source_ee, LAYOUT_ITEMDATASOURCEEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eight_electrode_guide_center, LAYOUT_ITEMEIGHTELECTRODEGUIDECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eight_electrode_guide_end, LAYOUT_ITEMEIGHTELECTRODEGUIDEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eight_electrode_guide_start, LAYOUT_ITEMEIGHTELECTRODEGUIDESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_his, LAYOUT_ITEMGOALHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_data, LAYOUT_ITEMOFFLINEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_data_compared_in8, LAYOUT_ITEMSELECTDATACOMPAREDIN8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_index_ee, LAYOUT_ITEMTRENDINDEXEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_composition_third_scale_data_detail_info, LAYOUT_LAYOUTCOMPOSITIONTHIRDSCALEDATADETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_composition_scale_data_detail_info, LAYOUT_LAYOUTSHARECOMPOSITIONSCALEDATADETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_composition_third_scale_data_detail_info, LAYOUT_LAYOUTSHARECOMPOSITIONTHIRDSCALEDATADETAILINFO);
    // Ids 61 to 68 are put after 60 here as well, but the order of put calls does not affect
    // lookups; only the key and value of each pair matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_composition_goal, LAYOUT_SETCOMPOSITIONGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_goal, LAYOUT_ACTIVITYSETGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_cycle, LAYOUT_FRAGMENTGOALCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_type, LAYOUT_FRAGMENTGOALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_goal, LAYOUT_FRAGMENTINITIALGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_goal_data, LAYOUT_FRAGMENTSETGOALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_type_list, LAYOUT_ITEMGOALTYPELIST);
    // Last pair, bringing the table to 68 entries, the same count as the tag keys in
    // InnerLayoutIdLookup and the cases across both switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weighing_reminders, LAYOUT_ITEMWEIGHINGREMINDERS);
  }

  /**
   * Builds the binding for local ids 1 to 50, the only ones getDataBinder sends here, with a tag
   * that getDataBinder has already checked is not null. Each case calls equals on the expected
   * string literal, so a tag of another type simply fails the test instead of raising a cast
   * error. A mismatch throws IllegalArgumentException naming the layout and the tag received, and
   * an id with no case leaves the switch and reaches the null return below.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Each case accepts exactly one tag. A view tagged "layout/activity_report_0" that arrives
        // with the resource id of this layout throws here rather than being redirected, because
        // the layout id and the tag must describe the same layout.
        case  LAYOUT_ACTIVITYADULTUSERMEASUREHISTORYEE: {
          if ("layout/activity_adult_user_measure_history_ee_0".equals(tag)) {
            return new ActivityAdultUserMeasureHistoryEeBindingImpl(component, view);
          }
          // The received tag can be any Object; string concatenation turns it into text through
          // its toString, so the message shows what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_adult_user_measure_history_ee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYUSERMEASUREHISTORYEE: {
          if ("layout/activity_baby_user_measure_history_ee_0".equals(tag)) {
            return new ActivityBabyUserMeasureHistoryEeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_user_measure_history_ee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITIONCARRIER: {
          if ("layout/activity_composition_carrier_0".equals(tag)) {
            return new ActivityCompositionCarrierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composition_carrier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITIONEXPORT: {
          if ("layout/activity_composition_export_0".equals(tag)) {
            return new ActivityCompositionExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composition_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITIONMEASUREUSERTREND: {
          if ("layout/activity_composition_measure_user_trend_0".equals(tag)) {
            return new ActivityCompositionMeasureUserTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composition_measure_user_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITIONSCALEHOME: {
          if ("layout/activity_composition_scale_home_0".equals(tag)) {
            return new ActivityCompositionScaleHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composition_scale_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEIGHTELECTRODEGUIDE: {
          if ("layout/activity_eight_electrode_guide_0".equals(tag)) {
            return new ActivityEightElectrodeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eight_electrode_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOALHISTORY: {
          if ("layout/activity_goal_history_0".equals(tag)) {
            return new ActivityGoalHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goal_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEDATACLAIM: {
          if ("layout/activity_offline_data_claim_0".equals(tag)) {
            return new ActivityOfflineDataClaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_data_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        // The tag literal in every case has the shape "layout/" + layout name + "_0" and is the
        // same string used as a key in InnerLayoutIdLookup. getLayoutId("layout/activity_web_0")
        // therefore returns R.layout.activity_web, which leads back through local id 11 to this
        // case.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSITIONSCALEDATACOMPARISONDETAILSHARED: {
          if ("layout/composition_scale_data_comparison_detail_shared_0".equals(tag)) {
            return new CompositionScaleDataComparisonDetailSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for composition_scale_data_comparison_detail_shared is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBODYCOMPOSITIONDATACOMPARE: {
          if ("layout/dialog_body_composition_data_compare_0".equals(tag)) {
            return new DialogBodyCompositionDataCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_body_composition_data_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPOSITIONSCALEBLESTATE: {
          if ("layout/dialog_composition_scale_ble_state_0".equals(tag)) {
            return new DialogCompositionScaleBleStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_composition_scale_ble_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATASOURCESEE: {
          if ("layout/dialog_data_sources_ee_0".equals(tag)) {
            return new DialogDataSourcesEeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_data_sources_ee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEIGHTELECTRODECALENDER: {
          if ("layout/dialog_eight_electrode_calender_0".equals(tag)) {
            return new DialogEightElectrodeCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_eight_electrode_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRMWAREUPDATE: {
          if ("layout/dialog_firmware_update_0".equals(tag)) {
            return new DialogFirmwareUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOLDBABYMEASURE: {
          if ("layout/dialog_hold_baby_measure_0".equals(tag)) {
            return new DialogHoldBabyMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hold_baby_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPCOMMONSTYLEEE: {
          if ("layout/dialog_tip_common_style_ee_0".equals(tag)) {
            return new DialogTipCommonStyleEeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_common_style_ee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNMEASUREDRESISTANCE: {
          if ("layout/dialog_unmeasured_resistance_0".equals(tag)) {
            return new DialogUnmeasuredResistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unmeasured_resistance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEIGHTTARGETCOMPLETE: {
          if ("layout/dialog_weight_target_complete_0".equals(tag)) {
            return new DialogWeightTargetCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weight_target_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERCOMPOSITIONSCALEUSER: {
          if ("layout/footer_composition_scale_user_0".equals(tag)) {
            return new FooterCompositionScaleUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_composition_scale_user is invalid. Received: " + tag);
        }
        // Trace: fragment_all_setting has local id 23, and (23 - 1) / 50 = 0 sends it to this
        // method; the view must carry "layout/fragment_all_setting_0" or the throw below is
        // reached.
        case  LAYOUT_FRAGMENTALLSETTING: {
          if ("layout/fragment_all_setting_0".equals(tag)) {
            return new FragmentAllSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSITIONGOALS: {
          if ("layout/fragment_composition_goals_0".equals(tag)) {
            return new FragmentCompositionGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_composition_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSITIONSCALEBABY: {
          if ("layout/fragment_composition_scale_baby_0".equals(tag)) {
            return new FragmentCompositionScaleBabyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_composition_scale_baby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSITIONSCALEDATACOMPARISONDETAIL: {
          if ("layout/fragment_composition_scale_data_comparison_detail_0".equals(tag)) {
            return new FragmentCompositionScaleDataComparisonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_composition_scale_data_comparison_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSITIONSCALEMEASUREMENTDETAIL: {
          if ("layout/fragment_composition_scale_measurement_detail_0".equals(tag)) {
            return new FragmentCompositionScaleMeasurementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_composition_scale_measurement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSITIONSCALEUSER: {
          if ("layout/fragment_composition_scale_user_0".equals(tag)) {
            return new FragmentCompositionScaleUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_composition_scale_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSITIONTHIRDPARTDETAIL: {
          if ("layout/fragment_composition_third_part_detail_0".equals(tag)) {
            return new FragmentCompositionThirdPartDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_composition_third_part_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTEUSER: {
          if ("layout/fragment_distribute_user_0".equals(tag)) {
            return new FragmentDistributeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distribute_user is invalid. Received: " + tag);
        }
        // Ids 31 to 33 are three separate layouts with separate binding classes; a tag for one of
        // them never satisfies another's case.
        case  LAYOUT_FRAGMENTGOALINFO: {
          if ("layout/fragment_goal_info_0".equals(tag)) {
            return new FragmentGoalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALINFOFAT: {
          if ("layout/fragment_goal_info_fat_0".equals(tag)) {
            return new FragmentGoalInfoFatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_info_fat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALINFOWEIGHT: {
          if ("layout/fragment_goal_info_weight_0".equals(tag)) {
            return new FragmentGoalInfoWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_info_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALINPUT: {
          if ("layout/fragment_manual_input_0".equals(tag)) {
            return new FragmentManualInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_input is invalid. Received: " + tag);
        }
        // Because equals compares the whole string, the tag "layout/fragment_manual_input_0" never
        // matches this case even though it shares a prefix with this one; each layout is told
        // apart by its complete tag.
        case  LAYOUT_FRAGMENTMANUALINPUTBABY: {
          if ("layout/fragment_manual_input_baby_0".equals(tag)) {
            return new FragmentManualInputBabyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_input_baby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINEDATACLAIM: {
          if ("layout/fragment_offline_data_claim_0".equals(tag)) {
            return new FragmentOfflineDataClaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_data_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINEDATACLAIMUSER: {
          if ("layout/fragment_offline_data_claim_user_0".equals(tag)) {
            return new FragmentOfflineDataClaimUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_data_claim_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEGMENTANALYSIS: {
          if ("layout/fragment_segment_analysis_0".equals(tag)) {
            return new FragmentSegmentAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_segment_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDATACOMPAREDIN8: {
          if ("layout/fragment_select_data_compared_in8_0".equals(tag)) {
            return new FragmentSelectDataComparedIn8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_data_compared_in8 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITSETTING: {
          if ("layout/fragment_unit_setting_0".equals(tag)) {
            return new FragmentUnitSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCOMPOSITIONSCALEDATACOMPARISONDETAIL: {
          if ("layout/header_composition_scale_data_comparison_detail_0".equals(tag)) {
            return new HeaderCompositionScaleDataComparisonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_composition_scale_data_comparison_detail is invalid. Received: " + tag);
        }
        // Differs from the header case just above only by the "_list" suffix; the two tags, and so
        // the two bindings, are never confused because the comparison is on the full string.
        case  LAYOUT_HEADERCOMPOSITIONSCALEDATACOMPARISONDETAILLIST: {
          if ("layout/header_composition_scale_data_comparison_detail_list_0".equals(tag)) {
            return new HeaderCompositionScaleDataComparisonDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_composition_scale_data_comparison_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCOMPOSITIONSCALEUSER: {
          if ("layout/header_composition_scale_user_0".equals(tag)) {
            return new HeaderCompositionScaleUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_composition_scale_user is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBABYHOMEADAPTER: {
          if ("layout/include_baby_home_adapter_0".equals(tag)) {
            return new IncludeBabyHomeAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_baby_home_adapter is invalid. Received: " + tag);
        }
        // The activity and item layouts for the same subject, local ids 1 and 45, are distinct
        // resources with distinct tags, so each case accepts only its own.
        case  LAYOUT_ITEMADULTUSERMEASUREHISTORYEE: {
          if ("layout/item_adult_user_measure_history_ee_0".equals(tag)) {
            return new ItemAdultUserMeasureHistoryEeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adult_user_measure_history_ee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBABYHISTORY: {
          if ("layout/item_baby_history_0".equals(tag)) {
            return new ItemBabyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baby_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBODYCOMPOSITIONDATACOMPARE: {
          if ("layout/item_body_composition_data_compare_0".equals(tag)) {
            return new ItemBodyCompositionDataCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_body_composition_data_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPOSITIONSCALEDATACOMPARISONDETAILLIST: {
          if ("layout/item_composition_scale_data_comparison_detail_list_0".equals(tag)) {
            return new ItemCompositionScaleDataComparisonDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_composition_scale_data_comparison_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPOSITIONTHIRDPARTBODYCOMPOSITION: {
          if ("layout/item_composition_third_part_body_composition_0".equals(tag)) {
            return new ItemCompositionThirdPartBodyCompositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_composition_third_part_body_composition is invalid. Received: " + tag);
        }
        // Local id 50 closes this switch; the next id, 51, has its case in
        // internalGetViewDataBinding1.
        case  LAYOUT_ITEMDATASOURCEEE: {
          if ("layout/item_data_source_ee_0".equals(tag)) {
            return new ItemDataSourceEeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_source_ee is invalid. Received: " + tag);
        }
      }
    // Reached when the local id has no case in this switch; getDataBinder hands this null straight
    // back to its caller.
    return null;
  }

  /**
   * Returns null without reading the view when the resource id is not one of the 68 put in the
   * static block. For a known layout the root view must carry a tag, which the chosen switch
   * method then compares against the one tag expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block gives 0 here and skips to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view of an unknown layout
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // Raised before dispatch, so neither switch method ever receives a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Sends the 1-based local id to the method that holds its case, 50 ids per method. Id 1
      // gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and the highest
      // id, 68, gives 67 / 50 = 1. An index without a case here falls through to the null return,
      // so an id above 100 would need a third case and method.
      switch(methodIndex) {
        // Local ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local ids 51 to 100, of which only 51 to 68 exist.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for resource ids missing from the lookup, and for any method index that has no case
    // in the switch above.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local ids 51 to 68.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,int localizedLayoutId, Object tag) {
    // Case labels here are the shared constants, so a case added for an id below 51 would compile
    // but never run, since getDataBinder sends only ids from 51 up to this method.
    switch(localizedLayoutId) {
        // R.layout.item_eight_electrode_guide_center maps to local id 51, the first layout this
        // method serves.
        case  LAYOUT_ITEMEIGHTELECTRODEGUIDECENTER: {
          if ("layout/item_eight_electrode_guide_center_0".equals(tag)) {
            return new ItemEightElectrodeGuideCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eight_electrode_guide_center is invalid. Received: " + tag);
        }
        // Ids 51 to 53 cover the guide item layouts in alphabetical order of name; each has its
        // own binding class and tag.
        case  LAYOUT_ITEMEIGHTELECTRODEGUIDEEND: {
          if ("layout/item_eight_electrode_guide_end_0".equals(tag)) {
            return new ItemEightElectrodeGuideEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eight_electrode_guide_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEIGHTELECTRODEGUIDESTART: {
          if ("layout/item_eight_electrode_guide_start_0".equals(tag)) {
            return new ItemEightElectrodeGuideStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eight_electrode_guide_start is invalid. Received: " + tag);
        }
        // Trace: item_goal_his has local id 54 and (54 - 1) / 50 = 1, so a view tagged
        // "layout/item_goal_his_0" gets a new ItemGoalHisBindingImpl here, while the same view
        // tagged "layout/item_offline_data_0" throws, although that tag names another layout
        // served by this same method.
        case  LAYOUT_ITEMGOALHIS: {
          if ("layout/item_goal_his_0".equals(tag)) {
            return new ItemGoalHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEDATA: {
          if ("layout/item_offline_data_0".equals(tag)) {
            return new ItemOfflineDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDATACOMPAREDIN8: {
          if ("layout/item_select_data_compared_in8_0".equals(tag)) {
            return new ItemSelectDataComparedIn8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_data_compared_in8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINDEXEE: {
          if ("layout/item_trend_index_ee_0".equals(tag)) {
            return new ItemTrendIndexEeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_index_ee is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPOSITIONTHIRDSCALEDATADETAILINFO: {
          if ("layout/layout_composition_third_scale_data_detail_info_0".equals(tag)) {
            return new LayoutCompositionThirdScaleDataDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_composition_third_scale_data_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHARECOMPOSITIONSCALEDATADETAILINFO: {
          if ("layout/layout_share_composition_scale_data_detail_info_0".equals(tag)) {
            return new LayoutShareCompositionScaleDataDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_composition_scale_data_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHARECOMPOSITIONTHIRDSCALEDATADETAILINFO: {
          if ("layout/layout_share_composition_third_scale_data_detail_info_0".equals(tag)) {
            return new LayoutShareCompositionThirdScaleDataDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_composition_third_scale_data_detail_info is invalid. Received: " + tag);
        }
        // The tag literal uses the layout name set_composition_goal, not the binding class name;
        // the binding class only appears in the constructor call.
        case  LAYOUT_SETCOMPOSITIONGOAL: {
          if ("layout/set_composition_goal_0".equals(tag)) {
            return new SetCompositionGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_composition_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETGOAL: {
          if ("layout/activity_set_goal_0".equals(tag)) {
            return new ActivitySetGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALCYCLE: {
          if ("layout/fragment_goal_cycle_0".equals(tag)) {
            return new FragmentGoalCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_cycle is invalid. Received: " + tag);
        }
        // fragment_goal_type and item_goal_type_list, ids 64 and 67, are separate layouts whose
        // tags share no full match, so each goes to its own case.
        case  LAYOUT_FRAGMENTGOALTYPE: {
          if ("layout/fragment_goal_type_0".equals(tag)) {
            return new FragmentGoalTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALGOAL: {
          if ("layout/fragment_initial_goal_0".equals(tag)) {
            return new FragmentInitialGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETGOALDATA: {
          if ("layout/fragment_set_goal_data_0".equals(tag)) {
            return new FragmentSetGoalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_goal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALTYPELIST: {
          if ("layout/item_goal_type_list_0".equals(tag)) {
            return new ItemGoalTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_type_list is invalid. Received: " + tag);
        }
        // Last case in either switch method; between them the two switches hold one case for each
        // local id from 1 to 68.
        case  LAYOUT_ITEMWEIGHINGREMINDERS: {
          if ("layout/item_weighing_reminders_0".equals(tag)) {
            return new ItemWeighingRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weighing_reminders is invalid. Received: " + tag);
        }
      }
    // Reached only for ids with no case here. getDataBinder sends only ids from 51 up, and the
    // lookup holds none above 68.
    return null;
  }
    
  /**
   * Multi-root variant. It returns null for a null or empty array before any lookup, takes the tag
   * only from the first view, and for a known layout whose first view has no tag throws
   * RuntimeException as the single-view overload does. Its switch has no cases, so for every
   * layout that passes the tag check the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length first keeps views[0] from throwing ArrayIndexOutOfBoundsException on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local conversion as the single-view overload; 0 skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as "layout/fragment_unit_setting_0" to
   * R.layout.fragment_unit_setting. A null tag returns 0 before the map is touched, which also
   * leaves InnerLayoutIdLookup unloaded, and an unknown tag gets null from the map and likewise
   * becomes 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call that gets here runs InnerLayoutIdLookup's static block and fills all 68 keys;
    // later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test comes before the
    // value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a local binding id from 0 to 22; for example 14 gives
   * "scaleHomeVM". SparseArray.get returns null for any id not put, and that null is passed
   * through as is. The first call loads InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding five newly constructed mapper instances; the initial
   * capacity of 5 equals the number added. This class keeps no reference to the list or to the
   * mappers in it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.member.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in a nested class so that it is built only
   * when that method first reads it; Java runs a nested class's static initializer on its first
   * use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 matches the ids 0 to 22 put below, which have no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all"; ids 1 to 22 follow the names in character-code order, which is why
      // "modeState" comes before "model" and "tftUpModel" before "tftUpdateViewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "avm");
      sKeys.put(3, "bean");
      sKeys.put(4, "config");
      sKeys.put(5, "deviceViewModel");
      sKeys.put(6, "generalData");
      sKeys.put(7, "historyTitle");
      sKeys.put(8, "homeViewmodel");
      sKeys.put(9, "modeState");
      sKeys.put(10, "model");
      sKeys.put(11, "mulTitle");
      sKeys.put(12, "myDeviceAdapter");
      sKeys.put(13, "reportMulTitle");
      sKeys.put(14, "scaleHomeVM");
      sKeys.put(15, "showSourceTitle");
      sKeys.put(16, "state");
      sKeys.put(17, "tftUpModel");
      sKeys.put(18, "tftUpdateViewModel");
      sKeys.put(19, "time");
      sKeys.put(20, "title");
      sKeys.put(21, "titleAdapter");
      // Last entry, id 22. An id put nowhere in this block, such as 23, makes convertBrIdToString
      // return null.
      sKeys.put(22, "titleBean");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId, built on first access like InnerBrLookup. Each of its
   * 68 keys is the same literal that one switch case tests, and each value is the resource id put
   * for that layout in INTERNAL_LAYOUT_ID_LOOKUP, so every tag found here leads back through
   * getDataBinder to the case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 68 equals the number of entries. It only sizes the initial table and does not cap the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Keys take the form "layout/" + layout name + "_0". HashMap.put replaces the value of an
      // existing key, so two layouts given the same tag would leave only the later one reachable
      // through getLayoutId.
      sKeys.put("layout/activity_adult_user_measure_history_ee_0", R.layout.activity_adult_user_measure_history_ee);
      sKeys.put("layout/activity_baby_user_measure_history_ee_0", R.layout.activity_baby_user_measure_history_ee);
      sKeys.put("layout/activity_composition_carrier_0", R.layout.activity_composition_carrier);
      sKeys.put("layout/activity_composition_export_0", R.layout.activity_composition_export);
      sKeys.put("layout/activity_composition_measure_user_trend_0", R.layout.activity_composition_measure_user_trend);
      sKeys.put("layout/activity_composition_scale_home_0", R.layout.activity_composition_scale_home);
      sKeys.put("layout/activity_eight_electrode_guide_0", R.layout.activity_eight_electrode_guide);
      sKeys.put("layout/activity_goal_history_0", R.layout.activity_goal_history);
      sKeys.put("layout/activity_offline_data_claim_0", R.layout.activity_offline_data_claim);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/composition_scale_data_comparison_detail_shared_0", R.layout.composition_scale_data_comparison_detail_shared);
      sKeys.put("layout/dialog_body_composition_data_compare_0", R.layout.dialog_body_composition_data_compare);
      sKeys.put("layout/dialog_composition_scale_ble_state_0", R.layout.dialog_composition_scale_ble_state);
      sKeys.put("layout/dialog_data_sources_ee_0", R.layout.dialog_data_sources_ee);
      sKeys.put("layout/dialog_eight_electrode_calender_0", R.layout.dialog_eight_electrode_calender);
      sKeys.put("layout/dialog_firmware_update_0", R.layout.dialog_firmware_update);
      sKeys.put("layout/dialog_hold_baby_measure_0", R.layout.dialog_hold_baby_measure);
      sKeys.put("layout/dialog_tip_common_style_ee_0", R.layout.dialog_tip_common_style_ee);
      sKeys.put("layout/dialog_unmeasured_resistance_0", R.layout.dialog_unmeasured_resistance);
      sKeys.put("layout/dialog_weight_target_complete_0", R.layout.dialog_weight_target_complete);
      sKeys.put("layout/footer_composition_scale_user_0", R.layout.footer_composition_scale_user);
      sKeys.put("layout/fragment_all_setting_0", R.layout.fragment_all_setting);
      sKeys.put("layout/fragment_composition_goals_0", R.layout.fragment_composition_goals);
      sKeys.put("layout/fragment_composition_scale_baby_0", R.layout.fragment_composition_scale_baby);
      sKeys.put("layout/fragment_composition_scale_data_comparison_detail_0", R.layout.fragment_composition_scale_data_comparison_detail);
      sKeys.put("layout/fragment_composition_scale_measurement_detail_0", R.layout.fragment_composition_scale_measurement_detail);
      sKeys.put("layout/fragment_composition_scale_user_0", R.layout.fragment_composition_scale_user);
      sKeys.put("layout/fragment_composition_third_part_detail_0", R.layout.fragment_composition_third_part_detail);
      sKeys.put("layout/fragment_distribute_user_0", R.layout.fragment_distribute_user);
      sKeys.put("layout/fragment_goal_info_0", R.layout.fragment_goal_info);
      sKeys.put("layout/fragment_goal_info_fat_0", R.layout.fragment_goal_info_fat);
      sKeys.put("layout/fragment_goal_info_weight_0", R.layout.fragment_goal_info_weight);
      sKeys.put("layout/fragment_manual_input_0", R.layout.fragment_manual_input);
      sKeys.put("layout/fragment_manual_input_baby_0", R.layout.fragment_manual_input_baby);
      sKeys.put("layout/fragment_offline_data_claim_0", R.layout.fragment_offline_data_claim);
      sKeys.put("layout/fragment_offline_data_claim_user_0", R.layout.fragment_offline_data_claim_user);
      sKeys.put("layout/fragment_segment_analysis_0", R.layout.fragment_segment_analysis);
      sKeys.put("layout/fragment_select_data_compared_in8_0", R.layout.fragment_select_data_compared_in8);
      sKeys.put("layout/fragment_unit_setting_0", R.layout.fragment_unit_setting);
      sKeys.put("layout/header_composition_scale_data_comparison_detail_0", R.layout.header_composition_scale_data_comparison_detail);
      sKeys.put("layout/header_composition_scale_data_comparison_detail_list_0", R.layout.header_composition_scale_data_comparison_detail_list);
      sKeys.put("layout/header_composition_scale_user_0", R.layout.header_composition_scale_user);
      sKeys.put("layout/include_baby_home_adapter_0", R.layout.include_baby_home_adapter);
      sKeys.put("layout/item_adult_user_measure_history_ee_0", R.layout.item_adult_user_measure_history_ee);
      sKeys.put("layout/item_baby_history_0", R.layout.item_baby_history);
      sKeys.put("layout/item_body_composition_data_compare_0", R.layout.item_body_composition_data_compare);
      sKeys.put("layout/item_composition_scale_data_comparison_detail_list_0", R.layout.item_composition_scale_data_comparison_detail_list);
      sKeys.put("layout/item_composition_third_part_body_composition_0", R.layout.item_composition_third_part_body_composition);
      sKeys.put("layout/item_data_source_ee_0", R.layout.item_data_source_ee);
      sKeys.put("layout/item_eight_electrode_guide_center_0", R.layout.item_eight_electrode_guide_center);
      sKeys.put("layout/item_eight_electrode_guide_end_0", R.layout.item_eight_electrode_guide_end);
      sKeys.put("layout/item_eight_electrode_guide_start_0", R.layout.item_eight_electrode_guide_start);
      sKeys.put("layout/item_goal_his_0", R.layout.item_goal_his);
      sKeys.put("layout/item_offline_data_0", R.layout.item_offline_data);
      sKeys.put("layout/item_select_data_compared_in8_0", R.layout.item_select_data_compared_in8);
      sKeys.put("layout/item_trend_index_ee_0", R.layout.item_trend_index_ee);
      sKeys.put("layout/layout_composition_third_scale_data_detail_info_0", R.layout.layout_composition_third_scale_data_detail_info);
      sKeys.put("layout/layout_share_composition_scale_data_detail_info_0", R.layout.layout_share_composition_scale_data_detail_info);
      sKeys.put("layout/layout_share_composition_third_scale_data_detail_info_0", R.layout.layout_share_composition_third_scale_data_detail_info);
      // Entries for local ids 61 to 68 follow the same order as the constants, though a HashMap
      // keeps no order and lookups do not depend on it.
      sKeys.put("layout/set_composition_goal_0", R.layout.set_composition_goal);
      sKeys.put("layout/activity_set_goal_0", R.layout.activity_set_goal);
      sKeys.put("layout/fragment_goal_cycle_0", R.layout.fragment_goal_cycle);
      sKeys.put("layout/fragment_goal_type_0", R.layout.fragment_goal_type);
      sKeys.put("layout/fragment_initial_goal_0", R.layout.fragment_initial_goal);
      sKeys.put("layout/fragment_set_goal_data_0", R.layout.fragment_set_goal_data);
      sKeys.put("layout/item_goal_type_list_0", R.layout.item_goal_type_list);
      // Last of the 68 keys. A new layout needs an entry here as well as a constant, a pair in
      // INTERNAL_LAYOUT_ID_LOOKUP and a switch case; without this entry getLayoutId returns 0 for
      // its tag while getDataBinder still builds its binding.
      sKeys.put("layout/item_weighing_reminders_0", R.layout.item_weighing_reminders);
    }
  }
}
