/*
 * Turns this module's layout resource ids into the matching ViewDataBinding objects and answers
 * the reverse lookups the data-binding library asks a mapper for. getDataBinder converts a layout
 * id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * string and builds the binding class for that layout. getLayoutId goes the other way, from tag
 * string to layout id, through InnerLayoutIdLookup. convertBrIdToString reads names from
 * InnerBrLookup, and collectDependencies returns five further mappers. Every lookup table is
 * static, filled once in a static initializer and only read afterwards.
 */
package com.tormenix.member;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.member.databinding.ActivityAddMeasureMemberBindingImpl;
import com.tormenix.member.databinding.ActivityMeasureUserEditInfoBindingImpl;
import com.tormenix.member.databinding.ActivitySettingHeaderBindingImpl;
import com.tormenix.member.databinding.ActivitySportModeBindingImpl;
import com.tormenix.member.databinding.ActivitySubuserRegisterBindingImpl;
import com.tormenix.member.databinding.ActivitySwitchMemberBindingImpl;
import com.tormenix.member.databinding.ActivityUpdateInfoBindingImpl;
import com.tormenix.member.databinding.ActivityUserManagerBindingImpl;
import com.tormenix.member.databinding.DialogAddMemberTipBindingImpl;
import com.tormenix.member.databinding.DialogSportModeRemindBindingImpl;
import com.tormenix.member.databinding.ActivityMemberManagerBindingImpl;
import com.tormenix.health.databinding.ActivityUpdateSubMemberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout here takes four edits kept in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. Without the switch case, the lookup succeeds but the method then returns
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 so that 0, which SparseIntArray.get returns for an absent key,
   * can mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYADDBABYMEMBER = 1;

  private static final int LAYOUT_ACTIVITYADDMEASUREMEMBER = 2;

  private static final int LAYOUT_ACTIVITYMEASUREUSEREDITINFO = 3;

  private static final int LAYOUT_ACTIVITYSETTINGHEADER = 4;

  private static final int LAYOUT_ACTIVITYSPORTMODE = 5;

  private static final int LAYOUT_ACTIVITYSUBUSERREGISTER = 6;

  private static final int LAYOUT_ACTIVITYSWITCHMEMBER = 7;

  private static final int LAYOUT_ACTIVITYUPDATEINFO = 8;

  private static final int LAYOUT_ACTIVITYUSERMANAGER = 9;

  private static final int LAYOUT_DIALOGADDMEMBERTIP = 10;

  private static final int LAYOUT_DIALOGSPORTMODEREMIND = 11;

  // UpdateSubMemberActivity's layout; its binding class stands in the app's databinding package.
  private static final int LAYOUT_ACTIVITYUPDATESUBMEMBER = 12;

  private static final int LAYOUT_ACTIVITYMEMBERMANAGER = 13;

  /**
   * Keyed by R.layout id with the LAYOUT_ constant as value; sized for the twelve entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // activity_add_baby_member is a plain view binding (AddBabyMemberActivity inflates it itself).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_measure_member, LAYOUT_ACTIVITYADDMEASUREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_user_edit_info, LAYOUT_ACTIVITYMEASUREUSEREDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_header, LAYOUT_ACTIVITYSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_mode, LAYOUT_ACTIVITYSPORTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subuser_register, LAYOUT_ACTIVITYSUBUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_member, LAYOUT_ACTIVITYSWITCHMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_info, LAYOUT_ACTIVITYUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_manager, LAYOUT_ACTIVITYUSERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_member_tip, LAYOUT_DIALOGADDMEMBERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sport_mode_remind, LAYOUT_DIALOGSPORTMODEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_sub_member, LAYOUT_ACTIVITYUPDATESUBMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_manager, LAYOUT_ACTIVITYMEMBERMANAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.activity_sport_mode the lookup yields 5, so the
    // LAYOUT_ACTIVITYSPORTMODE case runs and, given the tag "layout/activity_sport_mode_0",
    // returns a new ActivitySportModeBindingImpl. A layout id from elsewhere yields 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so in this method views of
      // other layouts never need to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string ending in _0; any other tag for a known
      // layout throws IllegalArgumentException naming the received tag instead of falling through
      // to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDMEASUREMEMBER: {
          if("layout/activity_add_measure_member_0".equals(tag)) {
            return new ActivityAddMeasureMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_measure_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASUREUSEREDITINFO: {
          if("layout/activity_measure_user_edit_info_0".equals(tag)) {
            return new ActivityMeasureUserEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measure_user_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGHEADER: {
          if("layout/activity_setting_header_0".equals(tag)) {
            return new ActivitySettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTMODE: {
          if("layout/activity_sport_mode_0".equals(tag)) {
            return new ActivitySportModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBUSERREGISTER: {
          if("layout/activity_subuser_register_0".equals(tag)) {
            return new ActivitySubuserRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subuser_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHMEMBER: {
          if("layout/activity_switch_member_0".equals(tag)) {
            return new ActivitySwitchMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEINFO: {
          if("layout/activity_update_info_0".equals(tag)) {
            return new ActivityUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMANAGER: {
          if("layout/activity_user_manager_0".equals(tag)) {
            return new ActivityUserManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDMEMBERTIP: {
          if("layout/dialog_add_member_tip_0".equals(tag)) {
            return new DialogAddMemberTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_member_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPORTMODEREMIND: {
          if("layout/dialog_sport_mode_remind_0".equals(tag)) {
            return new DialogSportModeRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sport_mode_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESUBMEMBER: {
          if("layout/activity_update_sub_member_0".equals(tag)) {
            return new ActivityUpdateSubMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_sub_member is invalid. Received: " + tag);
        }
        // Last case; a layout added to the lookup table without a case here would reach return
        // null below.
        case  LAYOUT_ACTIVITYMEMBERMANAGER: {
          if ("layout/activity_member_manager_0".equals(tag)) {
            return new ActivityMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_manager is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, and for one that is there but
    // has no matching case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes every call ends at return null; a
      // known layout whose first view lacks a tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also returns 0 through the
    // null check on the boxed value, which avoids an unboxing NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_update_info_0" yields R.layout.activity_update_info. The keys are
    // exactly the strings the switch in getDataBinder accepts, so the two must be changed
    // together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 18, so callers get null rather than an
    // exception; for example, 12 gives "state".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and fresh mapper instances are built on every call; the capacity of 5 matches
    // the five entries added, and they are returned in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.dev_manager.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when the class is first used, on the first
   * convertBrIdToString call, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 19 names under keys 0 to 18, with _all at 0 and the rest numbered in alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "avm");
      sKeys.put(3, "bean");
      sKeys.put(4, "config");
      sKeys.put(5, "deviceViewModel");
      sKeys.put(6, "generalData");
      sKeys.put(7, "historyTitle");
      sKeys.put(8, "model");
      sKeys.put(9, "mulTitle");
      sKeys.put(10, "myDeviceAdapter");
      sKeys.put(11, "reportMulTitle");
      sKeys.put(12, "state");
      sKeys.put(13, "tftUpModel");
      sKeys.put(14, "tftUpdateViewModel");
      sKeys.put(15, "time");
      sKeys.put(16, "title");
      sKeys.put(17, "titleAdapter");
      sKeys.put(18, "titleBean");
    }
  }

  /**
   * Also a nested holder, built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 12 rounds up to a table of 16
     * with a resize threshold of 12, so the twelve entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key is a layout/<name>_0 string matching one case in getDataBinder, mapped back to
      // that layout's R.layout id.
      sKeys.put("layout/activity_add_measure_member_0", R.layout.activity_add_measure_member);
      sKeys.put("layout/activity_measure_user_edit_info_0", R.layout.activity_measure_user_edit_info);
      sKeys.put("layout/activity_setting_header_0", R.layout.activity_setting_header);
      sKeys.put("layout/activity_sport_mode_0", R.layout.activity_sport_mode);
      sKeys.put("layout/activity_subuser_register_0", R.layout.activity_subuser_register);
      sKeys.put("layout/activity_switch_member_0", R.layout.activity_switch_member);
      sKeys.put("layout/activity_update_info_0", R.layout.activity_update_info);
      sKeys.put("layout/activity_user_manager_0", R.layout.activity_user_manager);
      sKeys.put("layout/dialog_add_member_tip_0", R.layout.dialog_add_member_tip);
      sKeys.put("layout/dialog_sport_mode_remind_0", R.layout.dialog_sport_mode_remind);
      sKeys.put("layout/activity_update_sub_member_0", R.layout.activity_update_sub_member);
      // The twelfth and last entry; this map and INTERNAL_LAYOUT_ID_LOOKUP both cover the same
      // twelve layouts.
      sKeys.put("layout/activity_member_manager_0", R.layout.activity_member_manager);
    }
  }
}
