/*
 * Declares the hook that injects dependencies into a UserCarrierActivity.
 */
package com.tormenix.health.ui.activitys;

public interface UserCarrierActivity_GeneratedInjector {
  void injectUserCarrierActivity(UserCarrierActivity userCarrierActivity);
}
