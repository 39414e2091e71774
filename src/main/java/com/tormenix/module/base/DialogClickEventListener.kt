/*
 * Callback contract that receives one DialogEventType for each dialog click.
 */
package com.tormenix.module.base

interface DialogClickEventListener {
    fun onClick(dialogEventType: DialogEventType)
}
