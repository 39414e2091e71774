/*
 * Declares the method a component uses to inject fields into an AppSchemeActivity.
 */
package com.tormenix.health;

public interface AppSchemeActivity_GeneratedInjector {
  void injectAppSchemeActivity(AppSchemeActivity appSchemeActivity);
}
