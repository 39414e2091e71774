/*
 * Holds a String LiveData and a test function that returns a cold Flow, whose block runs again for
 * each collector.
 */
package com.tormenix.module_rope.ui.state

import androidx.lifecycle.MutableLiveData
import com.tormenix.module_rope.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RopeMainViewModel : BaseViewModel() {
    var testStr: MutableLiveData<String> = MutableLiveData()

    fun test(): Flow<String> = flow {

    }
}
