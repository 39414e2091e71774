/*
 * Contract with one method that receives a DevManagerFragment instance for injection.
 */
package com.tormenix.health.ui.devicemanager.fragment;

public interface DevManagerFragment_GeneratedInjector {
  void injectDevManagerFragment(DevManagerFragment devManagerFragment);
}
