/*
 * Provides RnFasciaGunRemoteRepository objects through the dagger Factory interface, using a
 * single shared factory instance and its no-argument constructor.
 */
package com.tormenix.health.rn.ui.fasciaGun.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RnFasciaGunRemoteRepository_Factory implements Factory<RnFasciaGunRemoteRepository> {
  @Override
  public RnFasciaGunRemoteRepository get() {
    // Builds a new repository on every call and keeps no reference to it, so any sharing across
    // callers has to come from elsewhere.
    return newInstance();
  }

  public static RnFasciaGunRemoteRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RnFasciaGunRemoteRepository newInstance() {
    return new RnFasciaGunRemoteRepository();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create() reads it, through Java's lazy class initialization, so every
     * caller receives this same factory.
     */
    private static final RnFasciaGunRemoteRepository_Factory INSTANCE = new RnFasciaGunRemoteRepository_Factory();
  }
}
