/*
 * Single event carrying the rebuilt list of data-source options.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.bodyscale.bean.DataSourceBean

sealed class DataSourceEvent {
    data class RefreshAdapter(val list: List<DataSourceBean>) : DataSourceEvent()
}
