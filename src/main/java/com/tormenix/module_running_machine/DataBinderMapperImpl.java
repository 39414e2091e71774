/*
 * Maps this module's layout ids and view tags to data binding classes for the AndroidX data
 * binding runtime. INTERNAL_LAYOUT_ID_LOOKUP turns a layout id into a dense internal number from 1
 * to 96. getDataBinder splits that number into blocks of fifty and passes it to one of two switch
 * methods, whose cases check the root view's tag before constructing the matching BindingImpl.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names a binding variable id through InnerBrLookup. collectDependencies
 * returns fresh mappers of four other packages, and all three tables are filled once in static
 * initializers and only read afterwards.
 */
package com.tormenix.module_running_machine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.databinding.ActivityAdjustmentWeekTargetBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityCartoonSettingBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityChallengeBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityChallengeDesBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityCommonMovementBindingLandImpl;
import com.tormenix.module_running_machine.databinding.ActivityCommonMovementBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityConfirmPersonalInformationBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityCustomCreateBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityCustomDetailsBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityCustomPatternDetailsBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityCustomPatternEditBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityDownloadManageBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityFaqactivityBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityFatBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityMedalBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityMedalDetailsBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityMovementReportBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityMovementReportShareBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityPersonalGradeBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityPersonalGradeChallengeBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityPersonalGradeChallengeCustomBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityPersonalGradeHistoryBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityPersonalInfoBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityProcedureBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityProcedureMovementBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityProcedurePatternDetailsBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityRankListBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityRunningMachineInfoBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityRunningMainBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityRunningRouteBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityRunningUnitSettingBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivitySceneryBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivitySceneryDetailsBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivitySceneryRunningBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivitySettingSportTimeBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivitySettingTargetBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivitySettingTargetCustomBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityStartRankListBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityStatisticsBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityVideoCacheBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityWeekReportShareBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityWeeklyReportDetailsBindingImpl;
import com.tormenix.module_running_machine.databinding.ActivityWeeklyReportStatisticsBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentBgmManagerBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentChallengeBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentCustomBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentCustomPatternBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentDayBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentDayStatisticsBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentFreePatternBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentMonthStatisticsBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentMovementReportLongBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentMovementReportShortBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentPreinstallBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentProcedurePatternBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentRunningHomeBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentSettingBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentSettingTargetBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentSportBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentWeekStatisticsBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentWeeklyReportShareLongBindingImpl;
import com.tormenix.module_running_machine.databinding.FragmentWeeklyReportShareShortBindingImpl;
import com.tormenix.module_running_machine.databinding.IncludeTitleBackBindingImpl;
import com.tormenix.module_running_machine.databinding.IncludeTitleBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemBgmStatusBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemCartoonBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemChallengeBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemChallengeParameterBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemChallengeRankDetailBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemChartBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemCustomBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemCustomPatternBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemCustomStageBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemFatMeasureRecordBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemHomeTargetRunningScheduleBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemHomeWeekTargetScheduleBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemMapBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemMedalAcquireBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemMovementNumTargetBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemMusicBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemPatternStageBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemPatternStageEditBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemPersonalGradeBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemPersonalGradeChallengeBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemPersonalGradeHistoryBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemPreinstallBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemProcedurePatternBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemRankDetailBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemRunningPatternBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemSceneryBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemSceneryDetailsDataBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemSceneryDetailsFolderHeadBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemSceneryDetailsRankBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemSettingBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemStatisticsMovementRecordBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemStatisticsMovementTableBindingImpl;
import com.tormenix.module_running_machine.databinding.ItemWeeklyReportStatisticsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for this module: every lookup below returns null or 0 for ids and tags it does not
 * list rather than throwing. The exception is a listed layout that arrives with a missing tag or
 * the wrong tag, which throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not a layout of this module"; a constant of 0 here would make its
   * layout unreachable. The switch methods need these private compile-time constants as case
   * labels, which is why resource ids are translated into them first.
   */
  private static final int LAYOUT_ACTIVITYADJUSTMENTWEEKTARGET = 1;

  /**
   * Values must stay unique: two equal constants used as case labels in one switch do not compile,
   * and the static block would send two layouts to the same case.
   */
  private static final int LAYOUT_ACTIVITYCARTOONSETTING = 2;

  private static final int LAYOUT_ACTIVITYCHALLENGE = 3;

  private static final int LAYOUT_ACTIVITYCHALLENGEDES = 4;

  /**
   * Shared by two layout variants, a landscape one and a default one, which are told apart only
   * later by the view tag; one internal id is enough because both variants share one R.layout id.
   */
  private static final int LAYOUT_ACTIVITYCOMMONMOVEMENT = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMPERSONALINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMCREATE = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMDETAILS = 8;

  private static final int LAYOUT_ACTIVITYCUSTOMPATTERNDETAILS = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMPATTERNEDIT = 10;

  private static final int LAYOUT_ACTIVITYDOWNLOADMANAGE = 11;

  private static final int LAYOUT_ACTIVITYFAQACTIVITY = 12;

  private static final int LAYOUT_ACTIVITYFAT = 13;

  private static final int LAYOUT_ACTIVITYMEDAL = 14;

  private static final int LAYOUT_ACTIVITYMEDALDETAILS = 15;

  private static final int LAYOUT_ACTIVITYMOVEMENTREPORT = 16;

  private static final int LAYOUT_ACTIVITYMOVEMENTREPORTSHARE = 17;

  private static final int LAYOUT_ACTIVITYPERSONALGRADE = 18;

  private static final int LAYOUT_ACTIVITYPERSONALGRADECHALLENGE = 19;

  private static final int LAYOUT_ACTIVITYPERSONALGRADECHALLENGECUSTOM = 20;

  private static final int LAYOUT_ACTIVITYPERSONALGRADEHISTORY = 21;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 22;

  private static final int LAYOUT_ACTIVITYPROCEDURE = 23;

  private static final int LAYOUT_ACTIVITYPROCEDUREMOVEMENT = 24;

  private static final int LAYOUT_ACTIVITYPROCEDUREPATTERNDETAILS = 25;

  private static final int LAYOUT_ACTIVITYRANKLIST = 26;

  private static final int LAYOUT_ACTIVITYRUNNINGMACHINEINFO = 27;

  private static final int LAYOUT_ACTIVITYRUNNINGMAIN = 28;

  private static final int LAYOUT_ACTIVITYRUNNINGROUTE = 29;

  private static final int LAYOUT_ACTIVITYRUNNINGUNITSETTING = 30;

  private static final int LAYOUT_ACTIVITYSCENERY = 31;

  private static final int LAYOUT_ACTIVITYSCENERYDETAILS = 32;

  private static final int LAYOUT_ACTIVITYSCENERYRUNNING = 33;

  private static final int LAYOUT_ACTIVITYSETTINGSPORTTIME = 34;

  private static final int LAYOUT_ACTIVITYSETTINGTARGET = 35;

  private static final int LAYOUT_ACTIVITYSETTINGTARGETCUSTOM = 36;

  private static final int LAYOUT_ACTIVITYSTARTRANKLIST = 37;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 38;

  private static final int LAYOUT_ACTIVITYVIDEOCACHE = 39;

  private static final int LAYOUT_ACTIVITYWEEKREPORTSHARE = 40;

  private static final int LAYOUT_ACTIVITYWEEKLYREPORTDETAILS = 41;

  /**
   * Id 42 is the last activity layout; the fragment ids continue at 43 without a gap, keeping the
   * numbering dense so the two switch methods hold 50 and 46 cases.
   */
  private static final int LAYOUT_ACTIVITYWEEKLYREPORTSTATISTICS = 42;

  /**
   * Id 43; the block rule still routes it to internalGetViewDataBinding0 because (43 - 1) / 50 is
   * 0.
   */
  private static final int LAYOUT_FRAGMENTBGMMANAGER = 43;

  private static final int LAYOUT_FRAGMENTCHALLENGE = 44;

  private static final int LAYOUT_FRAGMENTCUSTOM = 45;

  private static final int LAYOUT_FRAGMENTCUSTOMPATTERN = 46;

  private static final int LAYOUT_FRAGMENTDAY = 47;

  private static final int LAYOUT_FRAGMENTDAYSTATISTICS = 48;

  private static final int LAYOUT_FRAGMENTFREEPATTERN = 49;

  /**
   * Highest id of the first block: (50 - 1) / 50 = 0, so its case sits in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMONTHSTATISTICS = 50;

  /**
   * Lowest id of the second block: (51 - 1) / 50 = 1, so its case sits in
   * internalGetViewDataBinding1. Renumbering that moves an id across the 50/51 boundary also means
   * moving its case to the other switch method, otherwise getDataBinder finds no case and returns
   * null.
   */
  private static final int LAYOUT_FRAGMENTMOVEMENTREPORTLONG = 51;

  private static final int LAYOUT_FRAGMENTMOVEMENTREPORTSHORT = 52;

  private static final int LAYOUT_FRAGMENTPREINSTALL = 53;

  private static final int LAYOUT_FRAGMENTPROCEDUREPATTERN = 54;

  private static final int LAYOUT_FRAGMENTRUNNINGHOME = 55;

  private static final int LAYOUT_FRAGMENTSETTING = 56;

  private static final int LAYOUT_FRAGMENTSETTINGTARGET = 57;

  private static final int LAYOUT_FRAGMENTSPORT = 58;

  private static final int LAYOUT_FRAGMENTWEEKSTATISTICS = 59;

  private static final int LAYOUT_FRAGMENTWEEKLYREPORTSHARELONG = 60;

  private static final int LAYOUT_FRAGMENTWEEKLYREPORTSHARESHORT = 61;

  /**
   * Id 62 lands in block (62 - 1) / 50 = 1, so include_title is resolved in
   * internalGetViewDataBinding1, like all ids from 51 up.
   */
  private static final int LAYOUT_INCLUDETITLE = 62;

  private static final int LAYOUT_INCLUDETITLEBACK = 63;

  /**
   * Id 64 starts the item layouts; like every constant it is used in exactly three places: its
   * field, one put in the static block and one case label.
   */
  private static final int LAYOUT_ITEMBGMSTATUS = 64;

  private static final int LAYOUT_ITEMCARTOON = 65;

  private static final int LAYOUT_ITEMCHALLENGE = 66;

  private static final int LAYOUT_ITEMCHALLENGEPARAMETER = 67;

  private static final int LAYOUT_ITEMCHALLENGERANKDETAIL = 68;

  private static final int LAYOUT_ITEMCHART = 69;

  private static final int LAYOUT_ITEMCUSTOM = 70;

  private static final int LAYOUT_ITEMCUSTOMPATTERN = 71;

  private static final int LAYOUT_ITEMCUSTOMSTAGE = 72;

  private static final int LAYOUT_ITEMFATMEASURERECORD = 73;

  private static final int LAYOUT_ITEMHOMETARGETRUNNINGSCHEDULE = 74;

  private static final int LAYOUT_ITEMHOMEWEEKTARGETSCHEDULE = 75;

  private static final int LAYOUT_ITEMMAP = 76;

  private static final int LAYOUT_ITEMMEDALACQUIRE = 77;

  private static final int LAYOUT_ITEMMOVEMENTNUMTARGET = 78;

  private static final int LAYOUT_ITEMMUSIC = 79;

  private static final int LAYOUT_ITEMPATTERNSTAGE = 80;

  private static final int LAYOUT_ITEMPATTERNSTAGEEDIT = 81;

  private static final int LAYOUT_ITEMPERSONALGRADE = 82;

  private static final int LAYOUT_ITEMPERSONALGRADECHALLENGE = 83;

  private static final int LAYOUT_ITEMPERSONALGRADEHISTORY = 84;

  private static final int LAYOUT_ITEMPREINSTALL = 85;

  private static final int LAYOUT_ITEMPROCEDUREPATTERN = 86;

  private static final int LAYOUT_ITEMRANKDETAIL = 87;

  private static final int LAYOUT_ITEMRUNNINGPATTERN = 88;

  private static final int LAYOUT_ITEMSCENERY = 89;

  private static final int LAYOUT_ITEMSCENERYDETAILSDATA = 90;

  private static final int LAYOUT_ITEMSCENERYDETAILSFOLDERHEAD = 91;

  private static final int LAYOUT_ITEMSCENERYDETAILSRANK = 92;

  private static final int LAYOUT_ITEMSETTING = 93;

  private static final int LAYOUT_ITEMSTATISTICSMOVEMENTRECORD = 94;

  private static final int LAYOUT_ITEMSTATISTICSMOVEMENTTABLE = 95;

  /**
   * Highest id, 96, equal to the capacity of INTERNAL_LAYOUT_ID_LOOKUP and to the cases of both
   * switches together (50 + 46). (96 - 1) / 50 = 1 keeps it in the second block; an id of 101
   * would give block 2, which getDataBinder has no case for, so that layout would resolve to null.
   */
  private static final int LAYOUT_ITEMWEEKLYREPORTSTATISTICS = 96;

  /**
   * Keys are this module's R.layout ids and values are the internal ids above; only the static
   * block writes to it. The capacity of 96 matches the 96 puts, one per constant, so the array
   * need not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Each put links a resource id to its internal constant. A layout left out of this block gets
    // 0 from the lookup, so getDataBinder returns null for it even when a case exists in a switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjustment_week_target, LAYOUT_ACTIVITYADJUSTMENTWEEKTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_setting, LAYOUT_ACTIVITYCARTOONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge, LAYOUT_ACTIVITYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_des, LAYOUT_ACTIVITYCHALLENGEDES);
    // One put serves both orientation variants of activity_common_movement, since they share this
    // R.layout id; the tag check in internalGetViewDataBinding0 then picks the LandImpl class or
    // the default Impl class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_movement, LAYOUT_ACTIVITYCOMMONMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_personal_information, LAYOUT_ACTIVITYCONFIRMPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_create, LAYOUT_ACTIVITYCUSTOMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_details, LAYOUT_ACTIVITYCUSTOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_pattern_details, LAYOUT_ACTIVITYCUSTOMPATTERNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_pattern_edit, LAYOUT_ACTIVITYCUSTOMPATTERNEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_manage, LAYOUT_ACTIVITYDOWNLOADMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faqactivity, LAYOUT_ACTIVITYFAQACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fat, LAYOUT_ACTIVITYFAT);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_running_route, LAYOUT_ACTIVITYRUNNINGROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_running_unit_setting, LAYOUT_ACTIVITYRUNNINGUNITSETTING);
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
    // Fragment layouts take ids 43 onward. The block split goes by number and not by kind, so
    // fragments appear in both switch methods: 43 to 50 in the first and 51 to 61 in the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bgm_manager, LAYOUT_FRAGMENTBGMMANAGER);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_home, LAYOUT_FRAGMENTRUNNINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_target, LAYOUT_FRAGMENTSETTINGTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport, LAYOUT_FRAGMENTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_statistics, LAYOUT_FRAGMENTWEEKSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_report_share_long, LAYOUT_FRAGMENTWEEKLYREPORTSHARELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_report_share_short, LAYOUT_FRAGMENTWEEKLYREPORTSHARESHORT);
    // include_title and include_title_back get ids 62 and 63, so both resolve in the second switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_back, LAYOUT_INCLUDETITLEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bgm_status, LAYOUT_ITEMBGMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon, LAYOUT_ITEMCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge, LAYOUT_ITEMCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_parameter, LAYOUT_ITEMCHALLENGEPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_rank_detail, LAYOUT_ITEMCHALLENGERANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart, LAYOUT_ITEMCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom, LAYOUT_ITEMCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_pattern, LAYOUT_ITEMCUSTOMPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_stage, LAYOUT_ITEMCUSTOMSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fat_measure_record, LAYOUT_ITEMFATMEASURERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_target_running_schedule, LAYOUT_ITEMHOMETARGETRUNNINGSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_week_target_schedule, LAYOUT_ITEMHOMEWEEKTARGETSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map, LAYOUT_ITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_acquire, LAYOUT_ITEMMEDALACQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movement_num_target, LAYOUT_ITEMMOVEMENTNUMTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pattern_stage, LAYOUT_ITEMPATTERNSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pattern_stage_edit, LAYOUT_ITEMPATTERNSTAGEEDIT);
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
    // Last put, id 96; the block holds exactly 96 puts, matching the capacity passed to the
    // SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_report_statistics, LAYOUT_ITEMWEEKLYREPORTSTATISTICS);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the only range getDataBinder sends here. Each case
   * calls equals on a string literal with the view's tag, so a tag of any other type or the tag of
   * another layout fails the test and raises IllegalArgumentException naming the layout and the
   * tag received. The caller has already rejected a null tag, and component goes to the
   * constructor unchanged without being read here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch runs on the dense internal id rather than on the resource id, so the case labels
    // can be the private constants declared above.
    switch(internalId) {
      // Example: a view whose layout id maps to 1 must carry the tag
      // "layout/activity_adjustment_week_target_0". The same literal keys InnerLayoutIdLookup, so
      // editing one without the other breaks either this check or getLayoutId.
      case  LAYOUT_ACTIVITYADJUSTMENTWEEKTARGET: {
        if ("layout/activity_adjustment_week_target_0".equals(tag)) {
          // A new binding object is created on every call and nothing here keeps it, so two calls
          // for the same view give two distinct instances.
          return new ActivityAdjustmentWeekTargetBindingImpl(component, view);
        }
        // Reached when the internal id is known but the tag differs, for instance when a view of
        // one layout is passed with the layout id of another; the exception text carries the
        // received tag.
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
      // The only case with two accepted tags. Both layout files share this internal id, and the
      // folder part of the tag, "layout-land" or "layout", chooses between the landscape binding
      // class and the default one.
      case  LAYOUT_ACTIVITYCOMMONMOVEMENT: {
        // Testing the landscape tag first changes no result, since the two literals differ; each
        // tag yields exactly one class.
        if ("layout-land/activity_common_movement_0".equals(tag)) {
          return new ActivityCommonMovementBindingLandImpl(component, view);
        }
        if ("layout/activity_common_movement_0".equals(tag)) {
          // Default-orientation binding, chosen when the tag names the plain layout folder.
          return new ActivityCommonMovementBindingImpl(component, view);
        }
        // Any tag other than the two variants ends here, including the tag of a different layout.
        throw new IllegalArgumentException("The tag for activity_common_movement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMPERSONALINFORMATION: {
        if ("layout/activity_confirm_personal_information_0".equals(tag)) {
          return new ActivityConfirmPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_personal_information is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYCUSTOMPATTERNDETAILS: {
        if ("layout/activity_custom_pattern_details_0".equals(tag)) {
          return new ActivityCustomPatternDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_pattern_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMPATTERNEDIT: {
        if ("layout/activity_custom_pattern_edit_0".equals(tag)) {
          return new ActivityCustomPatternEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_pattern_edit is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYRUNNINGROUTE: {
        if ("layout/activity_running_route_0".equals(tag)) {
          return new ActivityRunningRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_running_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRUNNINGUNITSETTING: {
        if ("layout/activity_running_unit_setting_0".equals(tag)) {
          return new ActivityRunningUnitSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_running_unit_setting is invalid. Received: " + tag);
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
      // Id 43, the first fragment case; the ids in this method share no kind, only the range 1 to
      // 50.
      case  LAYOUT_FRAGMENTBGMMANAGER: {
        if ("layout/fragment_bgm_manager_0".equals(tag)) {
          return new FragmentBgmManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bgm_manager is invalid. Received: " + tag);
      }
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
      case  LAYOUT_FRAGMENTFREEPATTERN: {
        if ("layout/fragment_free_pattern_0".equals(tag)) {
          return new FragmentFreePatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHSTATISTICS: {
        if ("layout/fragment_month_statistics_0".equals(tag)) {
          return new FragmentMonthStatisticsBindingImpl(component, view);
        }
        // Last case of this method, id 50; ids from 51 onward are handled in
        // internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for fragment_month_statistics is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Ids 1 to 50 all have cases in this switch, so a
    // call from getDataBinder either returns a binding or throws; null comes back only if the
    // static block lists a constant that has no case.
    return null;
  }

  /**
   * Same scheme for internal ids 51 to 96, the ids for which (id - 1) / 50 is 1. Every case tests
   * one tag literal, so a mismatch throws IllegalArgumentException and a match returns a new
   * BindingImpl built from component and view.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: id 51 comes here because (51 - 1) / 50 = 1, and the view must carry
      // "layout/fragment_movement_report_long_0" to yield FragmentMovementReportLongBindingImpl.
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
      // Every tag literal is the layout folder, a slash, the layout name and "_0". include_title
      // and include_title_back differ only by name, so each case checks its own full string and
      // neither matches the other's tag.
      case  LAYOUT_INCLUDETITLE: {
        if ("layout/include_title_0".equals(tag)) {
          return new IncludeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEBACK: {
        if ("layout/include_title_back_0".equals(tag)) {
          return new IncludeTitleBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBGMSTATUS: {
        if ("layout/item_bgm_status_0".equals(tag)) {
          return new ItemBgmStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bgm_status is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMFATMEASURERECORD: {
        if ("layout/item_fat_measure_record_0".equals(tag)) {
          return new ItemFatMeasureRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fat_measure_record is invalid. Received: " + tag);
      }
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
      case  LAYOUT_ITEMPATTERNSTAGEEDIT: {
        if ("layout/item_pattern_stage_edit_0".equals(tag)) {
          return new ItemPatternStageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pattern_stage_edit is invalid. Received: " + tag);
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
      // Id 96, the highest. A 97th layout would still belong to this method, since (97 - 1) / 50
      // is 1, and it would need a constant, a put, a case here and a key in InnerLayoutIdLookup.
      case  LAYOUT_ITEMWEEKLYREPORTSTATISTICS: {
        if ("layout/item_weekly_report_statistics_0".equals(tag)) {
          return new ItemWeeklyReportStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weekly_report_statistics is invalid. Received: " + tag);
      }
    }
    // As in the first block, null is reached only for an id in 51 to 96 without a case; with all
    // 46 cases present, every routed call returns a binding or throws.
    return null;
  }

  /**
   * Resolves the binding for a single root view. The layout id is translated first, the tag is
   * read only when the layout belongs to this module, and the block number chooses the switch
   * method that builds the binding; unknown layout ids give null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for absent keys, for example a layout id from another module,
    // and the check below turns that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is an Object because View.getTag returns one; the switch methods call equals on
      // the string literal, so a tag that is not a String simply fails to match.
      final Object tag = view.getTag();
      // A layout of this module whose view has no tag counts as an error rather than as "not
      // mine", so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: id 5 gives 4 / 50 = 0 and goes to
      // internalGetViewDataBinding0; id 62 gives 61 / 50 = 1 and goes to
      // internalGetViewDataBinding1. Ids 1 to 50 form block 0 and 51 to 100 form block 1, so each
      // switch method holds fifty cases or fewer.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Receives internal ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Receives internal ids 51 to 100, of which 51 to 96 are in use.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id from another module, and for a block number without a case, which
    // cannot occur while ids stop at 96.
    return null;
  }

  /**
   * Variant for callers that pass several root views for one layout. A null or empty array gives
   * null, a listed layout whose first view has no tag throws, and every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; 0 means the layout is not from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a listed layout with an untagged first view throws.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so after the tag check control always falls through to the
      // null below; none of this module's layouts is built from an array of views.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/item_map_0" into the R.layout id
   * of item_map. A null tag and an unknown tag both return 0, the same "absent" value the
   * SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and unboxing that into int would throw
    // NullPointerException, so the ternary maps it to 0. Example:
    // "layout-land/activity_common_movement_0" and "layout/activity_common_movement_0" both return
    // the id of activity_common_movement.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id: 0 gives "_all", 19 gives "viewModel", and any id
   * outside 0 to 19 gives null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of new mapper instances in a fixed order; the initial capacity of
   * 4 equals the four adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper of the AndroidX data binding library is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList of its own; this class keeps no reference to it.
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first reads sKeys,
   * by Java's class initialization rules; getDataBinder and getLayoutId never trigger it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 matches the twenty ids, 0 to 19, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0, "_all", is the data binding name for a change to every variable at once; the other
      // ids follow the sorted order of the variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "avm");
      sKeys.put(3, "bean");
      sKeys.put(4, "config");
      sKeys.put(5, "deviceViewModel");
      sKeys.put(6, "eventListener");
      sKeys.put(7, "generalData");
      sKeys.put(8, "historyTitle");
      sKeys.put(9, "item");
      sKeys.put(10, "model");
      sKeys.put(11, "mulTitle");
      sKeys.put(12, "reportMulTitle");
      sKeys.put(13, "state");
      sKeys.put(14, "tftUpModel");
      sKeys.put(15, "tftUpdateViewModel");
      sKeys.put(16, "title");
      sKeys.put(17, "titleAdapter");
      sKeys.put(18, "titleBean");
      // Highest variable id; an id of 20 or more returns null from convertBrIdToString.
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Like InnerBrLookup, a nested class whose HashMap is built only on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 97 equals the number of keys: one tag for each of the 96 layouts plus the extra
     * landscape tag of activity_common_movement.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // The landscape tag and the default tag further down map to the same layout id, so
      // getLayoutId cannot tell the orientations apart; getDataBinder can, through the tag itself.
      sKeys.put("layout-land/activity_common_movement_0", com.tormenix.module_running_machine.R.layout.activity_common_movement);
      // Every key has the form folder/layout_name_0 and must match, character for character, the
      // literal tested in the switch methods for that layout.
      sKeys.put("layout/activity_adjustment_week_target_0", com.tormenix.module_running_machine.R.layout.activity_adjustment_week_target);
      sKeys.put("layout/activity_cartoon_setting_0", com.tormenix.module_running_machine.R.layout.activity_cartoon_setting);
      sKeys.put("layout/activity_challenge_0", com.tormenix.module_running_machine.R.layout.activity_challenge);
      sKeys.put("layout/activity_challenge_des_0", com.tormenix.module_running_machine.R.layout.activity_challenge_des);
      sKeys.put("layout/activity_common_movement_0", com.tormenix.module_running_machine.R.layout.activity_common_movement);
      sKeys.put("layout/activity_confirm_personal_information_0", com.tormenix.module_running_machine.R.layout.activity_confirm_personal_information);
      sKeys.put("layout/activity_custom_create_0", com.tormenix.module_running_machine.R.layout.activity_custom_create);
      sKeys.put("layout/activity_custom_details_0", com.tormenix.module_running_machine.R.layout.activity_custom_details);
      sKeys.put("layout/activity_custom_pattern_details_0", com.tormenix.module_running_machine.R.layout.activity_custom_pattern_details);
      sKeys.put("layout/activity_custom_pattern_edit_0", com.tormenix.module_running_machine.R.layout.activity_custom_pattern_edit);
      sKeys.put("layout/activity_download_manage_0", com.tormenix.module_running_machine.R.layout.activity_download_manage);
      sKeys.put("layout/activity_faqactivity_0", com.tormenix.module_running_machine.R.layout.activity_faqactivity);
      sKeys.put("layout/activity_fat_0", com.tormenix.module_running_machine.R.layout.activity_fat);
      sKeys.put("layout/activity_medal_0", com.tormenix.module_running_machine.R.layout.activity_medal);
      sKeys.put("layout/activity_medal_details_0", com.tormenix.module_running_machine.R.layout.activity_medal_details);
      sKeys.put("layout/activity_movement_report_0", com.tormenix.module_running_machine.R.layout.activity_movement_report);
      sKeys.put("layout/activity_movement_report_share_0", com.tormenix.module_running_machine.R.layout.activity_movement_report_share);
      sKeys.put("layout/activity_personal_grade_0", com.tormenix.module_running_machine.R.layout.activity_personal_grade);
      sKeys.put("layout/activity_personal_grade_challenge_0", com.tormenix.module_running_machine.R.layout.activity_personal_grade_challenge);
      sKeys.put("layout/activity_personal_grade_challenge_custom_0", com.tormenix.module_running_machine.R.layout.activity_personal_grade_challenge_custom);
      sKeys.put("layout/activity_personal_grade_history_0", com.tormenix.module_running_machine.R.layout.activity_personal_grade_history);
      sKeys.put("layout/activity_personal_info_0", com.tormenix.module_running_machine.R.layout.activity_personal_info);
      sKeys.put("layout/activity_procedure_0", com.tormenix.module_running_machine.R.layout.activity_procedure);
      sKeys.put("layout/activity_procedure_movement_0", com.tormenix.module_running_machine.R.layout.activity_procedure_movement);
      sKeys.put("layout/activity_procedure_pattern_details_0", com.tormenix.module_running_machine.R.layout.activity_procedure_pattern_details);
      sKeys.put("layout/activity_rank_list_0", com.tormenix.module_running_machine.R.layout.activity_rank_list);
      sKeys.put("layout/activity_running_machine_info_0", com.tormenix.module_running_machine.R.layout.activity_running_machine_info);
      sKeys.put("layout/activity_running_main_0", com.tormenix.module_running_machine.R.layout.activity_running_main);
      sKeys.put("layout/activity_running_route_0", com.tormenix.module_running_machine.R.layout.activity_running_route);
      sKeys.put("layout/activity_running_unit_setting_0", com.tormenix.module_running_machine.R.layout.activity_running_unit_setting);
      sKeys.put("layout/activity_scenery_0", com.tormenix.module_running_machine.R.layout.activity_scenery);
      sKeys.put("layout/activity_scenery_details_0", com.tormenix.module_running_machine.R.layout.activity_scenery_details);
      sKeys.put("layout/activity_scenery_running_0", com.tormenix.module_running_machine.R.layout.activity_scenery_running);
      sKeys.put("layout/activity_setting_sport_time_0", com.tormenix.module_running_machine.R.layout.activity_setting_sport_time);
      sKeys.put("layout/activity_setting_target_0", com.tormenix.module_running_machine.R.layout.activity_setting_target);
      sKeys.put("layout/activity_setting_target_custom_0", com.tormenix.module_running_machine.R.layout.activity_setting_target_custom);
      sKeys.put("layout/activity_start_rank_list_0", com.tormenix.module_running_machine.R.layout.activity_start_rank_list);
      sKeys.put("layout/activity_statistics_0", com.tormenix.module_running_machine.R.layout.activity_statistics);
      sKeys.put("layout/activity_video_cache_0", com.tormenix.module_running_machine.R.layout.activity_video_cache);
      sKeys.put("layout/activity_week_report_share_0", com.tormenix.module_running_machine.R.layout.activity_week_report_share);
      sKeys.put("layout/activity_weekly_report_details_0", com.tormenix.module_running_machine.R.layout.activity_weekly_report_details);
      sKeys.put("layout/activity_weekly_report_statistics_0", com.tormenix.module_running_machine.R.layout.activity_weekly_report_statistics);
      sKeys.put("layout/fragment_bgm_manager_0", com.tormenix.module_running_machine.R.layout.fragment_bgm_manager);
      sKeys.put("layout/fragment_challenge_0", com.tormenix.module_running_machine.R.layout.fragment_challenge);
      sKeys.put("layout/fragment_custom_0", com.tormenix.module_running_machine.R.layout.fragment_custom);
      sKeys.put("layout/fragment_custom_pattern_0", com.tormenix.module_running_machine.R.layout.fragment_custom_pattern);
      sKeys.put("layout/fragment_day_0", com.tormenix.module_running_machine.R.layout.fragment_day);
      sKeys.put("layout/fragment_day_statistics_0", com.tormenix.module_running_machine.R.layout.fragment_day_statistics);
      sKeys.put("layout/fragment_free_pattern_0", com.tormenix.module_running_machine.R.layout.fragment_free_pattern);
      sKeys.put("layout/fragment_month_statistics_0", com.tormenix.module_running_machine.R.layout.fragment_month_statistics);
      sKeys.put("layout/fragment_movement_report_long_0", com.tormenix.module_running_machine.R.layout.fragment_movement_report_long);
      sKeys.put("layout/fragment_movement_report_short_0", com.tormenix.module_running_machine.R.layout.fragment_movement_report_short);
      sKeys.put("layout/fragment_preinstall_0", com.tormenix.module_running_machine.R.layout.fragment_preinstall);
      sKeys.put("layout/fragment_procedure_pattern_0", com.tormenix.module_running_machine.R.layout.fragment_procedure_pattern);
      sKeys.put("layout/fragment_running_home_0", com.tormenix.module_running_machine.R.layout.fragment_running_home);
      sKeys.put("layout/fragment_setting_0", com.tormenix.module_running_machine.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_target_0", com.tormenix.module_running_machine.R.layout.fragment_setting_target);
      sKeys.put("layout/fragment_sport_0", com.tormenix.module_running_machine.R.layout.fragment_sport);
      sKeys.put("layout/fragment_week_statistics_0", com.tormenix.module_running_machine.R.layout.fragment_week_statistics);
      sKeys.put("layout/fragment_weekly_report_share_long_0", com.tormenix.module_running_machine.R.layout.fragment_weekly_report_share_long);
      sKeys.put("layout/fragment_weekly_report_share_short_0", com.tormenix.module_running_machine.R.layout.fragment_weekly_report_share_short);
      sKeys.put("layout/include_title_0", com.tormenix.module_running_machine.R.layout.include_title);
      sKeys.put("layout/include_title_back_0", com.tormenix.module_running_machine.R.layout.include_title_back);
      sKeys.put("layout/item_bgm_status_0", com.tormenix.module_running_machine.R.layout.item_bgm_status);
      sKeys.put("layout/item_cartoon_0", com.tormenix.module_running_machine.R.layout.item_cartoon);
      sKeys.put("layout/item_challenge_0", com.tormenix.module_running_machine.R.layout.item_challenge);
      sKeys.put("layout/item_challenge_parameter_0", com.tormenix.module_running_machine.R.layout.item_challenge_parameter);
      sKeys.put("layout/item_challenge_rank_detail_0", com.tormenix.module_running_machine.R.layout.item_challenge_rank_detail);
      sKeys.put("layout/item_chart_0", com.tormenix.module_running_machine.R.layout.item_chart);
      sKeys.put("layout/item_custom_0", com.tormenix.module_running_machine.R.layout.item_custom);
      sKeys.put("layout/item_custom_pattern_0", com.tormenix.module_running_machine.R.layout.item_custom_pattern);
      sKeys.put("layout/item_custom_stage_0", com.tormenix.module_running_machine.R.layout.item_custom_stage);
      sKeys.put("layout/item_fat_measure_record_0", com.tormenix.module_running_machine.R.layout.item_fat_measure_record);
      sKeys.put("layout/item_home_target_running_schedule_0", com.tormenix.module_running_machine.R.layout.item_home_target_running_schedule);
      sKeys.put("layout/item_home_week_target_schedule_0", com.tormenix.module_running_machine.R.layout.item_home_week_target_schedule);
      sKeys.put("layout/item_map_0", com.tormenix.module_running_machine.R.layout.item_map);
      sKeys.put("layout/item_medal_acquire_0", com.tormenix.module_running_machine.R.layout.item_medal_acquire);
      sKeys.put("layout/item_movement_num_target_0", com.tormenix.module_running_machine.R.layout.item_movement_num_target);
      sKeys.put("layout/item_music_0", com.tormenix.module_running_machine.R.layout.item_music);
      sKeys.put("layout/item_pattern_stage_0", com.tormenix.module_running_machine.R.layout.item_pattern_stage);
      sKeys.put("layout/item_pattern_stage_edit_0", com.tormenix.module_running_machine.R.layout.item_pattern_stage_edit);
      sKeys.put("layout/item_personal_grade_0", com.tormenix.module_running_machine.R.layout.item_personal_grade);
      sKeys.put("layout/item_personal_grade_challenge_0", com.tormenix.module_running_machine.R.layout.item_personal_grade_challenge);
      sKeys.put("layout/item_personal_grade_history_0", com.tormenix.module_running_machine.R.layout.item_personal_grade_history);
      sKeys.put("layout/item_preinstall_0", com.tormenix.module_running_machine.R.layout.item_preinstall);
      sKeys.put("layout/item_procedure_pattern_0", com.tormenix.module_running_machine.R.layout.item_procedure_pattern);
      sKeys.put("layout/item_rank_detail_0", com.tormenix.module_running_machine.R.layout.item_rank_detail);
      sKeys.put("layout/item_running_pattern_0", com.tormenix.module_running_machine.R.layout.item_running_pattern);
      sKeys.put("layout/item_scenery_0", com.tormenix.module_running_machine.R.layout.item_scenery);
      sKeys.put("layout/item_scenery_details_data_0", com.tormenix.module_running_machine.R.layout.item_scenery_details_data);
      sKeys.put("layout/item_scenery_details_folder_head_0", com.tormenix.module_running_machine.R.layout.item_scenery_details_folder_head);
      sKeys.put("layout/item_scenery_details_rank_0", com.tormenix.module_running_machine.R.layout.item_scenery_details_rank);
      sKeys.put("layout/item_setting_0", com.tormenix.module_running_machine.R.layout.item_setting);
      sKeys.put("layout/item_statistics_movement_record_0", com.tormenix.module_running_machine.R.layout.item_statistics_movement_record);
      sKeys.put("layout/item_statistics_movement_table_0", com.tormenix.module_running_machine.R.layout.item_statistics_movement_table);
      // Last key; the values are fully qualified R.layout references of this module, the same ids
      // used as keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_weekly_report_statistics_0", com.tormenix.module_running_machine.R.layout.item_weekly_report_statistics);
    }
  }
}
