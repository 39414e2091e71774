/*
 * Declares an empty class with no fields or behaviour.
 */
package com.tormenix.module_ble.calf.dp.foot

class FootDp110 {

}
