/*
 * Callback contract that receives one DialogBottomEventType for each bottom-dialog click.
 */
package com.tormenix.module.base

interface DialogClickBottomEventListener {
    fun onClick(dialogBottomEventType: DialogBottomEventType)
}
