/*
 * Declares a single method that injects dependencies into a BindActivity.
 */
package com.tormenix.dev_manager.bind;

public interface BindActivity_GeneratedInjector {
  void injectBindActivity(BindActivity top);
}
