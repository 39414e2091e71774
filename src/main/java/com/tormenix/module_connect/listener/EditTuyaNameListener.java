/*
 * Callback with no arguments, signalling that a name change succeeded.
 */
package com.tormenix.module_connect.listener;

public interface EditTuyaNameListener {
    void changeSuccess();
}
