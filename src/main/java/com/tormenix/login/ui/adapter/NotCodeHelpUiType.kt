/*
 * Integer view types the help adapter registers a layout for.
 */
package com.tormenix.login.ui.adapter

enum class NotCodeHelpUiType(val type: Int) {
    Title(1),
    Content(2),
    Tip(3),
}
