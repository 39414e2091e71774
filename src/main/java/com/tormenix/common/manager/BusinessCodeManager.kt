/*
 * Keeps an in-memory list of business codes per module. The list is filled first from the local
 * database, then replaced by the remote list, which is also written back to the database. Getters
 * look up a module's coding by its moduleCode and return an empty string when nothing matches, so
 * they give empty results until loadBusinessCode has filled the list. Every read and write of the
 * list locks on the list itself because loading runs on an IO coroutine.
 */
package com.tormenix.common.manager

import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BusinessCode
import com.tormenix.module.base.launchIO
import kotlinx.coroutines.GlobalScope

object BusinessCodeManager {

    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    private val dataList = mutableListOf<BusinessCode>()

    /**
     *  体脂称编码
     */
    fun getBodyFatScaleCoding(): String {
        return getCoding(ModuleName.BODY_FAT_SCALE)
    }

    /**
     *  成分称编码
     */
    fun getCompositionScaleCoding(): String {
        return getCoding(ModuleName.BODY_FAT_SCALE8)
    }

    /**
     *  目标用体脂称编码，当前固定为空
     */
    fun getBodyFatScaleCodingForGoal(): String {
        return ""
    }

    /**
     *  智能戒指编码
     */
    fun getSmartRingCoding(): String {
        return getCoding(ModuleName.SMART_RING)
    }

    /**
     *  获取编码
     */
    private fun getCoding(moduleName: ModuleName): String {
        return synchronized(dataList) {
            // If several entries share a module code, the first one in list order wins.
            dataList.firstOrNull { it.moduleCode == moduleName.value }?.coding ?: ""
        }
    }

    /**
     *  加载编码：先读本地，再拉取远端并保存
     */
    fun loadBusinessCode() {
        GlobalScope.launchIO({
            // Local rows are loaded before the network call, so the cached codes are available
            // while the request is pending.
            loadLocalCodingList()
            val response = remoteRepository.codingList()
            saveCodingList(response.data)
        })
    }

    /*
        加载本地编码列表
     */
    private fun loadLocalCodingList() {
        AppDataBase.getInstance().businessCodeDao().getAllInfo()?.let {
            synchronized(dataList) {
                dataList.clear()
                dataList.addAll(it)
            }
        }
    }

    /*
        保存编码列表
     */
    private fun saveCodingList(data: List<BusinessCode>) {
        //过滤掉 BADGE
        val dataFiltered = data.filter { it.moduleCode != ModuleName.BADGE.value }
        synchronized(dataList) {
            dataList.clear()
            dataList.addAll(dataFiltered)
        }
        // The database write sits outside the lock, so getters are not held up while rows are
        // inserted.
        AppDataBase.getInstance().businessCodeDao().insertAll(dataFiltered)
    }

    /**
     * Each value must equal BusinessCode.moduleCode exactly for lookups and for the BADGE filter
     * to match.
     */
    enum class ModuleName(val value: String) {
        BODY_FAT_SCALE("BODY_FAT_SCALE"),
        SMART_RING("SMART_RING_KEY"),
        BADGE("BADGE"),  //奖章
        BODY_FAT_SCALE8("BODY_FAT_SCALE8"),
    }
}
