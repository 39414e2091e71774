/*
 * Holds a name paired with an integer image value, nothing more.
 */
package com.example.module_running_machine.data

data class CustomPatternItem(
    val name:String,
    val img:Int
)
