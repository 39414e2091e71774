/*
 * Declares the method a component uses to inject fields into a BindCarrierActivity.
 */
package com.tormenix.dev_manager.bind;

public interface BindCarrierActivity_GeneratedInjector {
  void injectBindCarrierActivity(BindCarrierActivity bindCarrierActivity);
}
