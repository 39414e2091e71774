/*
 * Turns an inflated layout's root view into the matching generated binding class for this module's
 * nine detection screens, and answers name lookups for tags and variable ids. A layout resource id
 * is first translated to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch then
 * checks the root view's tag string before building the binding. Tag-to-layout and id-to-name
 * queries use two lazily loaded nested tables. Layouts owned by other modules get null or 0 here,
 * so the data binding library can try the mappers listed in collectDependencies.
 */
package com.tormenix.module_detect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_detect.databinding.ActivityDeviceDetectBindingImpl;
import com.tormenix.module_detect.databinding.FragmentDetectBluetoothBindingImpl;
import com.tormenix.module_detect.databinding.FragmentDetectLocationBindingImpl;
import com.tormenix.module_detect.databinding.FragmentDeviceDetectingBindingImpl;
import com.tormenix.module_detect.databinding.FragmentDeviceErrorDetectBindingImpl;
import com.tormenix.module_detect.databinding.FragmentDeviceGuideDetectBindingImpl;
import com.tormenix.module_detect.databinding.FragmentDeviceStateNormalBindingImpl;
import com.tormenix.module_detect.databinding.FragmentDeviceStateUnusualBindingImpl;
import com.tormenix.module_detect.databinding.FragmentDeviceTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to the LAYOUT_ constants below. An id with no entry reads back as 0, which
   * getDataBinder treats as "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  /**
   * Local numbers start at 1 so they can never be confused with SparseIntArray's default of 0 for
   * a missing key.
   */
  private static final int LAYOUT_ACTIVITYDEVICEDETECT = 1;

  private static final int LAYOUT_FRAGMENTDETECTBLUETOOTH = 2;

  private static final int LAYOUT_FRAGMENTDETECTLOCATION = 3;

  private static final int LAYOUT_FRAGMENTDEVICEDETECTING = 4;

  private static final int LAYOUT_FRAGMENTDEVICEERRORDETECT = 5;

  private static final int LAYOUT_FRAGMENTDEVICEGUIDEDETECT = 6;

  private static final int LAYOUT_FRAGMENTDEVICESTATENORMAL = 7;

  private static final int LAYOUT_FRAGMENTDEVICESTATEUNUSUAL = 8;

  private static final int LAYOUT_FRAGMENTDEVICETYPE = 9;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detect, LAYOUT_ACTIVITYDEVICEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detect_bluetooth, LAYOUT_FRAGMENTDETECTBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detect_location, LAYOUT_FRAGMENTDETECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detecting, LAYOUT_FRAGMENTDEVICEDETECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_error_detect, LAYOUT_FRAGMENTDEVICEERRORDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_guide_detect, LAYOUT_FRAGMENTDEVICEGUIDEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_state_normal, LAYOUT_FRAGMENTDEVICESTATENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_state_unusual, LAYOUT_FRAGMENTDEVICESTATEUNUSUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_type, LAYOUT_FRAGMENTDEVICETYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_detect_location gives 3, and the view's tag must then equal
    // "layout/fragment_detect_location_0" to get a FragmentDetectLocationBindingImpl. Any other
    // non-null tag throws IllegalArgumentException. A layout from another module gives 0, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only once the layout is known to be local, so views from other modules
      // pass through without a tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEDETECT: {
          if ("layout/activity_device_detect_0".equals(tag)) {
            return new ActivityDeviceDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETECTBLUETOOTH: {
          if ("layout/fragment_detect_bluetooth_0".equals(tag)) {
            return new FragmentDetectBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detect_bluetooth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETECTLOCATION: {
          if ("layout/fragment_detect_location_0".equals(tag)) {
            return new FragmentDetectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detect_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEDETECTING: {
          if ("layout/fragment_device_detecting_0".equals(tag)) {
            return new FragmentDeviceDetectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detecting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEERRORDETECT: {
          if ("layout/fragment_device_error_detect_0".equals(tag)) {
            return new FragmentDeviceErrorDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_error_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEGUIDEDETECT: {
          if ("layout/fragment_device_guide_detect_0".equals(tag)) {
            return new FragmentDeviceGuideDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_guide_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESTATENORMAL: {
          if ("layout/fragment_device_state_normal_0".equals(tag)) {
            return new FragmentDeviceStateNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_state_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESTATEUNUSUAL: {
          if ("layout/fragment_device_state_unusual_0".equals(tag)) {
            return new FragmentDeviceStateUnusualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_state_unusual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICETYPE: {
          if ("layout/fragment_device_type_0".equals(tag)) {
            return new FragmentDeviceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module. The null lets the caller move on to the next
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, avoiding an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Every path returns null. For this module's layouts, the only effect is a RuntimeException
    // when the first view has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than a HashMap lookup. An unknown tag also gives 0, not an
    // exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the local 17-entry table, not BR, so for example id 1 maps to "adapter". Ids outside 0
    // to 16 return null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the four mappers whose layouts and variables this module's bindings also depend on.
    // Capacity 4 matches the number of adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so this table is built only the first time convertBrIdToString runs. Keys run 0
   * to 16 with no gaps.
   */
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

  /**
   * The inverse of the tags checked in getDataBinder: each "layout/<name>_0" string maps back to
   * its R.layout id, nine entries in all.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_device_detect_0", com.tormenix.module_detect.R.layout.activity_device_detect);
      sKeys.put("layout/fragment_detect_bluetooth_0", com.tormenix.module_detect.R.layout.fragment_detect_bluetooth);
      sKeys.put("layout/fragment_detect_location_0", com.tormenix.module_detect.R.layout.fragment_detect_location);
      sKeys.put("layout/fragment_device_detecting_0", com.tormenix.module_detect.R.layout.fragment_device_detecting);
      sKeys.put("layout/fragment_device_error_detect_0", com.tormenix.module_detect.R.layout.fragment_device_error_detect);
      sKeys.put("layout/fragment_device_guide_detect_0", com.tormenix.module_detect.R.layout.fragment_device_guide_detect);
      sKeys.put("layout/fragment_device_state_normal_0", com.tormenix.module_detect.R.layout.fragment_device_state_normal);
      sKeys.put("layout/fragment_device_state_unusual_0", com.tormenix.module_detect.R.layout.fragment_device_state_unusual);
      sKeys.put("layout/fragment_device_type_0", com.tormenix.module_detect.R.layout.fragment_device_type);
    }
  }
}
