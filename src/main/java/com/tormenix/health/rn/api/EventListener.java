/*
 * Callback that receives changed data as a code paired with its value.
 */
package com.tormenix.health.rn.api;

public interface EventListener {

    void onDataChange(String code,Object data);
}
