/*
 * Callback with no arguments, signalling that cached data has changed.
 */
package com.tormenix.health.listener;

public interface CacheDataChangeListener {
    void onChange();
}
