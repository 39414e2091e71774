/*
 * Actions the period-record dialog sends to its model: finish, page change, argument parsing.
 */
package com.tormenix.module_ring.viewmodel.dialog

import android.os.Bundle

sealed class PeriodRecordAction {

    object Done : PeriodRecordAction()

    data class OnPageSelected(val position: Int) : PeriodRecordAction()

    data class ParseArguments(val arguments: Bundle?) : PeriodRecordAction()


}
