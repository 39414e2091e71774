/*
 * Injects a RopeInfoFragment; the fragment's Hilt component implements it.
 */
package com.tormenix.module_rope.ui.fragment;

public interface RopeInfoFragment_GeneratedInjector {
  void injectRopeInfoFragment(RopeInfoFragment ropeInfoFragment);
}
