/*
 * Builds the choice list for a data source picker. A DisposeData action reads a DataSourceType
 * from the argument bundle into source. It then emits one RefreshAdapter event holding three rows
 * in the order ALL, AM, PM. Only the row whose type equals source gets true as its third argument.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.os.Bundle
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.enums.DataSourceType
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.DataSourceBean

class DataSourceViewModel(application: Application):BaseIntentViewModel<DataSourceAction, DataSourceEvent>(application) {



    /**
     * Defaults to ALL. A null bundle, a missing "params1" key or a value of another type leaves
     * ALL as the flagged row.
     */
    var source:DataSourceType = DataSourceType.ALL

    override suspend fun setIntentCase(action: DataSourceAction) {
        when(action){
            is DataSourceAction.DisposeData->{
                disposeData(action.source)
            }

        }
    }


     private fun  disposeData(source:Bundle?){

         source?.let {
             val source = it.getSerializable("params1")
             // Only a DataSourceType replaces the field; any other serializable value is ignored
             // and the previous value stays.
             if(null!= source&& source is DataSourceType){
                 this.source = source
             }
         }


         emitEvent (DataSourceEvent.RefreshAdapter (mutableListOf<DataSourceBean>().apply {
             add(DataSourceBean(getString(R.string.key_allday),DataSourceType.ALL,this@DataSourceViewModel.source==DataSourceType.ALL))
             add(DataSourceBean(getString(R.string.key_am),DataSourceType.AM,this@DataSourceViewModel.source==DataSourceType.AM))
             add(DataSourceBean(getString(R.string.key_pm),DataSourceType.PM,this@DataSourceViewModel.source==DataSourceType.PM))

         })
         )


    }
}
