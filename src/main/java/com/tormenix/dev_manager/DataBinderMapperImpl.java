/*
 * Turns a layout resource id and its inflated root view into the matching binding object for this
 * module's eight layouts. It also converts between tag strings and layout ids, and between local
 * variable ids and names. getDataBinder maps the resource id to a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then picks the binding class in a switch.
 * getLayoutId goes the other way, from a tag to a resource id, so its result can be passed back
 * into getDataBinder. collectDependencies lists four further mappers to consult alongside this
 * one.
 */
package com.tormenix.dev_manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.dev_manager.databinding.ActivityBindCarrierBindingImpl;
import com.tormenix.dev_manager.databinding.ActivityDeviceConnectFailedBindingImpl;
import com.tormenix.dev_manager.databinding.FragmentDeviceConnectBindingImpl;
import com.tormenix.dev_manager.databinding.FragmentDeviceConnectFailedBindingImpl;
import com.tormenix.dev_manager.databinding.FragmentDeviceConnectSuccessBindingImpl;
import com.tormenix.dev_manager.databinding.FragmentNoDeviceFoundBindingImpl;
import com.tormenix.dev_manager.databinding.FragmentPairBindingImpl;
import com.tormenix.dev_manager.databinding.FragmentSearchingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 8, and none may be 0, because 0 is what the lookup returns for an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBINDCARRIER = 1;

  private static final int LAYOUT_ACTIVITYDEVICECONNECTFAILED = 2;

  private static final int LAYOUT_FRAGMENTDEVICECONNECT = 3;

  private static final int LAYOUT_FRAGMENTDEVICECONNECTFAILED = 4;

  private static final int LAYOUT_FRAGMENTDEVICECONNECTSUCCESS = 5;

  private static final int LAYOUT_FRAGMENTNODEVICEFOUND = 6;

  private static final int LAYOUT_FRAGMENTPAIR = 7;

  private static final int LAYOUT_FRAGMENTSEARCHING = 8;

  /**
   * Maps each R.layout id to its local index; the static block below fills it when the class
   * initialises, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_carrier, LAYOUT_ACTIVITYBINDCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_connect_failed, LAYOUT_ACTIVITYDEVICECONNECTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_connect, LAYOUT_FRAGMENTDEVICECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_connect_failed, LAYOUT_FRAGMENTDEVICECONNECTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_connect_success, LAYOUT_FRAGMENTDEVICECONNECTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_device_found, LAYOUT_FRAGMENTNODEVICEFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pair, LAYOUT_FRAGMENTPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searching, LAYOUT_FRAGMENTSEARCHING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id this module doesn't know
    // falls through to return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, an untagged root is treated as an error, not as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDCARRIER: {
          // The tag must equal the layout's single expected variant, ending in _0; for example, a
          // root tagged layout/fragment_pair_0 but passed with the fragment_searching id reaches
          // case 8 and throws IllegalArgumentException.
          if ("layout/activity_bind_carrier_0".equals(tag)) {
            return new ActivityBindCarrierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_carrier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICECONNECTFAILED: {
          if ("layout/activity_device_connect_failed_0".equals(tag)) {
            return new ActivityDeviceConnectFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_connect_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONNECT: {
          if ("layout/fragment_device_connect_0".equals(tag)) {
            return new FragmentDeviceConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONNECTFAILED: {
          if ("layout/fragment_device_connect_failed_0".equals(tag)) {
            return new FragmentDeviceConnectFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_connect_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONNECTSUCCESS: {
          if ("layout/fragment_device_connect_success_0".equals(tag)) {
            return new FragmentDeviceConnectSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_connect_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODEVICEFOUND: {
          if ("layout/fragment_no_device_found_0".equals(tag)) {
            return new FragmentNoDeviceFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_device_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIR: {
          if ("layout/fragment_pair_0".equals(tag)) {
            return new FragmentPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHING: {
          if ("layout/fragment_searching_0".equals(tag)) {
            return new FragmentSearchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searching is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids; every known id either returns a binding or throws.
    return null;
  }

  /**
   * Variant for several root views: it returns null for a null or empty array and throws if the
   * first view of a known layout lacks a tag. Otherwise it always returns null, because the switch
   * below has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse lookup from a root tag to its R.layout id; a null or unrecognised tag gives 0, which
   * getDataBinder answers with null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here loads that nested class, so its map is built on the first
    // call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 17, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding four new mapper instances; the capacity of 4 matches the
    // four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local variable ids 0 to 17 with their names, alphabetical after _all; the numbering is
   * separate from BR, so 1 is adapter here while BR.adapter is 4.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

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
      sKeys.put(15, "title");
      sKeys.put(16, "titleAdapter");
      sKeys.put(17, "titleBean");
    }
  }

  /**
   * Tag-to-layout map with the same eight entries as the switch in getDataBinder; adding a layout
   * means updating this map, the switch, INTERNAL_LAYOUT_ID_LOOKUP, and the list of local indexes.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_bind_carrier_0", com.tormenix.dev_manager.R.layout.activity_bind_carrier);
      sKeys.put("layout/activity_device_connect_failed_0", com.tormenix.dev_manager.R.layout.activity_device_connect_failed);
      sKeys.put("layout/fragment_device_connect_0", com.tormenix.dev_manager.R.layout.fragment_device_connect);
      sKeys.put("layout/fragment_device_connect_failed_0", com.tormenix.dev_manager.R.layout.fragment_device_connect_failed);
      sKeys.put("layout/fragment_device_connect_success_0", com.tormenix.dev_manager.R.layout.fragment_device_connect_success);
      sKeys.put("layout/fragment_no_device_found_0", com.tormenix.dev_manager.R.layout.fragment_no_device_found);
      sKeys.put("layout/fragment_pair_0", com.tormenix.dev_manager.R.layout.fragment_pair);
      sKeys.put("layout/fragment_searching_0", com.tormenix.dev_manager.R.layout.fragment_searching);
    }
  }
}
