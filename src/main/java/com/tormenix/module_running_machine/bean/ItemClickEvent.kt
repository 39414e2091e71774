/*
 * Callback contract that receives the clicked item of type T along with its position.
 */
package com.tormenix.module_running_machine.bean

interface ItemClickEvent<T> {
    fun itemClick(item: T, position: Int)
}
