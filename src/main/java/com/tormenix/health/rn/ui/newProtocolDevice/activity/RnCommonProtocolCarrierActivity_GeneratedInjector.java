/*
 * Hilt entry point through which the component injects fields into
 * RnCommonProtocolCarrierActivity.
 */
package com.tormenix.health.rn.ui.newProtocolDevice.activity;

public interface RnCommonProtocolCarrierActivity_GeneratedInjector {
  void injectRnCommonProtocolCarrierActivity(
      RnCommonProtocolCarrierActivity rnCommonProtocolCarrierActivity);
}
