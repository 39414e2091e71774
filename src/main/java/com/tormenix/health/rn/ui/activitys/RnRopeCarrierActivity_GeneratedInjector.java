/*
 * Declares one method that injects dependencies into an RnRopeCarrierActivity instance.
 */
package com.tormenix.health.rn.ui.activitys;

public interface RnRopeCarrierActivity_GeneratedInjector {
  void injectRnRopeCarrierActivity(RnRopeCarrierActivity rnRopeCarrierActivity);
}
