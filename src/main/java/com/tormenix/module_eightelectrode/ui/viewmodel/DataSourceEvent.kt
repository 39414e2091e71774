/*
 * The single event from DataSourceViewModel, carrying the rows for the adapter to show.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.DataSourceBean

sealed class DataSourceEvent {

    data class RefreshAdapter(val list: MutableList<DataSourceBean>):DataSourceEvent()
}
