/*
 * The single intent for DataSourceViewModel, which handles the screen's optional argument bundle.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.os.Bundle

sealed class DataSourceAction {

    data class DisposeData(val source:Bundle?) : DataSourceAction()
}
