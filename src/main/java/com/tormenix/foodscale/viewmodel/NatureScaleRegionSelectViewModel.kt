/*
 * Builds an alphabetically grouped region picker list from the bundled country.json asset and
 * marks the country whose short code equals the requested one. Actions arrive through
 * setIntentCase, which starts getRegionList as a job. That job emits the flattened list with its
 * group letters first, and a scroll event afterwards only when a match exists.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.foodscale.entity.NatureRegionSelectType
import com.tormenix.foodscale.entity.NatureScaleRegionBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.CountryBean
import com.tormenix.module.utils.LocalJsonResolutionUtils

class NatureScaleRegionSelectViewModel(application: Application) : BaseIntentViewModel<RegionSelectAction, RegionSelectEvent>(application) {

    override suspend fun setIntentCase(action: RegionSelectAction) {
        when (action) {
            is RegionSelectAction.GotRegionList -> {
                getRegionList(action.countryCode)
            }
        }
    }

    private fun getRegionList(regionSelectCode: String) = launchJob({
        val json = LocalJsonResolutionUtils.getJson(getApplication(), "country.json")
        val regionList: List<CountryBean> = GsonUtils.fromJson(json, object : TypeToken<List<CountryBean>>() {}.type)
        // Group countries by the first letter of their name
        val regionMap = linkedMapOf<String, ArrayList<CountryBean>>()
        regionList.forEach {
            // Groups by the first character of the name, so names with the same first character
            // share one bucket.
            val firstName = it.n.substring(0, 1)
            val indensity = regionMap.getOrPut(firstName, { arrayListOf() })
            indensity.add(it)
        }
        // Keys sort by character code, so an uppercase "B" comes before a lowercase "a".
        val sortedKeys = regionMap.keys.sortedBy { it }
        val sortedKeysList = arrayListOf<String>()
        val realList = arrayListOf<NatureScaleRegionBean>()
        sortedKeys.forEach {
            sortedKeysList.add(it)
            // Each group adds a header row and then its members; groups A and B with two and one
            // countries give five rows.
            realList.add(
                NatureScaleRegionBean(
                    groupName = it,
                    itemType = NatureRegionSelectType.REGION_GROUP.type,
                    regionCode = "",
                    regionName = "",
                    regionShortName = ""
                )
            )
            // Every member whose short code equals regionSelectCode is marked, but the scroll
            // targets only the first one.
            regionMap[it]?.forEach { bean ->
                realList.add(
                    NatureScaleRegionBean(
                        groupName = it,
                        itemType = NatureRegionSelectType.REGION_MENBER.type,
                        regionCode = bean.c,
                        regionName = bean.n,
                        regionShortName = bean.a,
                        isSelect = bean.a == regionSelectCode
                    )
                )
            }
        }
        emitEvent(RegionSelectEvent.RegionListResult(realList, sortedKeysList))
        val scrollPosition = realList.indexOfFirst {
            it.isSelect
        }
        // indexOfFirst gives -1 when nothing matched, and then no scroll event is sent.
        if (scrollPosition != -1) {
            suEmitEvent(RegionSelectEvent.ScrollToSelectPosition(scrollPosition), delayTime = 300)
        }
        LogUtils.d(GsonUtils.toJson(regionMap))
    }, {})
}
