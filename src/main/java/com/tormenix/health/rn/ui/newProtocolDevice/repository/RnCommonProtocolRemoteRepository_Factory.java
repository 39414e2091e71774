/*
 * Dagger factory that builds RnCommonProtocolRemoteRepository with its no-argument constructor;
 * get makes a new repository on every call, while create hands back one shared factory held in a
 * lazily loaded holder class.
 */
package com.tormenix.health.rn.ui.newProtocolDevice.repository;

import dagger.internal.Factory;

public final class RnCommonProtocolRemoteRepository_Factory implements Factory<RnCommonProtocolRemoteRepository> {
  @Override
  public RnCommonProtocolRemoteRepository get() {
    return newInstance();
  }

  public static RnCommonProtocolRemoteRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RnCommonProtocolRemoteRepository newInstance() {
    return new RnCommonProtocolRemoteRepository();
  }

  private static final class InstanceHolder {
    private static final RnCommonProtocolRemoteRepository_Factory INSTANCE = new RnCommonProtocolRemoteRepository_Factory();
  }
}
