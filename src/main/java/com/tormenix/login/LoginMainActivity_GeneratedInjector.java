package com.tormenix.login;

/**
 * Declares how a LoginMainActivity receives its injected members; implementations supply the work.
 */
public interface LoginMainActivity_GeneratedInjector {
  /**
   * @param loginMainActivity the activity instance to inject members into
   */
  void injectLoginMainActivity(LoginMainActivity loginMainActivity);
}
