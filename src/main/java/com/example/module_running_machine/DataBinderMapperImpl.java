/*
 * Resolves this module's 96 data-bound layouts: given a layout resource id and its inflated root
 * view, getDataBinder maps the id through INTERNAL_LAYOUT_ID_LOOKUP to a dense number 1–96, reads
 * the view's tag, and hands both to internalGetViewDataBinding0 for numbers 1–50 or
 * internalGetViewDataBinding1 for 51–96. Each switch case builds its binding only when the tag
 * equals that layout's expected string, and throws otherwise. getLayoutId runs the reverse path
 * from tag string to resource id, convertBrIdToString names variable ids, and collectDependencies
 * lists three other modules' mappers. All lookup tables are static and are filled once, when their
 * classes initialize.
 */
package com.example.module_running_machine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.databinding.ActivityAdjustmentWeekTargetBindingImpl;
import com.example.module_running_machine.databinding.ActivityCartoonSettingBindingImpl;
import com.example.module_running_machine.databinding.ActivityChallengeBindingImpl;
import com.example.module_running_machine.databinding.ActivityChallengeDesBindingImpl;
import com.example.module_running_machine.databinding.ActivityCommonMovementBindingImpl;
import com.example.module_running_machine.databinding.ActivityCustomCreateBindingImpl;
import com.example.module_running_machine.databinding.ActivityCustomDetailsBindingImpl;
import com.example.module_running_machine.databinding.ActivityDeviceInfoBindingImpl;
import com.example.module_running_machine.databinding.ActivityDownloadManageBindingImpl;
import com.example.module_running_machine.databinding.ActivityFaqactivityBindingImpl;
import com.example.module_running_machine.databinding.ActivityFatBindingImpl;
import com.example.module_running_machine.databinding.ActivityFitbitBindingImpl;
import com.example.module_running_machine.databinding.ActivityGoogleFitBindingImpl;
import com.example.module_running_machine.databinding.ActivityMapBindingImpl;
import com.example.module_running_machine.databinding.ActivityMapCreateBindingImpl;
import com.example.module_running_machine.databinding.ActivityMedalBindingImpl;
import com.example.module_running_machine.databinding.ActivityMedalDetailsBindingImpl;
import com.example.module_running_machine.databinding.ActivityMovementReportBindingImpl;
import com.example.module_running_machine.databinding.ActivityMovementReportShareBindingImpl;
import com.example.module_running_machine.databinding.ActivityPersonalGradeBindingImpl;
import com.example.module_running_machine.databinding.ActivityPersonalGradeChallengeBindingImpl;
import com.example.module_running_machine.databinding.ActivityPersonalGradeChallengeCustomBindingImpl;
import com.example.module_running_machine.databinding.ActivityPersonalGradeHistoryBindingImpl;
import com.example.module_running_machine.databinding.ActivityPersonalInfoBindingImpl;
import com.example.module_running_machine.databinding.ActivityProcedureBindingImpl;
import com.example.module_running_machine.databinding.ActivityProcedureMovementBindingImpl;
import com.example.module_running_machine.databinding.ActivityProcedurePatternDetailsBindingImpl;
import com.example.module_running_machine.databinding.ActivityRankListBindingImpl;
import com.example.module_running_machine.databinding.ActivityRunningMachineInfoBindingImpl;
import com.example.module_running_machine.databinding.ActivityRunningMainBindingImpl;
import com.example.module_running_machine.databinding.ActivityRunningUnitSettingBindingImpl;
import com.example.module_running_machine.databinding.ActivitySamsungHealthBindingImpl;
import com.example.module_running_machine.databinding.ActivitySceneryBindingImpl;
import com.example.module_running_machine.databinding.ActivitySceneryDetailsBindingImpl;
import com.example.module_running_machine.databinding.ActivitySceneryRunningBindingImpl;
import com.example.module_running_machine.databinding.ActivitySettingSportTimeBindingImpl;
import com.example.module_running_machine.databinding.ActivitySettingTargetBindingImpl;
import com.example.module_running_machine.databinding.ActivitySettingTargetCustomBindingImpl;
import com.example.module_running_machine.databinding.ActivityStartRankListBindingImpl;
import com.example.module_running_machine.databinding.ActivityStatisticsBindingImpl;
import com.example.module_running_machine.databinding.ActivityVideoCacheBindingImpl;
import com.example.module_running_machine.databinding.ActivityWeekReportShareBindingImpl;
import com.example.module_running_machine.databinding.ActivityWeeklyReportDetailsBindingImpl;
import com.example.module_running_machine.databinding.ActivityWeeklyReportStatisticsBindingImpl;
import com.example.module_running_machine.databinding.FragmentChallengeBindingImpl;
import com.example.module_running_machine.databinding.FragmentCustomBindingImpl;
import com.example.module_running_machine.databinding.FragmentCustomPatternBindingImpl;
import com.example.module_running_machine.databinding.FragmentDayBindingImpl;
import com.example.module_running_machine.databinding.FragmentDayStatisticsBindingImpl;
import com.example.module_running_machine.databinding.FragmentFreePatternBindingImpl;
import com.example.module_running_machine.databinding.FragmentMonthStatisticsBindingImpl;
import com.example.module_running_machine.databinding.FragmentMovementReportLongBindingImpl;
import com.example.module_running_machine.databinding.FragmentMovementReportShortBindingImpl;
import com.example.module_running_machine.databinding.FragmentPreinstallBindingImpl;
import com.example.module_running_machine.databinding.FragmentProcedurePatternBindingImpl;
import com.example.module_running_machine.databinding.FragmentRunningBindingImpl;
import com.example.module_running_machine.databinding.FragmentRunningHomeBindingImpl;
import com.example.module_running_machine.databinding.FragmentSettingBindingImpl;
import com.example.module_running_machine.databinding.FragmentSettingTargetBindingImpl;
import com.example.module_running_machine.databinding.FragmentSportBindingImpl;
import com.example.module_running_machine.databinding.FragmentWeekReportShareBindingImpl;
import com.example.module_running_machine.databinding.FragmentWeekStatisticsBindingImpl;
import com.example.module_running_machine.databinding.FragmentWeeklyReportShareLongBindingImpl;
import com.example.module_running_machine.databinding.FragmentWeeklyReportShareShortBindingImpl;
import com.example.module_running_machine.databinding.IncludeTitleBindingImpl;
import com.example.module_running_machine.databinding.ItemCartoonBindingImpl;
import com.example.module_running_machine.databinding.ItemChallengeBindingImpl;
import com.example.module_running_machine.databinding.ItemChallengeParameterBindingImpl;
import com.example.module_running_machine.databinding.ItemChallengeRankDetailBindingImpl;
import com.example.module_running_machine.databinding.ItemChartBindingImpl;
import com.example.module_running_machine.databinding.ItemCustomBindingImpl;
import com.example.module_running_machine.databinding.ItemCustomPatternBindingImpl;
import com.example.module_running_machine.databinding.ItemCustomStageBindingImpl;
import com.example.module_running_machine.databinding.ItemHomeTargetRunningScheduleBindingImpl;
import com.example.module_running_machine.databinding.ItemHomeWeekTargetScheduleBindingImpl;
import com.example.module_running_machine.databinding.ItemMapBindingImpl;
import com.example.module_running_machine.databinding.ItemMedalAcquireBindingImpl;
import com.example.module_running_machine.databinding.ItemMovementNumTargetBindingImpl;
import com.example.module_running_machine.databinding.ItemMusicBindingImpl;
import com.example.module_running_machine.databinding.ItemPatternStageBindingImpl;
import com.example.module_running_machine.databinding.ItemPersonalGradeBindingImpl;
import com.example.module_running_machine.databinding.ItemPersonalGradeChallengeBindingImpl;
import com.example.module_running_machine.databinding.ItemPersonalGradeHistoryBindingImpl;
import com.example.module_running_machine.databinding.ItemPreinstallBindingImpl;
import com.example.module_running_machine.databinding.ItemProcedurePatternBindingImpl;
import com.example.module_running_machine.databinding.ItemRankDetailBindingImpl;
import com.example.module_running_machine.databinding.ItemRunningPatternBindingImpl;
import com.example.module_running_machine.databinding.ItemSceneryBindingImpl;
import com.example.module_running_machine.databinding.ItemSceneryDetailsDataBindingImpl;
import com.example.module_running_machine.databinding.ItemSceneryDetailsFolderHeadBindingImpl;
import com.example.module_running_machine.databinding.ItemSceneryDetailsRankBindingImpl;
import com.example.module_running_machine.databinding.ItemSettingBindingImpl;
import com.example.module_running_machine.databinding.ItemStatisticsMovementRecordBindingImpl;
import com.example.module_running_machine.databinding.ItemStatisticsMovementTableBindingImpl;
import com.example.module_running_machine.databinding.ItemTestDataBindingImpl;
import com.example.module_running_machine.databinding.ItemWeeklyReportStatisticsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table and constant is static, so any number of instances behave
 * the same and read the same lookups. The overrides below are the only non-private entry points,
 * and the two switch methods are reached only through the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 through 96 with no gaps. Zero is never assigned, which lets
   * getDataBinder treat the 0 that SparseIntArray.get returns for a missing key as meaning the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYADJUSTMENTWEEKTARGET = 1;

  /**
   * The numbers follow the alphabetical order of the layout file names, with activity_ first, then
   * fragment_, include_ and item_. Inserting a layout in the middle shifts every later number, and
   * a shifted number can cross the boundary of 50 that getDataBinder uses, so its case would then
   * have to move to the other switch method as well.
   */
  private static final int LAYOUT_ACTIVITYCARTOONSETTING = 2;

  private static final int LAYOUT_ACTIVITYCHALLENGE = 3;

  private static final int LAYOUT_ACTIVITYCHALLENGEDES = 4;

  private static final int LAYOUT_ACTIVITYCOMMONMOVEMENT = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMCREATE = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMDETAILS = 7;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 8;

  private static final int LAYOUT_ACTIVITYDOWNLOADMANAGE = 9;

  private static final int LAYOUT_ACTIVITYFAQACTIVITY = 10;

  private static final int LAYOUT_ACTIVITYFAT = 11;

  private static final int LAYOUT_ACTIVITYFITBIT = 12;

  private static final int LAYOUT_ACTIVITYGOOGLEFIT = 13;

  private static final int LAYOUT_ACTIVITYMAP = 14;

  private static final int LAYOUT_ACTIVITYMAPCREATE = 15;

  private static final int LAYOUT_ACTIVITYMEDAL = 16;

  private static final int LAYOUT_ACTIVITYMEDALDETAILS = 17;

  private static final int LAYOUT_ACTIVITYMOVEMENTREPORT = 18;

  private static final int LAYOUT_ACTIVITYMOVEMENTREPORTSHARE = 19;

  private static final int LAYOUT_ACTIVITYPERSONALGRADE = 20;

  private static final int LAYOUT_ACTIVITYPERSONALGRADECHALLENGE = 21;

  private static final int LAYOUT_ACTIVITYPERSONALGRADECHALLENGECUSTOM = 22;

  private static final int LAYOUT_ACTIVITYPERSONALGRADEHISTORY = 23;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 24;

  private static final int LAYOUT_ACTIVITYPROCEDURE = 25;

  private static final int LAYOUT_ACTIVITYPROCEDUREMOVEMENT = 26;

  private static final int LAYOUT_ACTIVITYPROCEDUREPATTERNDETAILS = 27;

  private static final int LAYOUT_ACTIVITYRANKLIST = 28;

  private static final int LAYOUT_ACTIVITYRUNNINGMACHINEINFO = 29;

  private static final int LAYOUT_ACTIVITYRUNNINGMAIN = 30;

  private static final int LAYOUT_ACTIVITYRUNNINGUNITSETTING = 31;

  private static final int LAYOUT_ACTIVITYSAMSUNGHEALTH = 32;

  private static final int LAYOUT_ACTIVITYSCENERY = 33;

  private static final int LAYOUT_ACTIVITYSCENERYDETAILS = 34;

  private static final int LAYOUT_ACTIVITYSCENERYRUNNING = 35;

  private static final int LAYOUT_ACTIVITYSETTINGSPORTTIME = 36;

  private static final int LAYOUT_ACTIVITYSETTINGTARGET = 37;

  private static final int LAYOUT_ACTIVITYSETTINGTARGETCUSTOM = 38;

  private static final int LAYOUT_ACTIVITYSTARTRANKLIST = 39;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 40;

  private static final int LAYOUT_ACTIVITYVIDEOCACHE = 41;

  private static final int LAYOUT_ACTIVITYWEEKREPORTSHARE = 42;

  private static final int LAYOUT_ACTIVITYWEEKLYREPORTDETAILS = 43;

  private static final int LAYOUT_ACTIVITYWEEKLYREPORTSTATISTICS = 44;

  /**
   * Fragment layouts take the numbers 45 through 64; 1 through 44 are the activity layouts above.
   */
  private static final int LAYOUT_FRAGMENTCHALLENGE = 45;

  private static final int LAYOUT_FRAGMENTCUSTOM = 46;

  private static final int LAYOUT_FRAGMENTCUSTOMPATTERN = 47;

  private static final int LAYOUT_FRAGMENTDAY = 48;

  private static final int LAYOUT_FRAGMENTDAYSTATISTICS = 49;

  /**
   * 50 is the highest number the first switch method receives: getDataBinder computes (50 - 1) /
   * 50 = 0 for it, so fragment_free_pattern is the last case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTFREEPATTERN = 50;

  /**
   * 51 opens the second bucket: (51 - 1) / 50 = 1, so this layout and every later one is served by
   * internalGetViewDataBinding1, even though the fragment group continues past the split.
   */
  private static final int LAYOUT_FRAGMENTMONTHSTATISTICS = 51;

  private static final int LAYOUT_FRAGMENTMOVEMENTREPORTLONG = 52;

  private static final int LAYOUT_FRAGMENTMOVEMENTREPORTSHORT = 53;

  private static final int LAYOUT_FRAGMENTPREINSTALL = 54;

  private static final int LAYOUT_FRAGMENTPROCEDUREPATTERN = 55;

  private static final int LAYOUT_FRAGMENTRUNNING = 56;

  private static final int LAYOUT_FRAGMENTRUNNINGHOME = 57;

  private static final int LAYOUT_FRAGMENTSETTING = 58;

  private static final int LAYOUT_FRAGMENTSETTINGTARGET = 59;

  private static final int LAYOUT_FRAGMENTSPORT = 60;

  private static final int LAYOUT_FRAGMENTWEEKREPORTSHARE = 61;

  private static final int LAYOUT_FRAGMENTWEEKSTATISTICS = 62;

  private static final int LAYOUT_FRAGMENTWEEKLYREPORTSHARELONG = 63;

  private static final int LAYOUT_FRAGMENTWEEKLYREPORTSHARESHORT = 64;

  /**
   * include_title, the only include_ layout, sits between the fragment and item groups, so it gets
   * 65.
   */
  private static final int LAYOUT_INCLUDETITLE = 65;

  /**
   * Item layouts take 66 through 96, the rest of the range, and all of them fall in the second
   * switch method.
   */
  private static final int LAYOUT_ITEMCARTOON = 66;

  private static final int LAYOUT_ITEMCHALLENGE = 67;

  private static final int LAYOUT_ITEMCHALLENGEPARAMETER = 68;

  private static final int LAYOUT_ITEMCHALLENGERANKDETAIL = 69;

  private static final int LAYOUT_ITEMCHART = 70;

  private static final int LAYOUT_ITEMCUSTOM = 71;

  private static final int LAYOUT_ITEMCUSTOMPATTERN = 72;

  private static final int LAYOUT_ITEMCUSTOMSTAGE = 73;

  private static final int LAYOUT_ITEMHOMETARGETRUNNINGSCHEDULE = 74;

  private static final int LAYOUT_ITEMHOMEWEEKTARGETSCHEDULE = 75;

  private static final int LAYOUT_ITEMMAP = 76;

  private static final int LAYOUT_ITEMMEDALACQUIRE = 77;

  private static final int LAYOUT_ITEMMOVEMENTNUMTARGET = 78;

  private static final int LAYOUT_ITEMMUSIC = 79;

  private static final int LAYOUT_ITEMPATTERNSTAGE = 80;

  private static final int LAYOUT_ITEMPERSONALGRADE = 81;

  private static final int LAYOUT_ITEMPERSONALGRADECHALLENGE = 82;

  private static final int LAYOUT_ITEMPERSONALGRADEHISTORY = 83;

  private static final int LAYOUT_ITEMPREINSTALL = 84;

  private static final int LAYOUT_ITEMPROCEDUREPATTERN = 85;

  private static final int LAYOUT_ITEMRANKDETAIL = 86;

  private static final int LAYOUT_ITEMRUNNINGPATTERN = 87;

  private static final int LAYOUT_ITEMSCENERY = 88;

  private static final int LAYOUT_ITEMSCENERYDETAILSDATA = 89;

  private static final int LAYOUT_ITEMSCENERYDETAILSFOLDERHEAD = 90;

  private static final int LAYOUT_ITEMSCENERYDETAILSRANK = 91;

  private static final int LAYOUT_ITEMSETTING = 92;

  private static final int LAYOUT_ITEMSTATISTICSMOVEMENTRECORD = 93;

  private static final int LAYOUT_ITEMSTATISTICSMOVEMENTTABLE = 94;

  private static final int LAYOUT_ITEMTESTDATA = 95;

  /**
   * 96 is both the highest internal number and the count of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag map are both created with a capacity of 96.
   */
  private static final int LAYOUT_ITEMWEEKLYREPORTSTATISTICS = 96;

  /**
   * Maps R.layout resource ids to the internal numbers above. SparseIntArray keeps its keys sorted
   * and finds them by binary search without boxing them as Integer; an initial capacity of 96
   * holds every entry without growing. A resource id that is not stored here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each resource id is put only once; if two puts shared a key, the later
    // value would silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjustment_week_target, LAYOUT_ACTIVITYADJUSTMENTWEEKTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_setting, LAYOUT_ACTIVITYCARTOONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge, LAYOUT_ACTIVITYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_des, LAYOUT_ACTIVITYCHALLENGEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_movement, LAYOUT_ACTIVITYCOMMONMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_create, LAYOUT_ACTIVITYCUSTOMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_details, LAYOUT_ACTIVITYCUSTOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_manage, LAYOUT_ACTIVITYDOWNLOADMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faqactivity, LAYOUT_ACTIVITYFAQACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fat, LAYOUT_ACTIVITYFAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fitbit, LAYOUT_ACTIVITYFITBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_fit, LAYOUT_ACTIVITYGOOGLEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_create, LAYOUT_ACTIVITYMAPCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal, LAYOUT_ACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_details, LAYOUT_ACTIVITYMEDALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movement_report, LAYOUT_ACTIVITYMOVEMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movement_report_share, LAYOUT_ACTIVITYMOVEMENTREPORTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_grade, LAYOUT_ACTIVITYPERSONALGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_grade_challenge, LAYOUT_ACTIVITYPERSONALGRADECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_grade_challenge_custom, LAYOUT_ACTIVITYPERSONALGRADECHALLENGECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_grade_history, LAYOUT_ACTIVITYPERSONALGRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_procedure, LAYOUT_ACTIVITYPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_procedure_movement, LAYOUT_ACTIVITYPROCEDUREMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_procedure_pattern_details, LAYOUT_ACTIVITYPROCEDUREPATTERNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_list, LAYOUT_ACTIVITYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_running_machine_info, LAYOUT_ACTIVITYRUNNINGMACHINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_running_main, LAYOUT_ACTIVITYRUNNINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_running_unit_setting, LAYOUT_ACTIVITYRUNNINGUNITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_samsung_health, LAYOUT_ACTIVITYSAMSUNGHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenery, LAYOUT_ACTIVITYSCENERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenery_details, LAYOUT_ACTIVITYSCENERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenery_running, LAYOUT_ACTIVITYSCENERYRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_sport_time, LAYOUT_ACTIVITYSETTINGSPORTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_target, LAYOUT_ACTIVITYSETTINGTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_target_custom, LAYOUT_ACTIVITYSETTINGTARGETCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_rank_list, LAYOUT_ACTIVITYSTARTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cache, LAYOUT_ACTIVITYVIDEOCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_report_share, LAYOUT_ACTIVITYWEEKREPORTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekly_report_details, LAYOUT_ACTIVITYWEEKLYREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekly_report_statistics, LAYOUT_ACTIVITYWEEKLYREPORTSTATISTICS);
    // Fragment entries begin here with 45. The order of the put calls has no effect on lookups,
    // because SparseIntArray inserts each key at its sorted position whatever order they arrive
    // in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom, LAYOUT_FRAGMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_pattern, LAYOUT_FRAGMENTCUSTOMPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day, LAYOUT_FRAGMENTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_statistics, LAYOUT_FRAGMENTDAYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_pattern, LAYOUT_FRAGMENTFREEPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_statistics, LAYOUT_FRAGMENTMONTHSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movement_report_long, LAYOUT_FRAGMENTMOVEMENTREPORTLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movement_report_short, LAYOUT_FRAGMENTMOVEMENTREPORTSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preinstall, LAYOUT_FRAGMENTPREINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_procedure_pattern, LAYOUT_FRAGMENTPROCEDUREPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running, LAYOUT_FRAGMENTRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_home, LAYOUT_FRAGMENTRUNNINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_target, LAYOUT_FRAGMENTSETTINGTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport, LAYOUT_FRAGMENTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_report_share, LAYOUT_FRAGMENTWEEKREPORTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_statistics, LAYOUT_FRAGMENTWEEKSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_report_share_long, LAYOUT_FRAGMENTWEEKLYREPORTSHARELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_report_share_short, LAYOUT_FRAGMENTWEEKLYREPORTSHARESHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon, LAYOUT_ITEMCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge, LAYOUT_ITEMCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_parameter, LAYOUT_ITEMCHALLENGEPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_rank_detail, LAYOUT_ITEMCHALLENGERANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart, LAYOUT_ITEMCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom, LAYOUT_ITEMCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_pattern, LAYOUT_ITEMCUSTOMPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_stage, LAYOUT_ITEMCUSTOMSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_target_running_schedule, LAYOUT_ITEMHOMETARGETRUNNINGSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_week_target_schedule, LAYOUT_ITEMHOMEWEEKTARGETSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map, LAYOUT_ITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_acquire, LAYOUT_ITEMMEDALACQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movement_num_target, LAYOUT_ITEMMOVEMENTNUMTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pattern_stage, LAYOUT_ITEMPATTERNSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_grade, LAYOUT_ITEMPERSONALGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_grade_challenge, LAYOUT_ITEMPERSONALGRADECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_grade_history, LAYOUT_ITEMPERSONALGRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preinstall, LAYOUT_ITEMPREINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_procedure_pattern, LAYOUT_ITEMPROCEDUREPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_detail, LAYOUT_ITEMRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_running_pattern, LAYOUT_ITEMRUNNINGPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenery, LAYOUT_ITEMSCENERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenery_details_data, LAYOUT_ITEMSCENERYDETAILSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenery_details_folder_head, LAYOUT_ITEMSCENERYDETAILSFOLDERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenery_details_rank, LAYOUT_ITEMSCENERYDETAILSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics_movement_record, LAYOUT_ITEMSTATISTICSMOVEMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics_movement_table, LAYOUT_ITEMSTATISTICSMOVEMENTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_data, LAYOUT_ITEMTESTDATA);
    // The last entry: the table now holds 96 pairs, one for each LAYOUT_ constant, and every value
    // from 1 to 96 appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_report_statistics, LAYOUT_ITEMWEEKLYREPORTSTATISTICS);
  }

  /**
   * Builds the binding for internal numbers 1–50. It is private and reached only through
   * getDataBinder, which has already made sure that tag is non-null and that internalId falls in
   * this method's half. Each case either returns a new binding or throws, so no case falls through
   * to the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked trace: R.layout.activity_adjustment_week_target maps to 1 in
      // INTERNAL_LAYOUT_ID_LOOKUP, (1 - 1) / 50 = 0 routes the call here, and this case builds the
      // binding only if the root view's tag reads exactly
      // layout/activity_adjustment_week_target_0.
      case  LAYOUT_ACTIVITYADJUSTMENTWEEKTARGET: {
        // The string literal is the receiver of equals, so a null or non-String tag compares false
        // instead of throwing. The match is exact, including the _0 suffix, which is the same
        // string that InnerLayoutIdLookup uses as its key for this layout.
        if ("layout/activity_adjustment_week_target_0".equals(tag)) {
          // A new binding is constructed on every call and nothing is cached, so two calls for the
          // same view return two distinct binding objects.
          return new ActivityAdjustmentWeekTargetBindingImpl(component, view);
        }
        // Reached when the resource id says one layout but the view's tag names another, or holds
        // some other object; the message carries the received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_adjustment_week_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONSETTING: {
        if ("layout/activity_cartoon_setting_0".equals(tag)) {
          return new ActivityCartoonSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGE: {
        if ("layout/activity_challenge_0".equals(tag)) {
          return new ActivityChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEDES: {
        if ("layout/activity_challenge_des_0".equals(tag)) {
          return new ActivityChallengeDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONMOVEMENT: {
        if ("layout/activity_common_movement_0".equals(tag)) {
          return new ActivityCommonMovementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_movement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMCREATE: {
        if ("layout/activity_custom_create_0".equals(tag)) {
          return new ActivityCustomCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMDETAILS: {
        if ("layout/activity_custom_details_0".equals(tag)) {
          return new ActivityCustomDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEINFO: {
        if ("layout/activity_device_info_0".equals(tag)) {
          return new ActivityDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADMANAGE: {
        if ("layout/activity_download_manage_0".equals(tag)) {
          return new ActivityDownloadManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQACTIVITY: {
        if ("layout/activity_faqactivity_0".equals(tag)) {
          return new ActivityFaqactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faqactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAT: {
        if ("layout/activity_fat_0".equals(tag)) {
          return new ActivityFatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFITBIT: {
        if ("layout/activity_fitbit_0".equals(tag)) {
          return new ActivityFitbitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fitbit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLEFIT: {
        if ("layout/activity_google_fit_0".equals(tag)) {
          return new ActivityGoogleFitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_fit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPCREATE: {
        if ("layout/activity_map_create_0".equals(tag)) {
          return new ActivityMapCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDAL: {
        if ("layout/activity_medal_0".equals(tag)) {
          return new ActivityMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALDETAILS: {
        if ("layout/activity_medal_details_0".equals(tag)) {
          return new ActivityMedalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVEMENTREPORT: {
        if ("layout/activity_movement_report_0".equals(tag)) {
          return new ActivityMovementReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movement_report is invalid. Received: " + tag);
      }
      // Layouts whose names share a prefix, such as activity_movement_report and
      // activity_movement_report_share, get separate numbers and cases. Because equals compares
      // the whole string, the tag of one never satisfies the other.
      case  LAYOUT_ACTIVITYMOVEMENTREPORTSHARE: {
        if ("layout/activity_movement_report_share_0".equals(tag)) {
          return new ActivityMovementReportShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movement_report_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALGRADE: {
        if ("layout/activity_personal_grade_0".equals(tag)) {
          return new ActivityPersonalGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALGRADECHALLENGE: {
        if ("layout/activity_personal_grade_challenge_0".equals(tag)) {
          return new ActivityPersonalGradeChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_grade_challenge is invalid. Received: " + tag);
      }
      // This is the longest activity tag. The tag of activity_personal_grade_challenge, a prefix
      // of it, belongs to number 21 in the case above and would throw here, because only the exact
      // string is accepted.
      case  LAYOUT_ACTIVITYPERSONALGRADECHALLENGECUSTOM: {
        if ("layout/activity_personal_grade_challenge_custom_0".equals(tag)) {
          return new ActivityPersonalGradeChallengeCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_grade_challenge_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALGRADEHISTORY: {
        if ("layout/activity_personal_grade_history_0".equals(tag)) {
          return new ActivityPersonalGradeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_grade_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCEDURE: {
        if ("layout/activity_procedure_0".equals(tag)) {
          return new ActivityProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCEDUREMOVEMENT: {
        if ("layout/activity_procedure_movement_0".equals(tag)) {
          return new ActivityProcedureMovementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procedure_movement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCEDUREPATTERNDETAILS: {
        if ("layout/activity_procedure_pattern_details_0".equals(tag)) {
          return new ActivityProcedurePatternDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procedure_pattern_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKLIST: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRUNNINGMACHINEINFO: {
        if ("layout/activity_running_machine_info_0".equals(tag)) {
          return new ActivityRunningMachineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_running_machine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRUNNINGMAIN: {
        if ("layout/activity_running_main_0".equals(tag)) {
          return new ActivityRunningMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_running_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRUNNINGUNITSETTING: {
        if ("layout/activity_running_unit_setting_0".equals(tag)) {
          return new ActivityRunningUnitSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_running_unit_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMSUNGHEALTH: {
        if ("layout/activity_samsung_health_0".equals(tag)) {
          return new ActivitySamsungHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_samsung_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENERY: {
        if ("layout/activity_scenery_0".equals(tag)) {
          return new ActivitySceneryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scenery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENERYDETAILS: {
        if ("layout/activity_scenery_details_0".equals(tag)) {
          return new ActivitySceneryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scenery_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENERYRUNNING: {
        if ("layout/activity_scenery_running_0".equals(tag)) {
          return new ActivitySceneryRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scenery_running is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSPORTTIME: {
        if ("layout/activity_setting_sport_time_0".equals(tag)) {
          return new ActivitySettingSportTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_sport_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGTARGET: {
        if ("layout/activity_setting_target_0".equals(tag)) {
          return new ActivitySettingTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGTARGETCUSTOM: {
        if ("layout/activity_setting_target_custom_0".equals(tag)) {
          return new ActivitySettingTargetCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_target_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTRANKLIST: {
        if ("layout/activity_start_rank_list_0".equals(tag)) {
          return new ActivityStartRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICS: {
        if ("layout/activity_statistics_0".equals(tag)) {
          return new ActivityStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCACHE: {
        if ("layout/activity_video_cache_0".equals(tag)) {
          return new ActivityVideoCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEEKREPORTSHARE: {
        if ("layout/activity_week_report_share_0".equals(tag)) {
          return new ActivityWeekReportShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_report_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEEKLYREPORTDETAILS: {
        if ("layout/activity_weekly_report_details_0".equals(tag)) {
          return new ActivityWeeklyReportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_report_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEEKLYREPORTSTATISTICS: {
        if ("layout/activity_weekly_report_statistics_0".equals(tag)) {
          return new ActivityWeeklyReportStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_report_statistics is invalid. Received: " + tag);
      }
      // First fragment case, number 45; fragment bindings pass through the same tag check as the
      // activity ones, with no difference in the path.
      case  LAYOUT_FRAGMENTCHALLENGE: {
        if ("layout/fragment_challenge_0".equals(tag)) {
          return new FragmentChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOM: {
        if ("layout/fragment_custom_0".equals(tag)) {
          return new FragmentCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMPATTERN: {
        if ("layout/fragment_custom_pattern_0".equals(tag)) {
          return new FragmentCustomPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAY: {
        if ("layout/fragment_day_0".equals(tag)) {
          return new FragmentDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYSTATISTICS: {
        if ("layout/fragment_day_statistics_0".equals(tag)) {
          return new FragmentDayStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_day_statistics is invalid. Received: " + tag);
      }
      // Number 50, the last case getDataBinder can route to this method; a number of 51 or higher
      // passed here directly would match no case and reach the return below.
      case  LAYOUT_FRAGMENTFREEPATTERN: {
        if ("layout/fragment_free_pattern_0".equals(tag)) {
          return new FragmentFreePatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_pattern is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method, such as 0 or anything above 50. The
    // bucket arithmetic in getDataBinder keeps that from happening on its path, so a call from
    // there either returns a binding or throws.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for numbers 51–96, which getDataBinder sends
   * here when (id - 1) / 50 equals 1; for example, 96 gives 95 / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second half. If the boundary of 50 in getDataBinder were moved, cases
      // would have to move between the two methods so that each number still lands in a switch
      // that lists it.
      case  LAYOUT_FRAGMENTMONTHSTATISTICS: {
        if ("layout/fragment_month_statistics_0".equals(tag)) {
          return new FragmentMonthStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEMENTREPORTLONG: {
        if ("layout/fragment_movement_report_long_0".equals(tag)) {
          return new FragmentMovementReportLongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movement_report_long is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEMENTREPORTSHORT: {
        if ("layout/fragment_movement_report_short_0".equals(tag)) {
          return new FragmentMovementReportShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movement_report_short is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREINSTALL: {
        if ("layout/fragment_preinstall_0".equals(tag)) {
          return new FragmentPreinstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preinstall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROCEDUREPATTERN: {
        if ("layout/fragment_procedure_pattern_0".equals(tag)) {
          return new FragmentProcedurePatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_procedure_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNNING: {
        if ("layout/fragment_running_0".equals(tag)) {
          return new FragmentRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_running is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNNINGHOME: {
        if ("layout/fragment_running_home_0".equals(tag)) {
          return new FragmentRunningHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_running_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGTARGET: {
        if ("layout/fragment_setting_target_0".equals(tag)) {
          return new FragmentSettingTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_target is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORT: {
        if ("layout/fragment_sport_0".equals(tag)) {
          return new FragmentSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKREPORTSHARE: {
        if ("layout/fragment_week_report_share_0".equals(tag)) {
          return new FragmentWeekReportShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_report_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKSTATISTICS: {
        if ("layout/fragment_week_statistics_0".equals(tag)) {
          return new FragmentWeekStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLYREPORTSHARELONG: {
        if ("layout/fragment_weekly_report_share_long_0".equals(tag)) {
          return new FragmentWeeklyReportShareLongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_report_share_long is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLYREPORTSHARESHORT: {
        if ("layout/fragment_weekly_report_share_short_0".equals(tag)) {
          return new FragmentWeeklyReportShareShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_report_share_short is invalid. Received: " + tag);
      }
      // include_title, number 65, follows the same rule as any other layout: the root of an
      // included title section must carry its own _0 tag before a binding is built for it.
      case  LAYOUT_INCLUDETITLE: {
        if ("layout/include_title_0".equals(tag)) {
          return new IncludeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOON: {
        if ("layout/item_cartoon_0".equals(tag)) {
          return new ItemCartoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGE: {
        if ("layout/item_challenge_0".equals(tag)) {
          return new ItemChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGEPARAMETER: {
        if ("layout/item_challenge_parameter_0".equals(tag)) {
          return new ItemChallengeParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGERANKDETAIL: {
        if ("layout/item_challenge_rank_detail_0".equals(tag)) {
          return new ItemChallengeRankDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_rank_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHART: {
        if ("layout/item_chart_0".equals(tag)) {
          return new ItemChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOM: {
        if ("layout/item_custom_0".equals(tag)) {
          return new ItemCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMPATTERN: {
        if ("layout/item_custom_pattern_0".equals(tag)) {
          return new ItemCustomPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMSTAGE: {
        if ("layout/item_custom_stage_0".equals(tag)) {
          return new ItemCustomStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_stage is invalid. Received: " + tag);
      }
      // The two home schedule items, 74 and 75, are neighbours by name and by number; each accepts
      // only its own tag, and both are handled in this second method because their numbers exceed
      // 50.
      case  LAYOUT_ITEMHOMETARGETRUNNINGSCHEDULE: {
        if ("layout/item_home_target_running_schedule_0".equals(tag)) {
          return new ItemHomeTargetRunningScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_target_running_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWEEKTARGETSCHEDULE: {
        if ("layout/item_home_week_target_schedule_0".equals(tag)) {
          return new ItemHomeWeekTargetScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_week_target_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAP: {
        if ("layout/item_map_0".equals(tag)) {
          return new ItemMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDALACQUIRE: {
        if ("layout/item_medal_acquire_0".equals(tag)) {
          return new ItemMedalAcquireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_acquire is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVEMENTNUMTARGET: {
        if ("layout/item_movement_num_target_0".equals(tag)) {
          return new ItemMovementNumTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movement_num_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSIC: {
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATTERNSTAGE: {
        if ("layout/item_pattern_stage_0".equals(tag)) {
          return new ItemPatternStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pattern_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALGRADE: {
        if ("layout/item_personal_grade_0".equals(tag)) {
          return new ItemPersonalGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALGRADECHALLENGE: {
        if ("layout/item_personal_grade_challenge_0".equals(tag)) {
          return new ItemPersonalGradeChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_grade_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALGRADEHISTORY: {
        if ("layout/item_personal_grade_history_0".equals(tag)) {
          return new ItemPersonalGradeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_grade_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREINSTALL: {
        if ("layout/item_preinstall_0".equals(tag)) {
          return new ItemPreinstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preinstall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCEDUREPATTERN: {
        if ("layout/item_procedure_pattern_0".equals(tag)) {
          return new ItemProcedurePatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKDETAIL: {
        if ("layout/item_rank_detail_0".equals(tag)) {
          return new ItemRankDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRUNNINGPATTERN: {
        if ("layout/item_running_pattern_0".equals(tag)) {
          return new ItemRunningPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_running_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENERY: {
        if ("layout/item_scenery_0".equals(tag)) {
          return new ItemSceneryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENERYDETAILSDATA: {
        if ("layout/item_scenery_details_data_0".equals(tag)) {
          return new ItemSceneryDetailsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenery_details_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENERYDETAILSFOLDERHEAD: {
        if ("layout/item_scenery_details_folder_head_0".equals(tag)) {
          return new ItemSceneryDetailsFolderHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenery_details_folder_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENERYDETAILSRANK: {
        if ("layout/item_scenery_details_rank_0".equals(tag)) {
          return new ItemSceneryDetailsRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenery_details_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSMOVEMENTRECORD: {
        if ("layout/item_statistics_movement_record_0".equals(tag)) {
          return new ItemStatisticsMovementRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_movement_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSMOVEMENTTABLE: {
        if ("layout/item_statistics_movement_table_0".equals(tag)) {
          return new ItemStatisticsMovementTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_movement_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTDATA: {
        if ("layout/item_test_data_0".equals(tag)) {
          return new ItemTestDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_data is invalid. Received: " + tag);
      }
      // Number 96, the highest value in any of the lookup tables, so this is the final case that
      // either switch method can receive.
      case  LAYOUT_ITEMWEEKLYREPORTSTATISTICS: {
        if ("layout/item_weekly_report_statistics_0".equals(tag)) {
          return new ItemWeeklyReportStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weekly_report_statistics is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51–96. Through getDataBinder that cannot occur, because
    // only 51–96 give (id - 1) / 50 = 1.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the sparse resource id into the range 1–96; an id from another module, or from a
    // layout without data binding, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Without this check, an unknown layout's 0 would compute (0 - 1) / 50 = 0 under Java's
    // truncating division and reach internalGetViewDataBinding0, which would return null anyway;
    // the check also keeps the view's tag from being read for a layout this mapper does not own.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag can't be matched against its expected string, so the
      // call throws instead of returning null, which would look the same as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 96 numbers into buckets of 50: 1–50 give 0 and 51–96 give 1. Examples: 50 gives
      // 49 / 50 = 0, 51 gives 50 / 50 = 1, and 96 gives 95 / 50 = 1. A number of 101 or more would
      // give 2, match no case and return null, so layouts beyond 100 would need a third method and
      // case here.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // The tag already read above is passed along, so the chosen case compares it without
          // reading it from the view again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the layout id is not among this module's 96; unlike a missing or wrong tag,
    // this case throws nothing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view form: an unknown id gives 0 and skips straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // The same rule as in the single-view form: a known layout whose first view has no tag
      // throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases, so once the tag check passes, every id falls through to the
      // null return below, and none of the 96 layouts gets a binding through this overload.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values, so the result is held as an Integer first and is null
    // when the tag is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for a tag that is not in the
    // map, and 0 serves as the not-found value, the same one that INTERNAL_LAYOUT_ID_LOOKUP
    // yields.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first access here triggers InnerBrLookup's class initialization, which fills the table;
    // later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the base-adapters mapper from the data binding library itself; the other
    // two come from imported modules, whose layouts this class's tables do not list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the names of variable ids. Java initializes a nested static class only on its first
   * active use, so this table is built the first time convertBrIdToString runs, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below, so the array doesn't grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys run densely from 0, but SparseArray would accept gaps; a new variable needs a key
      // not already used here, or its put replaces an existing name.
      sKeys.put(0, "_all");
      sKeys.put(1, "config");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId. Like InnerBrLookup, it is filled on
   * its first use rather than when the outer class loads, so code that only builds bindings never
   * creates its 96 string keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 96 up to a table of 128 buckets with a resize threshold of 128
     * × 0.75 = 96. It resizes only when the size goes above the threshold, so all 96 entries fit
     * without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // The keys are the same strings that the switch cases compare against. A layout added to the
      // switches but not here would still get bindings, yet getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/activity_adjustment_week_target_0", R.layout.activity_adjustment_week_target);
      sKeys.put("layout/activity_cartoon_setting_0", R.layout.activity_cartoon_setting);
      sKeys.put("layout/activity_challenge_0", R.layout.activity_challenge);
      sKeys.put("layout/activity_challenge_des_0", R.layout.activity_challenge_des);
      sKeys.put("layout/activity_common_movement_0", R.layout.activity_common_movement);
      sKeys.put("layout/activity_custom_create_0", R.layout.activity_custom_create);
      sKeys.put("layout/activity_custom_details_0", R.layout.activity_custom_details);
      sKeys.put("layout/activity_device_info_0", R.layout.activity_device_info);
      sKeys.put("layout/activity_download_manage_0", R.layout.activity_download_manage);
      sKeys.put("layout/activity_faqactivity_0", R.layout.activity_faqactivity);
      sKeys.put("layout/activity_fat_0", R.layout.activity_fat);
      sKeys.put("layout/activity_fitbit_0", R.layout.activity_fitbit);
      sKeys.put("layout/activity_google_fit_0", R.layout.activity_google_fit);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_map_create_0", R.layout.activity_map_create);
      sKeys.put("layout/activity_medal_0", R.layout.activity_medal);
      sKeys.put("layout/activity_medal_details_0", R.layout.activity_medal_details);
      sKeys.put("layout/activity_movement_report_0", R.layout.activity_movement_report);
      sKeys.put("layout/activity_movement_report_share_0", R.layout.activity_movement_report_share);
      sKeys.put("layout/activity_personal_grade_0", R.layout.activity_personal_grade);
      sKeys.put("layout/activity_personal_grade_challenge_0", R.layout.activity_personal_grade_challenge);
      sKeys.put("layout/activity_personal_grade_challenge_custom_0", R.layout.activity_personal_grade_challenge_custom);
      sKeys.put("layout/activity_personal_grade_history_0", R.layout.activity_personal_grade_history);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_procedure_0", R.layout.activity_procedure);
      sKeys.put("layout/activity_procedure_movement_0", R.layout.activity_procedure_movement);
      sKeys.put("layout/activity_procedure_pattern_details_0", R.layout.activity_procedure_pattern_details);
      sKeys.put("layout/activity_rank_list_0", R.layout.activity_rank_list);
      sKeys.put("layout/activity_running_machine_info_0", R.layout.activity_running_machine_info);
      sKeys.put("layout/activity_running_main_0", R.layout.activity_running_main);
      sKeys.put("layout/activity_running_unit_setting_0", R.layout.activity_running_unit_setting);
      sKeys.put("layout/activity_samsung_health_0", R.layout.activity_samsung_health);
      sKeys.put("layout/activity_scenery_0", R.layout.activity_scenery);
      sKeys.put("layout/activity_scenery_details_0", R.layout.activity_scenery_details);
      sKeys.put("layout/activity_scenery_running_0", R.layout.activity_scenery_running);
      sKeys.put("layout/activity_setting_sport_time_0", R.layout.activity_setting_sport_time);
      sKeys.put("layout/activity_setting_target_0", R.layout.activity_setting_target);
      sKeys.put("layout/activity_setting_target_custom_0", R.layout.activity_setting_target_custom);
      sKeys.put("layout/activity_start_rank_list_0", R.layout.activity_start_rank_list);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/activity_video_cache_0", R.layout.activity_video_cache);
      sKeys.put("layout/activity_week_report_share_0", R.layout.activity_week_report_share);
      sKeys.put("layout/activity_weekly_report_details_0", R.layout.activity_weekly_report_details);
      sKeys.put("layout/activity_weekly_report_statistics_0", R.layout.activity_weekly_report_statistics);
      sKeys.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
      sKeys.put("layout/fragment_custom_0", R.layout.fragment_custom);
      sKeys.put("layout/fragment_custom_pattern_0", R.layout.fragment_custom_pattern);
      sKeys.put("layout/fragment_day_0", R.layout.fragment_day);
      sKeys.put("layout/fragment_day_statistics_0", R.layout.fragment_day_statistics);
      sKeys.put("layout/fragment_free_pattern_0", R.layout.fragment_free_pattern);
      sKeys.put("layout/fragment_month_statistics_0", R.layout.fragment_month_statistics);
      sKeys.put("layout/fragment_movement_report_long_0", R.layout.fragment_movement_report_long);
      sKeys.put("layout/fragment_movement_report_short_0", R.layout.fragment_movement_report_short);
      sKeys.put("layout/fragment_preinstall_0", R.layout.fragment_preinstall);
      sKeys.put("layout/fragment_procedure_pattern_0", R.layout.fragment_procedure_pattern);
      sKeys.put("layout/fragment_running_0", R.layout.fragment_running);
      sKeys.put("layout/fragment_running_home_0", R.layout.fragment_running_home);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_target_0", R.layout.fragment_setting_target);
      sKeys.put("layout/fragment_sport_0", R.layout.fragment_sport);
      sKeys.put("layout/fragment_week_report_share_0", R.layout.fragment_week_report_share);
      sKeys.put("layout/fragment_week_statistics_0", R.layout.fragment_week_statistics);
      sKeys.put("layout/fragment_weekly_report_share_long_0", R.layout.fragment_weekly_report_share_long);
      sKeys.put("layout/fragment_weekly_report_share_short_0", R.layout.fragment_weekly_report_share_short);
      sKeys.put("layout/include_title_0", R.layout.include_title);
      sKeys.put("layout/item_cartoon_0", R.layout.item_cartoon);
      sKeys.put("layout/item_challenge_0", R.layout.item_challenge);
      sKeys.put("layout/item_challenge_parameter_0", R.layout.item_challenge_parameter);
      sKeys.put("layout/item_challenge_rank_detail_0", R.layout.item_challenge_rank_detail);
      sKeys.put("layout/item_chart_0", R.layout.item_chart);
      sKeys.put("layout/item_custom_0", R.layout.item_custom);
      sKeys.put("layout/item_custom_pattern_0", R.layout.item_custom_pattern);
      sKeys.put("layout/item_custom_stage_0", R.layout.item_custom_stage);
      sKeys.put("layout/item_home_target_running_schedule_0", R.layout.item_home_target_running_schedule);
      sKeys.put("layout/item_home_week_target_schedule_0", R.layout.item_home_week_target_schedule);
      sKeys.put("layout/item_map_0", R.layout.item_map);
      sKeys.put("layout/item_medal_acquire_0", R.layout.item_medal_acquire);
      sKeys.put("layout/item_movement_num_target_0", R.layout.item_movement_num_target);
      sKeys.put("layout/item_music_0", R.layout.item_music);
      sKeys.put("layout/item_pattern_stage_0", R.layout.item_pattern_stage);
      sKeys.put("layout/item_personal_grade_0", R.layout.item_personal_grade);
      sKeys.put("layout/item_personal_grade_challenge_0", R.layout.item_personal_grade_challenge);
      sKeys.put("layout/item_personal_grade_history_0", R.layout.item_personal_grade_history);
      sKeys.put("layout/item_preinstall_0", R.layout.item_preinstall);
      sKeys.put("layout/item_procedure_pattern_0", R.layout.item_procedure_pattern);
      sKeys.put("layout/item_rank_detail_0", R.layout.item_rank_detail);
      sKeys.put("layout/item_running_pattern_0", R.layout.item_running_pattern);
      sKeys.put("layout/item_scenery_0", R.layout.item_scenery);
      sKeys.put("layout/item_scenery_details_data_0", R.layout.item_scenery_details_data);
      sKeys.put("layout/item_scenery_details_folder_head_0", R.layout.item_scenery_details_folder_head);
      sKeys.put("layout/item_scenery_details_rank_0", R.layout.item_scenery_details_rank);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/item_statistics_movement_record_0", R.layout.item_statistics_movement_record);
      sKeys.put("layout/item_statistics_movement_table_0", R.layout.item_statistics_movement_table);
      sKeys.put("layout/item_test_data_0", R.layout.item_test_data);
      // Last of the 96 entries, one per internal layout number, so every tag that a switch case
      // accepts also resolves to a resource id here.
      sKeys.put("layout/item_weekly_report_statistics_0", R.layout.item_weekly_report_statistics);
    }
  }
}
