/*
 * Injects a RopeInfoCarrierActivity; the activity's Hilt component implements it.
 */
package com.tormenix.module_rope.ui.activity;

public interface RopeInfoCarrierActivity_GeneratedInjector {
  void injectRopeInfoCarrierActivity(RopeInfoCarrierActivity ropeInfoCarrierActivity);
}
