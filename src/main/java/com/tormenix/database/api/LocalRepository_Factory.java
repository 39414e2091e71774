/*
 * Supplies LocalRepository instances to Dagger: get() and newInstance() each build a new object,
 * while create() returns one shared factory that the nested holder class creates lazily.
 */
package com.tormenix.database.api;

import dagger.internal.Factory;

public final class LocalRepository_Factory implements Factory<LocalRepository> {
  @Override
  public LocalRepository get() {
    return newInstance();
  }

  public static LocalRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalRepository newInstance() {
    return new LocalRepository();
  }

  private static final class InstanceHolder {
    private static final LocalRepository_Factory INSTANCE = new LocalRepository_Factory();
  }
}
