/*
 * Callbacks for when a panel starts loading and when loading succeeds.
 */
package com.tormenix.module.listener

interface OnPanelLoadListener {

    fun onLoadPanel()

    fun onLoadPanelSuccess()
}
