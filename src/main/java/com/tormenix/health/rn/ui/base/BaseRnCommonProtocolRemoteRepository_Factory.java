/*
 * Dagger factory for BaseRnCommonProtocolRemoteRepository, which needs no dependencies. create
 * always returns one shared factory, and get and newInstance build a new repository on each call.
 */
package com.tormenix.health.rn.ui.base;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRnCommonProtocolRemoteRepository_Factory implements Factory<BaseRnCommonProtocolRemoteRepository> {
  @Override
  public BaseRnCommonProtocolRemoteRepository get() {
    return newInstance();
  }

  public static BaseRnCommonProtocolRemoteRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseRnCommonProtocolRemoteRepository newInstance() {
    return new BaseRnCommonProtocolRemoteRepository();
  }

  // The JVM initializes this holder on its first access, from create, so the shared factory is
  // built once and only when first needed.
  private static final class InstanceHolder {
    private static final BaseRnCommonProtocolRemoteRepository_Factory INSTANCE = new BaseRnCommonProtocolRemoteRepository_Factory();
  }
}
