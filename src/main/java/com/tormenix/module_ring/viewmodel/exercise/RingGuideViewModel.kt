/*
 * Supplies the four pages of the ring novice guide as LiveData. GetTabVpData builds them in order
 * inside launchIO and posts the list, so observers receive it asynchronously after the intent is
 * handled.
 */
package com.tormenix.module_ring.viewmodel.exercise

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.RingGuideBean
import com.tormenix.module_ring.bean.RingGuideType

class RingGuideViewModel(application: Application) :
    BaseIntentViewModel<RingGuideAction, RingGuideEvent>(application) {

    private val _tabVpData = MutableLiveData<List<RingGuideBean>>()
    val tabVpData: LiveData<List<RingGuideBean>> = _tabVpData.asLiveData()
    override suspend fun setIntentCase(intents: RingGuideAction) {
        when (intents) {
            is RingGuideAction.GetTabVpData -> getTabVpData()
        }
    }

    private fun getTabVpData() = launchIO {
        val data = ArrayList<RingGuideBean>()
        // Page order matters: the first page is tagged Start, the middle two Center and the last
        // End, and each page pairs an image with a title string and a body string.
        data.add(RingGuideBean(RingGuideType.Start.type, R.mipmap.img_ring_novice_guide_1, getString(data, R.string.key_ring_welcome), getString(data, R.string.key_ring_intro)))
        data.add(RingGuideBean(RingGuideType.Center.type, R.mipmap.img_ring_novice_guide_2, getString(data, R.string.key_ring_name), getString(data, R.string.key_ring_intro_assistant)))
        data.add(RingGuideBean(RingGuideType.Center.type, R.mipmap.img_ring_novice_guide_3, getString(data,R.string.key_ring_intro_activity), getString(data,R.string.key_ring_intro_activity1)))
        data.add(RingGuideBean(RingGuideType.End.type, R.mipmap.img_ring_novice_guide_4, getString(data,R.string.key_ring_sleep), getString(data,R.string.key_ring_intro_sleep)))
        // postValue may be called from any thread, unlike setting value directly.
        _tabVpData.postValue(data)

    }

}
