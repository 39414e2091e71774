/*
 * Declares the method the application component uses to inject fields into the App object.
 */
package com.tormenix.health;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
