/*
 * Lists the third-party row kinds and their Int layout keys.
 */
package com.tormenix.health.ui.adapters

enum class SwitchThirdPartDataUIType(val type:Int) {
    Description(1),PART(2),Settings(3),NODATA(4)
}
