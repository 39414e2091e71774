/*
 * ARouter service contract for uploading offline data, given an optional AndroidViewModel.
 */
package com.tormenix.common.iprovider

import androidx.lifecycle.AndroidViewModel
import com.alibaba.android.arouter.facade.template.IProvider

interface ScaleOfflineDataProvider: IProvider {
    fun uploadOfflineData(viewModel : AndroidViewModel?)
}
