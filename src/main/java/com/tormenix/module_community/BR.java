/*
 * Each name below is a variable some layout of this module declares, and its integer is what a
 * binding's setVariable compares, as ActivityFollowBindingImpl does with adapter. The ids run from
 * 1 in ASCII order of the names, so adding a variable shifts every number after it; code should
 * use the constants, never the numbers.
 */
package com.tormenix.module_community;

/**
 * Integer keys for the bindable variables of this module, as its DataBinderMapperImpl names them
 * (InnerBrLookup): the bindings compare them in setVariable.
 */
public class BR {
  /**
   * Id 0 is the data binding library's all-properties id: notifyPropertyChanged with it tells
   * listeners that every property changed.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int avm = 2;

  public static final int bean = 3;

  public static final int bio = 4;

  public static final int config = 5;

  public static final int deviceViewModel = 6;

  public static final int firstCommentId = 7;

  public static final int historyTitle = 8;

  public static final int isHaveSecond = 9;

  public static final int isLastPutAway = 10;

  public static final int isOwnerComment = 11;

  public static final int isPrePutAway = 12;

  public static final int item = 13;

  public static final int model = 14;

  public static final int mulTitle = 15;

  public static final int postUserId = 16;

  public static final int preViewMore = 17;

  public static final int proxy = 18;

  public static final int reportPost = 19;

  public static final int state = 20;

  public static final int tftUpModel = 21;

  public static final int tftUpdateViewModel = 22;

  public static final int title = 23;

  public static final int titleAdapter = 24;

  public static final int user = 25;

  public static final int userId = 26;

  public static final int viewMore = 27;
}
