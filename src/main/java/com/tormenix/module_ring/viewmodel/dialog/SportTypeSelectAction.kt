package com.tormenix.module_ring.viewmodel.dialog

import android.os.Bundle

/**
 * Actions for sport type selection; InitData carries the arguments Bundle, which may be null.
 */
sealed class SportTypeSelectAction {
    data class InitData(val arguments: Bundle?) : SportTypeSelectAction()
}
