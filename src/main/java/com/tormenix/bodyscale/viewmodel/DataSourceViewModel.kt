/*
 * Turns an intent carrying a Bundle into the list of data-source choices for all day, morning and
 * afternoon, and emits it as a refresh event. setIntentCase routes DisposeData to disposeData,
 * which may update source from the bundle before buildList marks the matching entry as selected.
 * source persists across calls.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import android.os.Bundle
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.DataSourceBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.enums.DataSourceType

class DataSourceViewModel(application: Application) :
    BaseIntentViewModel<DataSourceAction, DataSourceEvent>(application) {
    /**
     * Starts as ALL and is replaced only by a DataSourceType found under "params1"; a missing
     * bundle, a missing key or another type keeps the previous value.
     */
    var source = DataSourceType.ALL

    override suspend fun setIntentCase(action: DataSourceAction) {
        when (action) {
            is DataSourceAction.DisposeData -> {
                disposeData(action.source)
            }
        }
    }

    private fun disposeData(arguments: Bundle?) {
        arguments?.let {
            val params1 = it.getSerializable("params1")
            params1?.let {
                if (it is DataSourceType) {
                    this.source = it
                }
            }
        }
        // The list is rebuilt and emitted even when the bundle changed nothing, so the adapter is
        // refreshed on every DisposeData.
        val list = buildList()
        val dataSourceEvent = DataSourceEvent.RefreshAdapter(list)
        emitEvent(dataSourceEvent)
    }

    private fun buildList(): MutableList<DataSourceBean> {
        val list = mutableListOf<DataSourceBean>()
        val allStr = list.getString(R.string.key_allday)
        // Entries come in fixed order ALL, AM, PM, each flagged when it equals source.
        list.add(DataSourceBean(allStr, DataSourceType.ALL, source == DataSourceType.ALL))
        val amStr = list.getString(R.string.key_am)
        list.add(DataSourceBean(amStr, DataSourceType.AM, source == DataSourceType.AM))
        val pmStr = list.getString(R.string.key_pm)
        list.add(DataSourceBean(pmStr, DataSourceType.PM, source == DataSourceType.PM))
        return list
    }
}
