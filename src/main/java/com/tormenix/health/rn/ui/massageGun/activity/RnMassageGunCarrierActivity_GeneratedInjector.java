/*
 * Declares one method that injects members into a RnMassageGunCarrierActivity.
 */
package com.tormenix.health.rn.ui.massageGun.activity;

public interface RnMassageGunCarrierActivity_GeneratedInjector {
  void injectRnMassageGunCarrierActivity(RnMassageGunCarrierActivity rnMassageGunCarrierActivity);
}
