/*
 * Turns an inflated root view and its layout resource id into the matching generated binding class
 * for the 24 layouts of the login module. It also answers two reverse lookups: from tag string to
 * layout id, and from binding-variable id to name. getDataBinder first maps the sparse resource id
 * to a small index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the expected "layout/<name>_0" string before constructing the binding. Two nested holder classes
 * keep the reverse tables, and collectDependencies returns mapper instances from five other
 * modules and libraries. The switch, INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup all
 * describe the same 24 layouts and must be changed together.
 */
package com.tormenix.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.databinding.ActivitySportModeLoginBindingImpl;
import com.tormenix.login.databinding.DialogBackupEmailTipBindingImpl;
import com.tormenix.login.databinding.FragmentCheckEmailCodeBindingImpl;
import com.tormenix.login.databinding.FragmentForgetpassBindingImpl;
import com.tormenix.login.databinding.FragmentHelpMeRegisterBindingImpl;
import com.tormenix.login.databinding.FragmentInputInformationBindingImpl;
import com.tormenix.login.databinding.FragmentLinkAccountBindingImpl;
import com.tormenix.login.databinding.FragmentLinkAccountFailBindingImpl;
import com.tormenix.login.databinding.FragmentLoginBindingImpl;
import com.tormenix.login.databinding.FragmentNotCodeGuideBindingImpl;
import com.tormenix.login.databinding.FragmentNotCodeHelpBindingImpl;
import com.tormenix.login.databinding.FragmentRegisterBindingImpl;
import com.tormenix.login.databinding.FragmentRegisterCheckBindingImpl;
import com.tormenix.login.databinding.FragmentRegisterPermitBindingImpl;
import com.tormenix.login.databinding.FragmentRegisterResultBindingImpl;
import com.tormenix.login.databinding.FragmentResetPwdBindingImpl;
import com.tormenix.login.databinding.FragmentSendEmailCodeBindingImpl;
import com.tormenix.login.databinding.FragmentSetpassBindingImpl;
import com.tormenix.login.databinding.FragmentTouristModeBindingImpl;
import com.tormenix.login.databinding.LayoutInputEmailBindingImpl;
import com.tormenix.login.databinding.LayoutInputPasswordBindingImpl;
import com.tormenix.login.databinding.LayoutSignupPrivacyTipBindingImpl;
import com.tormenix.login.databinding.ActivityComplectInfoBindingImpl;
import com.tormenix.login.databinding.LoginActivityUpdateInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * all instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes start at 1, not 0, because SparseIntArray.get returns 0 for an unknown key and
   * getDataBinder treats 0 as a layout outside this module. The 24 constants run 1 through 24 with
   * no gaps, and each must be unique because it selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYSPORTMODELOGIN = 1;

  private static final int LAYOUT_DIALOGBACKUPEMAILTIP = 2;

  private static final int LAYOUT_FRAGMENTCHECKEMAILCODE = 3;

  private static final int LAYOUT_FRAGMENTFORGETPASS = 4;

  private static final int LAYOUT_FRAGMENTHELPMEREGISTER = 5;

  private static final int LAYOUT_FRAGMENTINPUTINFORMATION = 6;

  private static final int LAYOUT_FRAGMENTLINKACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTLINKACCOUNTFAIL = 8;

  private static final int LAYOUT_FRAGMENTLOGIN = 9;

  private static final int LAYOUT_FRAGMENTNOTCODEGUIDE = 10;

  private static final int LAYOUT_FRAGMENTNOTCODEHELP = 11;

  private static final int LAYOUT_FRAGMENTREGISTER = 12;

  private static final int LAYOUT_FRAGMENTREGISTERCHECK = 13;

  private static final int LAYOUT_FRAGMENTREGISTERPERMIT = 14;

  private static final int LAYOUT_FRAGMENTREGISTERRESULT = 15;

  private static final int LAYOUT_FRAGMENTRESETPWD = 16;

  private static final int LAYOUT_FRAGMENTSENDEMAILCODE = 17;

  private static final int LAYOUT_FRAGMENTSETPASS = 18;

  private static final int LAYOUT_FRAGMENTTOURISTMODE = 19;

  private static final int LAYOUT_LAYOUTINPUTEMAIL = 20;

  private static final int LAYOUT_LAYOUTINPUTPASSWORD = 21;

  private static final int LAYOUT_LAYOUTSIGNUPPRIVACYTIP = 22;

  private static final int LAYOUT_ACTIVITYCOMPLECTINFO = 23;

  /**
   * Highest index. A new layout would take 25 and needs its own put below, a switch case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LOGINACTIVITYUPDATEINFO = 24;

  /**
   * Translates R.layout ids, which are large and sparse, into the small contiguous indexes 1 to 22
   * that the switch below uses. The capacity of 24 matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. A
    // layout missing from these puts never reaches the switch, and getDataBinder returns null for
    // it even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_mode_login, LAYOUT_ACTIVITYSPORTMODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup_email_tip, LAYOUT_DIALOGBACKUPEMAILTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_email_code, LAYOUT_FRAGMENTCHECKEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgetpass, LAYOUT_FRAGMENTFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_me_register, LAYOUT_FRAGMENTHELPMEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_information, LAYOUT_FRAGMENTINPUTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_account, LAYOUT_FRAGMENTLINKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_account_fail, LAYOUT_FRAGMENTLINKACCOUNTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_code_guide, LAYOUT_FRAGMENTNOTCODEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_code_help, LAYOUT_FRAGMENTNOTCODEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_check, LAYOUT_FRAGMENTREGISTERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_permit, LAYOUT_FRAGMENTREGISTERPERMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_result, LAYOUT_FRAGMENTREGISTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd, LAYOUT_FRAGMENTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_email_code, LAYOUT_FRAGMENTSENDEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setpass, LAYOUT_FRAGMENTSETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tourist_mode, LAYOUT_FRAGMENTTOURISTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_email, LAYOUT_LAYOUTINPUTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_password, LAYOUT_LAYOUTINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signup_privacy_tip, LAYOUT_LAYOUTSIGNUPPRIVACYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complect_info, LAYOUT_ACTIVITYCOMPLECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_update_info, LAYOUT_LOGINACTIVITYUPDATEINFO);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for R.layout.fragment_login
   * the lookup yields 9 and the switch picks LAYOUT_FRAGMENTLOGIN. The tag must then equal
   * "layout/fragment_login_0", and a FragmentLoginBindingImpl wrapping the view is returned. Ids
   * of other modules give null, while a known layout with a missing or different tag throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered above comes back as 0, the default of SparseIntArray.get, so the > 0
    // test skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other modules' layouts may carry no
      // tag without causing an exception here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than a miss, so the
        // caller gets an exception instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its string literal with the tag using equals. A non-String tag
      // therefore returns false and falls through to the IllegalArgumentException, which includes
      // the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPORTMODELOGIN: {
          // The "_0" suffix is part of the expected value, so a tag that differs only in that
          // suffix is rejected.
          if ("layout/activity_sport_mode_login_0".equals(tag)) {
            return new ActivitySportModeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_mode_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKUPEMAILTIP: {
          if ("layout/dialog_backup_email_tip_0".equals(tag)) {
            return new DialogBackupEmailTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup_email_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKEMAILCODE: {
          if ("layout/fragment_check_email_code_0".equals(tag)) {
            return new FragmentCheckEmailCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_email_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASS: {
          if ("layout/fragment_forgetpass_0".equals(tag)) {
            return new FragmentForgetpassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgetpass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPMEREGISTER: {
          if ("layout/fragment_help_me_register_0".equals(tag)) {
            return new FragmentHelpMeRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_me_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTINFORMATION: {
          if ("layout/fragment_input_information_0".equals(tag)) {
            return new FragmentInputInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKACCOUNT: {
          if ("layout/fragment_link_account_0".equals(tag)) {
            return new FragmentLinkAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKACCOUNTFAIL: {
          if ("layout/fragment_link_account_fail_0".equals(tag)) {
            return new FragmentLinkAccountFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_account_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTCODEGUIDE: {
          if ("layout/fragment_not_code_guide_0".equals(tag)) {
            return new FragmentNotCodeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_code_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTCODEHELP: {
          if ("layout/fragment_not_code_help_0".equals(tag)) {
            return new FragmentNotCodeHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_code_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCHECK: {
          if ("layout/fragment_register_check_0".equals(tag)) {
            return new FragmentRegisterCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPERMIT: {
          if ("layout/fragment_register_permit_0".equals(tag)) {
            return new FragmentRegisterPermitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_permit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERRESULT: {
          if ("layout/fragment_register_result_0".equals(tag)) {
            return new FragmentRegisterResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPWD: {
          if ("layout/fragment_reset_pwd_0".equals(tag)) {
            return new FragmentResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDEMAILCODE: {
          if ("layout/fragment_send_email_code_0".equals(tag)) {
            return new FragmentSendEmailCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_email_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASS: {
          if ("layout/fragment_setpass_0".equals(tag)) {
            return new FragmentSetpassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setpass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURISTMODE: {
          if ("layout/fragment_tourist_mode_0".equals(tag)) {
            return new FragmentTouristModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tourist_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTEMAIL: {
          if ("layout/layout_input_email_0".equals(tag)) {
            return new LayoutInputEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTPASSWORD: {
          if ("layout/layout_input_password_0".equals(tag)) {
            return new LayoutInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIGNUPPRIVACYTIP: {
          if ("layout/layout_signup_privacy_tip_0".equals(tag)) {
            return new LayoutSignupPrivacyTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_signup_privacy_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLECTINFO: {
          if ("layout/activity_complect_info_0".equals(tag)) {
            return new ActivityComplectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYUPDATEINFO: {
          if ("layout/login_activity_update_info_0".equals(tag)) {
            return new LoginActivityUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_update_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either returns
    // a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts with several root views; for this module it never builds a binding. It
   * returns null for a null or empty array, for unknown layouts, and for known layouts whose first
   * view has a tag. It throws only when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. Example: "layout/fragment_login_0" returns
   * R.layout.fragment_login. Null, an unregistered tag, or the bare name without "layout/" and
   * "_0" each return 0, the same value that means unknown elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialization, so its HashMap is
    // built on the first tag lookup rather than when this mapper loads. The null check on the next
    // line guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name: 21 returns "model" and 0 returns "_all". Any id
   * outside 0 to 36 returns null, because SparseArray.get yields null for missing keys. The first
   * call also initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a new list and five new mapper instances on every call, with an initial capacity of 5
   * equal to the number of adds. The returned list keeps the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.member.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; ids 0 to 36 are consecutive, and the capacity of 37 equals
   * the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "avm");
      sKeys.put(3, "bean");
      sKeys.put(4, "bgPaddingHorizontal");
      sKeys.put(5, "button");
      sKeys.put(6, "changePwdShowTypeClickLis");
      sKeys.put(7, "config");
      sKeys.put(8, "deviceViewModel");
      sKeys.put(9, "disableAutoFill");
      sKeys.put(10, "emailCorrectionState");
      sKeys.put(11, "emailFocusListener");
      sKeys.put(12, "emailHasFocus");
      sKeys.put(13, "emailSupportYKB");
      sKeys.put(14, "enableLabel");
      sKeys.put(15, "etHintText");
      sKeys.put(16, "generalData");
      sKeys.put(17, "historyTitle");
      sKeys.put(18, "inputEmail");
      sKeys.put(19, "inputNormalBg");
      sKeys.put(20, "inputPwd");
      sKeys.put(21, "model");
      sKeys.put(22, "mulTitle");
      sKeys.put(23, "myDeviceAdapter");
      sKeys.put(24, "noUnicodeForEdittext");
      sKeys.put(25, "passwordChangeType");
      sKeys.put(26, "passwordHasFocus");
      sKeys.put(27, "pwdFocusListener");
      sKeys.put(28, "reportMulTitle");
      sKeys.put(29, "setEmailSelectionLast");
      sKeys.put(30, "state");
      sKeys.put(31, "tftUpModel");
      sKeys.put(32, "tftUpdateViewModel");
      sKeys.put(33, "time");
      sKeys.put(34, "title");
      sKeys.put(35, "titleAdapter");
      // Last entry, id 36; a new variable name would take 37.
      sKeys.put(36, "titleBean");
    }
  }

  /**
   * Holder mapping each expected tag string to its R.layout id. Its 24 keys are exactly the
   * strings the switch in getDataBinder accepts. A tag added or renamed there must be mirrored
   * here, or getLayoutId answers 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_sport_mode_login_0", R.layout.activity_sport_mode_login);
      sKeys.put("layout/dialog_backup_email_tip_0", R.layout.dialog_backup_email_tip);
      sKeys.put("layout/fragment_check_email_code_0", R.layout.fragment_check_email_code);
      sKeys.put("layout/fragment_forgetpass_0", R.layout.fragment_forgetpass);
      sKeys.put("layout/fragment_help_me_register_0", R.layout.fragment_help_me_register);
      sKeys.put("layout/fragment_input_information_0", R.layout.fragment_input_information);
      sKeys.put("layout/fragment_link_account_0", R.layout.fragment_link_account);
      sKeys.put("layout/fragment_link_account_fail_0", R.layout.fragment_link_account_fail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_not_code_guide_0", R.layout.fragment_not_code_guide);
      sKeys.put("layout/fragment_not_code_help_0", R.layout.fragment_not_code_help);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_check_0", R.layout.fragment_register_check);
      sKeys.put("layout/fragment_register_permit_0", R.layout.fragment_register_permit);
      sKeys.put("layout/fragment_register_result_0", R.layout.fragment_register_result);
      sKeys.put("layout/fragment_reset_pwd_0", R.layout.fragment_reset_pwd);
      sKeys.put("layout/fragment_send_email_code_0", R.layout.fragment_send_email_code);
      sKeys.put("layout/fragment_setpass_0", R.layout.fragment_setpass);
      sKeys.put("layout/fragment_tourist_mode_0", R.layout.fragment_tourist_mode);
      sKeys.put("layout/layout_input_email_0", R.layout.layout_input_email);
      sKeys.put("layout/layout_input_password_0", R.layout.layout_input_password);
      sKeys.put("layout/layout_signup_privacy_tip_0", R.layout.layout_signup_privacy_tip);
      sKeys.put("layout/activity_complect_info_0", R.layout.activity_complect_info);
      sKeys.put("layout/login_activity_update_info_0", R.layout.login_activity_update_info);
    }
  }
}
