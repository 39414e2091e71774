/*
 * Resolves this module's data-binding layouts to their generated binding classes and answers the
 * reverse lookups a DataBinderMapper has to serve. getDataBinder turns an R.layout id into a small
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, rejects a root view without a tag, and passes the
 * id to one of four helpers chosen by (id - 1) / 50. Each helper compares the root tag with one
 * expected string and then either constructs the binding or throws. getLayoutId maps a tag string
 * back to an R.layout id, and convertBrIdToString maps a binding-variable id to its name; each
 * reads a nested table that is filled on first use. collectDependencies lists the mappers of other
 * modules and libraries.
 */
package com.tormenix.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.databinding.ActivityActManagementBindingImpl;
import com.tormenix.health.databinding.ActivityAddActBindingImpl;
import com.tormenix.health.databinding.ActivityAddCustomActBindingImpl;
import com.tormenix.health.databinding.ActivityBadgeCarrierBindingImpl;
import com.tormenix.health.databinding.ActivityBurnCalorieDetailBindingImpl;
import com.tormenix.health.databinding.ActivityCaloriesDetailBindingImpl;
import com.tormenix.health.databinding.ActivityCardManageCarrierBindingImpl;
import com.tormenix.health.databinding.ActivityChangePwdBindingImpl;
import com.tormenix.health.databinding.ActivityDebugSettingBindingImpl;
import com.tormenix.health.databinding.ActivityGoalPlanDetailsBindingImpl;
import com.tormenix.health.databinding.ActivityHealthConnectPermissionsRationaleBindingImpl;
import com.tormenix.health.databinding.ActivityIntegralBindingImpl;
import com.tormenix.health.databinding.ActivityIntegralDetailsBindingImpl;
import com.tormenix.health.databinding.ActivityLoadPanelCarrierBindingImpl;
import com.tormenix.health.databinding.ActivityManualAddBindingImpl;
import com.tormenix.health.databinding.ActivityPermissionRequireBindingImpl;
import com.tormenix.health.databinding.ActivitySetWifiBindingImpl;
import com.tormenix.health.databinding.ActivitySettingBindingImpl;
import com.tormenix.health.databinding.ActivitySettingWebBindingImpl;
import com.tormenix.health.databinding.ActivitySplashBindingImpl;
import com.tormenix.health.databinding.ActivitySprorMileageDetailBindingImpl;
import com.tormenix.health.databinding.ActivityStaticGoalUpgradeBindingImpl;
import com.tormenix.health.databinding.ActivityTftWifiBindingImpl;
import com.tormenix.health.databinding.ActivityThirdAppsBindingImpl;
import com.tormenix.health.databinding.ActivityUserCarrierBindingImpl;
import com.tormenix.health.databinding.ActivityUserMigrateBindingImpl;
import com.tormenix.health.databinding.ActivityVideoIntroductionBindingImpl;
import com.tormenix.health.databinding.ActivityWightManagerIntroduceBindingImpl;
import com.tormenix.health.databinding.DialogAcquireBadgeBindingImpl;
import com.tormenix.health.databinding.DialogActCalenderBindingImpl;
import com.tormenix.health.databinding.DialogActTrackBindingImpl;
import com.tormenix.health.databinding.DialogActTypePicLibBindingImpl;
import com.tormenix.health.databinding.DialogCardDetailCalenderBindingImpl;
import com.tormenix.health.databinding.DialogChangeEmailSuccessBindingImpl;
import com.tormenix.health.databinding.DialogDeleteDeviceBindingImpl;
import com.tormenix.health.databinding.DialogFastMeasureScalesBindingImpl;
import com.tormenix.health.databinding.DialogFeedbackGuideBindingImpl;
import com.tormenix.health.databinding.DialogFindDeviceBindingImpl;
import com.tormenix.health.databinding.DialogLocationPermissionBindingImpl;
import com.tormenix.health.databinding.DialogQuickLogBindingImpl;
import com.tormenix.health.databinding.DialogQuickLogMeasureBindingImpl;
import com.tormenix.health.databinding.DialogQuickLogRecordBindingImpl;
import com.tormenix.health.databinding.DialogQuickLogShortcutBindingImpl;
import com.tormenix.health.databinding.DialogQuickLogWaterBindingImpl;
import com.tormenix.health.databinding.DialogShareCommunityOrNativeBindingImpl;
import com.tormenix.health.databinding.DialogSubuserSuccessBindingImpl;
import com.tormenix.health.databinding.FragmentAboutBindingImpl;
import com.tormenix.health.databinding.FragmentAccountSettingsBindingImpl;
import com.tormenix.health.databinding.FragmentAllActBindingImpl;
import com.tormenix.health.databinding.FragmentAppsBindingImpl;
import com.tormenix.health.databinding.FragmentAutoFindDeviceSettingBindingImpl;
import com.tormenix.health.databinding.FragmentAutoMeasureSettingBindingImpl;
import com.tormenix.health.databinding.FragmentBadgeDetailBindingImpl;
import com.tormenix.health.databinding.FragmentBadgeListBindingImpl;
import com.tormenix.health.databinding.FragmentBadgePostBindingImpl;
import com.tormenix.health.databinding.FragmentBadgeQuestionBindingImpl;
import com.tormenix.health.databinding.FragmentCardManageBindingImpl;
import com.tormenix.health.databinding.FragmentChangePasswordBindingImpl;
import com.tormenix.health.databinding.FragmentCheckEmailBindingImpl;
import com.tormenix.health.databinding.FragmentCheckPasswordBindingImpl;
import com.tormenix.health.databinding.FragmentCheckUserInfoBindingImpl;
import com.tormenix.health.databinding.FragmentCommunityIntroduceBindingImpl;
import com.tormenix.health.databinding.FragmentCommunityRnBindingImpl;
import com.tormenix.health.databinding.FragmentCompositionScaleWeightManagerIntroduceBindingImpl;
import com.tormenix.health.databinding.FragmentCompositionScaleWeightTargetIntroduceBindingImpl;
import com.tormenix.health.databinding.FragmentConfiguringBindingImpl;
import com.tormenix.health.databinding.FragmentConnectDeviceIntroduceBindingImpl;
import com.tormenix.health.databinding.FragmentCsWeightTargetProgressIntroduceBindingImpl;
import com.tormenix.health.databinding.FragmentCsWeightTargetSetIntroduceBindingImpl;
import com.tormenix.health.databinding.FragmentCustomActBindingImpl;
import com.tormenix.health.databinding.FragmentDebugLfLogBindingImpl;
import com.tormenix.health.databinding.FragmentDebugSettingEventsBindingImpl;
import com.tormenix.health.databinding.FragmentDebugSettingHeaderBindingImpl;
import com.tormenix.health.databinding.FragmentDebugSettingHostBindingImpl;
import com.tormenix.health.databinding.FragmentDebugSettingLogBindingImpl;
import com.tormenix.health.databinding.FragmentDeleteAccountBindingImpl;
import com.tormenix.health.databinding.FragmentDeleteAccountVerifyBindingImpl;
import com.tormenix.health.databinding.FragmentDeviceBindingImpl;
import com.tormenix.health.databinding.FragmentGeneralSettingsBindingImpl;
import com.tormenix.health.databinding.FragmentHomeBindingImpl;
import com.tormenix.health.databinding.FragmentIncomeBindingImpl;
import com.tormenix.health.databinding.FragmentInputNewEmailBindingImpl;
import com.tormenix.health.databinding.FragmentInputUserNickNameBindingImpl;
import com.tormenix.health.databinding.FragmentLanguageListBindingImpl;
import com.tormenix.health.databinding.FragmentMeBindingImpl;
import com.tormenix.health.databinding.FragmentPartListBindingImpl;
import com.tormenix.health.databinding.FragmentPartListDetailBindingImpl;
import com.tormenix.health.databinding.FragmentPositiveReviewIntroductionBindingImpl;
import com.tormenix.health.databinding.FragmentProductBindingImpl;
import com.tormenix.health.databinding.FragmentPushNotificationBindingImpl;
import com.tormenix.health.databinding.FragmentPushSettingBindingImpl;
import com.tormenix.health.databinding.FragmentRecentActBindingImpl;
import com.tormenix.health.databinding.FragmentSafetyVerificationBindingImpl;
import com.tormenix.health.databinding.FragmentSafetyVerificationResultBindingImpl;
import com.tormenix.health.databinding.FragmentScanDevBindingImpl;
import com.tormenix.health.databinding.FragmentSearchActBindingImpl;
import com.tormenix.health.databinding.FragmentServiceHoitlineBindingImpl;
import com.tormenix.health.databinding.FragmentSetPasswordBindingImpl;
import com.tormenix.health.databinding.FragmentStorageManagerBindingImpl;
import com.tormenix.health.databinding.FragmentStoreStateBindingImpl;
import com.tormenix.health.databinding.FragmentSubuserRegisterBindingImpl;
import com.tormenix.health.databinding.FragmentSubuserRegisterCheckBindingImpl;
import com.tormenix.health.databinding.FragmentSwitchThirdBindingImpl;
import com.tormenix.health.databinding.FragmentTermsPoliciesBindingImpl;
import com.tormenix.health.databinding.FragmentTftWifiBindingImpl;
import com.tormenix.health.databinding.FragmentThirdAppsBindingImpl;
import com.tormenix.health.databinding.FragmentThirdSwitchBindingImpl;
import com.tormenix.health.databinding.FragmentUseBodyScalePurposeBindingImpl;
import com.tormenix.health.databinding.FragmentUserAthleteModeBindingImpl;
import com.tormenix.health.databinding.FragmentUserBirthdayBindingImpl;
import com.tormenix.health.databinding.FragmentUserChooseHasGoalBindingImpl;
import com.tormenix.health.databinding.FragmentUserDeviceSelectBindingImpl;
import com.tormenix.health.databinding.FragmentUserExerciseBindingImpl;
import com.tormenix.health.databinding.FragmentUserGenderBindingImpl;
import com.tormenix.health.databinding.FragmentUserHeightSelectBindingImpl;
import com.tormenix.health.databinding.FragmentUserNotifyBindingImpl;
import com.tormenix.health.databinding.FragmentUserUnitBindingImpl;
import com.tormenix.health.databinding.FragmentUserWeightSelectBindingImpl;
import com.tormenix.health.databinding.FragmentUserWelcomeBindingImpl;
import com.tormenix.health.databinding.FragmentWeightManagerIntroduceBindingImpl;
import com.tormenix.health.databinding.FragmentWeightTargetIntroduceBindingImpl;
import com.tormenix.health.databinding.FragmentWeightTargetProgressIntroduceBindingImpl;
import com.tormenix.health.databinding.FragmentWeightTargetSetIntroduceBindingImpl;
import com.tormenix.health.databinding.FragmentWelcomeBindingImpl;
import com.tormenix.health.databinding.FragmentWifiBindingImpl;
import com.tormenix.health.databinding.FragmentWifiListBindingImpl;
import com.tormenix.health.databinding.FragmentWifiPairFailBindingImpl;
import com.tormenix.health.databinding.FragmentWifiPairSucBindingImpl;
import com.tormenix.health.databinding.FragmentWifiPwdBindingImpl;
import com.tormenix.health.databinding.FragmentWifiStartPairBindingImpl;
import com.tormenix.health.databinding.HeaderActManagementDataBindingImpl;
import com.tormenix.health.databinding.HeaderActManagementDataGuideBindingImpl;
import com.tormenix.health.databinding.HeaderCaloriesDetailStatusBindingImpl;
import com.tormenix.health.databinding.HealthActivityMainBindingImpl;
import com.tormenix.health.databinding.ItemActManagementListActBindingImpl;
import com.tormenix.health.databinding.ItemActManagementListMovementBindingImpl;
import com.tormenix.health.databinding.ItemConnectedDeviceBindingImpl;
import com.tormenix.health.databinding.ItemFindDeviceBindingImpl;
import com.tormenix.health.databinding.ItemIntegralIncomeBindingImpl;
import com.tormenix.health.databinding.ItemIntegralTaskBindingImpl;
import com.tormenix.health.databinding.ItemIntegralTaskChildBindingImpl;
import com.tormenix.health.databinding.ItemManualChildBindingImpl;
import com.tormenix.health.databinding.ItemManualMenuBindingImpl;
import com.tormenix.health.databinding.ItemPartListDetailBindingImpl;
import com.tormenix.health.databinding.ItemStorageManagerBindingImpl;
import com.tormenix.health.databinding.LayoutCaloriesDetailKeepWeightGoalCardBindingImpl;
import com.tormenix.health.databinding.LayoutCaloriesDetailSetGoalCardBindingImpl;
import com.tormenix.health.databinding.LayoutCaloriesDetailWeightGoalCardBindingImpl;
import com.tormenix.health.databinding.LayoutItemSelectViewBindingImpl;
import com.tormenix.health.databinding.LayoutStaticGoalCaloriesCardBindingImpl;
import com.tormenix.health.databinding.ActivityQuestionNaireBindingImpl;
import com.tormenix.health.databinding.ActivityQuestionnaireDoneActivitiyBindingImpl;
import com.tormenix.health.databinding.ActivityAppsBindingImpl;
import com.tormenix.health.databinding.ActivityLanguageBindingImpl;
import com.tormenix.health.databinding.ActivityUserSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated binding classes. Each layout appears
 * in four places that must agree: an internal id constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in one of the four internalGetViewDataBinding helpers, and a key in InnerLayoutIdLookup.
 * Adding or removing a layout means touching all four, plus the dispatch in getDataBinder if the
 * count crosses a multiple of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 156 with no gaps and no repeats. The value 0 is kept free
   * on purpose, because SparseIntArray.get returns 0 for an unknown key and getDataBinder treats 0
   * as "not a layout of this module". Ids must stay positive for the same reason.
   */
  private static final int LAYOUT_ACTIVITYACTMANAGEMENT = 1;

  /**
   * Ids 1 to 150 follow the alphabetical order of the layout file names, from
   * activity_act_management at 1 to layout_static_goal_calories_card at 150. Because of this, the
   * puts and the helper cases read in the same order as these constants. Inserting a layout in the
   * middle would shift every later id, and could also push the last case of a helper into the next
   * block.
   */
  private static final int LAYOUT_ACTIVITYADDACT = 2;

  private static final int LAYOUT_ACTIVITYADDCUSTOMACT = 3;

  private static final int LAYOUT_ACTIVITYBADGECARRIER = 4;

  private static final int LAYOUT_ACTIVITYBURNCALORIEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCALORIESDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCARDMANAGECARRIER = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 8;

  /**
   * activity_debug_setting is the only debug activity and takes id 9. The fragment_debug_ pages
   * take ids 70 to 75, which puts them in the second helper.
   */
  private static final int LAYOUT_ACTIVITYDEBUGSETTING = 9;

  private static final int LAYOUT_ACTIVITYGOALPLANDETAILS = 10;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECTPERMISSIONSRATIONALE = 11;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 12;

  /**
   * activity_integral (12) and activity_integral_details (13) take consecutive ids because a name
   * sorts directly before any longer name that starts with it.
   */
  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 13;

  private static final int LAYOUT_ACTIVITYLOADPANELCARRIER = 14;

  private static final int LAYOUT_ACTIVITYMANUALADD = 15;

  private static final int LAYOUT_ACTIVITYPERMISSIONREQUIRE = 16;

  private static final int LAYOUT_ACTIVITYSETWIFI = 17;

  /**
   * activity_set_wifi (17) comes before activity_setting_web (18). After the shared letters "set",
   * the character '_' sorts before 't'.
   */
  private static final int LAYOUT_ACTIVITYSETTINGWEB = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSPRORMILEAGEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYSTATICGOALUPGRADE = 21;

  private static final int LAYOUT_ACTIVITYTFTWIFI = 22;

  private static final int LAYOUT_ACTIVITYTHIRDAPPS = 23;

  private static final int LAYOUT_ACTIVITYUSERCARRIER = 24;

  private static final int LAYOUT_ACTIVITYUSERMIGRATE = 25;

  private static final int LAYOUT_ACTIVITYVIDEOINTRODUCTION = 26;

  private static final int LAYOUT_ACTIVITYWIGHTMANAGERINTRODUCE = 27;

  /**
   * Dialog layouts take ids 28 to 45. All of them fall in the first helper, since (45 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_DIALOGACQUIREBADGE = 28;

  private static final int LAYOUT_DIALOGACTCALENDER = 29;

  private static final int LAYOUT_DIALOGACTTRACK = 30;

  private static final int LAYOUT_DIALOGACTTYPEPICLIB = 31;

  private static final int LAYOUT_DIALOGCARDDETAILCALENDER = 32;

  private static final int LAYOUT_DIALOGCHANGEEMAILSUCCESS = 33;

  private static final int LAYOUT_DIALOGDELETEDEVICE = 34;

  private static final int LAYOUT_DIALOGFASTMEASURESCALES = 35;

  private static final int LAYOUT_DIALOGFEEDBACKGUIDE = 36;

  private static final int LAYOUT_DIALOGFINDDEVICE = 37;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSION = 38;

  /**
   * dialog_quick_log takes 39, and its four dialog_quick_log_ variants take 40 to 43 right after
   * it, by the same prefix-first ordering.
   */
  private static final int LAYOUT_DIALOGQUICKLOG = 39;

  private static final int LAYOUT_DIALOGQUICKLOGMEASURE = 40;

  private static final int LAYOUT_DIALOGQUICKLOGRECORD = 41;

  private static final int LAYOUT_DIALOGQUICKLOGSHORTCUT = 42;

  private static final int LAYOUT_DIALOGQUICKLOGWATER = 43;

  private static final int LAYOUT_DIALOGSHARECOMMUNITYORNATIVE = 44;

  private static final int LAYOUT_DIALOGSUBUSERSUCCESS = 45;

  /**
   * Fragment layouts start at 46 and run to 130, so they span three helpers: 46 to 50 in the
   * first, 51 to 100 in the second, and 101 to 130 in the third.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 46;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 47;

  private static final int LAYOUT_FRAGMENTALLACT = 48;

  private static final int LAYOUT_FRAGMENTAPPS = 49;

  /**
   * This is the last id of the first helper, since (50 - 1) / 50 = 0. A layout whose id crosses
   * this boundary must also have its case moved to the neighbouring helper.
   */
  private static final int LAYOUT_FRAGMENTAUTOFINDDEVICESETTING = 50;

  /**
   * This is the first id of the second helper, since (51 - 1) / 50 = 1. Without the minus one in
   * getDataBinder, id 50 would also compute 50 / 50 = 1 and be sent here, where it has no case.
   */
  private static final int LAYOUT_FRAGMENTAUTOMEASURESETTING = 51;

  private static final int LAYOUT_FRAGMENTBADGEDETAIL = 52;

  private static final int LAYOUT_FRAGMENTBADGELIST = 53;

  private static final int LAYOUT_FRAGMENTBADGEPOST = 54;

  private static final int LAYOUT_FRAGMENTBADGEQUESTION = 55;

  private static final int LAYOUT_FRAGMENTCARDMANAGE = 56;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 57;

  private static final int LAYOUT_FRAGMENTCHECKEMAIL = 58;

  private static final int LAYOUT_FRAGMENTCHECKPASSWORD = 59;

  private static final int LAYOUT_FRAGMENTCHECKUSERINFO = 60;

  private static final int LAYOUT_FRAGMENTCOMMUNITYINTRODUCE = 61;

  private static final int LAYOUT_FRAGMENTCOMMUNITYRN = 62;

  /**
   * The composition-scale introductions take 63 and 64, before fragment_configuring (65). In the
   * name order, "comp" sorts before "conf".
   */
  private static final int LAYOUT_FRAGMENTCOMPOSITIONSCALEWEIGHTMANAGERINTRODUCE = 63;

  private static final int LAYOUT_FRAGMENTCOMPOSITIONSCALEWEIGHTTARGETINTRODUCE = 64;

  private static final int LAYOUT_FRAGMENTCONFIGURING = 65;

  private static final int LAYOUT_FRAGMENTCONNECTDEVICEINTRODUCE = 66;

  private static final int LAYOUT_FRAGMENTCSWEIGHTTARGETPROGRESSINTRODUCE = 67;

  private static final int LAYOUT_FRAGMENTCSWEIGHTTARGETSETINTRODUCE = 68;

  private static final int LAYOUT_FRAGMENTCUSTOMACT = 69;

  private static final int LAYOUT_FRAGMENTDEBUGLFLOG = 70;

  private static final int LAYOUT_FRAGMENTDEBUGSETTINGEVENTS = 71;

  private static final int LAYOUT_FRAGMENTDEBUGSETTINGHEADER = 72;

  private static final int LAYOUT_FRAGMENTDEBUGSETTINGHOST = 73;

  private static final int LAYOUT_FRAGMENTDEBUGSETTINGLIST = 74;

  private static final int LAYOUT_FRAGMENTDEBUGSETTINGLOG = 75;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 76;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTVERIFY = 77;

  private static final int LAYOUT_FRAGMENTDEVICE = 78;

  private static final int LAYOUT_FRAGMENTGENERALSETTINGS = 79;

  private static final int LAYOUT_FRAGMENTHOME = 80;

  private static final int LAYOUT_FRAGMENTINCOME = 81;

  private static final int LAYOUT_FRAGMENTINPUTNEWEMAIL = 82;

  private static final int LAYOUT_FRAGMENTINPUTUSERNICKNAME = 83;

  private static final int LAYOUT_FRAGMENTLANGUAGELIST = 84;

  private static final int LAYOUT_FRAGMENTME = 85;

  private static final int LAYOUT_FRAGMENTPARTLIST = 86;

  private static final int LAYOUT_FRAGMENTPARTLISTDETAIL = 87;

  private static final int LAYOUT_FRAGMENTPOSITIVEREVIEWINTRODUCTION = 88;

  private static final int LAYOUT_FRAGMENTPRODUCT = 89;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATION = 90;

  private static final int LAYOUT_FRAGMENTPUSHSETTING = 91;

  private static final int LAYOUT_FRAGMENTRECENTACT = 92;

  private static final int LAYOUT_FRAGMENTSAFETYVERIFICATION = 93;

  private static final int LAYOUT_FRAGMENTSAFETYVERIFICATIONRESULT = 94;

  private static final int LAYOUT_FRAGMENTSCANDEV = 95;

  private static final int LAYOUT_FRAGMENTSEARCHACT = 96;

  private static final int LAYOUT_FRAGMENTSERVICEHOITLINE = 97;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 98;

  private static final int LAYOUT_FRAGMENTSTORAGEMANAGER = 99;

  /**
   * This is the last id of the second helper, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSTORESTATE = 100;

  /**
   * This is the first id of the third helper, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSUBUSERREGISTER = 101;

  private static final int LAYOUT_FRAGMENTSUBUSERREGISTERCHECK = 102;

  private static final int LAYOUT_FRAGMENTSWITCHTHIRD = 103;

  private static final int LAYOUT_FRAGMENTTERMSPOLICIES = 104;

  private static final int LAYOUT_FRAGMENTTFTWIFI = 105;

  private static final int LAYOUT_FRAGMENTTHIRDAPPS = 106;

  private static final int LAYOUT_FRAGMENTTHIRDSWITCH = 107;

  /**
   * fragment_use_body_scale_purpose (108) sorts before the fragment_user_ pages because '_' has a
   * lower character code than 'r'.
   */
  private static final int LAYOUT_FRAGMENTUSEBODYSCALEPURPOSE = 108;

  private static final int LAYOUT_FRAGMENTUSERATHLETEMODE = 109;

  private static final int LAYOUT_FRAGMENTUSERBIRTHDAY = 110;

  private static final int LAYOUT_FRAGMENTUSERCHOOSEHASGOAL = 111;

  private static final int LAYOUT_FRAGMENTUSERDEVICESELECT = 112;

  private static final int LAYOUT_FRAGMENTUSEREXERCISE = 113;

  private static final int LAYOUT_FRAGMENTUSERGENDER = 114;

  private static final int LAYOUT_FRAGMENTUSERHEIGHTSELECT = 115;

  private static final int LAYOUT_FRAGMENTUSERNOTIFY = 116;

  private static final int LAYOUT_FRAGMENTUSERUNIT = 117;

  private static final int LAYOUT_FRAGMENTUSERWEIGHTSELECT = 118;

  private static final int LAYOUT_FRAGMENTUSERWELCOME = 119;

  private static final int LAYOUT_FRAGMENTWEIGHTMANAGERINTRODUCE = 120;

  private static final int LAYOUT_FRAGMENTWEIGHTTARGETINTRODUCE = 121;

  private static final int LAYOUT_FRAGMENTWEIGHTTARGETPROGRESSINTRODUCE = 122;

  private static final int LAYOUT_FRAGMENTWEIGHTTARGETSETINTRODUCE = 123;

  /**
   * fragment_welcome (124) follows the fragment_weight_ pages because "wei" sorts before "wel".
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 124;

  private static final int LAYOUT_FRAGMENTWIFI = 125;

  private static final int LAYOUT_FRAGMENTWIFILIST = 126;

  private static final int LAYOUT_FRAGMENTWIFIPAIRFAIL = 127;

  private static final int LAYOUT_FRAGMENTWIFIPAIRSUC = 128;

  private static final int LAYOUT_FRAGMENTWIFIPWD = 129;

  private static final int LAYOUT_FRAGMENTWIFISTARTPAIR = 130;

  /**
   * Header layouts take 131 to 133, item layouts take 135 to 145, and the layout_ cards take 146
   * to 150. All of them are handled by the third helper.
   */
  private static final int LAYOUT_HEADERACTMANAGEMENTDATA = 131;

  private static final int LAYOUT_HEADERACTMANAGEMENTDATAGUIDE = 132;

  private static final int LAYOUT_HEADERCALORIESDETAILSTATUS = 133;

  /**
   * health_activity_main sits between the header group and the item group only because its file
   * name sorts there; "head" precedes "heal".
   */
  private static final int LAYOUT_HEALTHACTIVITYMAIN = 134;

  /**
   * Item layouts begin at 135. They go through the same lookup and tag check as screen layouts.
   */
  private static final int LAYOUT_ITEMACTMANAGEMENTLISTACT = 135;

  private static final int LAYOUT_ITEMACTMANAGEMENTLISTMOVEMENT = 136;

  private static final int LAYOUT_ITEMCONNECTEDDEVICE = 137;

  private static final int LAYOUT_ITEMFINDDEVICE = 138;

  private static final int LAYOUT_ITEMINTEGRALINCOME = 139;

  private static final int LAYOUT_ITEMINTEGRALTASK = 140;

  private static final int LAYOUT_ITEMINTEGRALTASKCHILD = 141;

  private static final int LAYOUT_ITEMMANUALCHILD = 142;

  private static final int LAYOUT_ITEMMANUALMENU = 143;

  private static final int LAYOUT_ITEMPARTLISTDETAIL = 144;

  private static final int LAYOUT_ITEMSTORAGEMANAGER = 145;

  /**
   * The layout_ cards run from 146 to 150, which fills the third helper's block exactly.
   */
  private static final int LAYOUT_LAYOUTCALORIESDETAILKEEPWEIGHTGOALCARD = 146;

  private static final int LAYOUT_LAYOUTCALORIESDETAILSETGOALCARD = 147;

  private static final int LAYOUT_LAYOUTCALORIESDETAILWEIGHTGOALCARD = 148;

  private static final int LAYOUT_LAYOUTITEMSELECTVIEW = 149;

  /**
   * Id 150 is the last id of the third helper: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTSTATICGOALCALORIESCARD = 150;

  /**
   * Ids 151 to 156, added after the sorted list: (151 - 1) / 50 = (156 - 1) / 50 = 3, the fourth helper.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 151;

  /**
   * The constant's name spells QUESTIONNAIRE, while its layout file is activity_question_naire.
   * The put and the case connect the two; the spelling of the constant plays no part in the
   * lookup.
   */
  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 152;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIREDONEACTIVITIY = 153;

  private static final int LAYOUT_ACTIVITYAPPS = 154;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 155;

  /**
   * This is the highest id in use. A next layout appended as 157 would still route to the fourth
   * helper, since (157 - 1) / 50 = 3. Ids up to 200 fit there before getDataBinder needs another
   * branch.
   */
  private static final int LAYOUT_ACTIVITYUSERSETTING = 156;

  /**
   * Translates resource ids from R.layout into the dense internal ids, so the helpers can switch
   * on small numbers 1 to 156 instead of resource ids. The initial capacity of 156 matches the
   * number of puts below, so the array never has to grow while the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(156);

  static {
    // Each key is an R.layout value and each value an internal id. SparseIntArray keeps its keys
    // sorted and looks them up by binary search, so the order of these puts matters only for
    // readability. The static block finishes all puts during class initialization, before any
    // method can read the table, and nothing writes to it afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_act_management, LAYOUT_ACTIVITYACTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_add_act, LAYOUT_ACTIVITYADDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_add_custom_act, LAYOUT_ACTIVITYADDCUSTOMACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_badge_carrier, LAYOUT_ACTIVITYBADGECARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_burn_calorie_detail, LAYOUT_ACTIVITYBURNCALORIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_calories_detail, LAYOUT_ACTIVITYCALORIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_card_manage_carrier, LAYOUT_ACTIVITYCARDMANAGECARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_debug_setting, LAYOUT_ACTIVITYDEBUGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_goal_plan_details, LAYOUT_ACTIVITYGOALPLANDETAILS);
    // Only the direction from resource id to internal id is stored. No method here turns an
    // internal id back into a resource id; getLayoutId uses its own table, keyed by tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_health_connect_permissions_rationale, LAYOUT_ACTIVITYHEALTHCONNECTPERMISSIONSRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_integral_details, LAYOUT_ACTIVITYINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_load_panel_carrier, LAYOUT_ACTIVITYLOADPANELCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_manual_add, LAYOUT_ACTIVITYMANUALADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_permission_require, LAYOUT_ACTIVITYPERMISSIONREQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_set_wifi, LAYOUT_ACTIVITYSETWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_setting_web, LAYOUT_ACTIVITYSETTINGWEB);
    // SparseIntArray.put on a key that is already present replaces the value. If two layouts ever
    // resolved to the same R.layout value, only the later internal id would remain for that key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_spror_mileage_detail, LAYOUT_ACTIVITYSPRORMILEAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_static_goal_upgrade, LAYOUT_ACTIVITYSTATICGOALUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_tft_wifi, LAYOUT_ACTIVITYTFTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_third_apps, LAYOUT_ACTIVITYTHIRDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_user_carrier, LAYOUT_ACTIVITYUSERCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_user_migrate, LAYOUT_ACTIVITYUSERMIGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_video_introduction, LAYOUT_ACTIVITYVIDEOINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_wight_manager_introduce, LAYOUT_ACTIVITYWIGHTMANAGERINTRODUCE);
    // Dialog layouts begin here, with internal id 28.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_acquire_badge, LAYOUT_DIALOGACQUIREBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_act_calender, LAYOUT_DIALOGACTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_act_track, LAYOUT_DIALOGACTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_act_type_pic_lib, LAYOUT_DIALOGACTTYPEPICLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_card_detail_calender, LAYOUT_DIALOGCARDDETAILCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_change_email_success, LAYOUT_DIALOGCHANGEEMAILSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_delete_device, LAYOUT_DIALOGDELETEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_fast_measure_scales, LAYOUT_DIALOGFASTMEASURESCALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_feedback_guide, LAYOUT_DIALOGFEEDBACKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_find_device, LAYOUT_DIALOGFINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_location_permission, LAYOUT_DIALOGLOCATIONPERMISSION);
    // dialog_quick_log maps to 39. Its variants below map to 40 through 43 and are separate keys
    // with separate resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_quick_log, LAYOUT_DIALOGQUICKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_quick_log_measure, LAYOUT_DIALOGQUICKLOGMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_quick_log_record, LAYOUT_DIALOGQUICKLOGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_quick_log_shortcut, LAYOUT_DIALOGQUICKLOGSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_quick_log_water, LAYOUT_DIALOGQUICKLOGWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_share_community_or_native, LAYOUT_DIALOGSHARECOMMUNITYORNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.dialog_subuser_success, LAYOUT_DIALOGSUBUSERSUCCESS);
    // Fragment layouts begin here, with internal id 46.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_all_act, LAYOUT_FRAGMENTALLACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_apps, LAYOUT_FRAGMENTAPPS);
    // Internal id 50 is the last one served by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_auto_find_device_setting, LAYOUT_FRAGMENTAUTOFINDDEVICESETTING);
    // Internal id 51 is the first one served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_auto_measure_setting, LAYOUT_FRAGMENTAUTOMEASURESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_badge_detail, LAYOUT_FRAGMENTBADGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_badge_list, LAYOUT_FRAGMENTBADGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_badge_post, LAYOUT_FRAGMENTBADGEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_badge_question, LAYOUT_FRAGMENTBADGEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_card_manage, LAYOUT_FRAGMENTCARDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_check_email, LAYOUT_FRAGMENTCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_check_password, LAYOUT_FRAGMENTCHECKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_check_user_info, LAYOUT_FRAGMENTCHECKUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_community_introduce, LAYOUT_FRAGMENTCOMMUNITYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_community_rn, LAYOUT_FRAGMENTCOMMUNITYRN);
    // The long resource name has no effect on lookup cost. The key is the integer R.layout value,
    // not the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_composition_scale_weight_manager_introduce, LAYOUT_FRAGMENTCOMPOSITIONSCALEWEIGHTMANAGERINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_composition_scale_weight_target_introduce, LAYOUT_FRAGMENTCOMPOSITIONSCALEWEIGHTTARGETINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_configuring, LAYOUT_FRAGMENTCONFIGURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_connect_device_introduce, LAYOUT_FRAGMENTCONNECTDEVICEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_cs_weight_target_progress_introduce, LAYOUT_FRAGMENTCSWEIGHTTARGETPROGRESSINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_cs_weight_target_set_introduce, LAYOUT_FRAGMENTCSWEIGHTTARGETSETINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_custom_act, LAYOUT_FRAGMENTCUSTOMACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_debug_lf_log, LAYOUT_FRAGMENTDEBUGLFLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_debug_setting_events, LAYOUT_FRAGMENTDEBUGSETTINGEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_debug_setting_header, LAYOUT_FRAGMENTDEBUGSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_debug_setting_host, LAYOUT_FRAGMENTDEBUGSETTINGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_debug_setting_list, LAYOUT_FRAGMENTDEBUGSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_debug_setting_log, LAYOUT_FRAGMENTDEBUGSETTINGLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_delete_account_verify, LAYOUT_FRAGMENTDELETEACCOUNTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_general_settings, LAYOUT_FRAGMENTGENERALSETTINGS);
    // For example, a lookup of R.layout.fragment_home yields 80. getDataBinder then routes it to
    // the second helper, because (80 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_income, LAYOUT_FRAGMENTINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_input_new_email, LAYOUT_FRAGMENTINPUTNEWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_input_user_nick_name, LAYOUT_FRAGMENTINPUTUSERNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_language_list, LAYOUT_FRAGMENTLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_part_list, LAYOUT_FRAGMENTPARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_part_list_detail, LAYOUT_FRAGMENTPARTLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_positive_review_introduction, LAYOUT_FRAGMENTPOSITIVEREVIEWINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_push_notification, LAYOUT_FRAGMENTPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_push_setting, LAYOUT_FRAGMENTPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_recent_act, LAYOUT_FRAGMENTRECENTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_safety_verification, LAYOUT_FRAGMENTSAFETYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_safety_verification_result, LAYOUT_FRAGMENTSAFETYVERIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_scan_dev, LAYOUT_FRAGMENTSCANDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_search_act, LAYOUT_FRAGMENTSEARCHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_service_hoitline, LAYOUT_FRAGMENTSERVICEHOITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_storage_manager, LAYOUT_FRAGMENTSTORAGEMANAGER);
    // Internal id 100 is the last one served by the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_store_state, LAYOUT_FRAGMENTSTORESTATE);
    // Internal id 101 is the first one served by the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_subuser_register, LAYOUT_FRAGMENTSUBUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_subuser_register_check, LAYOUT_FRAGMENTSUBUSERREGISTERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_switch_third, LAYOUT_FRAGMENTSWITCHTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_terms_policies, LAYOUT_FRAGMENTTERMSPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_tft_wifi, LAYOUT_FRAGMENTTFTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_third_apps, LAYOUT_FRAGMENTTHIRDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_third_switch, LAYOUT_FRAGMENTTHIRDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_use_body_scale_purpose, LAYOUT_FRAGMENTUSEBODYSCALEPURPOSE);
    // fragment_user_athlete_mode maps to 109. It is the first of the fragment_user_ pages, which
    // run to 119.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_athlete_mode, LAYOUT_FRAGMENTUSERATHLETEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_birthday, LAYOUT_FRAGMENTUSERBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_choose_has_goal, LAYOUT_FRAGMENTUSERCHOOSEHASGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_device_select, LAYOUT_FRAGMENTUSERDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_exercise, LAYOUT_FRAGMENTUSEREXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_gender, LAYOUT_FRAGMENTUSERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_height_select, LAYOUT_FRAGMENTUSERHEIGHTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_notify, LAYOUT_FRAGMENTUSERNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_unit, LAYOUT_FRAGMENTUSERUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_weight_select, LAYOUT_FRAGMENTUSERWEIGHTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_user_welcome, LAYOUT_FRAGMENTUSERWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_weight_manager_introduce, LAYOUT_FRAGMENTWEIGHTMANAGERINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_weight_target_introduce, LAYOUT_FRAGMENTWEIGHTTARGETINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_weight_target_progress_introduce, LAYOUT_FRAGMENTWEIGHTTARGETPROGRESSINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_weight_target_set_introduce, LAYOUT_FRAGMENTWEIGHTTARGETSETINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_wifi, LAYOUT_FRAGMENTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_wifi_list, LAYOUT_FRAGMENTWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_wifi_pair_fail, LAYOUT_FRAGMENTWIFIPAIRFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_wifi_pair_suc, LAYOUT_FRAGMENTWIFIPAIRSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_wifi_pwd, LAYOUT_FRAGMENTWIFIPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.fragment_wifi_start_pair, LAYOUT_FRAGMENTWIFISTARTPAIR);
    // Header layouts begin here, at 131.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.header_act_management_data, LAYOUT_HEADERACTMANAGEMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.header_act_management_data_guide, LAYOUT_HEADERACTMANAGEMENTDATAGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.header_calories_detail_status, LAYOUT_HEADERCALORIESDETAILSTATUS);
    // health_activity_main maps to 134. Its binding, HealthActivityMainBindingImpl, is built by
    // the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.health_activity_main, LAYOUT_HEALTHACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_act_management_list_act, LAYOUT_ITEMACTMANAGEMENTLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_act_management_list_movement, LAYOUT_ITEMACTMANAGEMENTLISTMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_connected_device, LAYOUT_ITEMCONNECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_find_device, LAYOUT_ITEMFINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_integral_income, LAYOUT_ITEMINTEGRALINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_integral_task, LAYOUT_ITEMINTEGRALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_integral_task_child, LAYOUT_ITEMINTEGRALTASKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_manual_child, LAYOUT_ITEMMANUALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_manual_menu, LAYOUT_ITEMMANUALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_part_list_detail, LAYOUT_ITEMPARTLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.item_storage_manager, LAYOUT_ITEMSTORAGEMANAGER);
    // The layout_ cards follow, from 146 up to 150, which is the upper end of the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.layout_calories_detail_keep_weight_goal_card, LAYOUT_LAYOUTCALORIESDETAILKEEPWEIGHTGOALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.layout_calories_detail_set_goal_card, LAYOUT_LAYOUTCALORIESDETAILSETGOALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.layout_calories_detail_weight_goal_card, LAYOUT_LAYOUTCALORIESDETAILWEIGHTGOALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.layout_item_select_view, LAYOUT_LAYOUTITEMSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.layout_static_goal_calories_card, LAYOUT_LAYOUTSTATICGOALCALORIESCARD);
    // The count of puts here must match the 156 constants, the 156 cases across the helpers, and
    // the 156 keys in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // The resource name here is activity_question_naire. The case for id 152 expects the tag
    // layout/activity_question_naire_0, which is built from this same file name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_question_naire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_questionnaire_done_activitiy, LAYOUT_ACTIVITYQUESTIONNAIREDONEACTIVITIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_apps, LAYOUT_ACTIVITYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    // This is the last put, for internal id 156.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.health.R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts exactly one tag string. On a match
   * it constructs a new binding from the given component and root view; any other tag throws
   * IllegalArgumentException, naming the layout and the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id outside 1 to 50 matches no case and reaches the null return at the end. getDataBinder
    // only sends ids with (id - 1) / 50 = 0, so that path is not taken from there.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACTMANAGEMENT: {
        // The string literal is the receiver of equals. A tag that is not a String therefore just
        // fails the comparison and leads to the exception below, not to a ClassCastException.
        if ("layout/activity_act_management_0".equals(tag)) {
          // A new binding object is created on every call; this class keeps no cache of bindings.
          // The component is passed along untouched, and this mapper neither checks it nor uses it
          // otherwise.
          return new ActivityActManagementBindingImpl(component, view);
        }
        // Example: a root tagged layout/fragment_me_0 passed with this layout's id produces "The
        // tag for activity_act_management is invalid. Received: layout/fragment_me_0". String
        // concatenation prints the received tag through its toString.
        throw new IllegalArgumentException("The tag for activity_act_management is invalid. Received: " + tag);
      }
      // Every case in this helper has the same shape: compare, then construct or throw. Each
      // branch ends in return or throw, so control cannot fall through into the next case.
      case  LAYOUT_ACTIVITYADDACT: {
        if ("layout/activity_add_act_0".equals(tag)) {
          return new ActivityAddActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_act is invalid. Received: " + tag);
      }
      // The expected tag is "layout/", then the file name, then "_0". Renaming the layout file
      // therefore means changing this literal, the message, the put and the InnerLayoutIdLookup
      // key together; otherwise this case throws for a correctly inflated view.
      case  LAYOUT_ACTIVITYADDCUSTOMACT: {
        if ("layout/activity_add_custom_act_0".equals(tag)) {
          return new ActivityAddCustomActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_custom_act is invalid. Received: " + tag);
      }
      // The view argument is the same root whose tag getDataBinder already read, and the same
      // object is handed to the binding constructor.
      case  LAYOUT_ACTIVITYBADGECARRIER: {
        if ("layout/activity_badge_carrier_0".equals(tag)) {
          return new ActivityBadgeCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBURNCALORIEDETAIL: {
        if ("layout/activity_burn_calorie_detail_0".equals(tag)) {
          return new ActivityBurnCalorieDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_burn_calorie_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALORIESDETAIL: {
        if ("layout/activity_calories_detail_0".equals(tag)) {
          return new ActivityCaloriesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calories_detail is invalid. Received: " + tag);
      }
      // The throw is reached only when the tag differs. A matching tag returns above, so the
      // exception never hides a successful build.
      case  LAYOUT_ACTIVITYCARDMANAGECARRIER: {
        if ("layout/activity_card_manage_carrier_0".equals(tag)) {
          return new ActivityCardManageCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_manage_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGSETTING: {
        if ("layout/activity_debug_setting_0".equals(tag)) {
          return new ActivityDebugSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_setting is invalid. Received: " + tag);
      }
      // Case labels are the LAYOUT_ constants. Changing a constant's value therefore moves its
      // case within this switch automatically, but not into another helper; the case must sit in
      // the helper whose block holds the new value.
      case  LAYOUT_ACTIVITYGOALPLANDETAILS: {
        if ("layout/activity_goal_plan_details_0".equals(tag)) {
          return new ActivityGoalPlanDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal_plan_details is invalid. Received: " + tag);
      }
      // Even the longest names follow the same pattern. Id 11 routes here because (11 - 1) / 50 =
      // 0.
      case  LAYOUT_ACTIVITYHEALTHCONNECTPERMISSIONSRATIONALE: {
        if ("layout/activity_health_connect_permissions_rationale_0".equals(tag)) {
          return new ActivityHealthConnectPermissionsRationaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_connect_permissions_rationale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRAL: {
        if ("layout/activity_integral_0".equals(tag)) {
          // Only the exact string matches. layout/activity_integral_details_0 starts the same way,
          // but it belongs to the next case and fails here.
          return new ActivityIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALDETAILS: {
        if ("layout/activity_integral_details_0".equals(tag)) {
          return new ActivityIntegralDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_details is invalid. Received: " + tag);
      }
      // Two case labels with the same value in one switch would not compile. That guards against
      // duplicate internal ids inside one helper, but not against the same value appearing in two
      // helpers.
      case  LAYOUT_ACTIVITYLOADPANELCARRIER: {
        if ("layout/activity_load_panel_carrier_0".equals(tag)) {
          return new ActivityLoadPanelCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_panel_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANUALADD: {
        if ("layout/activity_manual_add_0".equals(tag)) {
          return new ActivityManualAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONREQUIRE: {
        if ("layout/activity_permission_require_0".equals(tag)) {
          return new ActivityPermissionRequireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_require is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETWIFI: {
        if ("layout/activity_set_wifi_0".equals(tag)) {
          return new ActivitySetWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGWEB: {
        if ("layout/activity_setting_web_0".equals(tag)) {
          // activity_setting_web (18) and activity_setting (151) are separate layouts with
          // separate tags. The latter is built by the fourth helper.
          return new ActivitySettingWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPRORMILEAGEDETAIL: {
        if ("layout/activity_spror_mileage_detail_0".equals(tag)) {
          // The literal has to match the file name activity_spror_mileage_detail letter for
          // letter, because equals compares whole strings and is case-sensitive.
          return new ActivitySprorMileageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spror_mileage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATICGOALUPGRADE: {
        if ("layout/activity_static_goal_upgrade_0".equals(tag)) {
          return new ActivityStaticGoalUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_goal_upgrade is invalid. Received: " + tag);
      }
      // activity_tft_wifi (22) and fragment_tft_wifi (105) share words but are separate layouts,
      // handled by the first and third helpers respectively.
      case  LAYOUT_ACTIVITYTFTWIFI: {
        if ("layout/activity_tft_wifi_0".equals(tag)) {
          return new ActivityTftWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tft_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDAPPS: {
        if ("layout/activity_third_apps_0".equals(tag)) {
          return new ActivityThirdAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_apps is invalid. Received: " + tag);
      }
      // A tag that differs only in letter case, such as layout/Activity_user_carrier_0, fails
      // equals and throws.
      case  LAYOUT_ACTIVITYUSERCARRIER: {
        if ("layout/activity_user_carrier_0".equals(tag)) {
          return new ActivityUserCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMIGRATE: {
        if ("layout/activity_user_migrate_0".equals(tag)) {
          return new ActivityUserMigrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_migrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOINTRODUCTION: {
        if ("layout/activity_video_introduction_0".equals(tag)) {
          return new ActivityVideoIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIGHTMANAGERINTRODUCE: {
        if ("layout/activity_wight_manager_introduce_0".equals(tag)) {
          return new ActivityWightManagerIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wight_manager_introduce is invalid. Received: " + tag);
      }
      // This is the first dialog case, id 28. Dialog roots are checked against their tags the same
      // way as activity roots.
      case  LAYOUT_DIALOGACQUIREBADGE: {
        if ("layout/dialog_acquire_badge_0".equals(tag)) {
          return new DialogAcquireBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_acquire_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTCALENDER: {
        if ("layout/dialog_act_calender_0".equals(tag)) {
          return new DialogActCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_act_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTTRACK: {
        if ("layout/dialog_act_track_0".equals(tag)) {
          return new DialogActTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_act_track is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTTYPEPICLIB: {
        if ("layout/dialog_act_type_pic_lib_0".equals(tag)) {
          return new DialogActTypePicLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_act_type_pic_lib is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARDDETAILCALENDER: {
        if ("layout/dialog_card_detail_calender_0".equals(tag)) {
          return new DialogCardDetailCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card_detail_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEEMAILSUCCESS: {
        if ("layout/dialog_change_email_success_0".equals(tag)) {
          return new DialogChangeEmailSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_email_success is invalid. Received: " + tag);
      }
      // IllegalArgumentException is unchecked, so it propagates out of getDataBinder to the code
      // that asked for the binding. Nothing in this class catches it.
      case  LAYOUT_DIALOGDELETEDEVICE: {
        if ("layout/dialog_delete_device_0".equals(tag)) {
          return new DialogDeleteDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_device is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFASTMEASURESCALES: {
        if ("layout/dialog_fast_measure_scales_0".equals(tag)) {
          return new DialogFastMeasureScalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_measure_scales is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKGUIDE: {
        if ("layout/dialog_feedback_guide_0".equals(tag)) {
          return new DialogFeedbackGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINDDEVICE: {
        if ("layout/dialog_find_device_0".equals(tag)) {
          return new DialogFindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_device is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONPERMISSION: {
        if ("layout/dialog_location_permission_0".equals(tag)) {
          return new DialogLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_permission is invalid. Received: " + tag);
      }
      // dialog_quick_log and its four dialog_quick_log_ variants each have their own tag. A prefix
      // match is not enough, so a view from dialog_quick_log_water sent with this layout's id
      // throws here.
      case  LAYOUT_DIALOGQUICKLOG: {
        if ("layout/dialog_quick_log_0".equals(tag)) {
          return new DialogQuickLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_log is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUICKLOGMEASURE: {
        if ("layout/dialog_quick_log_measure_0".equals(tag)) {
          return new DialogQuickLogMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_log_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUICKLOGRECORD: {
        if ("layout/dialog_quick_log_record_0".equals(tag)) {
          return new DialogQuickLogRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_log_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUICKLOGSHORTCUT: {
        if ("layout/dialog_quick_log_shortcut_0".equals(tag)) {
          return new DialogQuickLogShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_log_shortcut is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUICKLOGWATER: {
        if ("layout/dialog_quick_log_water_0".equals(tag)) {
          return new DialogQuickLogWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_log_water is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARECOMMUNITYORNATIVE: {
        if ("layout/dialog_share_community_or_native_0".equals(tag)) {
          return new DialogShareCommunityOrNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_community_or_native is invalid. Received: " + tag);
      }
      // This is the last dialog case, id 45.
      case  LAYOUT_DIALOGSUBUSERSUCCESS: {
        if ("layout/dialog_subuser_success_0".equals(tag)) {
          return new DialogSubuserSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subuser_success is invalid. Received: " + tag);
      }
      // This is the first fragment case, id 46. Only five fragment layouts, ids 46 to 50, are in
      // this helper.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLACT: {
        if ("layout/fragment_all_act_0".equals(tag)) {
          return new FragmentAllActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPS: {
        if ("layout/fragment_apps_0".equals(tag)) {
          return new FragmentAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apps is invalid. Received: " + tag);
      }
      // Id 50 is the last case here. Its neighbour, fragment_auto_measure_setting, is id 51 and
      // lives in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTAUTOFINDDEVICESETTING: {
        if ("layout/fragment_auto_find_device_setting_0".equals(tag)) {
          return new FragmentAutoFindDeviceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_find_device_setting is invalid. Received: " + tag);
      }
    }
    // Reached only by an id without a case above. getDataBinder returns this null to its caller
    // unchanged.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, the block for which getDataBinder computes (id -
   * 1) / 50 = 1. It follows the same tag-or-throw rule as the first helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id outside 51 to 100 falls through to the null return. For example, id 50 does not match
    // here even though it is adjacent to this block.
    switch(internalId) {
      // Id 51 is the first case of this block.
      case  LAYOUT_FRAGMENTAUTOMEASURESETTING: {
        if ("layout/fragment_auto_measure_setting_0".equals(tag)) {
          return new FragmentAutoMeasureSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_measure_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBADGEDETAIL: {
        if ("layout/fragment_badge_detail_0".equals(tag)) {
          return new FragmentBadgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBADGELIST: {
        if ("layout/fragment_badge_list_0".equals(tag)) {
          return new FragmentBadgeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBADGEPOST: {
        if ("layout/fragment_badge_post_0".equals(tag)) {
          return new FragmentBadgePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badge_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBADGEQUESTION: {
        if ("layout/fragment_badge_question_0".equals(tag)) {
          return new FragmentBadgeQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badge_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDMANAGE: {
        if ("layout/fragment_card_manage_0".equals(tag)) {
          return new FragmentCardManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKEMAIL: {
        if ("layout/fragment_check_email_0".equals(tag)) {
          return new FragmentCheckEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKPASSWORD: {
        if ("layout/fragment_check_password_0".equals(tag)) {
          return new FragmentCheckPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKUSERINFO: {
        if ("layout/fragment_check_user_info_0".equals(tag)) {
          return new FragmentCheckUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYINTRODUCE: {
        if ("layout/fragment_community_introduce_0".equals(tag)) {
          return new FragmentCommunityIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYRN: {
        if ("layout/fragment_community_rn_0".equals(tag)) {
          return new FragmentCommunityRnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_rn is invalid. Received: " + tag);
      }
      // The composition-scale introductions (63, 64) and the cs_ introductions (67, 68) are four
      // separate layouts. fragment_configuring and fragment_connect_device_introduce sit between
      // them in name order.
      case  LAYOUT_FRAGMENTCOMPOSITIONSCALEWEIGHTMANAGERINTRODUCE: {
        if ("layout/fragment_composition_scale_weight_manager_introduce_0".equals(tag)) {
          return new FragmentCompositionScaleWeightManagerIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_composition_scale_weight_manager_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPOSITIONSCALEWEIGHTTARGETINTRODUCE: {
        if ("layout/fragment_composition_scale_weight_target_introduce_0".equals(tag)) {
          return new FragmentCompositionScaleWeightTargetIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_composition_scale_weight_target_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIGURING: {
        if ("layout/fragment_configuring_0".equals(tag)) {
          return new FragmentConfiguringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_configuring is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTDEVICEINTRODUCE: {
        if ("layout/fragment_connect_device_introduce_0".equals(tag)) {
          return new FragmentConnectDeviceIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_device_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCSWEIGHTTARGETPROGRESSINTRODUCE: {
        if ("layout/fragment_cs_weight_target_progress_introduce_0".equals(tag)) {
          return new FragmentCsWeightTargetProgressIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cs_weight_target_progress_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCSWEIGHTTARGETSETINTRODUCE: {
        if ("layout/fragment_cs_weight_target_set_introduce_0".equals(tag)) {
          return new FragmentCsWeightTargetSetIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cs_weight_target_set_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMACT: {
        if ("layout/fragment_custom_act_0".equals(tag)) {
          return new FragmentCustomActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_act is invalid. Received: " + tag);
      }
      // fragment_debug_lf_log sorts before the fragment_debug_setting_ names, so it takes 70 and
      // the setting pages follow from 71.
      case  LAYOUT_FRAGMENTDEBUGLFLOG: {
        if ("layout/fragment_debug_lf_log_0".equals(tag)) {
          return new FragmentDebugLfLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_lf_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGSETTINGEVENTS: {
        if ("layout/fragment_debug_setting_events_0".equals(tag)) {
          return new FragmentDebugSettingEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_setting_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGSETTINGHEADER: {
        if ("layout/fragment_debug_setting_header_0".equals(tag)) {
          return new FragmentDebugSettingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_setting_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGSETTINGHOST: {
        if ("layout/fragment_debug_setting_host_0".equals(tag)) {
          return new FragmentDebugSettingHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_setting_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGSETTINGLIST: {
        if ("layout/fragment_debug_setting_list_0".equals(tag)) {
        }
        throw new IllegalArgumentException("The tag for fragment_debug_setting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGSETTINGLOG: {
        if ("layout/fragment_debug_setting_log_0".equals(tag)) {
          return new FragmentDebugSettingLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_setting_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNTVERIFY: {
        if ("layout/fragment_delete_account_verify_0".equals(tag)) {
          return new FragmentDeleteAccountVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICE: {
        if ("layout/fragment_device_0".equals(tag)) {
          return new FragmentDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALSETTINGS: {
        if ("layout/fragment_general_settings_0".equals(tag)) {
          return new FragmentGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
      }
      // This is fragment_home, id 80. The dispatch arithmetic (80 - 1) / 50 = 1 is what lands it
      // in this helper.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOME: {
        if ("layout/fragment_income_0".equals(tag)) {
          return new FragmentIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTNEWEMAIL: {
        if ("layout/fragment_input_new_email_0".equals(tag)) {
          return new FragmentInputNewEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_new_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTUSERNICKNAME: {
        if ("layout/fragment_input_user_nick_name_0".equals(tag)) {
          return new FragmentInputUserNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_user_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGELIST: {
        if ("layout/fragment_language_list_0".equals(tag)) {
          return new FragmentLanguageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_list is invalid. Received: " + tag);
      }
      // fragment_me, id 85, has the shortest tag in this helper. equals still requires the whole
      // string, so any other suffix after fragment_me is rejected.
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTLIST: {
        if ("layout/fragment_part_list_0".equals(tag)) {
          return new FragmentPartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTLISTDETAIL: {
        if ("layout/fragment_part_list_detail_0".equals(tag)) {
          return new FragmentPartListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSITIVEREVIEWINTRODUCTION: {
        if ("layout/fragment_positive_review_introduction_0".equals(tag)) {
          return new FragmentPositiveReviewIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_positive_review_introduction is invalid. Received: " + tag);
      }
      // The error message names the layout but not the internal id. To trace a failure, compare
      // the received tag with the keys in InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHNOTIFICATION: {
        if ("layout/fragment_push_notification_0".equals(tag)) {
          return new FragmentPushNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHSETTING: {
        if ("layout/fragment_push_setting_0".equals(tag)) {
          return new FragmentPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTACT: {
        if ("layout/fragment_recent_act_0".equals(tag)) {
          return new FragmentRecentActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_act is invalid. Received: " + tag);
      }
      // fragment_safety_verification (93) and fragment_safety_verification_result (94) differ only
      // by a suffix, and each case rejects the other's tag.
      case  LAYOUT_FRAGMENTSAFETYVERIFICATION: {
        if ("layout/fragment_safety_verification_0".equals(tag)) {
          return new FragmentSafetyVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safety_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFETYVERIFICATIONRESULT: {
        if ("layout/fragment_safety_verification_result_0".equals(tag)) {
          return new FragmentSafetyVerificationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safety_verification_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANDEV: {
        if ("layout/fragment_scan_dev_0".equals(tag)) {
          return new FragmentScanDevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_dev is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHACT: {
        if ("layout/fragment_search_act_0".equals(tag)) {
          return new FragmentSearchActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_act is invalid. Received: " + tag);
      }
      // A root carrying another module's tag reaches this case only if the caller paired it with
      // this module's layout id. The mismatch then throws here rather than deferring to another
      // mapper.
      case  LAYOUT_FRAGMENTSERVICEHOITLINE: {
        if ("layout/fragment_service_hoitline_0".equals(tag)) {
          return new FragmentServiceHoitlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_hoitline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPASSWORD: {
        if ("layout/fragment_set_password_0".equals(tag)) {
          return new FragmentSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
      }
      // fragment_storage_manager (99) comes before fragment_store_state (100) because "stora"
      // sorts before "store".
      case  LAYOUT_FRAGMENTSTORAGEMANAGER: {
        if ("layout/fragment_storage_manager_0".equals(tag)) {
          return new FragmentStorageManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_storage_manager is invalid. Received: " + tag);
      }
      // Id 100 is the last of this block, since (100 - 1) / 50 = 1. The next layout,
      // fragment_subuser_register, is id 101 and handled by the third helper.
      case  LAYOUT_FRAGMENTSTORESTATE: {
        if ("layout/fragment_store_state_0".equals(tag)) {
          return new FragmentStoreStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_state is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case in this helper.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, where (id - 1) / 50 = 2, using the same tag check
   * and exception as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This block holds the remaining fragments (101 to 130), the three headers,
    // health_activity_main, the eleven item layouts and the five layout_ cards.
    switch(internalId) {
      // Id 101 is the first of this block, since (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSUBUSERREGISTER: {
        if ("layout/fragment_subuser_register_0".equals(tag)) {
          return new FragmentSubuserRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subuser_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBUSERREGISTERCHECK: {
        if ("layout/fragment_subuser_register_check_0".equals(tag)) {
          return new FragmentSubuserRegisterCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subuser_register_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHTHIRD: {
        if ("layout/fragment_switch_third_0".equals(tag)) {
          return new FragmentSwitchThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_third is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSPOLICIES: {
        if ("layout/fragment_terms_policies_0".equals(tag)) {
          return new FragmentTermsPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_policies is invalid. Received: " + tag);
      }
      // This is fragment_tft_wifi, id 105. Its activity counterpart, activity_tft_wifi, is id 22
      // in the first helper.
      case  LAYOUT_FRAGMENTTFTWIFI: {
        if ("layout/fragment_tft_wifi_0".equals(tag)) {
          return new FragmentTftWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tft_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDAPPS: {
        if ("layout/fragment_third_apps_0".equals(tag)) {
          return new FragmentThirdAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDSWITCH: {
        if ("layout/fragment_third_switch_0".equals(tag)) {
          return new FragmentThirdSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_switch is invalid. Received: " + tag);
      }
      // Id 108. Its tag starts with fragment_use_ and not fragment_user_, so the pages that follow
      // cannot match it by accident.
      case  LAYOUT_FRAGMENTUSEBODYSCALEPURPOSE: {
        if ("layout/fragment_use_body_scale_purpose_0".equals(tag)) {
          return new FragmentUseBodyScalePurposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_body_scale_purpose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERATHLETEMODE: {
        if ("layout/fragment_user_athlete_mode_0".equals(tag)) {
          return new FragmentUserAthleteModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_athlete_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERBIRTHDAY: {
        if ("layout/fragment_user_birthday_0".equals(tag)) {
          return new FragmentUserBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCHOOSEHASGOAL: {
        if ("layout/fragment_user_choose_has_goal_0".equals(tag)) {
          return new FragmentUserChooseHasGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_choose_has_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDEVICESELECT: {
        if ("layout/fragment_user_device_select_0".equals(tag)) {
          return new FragmentUserDeviceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_device_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREXERCISE: {
        if ("layout/fragment_user_exercise_0".equals(tag)) {
          return new FragmentUserExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERGENDER: {
        if ("layout/fragment_user_gender_0".equals(tag)) {
          return new FragmentUserGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERHEIGHTSELECT: {
        if ("layout/fragment_user_height_select_0".equals(tag)) {
          return new FragmentUserHeightSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_height_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERNOTIFY: {
        if ("layout/fragment_user_notify_0".equals(tag)) {
          return new FragmentUserNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERUNIT: {
        if ("layout/fragment_user_unit_0".equals(tag)) {
          return new FragmentUserUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERWEIGHTSELECT: {
        if ("layout/fragment_user_weight_select_0".equals(tag)) {
          return new FragmentUserWeightSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_weight_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERWELCOME: {
        if ("layout/fragment_user_welcome_0".equals(tag)) {
          return new FragmentUserWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_welcome is invalid. Received: " + tag);
      }
      // fragment_weight_manager_introduce (120) is separate from
      // fragment_composition_scale_weight_manager_introduce (63), which has its own tag in the
      // second helper.
      case  LAYOUT_FRAGMENTWEIGHTMANAGERINTRODUCE: {
        if ("layout/fragment_weight_manager_introduce_0".equals(tag)) {
          return new FragmentWeightManagerIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_manager_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTTARGETINTRODUCE: {
        if ("layout/fragment_weight_target_introduce_0".equals(tag)) {
          return new FragmentWeightTargetIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_target_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTTARGETPROGRESSINTRODUCE: {
        if ("layout/fragment_weight_target_progress_introduce_0".equals(tag)) {
          return new FragmentWeightTargetProgressIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_target_progress_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTTARGETSETINTRODUCE: {
        if ("layout/fragment_weight_target_set_introduce_0".equals(tag)) {
          return new FragmentWeightTargetSetIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_target_set_introduce is invalid. Received: " + tag);
      }
      // fragment_welcome (124) and fragment_user_welcome (119) are different layouts; each case
      // accepts only its own tag.
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      // fragment_wifi (125) and the five fragment_wifi_ pages after it each need their own exact
      // tag.
      case  LAYOUT_FRAGMENTWIFI: {
        if ("layout/fragment_wifi_0".equals(tag)) {
          return new FragmentWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFILIST: {
        if ("layout/fragment_wifi_list_0".equals(tag)) {
          return new FragmentWifiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFIPAIRFAIL: {
        if ("layout/fragment_wifi_pair_fail_0".equals(tag)) {
          return new FragmentWifiPairFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_pair_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFIPAIRSUC: {
        if ("layout/fragment_wifi_pair_suc_0".equals(tag)) {
          return new FragmentWifiPairSucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_pair_suc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFIPWD: {
        if ("layout/fragment_wifi_pwd_0".equals(tag)) {
          return new FragmentWifiPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_pwd is invalid. Received: " + tag);
      }
      // Id 130 is the last fragment case. Header layouts follow at 131.
      case  LAYOUT_FRAGMENTWIFISTARTPAIR: {
        if ("layout/fragment_wifi_start_pair_0".equals(tag)) {
          return new FragmentWifiStartPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_start_pair is invalid. Received: " + tag);
      }
      // Id 131 is the first header case.
      case  LAYOUT_HEADERACTMANAGEMENTDATA: {
        if ("layout/header_act_management_data_0".equals(tag)) {
          return new HeaderActManagementDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_act_management_data is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERACTMANAGEMENTDATAGUIDE: {
        if ("layout/header_act_management_data_guide_0".equals(tag)) {
          return new HeaderActManagementDataGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_act_management_data_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCALORIESDETAILSTATUS: {
        if ("layout/header_calories_detail_status_0".equals(tag)) {
          return new HeaderCaloriesDetailStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_calories_detail_status is invalid. Received: " + tag);
      }
      // Id 134. The tag has no activity_ prefix because the file is named health_activity_main,
      // and the tag string is built from the file name.
      case  LAYOUT_HEALTHACTIVITYMAIN: {
        if ("layout/health_activity_main_0".equals(tag)) {
          return new HealthActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_activity_main is invalid. Received: " + tag);
      }
      // Item layouts, ids 135 to 145, begin here. They go through the same tag check as any other
      // root.
      case  LAYOUT_ITEMACTMANAGEMENTLISTACT: {
        if ("layout/item_act_management_list_act_0".equals(tag)) {
          return new ItemActManagementListActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_act_management_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTMANAGEMENTLISTMOVEMENT: {
        if ("layout/item_act_management_list_movement_0".equals(tag)) {
          return new ItemActManagementListMovementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_act_management_list_movement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTEDDEVICE: {
        if ("layout/item_connected_device_0".equals(tag)) {
          return new ItemConnectedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connected_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDDEVICE: {
        if ("layout/item_find_device_0".equals(tag)) {
          return new ItemFindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALINCOME: {
        if ("layout/item_integral_income_0".equals(tag)) {
          return new ItemIntegralIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_income is invalid. Received: " + tag);
      }
      // item_integral_task (140) and item_integral_task_child (141) differ only by a suffix, and
      // each rejects the other's tag.
      case  LAYOUT_ITEMINTEGRALTASK: {
        if ("layout/item_integral_task_0".equals(tag)) {
          return new ItemIntegralTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALTASKCHILD: {
        if ("layout/item_integral_task_child_0".equals(tag)) {
          return new ItemIntegralTaskChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_task_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANUALCHILD: {
        if ("layout/item_manual_child_0".equals(tag)) {
          return new ItemManualChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manual_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANUALMENU: {
        if ("layout/item_manual_menu_0".equals(tag)) {
          return new ItemManualMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manual_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTLISTDETAIL: {
        if ("layout/item_part_list_detail_0".equals(tag)) {
          return new ItemPartListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_part_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORAGEMANAGER: {
        if ("layout/item_storage_manager_0".equals(tag)) {
          return new ItemStorageManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_storage_manager is invalid. Received: " + tag);
      }
      // The layout_ cards, ids 146 to 150, begin here.
      case  LAYOUT_LAYOUTCALORIESDETAILKEEPWEIGHTGOALCARD: {
        if ("layout/layout_calories_detail_keep_weight_goal_card_0".equals(tag)) {
          return new LayoutCaloriesDetailKeepWeightGoalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calories_detail_keep_weight_goal_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALORIESDETAILSETGOALCARD: {
        if ("layout/layout_calories_detail_set_goal_card_0".equals(tag)) {
          return new LayoutCaloriesDetailSetGoalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calories_detail_set_goal_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALORIESDETAILWEIGHTGOALCARD: {
        if ("layout/layout_calories_detail_weight_goal_card_0".equals(tag)) {
          return new LayoutCaloriesDetailWeightGoalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calories_detail_weight_goal_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMSELECTVIEW: {
        if ("layout/layout_item_select_view_0".equals(tag)) {
          return new LayoutItemSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_select_view is invalid. Received: " + tag);
      }
      // Id 150, the last id of this helper; ids 151 to 156 are the fourth helper's.
      case  LAYOUT_LAYOUTSTATICGOALCALORIESCARD: {
        if ("layout/layout_static_goal_calories_card_0".equals(tag)) {
          return new LayoutStaticGoalCaloriesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_static_goal_calories_card is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case here. Ids from 151 up are routed to the fourth helper
    // instead and never arrive here.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 156, under the same tag rule and error behavior as the other
   * helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only six of the fifty slots in this block are used. A new layout can take any id from 157 to
    // 200 here without changing the dispatch in getDataBinder.
    switch(internalId) {
      // Id 151. Unlike ids 1 to 150, these cases are not in file-name order; activity_setting
      // would otherwise sort between ids 17 and 19.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Both the class ActivityQuestionNaireBindingImpl and the tag use question_naire, matching
      // the file name rather than the constant LAYOUT_ACTIVITYQUESTIONNAIRE.
      case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
        if ("layout/activity_question_naire_0".equals(tag)) {
          return new ActivityQuestionNaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_naire is invalid. Received: " + tag);
      }
      // Id 153. The tag reproduces the file name activity_questionnaire_done_activitiy exactly,
      // and changing one letter of it would make this case throw.
      case  LAYOUT_ACTIVITYQUESTIONNAIREDONEACTIVITIY: {
        if ("layout/activity_questionnaire_done_activitiy_0".equals(tag)) {
          return new ActivityQuestionnaireDoneActivitiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_done_activitiy is invalid. Received: " + tag);
      }
      // activity_apps (154) is distinct from fragment_apps (49), which is handled by the first
      // helper.
      case  LAYOUT_ACTIVITYAPPS: {
        if ("layout/activity_apps_0".equals(tag)) {
          return new ActivityAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apps is invalid. Received: " + tag);
      }
      // activity_language (155) is a separate layout from fragment_language_list (84), which is
      // handled by the second helper.
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      // Id 156 is the highest in use.
      case  LAYOUT_ACTIVITYUSERSETTING: {
        if ("layout/activity_user_setting_0".equals(tag)) {
          return new ActivityUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
      }
    }
    // Returns null for ids 157 to 200, which reach this helper through case 3 but have no case
    // yet.
    return null;
  }

  /**
   * Returns the binding for a single-root layout of this module, or null when the layout id is not
   * one of its 156 layouts. In the data binding library, a null from this mapper means "not mine",
   * and the caller can then try the mappers from collectDependencies. A known layout whose root
   * has a null or mismatched tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 80. A resource id from another module was never put in
    // this table, so it gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The strict greater-than test also rejects a negative value. Every stored internal id lies
    // between 1 and 156.
    if(localizedLayoutId > 0) {
      // The tag is read once, before routing, so a missing tag fails in the same way for all four
      // helpers.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not an IllegalArgumentException. Code that catches
        // only the helpers' exception type will not catch this null-tag case.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids start at 1, each helper covers 50 of them
      switch((localizedLayoutId - 1) / 50 ) {
        // (id - 1) / 50 = 0 for ids 1 to 50. Without the minus one, id 50 would compute 50 / 50 =
        // 1 and reach a helper with no case for it.
        case 0: {
          // Passes back whatever the helper produces, either a binding or null. An exception
          // thrown in the helper propagates through unchanged.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // For fragment_home, id 80: 79 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Internal ids 101 to 150.
        case 2: {
          // For health_activity_main, id 134: 133 / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Internal ids 151 to 156. There is no case 4, so an id above 200 would fall through to the null
        // below.
        case 3: {
          // For activity_user_setting, id 156: 155 / 50 = 3.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layoutId that has no internal id, which covers every layout not among the
    // puts, and for a positive id whose block has no branch above.
    return null;
  }

  /**
   * Handles the array form of the lookup, where the caller passes several root views. Only the tag
   * of the first view is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation from resource id to internal id as the single-view form; 0 means
    // the layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag is called directly on the first element, so that element has to be a view, not
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails the same way as in the single-view
        // form.
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of this module's layouts is built from a view array here, so after the tag check the
    // result is null for every layoutId.
    return null;
  }

  /**
   * Maps a root-view tag string to the R.layout id of this module's layout that carries it, or to
   * 0 if there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so it does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first call triggers loading of InnerLayoutIdLookup and runs its 156 puts. Until then
    // that map costs nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on a hit; a miss, such as a tag from another module, gives 0. Example:
    // "layout/fragment_home_0" yields R.layout.fragment_home, which getDataBinder would turn into
    // internal id 80.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. The first call fills that table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 108 give null. For
    // example, id 58 gives "item" and id 105 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The stored String is returned as is, with no copy. A null result means the id is unknown to
    // this mapper.
    return tmpVal;
  }

  /**
   * Lists the mappers that cover layouts this module does not own, in a fixed order, so that a
   * layout or tag unknown here can be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the adds below: two library mappers plus fourteen com.tormenix
    // module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // This is the mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper from the com.chad.library package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // From here on, each line is the mapper of one com.tormenix module. Each must be a
    // DataBinderMapper generated for that module's own layouts, or the add does not compile.
    result.add(new com.tormenix.bodyscale.DataBinderMapperImpl());
    // Each call constructs fresh mapper instances; neither the mappers nor the list are cached in
    // this class.
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.dev_manager.DataBinderMapperImpl());
    result.add(new com.tormenix.foodscale.DataBinderMapperImpl());
    result.add(new com.tormenix.login.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    result.add(new com.tormenix.module_detect.DataBinderMapperImpl());
    result.add(new com.tormenix.module_eightelectrode.DataBinderMapperImpl());
    result.add(new com.tormenix.module_goal.DataBinderMapperImpl());
    result.add(new com.tormenix.module_ring.DataBinderMapperImpl());
    result.add(new com.tormenix.module_rope.DataBinderMapperImpl());
    result.add(new com.tormenix.module_running_machine.DataBinderMapperImpl());
    result.add(new com.tormenix.modulefeedback.DataBinderMapperImpl());
    result.add(new com.tormenix.tape.DataBinderMapperImpl());
    // A new ArrayList is returned on every call, so a caller can modify it without affecting later
    // calls.
    return result;
  }

  /**
   * Maps binding-variable ids to their names and is read only by convertBrIdToString. As a nested
   * class, it is initialized on that first read, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 109 fits keys 0 to 108, one entry per key, so the array does not grow during
     * the puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(109);

    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted whatever the insertion order,
      // so lookups are unaffected.
      sKeys.put(1, "ReadAdapter");
      // Key 0 belongs to "_all". From key 1 upward, names are ordered by character code with
      // capitals first, which is why "ReadAdapter" precedes "aAdapter".
      sKeys.put(0, "_all");
      sKeys.put(2, "aAdapter");
      sKeys.put(3, "activityState");
      sKeys.put(4, "adapter");
      sKeys.put(5, "avm");
      sKeys.put(6, "bean");
      sKeys.put(7, "bgPaddingHorizontal");
      sKeys.put(8, "bodyFatScaleHomeVM");
      sKeys.put(9, "button");
      sKeys.put(10, "cadapter");
      sKeys.put(11, "changePwdShowTypeClickLis");
      sKeys.put(12, "closeNotificationTipListener");
      sKeys.put(13, "compareAdapter");
      sKeys.put(14, "comparedModel");
      sKeys.put(15, "config");
      sKeys.put(16, "contentStr");
      sKeys.put(17, "controlAdapter");
      // "dAdapter" (18) precedes "dadapter" (19) because 'A' has a lower character code than 'a'.
      // They are two distinct names with two distinct ids.
      sKeys.put(18, "dAdapter");
      sKeys.put(19, "dadapter");
      sKeys.put(20, "data");
      sKeys.put(21, "desc");
      sKeys.put(22, "detailsShowBean");
      sKeys.put(23, "device");
      sKeys.put(24, "deviceConnected");
      sKeys.put(25, "deviceEnable");
      sKeys.put(26, "deviceOverWeight");
      sKeys.put(27, "deviceTotalCal");
      sKeys.put(28, "deviceUnitLive");
      sKeys.put(29, "deviceViewModel");
      sKeys.put(30, "deviceWeightStr");
      sKeys.put(31, "disableAutoFill");
      sKeys.put(32, "editListener");
      sKeys.put(33, "emailCorrectionState");
      sKeys.put(34, "emailFocusListener");
      sKeys.put(35, "emailHasFocus");
      sKeys.put(36, "emailSupportYKB");
      sKeys.put(37, "emptyMessage");
      sKeys.put(38, "enableLabel");
      sKeys.put(39, "etHintText");
      sKeys.put(40, "eventListener");
      sKeys.put(41, "foodMealAdapter");
      sKeys.put(42, "foodWeightPannelConfig");
      sKeys.put(43, "fwavm");
      sKeys.put(44, "fwconfig");
      sKeys.put(45, "fwstate");
      sKeys.put(46, "generalData");
      sKeys.put(47, "goalProgressColors");
      sKeys.put(48, "historyTitle");
      sKeys.put(49, "homeViewmodel");
      sKeys.put(50, "icon");
      sKeys.put(51, "indexAdapter");
      sKeys.put(52, "inputEmail");
      sKeys.put(53, "inputNormalBg");
      sKeys.put(54, "inputPwd");
      sKeys.put(55, "isDevEntry");
      sKeys.put(56, "isShowLessUnit");
      sKeys.put(57, "isUnitEnable");
      sKeys.put(58, "item");
      sKeys.put(59, "itemText");
      sKeys.put(60, "mAdapter");
      sKeys.put(61, "macrosAdapter");
      sKeys.put(62, "measureModel");
      sKeys.put(63, "milestoneViewData");
      sKeys.put(64, "modeState");
      sKeys.put(65, "model");
      sKeys.put(66, "mulTitle");
      sKeys.put(67, "myDeviceAdapter");
      sKeys.put(68, "noUnicodeForEdittext");
      // A second put with a key that is already present would replace the stored name. Keys 0 to
      // 108 appear once each here.
      sKeys.put(69, "normalModel");
      sKeys.put(70, "notificationTip");
      sKeys.put(71, "onClick");
      sKeys.put(72, "onClickListener");
      sKeys.put(73, "onClickSetGoalListener");
      sKeys.put(74, "onTareClickLis");
      sKeys.put(75, "padapter");
      sKeys.put(76, "passwordChangeType");
      sKeys.put(77, "passwordHasFocus");
      sKeys.put(78, "pwdFocusListener");
      sKeys.put(79, "reportMulTitle");
      sKeys.put(80, "scaleHomeVM");
      sKeys.put(81, "sclyAdapter");
      sKeys.put(82, "searchAdapter");
      sKeys.put(83, "selectState");
      sKeys.put(84, "setEmailSelectionLast");
      sKeys.put(85, "sharedAdapter");
      sKeys.put(86, "showBottomLine");
      sKeys.put(87, "showCal");
      sKeys.put(88, "showContent");
      sKeys.put(89, "showNotificationTip");
      sKeys.put(90, "showReminderTip");
      sKeys.put(91, "showSourceTitle");
      sKeys.put(92, "state");
      // "state" (92) precedes "state1" (93), because a name sorts before any longer name that
      // starts with it.
      sKeys.put(93, "state1");
      sKeys.put(94, "tapeViewModel");
      sKeys.put(95, "tftUpModel");
      sKeys.put(96, "tftUpdateViewModel");
      sKeys.put(97, "thirdState");
      sKeys.put(98, "time");
      sKeys.put(99, "title");
      // "title" at 99 is followed by "titleAdapter", "titleBean" and "titleText", ordered first by
      // the shared prefix and then by the next character.
      sKeys.put(100, "titleAdapter");
      sKeys.put(101, "titleBean");
      sKeys.put(102, "titleText");
      sKeys.put(103, "uiViewModel");
      sKeys.put(104, "unitLive");
      sKeys.put(105, "viewModel");
      sKeys.put(106, "weekAdapter");
      sKeys.put(107, "weightStr");
      // This is the last key, 108. A key beyond it would make the array grow past its initial
      // capacity of 109; that still works, but it reallocates.
      sKeys.put(108, "wifiAdapter");
    }
  }

  /**
   * Holds the tag to R.layout id table used by getLayoutId. It is nested so that the 156 string
   * keys are built only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(156) rounds its table up to 256 buckets. At the default load factor of 0.75 the
     * resize threshold is 192, so the 156 puts below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(156);

    static {
      // The values are R.layout ids, not internal ids, so a result from getLayoutId can be passed
      // straight to getDataBinder as its layoutId.
      sKeys.put("layout/activity_act_management_0", com.tormenix.health.R.layout.activity_act_management);
      sKeys.put("layout/activity_add_act_0", com.tormenix.health.R.layout.activity_add_act);
      sKeys.put("layout/activity_add_custom_act_0", com.tormenix.health.R.layout.activity_add_custom_act);
      sKeys.put("layout/activity_badge_carrier_0", com.tormenix.health.R.layout.activity_badge_carrier);
      sKeys.put("layout/activity_burn_calorie_detail_0", com.tormenix.health.R.layout.activity_burn_calorie_detail);
      sKeys.put("layout/activity_calories_detail_0", com.tormenix.health.R.layout.activity_calories_detail);
      sKeys.put("layout/activity_card_manage_carrier_0", com.tormenix.health.R.layout.activity_card_manage_carrier);
      sKeys.put("layout/activity_change_pwd_0", com.tormenix.health.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_debug_setting_0", com.tormenix.health.R.layout.activity_debug_setting);
      sKeys.put("layout/activity_goal_plan_details_0", com.tormenix.health.R.layout.activity_goal_plan_details);
      sKeys.put("layout/activity_health_connect_permissions_rationale_0", com.tormenix.health.R.layout.activity_health_connect_permissions_rationale);
      sKeys.put("layout/activity_integral_0", com.tormenix.health.R.layout.activity_integral);
      sKeys.put("layout/activity_integral_details_0", com.tormenix.health.R.layout.activity_integral_details);
      sKeys.put("layout/activity_load_panel_carrier_0", com.tormenix.health.R.layout.activity_load_panel_carrier);
      sKeys.put("layout/activity_manual_add_0", com.tormenix.health.R.layout.activity_manual_add);
      sKeys.put("layout/activity_permission_require_0", com.tormenix.health.R.layout.activity_permission_require);
      sKeys.put("layout/activity_set_wifi_0", com.tormenix.health.R.layout.activity_set_wifi);
      sKeys.put("layout/activity_setting_web_0", com.tormenix.health.R.layout.activity_setting_web);
      sKeys.put("layout/activity_splash_0", com.tormenix.health.R.layout.activity_splash);
      sKeys.put("layout/activity_spror_mileage_detail_0", com.tormenix.health.R.layout.activity_spror_mileage_detail);
      sKeys.put("layout/activity_static_goal_upgrade_0", com.tormenix.health.R.layout.activity_static_goal_upgrade);
      sKeys.put("layout/activity_tft_wifi_0", com.tormenix.health.R.layout.activity_tft_wifi);
      sKeys.put("layout/activity_third_apps_0", com.tormenix.health.R.layout.activity_third_apps);
      sKeys.put("layout/activity_user_carrier_0", com.tormenix.health.R.layout.activity_user_carrier);
      sKeys.put("layout/activity_user_migrate_0", com.tormenix.health.R.layout.activity_user_migrate);
      sKeys.put("layout/activity_video_introduction_0", com.tormenix.health.R.layout.activity_video_introduction);
      sKeys.put("layout/activity_wight_manager_introduce_0", com.tormenix.health.R.layout.activity_wight_manager_introduce);
      // Dialog tags begin here. The order of puts does not affect HashMap lookups.
      sKeys.put("layout/dialog_acquire_badge_0", com.tormenix.health.R.layout.dialog_acquire_badge);
      sKeys.put("layout/dialog_act_calender_0", com.tormenix.health.R.layout.dialog_act_calender);
      sKeys.put("layout/dialog_act_track_0", com.tormenix.health.R.layout.dialog_act_track);
      sKeys.put("layout/dialog_act_type_pic_lib_0", com.tormenix.health.R.layout.dialog_act_type_pic_lib);
      sKeys.put("layout/dialog_card_detail_calender_0", com.tormenix.health.R.layout.dialog_card_detail_calender);
      sKeys.put("layout/dialog_change_email_success_0", com.tormenix.health.R.layout.dialog_change_email_success);
      sKeys.put("layout/dialog_delete_device_0", com.tormenix.health.R.layout.dialog_delete_device);
      sKeys.put("layout/dialog_fast_measure_scales_0", com.tormenix.health.R.layout.dialog_fast_measure_scales);
      sKeys.put("layout/dialog_feedback_guide_0", com.tormenix.health.R.layout.dialog_feedback_guide);
      sKeys.put("layout/dialog_find_device_0", com.tormenix.health.R.layout.dialog_find_device);
      sKeys.put("layout/dialog_location_permission_0", com.tormenix.health.R.layout.dialog_location_permission);
      sKeys.put("layout/dialog_quick_log_0", com.tormenix.health.R.layout.dialog_quick_log);
      sKeys.put("layout/dialog_quick_log_measure_0", com.tormenix.health.R.layout.dialog_quick_log_measure);
      sKeys.put("layout/dialog_quick_log_record_0", com.tormenix.health.R.layout.dialog_quick_log_record);
      sKeys.put("layout/dialog_quick_log_shortcut_0", com.tormenix.health.R.layout.dialog_quick_log_shortcut);
      sKeys.put("layout/dialog_quick_log_water_0", com.tormenix.health.R.layout.dialog_quick_log_water);
      sKeys.put("layout/dialog_share_community_or_native_0", com.tormenix.health.R.layout.dialog_share_community_or_native);
      sKeys.put("layout/dialog_subuser_success_0", com.tormenix.health.R.layout.dialog_subuser_success);
      // Fragment tags begin here.
      sKeys.put("layout/fragment_about_0", com.tormenix.health.R.layout.fragment_about);
      sKeys.put("layout/fragment_account_settings_0", com.tormenix.health.R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_all_act_0", com.tormenix.health.R.layout.fragment_all_act);
      sKeys.put("layout/fragment_apps_0", com.tormenix.health.R.layout.fragment_apps);
      sKeys.put("layout/fragment_auto_find_device_setting_0", com.tormenix.health.R.layout.fragment_auto_find_device_setting);
      sKeys.put("layout/fragment_auto_measure_setting_0", com.tormenix.health.R.layout.fragment_auto_measure_setting);
      sKeys.put("layout/fragment_badge_detail_0", com.tormenix.health.R.layout.fragment_badge_detail);
      sKeys.put("layout/fragment_badge_list_0", com.tormenix.health.R.layout.fragment_badge_list);
      sKeys.put("layout/fragment_badge_post_0", com.tormenix.health.R.layout.fragment_badge_post);
      sKeys.put("layout/fragment_badge_question_0", com.tormenix.health.R.layout.fragment_badge_question);
      sKeys.put("layout/fragment_card_manage_0", com.tormenix.health.R.layout.fragment_card_manage);
      sKeys.put("layout/fragment_change_password_0", com.tormenix.health.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_check_email_0", com.tormenix.health.R.layout.fragment_check_email);
      sKeys.put("layout/fragment_check_password_0", com.tormenix.health.R.layout.fragment_check_password);
      sKeys.put("layout/fragment_check_user_info_0", com.tormenix.health.R.layout.fragment_check_user_info);
      sKeys.put("layout/fragment_community_introduce_0", com.tormenix.health.R.layout.fragment_community_introduce);
      sKeys.put("layout/fragment_community_rn_0", com.tormenix.health.R.layout.fragment_community_rn);
      sKeys.put("layout/fragment_composition_scale_weight_manager_introduce_0", com.tormenix.health.R.layout.fragment_composition_scale_weight_manager_introduce);
      sKeys.put("layout/fragment_composition_scale_weight_target_introduce_0", com.tormenix.health.R.layout.fragment_composition_scale_weight_target_introduce);
      sKeys.put("layout/fragment_configuring_0", com.tormenix.health.R.layout.fragment_configuring);
      sKeys.put("layout/fragment_connect_device_introduce_0", com.tormenix.health.R.layout.fragment_connect_device_introduce);
      sKeys.put("layout/fragment_cs_weight_target_progress_introduce_0", com.tormenix.health.R.layout.fragment_cs_weight_target_progress_introduce);
      sKeys.put("layout/fragment_cs_weight_target_set_introduce_0", com.tormenix.health.R.layout.fragment_cs_weight_target_set_introduce);
      sKeys.put("layout/fragment_custom_act_0", com.tormenix.health.R.layout.fragment_custom_act);
      sKeys.put("layout/fragment_debug_lf_log_0", com.tormenix.health.R.layout.fragment_debug_lf_log);
      sKeys.put("layout/fragment_debug_setting_events_0", com.tormenix.health.R.layout.fragment_debug_setting_events);
      sKeys.put("layout/fragment_debug_setting_header_0", com.tormenix.health.R.layout.fragment_debug_setting_header);
      sKeys.put("layout/fragment_debug_setting_host_0", com.tormenix.health.R.layout.fragment_debug_setting_host);
      sKeys.put("layout/fragment_debug_setting_list_0", com.tormenix.health.R.layout.fragment_debug_setting_list);
      sKeys.put("layout/fragment_debug_setting_log_0", com.tormenix.health.R.layout.fragment_debug_setting_log);
      sKeys.put("layout/fragment_delete_account_0", com.tormenix.health.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_delete_account_verify_0", com.tormenix.health.R.layout.fragment_delete_account_verify);
      sKeys.put("layout/fragment_device_0", com.tormenix.health.R.layout.fragment_device);
      sKeys.put("layout/fragment_general_settings_0", com.tormenix.health.R.layout.fragment_general_settings);
      // Example: getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home from this
      // entry.
      sKeys.put("layout/fragment_home_0", com.tormenix.health.R.layout.fragment_home);
      sKeys.put("layout/fragment_income_0", com.tormenix.health.R.layout.fragment_income);
      sKeys.put("layout/fragment_input_new_email_0", com.tormenix.health.R.layout.fragment_input_new_email);
      sKeys.put("layout/fragment_input_user_nick_name_0", com.tormenix.health.R.layout.fragment_input_user_nick_name);
      sKeys.put("layout/fragment_language_list_0", com.tormenix.health.R.layout.fragment_language_list);
      sKeys.put("layout/fragment_me_0", com.tormenix.health.R.layout.fragment_me);
      sKeys.put("layout/fragment_part_list_0", com.tormenix.health.R.layout.fragment_part_list);
      sKeys.put("layout/fragment_part_list_detail_0", com.tormenix.health.R.layout.fragment_part_list_detail);
      sKeys.put("layout/fragment_positive_review_introduction_0", com.tormenix.health.R.layout.fragment_positive_review_introduction);
      sKeys.put("layout/fragment_product_0", com.tormenix.health.R.layout.fragment_product);
      sKeys.put("layout/fragment_push_notification_0", com.tormenix.health.R.layout.fragment_push_notification);
      sKeys.put("layout/fragment_push_setting_0", com.tormenix.health.R.layout.fragment_push_setting);
      sKeys.put("layout/fragment_recent_act_0", com.tormenix.health.R.layout.fragment_recent_act);
      sKeys.put("layout/fragment_safety_verification_0", com.tormenix.health.R.layout.fragment_safety_verification);
      sKeys.put("layout/fragment_safety_verification_result_0", com.tormenix.health.R.layout.fragment_safety_verification_result);
      sKeys.put("layout/fragment_scan_dev_0", com.tormenix.health.R.layout.fragment_scan_dev);
      sKeys.put("layout/fragment_search_act_0", com.tormenix.health.R.layout.fragment_search_act);
      sKeys.put("layout/fragment_service_hoitline_0", com.tormenix.health.R.layout.fragment_service_hoitline);
      sKeys.put("layout/fragment_set_password_0", com.tormenix.health.R.layout.fragment_set_password);
      sKeys.put("layout/fragment_storage_manager_0", com.tormenix.health.R.layout.fragment_storage_manager);
      // store_state is the last layout of the second helper's block, but this map has no notion of
      // blocks; every tag is a flat key.
      sKeys.put("layout/fragment_store_state_0", com.tormenix.health.R.layout.fragment_store_state);
      sKeys.put("layout/fragment_subuser_register_0", com.tormenix.health.R.layout.fragment_subuser_register);
      sKeys.put("layout/fragment_subuser_register_check_0", com.tormenix.health.R.layout.fragment_subuser_register_check);
      sKeys.put("layout/fragment_switch_third_0", com.tormenix.health.R.layout.fragment_switch_third);
      sKeys.put("layout/fragment_terms_policies_0", com.tormenix.health.R.layout.fragment_terms_policies);
      sKeys.put("layout/fragment_tft_wifi_0", com.tormenix.health.R.layout.fragment_tft_wifi);
      sKeys.put("layout/fragment_third_apps_0", com.tormenix.health.R.layout.fragment_third_apps);
      sKeys.put("layout/fragment_third_switch_0", com.tormenix.health.R.layout.fragment_third_switch);
      sKeys.put("layout/fragment_use_body_scale_purpose_0", com.tormenix.health.R.layout.fragment_use_body_scale_purpose);
      sKeys.put("layout/fragment_user_athlete_mode_0", com.tormenix.health.R.layout.fragment_user_athlete_mode);
      sKeys.put("layout/fragment_user_birthday_0", com.tormenix.health.R.layout.fragment_user_birthday);
      sKeys.put("layout/fragment_user_choose_has_goal_0", com.tormenix.health.R.layout.fragment_user_choose_has_goal);
      sKeys.put("layout/fragment_user_device_select_0", com.tormenix.health.R.layout.fragment_user_device_select);
      sKeys.put("layout/fragment_user_exercise_0", com.tormenix.health.R.layout.fragment_user_exercise);
      sKeys.put("layout/fragment_user_gender_0", com.tormenix.health.R.layout.fragment_user_gender);
      sKeys.put("layout/fragment_user_height_select_0", com.tormenix.health.R.layout.fragment_user_height_select);
      sKeys.put("layout/fragment_user_notify_0", com.tormenix.health.R.layout.fragment_user_notify);
      sKeys.put("layout/fragment_user_unit_0", com.tormenix.health.R.layout.fragment_user_unit);
      sKeys.put("layout/fragment_user_weight_select_0", com.tormenix.health.R.layout.fragment_user_weight_select);
      sKeys.put("layout/fragment_user_welcome_0", com.tormenix.health.R.layout.fragment_user_welcome);
      sKeys.put("layout/fragment_weight_manager_introduce_0", com.tormenix.health.R.layout.fragment_weight_manager_introduce);
      sKeys.put("layout/fragment_weight_target_introduce_0", com.tormenix.health.R.layout.fragment_weight_target_introduce);
      sKeys.put("layout/fragment_weight_target_progress_introduce_0", com.tormenix.health.R.layout.fragment_weight_target_progress_introduce);
      sKeys.put("layout/fragment_weight_target_set_introduce_0", com.tormenix.health.R.layout.fragment_weight_target_set_introduce);
      sKeys.put("layout/fragment_welcome_0", com.tormenix.health.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_wifi_0", com.tormenix.health.R.layout.fragment_wifi);
      sKeys.put("layout/fragment_wifi_list_0", com.tormenix.health.R.layout.fragment_wifi_list);
      sKeys.put("layout/fragment_wifi_pair_fail_0", com.tormenix.health.R.layout.fragment_wifi_pair_fail);
      sKeys.put("layout/fragment_wifi_pair_suc_0", com.tormenix.health.R.layout.fragment_wifi_pair_suc);
      sKeys.put("layout/fragment_wifi_pwd_0", com.tormenix.health.R.layout.fragment_wifi_pwd);
      sKeys.put("layout/fragment_wifi_start_pair_0", com.tormenix.health.R.layout.fragment_wifi_start_pair);
      // Header tags begin here.
      sKeys.put("layout/header_act_management_data_0", com.tormenix.health.R.layout.header_act_management_data);
      sKeys.put("layout/header_act_management_data_guide_0", com.tormenix.health.R.layout.header_act_management_data_guide);
      sKeys.put("layout/header_calories_detail_status_0", com.tormenix.health.R.layout.header_calories_detail_status);
      sKeys.put("layout/health_activity_main_0", com.tormenix.health.R.layout.health_activity_main);
      sKeys.put("layout/item_act_management_list_act_0", com.tormenix.health.R.layout.item_act_management_list_act);
      sKeys.put("layout/item_act_management_list_movement_0", com.tormenix.health.R.layout.item_act_management_list_movement);
      sKeys.put("layout/item_connected_device_0", com.tormenix.health.R.layout.item_connected_device);
      sKeys.put("layout/item_find_device_0", com.tormenix.health.R.layout.item_find_device);
      sKeys.put("layout/item_integral_income_0", com.tormenix.health.R.layout.item_integral_income);
      sKeys.put("layout/item_integral_task_0", com.tormenix.health.R.layout.item_integral_task);
      sKeys.put("layout/item_integral_task_child_0", com.tormenix.health.R.layout.item_integral_task_child);
      sKeys.put("layout/item_manual_child_0", com.tormenix.health.R.layout.item_manual_child);
      sKeys.put("layout/item_manual_menu_0", com.tormenix.health.R.layout.item_manual_menu);
      sKeys.put("layout/item_part_list_detail_0", com.tormenix.health.R.layout.item_part_list_detail);
      sKeys.put("layout/item_storage_manager_0", com.tormenix.health.R.layout.item_storage_manager);
      sKeys.put("layout/layout_calories_detail_keep_weight_goal_card_0", com.tormenix.health.R.layout.layout_calories_detail_keep_weight_goal_card);
      sKeys.put("layout/layout_calories_detail_set_goal_card_0", com.tormenix.health.R.layout.layout_calories_detail_set_goal_card);
      sKeys.put("layout/layout_calories_detail_weight_goal_card_0", com.tormenix.health.R.layout.layout_calories_detail_weight_goal_card);
      sKeys.put("layout/layout_item_select_view_0", com.tormenix.health.R.layout.layout_item_select_view);
      // This is the last of the alphabetically ordered tags. HashMap.put with an existing key
      // replaces the value, so two puts of the same tag would keep only the later layout id.
      sKeys.put("layout/layout_static_goal_calories_card_0", com.tormenix.health.R.layout.layout_static_goal_calories_card);
      // Internal ids 151 to 156, which the fourth helper handles.
      sKeys.put("layout/activity_setting_0", com.tormenix.health.R.layout.activity_setting);
      sKeys.put("layout/activity_question_naire_0", com.tormenix.health.R.layout.activity_question_naire);
      sKeys.put("layout/activity_questionnaire_done_activitiy_0", com.tormenix.health.R.layout.activity_questionnaire_done_activitiy);
      sKeys.put("layout/activity_apps_0", com.tormenix.health.R.layout.activity_apps);
      sKeys.put("layout/activity_language_0", com.tormenix.health.R.layout.activity_language);
      // This is the last key. The map now holds 156 entries, below the threshold of 192 computed
      // for its capacity.
      sKeys.put("layout/activity_user_setting_0", com.tormenix.health.R.layout.activity_user_setting);
    }
  }
}
