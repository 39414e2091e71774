/*
 * Each invoke builds a new GoogleFitFunction with its no-argument constructor.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.common.functions.GoogleFitFunction

internal object CardDeviceViewModelGoogleFitFunction2 : () -> GoogleFitFunction {
    override fun invoke(): GoogleFitFunction {
        return GoogleFitFunction()
    }
}
