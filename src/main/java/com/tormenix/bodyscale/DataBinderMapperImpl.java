/*
 * Connects each data-binding layout of this module to its binding class and answers the lookups
 * the data-binding runtime asks of a mapper. getDataBinder turns an R.layout id into a compact
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, insists on a tag on the root view, picks one of
 * four helper switches from that id, and there either builds the matching BindingImpl or throws
 * when the tag does not fit the layout. getLayoutId maps a tag string back to its R.layout id, and
 * convertBrIdToString names a BR variable id. Every table is static and filled once during class
 * initialisation.
 */
package com.tormenix.bodyscale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.databinding.ActivityAddManullyBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityUpdateInfoBodyScaleBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityAdultUserMeasureHistoryBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBabyUserHistoryBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBabyUserMeasureHistoryBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyFatCarrierBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyFatScaleCarrierBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyFatScaleDetailCarrierBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyFatScaleHomeBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyScaleFaqBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyScaleSystemVideoBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyScaleUnitSetBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyScalesBabyAddManullyBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityClaimBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityComparedDetailBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityExportDataBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityFullWebBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityGoalSettingCarrierBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityMeasureTipBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityMeasureUserHistoryBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityMeasureUserTrendBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityMeasureVoiceBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityMeasurementReportBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityNewVersionGuideBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityRemarksBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityRmsbChooseActiveUserSlotBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityRmsbDistributionRelationBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityScaleDataComparisonBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityScaleMeasureBindingImpl;
import com.tormenix.bodyscale.databinding.ActivitySelectDataBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityUpdateTargetBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityVocieBindingImpl;
import com.tormenix.bodyscale.databinding.DialogAchieveFatGoalBindingImpl;
import com.tormenix.bodyscale.databinding.DialogAchieveGoalBindingImpl;
import com.tormenix.bodyscale.databinding.DialogBabyHoldingMeasureBindingImpl;
import com.tormenix.bodyscale.databinding.DialogBodyCompositionStateBindingImpl;
import com.tormenix.bodyscale.databinding.DialogDataSourcesBindingImpl;
import com.tormenix.bodyscale.databinding.DialogDeleteReminderBindingImpl;
import com.tormenix.bodyscale.databinding.DialogDeviceConnectTipBindingImpl;
import com.tormenix.bodyscale.databinding.DialogDeviceDisconnectedBindingImpl;
import com.tormenix.bodyscale.databinding.DialogDeviceFirmwareUpdateBindingImpl;
import com.tormenix.bodyscale.databinding.DialogDeviceNotConnectTipBindingImpl;
import com.tormenix.bodyscale.databinding.DialogDifferentWeightBindingImpl;
import com.tormenix.bodyscale.databinding.DialogDistributeSlotBindingImpl;
import com.tormenix.bodyscale.databinding.DialogGoalSettingGuideBindingImpl;
import com.tormenix.bodyscale.databinding.DialogMilestoneAchievedBindingImpl;
import com.tormenix.bodyscale.databinding.DialogNoMeasureFatDataBindingImpl;
import com.tormenix.bodyscale.databinding.DialogReminderQuestionBindingImpl;
import com.tormenix.bodyscale.databinding.DialogScaleBleStateBindingImpl;
import com.tormenix.bodyscale.databinding.DialogScaleDataDiffersTooMuchBindingImpl;
import com.tormenix.bodyscale.databinding.DialogSetReminderBindingImpl;
import com.tormenix.bodyscale.databinding.DialogSetWifiTipsBindingImpl;
import com.tormenix.bodyscale.databinding.DialogSettingChangeTipBindingImpl;
import com.tormenix.bodyscale.databinding.DialogTargetCompletedBindingImpl;
import com.tormenix.bodyscale.databinding.DialogTipCommonStyleBindingImpl;
import com.tormenix.bodyscale.databinding.DialogWeightDiffersTooMuchBindingImpl;
import com.tormenix.bodyscale.databinding.FooterBodyScaleIssueClaimBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentAdultUserHomeBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentAdultUserManualInputBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentAllocatedDataBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentAmbientLightBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentBabyMeasureBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentBabyUserHomeBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentBabyUserManualInputBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentBodyFatGoalBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentBodyFatSettingBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentBodyFatSettingsBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentBuzzerBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentChangeThemeBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentClaimDataBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentClaimUserBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentColorfulSettingBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentDeviceSettingsBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentExportDataBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentGoalCompletedAnimationBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentGoalCompletedBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentGoalCompletedSharedBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentHistoryGoalsBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentJudgementSwitchBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentMeasurementDetailBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentMeasurementReportBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentMeasuringColorBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentMoreColorBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentRemarkEditBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentReminderBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentReplenishGoalBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentScaleDataComparisonDetailBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentSelectDataComparedBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentSelectMemberBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentThirdPartDetailBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentUpgradeToNewVersionBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentUserMeasureBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentVoiceControlBindingImpl;
import com.tormenix.bodyscale.databinding.FragmentWeighingReminderBindingImpl;
import com.tormenix.bodyscale.databinding.GoalManagerFragmentBindingImpl;
import com.tormenix.bodyscale.databinding.HeaderScaleDataComparisonDetailBindingImpl;
import com.tormenix.bodyscale.databinding.HeaderScaleDataComparisonDetailListBindingImpl;
import com.tormenix.bodyscale.databinding.IncludeBabyHomeHistoryAdapterBindingImpl;
import com.tormenix.bodyscale.databinding.IncludeReportSharedPersonalInfoBindingImpl;
import com.tormenix.bodyscale.databinding.ItemAdultUserMeasureHistoryBindingImpl;
import com.tormenix.bodyscale.databinding.ItemBabyHomeHistoryAdapterBindingImpl;
import com.tormenix.bodyscale.databinding.ItemBabyUserMeasureHistroyBindingImpl;
import com.tormenix.bodyscale.databinding.ItemBodyCompositionBindingImpl;
import com.tormenix.bodyscale.databinding.ItemBodyCompositionCompareBindingImpl;
import com.tormenix.bodyscale.databinding.ItemBodyCompositionModeBindingImpl;
import com.tormenix.bodyscale.databinding.ItemChangeThemeBindingImpl;
import com.tormenix.bodyscale.databinding.ItemDataSourceBindingImpl;
import com.tormenix.bodyscale.databinding.ItemDistributionRelationListBindingImpl;
import com.tormenix.bodyscale.databinding.ItemFooterAdultUserBindingImpl;
import com.tormenix.bodyscale.databinding.ItemGoalManagerPageBindingImpl;
import com.tormenix.bodyscale.databinding.ItemHeaderAdultUserBindingImpl;
import com.tormenix.bodyscale.databinding.ItemHeaderBabyUserBindingImpl;
import com.tormenix.bodyscale.databinding.ItemHeaderReportSharedBindingImpl;
import com.tormenix.bodyscale.databinding.ItemHistoryGoalsBindingImpl;
import com.tormenix.bodyscale.databinding.ItemKeepWeightProgressBindingImpl;
import com.tormenix.bodyscale.databinding.ItemMeasureUserHistoryBindingImpl;
import com.tormenix.bodyscale.databinding.ItemMeasurementReportBindingImpl;
import com.tormenix.bodyscale.databinding.ItemReportAllDataBindingImpl;
import com.tormenix.bodyscale.databinding.ItemReportCommonBindingImpl;
import com.tormenix.bodyscale.databinding.ItemReportSharedBindingImpl;
import com.tormenix.bodyscale.databinding.ItemRmsbDistributeSlotBindingImpl;
import com.tormenix.bodyscale.databinding.ItemScaleDataBodyCompositionRecommendationsBindingImpl;
import com.tormenix.bodyscale.databinding.ItemScaleDataComparisonBindingImpl;
import com.tormenix.bodyscale.databinding.ItemScaleDataComparisonDetailListBindingImpl;
import com.tormenix.bodyscale.databinding.ItemScaleDataDetailInfoBindingImpl;
import com.tormenix.bodyscale.databinding.ItemScaleDataDetailNoInfoBindingImpl;
import com.tormenix.bodyscale.databinding.ItemScaleMeasureGalleryBindingImpl;
import com.tormenix.bodyscale.databinding.ItemScaleVersionGuideBindingImpl;
import com.tormenix.bodyscale.databinding.ItemSelectDataComparedBindingImpl;
import com.tormenix.bodyscale.databinding.ItemSharedBindingImpl;
import com.tormenix.bodyscale.databinding.ItemThirdPartBodyCompositionBindingImpl;
import com.tormenix.bodyscale.databinding.ItemTrendIndexBindingImpl;
import com.tormenix.bodyscale.databinding.ItemWeighingReminderBindingImpl;
import com.tormenix.bodyscale.databinding.ItemWeightOrFatForGoalManagerBindingImpl;
import com.tormenix.bodyscale.databinding.ItemWifiDataBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutEmptyViewForGoalManagerPageBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutGoalCompletedDetailsChartDeclineAnimationViewBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutGoalCompletedDetailsChartDeclineViewBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutGoalCompletedDetailsChartUpAnimationViewBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutGoalCompletedDetailsChartUpViewBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutGoalCompletedShareChartDeclineViewBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutGoalCompletedShareChartUpViewBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutGoalProgressBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutScaleDataCompliantBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutScaleDataDetailInfoBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutScaleDataNoInfoBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutScaleDataRecommendationBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutScaleDataRemarkBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutScaleDataSubstandardBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutSetReminderTipBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutShareScaleDataDetailInfoBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutShareThirdScaleDataDetailInfoBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutThirdScaleDataDetailInfoBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutWeightMilestoneBindingImpl;
import com.tormenix.bodyscale.databinding.ScaleDataComparisonDetailSharedBindingImpl;
import com.tormenix.bodyscale.databinding.TableHeaderScaleDataComparisonDetailListBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyFatSettingBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyScalesBabyHistoryActivitiyBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityHistoryBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityMemberBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityTrendSelectedDataBindingImpl;
import com.tormenix.bodyscale.databinding.DialogDataAllocationBindingImpl;
import com.tormenix.bodyscale.databinding.IncludeAllDataIndexTopBindingImpl;
import com.tormenix.bodyscale.databinding.ItemNewVersionGuideBindingImpl;
import com.tormenix.bodyscale.databinding.ItemNewVersionGuideChildBindingImpl;
import com.tormenix.bodyscale.databinding.ItemWifiUserBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutGoalCompletedDetailsDeclineViewBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutGoalCompletedDetailsUpViewBindingImpl;
import com.tormenix.bodyscale.databinding.ActivityBodyScalesBabyTrendBindingImpl;
import com.tormenix.bodyscale.databinding.ItemGoalManagerExcitationBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutMilestoneAchievedDeclineViewBindingImpl;
import com.tormenix.bodyscale.databinding.LayoutMilestoneAchievedUpViewBindingImpl;
import com.tormenix.bodyscale.databinding.ViewGoalSettingTopCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and read-only once loaded: the int constants, INTERNAL_LAYOUT_ID_LOOKUP
 * filled by the static block when this class initialises, and two nested holder tables filled the
 * first time they are used. Java runs each class initialiser once under its initialisation lock,
 * so a thread making a first call sees fully filled tables. No method writes to any table
 * afterwards. Instances hold no fields of their own, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 173, in alphabetical order of layout name within 1–155
   * and within 156–172; 173 was added after them. 0 is left unused because it is the "missing" result of SparseIntArray.get.
   * Renumbering an id can move its case to a different helper, since the helper is chosen from the
   * id.
   */
  private static final int LAYOUT_ACTIVITYADDMANULLY = 1;

  /**
   * Every constant here is a compile-time constant, and that is what lets it appear as a case
   * label. Its value also picks the helper: for this one, (2 - 1) / 50 = 0, so its case is in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADULTUSERMEASUREHISTORY = 2;

  private static final int LAYOUT_ACTIVITYBABYUSERHISTORY = 3;

  private static final int LAYOUT_ACTIVITYBABYUSERMEASUREHISTORY = 4;

  private static final int LAYOUT_ACTIVITYBODYFATCARRIER = 5;

  private static final int LAYOUT_ACTIVITYBODYFATSCALECARRIER = 6;

  private static final int LAYOUT_ACTIVITYBODYFATSCALEDETAILCARRIER = 7;

  private static final int LAYOUT_ACTIVITYBODYFATSCALEHOME = 8;

  private static final int LAYOUT_ACTIVITYBODYSCALEFAQ = 9;

  private static final int LAYOUT_ACTIVITYBODYSCALESYSTEMVIDEO = 10;

  private static final int LAYOUT_ACTIVITYBODYSCALEUNITSET = 11;

  private static final int LAYOUT_ACTIVITYBODYSCALESBABYADDMANULLY = 12;

  private static final int LAYOUT_ACTIVITYCLAIM = 13;

  private static final int LAYOUT_ACTIVITYCOMPAREDDETAIL = 14;

  private static final int LAYOUT_ACTIVITYEXPORTDATA = 15;

  private static final int LAYOUT_ACTIVITYFULLWEB = 16;

  private static final int LAYOUT_ACTIVITYGOALSETTINGCARRIER = 17;

  private static final int LAYOUT_ACTIVITYMEASURETIP = 18;

  private static final int LAYOUT_ACTIVITYMEASUREUSERHISTORY = 19;

  private static final int LAYOUT_ACTIVITYMEASUREUSERTREND = 20;

  private static final int LAYOUT_ACTIVITYMEASUREVOICE = 21;

  private static final int LAYOUT_ACTIVITYMEASUREMENTREPORT = 22;

  private static final int LAYOUT_ACTIVITYNEWVERSIONGUIDE = 23;

  private static final int LAYOUT_ACTIVITYREMARKS = 24;

  private static final int LAYOUT_ACTIVITYRMSBCHOOSEACTIVEUSERSLOT = 25;

  private static final int LAYOUT_ACTIVITYRMSBDISTRIBUTIONRELATION = 26;

  private static final int LAYOUT_ACTIVITYSCALEDATACOMPARISON = 27;

  private static final int LAYOUT_ACTIVITYSCALEMEASURE = 28;

  private static final int LAYOUT_ACTIVITYSELECTDATA = 29;

  private static final int LAYOUT_ACTIVITYUPDATETARGET = 30;

  /**
   * The tag literal in this layout's case has to equal the view's tag exactly, so any change to
   * the layout name activity_vocie has to reach that literal and the matching InnerLayoutIdLookup
   * key together. A change that reaches only one of them makes the inflation throw at the tag
   * check.
   */
  private static final int LAYOUT_ACTIVITYVOCIE = 31;

  private static final int LAYOUT_DIALOGACHIEVEFATGOAL = 32;

  private static final int LAYOUT_DIALOGACHIEVEGOAL = 33;

  private static final int LAYOUT_DIALOGBABYHOLDINGMEASURE = 34;

  private static final int LAYOUT_DIALOGBODYCOMPOSITIONSTATE = 35;

  private static final int LAYOUT_DIALOGDATASOURCES = 36;

  private static final int LAYOUT_DIALOGDELETEREMINDER = 37;

  private static final int LAYOUT_DIALOGDEVICECONNECTTIP = 38;

  private static final int LAYOUT_DIALOGDEVICEDISCONNECTED = 39;

  private static final int LAYOUT_DIALOGDEVICEFIRMWAREUPDATE = 40;

  private static final int LAYOUT_DIALOGDEVICENOTCONNECTTIP = 41;

  private static final int LAYOUT_DIALOGDIFFERENTWEIGHT = 42;

  private static final int LAYOUT_DIALOGDISTRIBUTESLOT = 43;

  private static final int LAYOUT_DIALOGGOALSETTINGGUIDE = 44;

  private static final int LAYOUT_DIALOGMILESTONEACHIEVED = 45;

  private static final int LAYOUT_DIALOGNOMEASUREFATDATA = 46;

  private static final int LAYOUT_DIALOGREMINDERQUESTION = 47;

  private static final int LAYOUT_DIALOGSCALEBLESTATE = 48;

  private static final int LAYOUT_DIALOGSCALEDATADIFFERSTOOMUCH = 49;

  /**
   * Last id of the first bucket, since (50 - 1) / 50 = 0. If this value became 51, getDataBinder
   * would send it to helper 1, where case 51 builds DialogSetWifiTipsBindingImpl only for the
   * dialog_set_wifi_tips tag, so every dialog_set_reminder inflation would throw there.
   */
  private static final int LAYOUT_DIALOGSETREMINDER = 50;

  /**
   * First id of the second bucket: (51 - 1) / 50 = 1, so dialog_set_wifi_tips is handled by
   * internalGetViewDataBinding1 even though its name sorts right after dialog_set_reminder, the
   * last case in helper 0.
   */
  private static final int LAYOUT_DIALOGSETWIFITIPS = 51;

  private static final int LAYOUT_DIALOGSETTINGCHANGETIP = 52;

  private static final int LAYOUT_DIALOGTARGETCOMPLETED = 53;

  private static final int LAYOUT_DIALOGTIPCOMMONSTYLE = 54;

  private static final int LAYOUT_DIALOGWEIGHTDIFFERSTOOMUCH = 55;

  private static final int LAYOUT_FOOTERBODYSCALEISSUECLAIM = 56;

  private static final int LAYOUT_FRAGMENTADULTUSERHOME = 57;

  private static final int LAYOUT_FRAGMENTADULTUSERMANUALINPUT = 58;

  private static final int LAYOUT_FRAGMENTALLOCATEDDATA = 59;

  private static final int LAYOUT_FRAGMENTAMBIENTLIGHT = 60;

  private static final int LAYOUT_FRAGMENTBABYMEASURE = 61;

  private static final int LAYOUT_FRAGMENTBABYUSERHOME = 62;

  private static final int LAYOUT_FRAGMENTBABYUSERMANUALINPUT = 63;

  private static final int LAYOUT_FRAGMENTBODYFATGOAL = 64;

  private static final int LAYOUT_FRAGMENTBODYFATSETTING = 65;

  private static final int LAYOUT_FRAGMENTBODYFATSETTINGS = 66;

  private static final int LAYOUT_FRAGMENTBUZZER = 67;

  private static final int LAYOUT_FRAGMENTCHANGETHEME = 68;

  private static final int LAYOUT_FRAGMENTCLAIMDATA = 69;

  private static final int LAYOUT_FRAGMENTCLAIMUSER = 70;

  private static final int LAYOUT_FRAGMENTCOLORFULSETTING = 71;

  private static final int LAYOUT_FRAGMENTDEVICESETTINGS = 72;

  private static final int LAYOUT_FRAGMENTEXPORTDATA = 73;

  private static final int LAYOUT_FRAGMENTGOALCOMPLETED = 74;

  private static final int LAYOUT_FRAGMENTGOALCOMPLETEDANIMATION = 75;

  private static final int LAYOUT_FRAGMENTGOALCOMPLETEDSHARED = 76;

  private static final int LAYOUT_FRAGMENTHISTORYGOALS = 77;

  private static final int LAYOUT_FRAGMENTJUDGEMENTSWITCH = 78;

  private static final int LAYOUT_FRAGMENTMEASUREMENTDETAIL = 79;

  private static final int LAYOUT_FRAGMENTMEASUREMENTREPORT = 80;

  private static final int LAYOUT_FRAGMENTMEASURINGCOLOR = 81;

  private static final int LAYOUT_FRAGMENTMORECOLOR = 82;

  private static final int LAYOUT_FRAGMENTREMARKEDIT = 83;

  private static final int LAYOUT_FRAGMENTREMINDER = 84;

  private static final int LAYOUT_FRAGMENTREPLENISHGOAL = 85;

  private static final int LAYOUT_FRAGMENTSCALEDATACOMPARISONDETAIL = 86;

  private static final int LAYOUT_FRAGMENTSELECTDATACOMPARED = 87;

  private static final int LAYOUT_FRAGMENTSELECTMEMBER = 88;

  private static final int LAYOUT_FRAGMENTTHIRDPARTDETAIL = 89;

  private static final int LAYOUT_FRAGMENTUPGRADETONEWVERSION = 90;

  private static final int LAYOUT_FRAGMENTUSERMEASURE = 91;

  private static final int LAYOUT_FRAGMENTVOICECONTROL = 92;

  private static final int LAYOUT_FRAGMENTWEIGHINGREMINDER = 93;

  /**
   * Id 94, and (94 - 1) / 50 = 1 under integer division, so goal_manager_fragment is one of the
   * last cases of internalGetViewDataBinding1. Its position comes from sorting the full layout
   * name, which puts goal_ after fragment_ and before header_.
   */
  private static final int LAYOUT_GOALMANAGERFRAGMENT = 94;

  private static final int LAYOUT_HEADERSCALEDATACOMPARISONDETAIL = 95;

  private static final int LAYOUT_HEADERSCALEDATACOMPARISONDETAILLIST = 96;

  private static final int LAYOUT_INCLUDEBABYHOMEHISTORYADAPTER = 97;

  private static final int LAYOUT_INCLUDEREPORTSHAREDPERSONALINFO = 98;

  private static final int LAYOUT_ITEMADULTUSERMEASUREHISTORY = 99;

  /**
   * (100 - 1) / 50 = 1 under integer division, so the second bucket ends at 100, not at 99;
   * item_baby_home_history_adapter is the final case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMBABYHOMEHISTORYADAPTER = 100;

  /**
   * (101 - 1) / 50 = 2, which opens the third bucket with item_baby_user_measure_histroy in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMBABYUSERMEASUREHISTROY = 101;

  private static final int LAYOUT_ITEMBODYCOMPOSITION = 102;

  private static final int LAYOUT_ITEMBODYCOMPOSITIONCOMPARE = 103;

  private static final int LAYOUT_ITEMBODYCOMPOSITIONMODE = 104;

  private static final int LAYOUT_ITEMCHANGETHEME = 105;

  private static final int LAYOUT_ITEMDATASOURCE = 106;

  private static final int LAYOUT_ITEMDISTRIBUTIONRELATIONLIST = 107;

  private static final int LAYOUT_ITEMFOOTERADULTUSER = 108;

  private static final int LAYOUT_ITEMGOALMANAGERPAGE = 109;

  private static final int LAYOUT_ITEMHEADERADULTUSER = 110;

  private static final int LAYOUT_ITEMHEADERBABYUSER = 111;

  private static final int LAYOUT_ITEMHEADERREPORTSHARED = 112;

  private static final int LAYOUT_ITEMHISTORYGOALS = 113;

  private static final int LAYOUT_ITEMKEEPWEIGHTPROGRESS = 114;

  private static final int LAYOUT_ITEMMEASUREUSERHISTORY = 115;

  private static final int LAYOUT_ITEMMEASUREMENTREPORT = 116;

  private static final int LAYOUT_ITEMREPORTALLDATA = 117;

  private static final int LAYOUT_ITEMREPORTCOMMON = 118;

  private static final int LAYOUT_ITEMREPORTSHARED = 119;

  private static final int LAYOUT_ITEMRMSBDISTRIBUTESLOT = 120;

  private static final int LAYOUT_ITEMSCALEDATABODYCOMPOSITIONRECOMMENDATIONS = 121;

  private static final int LAYOUT_ITEMSCALEDATACOMPARISON = 122;

  private static final int LAYOUT_ITEMSCALEDATACOMPARISONDETAILLIST = 123;

  private static final int LAYOUT_ITEMSCALEDATADETAILINFO = 124;

  private static final int LAYOUT_ITEMSCALEDATADETAILNOINFO = 125;

  private static final int LAYOUT_ITEMSCALEMEASUREGALLERY = 126;

  private static final int LAYOUT_ITEMSCALEVERSIONGUIDE = 127;

  private static final int LAYOUT_ITEMSELECTDATACOMPARED = 128;

  private static final int LAYOUT_ITEMSHARED = 129;

  private static final int LAYOUT_ITEMTHIRDPARTBODYCOMPOSITION = 130;

  private static final int LAYOUT_ITEMTRENDINDEX = 131;

  private static final int LAYOUT_ITEMWEIGHINGREMINDER = 132;

  private static final int LAYOUT_ITEMWEIGHTORFATFORGOALMANAGER = 133;

  private static final int LAYOUT_ITEMWIFIDATA = 134;

  private static final int LAYOUT_LAYOUTEMPTYVIEWFORGOALMANAGERPAGE = 135;

  private static final int LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTDECLINEANIMATIONVIEW = 136;

  private static final int LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTDECLINEVIEW = 137;

  private static final int LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTUPANIMATIONVIEW = 138;

  private static final int LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTUPVIEW = 139;

  private static final int LAYOUT_LAYOUTGOALCOMPLETEDSHARECHARTDECLINEVIEW = 140;

  private static final int LAYOUT_LAYOUTGOALCOMPLETEDSHARECHARTUPVIEW = 141;

  private static final int LAYOUT_LAYOUTGOALPROGRESS = 142;

  private static final int LAYOUT_LAYOUTSCALEDATACOMPLIANT = 143;

  private static final int LAYOUT_LAYOUTSCALEDATADETAILINFO = 144;

  private static final int LAYOUT_LAYOUTSCALEDATANOINFO = 145;

  private static final int LAYOUT_LAYOUTSCALEDATARECOMMENDATION = 146;

  private static final int LAYOUT_LAYOUTSCALEDATAREMARK = 147;

  private static final int LAYOUT_LAYOUTSCALEDATASUBSTANDARD = 148;

  private static final int LAYOUT_LAYOUTSETREMINDERTIP = 149;

  /**
   * (150 - 1) / 50 = 2, so layout_share_scale_data_detail_info is the last case of
   * internalGetViewDataBinding2, and the id after it moves to helper 3.
   */
  private static final int LAYOUT_LAYOUTSHARESCALEDATADETAILINFO = 150;

  /**
   * (151 - 1) / 50 = 3, so this layout begins internalGetViewDataBinding3 although it sits in the
   * middle of the run of names sorted alphabetically that ends at 155.
   */
  private static final int LAYOUT_LAYOUTSHARETHIRDSCALEDATADETAILINFO = 151;

  private static final int LAYOUT_LAYOUTTHIRDSCALEDATADETAILINFO = 152;

  private static final int LAYOUT_LAYOUTWEIGHTMILESTONE = 153;

  private static final int LAYOUT_SCALEDATACOMPARISONDETAILSHARED = 154;

  /**
   * Renumbering a layout means editing only its constant: the lookup entry in the static block and
   * the case label both refer to the constant by name, so both follow it. What can change is the
   * helper, because (value - 1) / 50 is computed from the new value, and the case must then be
   * moved into that helper's switch.
   */
  private static final int LAYOUT_TABLEHEADERSCALEDATACOMPARISONDETAILLIST = 155;

  /**
   * Ids 156 to 167 form a second run sorted alphabetically by layout name. All of them fall in
   * helper 3, since (156 - 1) / 50 = 3 and (167 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ACTIVITYBODYFATSETTING = 156;

  private static final int LAYOUT_ACTIVITYBODYSCALESBABYHISTORYACTIVITIY = 157;

  private static final int LAYOUT_ACTIVITYHISTORY = 158;

  private static final int LAYOUT_ACTIVITYMEMBER = 159;

  private static final int LAYOUT_ACTIVITYTRENDSELECTEDDATA = 160;

  private static final int LAYOUT_DIALOGDATAALLOCATION = 161;

  private static final int LAYOUT_INCLUDEALLDATAINDEXTOP = 162;

  private static final int LAYOUT_ITEMNEWVERSIONGUIDE = 163;

  private static final int LAYOUT_ITEMNEWVERSIONGUIDECHILD = 164;

  private static final int LAYOUT_ITEMWIFIUSER = 165;

  private static final int LAYOUT_LAYOUTGOALCOMPLETEDDETAILSDECLINEVIEW = 166;

  private static final int LAYOUT_LAYOUTGOALCOMPLETEDDETAILSUPVIEW = 167;

  /**
   * Ids 168 to 172 form their own sorted run, starting over from an activity_ layout name. Helper
   * 3 still handles them, because (168 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ACTIVITYBODYSCALESBABYTREND = 168;

  private static final int LAYOUT_ITEMGOALMANAGEREXCITATION = 169;

  private static final int LAYOUT_LAYOUTMILESTONEACHIEVEDDECLINEVIEW = 170;

  private static final int LAYOUT_LAYOUTMILESTONEACHIEVEDUPVIEW = 171;

  private static final int LAYOUT_VIEWGOALSETTINGTOPCOMMON = 172;

  /**
   * Highest id in use, so the highest value any helper receives; (173 - 1) / 50 = 3. Helper 3's
   * bucket reaches up to 200. Id 201 would give (201 - 1) / 50 = 4, a value with no case in
   * getDataBinder's switch.
   */
  private static final int LAYOUT_ACTIVITYUPDATEINFOBODYSCALE = 173;

  /**
   * Capacity 173 equals the number of put calls in the static block, one per internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(173);

  static {
    // INTERNAL_LAYOUT_ID_LOOKUP is declared above this block, so its initialiser runs before these
    // puts. Declared below the block, each put here would be an illegal forward reference and
    // would not compile. Keys are R.layout resource ids and values are internal ids 1 to 173.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not change any result; with 173 keys a get takes about eight comparisons.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_manully, LAYOUT_ACTIVITYADDMANULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adult_user_measure_history, LAYOUT_ACTIVITYADULTUSERMEASUREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_user_history, LAYOUT_ACTIVITYBABYUSERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_user_measure_history, LAYOUT_ACTIVITYBABYUSERMEASUREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_fat_carrier, LAYOUT_ACTIVITYBODYFATCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_fat_scale_carrier, LAYOUT_ACTIVITYBODYFATSCALECARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_fat_scale_detail_carrier, LAYOUT_ACTIVITYBODYFATSCALEDETAILCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_fat_scale_home, LAYOUT_ACTIVITYBODYFATSCALEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_scale_faq, LAYOUT_ACTIVITYBODYSCALEFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_scale_system_video, LAYOUT_ACTIVITYBODYSCALESYSTEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_scale_unit_set, LAYOUT_ACTIVITYBODYSCALEUNITSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_scales_baby_add_manully, LAYOUT_ACTIVITYBODYSCALESBABYADDMANULLY);
    // activity_claim maps to 13. Traced: getLayoutId("layout/activity_claim_0") returns
    // R.layout.activity_claim; getDataBinder reads 13 from this table; (13 - 1) / 50 = 0 selects
    // helper 0; and its case 13 builds ActivityClaimBindingImpl once the view's tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim, LAYOUT_ACTIVITYCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compared_detail, LAYOUT_ACTIVITYCOMPAREDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_data, LAYOUT_ACTIVITYEXPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_web, LAYOUT_ACTIVITYFULLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_setting_carrier, LAYOUT_ACTIVITYGOALSETTINGCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_tip, LAYOUT_ACTIVITYMEASURETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_user_history, LAYOUT_ACTIVITYMEASUREUSERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_user_trend, LAYOUT_ACTIVITYMEASUREUSERTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_voice, LAYOUT_ACTIVITYMEASUREVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measurement_report, LAYOUT_ACTIVITYMEASUREMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_version_guide, LAYOUT_ACTIVITYNEWVERSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remarks, LAYOUT_ACTIVITYREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rmsb_choose_active_user_slot, LAYOUT_ACTIVITYRMSBCHOOSEACTIVEUSERSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rmsb_distribution_relation, LAYOUT_ACTIVITYRMSBDISTRIBUTIONRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scale_data_comparison, LAYOUT_ACTIVITYSCALEDATACOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scale_measure, LAYOUT_ACTIVITYSCALEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_data, LAYOUT_ACTIVITYSELECTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_target, LAYOUT_ACTIVITYUPDATETARGET);
    // The R.layout field name, the internal constant and the case's tag literal all carry the
    // spelling vocie, and the lookup joins them only by that exact text.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vocie, LAYOUT_ACTIVITYVOCIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_achieve_fat_goal, LAYOUT_DIALOGACHIEVEFATGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_achieve_goal, LAYOUT_DIALOGACHIEVEGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baby_holding_measure, LAYOUT_DIALOGBABYHOLDINGMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_body_composition_state, LAYOUT_DIALOGBODYCOMPOSITIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_sources, LAYOUT_DIALOGDATASOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_reminder, LAYOUT_DIALOGDELETEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_connect_tip, LAYOUT_DIALOGDEVICECONNECTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_disconnected, LAYOUT_DIALOGDEVICEDISCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_firmware_update, LAYOUT_DIALOGDEVICEFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_not_connect_tip, LAYOUT_DIALOGDEVICENOTCONNECTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_different_weight, LAYOUT_DIALOGDIFFERENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_distribute_slot, LAYOUT_DIALOGDISTRIBUTESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goal_setting_guide, LAYOUT_DIALOGGOALSETTINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_milestone_achieved, LAYOUT_DIALOGMILESTONEACHIEVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_measure_fat_data, LAYOUT_DIALOGNOMEASUREFATDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder_question, LAYOUT_DIALOGREMINDERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scale_ble_state, LAYOUT_DIALOGSCALEBLESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scale_data_differs_too_much, LAYOUT_DIALOGSCALEDATADIFFERSTOOMUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_reminder, LAYOUT_DIALOGSETREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wifi_tips, LAYOUT_DIALOGSETWIFITIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_change_tip, LAYOUT_DIALOGSETTINGCHANGETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_target_completed, LAYOUT_DIALOGTARGETCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_common_style, LAYOUT_DIALOGTIPCOMMONSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_differs_too_much, LAYOUT_DIALOGWEIGHTDIFFERSTOOMUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_body_scale_issue_claim, LAYOUT_FOOTERBODYSCALEISSUECLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adult_user_home, LAYOUT_FRAGMENTADULTUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adult_user_manual_input, LAYOUT_FRAGMENTADULTUSERMANUALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allocated_data, LAYOUT_FRAGMENTALLOCATEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ambient_light, LAYOUT_FRAGMENTAMBIENTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_measure, LAYOUT_FRAGMENTBABYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_user_home, LAYOUT_FRAGMENTBABYUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_user_manual_input, LAYOUT_FRAGMENTBABYUSERMANUALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_fat_goal, LAYOUT_FRAGMENTBODYFATGOAL);
    // fragment_body_fat_setting and fragment_body_fat_settings are separate layouts with ids 65
    // and 66. If the two constants were swapped in these puts, each layout would reach the other's
    // case, and both inflations would throw at the tag check because the literals differ by the
    // trailing s.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_fat_setting, LAYOUT_FRAGMENTBODYFATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_fat_settings, LAYOUT_FRAGMENTBODYFATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buzzer, LAYOUT_FRAGMENTBUZZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_theme, LAYOUT_FRAGMENTCHANGETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_data, LAYOUT_FRAGMENTCLAIMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_user, LAYOUT_FRAGMENTCLAIMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colorful_setting, LAYOUT_FRAGMENTCOLORFULSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_settings, LAYOUT_FRAGMENTDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_data, LAYOUT_FRAGMENTEXPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_completed, LAYOUT_FRAGMENTGOALCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_completed_animation, LAYOUT_FRAGMENTGOALCOMPLETEDANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_completed_shared, LAYOUT_FRAGMENTGOALCOMPLETEDSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_goals, LAYOUT_FRAGMENTHISTORYGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_judgement_switch, LAYOUT_FRAGMENTJUDGEMENTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurement_detail, LAYOUT_FRAGMENTMEASUREMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurement_report, LAYOUT_FRAGMENTMEASUREMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measuring_color, LAYOUT_FRAGMENTMEASURINGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_color, LAYOUT_FRAGMENTMORECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remark_edit, LAYOUT_FRAGMENTREMARKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replenish_goal, LAYOUT_FRAGMENTREPLENISHGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scale_data_comparison_detail, LAYOUT_FRAGMENTSCALEDATACOMPARISONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_data_compared, LAYOUT_FRAGMENTSELECTDATACOMPARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_member, LAYOUT_FRAGMENTSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_part_detail, LAYOUT_FRAGMENTTHIRDPARTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_to_new_version, LAYOUT_FRAGMENTUPGRADETONEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_measure, LAYOUT_FRAGMENTUSERMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_control, LAYOUT_FRAGMENTVOICECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weighing_reminder, LAYOUT_FRAGMENTWEIGHINGREMINDER);
    // goal_manager_fragment has no activity_, dialog_ or fragment_ prefix, yet it is numbered 94
    // like the others because the first run is sorted by the whole layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_manager_fragment, LAYOUT_GOALMANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_scale_data_comparison_detail, LAYOUT_HEADERSCALEDATACOMPARISONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_scale_data_comparison_detail_list, LAYOUT_HEADERSCALEDATACOMPARISONDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_baby_home_history_adapter, LAYOUT_INCLUDEBABYHOMEHISTORYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_report_shared_personal_info, LAYOUT_INCLUDEREPORTSHAREDPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adult_user_measure_history, LAYOUT_ITEMADULTUSERMEASUREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_home_history_adapter, LAYOUT_ITEMBABYHOMEHISTORYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_user_measure_histroy, LAYOUT_ITEMBABYUSERMEASUREHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_body_composition, LAYOUT_ITEMBODYCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_body_composition_compare, LAYOUT_ITEMBODYCOMPOSITIONCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_body_composition_mode, LAYOUT_ITEMBODYCOMPOSITIONMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_theme, LAYOUT_ITEMCHANGETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_source, LAYOUT_ITEMDATASOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distribution_relation_list, LAYOUT_ITEMDISTRIBUTIONRELATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_adult_user, LAYOUT_ITEMFOOTERADULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_manager_page, LAYOUT_ITEMGOALMANAGERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_adult_user, LAYOUT_ITEMHEADERADULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_baby_user, LAYOUT_ITEMHEADERBABYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_report_shared, LAYOUT_ITEMHEADERREPORTSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_goals, LAYOUT_ITEMHISTORYGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keep_weight_progress, LAYOUT_ITEMKEEPWEIGHTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_measure_user_history, LAYOUT_ITEMMEASUREUSERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_measurement_report, LAYOUT_ITEMMEASUREMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_all_data, LAYOUT_ITEMREPORTALLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_common, LAYOUT_ITEMREPORTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_shared, LAYOUT_ITEMREPORTSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rmsb_distribute_slot, LAYOUT_ITEMRMSBDISTRIBUTESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scale_data_body_composition_recommendations, LAYOUT_ITEMSCALEDATABODYCOMPOSITIONRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scale_data_comparison, LAYOUT_ITEMSCALEDATACOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scale_data_comparison_detail_list, LAYOUT_ITEMSCALEDATACOMPARISONDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scale_data_detail_info, LAYOUT_ITEMSCALEDATADETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scale_data_detail_no_info, LAYOUT_ITEMSCALEDATADETAILNOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scale_measure_gallery, LAYOUT_ITEMSCALEMEASUREGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scale_version_guide, LAYOUT_ITEMSCALEVERSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_data_compared, LAYOUT_ITEMSELECTDATACOMPARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shared, LAYOUT_ITEMSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_part_body_composition, LAYOUT_ITEMTHIRDPARTBODYCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_index, LAYOUT_ITEMTRENDINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weighing_reminder, LAYOUT_ITEMWEIGHINGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_or_fat_for_goal_manager, LAYOUT_ITEMWEIGHTORFATFORGOALMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_data, LAYOUT_ITEMWIFIDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view_for_goal_manager_page, LAYOUT_LAYOUTEMPTYVIEWFORGOALMANAGERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goal_completed_details_chart_decline_animation_view, LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTDECLINEANIMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goal_completed_details_chart_decline_view, LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTDECLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goal_completed_details_chart_up_animation_view, LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTUPANIMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goal_completed_details_chart_up_view, LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goal_completed_share_chart_decline_view, LAYOUT_LAYOUTGOALCOMPLETEDSHARECHARTDECLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goal_completed_share_chart_up_view, LAYOUT_LAYOUTGOALCOMPLETEDSHARECHARTUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goal_progress, LAYOUT_LAYOUTGOALPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scale_data_compliant, LAYOUT_LAYOUTSCALEDATACOMPLIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scale_data_detail_info, LAYOUT_LAYOUTSCALEDATADETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scale_data_no_info, LAYOUT_LAYOUTSCALEDATANOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scale_data_recommendation, LAYOUT_LAYOUTSCALEDATARECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scale_data_remark, LAYOUT_LAYOUTSCALEDATAREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scale_data_substandard, LAYOUT_LAYOUTSCALEDATASUBSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_reminder_tip, LAYOUT_LAYOUTSETREMINDERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_scale_data_detail_info, LAYOUT_LAYOUTSHARESCALEDATADETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_third_scale_data_detail_info, LAYOUT_LAYOUTSHARETHIRDSCALEDATADETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_third_scale_data_detail_info, LAYOUT_LAYOUTTHIRDSCALEDATADETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weight_milestone, LAYOUT_LAYOUTWEIGHTMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scale_data_comparison_detail_shared, LAYOUT_SCALEDATACOMPARISONDETAILSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_header_scale_data_comparison_detail_list, LAYOUT_TABLEHEADERSCALEDATACOMPARISONDETAILLIST);
    // First entry of the run that starts at 156. Every layout handled by the helpers needs a put
    // here: a layout with no entry gets 0 from get, so getDataBinder returns null for it and never
    // reaches its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_fat_setting, LAYOUT_ACTIVITYBODYFATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_scales_baby_history_activitiy, LAYOUT_ACTIVITYBODYSCALESBABYHISTORYACTIVITIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_selected_data, LAYOUT_ACTIVITYTRENDSELECTEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_allocation, LAYOUT_DIALOGDATAALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_all_data_index_top, LAYOUT_INCLUDEALLDATAINDEXTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_version_guide, LAYOUT_ITEMNEWVERSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_version_guide_child, LAYOUT_ITEMNEWVERSIONGUIDECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_user, LAYOUT_ITEMWIFIUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goal_completed_details_decline_view, LAYOUT_LAYOUTGOALCOMPLETEDDETAILSDECLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goal_completed_details_up_view, LAYOUT_LAYOUTGOALCOMPLETEDDETAILSUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_scales_baby_trend, LAYOUT_ACTIVITYBODYSCALESBABYTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_manager_excitation, LAYOUT_ITEMGOALMANAGEREXCITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_milestone_achieved_decline_view, LAYOUT_LAYOUTMILESTONEACHIEVEDDECLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_milestone_achieved_up_view, LAYOUT_LAYOUTMILESTONEACHIEVEDUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goal_setting_top_common, LAYOUT_VIEWGOALSETTINGTOPCOMMON);
    // Last of the 173 puts. A put whose R.layout key was already present would replace the earlier
    // value instead of adding an entry, and the layout with that earlier internal id could no
    // longer be looked up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_info_body_scale, LAYOUT_ACTIVITYUPDATEINFOBODYSCALE);
  }

  /**
   * Handles internal ids 1 to 50, the ones for which getDataBinder computes (id - 1) / 50 = 0.
   * Each case compares the root view's tag with the one string its layout is expected to carry. On
   * a match it builds that layout's binding from the given component and root view; otherwise it
   * throws IllegalArgumentException naming the layout and the tag it received. The tag is non-null
   * here, because getDataBinder throws before calling when it is null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each of the fifty cases either returns or throws, so none runs on into the next one even
    // though no case ends with break.
    switch(internalId) {
      // Id 1, the lowest id in use. Id 0 never reaches this switch, because getDataBinder only
      // calls a helper when the looked-up id is above 0.
      case  LAYOUT_ACTIVITYADDMANULLY: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // unequal and reaches the throw below rather than causing a ClassCastException. Only this
        // exact string passes; any other text, including a tag from a different layout, is
        // rejected.
        if ("layout/activity_add_manully_0".equals(tag)) {
          // A new binding object is constructed on every call; nothing in this class caches
          // bindings, so two calls for the same view return two separate objects.
          return new ActivityAddManullyBindingImpl(component, view);
        }
        // The message appends the tag with +, which uses its toString. Example: a view tagged
        // "layout/activity_claim_0" that reaches this case fails with a message naming
        // activity_add_manully and ending with that received tag.
        throw new IllegalArgumentException("The tag for activity_add_manully is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADULTUSERMEASUREHISTORY: {
        if ("layout/activity_adult_user_measure_history_0".equals(tag)) {
          return new ActivityAdultUserMeasureHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adult_user_measure_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBABYUSERHISTORY: {
        if ("layout/activity_baby_user_history_0".equals(tag)) {
          return new ActivityBabyUserHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_user_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBABYUSERMEASUREHISTORY: {
        if ("layout/activity_baby_user_measure_history_0".equals(tag)) {
          return new ActivityBabyUserMeasureHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_user_measure_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYFATCARRIER: {
        if ("layout/activity_body_fat_carrier_0".equals(tag)) {
          return new ActivityBodyFatCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYFATSCALECARRIER: {
        if ("layout/activity_body_fat_scale_carrier_0".equals(tag)) {
          return new ActivityBodyFatScaleCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_scale_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYFATSCALEDETAILCARRIER: {
        if ("layout/activity_body_fat_scale_detail_carrier_0".equals(tag)) {
          return new ActivityBodyFatScaleDetailCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_scale_detail_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYFATSCALEHOME: {
        if ("layout/activity_body_fat_scale_home_0".equals(tag)) {
          return new ActivityBodyFatScaleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_scale_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYSCALEFAQ: {
        if ("layout/activity_body_scale_faq_0".equals(tag)) {
          return new ActivityBodyScaleFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_scale_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYSCALESYSTEMVIDEO: {
        if ("layout/activity_body_scale_system_video_0".equals(tag)) {
          return new ActivityBodyScaleSystemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_scale_system_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYSCALEUNITSET: {
        if ("layout/activity_body_scale_unit_set_0".equals(tag)) {
          return new ActivityBodyScaleUnitSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_scale_unit_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYSCALESBABYADDMANULLY: {
        if ("layout/activity_body_scales_baby_add_manully_0".equals(tag)) {
          return new ActivityBodyScalesBabyAddManullyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_scales_baby_add_manully is invalid. Received: " + tag);
      }
      // Case 13, the one reached in the activity_claim trace at its lookup entry: (13 - 1) / 50 =
      // 0 brings it into this helper.
      case  LAYOUT_ACTIVITYCLAIM: {
        if ("layout/activity_claim_0".equals(tag)) {
          return new ActivityClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPAREDDETAIL: {
        if ("layout/activity_compared_detail_0".equals(tag)) {
          return new ActivityComparedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compared_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPORTDATA: {
        if ("layout/activity_export_data_0".equals(tag)) {
          return new ActivityExportDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_export_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLWEB: {
        if ("layout/activity_full_web_0".equals(tag)) {
          return new ActivityFullWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOALSETTINGCARRIER: {
        if ("layout/activity_goal_setting_carrier_0".equals(tag)) {
          return new ActivityGoalSettingCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal_setting_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASURETIP: {
        if ("layout/activity_measure_tip_0".equals(tag)) {
          return new ActivityMeasureTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASUREUSERHISTORY: {
        if ("layout/activity_measure_user_history_0".equals(tag)) {
          return new ActivityMeasureUserHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_user_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASUREUSERTREND: {
        if ("layout/activity_measure_user_trend_0".equals(tag)) {
          return new ActivityMeasureUserTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_user_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASUREVOICE: {
        if ("layout/activity_measure_voice_0".equals(tag)) {
          return new ActivityMeasureVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_voice is invalid. Received: " + tag);
      }
      // activity_measurement_report is id 22, right after activity_measure_voice at 21, because in
      // the sort by layout name the underscore comes before the letter m.
      case  LAYOUT_ACTIVITYMEASUREMENTREPORT: {
        if ("layout/activity_measurement_report_0".equals(tag)) {
          return new ActivityMeasurementReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measurement_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWVERSIONGUIDE: {
        if ("layout/activity_new_version_guide_0".equals(tag)) {
          return new ActivityNewVersionGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_version_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMARKS: {
        if ("layout/activity_remarks_0".equals(tag)) {
          return new ActivityRemarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remarks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRMSBCHOOSEACTIVEUSERSLOT: {
        if ("layout/activity_rmsb_choose_active_user_slot_0".equals(tag)) {
          return new ActivityRmsbChooseActiveUserSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rmsb_choose_active_user_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRMSBDISTRIBUTIONRELATION: {
        if ("layout/activity_rmsb_distribution_relation_0".equals(tag)) {
          return new ActivityRmsbDistributionRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rmsb_distribution_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCALEDATACOMPARISON: {
        if ("layout/activity_scale_data_comparison_0".equals(tag)) {
          return new ActivityScaleDataComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scale_data_comparison is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCALEMEASURE: {
        if ("layout/activity_scale_measure_0".equals(tag)) {
          return new ActivityScaleMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scale_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDATA: {
        if ("layout/activity_select_data_0".equals(tag)) {
          return new ActivitySelectDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATETARGET: {
        if ("layout/activity_update_target_0".equals(tag)) {
          return new ActivityUpdateTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_target is invalid. Received: " + tag);
      }
      // Id 31, reached by the same exact tag comparison as every other case, so the vocie spelling
      // must match the view's tag character for character.
      case  LAYOUT_ACTIVITYVOCIE: {
        if ("layout/activity_vocie_0".equals(tag)) {
          return new ActivityVocieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vocie is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACHIEVEFATGOAL: {
        if ("layout/dialog_achieve_fat_goal_0".equals(tag)) {
          return new DialogAchieveFatGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_achieve_fat_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACHIEVEGOAL: {
        if ("layout/dialog_achieve_goal_0".equals(tag)) {
          return new DialogAchieveGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_achieve_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBABYHOLDINGMEASURE: {
        if ("layout/dialog_baby_holding_measure_0".equals(tag)) {
          return new DialogBabyHoldingMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_baby_holding_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBODYCOMPOSITIONSTATE: {
        if ("layout/dialog_body_composition_state_0".equals(tag)) {
          return new DialogBodyCompositionStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_body_composition_state is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATASOURCES: {
        if ("layout/dialog_data_sources_0".equals(tag)) {
          return new DialogDataSourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_sources is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEREMINDER: {
        if ("layout/dialog_delete_reminder_0".equals(tag)) {
          return new DialogDeleteReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICECONNECTTIP: {
        if ("layout/dialog_device_connect_tip_0".equals(tag)) {
          return new DialogDeviceConnectTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_connect_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEDISCONNECTED: {
        if ("layout/dialog_device_disconnected_0".equals(tag)) {
          return new DialogDeviceDisconnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_disconnected is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEFIRMWAREUPDATE: {
        if ("layout/dialog_device_firmware_update_0".equals(tag)) {
          return new DialogDeviceFirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_firmware_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICENOTCONNECTTIP: {
        if ("layout/dialog_device_not_connect_tip_0".equals(tag)) {
          return new DialogDeviceNotConnectTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_not_connect_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIFFERENTWEIGHT: {
        if ("layout/dialog_different_weight_0".equals(tag)) {
          return new DialogDifferentWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_different_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISTRIBUTESLOT: {
        if ("layout/dialog_distribute_slot_0".equals(tag)) {
          return new DialogDistributeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_distribute_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOALSETTINGGUIDE: {
        if ("layout/dialog_goal_setting_guide_0".equals(tag)) {
          return new DialogGoalSettingGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goal_setting_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMILESTONEACHIEVED: {
        if ("layout/dialog_milestone_achieved_0".equals(tag)) {
          return new DialogMilestoneAchievedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_milestone_achieved is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOMEASUREFATDATA: {
        if ("layout/dialog_no_measure_fat_data_0".equals(tag)) {
          return new DialogNoMeasureFatDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_measure_fat_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMINDERQUESTION: {
        if ("layout/dialog_reminder_question_0".equals(tag)) {
          return new DialogReminderQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reminder_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCALEBLESTATE: {
        if ("layout/dialog_scale_ble_state_0".equals(tag)) {
          return new DialogScaleBleStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scale_ble_state is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCALEDATADIFFERSTOOMUCH: {
        if ("layout/dialog_scale_data_differs_too_much_0".equals(tag)) {
          return new DialogScaleDataDiffersTooMuchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scale_data_differs_too_much is invalid. Received: " + tag);
      }
      // Id 50, the last case in this helper. All fifty ids from 1 to 50 have a case here, so each
      // id routed to helper 0 ends in a return or a throw.
      case  LAYOUT_DIALOGSETREMINDER: {
        if ("layout/dialog_set_reminder_0".equals(tag)) {
          return new DialogSetReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_reminder is invalid. Received: " + tag);
      }
    }
    // Ids without a case in this switch give null, which getDataBinder passes on unchanged.
    return null;
  }

  /**
   * Same check-then-build contract for internal ids 51 to 100, the ones where (id - 1) / 50 is 1.
   * For example, fragment_buzzer is 67 and 66 / 50 = 1, so its case is here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Fifty cases, ids 51 through 100; the order of cases inside the switch does not affect
    // matching, only which helper holds each case does.
    switch(internalId) {
      case  LAYOUT_DIALOGSETWIFITIPS: {
        // Example: a view from this layout tagged "layout/dialog_set_wifi_tips_0" passes and gets
        // DialogSetWifiTipsBindingImpl; a view carrying "layout/dialog_set_reminder_0" would be
        // rejected here.
        if ("layout/dialog_set_wifi_tips_0".equals(tag)) {
          return new DialogSetWifiTipsBindingImpl(component, view);
        }
        // The exception is thrown inside the helper and getDataBinder does not catch it, so it
        // reaches whoever asked for the binding.
        throw new IllegalArgumentException("The tag for dialog_set_wifi_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGCHANGETIP: {
        if ("layout/dialog_setting_change_tip_0".equals(tag)) {
          return new DialogSettingChangeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_change_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTARGETCOMPLETED: {
        if ("layout/dialog_target_completed_0".equals(tag)) {
          return new DialogTargetCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_target_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPCOMMONSTYLE: {
        if ("layout/dialog_tip_common_style_0".equals(tag)) {
          return new DialogTipCommonStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_common_style is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEIGHTDIFFERSTOOMUCH: {
        if ("layout/dialog_weight_differs_too_much_0".equals(tag)) {
          return new DialogWeightDiffersTooMuchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weight_differs_too_much is invalid. Received: " + tag);
      }
      // A footer layout goes through the same path as activity and dialog layouts; only the
      // R.layout id and the tag decide which binding is built.
      case  LAYOUT_FOOTERBODYSCALEISSUECLAIM: {
        if ("layout/footer_body_scale_issue_claim_0".equals(tag)) {
          return new FooterBodyScaleIssueClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_body_scale_issue_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADULTUSERHOME: {
        if ("layout/fragment_adult_user_home_0".equals(tag)) {
          return new FragmentAdultUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adult_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADULTUSERMANUALINPUT: {
        if ("layout/fragment_adult_user_manual_input_0".equals(tag)) {
          return new FragmentAdultUserManualInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adult_user_manual_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLOCATEDDATA: {
        if ("layout/fragment_allocated_data_0".equals(tag)) {
          return new FragmentAllocatedDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allocated_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMBIENTLIGHT: {
        if ("layout/fragment_ambient_light_0".equals(tag)) {
          return new FragmentAmbientLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ambient_light is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBABYMEASURE: {
        if ("layout/fragment_baby_measure_0".equals(tag)) {
          return new FragmentBabyMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baby_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBABYUSERHOME: {
        if ("layout/fragment_baby_user_home_0".equals(tag)) {
          return new FragmentBabyUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baby_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBABYUSERMANUALINPUT: {
        if ("layout/fragment_baby_user_manual_input_0".equals(tag)) {
          return new FragmentBabyUserManualInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baby_user_manual_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYFATGOAL: {
        if ("layout/fragment_body_fat_goal_0".equals(tag)) {
          return new FragmentBodyFatGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_body_fat_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYFATSETTING: {
        if ("layout/fragment_body_fat_setting_0".equals(tag)) {
          return new FragmentBodyFatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_body_fat_setting is invalid. Received: " + tag);
      }
      // Id 66 sits next to 65, fragment_body_fat_setting. The two tag literals differ only by the
      // trailing s, so it is the exact equals comparison that keeps the two bindings apart.
      case  LAYOUT_FRAGMENTBODYFATSETTINGS: {
        if ("layout/fragment_body_fat_settings_0".equals(tag)) {
          return new FragmentBodyFatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_body_fat_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUZZER: {
        if ("layout/fragment_buzzer_0".equals(tag)) {
          return new FragmentBuzzerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buzzer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGETHEME: {
        if ("layout/fragment_change_theme_0".equals(tag)) {
          return new FragmentChangeThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMDATA: {
        if ("layout/fragment_claim_data_0".equals(tag)) {
          return new FragmentClaimDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMUSER: {
        if ("layout/fragment_claim_user_0".equals(tag)) {
          return new FragmentClaimUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORFULSETTING: {
        if ("layout/fragment_colorful_setting_0".equals(tag)) {
          return new FragmentColorfulSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_colorful_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESETTINGS: {
        if ("layout/fragment_device_settings_0".equals(tag)) {
          return new FragmentDeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPORTDATA: {
        if ("layout/fragment_export_data_0".equals(tag)) {
          return new FragmentExportDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALCOMPLETED: {
        if ("layout/fragment_goal_completed_0".equals(tag)) {
          return new FragmentGoalCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALCOMPLETEDANIMATION: {
        if ("layout/fragment_goal_completed_animation_0".equals(tag)) {
          return new FragmentGoalCompletedAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_completed_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALCOMPLETEDSHARED: {
        if ("layout/fragment_goal_completed_shared_0".equals(tag)) {
          return new FragmentGoalCompletedSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_completed_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYGOALS: {
        if ("layout/fragment_history_goals_0".equals(tag)) {
          return new FragmentHistoryGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJUDGEMENTSWITCH: {
        if ("layout/fragment_judgement_switch_0".equals(tag)) {
          return new FragmentJudgementSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_judgement_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASUREMENTDETAIL: {
        if ("layout/fragment_measurement_detail_0".equals(tag)) {
          return new FragmentMeasurementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measurement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASUREMENTREPORT: {
        if ("layout/fragment_measurement_report_0".equals(tag)) {
          return new FragmentMeasurementReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measurement_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASURINGCOLOR: {
        if ("layout/fragment_measuring_color_0".equals(tag)) {
          return new FragmentMeasuringColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measuring_color is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORECOLOR: {
        if ("layout/fragment_more_color_0".equals(tag)) {
          return new FragmentMoreColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_color is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMARKEDIT: {
        if ("layout/fragment_remark_edit_0".equals(tag)) {
          return new FragmentRemarkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remark_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMINDER: {
        if ("layout/fragment_reminder_0".equals(tag)) {
          return new FragmentReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLENISHGOAL: {
        if ("layout/fragment_replenish_goal_0".equals(tag)) {
          return new FragmentReplenishGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replenish_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCALEDATACOMPARISONDETAIL: {
        if ("layout/fragment_scale_data_comparison_detail_0".equals(tag)) {
          return new FragmentScaleDataComparisonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scale_data_comparison_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTDATACOMPARED: {
        if ("layout/fragment_select_data_compared_0".equals(tag)) {
          return new FragmentSelectDataComparedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_data_compared is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTMEMBER: {
        if ("layout/fragment_select_member_0".equals(tag)) {
          return new FragmentSelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDPARTDETAIL: {
        if ("layout/fragment_third_part_detail_0".equals(tag)) {
          return new FragmentThirdPartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_part_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADETONEWVERSION: {
        if ("layout/fragment_upgrade_to_new_version_0".equals(tag)) {
          return new FragmentUpgradeToNewVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_to_new_version is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMEASURE: {
        if ("layout/fragment_user_measure_0".equals(tag)) {
          return new FragmentUserMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICECONTROL: {
        if ("layout/fragment_voice_control_0".equals(tag)) {
          return new FragmentVoiceControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHINGREMINDER: {
        if ("layout/fragment_weighing_reminder_0".equals(tag)) {
          return new FragmentWeighingReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weighing_reminder is invalid. Received: " + tag);
      }
      // Id 94; the tag literal keeps the goal_manager_fragment name as it stands, with no type
      // prefix.
      case  LAYOUT_GOALMANAGERFRAGMENT: {
        if ("layout/goal_manager_fragment_0".equals(tag)) {
          return new GoalManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_manager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSCALEDATACOMPARISONDETAIL: {
        if ("layout/header_scale_data_comparison_detail_0".equals(tag)) {
          return new HeaderScaleDataComparisonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_scale_data_comparison_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSCALEDATACOMPARISONDETAILLIST: {
        if ("layout/header_scale_data_comparison_detail_list_0".equals(tag)) {
          return new HeaderScaleDataComparisonDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_scale_data_comparison_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBABYHOMEHISTORYADAPTER: {
        if ("layout/include_baby_home_history_adapter_0".equals(tag)) {
          return new IncludeBabyHomeHistoryAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_baby_home_history_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREPORTSHAREDPERSONALINFO: {
        if ("layout/include_report_shared_personal_info_0".equals(tag)) {
          return new IncludeReportSharedPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_report_shared_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADULTUSERMEASUREHISTORY: {
        if ("layout/item_adult_user_measure_history_0".equals(tag)) {
          return new ItemAdultUserMeasureHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adult_user_measure_history is invalid. Received: " + tag);
      }
      // Id 100, the highest id for which (id - 1) / 50 is 1, and the last case in this helper.
      case  LAYOUT_ITEMBABYHOMEHISTORYADAPTER: {
        if ("layout/item_baby_home_history_adapter_0".equals(tag)) {
          return new ItemBabyHomeHistoryAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baby_home_history_adapter is invalid. Received: " + tag);
      }
    }
    // Ids without a case here give null, which getDataBinder returns to its caller.
    return null;
  }

  /**
   * Same contract for internal ids 101 to 150. Example: item_trend_index is 131, and 130 / 50 = 2,
   * so getDataBinder passes it to this helper.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Fifty cases, ids 101 through 150, each returning a binding or throwing.
    switch(internalId) {
      case  LAYOUT_ITEMBABYUSERMEASUREHISTROY: {
        // The spelling histroy is part of the layout name; this literal and the
        // InnerLayoutIdLookup key must carry it identically, because the comparison is exact.
        if ("layout/item_baby_user_measure_histroy_0".equals(tag)) {
          return new ItemBabyUserMeasureHistroyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baby_user_measure_histroy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBODYCOMPOSITION: {
        if ("layout/item_body_composition_0".equals(tag)) {
          return new ItemBodyCompositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_body_composition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBODYCOMPOSITIONCOMPARE: {
        if ("layout/item_body_composition_compare_0".equals(tag)) {
          return new ItemBodyCompositionCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_body_composition_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBODYCOMPOSITIONMODE: {
        if ("layout/item_body_composition_mode_0".equals(tag)) {
          return new ItemBodyCompositionModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_body_composition_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGETHEME: {
        if ("layout/item_change_theme_0".equals(tag)) {
          return new ItemChangeThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATASOURCE: {
        if ("layout/item_data_source_0".equals(tag)) {
          return new ItemDataSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISTRIBUTIONRELATIONLIST: {
        if ("layout/item_distribution_relation_list_0".equals(tag)) {
          return new ItemDistributionRelationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distribution_relation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERADULTUSER: {
        if ("layout/item_footer_adult_user_0".equals(tag)) {
          return new ItemFooterAdultUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_adult_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOALMANAGERPAGE: {
        if ("layout/item_goal_manager_page_0".equals(tag)) {
          return new ItemGoalManagerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goal_manager_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERADULTUSER: {
        if ("layout/item_header_adult_user_0".equals(tag)) {
          return new ItemHeaderAdultUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_adult_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERBABYUSER: {
        if ("layout/item_header_baby_user_0".equals(tag)) {
          return new ItemHeaderBabyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_baby_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERREPORTSHARED: {
        if ("layout/item_header_report_shared_0".equals(tag)) {
          return new ItemHeaderReportSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_report_shared is invalid. Received: " + tag);
      }
      // Id 113, and (113 - 1) / 50 = 2 under integer division, which is why item_history_goals is
      // handled in this helper and not the previous one.
      case  LAYOUT_ITEMHISTORYGOALS: {
        if ("layout/item_history_goals_0".equals(tag)) {
          return new ItemHistoryGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEEPWEIGHTPROGRESS: {
        if ("layout/item_keep_weight_progress_0".equals(tag)) {
          return new ItemKeepWeightProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keep_weight_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEASUREUSERHISTORY: {
        if ("layout/item_measure_user_history_0".equals(tag)) {
          return new ItemMeasureUserHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_measure_user_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEASUREMENTREPORT: {
        if ("layout/item_measurement_report_0".equals(tag)) {
          return new ItemMeasurementReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_measurement_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTALLDATA: {
        if ("layout/item_report_all_data_0".equals(tag)) {
          return new ItemReportAllDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_all_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTCOMMON: {
        if ("layout/item_report_common_0".equals(tag)) {
          return new ItemReportCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTSHARED: {
        if ("layout/item_report_shared_0".equals(tag)) {
          return new ItemReportSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRMSBDISTRIBUTESLOT: {
        if ("layout/item_rmsb_distribute_slot_0".equals(tag)) {
          return new ItemRmsbDistributeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rmsb_distribute_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCALEDATABODYCOMPOSITIONRECOMMENDATIONS: {
        if ("layout/item_scale_data_body_composition_recommendations_0".equals(tag)) {
          return new ItemScaleDataBodyCompositionRecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scale_data_body_composition_recommendations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCALEDATACOMPARISON: {
        if ("layout/item_scale_data_comparison_0".equals(tag)) {
          return new ItemScaleDataComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scale_data_comparison is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCALEDATACOMPARISONDETAILLIST: {
        if ("layout/item_scale_data_comparison_detail_list_0".equals(tag)) {
          return new ItemScaleDataComparisonDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scale_data_comparison_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCALEDATADETAILINFO: {
        if ("layout/item_scale_data_detail_info_0".equals(tag)) {
          return new ItemScaleDataDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scale_data_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCALEDATADETAILNOINFO: {
        if ("layout/item_scale_data_detail_no_info_0".equals(tag)) {
          return new ItemScaleDataDetailNoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scale_data_detail_no_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCALEMEASUREGALLERY: {
        if ("layout/item_scale_measure_gallery_0".equals(tag)) {
          return new ItemScaleMeasureGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scale_measure_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCALEVERSIONGUIDE: {
        if ("layout/item_scale_version_guide_0".equals(tag)) {
          return new ItemScaleVersionGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scale_version_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTDATACOMPARED: {
        if ("layout/item_select_data_compared_0".equals(tag)) {
          return new ItemSelectDataComparedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_data_compared is invalid. Received: " + tag);
      }
      // Id 129. item_shared shares its prefix with other shared layouts, but the full literal must
      // match, so a tag such as the one for item_report_shared fails here.
      case  LAYOUT_ITEMSHARED: {
        if ("layout/item_shared_0".equals(tag)) {
          return new ItemSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHIRDPARTBODYCOMPOSITION: {
        if ("layout/item_third_part_body_composition_0".equals(tag)) {
          return new ItemThirdPartBodyCompositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_part_body_composition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINDEX: {
        if ("layout/item_trend_index_0".equals(tag)) {
          return new ItemTrendIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHINGREMINDER: {
        if ("layout/item_weighing_reminder_0".equals(tag)) {
          return new ItemWeighingReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weighing_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTORFATFORGOALMANAGER: {
        if ("layout/item_weight_or_fat_for_goal_manager_0".equals(tag)) {
          return new ItemWeightOrFatForGoalManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_or_fat_for_goal_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFIDATA: {
        if ("layout/item_wifi_data_0".equals(tag)) {
          return new ItemWifiDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYVIEWFORGOALMANAGERPAGE: {
        if ("layout/layout_empty_view_for_goal_manager_page_0".equals(tag)) {
          return new LayoutEmptyViewForGoalManagerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view_for_goal_manager_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTDECLINEANIMATIONVIEW: {
        if ("layout/layout_goal_completed_details_chart_decline_animation_view_0".equals(tag)) {
          return new LayoutGoalCompletedDetailsChartDeclineAnimationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_completed_details_chart_decline_animation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTDECLINEVIEW: {
        if ("layout/layout_goal_completed_details_chart_decline_view_0".equals(tag)) {
          return new LayoutGoalCompletedDetailsChartDeclineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_completed_details_chart_decline_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTUPANIMATIONVIEW: {
        if ("layout/layout_goal_completed_details_chart_up_animation_view_0".equals(tag)) {
          return new LayoutGoalCompletedDetailsChartUpAnimationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_completed_details_chart_up_animation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOALCOMPLETEDDETAILSCHARTUPVIEW: {
        if ("layout/layout_goal_completed_details_chart_up_view_0".equals(tag)) {
          return new LayoutGoalCompletedDetailsChartUpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_completed_details_chart_up_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOALCOMPLETEDSHARECHARTDECLINEVIEW: {
        if ("layout/layout_goal_completed_share_chart_decline_view_0".equals(tag)) {
          return new LayoutGoalCompletedShareChartDeclineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_completed_share_chart_decline_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOALCOMPLETEDSHARECHARTUPVIEW: {
        if ("layout/layout_goal_completed_share_chart_up_view_0".equals(tag)) {
          return new LayoutGoalCompletedShareChartUpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_completed_share_chart_up_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOALPROGRESS: {
        if ("layout/layout_goal_progress_0".equals(tag)) {
          return new LayoutGoalProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCALEDATACOMPLIANT: {
        if ("layout/layout_scale_data_compliant_0".equals(tag)) {
          return new LayoutScaleDataCompliantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scale_data_compliant is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCALEDATADETAILINFO: {
        if ("layout/layout_scale_data_detail_info_0".equals(tag)) {
          return new LayoutScaleDataDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scale_data_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCALEDATANOINFO: {
        if ("layout/layout_scale_data_no_info_0".equals(tag)) {
          return new LayoutScaleDataNoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scale_data_no_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCALEDATARECOMMENDATION: {
        if ("layout/layout_scale_data_recommendation_0".equals(tag)) {
          return new LayoutScaleDataRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scale_data_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCALEDATAREMARK: {
        if ("layout/layout_scale_data_remark_0".equals(tag)) {
          return new LayoutScaleDataRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scale_data_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCALEDATASUBSTANDARD: {
        if ("layout/layout_scale_data_substandard_0".equals(tag)) {
          return new LayoutScaleDataSubstandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scale_data_substandard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETREMINDERTIP: {
        if ("layout/layout_set_reminder_tip_0".equals(tag)) {
          return new LayoutSetReminderTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_reminder_tip is invalid. Received: " + tag);
      }
      // Id 150, the last case in this helper; id 151 belongs to internalGetViewDataBinding3.
      case  LAYOUT_LAYOUTSHARESCALEDATADETAILINFO: {
        if ("layout/layout_share_scale_data_detail_info_0".equals(tag)) {
          return new LayoutShareScaleDataDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_scale_data_detail_info is invalid. Received: " + tag);
      }
    }
    // Ids without a case in this switch give null, passed on unchanged by getDataBinder.
    return null;
  }

  /**
   * Same contract for internal ids 151–173. Ids up to 200 also reach this helper through the
   * bucket arithmetic, so new cases up to that limit belong here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This switch has 23 cases, ids 151 through 173, each returning a binding or throwing.
    switch(internalId) {
      // Id 151 opens the last bucket; its neighbour at 150 is handled by helper 2.
      case  LAYOUT_LAYOUTSHARETHIRDSCALEDATADETAILINFO: {
        if ("layout/layout_share_third_scale_data_detail_info_0".equals(tag)) {
          return new LayoutShareThirdScaleDataDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_third_scale_data_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTHIRDSCALEDATADETAILINFO: {
        if ("layout/layout_third_scale_data_detail_info_0".equals(tag)) {
          return new LayoutThirdScaleDataDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_third_scale_data_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEIGHTMILESTONE: {
        if ("layout/layout_weight_milestone_0".equals(tag)) {
          return new LayoutWeightMilestoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weight_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_SCALEDATACOMPARISONDETAILSHARED: {
        if ("layout/scale_data_comparison_detail_shared_0".equals(tag)) {
          return new ScaleDataComparisonDetailSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scale_data_comparison_detail_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLEHEADERSCALEDATACOMPARISONDETAILLIST: {
        if ("layout/table_header_scale_data_comparison_detail_list_0".equals(tag)) {
          return new TableHeaderScaleDataComparisonDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_header_scale_data_comparison_detail_list is invalid. Received: " + tag);
      }
      // Id 156, the first case of the second sorted run of layout names.
      case  LAYOUT_ACTIVITYBODYFATSETTING: {
        if ("layout/activity_body_fat_setting_0".equals(tag)) {
          return new ActivityBodyFatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYSCALESBABYHISTORYACTIVITIY: {
        if ("layout/activity_body_scales_baby_history_activitiy_0".equals(tag)) {
          return new ActivityBodyScalesBabyHistoryActivitiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_scales_baby_history_activitiy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRENDSELECTEDDATA: {
        if ("layout/activity_trend_selected_data_0".equals(tag)) {
          return new ActivityTrendSelectedDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_selected_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATAALLOCATION: {
        if ("layout/dialog_data_allocation_0".equals(tag)) {
          return new DialogDataAllocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_allocation is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEALLDATAINDEXTOP: {
        if ("layout/include_all_data_index_top_0".equals(tag)) {
          return new IncludeAllDataIndexTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_all_data_index_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWVERSIONGUIDE: {
        if ("layout/item_new_version_guide_0".equals(tag)) {
          return new ItemNewVersionGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_version_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWVERSIONGUIDECHILD: {
        if ("layout/item_new_version_guide_child_0".equals(tag)) {
          return new ItemNewVersionGuideChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_version_guide_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFIUSER: {
        if ("layout/item_wifi_user_0".equals(tag)) {
          return new ItemWifiUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOALCOMPLETEDDETAILSDECLINEVIEW: {
        if ("layout/layout_goal_completed_details_decline_view_0".equals(tag)) {
          return new LayoutGoalCompletedDetailsDeclineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_completed_details_decline_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOALCOMPLETEDDETAILSUPVIEW: {
        if ("layout/layout_goal_completed_details_up_view_0".equals(tag)) {
          return new LayoutGoalCompletedDetailsUpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_completed_details_up_view is invalid. Received: " + tag);
      }
      // Id 168, the first case of the ids 168 to 172.
      case  LAYOUT_ACTIVITYBODYSCALESBABYTREND: {
        if ("layout/activity_body_scales_baby_trend_0".equals(tag)) {
          return new ActivityBodyScalesBabyTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_scales_baby_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOALMANAGEREXCITATION: {
        if ("layout/item_goal_manager_excitation_0".equals(tag)) {
          return new ItemGoalManagerExcitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goal_manager_excitation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMILESTONEACHIEVEDDECLINEVIEW: {
        if ("layout/layout_milestone_achieved_decline_view_0".equals(tag)) {
          return new LayoutMilestoneAchievedDeclineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_milestone_achieved_decline_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMILESTONEACHIEVEDUPVIEW: {
        if ("layout/layout_milestone_achieved_up_view_0".equals(tag)) {
          return new LayoutMilestoneAchievedUpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_milestone_achieved_up_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOALSETTINGTOPCOMMON: {
        if ("layout/view_goal_setting_top_common_0".equals(tag)) {
          return new ViewGoalSettingTopCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goal_setting_top_common is invalid. Received: " + tag);
      }
      // Id 173, the highest in use; a case for a new id 174 would go in this same switch, since
      // (174 - 1) / 50 = 3.
      case  LAYOUT_ACTIVITYUPDATEINFOBODYSCALE: {
        if ("layout/activity_update_info_body_scale_0".equals(tag)) {
          return new ActivityUpdateInfoBodyScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_info_body_scale is invalid. Received: " + tag);
      }
    }
    // Reached for ids 173–200 if they are added to the lookup without a case here, which makes
    // getDataBinder return null for them.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. Returns null when layoutId is not one
   * of this module's 173 layouts, throws RuntimeException when the root view has no tag, and
   * otherwise hands off to exactly one helper, which either builds the binding or throws
   * IllegalArgumentException on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the R.layout resource id into the compact 1–173 numbering used by the case labels
    // and the bucket arithmetic below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, and every stored value is 1 or more, so this
    // test means the layout belongs to this module. An unknown layout skips the tag check
    // completely, so a tagless view of such a layout gets null instead of an exception.
    if(localizedLayoutId > 0) {
      // Read once here and passed to the helper, which compares it without reading the view again.
      final Object tag = view.getTag();
      // Checked before a bucket is chosen, so every helper can treat the tag as non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the helper that holds the case for this internal id. (id - 1) / 50 gives 0 for ids
      // 1–50, 1 for 51–100, 2 for 101–150 and 3 for 151–173. For example, id 97 gives 96 / 50 = 1
      // and goes to internalGetViewDataBinding1, and id 150 gives 149 / 50 = 2. Put a new id's
      // case in the helper this arithmetic selects, or it will never be reached. Ids up to 200
      // still map to case 3. Id 201 or higher matches no case and falls through to the null
      // return.
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0, ids 1 to 50; for id 13, (13 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1, ids 51 to 100; for id 51, 50 / 50 = 1, and for id 100, 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2, ids 101 to 150; for id 101, 100 / 50 = 2, and for id 150, 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Internal ids 151–200, of which only 151–173 are in use.
        case 3: {
          // The last bucket holds seventeen layouts.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts outside this module, and for any internal id whose bucket value has no
    // case in the switch above.
    return null;
  }

  /**
   * Variant for a layout with several root views. It returns null for a null or empty array,
   * checks for a tag on the first root only when the layout belongs to this module, and returns
   * null on every path that does not throw, so none of these 173 layouts gets a binding through
   * this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before the lookup means views[0] below is never read from an empty array, which
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion from R.layout id to internal id as the single-view method; 0 means the
    // layout is not in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id. It returns the resource id, not the
   * internal 1 to 173 number, so the result can be passed as layoutId to getDataBinder. Example:
   * "layout/item_wifi_user_0" gives R.layout.item_wifi_user, which INTERNAL_LAYOUT_ID_LOOKUP then
   * turns into 165.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would also give null for it, so the result is the same 0
    // either way; returning here avoids initialising InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first call here runs InnerLayoutIdLookup's static block, which builds all 173 entries
    // once. The match is exact and case-sensitive, so a tag with any change in text or letter case
    // is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag that is not found is
    // turned into 0 explicitly; 0 is this method's value for not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR variable id: ids 0 to 43 map to the strings in InnerBrLookup, for example 10 to
   * "data" and 23 to "model". Any other id gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup and fills its 44 entries; later calls only
    // read them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on. A new list and new mapper instances are
   * created on every call, so a caller can keep or change the result without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper is added first; the list keeps the order of these add
    // calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Each of these mappers covers its own module's layouts. Layouts from those modules have no
    // entry in INTERNAL_LAYOUT_ID_LOOKUP, so this class's getDataBinder returns null for them.
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.member.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the BR name table is built only when convertBrIdToString first runs. Java
   * initialises a nested static class on first use of its field, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 44 matches the 44 puts, ids 0 through 43 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0 is the special name "_all". Ids 1 to 43 each map to one variable name, sorted by
      // character code, so for example "modeState" comes before "model" because an upper-case
      // letter sorts first.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "avm");
      sKeys.put(3, "bean");
      sKeys.put(4, "bodyFatScaleHomeVM");
      sKeys.put(5, "closeNotificationTipListener");
      sKeys.put(6, "compareAdapter");
      sKeys.put(7, "comparedModel");
      sKeys.put(8, "config");
      sKeys.put(9, "controlAdapter");
      // Id 10 is the one traced at convertBrIdToString: a lookup for 10 returns "data".
      sKeys.put(10, "data");
      sKeys.put(11, "desc");
      sKeys.put(12, "detailsShowBean");
      sKeys.put(13, "deviceViewModel");
      sKeys.put(14, "editListener");
      sKeys.put(15, "emptyMessage");
      sKeys.put(16, "generalData");
      sKeys.put(17, "goalProgressColors");
      sKeys.put(18, "historyTitle");
      sKeys.put(19, "icon");
      sKeys.put(20, "measureModel");
      sKeys.put(21, "milestoneViewData");
      sKeys.put(22, "modeState");
      sKeys.put(23, "model");
      sKeys.put(24, "mulTitle");
      sKeys.put(25, "myDeviceAdapter");
      sKeys.put(26, "normalModel");
      sKeys.put(27, "notificationTip");
      sKeys.put(28, "onClickListener");
      sKeys.put(29, "onClickSetGoalListener");
      sKeys.put(30, "reportMulTitle");
      sKeys.put(31, "sharedAdapter");
      sKeys.put(32, "showContent");
      sKeys.put(33, "showNotificationTip");
      sKeys.put(34, "showReminderTip");
      sKeys.put(35, "showSourceTitle");
      sKeys.put(36, "state");
      sKeys.put(37, "tftUpModel");
      sKeys.put(38, "tftUpdateViewModel");
      sKeys.put(39, "time");
      sKeys.put(40, "title");
      sKeys.put(41, "titleAdapter");
      sKeys.put(42, "titleBean");
      // Id 43 is the last entry; an id of 44 or more gives null from convertBrIdToString.
      sKeys.put(43, "uiViewModel");
    }
  }

  /**
   * Holder class for getLayoutId. Like InnerBrLookup, its 173 strings are only built the first
   * time a tag lookup runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, the same 173 layouts that INTERNAL_LAYOUT_ID_LOOKUP holds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(173);

    static {
      // Keys are the same tag strings the helper cases compare against, and values are R.layout
      // ids, so a key here and its case literal must change together. With initial capacity 173
      // and the default load factor 0.75, HashMap rounds its table up to 256 buckets, whose resize
      // threshold of 192 is above the 173 entries, so these puts never cause a resize.
      sKeys.put("layout/activity_add_manully_0", com.tormenix.bodyscale.R.layout.activity_add_manully);
      sKeys.put("layout/activity_adult_user_measure_history_0", com.tormenix.bodyscale.R.layout.activity_adult_user_measure_history);
      sKeys.put("layout/activity_baby_user_history_0", com.tormenix.bodyscale.R.layout.activity_baby_user_history);
      sKeys.put("layout/activity_baby_user_measure_history_0", com.tormenix.bodyscale.R.layout.activity_baby_user_measure_history);
      sKeys.put("layout/activity_body_fat_carrier_0", com.tormenix.bodyscale.R.layout.activity_body_fat_carrier);
      sKeys.put("layout/activity_body_fat_scale_carrier_0", com.tormenix.bodyscale.R.layout.activity_body_fat_scale_carrier);
      sKeys.put("layout/activity_body_fat_scale_detail_carrier_0", com.tormenix.bodyscale.R.layout.activity_body_fat_scale_detail_carrier);
      sKeys.put("layout/activity_body_fat_scale_home_0", com.tormenix.bodyscale.R.layout.activity_body_fat_scale_home);
      sKeys.put("layout/activity_body_scale_faq_0", com.tormenix.bodyscale.R.layout.activity_body_scale_faq);
      sKeys.put("layout/activity_body_scale_system_video_0", com.tormenix.bodyscale.R.layout.activity_body_scale_system_video);
      sKeys.put("layout/activity_body_scale_unit_set_0", com.tormenix.bodyscale.R.layout.activity_body_scale_unit_set);
      sKeys.put("layout/activity_body_scales_baby_add_manully_0", com.tormenix.bodyscale.R.layout.activity_body_scales_baby_add_manully);
      sKeys.put("layout/activity_claim_0", com.tormenix.bodyscale.R.layout.activity_claim);
      sKeys.put("layout/activity_compared_detail_0", com.tormenix.bodyscale.R.layout.activity_compared_detail);
      sKeys.put("layout/activity_export_data_0", com.tormenix.bodyscale.R.layout.activity_export_data);
      sKeys.put("layout/activity_full_web_0", com.tormenix.bodyscale.R.layout.activity_full_web);
      sKeys.put("layout/activity_goal_setting_carrier_0", com.tormenix.bodyscale.R.layout.activity_goal_setting_carrier);
      sKeys.put("layout/activity_measure_tip_0", com.tormenix.bodyscale.R.layout.activity_measure_tip);
      sKeys.put("layout/activity_measure_user_history_0", com.tormenix.bodyscale.R.layout.activity_measure_user_history);
      sKeys.put("layout/activity_measure_user_trend_0", com.tormenix.bodyscale.R.layout.activity_measure_user_trend);
      sKeys.put("layout/activity_measure_voice_0", com.tormenix.bodyscale.R.layout.activity_measure_voice);
      sKeys.put("layout/activity_measurement_report_0", com.tormenix.bodyscale.R.layout.activity_measurement_report);
      sKeys.put("layout/activity_new_version_guide_0", com.tormenix.bodyscale.R.layout.activity_new_version_guide);
      sKeys.put("layout/activity_remarks_0", com.tormenix.bodyscale.R.layout.activity_remarks);
      sKeys.put("layout/activity_rmsb_choose_active_user_slot_0", com.tormenix.bodyscale.R.layout.activity_rmsb_choose_active_user_slot);
      sKeys.put("layout/activity_rmsb_distribution_relation_0", com.tormenix.bodyscale.R.layout.activity_rmsb_distribution_relation);
      sKeys.put("layout/activity_scale_data_comparison_0", com.tormenix.bodyscale.R.layout.activity_scale_data_comparison);
      sKeys.put("layout/activity_scale_measure_0", com.tormenix.bodyscale.R.layout.activity_scale_measure);
      sKeys.put("layout/activity_select_data_0", com.tormenix.bodyscale.R.layout.activity_select_data);
      sKeys.put("layout/activity_update_target_0", com.tormenix.bodyscale.R.layout.activity_update_target);
      sKeys.put("layout/activity_vocie_0", com.tormenix.bodyscale.R.layout.activity_vocie);
      sKeys.put("layout/dialog_achieve_fat_goal_0", com.tormenix.bodyscale.R.layout.dialog_achieve_fat_goal);
      sKeys.put("layout/dialog_achieve_goal_0", com.tormenix.bodyscale.R.layout.dialog_achieve_goal);
      sKeys.put("layout/dialog_baby_holding_measure_0", com.tormenix.bodyscale.R.layout.dialog_baby_holding_measure);
      sKeys.put("layout/dialog_body_composition_state_0", com.tormenix.bodyscale.R.layout.dialog_body_composition_state);
      sKeys.put("layout/dialog_data_sources_0", com.tormenix.bodyscale.R.layout.dialog_data_sources);
      sKeys.put("layout/dialog_delete_reminder_0", com.tormenix.bodyscale.R.layout.dialog_delete_reminder);
      sKeys.put("layout/dialog_device_connect_tip_0", com.tormenix.bodyscale.R.layout.dialog_device_connect_tip);
      sKeys.put("layout/dialog_device_disconnected_0", com.tormenix.bodyscale.R.layout.dialog_device_disconnected);
      sKeys.put("layout/dialog_device_firmware_update_0", com.tormenix.bodyscale.R.layout.dialog_device_firmware_update);
      sKeys.put("layout/dialog_device_not_connect_tip_0", com.tormenix.bodyscale.R.layout.dialog_device_not_connect_tip);
      sKeys.put("layout/dialog_different_weight_0", com.tormenix.bodyscale.R.layout.dialog_different_weight);
      sKeys.put("layout/dialog_distribute_slot_0", com.tormenix.bodyscale.R.layout.dialog_distribute_slot);
      sKeys.put("layout/dialog_goal_setting_guide_0", com.tormenix.bodyscale.R.layout.dialog_goal_setting_guide);
      sKeys.put("layout/dialog_milestone_achieved_0", com.tormenix.bodyscale.R.layout.dialog_milestone_achieved);
      sKeys.put("layout/dialog_no_measure_fat_data_0", com.tormenix.bodyscale.R.layout.dialog_no_measure_fat_data);
      sKeys.put("layout/dialog_reminder_question_0", com.tormenix.bodyscale.R.layout.dialog_reminder_question);
      sKeys.put("layout/dialog_scale_ble_state_0", com.tormenix.bodyscale.R.layout.dialog_scale_ble_state);
      sKeys.put("layout/dialog_scale_data_differs_too_much_0", com.tormenix.bodyscale.R.layout.dialog_scale_data_differs_too_much);
      sKeys.put("layout/dialog_set_reminder_0", com.tormenix.bodyscale.R.layout.dialog_set_reminder);
      sKeys.put("layout/dialog_set_wifi_tips_0", com.tormenix.bodyscale.R.layout.dialog_set_wifi_tips);
      sKeys.put("layout/dialog_setting_change_tip_0", com.tormenix.bodyscale.R.layout.dialog_setting_change_tip);
      sKeys.put("layout/dialog_target_completed_0", com.tormenix.bodyscale.R.layout.dialog_target_completed);
      sKeys.put("layout/dialog_tip_common_style_0", com.tormenix.bodyscale.R.layout.dialog_tip_common_style);
      sKeys.put("layout/dialog_weight_differs_too_much_0", com.tormenix.bodyscale.R.layout.dialog_weight_differs_too_much);
      sKeys.put("layout/footer_body_scale_issue_claim_0", com.tormenix.bodyscale.R.layout.footer_body_scale_issue_claim);
      sKeys.put("layout/fragment_adult_user_home_0", com.tormenix.bodyscale.R.layout.fragment_adult_user_home);
      sKeys.put("layout/fragment_adult_user_manual_input_0", com.tormenix.bodyscale.R.layout.fragment_adult_user_manual_input);
      sKeys.put("layout/fragment_allocated_data_0", com.tormenix.bodyscale.R.layout.fragment_allocated_data);
      sKeys.put("layout/fragment_ambient_light_0", com.tormenix.bodyscale.R.layout.fragment_ambient_light);
      sKeys.put("layout/fragment_baby_measure_0", com.tormenix.bodyscale.R.layout.fragment_baby_measure);
      sKeys.put("layout/fragment_baby_user_home_0", com.tormenix.bodyscale.R.layout.fragment_baby_user_home);
      sKeys.put("layout/fragment_baby_user_manual_input_0", com.tormenix.bodyscale.R.layout.fragment_baby_user_manual_input);
      sKeys.put("layout/fragment_body_fat_goal_0", com.tormenix.bodyscale.R.layout.fragment_body_fat_goal);
      sKeys.put("layout/fragment_body_fat_setting_0", com.tormenix.bodyscale.R.layout.fragment_body_fat_setting);
      sKeys.put("layout/fragment_body_fat_settings_0", com.tormenix.bodyscale.R.layout.fragment_body_fat_settings);
      sKeys.put("layout/fragment_buzzer_0", com.tormenix.bodyscale.R.layout.fragment_buzzer);
      sKeys.put("layout/fragment_change_theme_0", com.tormenix.bodyscale.R.layout.fragment_change_theme);
      sKeys.put("layout/fragment_claim_data_0", com.tormenix.bodyscale.R.layout.fragment_claim_data);
      sKeys.put("layout/fragment_claim_user_0", com.tormenix.bodyscale.R.layout.fragment_claim_user);
      sKeys.put("layout/fragment_colorful_setting_0", com.tormenix.bodyscale.R.layout.fragment_colorful_setting);
      sKeys.put("layout/fragment_device_settings_0", com.tormenix.bodyscale.R.layout.fragment_device_settings);
      sKeys.put("layout/fragment_export_data_0", com.tormenix.bodyscale.R.layout.fragment_export_data);
      sKeys.put("layout/fragment_goal_completed_0", com.tormenix.bodyscale.R.layout.fragment_goal_completed);
      sKeys.put("layout/fragment_goal_completed_animation_0", com.tormenix.bodyscale.R.layout.fragment_goal_completed_animation);
      sKeys.put("layout/fragment_goal_completed_shared_0", com.tormenix.bodyscale.R.layout.fragment_goal_completed_shared);
      sKeys.put("layout/fragment_history_goals_0", com.tormenix.bodyscale.R.layout.fragment_history_goals);
      sKeys.put("layout/fragment_judgement_switch_0", com.tormenix.bodyscale.R.layout.fragment_judgement_switch);
      sKeys.put("layout/fragment_measurement_detail_0", com.tormenix.bodyscale.R.layout.fragment_measurement_detail);
      sKeys.put("layout/fragment_measurement_report_0", com.tormenix.bodyscale.R.layout.fragment_measurement_report);
      sKeys.put("layout/fragment_measuring_color_0", com.tormenix.bodyscale.R.layout.fragment_measuring_color);
      sKeys.put("layout/fragment_more_color_0", com.tormenix.bodyscale.R.layout.fragment_more_color);
      sKeys.put("layout/fragment_remark_edit_0", com.tormenix.bodyscale.R.layout.fragment_remark_edit);
      sKeys.put("layout/fragment_reminder_0", com.tormenix.bodyscale.R.layout.fragment_reminder);
      sKeys.put("layout/fragment_replenish_goal_0", com.tormenix.bodyscale.R.layout.fragment_replenish_goal);
      sKeys.put("layout/fragment_scale_data_comparison_detail_0", com.tormenix.bodyscale.R.layout.fragment_scale_data_comparison_detail);
      sKeys.put("layout/fragment_select_data_compared_0", com.tormenix.bodyscale.R.layout.fragment_select_data_compared);
      sKeys.put("layout/fragment_select_member_0", com.tormenix.bodyscale.R.layout.fragment_select_member);
      sKeys.put("layout/fragment_third_part_detail_0", com.tormenix.bodyscale.R.layout.fragment_third_part_detail);
      sKeys.put("layout/fragment_upgrade_to_new_version_0", com.tormenix.bodyscale.R.layout.fragment_upgrade_to_new_version);
      sKeys.put("layout/fragment_user_measure_0", com.tormenix.bodyscale.R.layout.fragment_user_measure);
      sKeys.put("layout/fragment_voice_control_0", com.tormenix.bodyscale.R.layout.fragment_voice_control);
      sKeys.put("layout/fragment_weighing_reminder_0", com.tormenix.bodyscale.R.layout.fragment_weighing_reminder);
      // The key keeps the layout name goal_manager_fragment as it stands, so a view tagged with it
      // resolves to the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to 94.
      sKeys.put("layout/goal_manager_fragment_0", com.tormenix.bodyscale.R.layout.goal_manager_fragment);
      sKeys.put("layout/header_scale_data_comparison_detail_0", com.tormenix.bodyscale.R.layout.header_scale_data_comparison_detail);
      sKeys.put("layout/header_scale_data_comparison_detail_list_0", com.tormenix.bodyscale.R.layout.header_scale_data_comparison_detail_list);
      sKeys.put("layout/include_baby_home_history_adapter_0", com.tormenix.bodyscale.R.layout.include_baby_home_history_adapter);
      sKeys.put("layout/include_report_shared_personal_info_0", com.tormenix.bodyscale.R.layout.include_report_shared_personal_info);
      sKeys.put("layout/item_adult_user_measure_history_0", com.tormenix.bodyscale.R.layout.item_adult_user_measure_history);
      sKeys.put("layout/item_baby_home_history_adapter_0", com.tormenix.bodyscale.R.layout.item_baby_home_history_adapter);
      sKeys.put("layout/item_baby_user_measure_histroy_0", com.tormenix.bodyscale.R.layout.item_baby_user_measure_histroy);
      sKeys.put("layout/item_body_composition_0", com.tormenix.bodyscale.R.layout.item_body_composition);
      sKeys.put("layout/item_body_composition_compare_0", com.tormenix.bodyscale.R.layout.item_body_composition_compare);
      sKeys.put("layout/item_body_composition_mode_0", com.tormenix.bodyscale.R.layout.item_body_composition_mode);
      sKeys.put("layout/item_change_theme_0", com.tormenix.bodyscale.R.layout.item_change_theme);
      sKeys.put("layout/item_data_source_0", com.tormenix.bodyscale.R.layout.item_data_source);
      sKeys.put("layout/item_distribution_relation_list_0", com.tormenix.bodyscale.R.layout.item_distribution_relation_list);
      sKeys.put("layout/item_footer_adult_user_0", com.tormenix.bodyscale.R.layout.item_footer_adult_user);
      sKeys.put("layout/item_goal_manager_page_0", com.tormenix.bodyscale.R.layout.item_goal_manager_page);
      sKeys.put("layout/item_header_adult_user_0", com.tormenix.bodyscale.R.layout.item_header_adult_user);
      sKeys.put("layout/item_header_baby_user_0", com.tormenix.bodyscale.R.layout.item_header_baby_user);
      sKeys.put("layout/item_header_report_shared_0", com.tormenix.bodyscale.R.layout.item_header_report_shared);
      sKeys.put("layout/item_history_goals_0", com.tormenix.bodyscale.R.layout.item_history_goals);
      sKeys.put("layout/item_keep_weight_progress_0", com.tormenix.bodyscale.R.layout.item_keep_weight_progress);
      sKeys.put("layout/item_measure_user_history_0", com.tormenix.bodyscale.R.layout.item_measure_user_history);
      sKeys.put("layout/item_measurement_report_0", com.tormenix.bodyscale.R.layout.item_measurement_report);
      sKeys.put("layout/item_report_all_data_0", com.tormenix.bodyscale.R.layout.item_report_all_data);
      sKeys.put("layout/item_report_common_0", com.tormenix.bodyscale.R.layout.item_report_common);
      sKeys.put("layout/item_report_shared_0", com.tormenix.bodyscale.R.layout.item_report_shared);
      sKeys.put("layout/item_rmsb_distribute_slot_0", com.tormenix.bodyscale.R.layout.item_rmsb_distribute_slot);
      sKeys.put("layout/item_scale_data_body_composition_recommendations_0", com.tormenix.bodyscale.R.layout.item_scale_data_body_composition_recommendations);
      sKeys.put("layout/item_scale_data_comparison_0", com.tormenix.bodyscale.R.layout.item_scale_data_comparison);
      sKeys.put("layout/item_scale_data_comparison_detail_list_0", com.tormenix.bodyscale.R.layout.item_scale_data_comparison_detail_list);
      sKeys.put("layout/item_scale_data_detail_info_0", com.tormenix.bodyscale.R.layout.item_scale_data_detail_info);
      sKeys.put("layout/item_scale_data_detail_no_info_0", com.tormenix.bodyscale.R.layout.item_scale_data_detail_no_info);
      sKeys.put("layout/item_scale_measure_gallery_0", com.tormenix.bodyscale.R.layout.item_scale_measure_gallery);
      sKeys.put("layout/item_scale_version_guide_0", com.tormenix.bodyscale.R.layout.item_scale_version_guide);
      sKeys.put("layout/item_select_data_compared_0", com.tormenix.bodyscale.R.layout.item_select_data_compared);
      sKeys.put("layout/item_shared_0", com.tormenix.bodyscale.R.layout.item_shared);
      sKeys.put("layout/item_third_part_body_composition_0", com.tormenix.bodyscale.R.layout.item_third_part_body_composition);
      sKeys.put("layout/item_trend_index_0", com.tormenix.bodyscale.R.layout.item_trend_index);
      sKeys.put("layout/item_weighing_reminder_0", com.tormenix.bodyscale.R.layout.item_weighing_reminder);
      sKeys.put("layout/item_weight_or_fat_for_goal_manager_0", com.tormenix.bodyscale.R.layout.item_weight_or_fat_for_goal_manager);
      sKeys.put("layout/item_wifi_data_0", com.tormenix.bodyscale.R.layout.item_wifi_data);
      sKeys.put("layout/layout_empty_view_for_goal_manager_page_0", com.tormenix.bodyscale.R.layout.layout_empty_view_for_goal_manager_page);
      sKeys.put("layout/layout_goal_completed_details_chart_decline_animation_view_0", com.tormenix.bodyscale.R.layout.layout_goal_completed_details_chart_decline_animation_view);
      sKeys.put("layout/layout_goal_completed_details_chart_decline_view_0", com.tormenix.bodyscale.R.layout.layout_goal_completed_details_chart_decline_view);
      sKeys.put("layout/layout_goal_completed_details_chart_up_animation_view_0", com.tormenix.bodyscale.R.layout.layout_goal_completed_details_chart_up_animation_view);
      sKeys.put("layout/layout_goal_completed_details_chart_up_view_0", com.tormenix.bodyscale.R.layout.layout_goal_completed_details_chart_up_view);
      sKeys.put("layout/layout_goal_completed_share_chart_decline_view_0", com.tormenix.bodyscale.R.layout.layout_goal_completed_share_chart_decline_view);
      sKeys.put("layout/layout_goal_completed_share_chart_up_view_0", com.tormenix.bodyscale.R.layout.layout_goal_completed_share_chart_up_view);
      sKeys.put("layout/layout_goal_progress_0", com.tormenix.bodyscale.R.layout.layout_goal_progress);
      sKeys.put("layout/layout_scale_data_compliant_0", com.tormenix.bodyscale.R.layout.layout_scale_data_compliant);
      sKeys.put("layout/layout_scale_data_detail_info_0", com.tormenix.bodyscale.R.layout.layout_scale_data_detail_info);
      sKeys.put("layout/layout_scale_data_no_info_0", com.tormenix.bodyscale.R.layout.layout_scale_data_no_info);
      sKeys.put("layout/layout_scale_data_recommendation_0", com.tormenix.bodyscale.R.layout.layout_scale_data_recommendation);
      sKeys.put("layout/layout_scale_data_remark_0", com.tormenix.bodyscale.R.layout.layout_scale_data_remark);
      sKeys.put("layout/layout_scale_data_substandard_0", com.tormenix.bodyscale.R.layout.layout_scale_data_substandard);
      sKeys.put("layout/layout_set_reminder_tip_0", com.tormenix.bodyscale.R.layout.layout_set_reminder_tip);
      sKeys.put("layout/layout_share_scale_data_detail_info_0", com.tormenix.bodyscale.R.layout.layout_share_scale_data_detail_info);
      sKeys.put("layout/layout_share_third_scale_data_detail_info_0", com.tormenix.bodyscale.R.layout.layout_share_third_scale_data_detail_info);
      sKeys.put("layout/layout_third_scale_data_detail_info_0", com.tormenix.bodyscale.R.layout.layout_third_scale_data_detail_info);
      sKeys.put("layout/layout_weight_milestone_0", com.tormenix.bodyscale.R.layout.layout_weight_milestone);
      sKeys.put("layout/scale_data_comparison_detail_shared_0", com.tormenix.bodyscale.R.layout.scale_data_comparison_detail_shared);
      sKeys.put("layout/table_header_scale_data_comparison_detail_list_0", com.tormenix.bodyscale.R.layout.table_header_scale_data_comparison_detail_list);
      // First key of the run whose internal ids start at 156; the order of puts in a HashMap does
      // not affect lookups, so this order only mirrors the other tables.
      sKeys.put("layout/activity_body_fat_setting_0", com.tormenix.bodyscale.R.layout.activity_body_fat_setting);
      sKeys.put("layout/activity_body_scales_baby_history_activitiy_0", com.tormenix.bodyscale.R.layout.activity_body_scales_baby_history_activitiy);
      sKeys.put("layout/activity_history_0", com.tormenix.bodyscale.R.layout.activity_history);
      sKeys.put("layout/activity_member_0", com.tormenix.bodyscale.R.layout.activity_member);
      sKeys.put("layout/activity_trend_selected_data_0", com.tormenix.bodyscale.R.layout.activity_trend_selected_data);
      sKeys.put("layout/dialog_data_allocation_0", com.tormenix.bodyscale.R.layout.dialog_data_allocation);
      sKeys.put("layout/include_all_data_index_top_0", com.tormenix.bodyscale.R.layout.include_all_data_index_top);
      sKeys.put("layout/item_new_version_guide_0", com.tormenix.bodyscale.R.layout.item_new_version_guide);
      sKeys.put("layout/item_new_version_guide_child_0", com.tormenix.bodyscale.R.layout.item_new_version_guide_child);
      sKeys.put("layout/item_wifi_user_0", com.tormenix.bodyscale.R.layout.item_wifi_user);
      sKeys.put("layout/layout_goal_completed_details_decline_view_0", com.tormenix.bodyscale.R.layout.layout_goal_completed_details_decline_view);
      sKeys.put("layout/layout_goal_completed_details_up_view_0", com.tormenix.bodyscale.R.layout.layout_goal_completed_details_up_view);
      sKeys.put("layout/activity_body_scales_baby_trend_0", com.tormenix.bodyscale.R.layout.activity_body_scales_baby_trend);
      sKeys.put("layout/item_goal_manager_excitation_0", com.tormenix.bodyscale.R.layout.item_goal_manager_excitation);
      sKeys.put("layout/layout_milestone_achieved_decline_view_0", com.tormenix.bodyscale.R.layout.layout_milestone_achieved_decline_view);
      sKeys.put("layout/layout_milestone_achieved_up_view_0", com.tormenix.bodyscale.R.layout.layout_milestone_achieved_up_view);
      sKeys.put("layout/view_goal_setting_top_common_0", com.tormenix.bodyscale.R.layout.view_goal_setting_top_common);
      // Last of the 173 keys. A duplicate key would overwrite the earlier value and leave the map
      // with fewer entries than there are layouts, so one tag would no longer resolve.
      sKeys.put("layout/activity_update_info_body_scale_0", com.tormenix.bodyscale.R.layout.activity_update_info_body_scale);
    }
  }
}
