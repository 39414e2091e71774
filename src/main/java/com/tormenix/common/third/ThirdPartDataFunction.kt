/*
 * Base class holding a Boolean SDK state: values go into _sdkState, and observers read sdkState,
 * the LiveData built from it through asLiveData.
 */
package com.tormenix.common.third

import androidx.lifecycle.LiveData
import com.tormenix.module.base.SingleLiveEvent
import com.tormenix.module.base.asLiveData

abstract class ThirdPartDataFunction {
    val _sdkState = SingleLiveEvent<Boolean>()
    val sdkState: LiveData<Boolean> = _sdkState.asLiveData()
}
