/*
 * Contract with one method that receives a CardManageCarrierActivity instance for injection.
 */
package com.tormenix.health.ui.card.activity;

public interface CardManageCarrierActivity_GeneratedInjector {
  void injectCardManageCarrierActivity(CardManageCarrierActivity cardManageCarrierActivity);
}
