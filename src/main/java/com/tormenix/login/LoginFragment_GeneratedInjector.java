package com.tormenix.login;

/**
 * Declares how a LoginFragment receives its injected members; implementations supply the work.
 */
public interface LoginFragment_GeneratedInjector {
  /**
   * @param loginFragment the fragment instance to inject members into
   */
  void injectLoginFragment(LoginFragment loginFragment);
}
