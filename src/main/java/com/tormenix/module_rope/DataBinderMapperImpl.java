/*
 * Resolves the four rope layouts to their binding classes. A layout resource id is first turned
 * into a small local number, then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the matching binding is built. Unknown layouts yield null, and
 * collectDependencies lists the other mappers that can handle them. Tags are also converted back
 * to layout ids, and variable ids to names, through nested holder classes that are initialized
 * only when first used.
 */
package com.tormenix.module_rope;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_rope.databinding.RopeActivityMainBindingImpl;
import com.tormenix.module_rope.databinding.RopeActivityRopeInfoCarrierBindingImpl;
import com.tormenix.module_rope.databinding.RopeFragmentFirmwareUpgradeBindingImpl;
import com.tormenix.module_rope.databinding.RopeActivityDeviceInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these four.
   */
  private static final int LAYOUT_ROPEACTIVITYMAIN = 1;

  private static final int LAYOUT_ROPEACTIVITYROPEINFOCARRIER = 2;

  private static final int LAYOUT_ROPEFRAGMENTFIRMWAREUPGRADE = 3;

  private static final int LAYOUT_ROPEACTIVITYDEVICEINFO = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rope_activity_main, LAYOUT_ROPEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rope_activity_rope_info_carrier, LAYOUT_ROPEACTIVITYROPEINFOCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rope_fragment_firmware_upgrade, LAYOUT_ROPEFRAGMENTFIRMWAREUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rope_activity_device_info, LAYOUT_ROPEACTIVITYDEVICEINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROPEACTIVITYMAIN: {
          if ("layout/rope_activity_main_0".equals(tag)) {
            return new RopeActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rope_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ROPEACTIVITYROPEINFOCARRIER: {
          if ("layout/rope_activity_rope_info_carrier_0".equals(tag)) {
            return new RopeActivityRopeInfoCarrierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rope_activity_rope_info_carrier is invalid. Received: " + tag);
        }
        case  LAYOUT_ROPEFRAGMENTFIRMWAREUPGRADE: {
          if ("layout/rope_fragment_firmware_upgrade_0".equals(tag)) {
            return new RopeFragmentFirmwareUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rope_fragment_firmware_upgrade is invalid. Received: " + tag);
        }
        // Example: R.layout.rope_activity_device_info maps to 4, and only a root tagged
        // "layout/rope_activity_device_info_0" gets a RopeActivityDeviceInfoBindingImpl; any other
        // tag throws, with the tag in the message.
        case  LAYOUT_ROPEACTIVITYDEVICEINFO: {
          if ("layout/rope_activity_device_info_0".equals(tag)) {
            return new RopeActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rope_activity_device_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside the table, which lets a dependency mapper try them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Covers layouts whose root is several views. None of these four is handled here, so after the
    // tag check on the first view this method returns null in every case.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check: a known tag gives the layout resource id, anything else gives 0, and
    // a null tag returns 0 without a lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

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
      sKeys.put(10, "reportMulTitle");
      sKeys.put(11, "state");
      sKeys.put(12, "tftUpModel");
      sKeys.put(13, "tftUpdateViewModel");
      sKeys.put(14, "title");
      sKeys.put(15, "titleAdapter");
      sKeys.put(16, "titleBean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a renamed layout must be
     * changed in both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/rope_activity_main_0", R.layout.rope_activity_main);
      sKeys.put("layout/rope_activity_rope_info_carrier_0", R.layout.rope_activity_rope_info_carrier);
      sKeys.put("layout/rope_fragment_firmware_upgrade_0", R.layout.rope_fragment_firmware_upgrade);
      sKeys.put("layout/rope_activity_device_info_0", R.layout.rope_activity_device_info);
    }
  }
}
