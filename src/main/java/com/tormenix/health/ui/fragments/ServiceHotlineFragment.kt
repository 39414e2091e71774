/*
 * Lists the customer service hotlines and dials one on request. initObserve launches the event
 * collector first and then asks for the hotline list. CallPhone logs an analytics event and opens
 * the dialer with the number filled in.
 */
package com.tormenix.health.ui.fragments

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.ServiceHotlineAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class ServiceHotlineFragment : BaseViewDataFragment<ServiceHotlineViewModel>() {

    /**
     * One adapter for the fragment's life, handed to the layout binding and filled by SetHotlines.
     */
    private val serviceHotlineAdapter = ServiceHotlineAdapter()

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Without a view model the coroutine ends at once and no events are handled.
            val eventFlow = getStateViewModel()?.viewEvents ?: return@launch
            eventFlow.collect {
                when (it) {
                    is ServiceHotlineEvent.SetHotlines -> serviceHotlineAdapter.setList(it.lines)
                    is ServiceHotlineEvent.CallPhone -> {
                        logCustomerEvent("App_CustomerService", hashMapOf("callPhone" to "tel:${it.phone}"))
                        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.phone}")))
                    }
                }
            }
        }
        // Sent after the collector is launched; lifecycleScope starts it on the main thread
        // immediately, so a collector is already waiting for the reply.
        getStateViewModel()?.disposeIntent(ServiceHotlineAction.GetHotline)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_service_hoitline, 92, getStateViewModel())
            .addBindingParam(15, ServiceHotlineConfig())
            .addBindingParam(4, serviceHotlineAdapter)
    }

    /**
     * An inner class, so getString and popBackStack act on this fragment; the title bar's back
     * button pops this page.
     */
    inner class ServiceHotlineConfig {
        val titleEntity = TitleEntity(getString(R.string.key_hotline),
            backListener = { popBackStack {} })
    }
}
