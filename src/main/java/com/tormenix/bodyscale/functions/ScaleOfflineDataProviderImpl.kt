/*
 * Implements ScaleOfflineDataProvider by handing the upload to ScaleOfflineDataFunction. init does
 * nothing.
 */
package com.tormenix.bodyscale.functions

import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.tormenix.common.iprovider.ScaleOfflineDataProvider

class ScaleOfflineDataProviderImpl : ScaleOfflineDataProvider {
    override fun init(context: Context) {}

    override fun uploadOfflineData(viewModel: AndroidViewModel?) {
        // A null viewModel throws at this non-null assertion.
        ScaleOfflineDataFunction(viewModel!!).uploadOfflineData()
    }
}
