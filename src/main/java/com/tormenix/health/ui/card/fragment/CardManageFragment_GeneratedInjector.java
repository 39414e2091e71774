/*
 * Contract with one method that receives a CardManageFragment instance for injection.
 */
package com.tormenix.health.ui.card.fragment;

public interface CardManageFragment_GeneratedInjector {
  void injectCardManageFragment(CardManageFragment cardManageFragment);
}
