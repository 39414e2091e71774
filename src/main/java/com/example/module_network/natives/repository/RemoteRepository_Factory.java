/*
 * Dagger factory for RemoteRepository: create() hands out one shared factory instance, and each
 * get() or newInstance() call builds a fresh RemoteRepository.
 */
package com.example.module_network.natives.repository;

import dagger.internal.Factory;

public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
  @Override
  public RemoteRepository get() {
    return newInstance();
  }

  public static RemoteRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteRepository newInstance() {
    return new RemoteRepository();
  }

  /**
   * The nested holder class is only initialised on the first create() call, so the shared factory
   * is built lazily and only once by the JVM's class initialisation.
   */
  private static final class InstanceHolder {
    private static final RemoteRepository_Factory INSTANCE = new RemoteRepository_Factory();
  }
}
