/*
 * Two-state switch whose type maps Close to 0 and Open to 1.
 */
package com.tormenix.module.enums

enum class PregnantModeState(val type: Int) {
    Close(0),
    Open(1)
}
