/*
 * Contract with one method that receives a CardDeviceFragment instance for injection.
 */
package com.tormenix.health.ui.home.fragment;

public interface CardDeviceFragment_GeneratedInjector {
  void injectCardDeviceFragment(CardDeviceFragment cardDeviceFragment);
}
