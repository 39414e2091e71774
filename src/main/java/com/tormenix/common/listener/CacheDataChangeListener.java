/*
 * Callback for when platform or account data held in a cache changes.
 */
package com.tormenix.common.listener;

public interface CacheDataChangeListener {
  /**对应的平台或者账号信息有变化*/
  void onChange();
}
