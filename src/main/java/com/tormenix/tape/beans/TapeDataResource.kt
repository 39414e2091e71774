/*
 * Holds the shared, mutable list of per-body-part tape entries and answers queries over it: new
 * values, custom parts and collection flags. applyCollectTag sets the flags from TapeCollectPart
 * names, so callers fill dataResource and apply tags before relying on collection queries.
 * findNextPart picks the next part to measure, from the flags in COLLECT mode and from BodyParts
 * order otherwise. collectInt packs the flags into a bit string and converts it through ByteUtils.
 */
package com.tormenix.tape.beans

import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.BodyParts
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice

class TapeDataResource{
    val dataResource = mutableListOf<UserEditTapeEntity>()

    /**
     * An entry counts as selected only when collectTag is exactly 1; any other value counts as not
     * selected.
     */
    fun hasCollectData():Boolean{
        return dataResource.firstOrNull { it.collectTag==1 } != null
    }

    fun hasNewData():Boolean{
        return dataResource.firstOrNull { it.hasNewValue() } != null
    }

    val newData: List<UserEditTapeEntity> get() {
        return dataResource.filter { it.hasNewValue() }
    }

    val newDataContainerCustom: List<UserEditTapeEntity> get() {
        return dataResource.filter { it.hasNewValue() || BodyParts.isCustomPart(it.bodyPart) }
    }

    val customBodyNameData: List<UserEditTapeEntity> get() {
        return dataResource.filter { it.customBodyName.isNotEmpty() }
    }

    val filterCustomData: MutableList<UserEditTapeEntity> get() {
        return dataResource.filter { !BodyParts.isCustomPart(it.bodyPart) }.toMutableList()
    }

    /**
     * 当自定义部位没有collectTag==1时，过滤后返回的列表不能移除collectTag==1的数据
     */
    fun getFilterCustomCollectData() : MutableList<UserEditTapeEntity>{
        // When a custom part is selected this returns dataResource itself, not a filtered copy, so
        // changes to the result change the shared list.
        return if(customPartHasCollect()){
            dataResource
        }else{
            dataResource.filter { !BodyParts.isCustomPart(it.bodyPart) }.toMutableList()
        }
    }

    fun customPartHasCollect():Boolean{
        return dataResource.filter { BodyParts.isCustomPart(it.bodyPart) }.firstOrNull { it.collectTag ==1 } != null
    }

    fun applyCollectTag(collectData: List<TapeCollectPart>){
        for(data in dataResource){
            // Matches on girthType equal to the name; the first match wins, and parts with no
            // match are reset to 0.
            val collectPart = collectData.firstOrNull { data.bodyPart.girthType == it.name }
            data.collectTag = collectPart?.collect?:0
        }
    }

    fun clearData(){
        for(data in dataResource){
            data.customBodyName = ""
            // collectTag is left as it is, so selections survive a clear.
            data.setNewBodyLength(0f)
        }
    }

    /**
     * Null unless both a Waist and a Hip entry exist.
     */
    val whrData: Pair<UserEditTapeEntity,UserEditTapeEntity>? get() {
        val waistData = dataResource.firstOrNull { it.bodyPart == BodyParts.Waist } ?: return null
        val hipData = dataResource.firstOrNull { it.bodyPart == BodyParts.Hip }?:return null
        return Pair(waistData,hipData)
    }

    fun findNextPart(currentPart: BodyParts?,tapeDeviceMode: TapeDeviceMode?,device:TormenixBleDevice?):UserEditTapeEntity?{
        if(tapeDeviceMode == TapeDeviceMode.COLLECT){
            // The first selected entry is the start when there is no current part, and the
            // wrap-around when no later selected part exists.
            val first = dataResource.firstOrNull { it.collectTag == 1 }
            return if(currentPart == null){
                first
            }else{
                val nextPart = collectFindNext(currentPart,device)
                nextPart ?: first
            }
        }else {
            // Outside COLLECT mode the order comes from BodyParts, not from the list, and the
            // result is null if the list has no entry for that part.
            val nextPart = BodyParts.getNextBodyPart(currentPart,TapeDeviceTypeUtils.deviceIsRy002(device))
            //对于ry002v2设备，如果处于普通模式，且下一个部位为自定义部位，则直接跳到脖子
            if(tapeDeviceMode == TapeDeviceMode.NORMAL && TapeDeviceTypeUtils.deviceIsRy002V2(device) && BodyParts.isCustomPart(nextPart)){
                return dataResource.firstOrNull { it.bodyPart == BodyParts.Neck }
            }
            return dataResource.firstOrNull { it.bodyPart == nextPart }
        }
    }

    private fun collectFindNext(part:BodyParts,bleDevice:TormenixBleDevice?):UserEditTapeEntity?{
        var isRy002 = TapeDeviceTypeUtils.deviceIsRy002(bleDevice)
        if(!isRy002) {
            // Returns the first entry in list order whose code is larger than the current one.
            // Ry002 devices compare changeCode and other devices compare partCode, so the closest
            // next part is found only when the list is sorted by that code.
            return dataResource.firstOrNull { it.bodyPart.partCode > part.partCode && it.collectTag == 1}
        }else{
            return dataResource.firstOrNull { it.bodyPart.changeCode > part.changeCode && it.collectTag == 1}
        }
    }

    val collectInt: List<Int> get() {
        val dataMap = mutableMapOf<BodyParts,Int>()
        for(data in dataResource){
            // If a part appears twice, the later entry's tag wins; parts missing from the list
            // default to 0 below.
            dataMap[data.bodyPart] = data.collectTag
        }
        // Six leading zeros plus 18 part flags make 24 bits, with Neck as the lowest bit. For
        // example, only Waist and Neck selected gives 000000000000000000100001. Each tag must be 0
        // or 1 for the string to stay binary.
        val builder = StringBuffer("000000")
            .append(dataMap.getOrDefault(BodyParts.Custom6,0))
            .append(dataMap.getOrDefault(BodyParts.Custom5,0))
            .append(dataMap.getOrDefault(BodyParts.Custom4,0))
            .append(dataMap.getOrDefault(BodyParts.Custom3,0))
            .append(dataMap.getOrDefault(BodyParts.Custom2,0))
            .append(dataMap.getOrDefault(BodyParts.Custom1,0))
            .append(dataMap.getOrDefault(BodyParts.CalfLeft,0))
            .append(dataMap.getOrDefault(BodyParts.CalfRight,0))
            .append(dataMap.getOrDefault(BodyParts.ThighLeft,0))
            .append(dataMap.getOrDefault(BodyParts.ThighRight,0))
            .append(dataMap.getOrDefault(BodyParts.Hip,0))
            .append(dataMap.getOrDefault(BodyParts.Abdomen,0))
            .append(dataMap.getOrDefault(BodyParts.Waist,0))
            .append(dataMap.getOrDefault(BodyParts.Chest,0))
            .append(dataMap.getOrDefault(BodyParts.ArmLeft,0))
            .append(dataMap.getOrDefault(BodyParts.ArmRight,0))
            .append(dataMap.getOrDefault(BodyParts.Shoulder,0))
            .append(dataMap.getOrDefault(BodyParts.Neck,0))

        return (ByteUtils.conver2HexStr(ByteUtils.bin2Byte(builder.toString())))
    }

    /**
     * 除了自定义部位外还有多少个已选部位
     */
    fun exceptCustomCollectSize(): Int {
        // Counts selected entries among the non-custom parts only.
        return filterCustomData.count { it.collectTag ==1 }
    }
}
