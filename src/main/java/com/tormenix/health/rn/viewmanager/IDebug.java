/*
 * Contract for objects whose debug behaviour can be switched on or off.
 */
package com.tormenix.health.rn.viewmanager;

public interface IDebug {
    void setDebug(boolean debug);
}
