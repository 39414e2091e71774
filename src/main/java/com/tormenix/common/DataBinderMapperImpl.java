/*
 * Turns Android layout resource ids and root-view tags into typed ViewDataBinding objects for the
 * 66 layouts of this package, and turns binding variable ids into their names. A layout id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 66. getDataBinder then picks a bucket
 * of 50 and hands the id to one of two private helpers, and the helper checks the root view's tag
 * against one fixed string before it builds the matching binding class. getLayoutId works the
 * other way, from a tag string through InnerLayoutIdLookup back to the resource id, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static and filled in static
 * initializers, so every instance shares them, and collectDependencies returns three other mappers
 * alongside this one.
 */
package com.tormenix.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.ActivityBlackCarrierBindingImpl;
import com.tormenix.common.databinding.ActivityCropImageBindingImpl;
import com.tormenix.common.databinding.ActivityDeviceCarrierBindingImpl;
import com.tormenix.common.databinding.ActivityH5CarrierBindingImpl;
import com.tormenix.common.databinding.ActivityLoadUrlCarrierBindingImpl;
import com.tormenix.common.databinding.ActivityNormalWebBindingImpl;
import com.tormenix.common.databinding.CommonWebActivityBindingImpl;
import com.tormenix.common.databinding.DialogBluetoothNotEnableBindingImpl;
import com.tormenix.common.databinding.DialogBottomBtnAuthBindingImpl;
import com.tormenix.common.databinding.DialogCaptchaCheckBindingImpl;
import com.tormenix.common.databinding.DialogCommonWithTodayCalenderBindingImpl;
import com.tormenix.common.databinding.DialogContentWithTowButtonsBindingImpl;
import com.tormenix.common.databinding.DialogDatePickerBindingImpl;
import com.tormenix.common.databinding.DialogGeneralBottomBindingImpl;
import com.tormenix.common.databinding.DialogGeneralNewBindingImpl;
import com.tormenix.common.databinding.DialogGeneralTipBindingImpl;
import com.tormenix.common.databinding.DialogMessageLoadingBindingImpl;
import com.tormenix.common.databinding.DialogMinterTimePickerBindingImpl;
import com.tormenix.common.databinding.DialogMonthPickerBindingImpl;
import com.tormenix.common.databinding.DialogPermissionSetting1BindingImpl;
import com.tormenix.common.databinding.DialogPermissionSettingBindingImpl;
import com.tormenix.common.databinding.DialogQuartorDialogBindingImpl;
import com.tormenix.common.databinding.DialogRemindBindingImpl;
import com.tormenix.common.databinding.DialogReviewBindingImpl;
import com.tormenix.common.databinding.DialogSingleChoiceBottomBindingImpl;
import com.tormenix.common.databinding.DialogTimePickerBindingImpl;
import com.tormenix.common.databinding.DialogWeekCalendarBindingImpl;
import com.tormenix.common.databinding.DialogWeighingReminderEditBindingImpl;
import com.tormenix.common.databinding.DialogYearMonthPickerBindingImpl;
import com.tormenix.common.databinding.DialogYearPickerBindingImpl;
import com.tormenix.common.databinding.FragmentCommonWebBindingImpl;
import com.tormenix.common.databinding.FragmentDeviceFirmwareUpdateBindingImpl;
import com.tormenix.common.databinding.FragmentDeviceInfoBindingImpl;
import com.tormenix.common.databinding.FragmentFirmwareUpdateGuideBindingImpl;
import com.tormenix.common.databinding.FragmentRingFirmwareUpdateGuideBindingImpl;
import com.tormenix.common.databinding.FragmentTftDisplayBindingImpl;
import com.tormenix.common.databinding.FragmentUpAndResultBindingImpl;
import com.tormenix.common.databinding.FragmentWifiUpdateGuideBindingImpl;
import com.tormenix.common.databinding.IncludeCommonSingleTitleBindingImpl;
import com.tormenix.common.databinding.IncludeCommonTitleBindingImpl;
import com.tormenix.common.databinding.IncludeHistoryDataTitleBindingImpl;
import com.tormenix.common.databinding.IncludeMultipleTitleBindingImpl;
import com.tormenix.common.databinding.IncludeMultipleTitleIconBindingImpl;
import com.tormenix.common.databinding.IncludeReportMultipleTitleBindingImpl;
import com.tormenix.common.databinding.IncludeRightIconTitleBindingImpl;
import com.tormenix.common.databinding.IncludeRightSecondIconAnimationTitleBindingImpl;
import com.tormenix.common.databinding.IncludeRightSecondIconTitleBindingImpl;
import com.tormenix.common.databinding.IncludeTitleRightTextBindingImpl;
import com.tormenix.common.databinding.ItemCommonSharedBindingImpl;
import com.tormenix.common.databinding.ItemDisplayTopBindingImpl;
import com.tormenix.common.databinding.ItemGeneralBottomBindingImpl;
import com.tormenix.common.databinding.ItemSingleChoiceSelectBindingImpl;
import com.tormenix.common.databinding.ItemThirdMeasureHistoryBindingImpl;
import com.tormenix.common.databinding.ItemWeekCalendarTitleViewBindingImpl;
import com.tormenix.common.databinding.ItemWeekCalendarViewBindingImpl;
import com.tormenix.common.databinding.ItemWeigintReminderEditRepeatBindingImpl;
import com.tormenix.common.databinding.LayoutGeneralTitleContentConfirmBindingImpl;
import com.tormenix.common.databinding.LayoutGeneralTitleContentHBindingImpl;
import com.tormenix.common.databinding.LayoutGeneralTitleContentVBindingImpl;
import com.tormenix.common.databinding.LayoutGoalPlanDailyCalorieBindingImpl;
import com.tormenix.common.databinding.PageTitleFirstLevelBindingImpl;
import com.tormenix.common.databinding.PageTitleSecondLevelBindingImpl;
import com.tormenix.common.databinding.PageTitleSecondLevelNobackBindingImpl;
import com.tormenix.common.databinding.PageTitleTwoIconBindingImpl;
import com.tormenix.common.databinding.ActivityDeviceFirmwareUpdateBindingImpl;
import com.tormenix.common.databinding.FragmentDfuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables, so any number of instances behave the same. Creating the first
 * instance, or first touching the class, runs the static block that fills
 * INTERNAL_LAYOUT_ID_LOOKUP. The two nested lookup classes are filled later, when first read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, never 0. SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not a layout of this module". The ids must also stay contiguous from
   * 1 to 66 in this order (sorted by layout name up to 64, the last two added after), because getDataBinder picks a helper
   * from (id - 1) / 50. Inserting a layout in the middle renumbers every later constant and can
   * push one across the 50/51 boundary into the other helper.
   */
  private static final int LAYOUT_ACTIVITYBLACKCARRIER = 1;

  /**
   * Each constant serves as a case label in a helper switch and as the value stored for one
   * R.layout id. Case labels must be compile-time constants, which is why these stay static final
   * ints and are not computed.
   */
  private static final int LAYOUT_ACTIVITYCROPIMAGE = 2;

  private static final int LAYOUT_ACTIVITYDEVICECARRIER = 3;

  private static final int LAYOUT_ACTIVITYH5CARRIER = 4;

  private static final int LAYOUT_ACTIVITYLOADURLCARRIER = 5;

  private static final int LAYOUT_ACTIVITYNORMALWEB = 6;

  private static final int LAYOUT_COMMONWEBACTIVITY = 7;

  private static final int LAYOUT_DIALOGBLUETOOTHNOTENABLE = 8;

  private static final int LAYOUT_DIALOGBOTTOMBTNAUTH = 9;

  private static final int LAYOUT_DIALOGCAPTCHACHECK = 10;

  private static final int LAYOUT_DIALOGCOMMONWITHTODAYCALENDER = 11;

  private static final int LAYOUT_DIALOGCONTENTWITHTOWBUTTONS = 12;

  private static final int LAYOUT_DIALOGDATEPICKER = 13;

  private static final int LAYOUT_DIALOGGENERALBOTTOM = 14;

  private static final int LAYOUT_DIALOGGENERALNEW = 15;

  private static final int LAYOUT_DIALOGGENERALTIP = 16;

  private static final int LAYOUT_DIALOGMESSAGELOADING = 17;

  private static final int LAYOUT_DIALOGMINTERTIMEPICKER = 18;

  private static final int LAYOUT_DIALOGMONTHPICKER = 19;

  /**
   * dialog_permission_setting comes before dialog_permission_setting1 in name order, so it takes
   * 20 and the suffixed layout takes 21.
   */
  private static final int LAYOUT_DIALOGPERMISSIONSETTING = 20;

  private static final int LAYOUT_DIALOGPERMISSIONSETTING1 = 21;

  private static final int LAYOUT_DIALOGQUARTORDIALOG = 22;

  private static final int LAYOUT_DIALOGREMIND = 23;

  private static final int LAYOUT_DIALOGREVIEW = 24;

  private static final int LAYOUT_DIALOGSINGLECHOICEBOTTOM = 25;

  private static final int LAYOUT_DIALOGTIMEPICKER = 26;

  private static final int LAYOUT_DIALOGWEEKCALENDAR = 27;

  private static final int LAYOUT_DIALOGWEIGHINGREMINDEREDIT = 28;

  private static final int LAYOUT_DIALOGYEARMONTHPICKER = 29;

  private static final int LAYOUT_DIALOGYEARPICKER = 30;

  private static final int LAYOUT_FRAGMENTCOMMONWEB = 31;

  private static final int LAYOUT_FRAGMENTDEVICEFIRMWAREUPDATE = 32;

  private static final int LAYOUT_FRAGMENTDEVICEINFO = 33;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPDATEGUIDE = 34;

  private static final int LAYOUT_FRAGMENTRINGFIRMWAREUPDATEGUIDE = 35;

  private static final int LAYOUT_FRAGMENTTFTDISPLAY = 36;

  private static final int LAYOUT_FRAGMENTUPANDRESULT = 37;

  private static final int LAYOUT_FRAGMENTWIFIUPDATEGUIDE = 38;

  private static final int LAYOUT_INCLUDECOMMONSINGLETITLE = 39;

  private static final int LAYOUT_INCLUDECOMMONTITLE = 40;

  private static final int LAYOUT_INCLUDEHISTORYDATATITLE = 41;

  private static final int LAYOUT_INCLUDEMULTIPLETITLE = 42;

  private static final int LAYOUT_INCLUDEMULTIPLETITLEICON = 43;

  private static final int LAYOUT_INCLUDEREPORTMULTIPLETITLE = 44;

  private static final int LAYOUT_INCLUDERIGHTICONTITLE = 45;

  private static final int LAYOUT_INCLUDERIGHTSECONDICONANIMATIONTITLE = 46;

  private static final int LAYOUT_INCLUDERIGHTSECONDICONTITLE = 47;

  private static final int LAYOUT_INCLUDETITLERIGHTTEXT = 48;

  private static final int LAYOUT_ITEMCOMMONSHARED = 49;

  /**
   * This is the boundary entry. Its case must sit in internalGetViewDataBinding0, while the case
   * for the next constant, 51, must sit in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMDISPLAYTOP = 50;

  /**
   * This is the first id of the second bucket: (51 - 1) / 50 = 1. Its case lives in
   * internalGetViewDataBinding1, and a case for it in the first helper would never be reached.
   */
  private static final int LAYOUT_ITEMGENERALBOTTOM = 51;

  private static final int LAYOUT_ITEMSINGLECHOICESELECT = 52;

  private static final int LAYOUT_ITEMTHIRDMEASUREHISTORY = 53;

  private static final int LAYOUT_ITEMWEEKCALENDARTITLEVIEW = 54;

  private static final int LAYOUT_ITEMWEEKCALENDARVIEW = 55;

  private static final int LAYOUT_ITEMWEIGINTREMINDEREDITREPEAT = 56;

  private static final int LAYOUT_LAYOUTGENERALTITLECONTENTCONFIRM = 57;

  private static final int LAYOUT_LAYOUTGENERALTITLECONTENTH = 58;

  private static final int LAYOUT_LAYOUTGENERALTITLECONTENTV = 59;

  private static final int LAYOUT_LAYOUTGOALPLANDAILYCALORIE = 60;

  private static final int LAYOUT_PAGETITLEFIRSTLEVEL = 61;

  private static final int LAYOUT_PAGETITLESECONDLEVEL = 62;

  private static final int LAYOUT_PAGETITLESECONDLEVELNOBACK = 63;

  /**
   * Highest local id: (66 - 1) / 50 = 1. Any id of 101 or more would give bucket 2, which has no
   * case in getDataBinder and falls through to the null return.
   */
  private static final int LAYOUT_PAGETITLETWOICON = 64;

  /**
   * The value alone decides the bucket, not where the name falls in order: (65 - 1) / 50 = 1, so
   * this layout's case belongs in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYDEVICEFIRMWAREUPDATE = 65;

  /**
   * (66 - 1) / 50 = 1, so this also goes to the second helper. A layout added as id 67 would still
   * fall in bucket 1, up to id 100.
   */
  private static final int LAYOUT_FRAGMENTDFU = 66;

  /**
   * The 66 is an initial capacity matching the number of entries put below. It is a sizing hint,
   * not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Keys are R.layout resource ids in the form getDataBinder receives them, and values are the
    // local ids above. SparseIntArray keeps its keys sorted and finds them by binary search, so a
    // lookup costs about log2 of 66, roughly seven comparisons, and does not scan the whole table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_carrier, LAYOUT_ACTIVITYBLACKCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_carrier, LAYOUT_ACTIVITYDEVICECARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_carrier, LAYOUT_ACTIVITYH5CARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_url_carrier, LAYOUT_ACTIVITYLOADURLCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_web, LAYOUT_ACTIVITYNORMALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_activity, LAYOUT_COMMONWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bluetooth_not_enable, LAYOUT_DIALOGBLUETOOTHNOTENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_btn_auth, LAYOUT_DIALOGBOTTOMBTNAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha_check, LAYOUT_DIALOGCAPTCHACHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_with_today_calender, LAYOUT_DIALOGCOMMONWITHTODAYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_with_tow_buttons, LAYOUT_DIALOGCONTENTWITHTOWBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_general_bottom, LAYOUT_DIALOGGENERALBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_general_new, LAYOUT_DIALOGGENERALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_general_tip, LAYOUT_DIALOGGENERALTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_loading, LAYOUT_DIALOGMESSAGELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_minter_time_picker, LAYOUT_DIALOGMINTERTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_month_picker, LAYOUT_DIALOGMONTHPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_setting, LAYOUT_DIALOGPERMISSIONSETTING);
    // This entry has its own key, separate from dialog_permission_setting. A put with a key that
    // is already present replaces the earlier value, so two puts with the same resource id would
    // leave only the later local id reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_setting1, LAYOUT_DIALOGPERMISSIONSETTING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quartor_dialog, LAYOUT_DIALOGQUARTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind, LAYOUT_DIALOGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review, LAYOUT_DIALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_choice_bottom, LAYOUT_DIALOGSINGLECHOICEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_week_calendar, LAYOUT_DIALOGWEEKCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weighing_reminder_edit, LAYOUT_DIALOGWEIGHINGREMINDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_year_month_picker, LAYOUT_DIALOGYEARMONTHPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_year_picker, LAYOUT_DIALOGYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web, LAYOUT_FRAGMENTCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_firmware_update, LAYOUT_FRAGMENTDEVICEFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_update_guide, LAYOUT_FRAGMENTFIRMWAREUPDATEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_firmware_update_guide, LAYOUT_FRAGMENTRINGFIRMWAREUPDATEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tft_display, LAYOUT_FRAGMENTTFTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_and_result, LAYOUT_FRAGMENTUPANDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_update_guide, LAYOUT_FRAGMENTWIFIUPDATEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_single_title, LAYOUT_INCLUDECOMMONSINGLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title, LAYOUT_INCLUDECOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_data_title, LAYOUT_INCLUDEHISTORYDATATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_multiple_title, LAYOUT_INCLUDEMULTIPLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_multiple_title_icon, LAYOUT_INCLUDEMULTIPLETITLEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_report_multiple_title, LAYOUT_INCLUDEREPORTMULTIPLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_right_icon_title, LAYOUT_INCLUDERIGHTICONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_right_second_icon_animation_title, LAYOUT_INCLUDERIGHTSECONDICONANIMATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_right_second_icon_title, LAYOUT_INCLUDERIGHTSECONDICONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_right_text, LAYOUT_INCLUDETITLERIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_shared, LAYOUT_ITEMCOMMONSHARED);
    // item_display_top maps to 50 and item_general_bottom on the next line to 51. These two puts
    // straddle the line between the helpers, so changing either value changes which helper's
    // switch must hold its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_top, LAYOUT_ITEMDISPLAYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_bottom, LAYOUT_ITEMGENERALBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_choice_select, LAYOUT_ITEMSINGLECHOICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_measure_history, LAYOUT_ITEMTHIRDMEASUREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_calendar_title_view, LAYOUT_ITEMWEEKCALENDARTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_calendar_view, LAYOUT_ITEMWEEKCALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weigint_reminder_edit_repeat, LAYOUT_ITEMWEIGINTREMINDEREDITREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_general_title_content_confirm, LAYOUT_LAYOUTGENERALTITLECONTENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_general_title_content_h, LAYOUT_LAYOUTGENERALTITLECONTENTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_general_title_content_v, LAYOUT_LAYOUTGENERALTITLECONTENTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goal_plan_daily_calorie, LAYOUT_LAYOUTGOALPLANDAILYCALORIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_title_first_level, LAYOUT_PAGETITLEFIRSTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_title_second_level, LAYOUT_PAGETITLESECONDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_title_second_level_noback, LAYOUT_PAGETITLESECONDLEVELNOBACK);
    // page_title_two_icon takes 64, the last of the name-ordered run. The two puts after it use 65
    // and 66 and keep the run of ids unbroken.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_title_two_icon, LAYOUT_PAGETITLETWOICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_firmware_update, LAYOUT_ACTIVITYDEVICEFIRMWAREUPDATE);
    // This is the last put, giving 66 entries in all, which matches the capacity given to the
    // SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dfu, LAYOUT_FRAGMENTDFU);
  }

  /**
   * Handles a single root view. It returns null for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP.
   * It throws when the id is known but the root view's tag is null or differs from the expected
   * string. Otherwise it builds a new binding object on each call, with nothing cached between
   * calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_general_bottom yields 51. A resource id that was never put in the
    // static block yields 0, and the method goes straight to the null return without reading the
    // view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No negative value is ever stored, so this test passes for exactly the 66 stored layouts and
    // fails only for the 0 of an absent key.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on, so the helper compares the very object this null check
      // saw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag stops here with a RuntimeException before any helper runs. A non-null tag
        // that does not match fails later, inside the helper, with an IllegalArgumentException, so
        // the exception type tells the two cases apart.
        throw new RuntimeException("view must have a tag");
      }
      // Sorts local ids into buckets of 50: ids 1 to 50 go to helper 0 and ids 51 to 66 go to
      // helper 1. For example, LAYOUT_ITEMDISPLAYTOP = 50 gives (50 - 1) / 50 = 0, and
      // LAYOUT_ITEMGENERALBOTTOM = 51 gives (51 - 1) / 50 = 1. Integer division truncates, so the
      // -1 is what keeps id 50 in the first bucket and not the second.
      switch((localizedLayoutId-1)/50) {
        // Bucket 0 holds local ids 1 to 50, from activity_black_carrier through item_display_top.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 holds local ids 51 to 66, from item_general_bottom through fragment_dfu.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for a layout id this mapper does not own. It would also be reached for a
    // bucket other than 0 or 1, which ids 1 to 66 never produce.
    return null;
  }

  /**
   * Handles local ids 1 to 50 only. Ids 51 to 66 have no case here and would return null, so
   * getDataBinder must route them to internalGetViewDataBinding1.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalLayoutId, Object tag) {
    // The switch is on the local id, not the resource id. Every case either returns a new binding
    // or throws, so control leaves a case only through the return or the throw.
    switch(internalLayoutId) {
      case  LAYOUT_ACTIVITYBLACKCARRIER: {
        // equals is called on the literal, not on the tag. A tag of another type, such as an
        // Integer, is then just unequal and reaches the throw, with no ClassCastException and no
        // NullPointerException.
        if ("layout/activity_black_carrier_0".equals(tag)) {
          return new ActivityBlackCarrierBindingImpl(component, view);
        }
        // The case is chosen by layoutId alone, and the tag only confirms it. For example, a view
        // tagged "layout/dialog_remind_0" passed with R.layout.activity_black_carrier throws here.
        // The message joins the tag in through string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_black_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPIMAGE: {
        if ("layout/activity_crop_image_0".equals(tag)) {
          return new ActivityCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICECARRIER: {
        if ("layout/activity_device_carrier_0".equals(tag)) {
          return new ActivityDeviceCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYH5CARRIER: {
        if ("layout/activity_h5_carrier_0".equals(tag)) {
          return new ActivityH5CarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADURLCARRIER: {
        if ("layout/activity_load_url_carrier_0".equals(tag)) {
          return new ActivityLoadUrlCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_url_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNORMALWEB: {
        if ("layout/activity_normal_web_0".equals(tag)) {
          return new ActivityNormalWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_web is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONWEBACTIVITY: {
        if ("layout/common_web_activity_0".equals(tag)) {
          return new CommonWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_web_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLUETOOTHNOTENABLE: {
        if ("layout/dialog_bluetooth_not_enable_0".equals(tag)) {
          return new DialogBluetoothNotEnableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth_not_enable is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMBTNAUTH: {
        if ("layout/dialog_bottom_btn_auth_0".equals(tag)) {
          return new DialogBottomBtnAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_btn_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAPTCHACHECK: {
        if ("layout/dialog_captcha_check_0".equals(tag)) {
          return new DialogCaptchaCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_captcha_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONWITHTODAYCALENDER: {
        if ("layout/dialog_common_with_today_calender_0".equals(tag)) {
          return new DialogCommonWithTodayCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_with_today_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENTWITHTOWBUTTONS: {
        if ("layout/dialog_content_with_tow_buttons_0".equals(tag)) {
          return new DialogContentWithTowButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_with_tow_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERALBOTTOM: {
        if ("layout/dialog_general_bottom_0".equals(tag)) {
          return new DialogGeneralBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_general_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERALNEW: {
        if ("layout/dialog_general_new_0".equals(tag)) {
          return new DialogGeneralNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_general_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERALTIP: {
        if ("layout/dialog_general_tip_0".equals(tag)) {
          return new DialogGeneralTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_general_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGELOADING: {
        if ("layout/dialog_message_loading_0".equals(tag)) {
          return new DialogMessageLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINTERTIMEPICKER: {
        if ("layout/dialog_minter_time_picker_0".equals(tag)) {
          return new DialogMinterTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_minter_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMONTHPICKER: {
        if ("layout/dialog_month_picker_0".equals(tag)) {
          return new DialogMonthPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_month_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONSETTING: {
        if ("layout/dialog_permission_setting_0".equals(tag)) {
          return new DialogPermissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_setting is invalid. Received: " + tag);
      }
      // Matching is by exact equality, so "layout/dialog_permission_setting_0" fails here even
      // though it shares a prefix with this case's string. Each tag is accepted by one case only.
      case  LAYOUT_DIALOGPERMISSIONSETTING1: {
        if ("layout/dialog_permission_setting1_0".equals(tag)) {
          return new DialogPermissionSetting1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_setting1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUARTORDIALOG: {
        if ("layout/dialog_quartor_dialog_0".equals(tag)) {
          return new DialogQuartorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quartor_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMIND: {
        if ("layout/dialog_remind_0".equals(tag)) {
          return new DialogRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEW: {
        if ("layout/dialog_review_0".equals(tag)) {
          return new DialogReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLECHOICEBOTTOM: {
        if ("layout/dialog_single_choice_bottom_0".equals(tag)) {
          return new DialogSingleChoiceBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_choice_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMEPICKER: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKCALENDAR: {
        if ("layout/dialog_week_calendar_0".equals(tag)) {
          return new DialogWeekCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_week_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEIGHINGREMINDEREDIT: {
        if ("layout/dialog_weighing_reminder_edit_0".equals(tag)) {
          return new DialogWeighingReminderEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weighing_reminder_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYEARMONTHPICKER: {
        if ("layout/dialog_year_month_picker_0".equals(tag)) {
          return new DialogYearMonthPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_year_month_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYEARPICKER: {
        if ("layout/dialog_year_picker_0".equals(tag)) {
          return new DialogYearPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_year_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONWEB: {
        if ("layout/fragment_common_web_0".equals(tag)) {
          return new FragmentCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEFIRMWAREUPDATE: {
        if ("layout/fragment_device_firmware_update_0".equals(tag)) {
          return new FragmentDeviceFirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_firmware_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEINFO: {
        if ("layout/fragment_device_info_0".equals(tag)) {
          return new FragmentDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWAREUPDATEGUIDE: {
        if ("layout/fragment_firmware_update_guide_0".equals(tag)) {
          return new FragmentFirmwareUpdateGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_update_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGFIRMWAREUPDATEGUIDE: {
        if ("layout/fragment_ring_firmware_update_guide_0".equals(tag)) {
          return new FragmentRingFirmwareUpdateGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_firmware_update_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTFTDISPLAY: {
        if ("layout/fragment_tft_display_0".equals(tag)) {
          return new FragmentTftDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tft_display is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPANDRESULT: {
        if ("layout/fragment_up_and_result_0".equals(tag)) {
          return new FragmentUpAndResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_and_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFIUPDATEGUIDE: {
        if ("layout/fragment_wifi_update_guide_0".equals(tag)) {
          return new FragmentWifiUpdateGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_update_guide is invalid. Received: " + tag);
      }
      // include_common_single_title and include_common_title in the next case differ only by the
      // middle word. Each tag string is compared whole, so neither layout's tag passes the other's
      // check.
      case  LAYOUT_INCLUDECOMMONSINGLETITLE: {
        if ("layout/include_common_single_title_0".equals(tag)) {
          return new IncludeCommonSingleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_common_single_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOMMONTITLE: {
        if ("layout/include_common_title_0".equals(tag)) {
          return new IncludeCommonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHISTORYDATATITLE: {
        if ("layout/include_history_data_title_0".equals(tag)) {
          return new IncludeHistoryDataTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_history_data_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMULTIPLETITLE: {
        if ("layout/include_multiple_title_0".equals(tag)) {
          return new IncludeMultipleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_multiple_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMULTIPLETITLEICON: {
        if ("layout/include_multiple_title_icon_0".equals(tag)) {
          return new IncludeMultipleTitleIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_multiple_title_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREPORTMULTIPLETITLE: {
        if ("layout/include_report_multiple_title_0".equals(tag)) {
          return new IncludeReportMultipleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_report_multiple_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERIGHTICONTITLE: {
        if ("layout/include_right_icon_title_0".equals(tag)) {
          return new IncludeRightIconTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_right_icon_title is invalid. Received: " + tag);
      }
      // The animation variant and the plain second-icon title are separate cases with separate
      // binding classes. A tag from one fails the other's test and throws.
      case  LAYOUT_INCLUDERIGHTSECONDICONANIMATIONTITLE: {
        if ("layout/include_right_second_icon_animation_title_0".equals(tag)) {
          return new IncludeRightSecondIconAnimationTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_right_second_icon_animation_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERIGHTSECONDICONTITLE: {
        if ("layout/include_right_second_icon_title_0".equals(tag)) {
          return new IncludeRightSecondIconTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_right_second_icon_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLERIGHTTEXT: {
        if ("layout/include_title_right_text_0".equals(tag)) {
          return new IncludeTitleRightTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_right_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSHARED: {
        if ("layout/item_common_shared_0".equals(tag)) {
          return new ItemCommonSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_shared is invalid. Received: " + tag);
      }
      // This is the last case of the first helper. Local id 50 reaches it through (50 - 1) / 50 =
      // 0.
      case  LAYOUT_ITEMDISPLAYTOP: {
        if ("layout/item_display_top_0".equals(tag)) {
          return new ItemDisplayTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_display_top is invalid. Received: " + tag);
      }
    }
    // Reached only when the local id has no case here. getDataBinder sends only ids 1 to 50 to
    // this helper, and each of them has a case, so this is not reached from the code shown.
    return null;
  }

  /**
   * Handles local ids 51 to 66, the second bucket chosen in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalLayoutId, Object tag) {
    // Only ids 51 to 66 arrive here. The cases are keyed by local id, so their order inside the
    // switch does not matter.
    switch(internalLayoutId) {
      case  LAYOUT_ITEMGENERALBOTTOM: {
        // Example trace: R.layout.item_general_bottom gives local id 51, bucket (51 - 1) / 50 = 1,
        // this case, and then a tag test against "layout/item_general_bottom_0".
        if ("layout/item_general_bottom_0".equals(tag)) {
          return new ItemGeneralBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLECHOICESELECT: {
        if ("layout/item_single_choice_select_0".equals(tag)) {
          return new ItemSingleChoiceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_choice_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHIRDMEASUREHISTORY: {
        if ("layout/item_third_measure_history_0".equals(tag)) {
          return new ItemThirdMeasureHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_measure_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKCALENDARTITLEVIEW: {
        if ("layout/item_week_calendar_title_view_0".equals(tag)) {
          return new ItemWeekCalendarTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_calendar_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKCALENDARVIEW: {
        if ("layout/item_week_calendar_view_0".equals(tag)) {
          return new ItemWeekCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_calendar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGINTREMINDEREDITREPEAT: {
        if ("layout/item_weigint_reminder_edit_repeat_0".equals(tag)) {
          return new ItemWeigintReminderEditRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weigint_reminder_edit_repeat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENERALTITLECONTENTCONFIRM: {
        if ("layout/layout_general_title_content_confirm_0".equals(tag)) {
          return new LayoutGeneralTitleContentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_general_title_content_confirm is invalid. Received: " + tag);
      }
      // The h and v layouts differ by one letter in the tag, and exact equality keeps them apart:
      // "layout/layout_general_title_content_v_0" passed with the h layout id throws here.
      case  LAYOUT_LAYOUTGENERALTITLECONTENTH: {
        if ("layout/layout_general_title_content_h_0".equals(tag)) {
          return new LayoutGeneralTitleContentHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_general_title_content_h is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENERALTITLECONTENTV: {
        if ("layout/layout_general_title_content_v_0".equals(tag)) {
          return new LayoutGeneralTitleContentVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_general_title_content_v is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOALPLANDAILYCALORIE: {
        if ("layout/layout_goal_plan_daily_calorie_0".equals(tag)) {
          return new LayoutGoalPlanDailyCalorieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_plan_daily_calorie is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETITLEFIRSTLEVEL: {
        if ("layout/page_title_first_level_0".equals(tag)) {
          return new PageTitleFirstLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_title_first_level is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETITLESECONDLEVEL: {
        if ("layout/page_title_second_level_0".equals(tag)) {
          return new PageTitleSecondLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_title_second_level is invalid. Received: " + tag);
      }
      // noback is a distinct layout from page_title_second_level at 710. Its tag has the extra
      // "_noback" before the suffix, so the two tags never match each other.
      case  LAYOUT_PAGETITLESECONDLEVELNOBACK: {
        if ("layout/page_title_second_level_noback_0".equals(tag)) {
          return new PageTitleSecondLevelNobackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_title_second_level_noback is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETITLETWOICON: {
        if ("layout/page_title_two_icon_0".equals(tag)) {
          return new PageTitleTwoIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_title_two_icon is invalid. Received: " + tag);
      }
      // Local id 65. It sits in this helper because of its value, even though its name would sort
      // among the activity layouts.
      case  LAYOUT_ACTIVITYDEVICEFIRMWAREUPDATE: {
        if ("layout/activity_device_firmware_update_0".equals(tag)) {
          return new ActivityDeviceFirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_firmware_update is invalid. Received: " + tag);
      }
      // Local id 66, the highest one in use. It is the final case any valid lookup can reach.
      case  LAYOUT_FRAGMENTDFU: {
        if ("layout/fragment_dfu_0".equals(tag)) {
          return new FragmentDfuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dfu is invalid. Received: " + tag);
      }
    }
    // As in the first helper, reached only for an id outside 51 to 66.
    return null;
  }

  /**
   * Handles the case of several root views given as an array. A null or empty array returns null
   * before any lookup. For a layout owned here, a null tag on the first view throws. No branch
   * builds a binding from an array, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, and the other elements are never read. The length test above is
      // what keeps this index in bounds.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to the R.layout id that getDataBinder expects as its layoutId. It
   * returns 0 when the tag is unknown, the same value INTERNAL_LAYOUT_ID_LOOKUP gives for an
   * absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, so no map lookup is done for it.
    if (tag == null) {
      return 0;
    }
    // This first read loads InnerLayoutIdLookup and runs its static block, since Java initializes
    // a nested class on first use. The result is kept boxed so that a missing key shows as null.
    // Unboxing a missing entry straight into an int would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_dfu_0" gives R.layout.fragment_dfu, which
    // INTERNAL_LAYOUT_ID_LOOKUP maps to 66. An unknown tag such as "layout/x_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a binding variable id, or null when the id is not in
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no mapping, so ids outside 0 to 16 give null
    // rather than throwing. For example, 5 gives "deviceViewModel" and 17 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the three other mappers this one lists as its dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below. A fresh list and fresh mapper instances are
    // made on each call, so each caller owns its result and can change it without affecting other
    // callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the mapper of the androidx base adapters package, listed first. The order of the
    // list is the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper in com.chad.library. Only its no-argument constructor is used here.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // This is the module_base mapper, the last of the three.
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is built only when convertBrIdToString first
   * reads it, not when the outer class loads. This is because Java initializes a nested class on
   * first access.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 17 covers keys 0 to 16, the exact set put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to "_all", the name the data binding library uses for a change to every
      // property. The named variables start at 1.
      sKeys.put(0, "_all");
      // From here the names follow case-sensitive alphabetical order. For example, "tftUpModel"
      // comes before "tftUpdateViewModel" because 'M' sorts before 'd'.
      sKeys.put(1, "adapter");
      sKeys.put(2, "avm");
      sKeys.put(3, "bean");
      sKeys.put(4, "config");
      sKeys.put(5, "deviceViewModel");
      sKeys.put(6, "generalData");
      sKeys.put(7, "historyTitle");
      sKeys.put(8, "model");
      sKeys.put(9, "mulTitle");
      sKeys.put(10, "reportMulTitle");
      sKeys.put(11, "state");
      sKeys.put(12, "tftUpModel");
      sKeys.put(13, "tftUpdateViewModel");
      sKeys.put(14, "title");
      sKeys.put(15, "titleAdapter");
      // 16 is the highest key. With 0 included there are 17 entries and no gaps, so every id from
      // 0 to 16 resolves to a name.
      sKeys.put(16, "titleBean");
    }
  }

  /**
   * Tag string to R.layout id for every layout in INTERNAL_LAYOUT_ID_LOOKUP. The 66 keys must be
   * exactly the literals tested in the switch cases. Otherwise getLayoutId would resolve a tag
   * that getDataBinder then rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 66 is an initial capacity sized to the entry count; the map can still grow beyond it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Values are R.layout resource ids, not local ids, so the result of getLayoutId can go
      // straight into getDataBinder as its layoutId. For example,
      // "layout/activity_black_carrier_0" gives R.layout.activity_black_carrier, which then maps
      // to local id 1.
      sKeys.put("layout/activity_black_carrier_0", com.tormenix.common.R.layout.activity_black_carrier);
      sKeys.put("layout/activity_crop_image_0", com.tormenix.common.R.layout.activity_crop_image);
      sKeys.put("layout/activity_device_carrier_0", com.tormenix.common.R.layout.activity_device_carrier);
      sKeys.put("layout/activity_h5_carrier_0", com.tormenix.common.R.layout.activity_h5_carrier);
      sKeys.put("layout/activity_load_url_carrier_0", com.tormenix.common.R.layout.activity_load_url_carrier);
      sKeys.put("layout/activity_normal_web_0", com.tormenix.common.R.layout.activity_normal_web);
      sKeys.put("layout/common_web_activity_0", com.tormenix.common.R.layout.common_web_activity);
      sKeys.put("layout/dialog_bluetooth_not_enable_0", com.tormenix.common.R.layout.dialog_bluetooth_not_enable);
      sKeys.put("layout/dialog_bottom_btn_auth_0", com.tormenix.common.R.layout.dialog_bottom_btn_auth);
      sKeys.put("layout/dialog_captcha_check_0", com.tormenix.common.R.layout.dialog_captcha_check);
      sKeys.put("layout/dialog_common_with_today_calender_0", com.tormenix.common.R.layout.dialog_common_with_today_calender);
      sKeys.put("layout/dialog_content_with_tow_buttons_0", com.tormenix.common.R.layout.dialog_content_with_tow_buttons);
      sKeys.put("layout/dialog_date_picker_0", com.tormenix.common.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_general_bottom_0", com.tormenix.common.R.layout.dialog_general_bottom);
      sKeys.put("layout/dialog_general_new_0", com.tormenix.common.R.layout.dialog_general_new);
      sKeys.put("layout/dialog_general_tip_0", com.tormenix.common.R.layout.dialog_general_tip);
      sKeys.put("layout/dialog_message_loading_0", com.tormenix.common.R.layout.dialog_message_loading);
      sKeys.put("layout/dialog_minter_time_picker_0", com.tormenix.common.R.layout.dialog_minter_time_picker);
      sKeys.put("layout/dialog_month_picker_0", com.tormenix.common.R.layout.dialog_month_picker);
      sKeys.put("layout/dialog_permission_setting_0", com.tormenix.common.R.layout.dialog_permission_setting);
      // This key has its own entry, apart from "layout/dialog_permission_setting_0". In a HashMap,
      // putting a key twice keeps only the second value, so every tag string here must be unique.
      sKeys.put("layout/dialog_permission_setting1_0", com.tormenix.common.R.layout.dialog_permission_setting1);
      sKeys.put("layout/dialog_quartor_dialog_0", com.tormenix.common.R.layout.dialog_quartor_dialog);
      sKeys.put("layout/dialog_remind_0", com.tormenix.common.R.layout.dialog_remind);
      sKeys.put("layout/dialog_review_0", com.tormenix.common.R.layout.dialog_review);
      sKeys.put("layout/dialog_single_choice_bottom_0", com.tormenix.common.R.layout.dialog_single_choice_bottom);
      sKeys.put("layout/dialog_time_picker_0", com.tormenix.common.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_week_calendar_0", com.tormenix.common.R.layout.dialog_week_calendar);
      sKeys.put("layout/dialog_weighing_reminder_edit_0", com.tormenix.common.R.layout.dialog_weighing_reminder_edit);
      sKeys.put("layout/dialog_year_month_picker_0", com.tormenix.common.R.layout.dialog_year_month_picker);
      sKeys.put("layout/dialog_year_picker_0", com.tormenix.common.R.layout.dialog_year_picker);
      sKeys.put("layout/fragment_common_web_0", com.tormenix.common.R.layout.fragment_common_web);
      sKeys.put("layout/fragment_device_firmware_update_0", com.tormenix.common.R.layout.fragment_device_firmware_update);
      sKeys.put("layout/fragment_device_info_0", com.tormenix.common.R.layout.fragment_device_info);
      sKeys.put("layout/fragment_firmware_update_guide_0", com.tormenix.common.R.layout.fragment_firmware_update_guide);
      sKeys.put("layout/fragment_ring_firmware_update_guide_0", com.tormenix.common.R.layout.fragment_ring_firmware_update_guide);
      sKeys.put("layout/fragment_tft_display_0", com.tormenix.common.R.layout.fragment_tft_display);
      sKeys.put("layout/fragment_up_and_result_0", com.tormenix.common.R.layout.fragment_up_and_result);
      sKeys.put("layout/fragment_wifi_update_guide_0", com.tormenix.common.R.layout.fragment_wifi_update_guide);
      sKeys.put("layout/include_common_single_title_0", com.tormenix.common.R.layout.include_common_single_title);
      sKeys.put("layout/include_common_title_0", com.tormenix.common.R.layout.include_common_title);
      sKeys.put("layout/include_history_data_title_0", com.tormenix.common.R.layout.include_history_data_title);
      sKeys.put("layout/include_multiple_title_0", com.tormenix.common.R.layout.include_multiple_title);
      sKeys.put("layout/include_multiple_title_icon_0", com.tormenix.common.R.layout.include_multiple_title_icon);
      sKeys.put("layout/include_report_multiple_title_0", com.tormenix.common.R.layout.include_report_multiple_title);
      sKeys.put("layout/include_right_icon_title_0", com.tormenix.common.R.layout.include_right_icon_title);
      sKeys.put("layout/include_right_second_icon_animation_title_0", com.tormenix.common.R.layout.include_right_second_icon_animation_title);
      sKeys.put("layout/include_right_second_icon_title_0", com.tormenix.common.R.layout.include_right_second_icon_title);
      sKeys.put("layout/include_title_right_text_0", com.tormenix.common.R.layout.include_title_right_text);
      sKeys.put("layout/item_common_shared_0", com.tormenix.common.R.layout.item_common_shared);
      // This tag and the one on the next line map to local ids 50 and 51 once passed through
      // INTERNAL_LAYOUT_ID_LOOKUP. The order of puts in this map has no effect on lookup.
      sKeys.put("layout/item_display_top_0", com.tormenix.common.R.layout.item_display_top);
      sKeys.put("layout/item_general_bottom_0", com.tormenix.common.R.layout.item_general_bottom);
      sKeys.put("layout/item_single_choice_select_0", com.tormenix.common.R.layout.item_single_choice_select);
      sKeys.put("layout/item_third_measure_history_0", com.tormenix.common.R.layout.item_third_measure_history);
      sKeys.put("layout/item_week_calendar_title_view_0", com.tormenix.common.R.layout.item_week_calendar_title_view);
      sKeys.put("layout/item_week_calendar_view_0", com.tormenix.common.R.layout.item_week_calendar_view);
      sKeys.put("layout/item_weigint_reminder_edit_repeat_0", com.tormenix.common.R.layout.item_weigint_reminder_edit_repeat);
      sKeys.put("layout/layout_general_title_content_confirm_0", com.tormenix.common.R.layout.layout_general_title_content_confirm);
      sKeys.put("layout/layout_general_title_content_h_0", com.tormenix.common.R.layout.layout_general_title_content_h);
      sKeys.put("layout/layout_general_title_content_v_0", com.tormenix.common.R.layout.layout_general_title_content_v);
      sKeys.put("layout/layout_goal_plan_daily_calorie_0", com.tormenix.common.R.layout.layout_goal_plan_daily_calorie);
      sKeys.put("layout/page_title_first_level_0", com.tormenix.common.R.layout.page_title_first_level);
      sKeys.put("layout/page_title_second_level_0", com.tormenix.common.R.layout.page_title_second_level);
      sKeys.put("layout/page_title_second_level_noback_0", com.tormenix.common.R.layout.page_title_second_level_noback);
      sKeys.put("layout/page_title_two_icon_0", com.tormenix.common.R.layout.page_title_two_icon);
      // The unqualified R resolves to com.tormenix.common.R, because the class is in the same
      // package and no other R is imported. So this entry and the next read the same id table as
      // the qualified ones above.
      sKeys.put("layout/activity_device_firmware_update_0", R.layout.activity_device_firmware_update);
      // This is the last entry, making 66 keys. That equals the number of cases in the two helpers
      // and the number of entries in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_dfu_0", R.layout.fragment_dfu);
    }
  }
}
