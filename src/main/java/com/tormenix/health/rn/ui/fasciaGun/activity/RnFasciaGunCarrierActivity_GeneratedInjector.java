/*
 * Declares one method that injects members into a RnFasciaGunCarrierActivity.
 */
package com.tormenix.health.rn.ui.fasciaGun.activity;

public interface RnFasciaGunCarrierActivity_GeneratedInjector {
  void injectRnFasciaGunCarrierActivity(RnFasciaGunCarrierActivity rnFasciaGunCarrierActivity);
}
