/*
 * Turns a layout resource id plus the root view's tag into a binding object, and turns a tag back
 * into a layout id. Both lookups go through two static tables that must agree on the tag string.
 * It also maps numeric binding ids to their names through a fixed table. Its one dependency mapper
 * comes from the androidx base adapters library.
 */
package com.tormenix.module_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_base.databinding.CustomToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's one data-binding layout (custom_toast_layout) to its binding class and back.
 * The module's other layouts are plain view bindings and are not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id of the single known layout. It must be above 0, because SparseIntArray.get returns 0
   * for a missing key, and the getDataBinder methods treat 0 as an unknown layout.
   */
  private static final int LAYOUT_CUSTOMTOASTLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Keyed by resource id, so any layout not listed here reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_layout, LAYOUT_CUSTOMTOASTLAYOUT);
  }

  /**
   * A resource id found in the table needs the root view to carry a tag. A view with no tag throws
   * RuntimeException. The tag "layout/custom_toast_layout_0" yields a
   * CustomToastLayoutBindingImpl, and any other tag throws IllegalArgumentException. An unlisted
   * layout id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTOASTLAYOUT: {
          if ("layout/custom_toast_layout_0".equals(tag)) {
            return new CustomToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null. For the known layout, only the first view's tag is
   * checked: no tag throws, and otherwise the method falls through to return null, as it also does
   * for an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. The known tag gives
   * R.layout.custom_toast_layout, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..108, so unknown ids map to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is built on each call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The ids run contiguously from 0 to 108, so the initial capacity of 109 holds the whole table
     * without growing. Id 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(109);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ReadAdapter");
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
      sKeys.put(93, "state1");
      sKeys.put(94, "tapeViewModel");
      sKeys.put(95, "tftUpModel");
      sKeys.put(96, "tftUpdateViewModel");
      sKeys.put(97, "thirdState");
      sKeys.put(98, "time");
      sKeys.put(99, "title");
      sKeys.put(100, "titleAdapter");
      sKeys.put(101, "titleBean");
      sKeys.put(102, "titleText");
      sKeys.put(103, "uiViewModel");
      sKeys.put(104, "unitLive");
      sKeys.put(105, "viewModel");
      sKeys.put(106, "weekAdapter");
      sKeys.put(107, "weightStr");
      sKeys.put(108, "wifiAdapter");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The same tag string that getDataBinder compares against, so the two directions of the
      // mapping stay consistent.
      sKeys.put("layout/custom_toast_layout_0", R.layout.custom_toast_layout);
    }
  }
}
