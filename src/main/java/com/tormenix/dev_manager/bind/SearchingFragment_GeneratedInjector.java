/*
 * Declares the method a component uses to inject fields into a SearchingFragment.
 */
package com.tormenix.dev_manager.bind;

public interface SearchingFragment_GeneratedInjector {
  void injectSearchingFragment(SearchingFragment searchingFragment);
}
