/*
 * Emits the non-null events in array order on one viewModelScope coroutine, waiting delayTime ms
 * after each when positive; nulls skip the wait.
 */
package com.tormenix.module_community.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 依次发送事件，空事件跳过
fun PostListViewModel.emitEvent(event: Array<PostDetailEvent?>, delayTime: Long = 0) {
    viewModelScope.launch {
        event.forEach {
            if (it != null) {
                _viewEvents.emit(it)
                if (delayTime > 0) delay(delayTime)
            }
        }
    }
}
