/*
 * Birthday screen actions: report a picked date or request the current one, each with an optional
 * context.
 */
package com.tormenix.health.view_model.login

import android.content.Context

sealed class UserBirthdayAction {

    data class changeSelectDate(val context: Context?, val year: Int, val monthOfYear: Int, val dayOfMonth: Int): UserBirthdayAction()

    data class GetSelectDate(val context: Context?): UserBirthdayAction()
}
