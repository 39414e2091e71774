/*
 * Single intent asking the view model to process a screen's argument bundle.
 */
package com.tormenix.bodyscale.viewmodel

import android.os.Bundle

sealed class DataSourceAction {
    data class DisposeData(val source: Bundle?) : DataSourceAction()
}
