/*
 * Integer view types the input-information adapter registers a layout for.
 */
package com.tormenix.login.ui.adapter

enum class InputInformationViewType(val tag: Int) {
    Single(1),
    Normal(2),
    Bottom(3),
}
