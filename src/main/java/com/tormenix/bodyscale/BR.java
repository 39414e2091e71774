/*
 * Gives each bindable variable or property name a fixed int id in one namespace that the binding
 * classes share. A binding uses these ids to tell which variable it is being handed, and which
 * property of an observable changed. The ids run from 0 to 115 with no gaps, so each name maps to
 * exactly one number and no two names share one. Because the values are compile-time constants,
 * code that uses them holds the number itself, not a reference to the field.
 */
package com.tormenix.bodyscale;

public class BR {
  /**
   * Id 0 is reserved. In the androidx data binding library it signals that every property of an
   * observable changed, not one named property, so no variable may take it.
   */
  public static final int _all = 0;

  /**
   * Names from here through wifiAdapter are in plain character order, with capitals before
   * lowercase. That is why ReadAdapter takes 1 ahead of aAdapter at 2.
   */
  public static final int ReadAdapter = 1;

  public static final int aAdapter = 2;

  public static final int activityState = 3;

  public static final int adapter = 4;

  public static final int avm = 5;

  public static final int bean = 6;

  public static final int bgPaddingHorizontal = 7;

  public static final int bodyFatScaleHomeVM = 8;

  public static final int button = 9;

  public static final int cadapter = 10;

  public static final int changePwdShowTypeClickLis = 11;

  public static final int closeNotificationTipListener = 12;

  public static final int compareAdapter = 13;

  public static final int comparedModel = 14;

  public static final int config = 15;

  public static final int contentStr = 16;

  public static final int controlAdapter = 17;

  /**
   * dAdapter here and dadapter just below differ only by case and get separate ids, 18 and 19, so
   * any lookup by name must respect case.
   */
  public static final int dAdapter = 18;

  public static final int dadapter = 19;

  public static final int data = 20;

  public static final int desc = 21;

  public static final int detailsShowBean = 22;

  public static final int device = 23;

  public static final int deviceConnected = 24;

  public static final int deviceEnable = 25;

  public static final int deviceOverWeight = 26;

  public static final int deviceTotalCal = 27;

  public static final int deviceUnitLive = 28;

  public static final int deviceViewModel = 29;

  public static final int deviceWeightStr = 30;

  public static final int disableAutoFill = 31;

  public static final int editListener = 32;

  public static final int emailCorrectionState = 33;

  public static final int emailFocusListener = 34;

  public static final int emailHasFocus = 35;

  public static final int emailSupportYKB = 36;

  public static final int emptyMessage = 37;

  public static final int enableLabel = 38;

  public static final int etHintText = 39;

  public static final int eventListener = 40;

  public static final int foodMealAdapter = 41;

  public static final int foodWeightPannelConfig = 42;

  public static final int fwavm = 43;

  public static final int fwconfig = 44;

  public static final int fwstate = 45;

  public static final int generalData = 46;

  public static final int goalProgressColors = 47;

  public static final int historyTitle = 48;

  public static final int homeViewmodel = 49;

  public static final int icon = 50;

  public static final int indexAdapter = 51;

  public static final int inputEmail = 52;

  public static final int inputNormalBg = 53;

  public static final int inputPwd = 54;

  public static final int isDevEntry = 55;

  public static final int isShowLessUnit = 56;

  public static final int isUnitEnable = 57;

  public static final int item = 58;

  public static final int itemText = 59;

  /**
   * mAdapter (60) and adapter (4) are different ids, and a caller must use whichever name the
   * layout variable actually carries.
   */
  public static final int mAdapter = 60;

  public static final int macrosAdapter = 61;

  public static final int measureModel = 62;

  public static final int milestoneViewData = 63;

  public static final int modeState = 64;

  public static final int model = 65;

  public static final int mulTitle = 66;

  public static final int myDeviceAdapter = 67;

  public static final int noUnicodeForEdittext = 68;

  public static final int normalModel = 69;

  public static final int notificationTip = 70;

  public static final int onClick = 71;

  public static final int onClickListener = 72;

  public static final int onClickSetGoalListener = 73;

  public static final int onTareClickLis = 74;

  public static final int padapter = 75;

  public static final int passwordChangeType = 76;

  public static final int passwordHasFocus = 77;

  public static final int pwdFocusListener = 78;

  public static final int reportMulTitle = 79;

  public static final int scaleHomeVM = 80;

  public static final int sclyAdapter = 81;

  public static final int searchAdapter = 82;

  public static final int selectState = 83;

  public static final int setEmailSelectionLast = 84;

  public static final int sharedAdapter = 85;

  public static final int showBottomLine = 86;

  public static final int showCal = 87;

  public static final int showContent = 88;

  public static final int showNotificationTip = 89;

  public static final int showReminderTip = 90;

  public static final int showSourceTitle = 91;

  public static final int state = 92;

  /**
   * state1 is its own id, 93, one above state at 92, not an alias of it.
   */
  public static final int state1 = 93;

  public static final int tapeViewModel = 94;

  public static final int tftUpModel = 95;

  public static final int tftUpdateViewModel = 96;

  public static final int thirdState = 97;

  public static final int time = 98;

  public static final int title = 99;

  public static final int titleAdapter = 100;

  public static final int titleBean = 101;

  public static final int titleText = 102;

  public static final int uiViewModel = 103;

  public static final int unitLive = 104;

  public static final int viewModel = 105;

  public static final int weekAdapter = 106;

  public static final int weightStr = 107;

  public static final int wifiAdapter = 108;

  /**
   * userInfo comes after wifiAdapter even though it sorts earlier. From here to question the ids
   * follow declaration order, not name order.
   */
  public static final int userInfo = 109;

  public static final int inspiringSentences = 110;

  public static final int milestoneDataBean = 111;

  public static final int showCloseIcon = 112;

  public static final int onClickCloseListener = 113;

  public static final int portraitId = 114;

  /**
   * The highest id is 115, so 116 distinct ids exist counting _all.
   */
  public static final int question = 115;
}
