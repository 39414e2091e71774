/*
 * Holds the integer ids of bindable variables and properties for this module, the kind passed to
 * setVariable and notifyPropertyChanged to say which value is meant. Each constant is a
 * compile-time int, so Java copies its value into every class that reads it. Those classes must be
 * rebuilt if a value changes. The names appear in ASCII order, and the numbers cover 0 to 110 with
 * no repeats.
 */
package com.tormenix.module_eightelectrode;

public class BR {
  /**
   * 0 is reserved for _all, which a change callback reports when every property of an object may
   * have changed. That is why it comes first regardless of sorting.
   */
  public final static int _all = 0;
  /**
   * Uppercase sorts before lowercase, so ReadAdapter precedes aAdapter. Likewise dAdapter precedes
   * dadapter, and mAdapter precedes macrosAdapter.
   */
  public final static int ReadAdapter = 1;
  public final static int aAdapter = 2;
  public final static int activityState = 3;
  public final static int adapter = 4;
  public final static int avm = 5;
  public final static int bean = 6;
  public final static int bgPaddingHorizontal = 7;
  public final static int bodyFatScaleHomeVM = 8;
  public final static int button = 9;
  public final static int cadapter = 10;
  public final static int changePwdShowTypeClickLis = 11;
  public final static int closeNotificationTipListener = 12;
  public final static int compareAdapter = 13;
  public final static int comparedModel = 14;
  public final static int config = 15;
  public final static int contentStr = 16;
  public final static int controlAdapter = 17;
  public final static int dAdapter = 18;
  public final static int dadapter = 19;
  public final static int data = 20;
  public final static int desc = 21;
  public final static int detailsShowBean = 22;
  public final static int device = 23;
  public final static int deviceConnected = 24;
  public final static int deviceEnable = 25;
  public final static int deviceOverWeight = 26;
  public final static int deviceTotalCal = 27;
  public final static int deviceUnitLive = 28;
  public final static int deviceViewModel = 29;
  public final static int deviceWeightStr = 30;
  public final static int disableAutoFill = 31;
  public final static int editListener = 32;
  public final static int emailCorrectionState = 33;
  public final static int emailFocusListener = 34;
  public final static int emailHasFocus = 35;
  public final static int emailSupportYKB = 36;
  public final static int emptyMessage = 37;
  public final static int enableLabel = 38;
  public final static int etHintText = 39;
  public final static int eventListener = 40;
  public final static int foodMealAdapter = 41;
  public final static int foodWeightPannelConfig = 42;
  public final static int fwavm = 43;
  public final static int fwconfig = 44;
  public final static int fwstate = 45;
  public final static int generalData = 46;
  public final static int goalProgressColors = 47;
  public final static int historyTitle = 48;
  public final static int homeViewmodel = 49;
  public final static int icon = 50;
  public final static int indexAdapter = 51;
  public final static int inputEmail = 52;
  public final static int inputNormalBg = 53;
  public final static int inputPwd = 54;
  public final static int isDevEntry = 55;
  public final static int isShowLessUnit = 56;
  public final static int isUnitEnable = 57;
  public final static int item = 58;
  public final static int itemText = 59;
  public final static int mAdapter = 60;
  public final static int macrosAdapter = 61;
  public final static int measureModel = 62;
  public final static int milestoneViewData = 63;
  public final static int modeState = 64;
  public final static int model = 65;
  public final static int mulTitle = 66;
  public final static int myDeviceAdapter = 67;
  public final static int noUnicodeForEdittext = 68;
  public final static int normalModel = 69;
  public final static int notificationTip = 70;
  public final static int onClick = 71;
  public final static int onClickListener = 72;
  public final static int onClickSetGoalListener = 73;
  public final static int onTareClickLis = 74;
  public final static int padapter = 75;
  public final static int passwordChangeType = 76;
  public final static int passwordHasFocus = 77;
  public final static int pwdFocusListener = 78;
  public final static int reportMulTitle = 79;
  public final static int scaleHomeVM = 80;
  public final static int sclyAdapter = 81;
  public final static int searchAdapter = 82;
  public final static int selectState = 83;
  public final static int setEmailSelectionLast = 84;
  public final static int sharedAdapter = 85;
  public final static int showBottomLine = 86;
  public final static int showCal = 87;
  public final static int showContent = 88;
  public final static int showNotificationTip = 89;
  public final static int showReminderTip = 90;
  public final static int showSourceTitle = 91;
  /**
   * state and state1 are distinct ids, and a binding matches only the exact id its layout
   * declared.
   */
  public final static int state = 92;
  public final static int state1 = 93;

  /**
   * stateInitial and stateNewGoal sit in name order after state1 but carry 109 and 110, beyond the
   * sequential run that ends at 108. Code must look ids up by name and must not assume that they
   * rise with name order.
   */
  public final static int stateInitial = 109;

  public final static int stateNewGoal = 110;
  /**
   * Sequential numbering resumes here at 94, following state1 at 93.
   */
  public final static int tapeViewModel = 94;
  public final static int tftUpModel = 95;
  public final static int tftUpdateViewModel = 96;
  public final static int thirdState = 97;
  public final static int time = 98;
  public final static int title = 99;
  public final static int titleAdapter = 100;
  public final static int titleBean = 101;
  public final static int titleText = 102;
  public final static int uiViewModel = 103;
  public final static int unitLive = 104;
  public final static int viewModel = 105;
  public final static int weekAdapter = 106;
  public final static int weightStr = 107;
  /**
   * 108 ends the sequential run. With 109 and 110 already taken, the next unused number is 111.
   */
  public final static int wifiAdapter = 108;
}
