/*
 * Declares one method that injects dependencies into an RNCarrierActivity instance.
 */
package com.tormenix.health.rn;

public interface RNCarrierActivity_GeneratedInjector {
  void injectRNCarrierActivity(RNCarrierActivity rNCarrierActivity);
}
