/*
 * Declares the method a component uses to inject fields into a HealthMainActivity.
 */
package com.tormenix.health;

public interface HealthMainActivity_GeneratedInjector {
  void injectHealthMainActivity(HealthMainActivity healthMainActivity);
}
