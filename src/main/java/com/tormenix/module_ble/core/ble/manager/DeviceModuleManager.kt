/*
 * Indexes a catalogue of Detailed records into two shared lookup maps: function type to device
 * models, and device type to device models. The catalogue comes either from a caller-supplied list
 * or from a JSON file in the app's files directory, which saveDeviceModelListToFile writes and
 * getDeviceModelListForFile reads back. Both paths pass through parseModuleList, which rebuilds
 * the maps from scratch. hasDeviceModel and isDeviceModelMatchDeviceType only read the maps, so
 * they return false until a parse has filled them.
 */
package com.tormenix.module_ble.core.ble.manager

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.database.api.bean.Detailed
import com.tormenix.module_ble.DeviceConstant
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

object DeviceModuleManager {

    /**
     * Name of the file under context.filesDir that is shared by the save, read and existence-check
     * methods.
     */
    const val deviceModelFileName = "deviceModelList"

    //key:functionType value:deviceModel 根据功能名来查找该功能对应的蓝牙广播名
    var deviceModelMap = ConcurrentHashMap<String, CopyOnWriteArraySet<String>>()

    //key:deviceType value:deviceModel 根据硬件名称来查找其蓝牙广播名
    var deviceTypeMap = ConcurrentHashMap<String, MutableSet<String>>()

    fun clear() {
        deviceModelMap.clear()
        deviceTypeMap.clear()
    }

    /**
     * 将设备详情列表进行分类和整理
     */
    fun parseModuleList(detaileds: List<Detailed>) {
        // Clearing first makes each call a full replacement rather than a merge, so an empty list
        // leaves both maps empty.
        clear()
        for (detailed in detaileds) {
            // Records with no functionType or no deviceModel are skipped, and the later !! calls
            // rely on this check.
            if (TextUtils.isEmpty(detailed.functionType) || TextUtils.isEmpty(detailed.deviceModel))
                continue
            // Values are sets, so duplicates collapse: two records with functionType "3" and model
            // "A" give {"3": {"A"}}.
            if (deviceModelMap.keys.contains(detailed.functionType)) {
                deviceModelMap[detailed.functionType]?.add(detailed.deviceModel!!)
            } else {
                val deviceModels = CopyOnWriteArraySet<String>()
                deviceModels.add(detailed.deviceModel!!)
                deviceModelMap[detailed.functionType!!] = deviceModels
            }
            // A null deviceType only keeps the record out of deviceTypeMap. An empty-string
            // deviceType is not filtered here, so it is still indexed.
            if (detailed.deviceType != null && deviceTypeMap.keys.contains(detailed.deviceType)) {
                deviceTypeMap[detailed.deviceType]?.add(detailed.deviceModel!!)
            } else if (detailed.deviceType != null) {
                val deviceModels = mutableSetOf<String>()
                deviceModels.add(detailed.deviceModel!!)
                deviceTypeMap[detailed.deviceType!!] = deviceModels
            }
        }
    }


    /**
     * 从文件中读取功能列表
     */
    fun getDeviceModelListForFile(context: Context) {
        var reader: BufferedReader? = null
        try {
            val file = File(context.filesDir, deviceModelFileName)
            reader = BufferedReader(InputStreamReader(FileInputStream(file)))
            // Each line is parsed as a full JSON array, and parseModuleList clears the maps each
            // time, so only the last line's records remain. The save method writes a single toJson
            // string.
            for (temp in reader.lineSequence()) {
                LogUtils.d(temp)
                val deviceModelListType: Type = object : TypeToken<List<Detailed>>() {}.type
                val detaileds: List<Detailed> = GsonUtils.fromJson<List<Detailed>>(temp, deviceModelListType)
                parseModuleList(detaileds)
            }
        } catch (e: java.lang.Exception) {
            LogUtils.d(e.message)
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e1: IOException) {
                LogUtils.d(e1.message)
                e1.printStackTrace()
            }
        }
    }

    /**
     * 保存功能列表到文件
     */
    fun saveDeviceModelListToFile(context: Context, deviceDetails: List<Detailed>) {
        var writer: BufferedWriter
        try {
            val file = File(context.filesDir, deviceModelFileName)
            // The append flag is false, so each save overwrites the whole file. If opening fails,
            // the method returns without writing.
            val fos = FileOutputStream(file, false)
            val out = OutputStreamWriter(fos)
            writer = BufferedWriter(out)
        } catch (e1: IOException) {
            e1.printStackTrace()
            return
        }
        try {
            // Closing the writer in finally flushes the buffered JSON to disk.
            writer.write(GsonUtils.toJson(deviceDetails))
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                writer.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断设备名是否属于该类别的设备型号(完全相同或包含其中某个型号名)
     */
    fun hasDeviceModel(category: Int, deviceName: String?): Boolean {
        // The category is turned into a string to match the functionType keys. An empty or null
        // deviceName, or an unknown category, gives false.
        if (!TextUtils.isEmpty(deviceName) && deviceModelMap[category.toString()] != null) {
            if (deviceModelMap[category.toString()]?.contains(deviceName) == true) {
                return true;
            } else {
                // Substring fallback: with models {"R1"}, deviceName "R1-ABCD" contains "R1" and
                // returns true.
                return deviceModelMap[category.toString()]?.any {
                    deviceName?.contains(it) == true
                } ?: false
            }
        }
        return false
    }

    /**
     * 判断DeviceModel和DeviceType是否匹配上
     */
    fun isDeviceModelMatchDeviceType(deviceType: String?, deviceModel: String?): Boolean {
        // Three gates apply: the type is non-empty, it is listed in
        // DeviceConstant.supportDeviceType, and it has an entry in deviceTypeMap. After that only
        // an exact model match counts, with no substring check as in hasDeviceModel.
        if (!TextUtils.isEmpty(deviceType) && DeviceConstant.supportDeviceType.contains(deviceType) && deviceTypeMap[deviceType] != null) {
            if (deviceTypeMap[deviceType]?.contains(deviceModel) == true) {
                return true;
            }
        }
        return false
    }

    /**
     * Only checks that the file exists; its content may still fail to parse.
     */
    fun isFileExits(context: Context): Boolean {
        return FileUtils.isFileExists(File(context.filesDir, deviceModelFileName))
    }
}
