/*
 * Maps numeric product ids and five-digit tag strings for the app's devices (scales, tapes, ropes,
 * massagers, rings and others) to device types, categories, function codes, display strings and
 * image resources. It also groups those types into membership lists that feature checks query. The
 * DeviceType enum is the shared key: getDeviceType turns an Int pid into an entry,
 * getDeviceCategory runs that entry through the lists in a fixed order, and the text, image and
 * function-code lookups build on that category. Every tag except the unsupported entry's is its
 * pid zero-padded to five digits, and substringPid and polishingFiveNum convert between the two
 * forms. The object's state is its lists, built once in declaration order when it first
 * initialises, so a list derived from others must be declared below them.
 */
package com.tormenix.module_ble

import android.content.Context
import android.text.TextUtils
import com.qn.device.out.QNBleDevice
import com.tormenix.module.enums.YKBScaleFunctionType
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.utils.UrlEncoderAndDecoder

/**
 * Singleton holder; almost every list is a public MutableList, so a change made by any caller is
 * seen by every later lookup, while lists built with plus or apply are copies taken at
 * initialisation and do not follow later changes to their sources.
 */
object DeviceConstant {

    /**
     * Each constant carries a model name string in deviceName.
     */
    enum class AllDeviceName(val deviceName: String) {
        ES28ML("ES-28ML"),
        ES30M("ES-30M")
    }

    /**
     * Older LF body-fat scales (pids 2 and 3); allBodyScales and allLfBodyScales copy these
     * entries when the object initialises, so adding to this list afterwards does not reach them.
     */
    val allOldLfScales = mutableListOf(
        DeviceType.DeviceTypeBodyFatScale, DeviceType.DeviceTypeBodyFatScale3)

    /**
     * Newer LF scales as DeviceType entries; RA018 (pid 52) also sits in the WoLai lists further
     * down, so a type can belong to several groups and checks must not assume the lists are
     * disjoint.
     */
    val allNewLfScales = mutableListOf(DeviceType.DeviceTypeColorfulScale, DeviceType.DeviceTypeTFTScale,
        DeviceType.DeviceTypeScaleMSB05, DeviceType.DeviceTypeColorWifiScale,
        DeviceType.DeviceTypeLFSecondUserScale, DeviceType.DeviceTypeJapanColorScale,
        DeviceType.DeviceTypeLFSecondUserScale32m, DeviceType.DeviceTypeLFSecondUserScale20M,
        DeviceType.DeviceTypeScaleES32MD, DeviceType.DeviceTypeRA018Scale)

    /**
     * Takes a tag, not a pid: "00051" returns true, but "51" returns false because tags are
     * zero-padded. It reads lfWifiScales, declared further down, which works because functions
     * only run after the object has initialised.
     */
    fun isLfWifiScale(deviceType: String): Boolean {
        return lfWifiScales.map { it.tag }.contains(deviceType)
    }

    /**
     * Only MSB04 (pid 50); allBodyScales and allLfBodyScales add this type by hand rather than
     * through this list.
     */
    val allMSBScales = mutableListOf(DeviceType.DeviceTypeMSB04Scale)

    //支持升级功能的秤
    val allLfScaleWithUpgrade = mutableListOf(
        DeviceType.DeviceTypeColorfulScale,
        DeviceType.DeviceTypeTFTScale,
        DeviceType.DeviceTypeScaleMSB05,
        DeviceType.DeviceTypeColorWifiScale,
        DeviceType.DeviceTypeLFSecondUserScale,
        DeviceType.DeviceTypeJapanColorScale,
        DeviceType.DeviceTypeLFSecondUserScale32m,
        DeviceType.DeviceTypeLFSecondUserScale20M,
        DeviceType.DeviceTypeScaleES32MD,
        DeviceType.DeviceTypeMSB04Scale,
        DeviceType.DeviceTypeRA018Scale
    )
    /**
     * Holds tags rather than entries, so callers test a tag string directly; the four tags are a
     * subset of allLfScaleWithUpgrade.
     */
    val allLfUpgradeUUIDScales = mutableListOf(
        DeviceType.DeviceTypeLFSecondUserScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale20M.tag,
        DeviceType.DeviceTypeLFSecondUserScale32m.tag,
        DeviceType.DeviceTypeScaleES32MD.tag
    )

    /**
     * Tags of the scales in the timestamp-sync group; callers check membership with a tag such as
     * "00038".
     */
    val allLfSyncTimestamp = mutableListOf(
        DeviceType.DeviceTypeColorWifiScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale32m.tag,
        DeviceType.DeviceTypeScaleES32MD.tag,
        DeviceType.DeviceTypeLFSecondUserScale20M.tag,
        DeviceType.DeviceTypeRA018Scale.tag
    )

    /**
     * True for the tags of the three lfColorScales entries (00034, 00038, 00046);
     * DeviceType.isColorfulScale differs by leaving out 00038.
     */
    fun hasColorfulFunction(deviceType: String): Boolean {
        return lfColorScales.map { it.tag }.contains(deviceType)
    }

    /**
     * allWifiBleScales already holds tags, so no mapping is needed; it accepts the YKB dual-mode
     * tag 00026 as well as three LF tags, while isLfWifiScale accepts only the LF ones.
     */
    fun hasWifiSettingFunction(deviceType: String): Boolean {
        return allWifiBleScales.contains(deviceType)
    }

    /**
     * Checks allLfScaleWithUpgrade, which includes MSB04; the ring and the WoLai scales are only
     * accepted by hasUpgradeFunctionDevice.
     */
    fun hasUpgradeFunction(deviceType: String): Boolean {
        return allLfScaleWithUpgrade.map { it.tag }.contains(deviceType)
    }

    /**
     * Maps allUpgradeFunctionDevice to tags on every call; "00045" (ring) and "00055" return true
     * here but false from hasUpgradeFunction.
     */
    fun hasUpgradeFunctionDevice(deviceType: String): Boolean {
        return allUpgradeFunctionDevice.map { it.tag }.contains(deviceType)
    }

    /**
     * A compile-time constant, so Kotlin and Java callers get the literal inlined and must be
     * recompiled if it changes.
     */
    const val ringDfuName = "DFUR01"

    /**
     * Entries rather than tags, so a caller holding a tag string must map this list's tags or
     * convert the tag before testing.
     */
    val allLfNewScaleNotShowBatteryPercent = mutableListOf(
        DeviceType.DeviceTypeLFSecondUserScale32m,
        DeviceType.DeviceTypeScaleES32MD,
        DeviceType.DeviceTypeRA018Scale
    )

    /**
     * Read by isLfWifiScale; these three types are also the LF members of allWifiBleScales.
     */
    val lfWifiScales = mutableListOf(
        DeviceType.DeviceTypeTFTScale, DeviceType.DeviceTypeScaleMSB05, DeviceType.DeviceTypeColorWifiScale)

    /**
     * Read by hasColorfulFunction and by getImgByDeviceCategory, which uses it to pick the colour
     * scale image for SCALE and BodyWeightScale pids.
     */
    val lfColorScales = mutableListOf(
        DeviceType.DeviceTypeColorfulScale, DeviceType.DeviceTypeColorWifiScale, DeviceType.DeviceTypeJapanColorScale)
    /**
     * RA018 is both here and in wlSecondScales, so allSecondScales holds it twice; contains checks
     * are unaffected, but anything that counts or iterates the merged list sees the duplicate.
     */
    val lfSecondScales = mutableListOf(
        DeviceType.DeviceTypeColorfulScale, DeviceType.DeviceTypeColorWifiScale,
        DeviceType.DeviceTypeLFSecondUserScale,
        DeviceType.DeviceTypeJapanColorScale,
        DeviceType.DeviceTypeLFSecondUserScale32m,
        DeviceType.DeviceTypeLFSecondUserScale20M,
        DeviceType.DeviceTypeScaleES32MD,
        DeviceType.DeviceTypeRA018Scale
    )

    /**
     * Private and only reachable through allSecondScales; it must stay declared before that merge,
     * because object properties initialise top to bottom.
     */
    private val wlSecondScales = mutableListOf(
        DeviceType.DeviceTypeCompositionScale,
        DeviceType.DeviceTypeScaleMSC04,
        DeviceType.DeviceTypeMSB04Scale,
        DeviceType.DeviceTypeRA018Scale
    )

    //lfSecondScales 与 wlSecondScales 的合集
    val allSecondScales = lfSecondScales.plus(wlSecondScales)

    /**
     * Equals lfSecondScales without the colour WiFi scale (pid 38), leaving the LF user scales
     * that have no WiFi entry.
     */
    val lfNoWifiUserScales = mutableListOf(
        DeviceType.DeviceTypeColorfulScale,
        DeviceType.DeviceTypeLFSecondUserScale,
        DeviceType.DeviceTypeJapanColorScale,
        DeviceType.DeviceTypeLFSecondUserScale32m,
        DeviceType.DeviceTypeLFSecondUserScale20M,
        DeviceType.DeviceTypeScaleES32MD,
        DeviceType.DeviceTypeRA018Scale
    )

    /**
     * The four YKB scale types, including the dual-mode scale (pid 26); copied into allBodyScales
     * at initialisation.
     */
    val allYkbScales = mutableListOf(
        DeviceType.DeviceTypeYKBFatScale, DeviceType.DeviceTypeYKBBroadcastScale,
        DeviceType.DeviceTypeYKBWifiBleScale, DeviceType.DeviceTypeScaleDoubleModel
    )

    /**
     * Kept out of allBodyScales so that getDeviceCategory can reach its BodyWeightScale branch for
     * pid 16; allScales joins the two lists again.
     */
    val allWeightScales = mutableListOf(
        DeviceType.DeviceTypeBodyWeightScale
    )

    /**
     * Built once by apply, so later changes to the source lists are not reflected. RA018 already
     * arrives through allNewLfScales and is added again. getDeviceCategory tests this list first,
     * so every type in it is reported as SCALE before any other branch is tried.
     */
    val allBodyScales: List<DeviceType> = mutableListOf<DeviceType>().apply {
        addAll(allOldLfScales)
        addAll(allNewLfScales)
        addAll(allYkbScales)
        add(DeviceType.DeviceTypeMSB04Scale)
        add(DeviceType.DeviceTypeRA018Scale)
    }

    //LF 与 MSB04 的人体秤设备
    val allLfBodyScales = mutableListOf<DeviceType>().apply {
        // Filled at initialisation like allBodyScales, but without the YKB scales; RA018 still
        // arrives through allNewLfScales.
        addAll(allOldLfScales)
        addAll(allNewLfScales)
        add(DeviceType.DeviceTypeMSB04Scale)
    }

    /**
     * Tags, with the same four values as wifiBleUserScales; read by hasWifiSettingFunction.
     */
    val allWifiBleScales = mutableListOf(
        DeviceType.DeviceTypeScaleDoubleModel.tag, DeviceType.DeviceTypeTFTScale.tag,
        DeviceType.DeviceTypeScaleMSB05.tag, DeviceType.DeviceTypeColorWifiScale.tag

    )
    /**
     * Tag list for callers that test membership with a tag string.
     */
    val allReviseScales = mutableListOf( DeviceType.DeviceTypeTFTScale.tag,
        DeviceType.DeviceTypeScaleMSB05.tag,DeviceType.DeviceTypeRA018Scale.tag)

    /**
     * The same two tags that DeviceType.isTftScale compares against.
     */
    val allTftScales = mutableListOf(
        DeviceType.DeviceTypeTFTScale.tag,
        DeviceType.DeviceTypeScaleMSB05.tag
    )

    /**
     * Nine tags of BLE-only user scales from the YKB, LF, MSB04 and RA018 groups.
     */
    val bleUserScales = mutableListOf(
        DeviceType.DeviceTypeYKBWifiBleScale.tag,
        DeviceType.DeviceTypeColorfulScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale32m.tag,
        DeviceType.DeviceTypeJapanColorScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale20M.tag,
        DeviceType.DeviceTypeScaleES32MD.tag,
        DeviceType.DeviceTypeMSB04Scale.tag,
        DeviceType.DeviceTypeRA018Scale.tag
    )

    /**
     * Same four tags as allWifiBleUserScales' counterpart allWifiBleScales; merged into
     * allUserScales.
     */
    val wifiBleUserScales = mutableListOf(

        DeviceType.DeviceTypeScaleDoubleModel.tag,
        DeviceType.DeviceTypeTFTScale.tag,
        DeviceType.DeviceTypeScaleMSB05.tag,
        DeviceType.DeviceTypeColorWifiScale.tag,
    )

    /**
     * Same three tags as woLaiCompositionScales, kept as a separate list object.
     */
    val woLaiUserScales = mutableListOf(
        DeviceType.DeviceTypeCompositionScale.tag,
        DeviceType.DeviceTypeScaleMSC04.tag,
        DeviceType.DeviceTypeScaleMSC01.tag,
    )

    /**
     * A copy of the three lists taken at initialisation (9 + 4 + 3 = 16 distinct tags), typed as
     * read-only List so callers cannot add to it.
     */
    val allUserScales: List<String> = ArrayList<String>().apply {
        addAll(bleUserScales)
        addAll(wifiBleUserScales)
        addAll(woLaiUserScales)
    }

    /**
     * The ten LF user tags: the eight lfSecondScales types plus TFT (51) and MSB05 (54).
     */
    val allLfUserScales = mutableListOf(
        DeviceType.DeviceTypeColorfulScale.tag,
        DeviceType.DeviceTypeTFTScale.tag,
        DeviceType.DeviceTypeScaleMSB05.tag,
        DeviceType.DeviceTypeColorWifiScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale32m.tag,
        DeviceType.DeviceTypeJapanColorScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale20M.tag,
        DeviceType.DeviceTypeScaleES32MD.tag,
        DeviceType.DeviceTypeRA018Scale.tag
    )

    /**
     * Body scales plus the weight scale; getFunctionTypeByPid and getDeviceGroupType use it, so
     * pid 16 shares SCALE's function code 1 and its tag group.
     */
    val allScales: List<DeviceType> = mutableListOf<DeviceType>().apply {
        addAll(allBodyScales)
        addAll(allWeightScales)
    }

    /**
     * The same four types as woLaiUpgradeScales, held as entries instead of tags.
     */
    val allWlScaleWithUpgrade = mutableListOf(
        DeviceType.DeviceTypeCompositionScale,
        DeviceType.DeviceTypeScaleMSC04,
        DeviceType.DeviceTypeScaleMSC01,
        DeviceType.DeviceTypeRA018Scale
    )

    /**
     * plus returns a new list each step, evaluated once at initialisation; MSB04 and RA018 each
     * appear twice, which leaves contains checks unchanged.
     */
    val allUpgradeFunctionDevice= allLfScaleWithUpgrade.plus(DeviceType.DeviceTypeRing).
        plus(DeviceType.DeviceTypeMSB04Scale).
        plus(allWlScaleWithUpgrade)

    /**
     * Resolves an Int pid to its entry by explicit branches; a new DeviceType needs a branch here,
     * or every lookup treats its pid as unsupported. Pids without a branch, such as 17, 22, 0 and
     * -1, return DeviceTypeUnsupported.
     */
    fun getDeviceType(pid: Int): DeviceType {
        return when (pid) {
            DeviceType.DeviceTypeJumpRope.type -> DeviceType.DeviceTypeJumpRope
            DeviceType.DeviceTypeBodyFatScale.type -> DeviceType.DeviceTypeBodyFatScale
            DeviceType.DeviceTypeBodyFatScale3.type -> DeviceType.DeviceTypeBodyFatScale3
            DeviceType.DeviceTypeECG.type -> DeviceType.DeviceTypeECG
            DeviceType.DeviceTypeBike.type -> DeviceType.DeviceTypeBike
            DeviceType.DeviceTypeTreadmill.type -> DeviceType.DeviceTypeTreadmill
            DeviceType.DeviceTypeYKBFatScale.type -> DeviceType.DeviceTypeYKBFatScale
            DeviceType.DeviceTypeYKBBroadcastScale.type -> DeviceType.DeviceTypeYKBBroadcastScale
            DeviceType.DeviceTypeYKBWifiBleScale.type -> DeviceType.DeviceTypeYKBWifiBleScale
            // Pid 25 returns the YKB tape entry and pid 24 the new rope entry, so callers lose the
            // difference; getImgByDeviceCategory reads the raw pid, which is how it still tells 25
            // apart.
            DeviceType.DeviceTypeYKBTapeMeasure.type, DeviceType.DeviceTypeTapeSelf.type -> DeviceType.DeviceTypeYKBTapeMeasure
            DeviceType.DeviceTypeJumpRopeNew.type, DeviceType.DeviceTypeJumpRopeSelf.type -> DeviceType.DeviceTypeJumpRopeNew
            DeviceType.DeviceTypeFoodScale.type -> DeviceType.DeviceTypeFoodScale
            DeviceType.DeviceTypeOpenBleFoot.type -> DeviceType.DeviceTypeOpenBleFoot
            DeviceType.DeviceTypeBodyWeightScale.type -> DeviceType.DeviceTypeBodyWeightScale
            DeviceType.DeviceTypeBloodPressure.type -> DeviceType.DeviceTypeBloodPressure
            DeviceType.DeviceTypeFootMachine.type -> DeviceType.DeviceTypeFootMachine
            DeviceType.DeviceTypeAirPurifier1.type -> DeviceType.DeviceTypeAirPurifier1
            DeviceType.DeviceTypeAirPurifier2.type -> DeviceType.DeviceTypeAirPurifier2
            DeviceType.DeviceTypeCalfFoot.type -> DeviceType.DeviceTypeCalfFoot
            DeviceType.DeviceTypeCalfLeg.type -> DeviceType.DeviceTypeCalfLeg
            DeviceType.DeviceTypeScaleDoubleModel.type -> DeviceType.DeviceTypeScaleDoubleModel
            DeviceType.DeviceTypeTapeRY002.type -> DeviceType.DeviceTypeTapeRY002
            DeviceType.DeviceTypeFasciaGun.type -> DeviceType.DeviceTypeFasciaGun
            DeviceType.DeviceTypeHotEyeMassager.type -> DeviceType.DeviceTypeHotEyeMassager
            DeviceType.DeviceTypeMassageGun.type -> DeviceType.DeviceTypeMassageGun
            DeviceType.DeviceTypeColorfulScale.type -> DeviceType.DeviceTypeColorfulScale
            DeviceType.DeviceTypeTapeRY002V2.type -> DeviceType.DeviceTypeTapeRY002V2
            DeviceType.DeviceTypeTapeRMTX01.type -> DeviceType.DeviceTypeTapeRMTX01
            DeviceType.DeviceTypeTFTScale.type -> DeviceType.DeviceTypeTFTScale
            DeviceType.DeviceTypeScaleMSB05.type -> DeviceType.DeviceTypeScaleMSB05
            DeviceType.DeviceTypeColorWifiScale.type -> DeviceType.DeviceTypeColorWifiScale
            DeviceType.DeviceTypeSelfNatureRT.type -> DeviceType.DeviceTypeSelfNatureRT
            DeviceType.DeviceTypeSelfNatureESG.type -> DeviceType.DeviceTypeSelfNatureESG
            DeviceType.DeviceTypeSelfNatureESS.type -> DeviceType.DeviceTypeSelfNatureESS
            DeviceType.DeviceTypeSelfNatureESG1.type -> DeviceType.DeviceTypeSelfNatureESG1
            DeviceType.DeviceTypeLFSecondUserScale.type -> DeviceType.DeviceTypeLFSecondUserScale
            DeviceType.DeviceTypeJapanColorScale.type -> DeviceType.DeviceTypeJapanColorScale
            DeviceType.DeviceTypeLFSecondUserScale32m.type -> DeviceType.DeviceTypeLFSecondUserScale32m
            DeviceType.DeviceTypeRing.type -> DeviceType.DeviceTypeRing
            DeviceType.DeviceTypeCompositionScale.type -> DeviceType.DeviceTypeCompositionScale
            DeviceType.DeviceTypeLFSecondUserScale20M.type -> DeviceType.DeviceTypeLFSecondUserScale20M
            DeviceType.DeviceTypeMSB04Scale.type -> DeviceType.DeviceTypeMSB04Scale
            DeviceType.DeviceTypeScaleMSC04.type -> DeviceType.DeviceTypeScaleMSC04
            DeviceType.DeviceTypeScaleMSC01.type -> DeviceType.DeviceTypeScaleMSC01
            DeviceType.DeviceTypeScaleES32MD.type -> DeviceType.DeviceTypeScaleES32MD
            DeviceType.DeviceTypeRA018Scale.type -> DeviceType.DeviceTypeRA018Scale
            else -> DeviceType.DeviceTypeUnsupported
        }
    }

    /**
     * Returns an Int pid, not an entry. For a 22-character number whose characters 6 to 9 are
     * "0038", substringPid gives 38. A shorter string gives -1, which getDeviceType maps to
     * unsupported and getDeviceCategory to SCALE; non-digits in that span make parseInt throw
     * NumberFormatException.
     */
    fun getDeviceTypeByDeviceNumber(deviceNumber: String): Int {
        return if (deviceNumber.length < 22)
            -1
        else
            substringPid(deviceNumber.substring(6, 10))
    }

    /**
     * JvmStatic lets Java call DeviceConstant.getDeviceCategory without going through INSTANCE.
     */
    @JvmStatic
    fun getDeviceCategory(pid: Int): DeviceCategoryEnum {
        // The first matching branch wins, and each branch calls getDeviceType again. Example: pid
        // 53 resolves to MSC04, misses every earlier list and lands on COMPOSITION_SCALE. Pid 16
        // passes the body-scale test and reaches BodyWeightScale. An unknown pid becomes
        // unsupported, matches nothing and falls through to SCALE.
        return when {
            // MSB04 and RA018 are in allBodyScales, so they stop here as SCALE even though RA018
            // is also a WoLai type.
            allBodyScales.contains(getDeviceType(pid)) -> DeviceCategoryEnum.SCALE
            getDeviceType(pid) == DeviceType.DeviceTypeECG -> DeviceCategoryEnum.ECG
            getDeviceType(pid) == DeviceType.DeviceTypeBike -> DeviceCategoryEnum.BIKE
            getDeviceType(pid) == DeviceType.DeviceTypeTreadmill -> DeviceCategoryEnum.TREADMILL
            allTapes.contains(getDeviceType(pid)) -> DeviceCategoryEnum.TapeMeasure
            allRopes.contains(getDeviceType(pid)) -> DeviceCategoryEnum.ROPE
            allFoodScales.contains(getDeviceType(pid)) -> DeviceCategoryEnum.FoodScale
            allWeightScales.contains(getDeviceType(pid)) -> DeviceCategoryEnum.BodyWeightScale
            getDeviceType(pid) == DeviceType.DeviceTypeBloodPressure -> DeviceCategoryEnum.BloodPressure
            getDeviceType(pid) == DeviceType.DeviceTypeFootMachine -> DeviceCategoryEnum.FootMachine
            // Air purifiers get their own category here, but getFunctionTypeByPid has no air
            // branch and returns 0 for them.
            allAirs.contains(getDeviceType(pid)) -> DeviceCategoryEnum.AirPurifier
            getDeviceType(pid) == DeviceType.DeviceTypeOpenBleFoot -> DeviceCategoryEnum.OpenBleFoot
            getDeviceType(pid) == DeviceType.DeviceTypeCalfFoot -> DeviceCategoryEnum.CalfFoot
            getDeviceType(pid) == DeviceType.DeviceTypeCalfLeg -> DeviceCategoryEnum.CalfLeg
            getDeviceType(pid) == DeviceType.DeviceTypeFasciaGun -> DeviceCategoryEnum.FasciaGun
            getDeviceType(pid) == DeviceType.DeviceTypeHotEyeMassager -> DeviceCategoryEnum.HotEyeMassager
            getDeviceType(pid) == DeviceType.DeviceTypeMassageGun -> DeviceCategoryEnum.MassageGun
            getDeviceType(pid) == DeviceType.DeviceTypeRing -> DeviceCategoryEnum.Ring
            // Pids 47, 53 and 55 reach this branch only because none of them is in allBodyScales.
            compositionTypeScales.contains(getDeviceType(pid)) -> DeviceCategoryEnum.COMPOSITION_SCALE
            else -> DeviceCategoryEnum.SCALE
        }
    }

    /**
     * Folds FasciaGun into MassageGun, so pid 29 returns MassageGun; every other category passes
     * through unchanged.
     */
    @JvmStatic
    fun getDeviceCategoryForDeviceManager(pid: Int): DeviceCategoryEnum {
        val deviceCategory = getDeviceCategory(pid)
        return if (deviceCategory == DeviceCategoryEnum.FasciaGun) DeviceCategoryEnum.MassageGun else deviceCategory
    }

    /**
     * Returns DeviceCategoryEnum.functionCategory codes rather than categories. An unknown pid
     * gives 0, unlike getDeviceCategory's SCALE fallback, and air purifiers give 0 as well. Pid 16
     * gives 1 via allScales, and pids 14 and 21 both give 10.
     */
    fun getFunctionTypeByPid(pid: Int): Int {
        return when {
            allScales.contains(getDeviceType(pid)) -> DeviceCategoryEnum.SCALE.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeECG -> DeviceCategoryEnum.ECG.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeBike -> DeviceCategoryEnum.BIKE.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeTreadmill -> DeviceCategoryEnum.TREADMILL.functionCategory
            allTapes.contains(getDeviceType(pid)) -> DeviceCategoryEnum.TapeMeasure.functionCategory
            allRopes.contains(getDeviceType(pid)) -> DeviceCategoryEnum.ROPE.functionCategory
            allFoodScales.contains(getDeviceType(pid)) -> DeviceCategoryEnum.FoodScale.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeBloodPressure -> DeviceCategoryEnum.BloodPressure.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeOpenBleFoot -> DeviceCategoryEnum.OpenBleFoot.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeCalfFoot || getDeviceType(pid) == DeviceType.DeviceTypeCalfLeg -> DeviceCategoryEnum.CalfFoot.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeFootMachine -> DeviceCategoryEnum.FootMachine.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeFasciaGun -> DeviceCategoryEnum.FasciaGun.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeHotEyeMassager -> DeviceCategoryEnum.HotEyeMassager.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeMassageGun -> DeviceCategoryEnum.MassageGun.functionCategory
            getDeviceType(pid) == DeviceType.DeviceTypeRing -> DeviceCategoryEnum.Ring.functionCategory
            compositionTypeScales.contains(getDeviceType(pid)) -> DeviceCategoryEnum.COMPOSITION_SCALE.functionCategory
            else -> 0
        }
    }

    /**
     * Goes through getDeviceCategory, so an unknown pid gets the body-fat scale text.
     */
    fun getTxtByDeviceCategory(context: Context, pid: Int): String {
        return getTextByDeviceCategory(context, getDeviceCategory(pid))
    }

    /**
     * Takes the enum; ALL and EYES have no branch and give an empty string. The Int overload below
     * uses different keys for some codes, so passing SCALE gives key_bodyfatscale while passing
     * SCALE.functionCategory gives key_bodyfat_weightscale.
     */
    fun getTextByDeviceCategory(context: Context, category: DeviceCategoryEnum): String {
        return when (category) {
            DeviceCategoryEnum.ROPE -> context.getString(R.string.key_rope_skips)
            DeviceCategoryEnum.SCALE -> context.getString(R.string.key_bodyfatscale)
            DeviceCategoryEnum.ECG -> context.getString(R.string.key_ECG)
            DeviceCategoryEnum.BIKE -> context.getString(R.string.key_smart_bicycle)
            DeviceCategoryEnum.TREADMILL -> context.getString(R.string.key_treadmill)
            DeviceCategoryEnum.TapeMeasure -> context.getString(R.string.key_tapemeasure)
            DeviceCategoryEnum.FoodScale -> context.getString(R.string.key_foodscale)
            DeviceCategoryEnum.BodyWeightScale -> context.getString(R.string.key_weightscale)
            DeviceCategoryEnum.OpenBleFoot -> context.getString(R.string.key_foot_massager)
            DeviceCategoryEnum.BloodPressure -> context.getString(R.string.key_blood_pressure)
            DeviceCategoryEnum.FootMachine -> context.getString(R.string.key_footmassager)
            DeviceCategoryEnum.AirPurifier -> context.getString(R.string.key_airpurifier)
            DeviceCategoryEnum.HotEyeMassager -> context.getString(R.string.key_eye_massager)
            DeviceCategoryEnum.CalfLeg, DeviceCategoryEnum.CalfFoot -> context.getString(R.string.key_calf_massager)
            DeviceCategoryEnum.FasciaGun, DeviceCategoryEnum.MassageGun ->context.getString(R.string.key_fascia_Gun)
            DeviceCategoryEnum.Ring -> context.getString(R.string.key_smartring)
            DeviceCategoryEnum.COMPOSITION_SCALE -> context.getString(R.string.key_body_compositon_scale)
            else -> ""
        }
    }

    /**
     * Same as getTextByDeviceCategory except for HotEyeMassager and MassageGun, which use their
     * own keys; FasciaGun and MassageGun therefore get separate texts here.
     */
    @JvmStatic
    fun getTxtByDeviceCategoryChild(context: Context, pid: Int):String{
        return when (getDeviceCategory(pid)) {
            DeviceCategoryEnum.ROPE -> context.getString(R.string.key_rope_skips)
            DeviceCategoryEnum.SCALE -> context.getString(R.string.key_bodyfatscale)
            DeviceCategoryEnum.ECG -> context.getString(R.string.key_ECG)
            DeviceCategoryEnum.BIKE -> context.getString(R.string.key_smart_bicycle)
            DeviceCategoryEnum.TREADMILL -> context.getString(R.string.key_treadmill)
            DeviceCategoryEnum.TapeMeasure -> context.getString(R.string.key_tapemeasure)
            DeviceCategoryEnum.FoodScale -> context.getString(R.string.key_foodscale)
            DeviceCategoryEnum.BodyWeightScale -> context.getString(R.string.key_weightscale)
            DeviceCategoryEnum.OpenBleFoot -> context.getString(R.string.key_foot_massager)
            DeviceCategoryEnum.BloodPressure -> context.getString(R.string.key_blood_pressure)
            DeviceCategoryEnum.FootMachine -> context.getString(R.string.key_footmassager)
            DeviceCategoryEnum.AirPurifier -> context.getString(R.string.key_airpurifier)
            DeviceCategoryEnum.HotEyeMassager -> context.getString(R.string.key_eyerissmart)
            DeviceCategoryEnum.CalfLeg, DeviceCategoryEnum.CalfFoot -> context.getString(R.string.key_calf_massager)
            DeviceCategoryEnum.FasciaGun -> context.getString(R.string.key_fascia_Gun)
            DeviceCategoryEnum.MassageGun -> context.getString(R.string.key_rc002s)
            DeviceCategoryEnum.Ring -> context.getString(R.string.key_smartring)
            DeviceCategoryEnum.COMPOSITION_SCALE -> context.getString(R.string.key_body_compositon_scale)
            else -> ""
        }
    }


    /**
     * Picks a resource by category and then, for some categories, by raw pid, the large flag or
     * the ring style. Categories without a branch, such as ECG and AirPurifier, give 0. Example:
     * pid 38 is in allNewLfScales, so it is SCALE; it is also in lfColorScales, so it gets
     * iv_scale_color, or iv_scale_color_large when large is true.
     */
    fun getImgByDeviceCategory(pid: Int, large: Boolean = false, style: String? = null): Int {
        val deviceCategory = getDeviceCategory(pid)
        return when (deviceCategory) {
            DeviceCategoryEnum.ROPE -> {
                if (large) R.mipmap.iv_rope_large else R.mipmap.iv_rope
            }
            DeviceCategoryEnum.SCALE, DeviceCategoryEnum.BodyWeightScale -> {
                // Pid 16 (weight scale) is not in lfColorScales, so it always gets the plain scale
                // image.
                if (lfColorScales.contains(getDeviceType(pid)))
                    if (large) R.mipmap.iv_scale_color_large
                    else R.mipmap.iv_scale_color
                else
                    if (large) R.mipmap.iv_scale_large
                    else R.mipmap.iv_scale
            }
            DeviceCategoryEnum.BIKE -> {
                R.mipmap.ai_bike_iv
            }
            DeviceCategoryEnum.TREADMILL -> {
                if (large) R.mipmap.iv_treadmill_large else R.mipmap.iv_treadmill
            }
            DeviceCategoryEnum.TapeMeasure -> {
                // Switches on the raw pid, so pid 25 keeps its own image even though getDeviceType
                // merged it into the YKB tape; pid 10 falls to the default tape image.
                when (pid) {
                    DeviceType.DeviceTypeTapeSelf.type -> if (large) R.mipmap.iv_tape_large_25 else R.mipmap.dev_manager_tape_25
                    DeviceType.DeviceTypeTapeRY002.type, DeviceType.DeviceTypeTapeRY002V2.type -> if (large) R.mipmap.iv_tape_large_27 else R.mipmap.dev_manager_tape_27
                    // Returns the same resource whether or not large is set.
                    DeviceType.DeviceTypeTapeRMTX01.type -> R.mipmap.ic_tape_rmtx01
                    else -> if (large) R.mipmap.iv_tape_large else R.mipmap.dev_manager_tape_08
                }
            }
            DeviceCategoryEnum.FoodScale -> {
                // Raw pid again; pids 42 and 57 share one image, and pid 12 takes the generic
                // food-scale image.
                when (pid) {
                    DeviceType.DeviceTypeSelfNatureRT.type -> R.mipmap.img_scale_r_t001
                    DeviceType.DeviceTypeSelfNatureESG.type, DeviceType.DeviceTypeSelfNatureESG1.type -> R.mipmap.img_scale_es_sng01
                    DeviceType.DeviceTypeSelfNatureESS.type -> R.mipmap.img_scale_es_sns01
                    else -> {
                        if (large) R.mipmap.iv_foodscale_large else R.mipmap.iv_foodscale
                    }
                }
            }
            DeviceCategoryEnum.OpenBleFoot, DeviceCategoryEnum.FootMachine -> {
                if (large) R.mipmap.iv_foot_machine_large else R.mipmap.iv_foot_machine
            }
            DeviceCategoryEnum.BloodPressure -> {
                if (large) R.mipmap.iv_boold_pressure_large else R.mipmap.iv_boold_pressure

            }
            DeviceCategoryEnum.HotEyeMassager -> {
                if (large) R.mipmap.iv_hot_eye_massager_large else R.mipmap.iv_hot_eye_massager
            }
            DeviceCategoryEnum.CalfLeg, DeviceCategoryEnum.CalfFoot -> {
                if (large) R.mipmap.iv_calf2in1_large else R.mipmap.iv_calf2in1
            }
            DeviceCategoryEnum.FasciaGun -> {
                if (large) R.mipmap.iv_fascia_gun_large else R.mipmap.iv_fascia_gun
            }
            DeviceCategoryEnum.MassageGun -> {
                if (large) R.mipmap.iv_massage_gun_large else R.mipmap.iv_massage_gun
            }
            // Only the first character of style matters: "A..." gives black, "B..." gives grey,
            // and null or anything else falls back to black.
            DeviceCategoryEnum.Ring -> {
                when {
                    style?.startsWith("A") == true -> {
                        if (large) R.mipmap.img_ring_black_large
                        else R.mipmap.img_ring_black
                    }

                    style?.startsWith("B") == true -> {
                        if (large) R.mipmap.img_ring_grey_large
                        else R.mipmap.img_ring_grey
                    }
                    else -> {
                        if (large) R.mipmap.img_ring_black_large
                        else R.mipmap.img_ring_black
                    }
                }
            }
            // Pid 53 and pid 55 get their own images; pid 47, the only other composition type,
            // takes the else image.
            DeviceCategoryEnum.COMPOSITION_SCALE -> {
                when {
                    getDeviceType(pid) == DeviceType.DeviceTypeScaleMSC04 -> {
                        if (large) {
                            R.mipmap.img_scale_msc04_large
                        } else {
                            R.mipmap.img_scale_msc04
                        }
                    }
                    getDeviceType(pid) == DeviceType.DeviceTypeScaleMSC01 -> {
                        if (large) {
                            R.mipmap.img_scale_msc01_216_large
                        } else {
                            R.mipmap.img_scale_msc01_216
                        }
                    }
                    else -> {
                        if (large) {
                            R.mipmap.smart_scale_msc02_216_large
                        } else {
                            R.mipmap.smart_scale_msc02_216
                        }
                    }
                }
            }
            else -> 0
        }
    }

    /**
     * Strips leading '0' characters and parses the rest: "00034" gives 34 and "0100" gives 100. If
     * every character is '0' the loop never moves subIndex, so "0000" is parsed whole and gives 0.
     * Null or empty gives 0; non-digits throw NumberFormatException.
     */
    @JvmStatic
    fun substringPid(pid: String?): Int {
        if (pid !== null && !TextUtils.isEmpty(pid)) {
            val length: Int = pid.length
            val cs: CharArray = pid.toCharArray()
            var subIndex = 0
            // Stops at the first non-'0' character; subIndex keeps its starting 0 when none is
            // found.
            for (i in 0 until length) {
                if ('0' != cs[i]) {
                    subIndex = i
                    break
                }
            }
            val substring: String = pid.substring(subIndex, length)
            return Integer.parseInt(substring)
        }
        return 0
    }

    /**
     * Returns a new list of tags for the category's types; null, ALL, EYES and any other unlisted
     * category give an empty list. SCALE includes the weight scale tag 00016 through allScales,
     * and BodyWeightScale also yields that tag.
     */
    @JvmStatic
    fun getDeviceGroupType(deviceCategoryEnum: DeviceCategoryEnum?): MutableList<String> {
        val deviceGroupTypes: MutableList<String> = mutableListOf()
        when (deviceCategoryEnum) {
            DeviceCategoryEnum.ROPE -> deviceGroupTypes.addAll(allRopes.map { it.tag })
            DeviceCategoryEnum.SCALE -> deviceGroupTypes.addAll(allScales.map { it.tag })
            DeviceCategoryEnum.ECG -> deviceGroupTypes.add(DeviceType.DeviceTypeECG.tag)
            DeviceCategoryEnum.BIKE -> deviceGroupTypes.add(DeviceType.DeviceTypeBike.tag)
            DeviceCategoryEnum.TREADMILL -> deviceGroupTypes.add(DeviceType.DeviceTypeTreadmill.tag)
            DeviceCategoryEnum.TapeMeasure -> deviceGroupTypes.addAll(allTapes.map { it.tag })
            DeviceCategoryEnum.FoodScale -> deviceGroupTypes.addAll(allFoodScales.map { it.tag })
            DeviceCategoryEnum.BodyWeightScale -> deviceGroupTypes.add(DeviceType.DeviceTypeBodyWeightScale.tag)
            DeviceCategoryEnum.BloodPressure -> deviceGroupTypes.add(DeviceType.DeviceTypeBloodPressure.tag)
            DeviceCategoryEnum.FootMachine -> deviceGroupTypes.add(DeviceType.DeviceTypeFootMachine.tag)
            DeviceCategoryEnum.AirPurifier -> deviceGroupTypes.addAll(allAirs.map { it.tag })
            DeviceCategoryEnum.HotEyeMassager -> deviceGroupTypes.add(DeviceType.DeviceTypeHotEyeMassager.tag)
            DeviceCategoryEnum.CalfLeg -> deviceGroupTypes.add(DeviceType.DeviceTypeCalfLeg.tag)
            DeviceCategoryEnum.CalfFoot -> deviceGroupTypes.add(DeviceType.DeviceTypeCalfFoot.tag)
            DeviceCategoryEnum.FasciaGun -> deviceGroupTypes.add(DeviceType.DeviceTypeFasciaGun.tag)
            DeviceCategoryEnum.MassageGun -> deviceGroupTypes.add(DeviceType.DeviceTypeMassageGun.tag)
            DeviceCategoryEnum.Ring -> deviceGroupTypes.add(DeviceType.DeviceTypeRing.tag)
            // allCompositionScales is the same list object as woLaiCompositionScales and already
            // holds tags, so it is added without mapping; changes to either list show up here.
            DeviceCategoryEnum.COMPOSITION_SCALE-> deviceGroupTypes.addAll(allCompositionScales)
            else -> {

            }
        }
        return deviceGroupTypes
    }

    /**
     * Left-pads a string with '0' to five characters so a pid string matches the tag format: "34"
     * becomes "00034" and "" becomes "00000". Strings of five or more characters come back
     * unchanged.
     */
    fun polishingFiveNum(value: String): String {
        val builder = StringBuilder(value)
        val length = builder.length
        if (length >= 5) {
            return "" + value
        }

        // Five minus the current length gives how many zeros to insert at the front, one insert
        // per missing character.
        val lossCount = 5 - length
        for (i in 0 until lossCount) {
            builder.insert(0, "0")
        }
        return builder.toString()
    }

    /**
     * Matches literal ids, not DeviceType.type or functionCategory values, and returns a new list
     * of tags; an id with no branch gives an empty list. Example: 40 yields the two calf tags
     * 00014 and 00021.
     */
    fun getDeviceTypeByDeviceId(deviceId: Int): ArrayList<String> {
        val allDeviceType = arrayListOf<String>()
        when (deviceId) {
            1 -> allDeviceType.addAll(allScales.map { it.tag })
            5 -> allDeviceType.addAll(allTapes.map { it.tag })
            32 -> allDeviceType.addAll(allFoodScales.map { it.tag })
            61 -> allDeviceType.add(DeviceType.DeviceTypeRing.tag)
            68 -> allDeviceType.addAll(allCompositionScales)
            else -> {
                // Ids that the outer when does not handle are tried here; both blocks feed the
                // same list.
                when (deviceId) {
                    36 -> allDeviceType.add(DeviceType.DeviceTypeTreadmill.tag)
                    37 -> allDeviceType.addAll(allRopes.map { it.tag })
                    38 -> allDeviceType.add(DeviceType.DeviceTypeOpenBleFoot.tag)
                    40 -> {
                        allDeviceType.add(DeviceType.DeviceTypeCalfFoot.tag)
                        allDeviceType.add(DeviceType.DeviceTypeCalfLeg.tag)
                    }
                    41 -> {
                        allDeviceType.add(DeviceType.DeviceTypeFasciaGun.tag)
                        allDeviceType.add(DeviceType.DeviceTypeMassageGun.tag)
                    }
                    42 -> allDeviceType.add(DeviceType.DeviceTypeHotEyeMassager.tag)
                }
            }
        }
        return allDeviceType
    }


    /**
     * Takes an entry despite the parameter name; null and every type not listed, including the
     * weight and composition scales, give NO.
     */
    fun getScaleTypeByPid(pid: DeviceType?): ScaleProductTypeEnum {
        return when (pid) {
            DeviceType.DeviceTypeBodyFatScale,
            DeviceType.DeviceTypeBodyFatScale3,
            DeviceType.DeviceTypeColorfulScale,
            DeviceType.DeviceTypeColorWifiScale,
            DeviceType.DeviceTypeLFSecondUserScale,
            DeviceType.DeviceTypeJapanColorScale,
            DeviceType.DeviceTypeTFTScale,
            DeviceType.DeviceTypeScaleMSB05,
            DeviceType.DeviceTypeRA018Scale,
            DeviceType.DeviceTypeLFSecondUserScale32m,
            DeviceType.DeviceTypeScaleES32MD,
            DeviceType.DeviceTypeLFSecondUserScale20M -> ScaleProductTypeEnum.LF
            DeviceType.DeviceTypeYKBFatScale,
            DeviceType.DeviceTypeYKBBroadcastScale,
            DeviceType.DeviceTypeYKBWifiBleScale,
            DeviceType.DeviceTypeScaleDoubleModel -> ScaleProductTypeEnum.YKB
            DeviceType.DeviceTypeMSB04Scale -> ScaleProductTypeEnum.MSB
            else -> ScaleProductTypeEnum.NO
        }
    }

    /**
     * Model names compared against the cleaned advertised name in isYkbWeightScale.
     */
    private val ykbWeightScale = arrayListOf("ES-26R", "ES-26R-B", "ES-26R-MG", "ES-26R-W")

    /**
     * The name test runs first, so a device whose cleaned name is in ykbWeightScale is reported as
     * the weight scale whatever its reported function type.
     */
    @JvmStatic
    fun getDeviceTypeByQNBleDevice(qnBleDevice: QNBleDevice): String {
        if (isYkbWeightScale(qnBleDevice)) {
            return DeviceType.DeviceTypeBodyWeightScale.tag
        }
        return when (YKBScaleFunctionType.getYKBScaleFunctionType(qnBleDevice.deviceType)) {
            YKBScaleFunctionType.SCALE_BROADCAST -> DeviceType.DeviceTypeYKBBroadcastScale.tag
            // WiFi support takes precedence and gives the dual-mode tag 00026; every other device
            // of this function type gives 00009.
            YKBScaleFunctionType.SCALE_WSP -> when {
                qnBleDevice.isSupportWifi -> DeviceType.DeviceTypeScaleDoubleModel.tag
                qnBleDevice.isSupportAdjustBodyAge -> DeviceType.DeviceTypeYKBWifiBleScale.tag
                else -> DeviceType.DeviceTypeYKBWifiBleScale.tag
            }
            else -> DeviceType.DeviceTypeYKBFatScale.tag
        }
    }

    /**
     * Non-user-scale devices get an empty string. A WiFi-capable user scale returns its MAC
     * unchanged, colons included; otherwise the literal "00008" and the ScaleVA device type are
     * put before the MAC with all colons removed, so six colon-separated pairs become twelve
     * characters.
     */
    fun getDeviceNumberByQNBleDevice(qnBleDevice: QNBleDevice): String {
        return when {
            YKBScaleFunctionType.isYkbUserScale(qnBleDevice.deviceType) -> {
                if (qnBleDevice.isSupportWifi) {
                    qnBleDevice.mac
                } else {
                    if (qnBleDevice.isSupportAdjustBodyAge) {
                        "00008" + YkbScaleDeviceType.ScaleVA.deviceType + qnBleDevice.mac.replace(":".toRegex(), "")
                    } else {
                        "00008" + YkbScaleDeviceType.ScaleVA.deviceType + qnBleDevice.mac.replace(":".toRegex(), "")
                    }
                }
            }
            else -> ""
        }
    }

    //去掉名称中括号及其后的后缀再与体重秤型号比对
    private fun isYkbWeightScale(qnBleDevice: QNBleDevice): Boolean {
        // Turns a full-width left parenthesis into an ASCII one, drops everything after the first
        // "(", then removes the "(" itself, so "ES-26R(x)" becomes "ES-26R". A name with no
        // parenthesis passes through unchanged. If the decoder returns null, the !! throws
        // NullPointerException.
        val name = UrlEncoderAndDecoder.URLDecoderString(qnBleDevice.name)!!.replace("\uff08", "(").replaceAfter("(", "")
            .replace(("("), "")
        return ykbWeightScale.contains(name)
    }


    /**
     * Builds a new list on every call, so a caller can change its copy without affecting others.
     */
    fun getSupportScaleName(): ArrayList<String> {

        val supportScaleNames = ArrayList<String>()
        supportScaleNames.add("R-A001")
        supportScaleNames.add("R-A002")
        supportScaleNames.add("ES-24M")
        supportScaleNames.add("ES-26M")
        supportScaleNames.add("ES-26BB-B")
        return supportScaleNames
    }

    /**
     * Also a new list per call; holds model-name strings with suffixes.
     */
    fun getSupportNewLfScaleName(): ArrayList<String> {

        val reSetDiagram = ArrayList<String>()
        reSetDiagram.add("R-A001-26401")
        reSetDiagram.add("R-A002-26401")
        reSetDiagram.add("ES-24M-26401")
        reSetDiagram.add("ES-26BB-B01")
        reSetDiagram.add("R-A001-26402")
        reSetDiagram.add("R-A002-26402")
        reSetDiagram.add("ES-24M-26402")
        reSetDiagram.add("ES-26BB-B02")
        reSetDiagram.add("R-A017")
        reSetDiagram.add("R-A031")
        reSetDiagram.add("R-A018")
        return reSetDiagram
    }

    /**
     * New single-entry list on each call.
     */
    fun getSupportRunningName(): ArrayList<String> {

        val supportScaleNames = ArrayList<String>()
        supportScaleNames.add("R-Q004")
        return supportScaleNames
    }

    /**
     * The getter builds a new list on each access; JvmStatic on the property gives Java a static
     * getFoodScalePids().
     */
    @JvmStatic
    val foodScalePids: ArrayList<String>
        get() {
            val supportScaleNames = ArrayList<String>()
            supportScaleNames.add("jcw6ne6v")
            supportScaleNames.add("alraoaq6")
            supportScaleNames.add("deda26z2")
            supportScaleNames.add("ofrqbjvb")
            supportScaleNames.add("lwvzp5m9")
            supportScaleNames.add("zzxh8sl5")
            supportScaleNames.add("51s75vio")
            supportScaleNames.add("58qjsolo")
            return supportScaleNames
        }

    /**
     * New two-entry list on each access, exposed to Java as a static getter.
     */
    @JvmStatic
    val bloodPressurePIDS: ArrayList<String>
        get() {
            val supportScaleNames = ArrayList<String>()
            supportScaleNames.add("ihn42j2x")
            supportScaleNames.add("edl0mucy")
            return supportScaleNames
        }

    /**
     * New single-entry list on each access.
     */
    @JvmStatic
    val footMachinePIDS: ArrayList<String>
        get() {
            val supportScaleNames = ArrayList<String>()
            supportScaleNames.add("c60v5elx6n9vaulq")
            return supportScaleNames
        }

    /**
     * The same two strings that getProductId returns for the tags 00019 and 00020.
     */
    @JvmStatic
    val airPurifierPIDS: ArrayList<String>
        get() {
            val supportScaleNames = ArrayList<String>()
            supportScaleNames.add("oaleouzsq0sk4quk")
            supportScaleNames.add("gc92jq0wjitclzgd")
            return supportScaleNames
        }

    /**
     * The airPurifierPIDS values followed by the footMachinePIDS value, written out again rather
     * than read from those getters.
     */
    fun getFootAirPIDS(): ArrayList<String> {
        val supportScaleNames = ArrayList<String>()
        supportScaleNames.add("oaleouzsq0sk4quk")
        supportScaleNames.add("gc92jq0wjitclzgd")
        supportScaleNames.add("c60v5elx6n9vaulq")
        return supportScaleNames
    }


    /**
     * Pairs an int with a string label; the labels are not the five-digit tags of DeviceType.
     */
    enum class UserScaleName(val type: Int, val tag: String) {

        VA_SCALE(0, "va-scale"), DUAL_MODE_SCALE(1, "YKB-wifi-ble-scale"),
        COLOR_MODE_SCALE(2, "LF-color-scale"), TFT_SCALE(3, "LF-wifi-ble-scale"),
        COLOR_WIFI_SCALE(4, "lf-wifi-color-scale"),
        COMPOSITION_SCALE(5, "Composition-scale")
    }


    /**
     * Result of getScaleTypeByPid; NO covers null and every type outside the LF, YKB and MSB
     * branches.
     */
    enum class ScaleProductTypeEnum {
        LF, YKB, MSB, NO
    }

    /**
     * functionCategory is the code returned by getFunctionTypeByPid and switched on by the Int
     * text lookup. Codes are shared: SCALE and BodyWeightScale both use 1, and CalfFoot and
     * CalfLeg both use 10, so a code cannot be turned back into a single category.
     * getDeviceCategory never returns ALL or EYES.
     */
    enum class DeviceCategoryEnum(val functionCategory: Int) {
        ALL(0), SCALE(1), BodyWeightScale(1), ECG(2), BIKE(3), TREADMILL(4), TapeMeasure(5), ROPE(6), FoodScale(7),
        BloodPressure(8), OpenBleFoot(9), CalfFoot(10), CalfLeg(10), EYES(11),
        FootMachine(12), FasciaGun(15), HotEyeMassager(18), MassageGun(19), Ring(23), COMPOSITION_SCALE(24),
        AirPurifier(-1);
    }


    /**
     * Both air purifier types; getDeviceCategory maps them to AirPurifier.
     */
    val allAirs = mutableListOf(DeviceType.DeviceTypeAirPurifier1, DeviceType.DeviceTypeAirPurifier2)

    /**
     * getDeviceType never returns the TapeSelf entry (pid 25 maps to the YKB tape), so that member
     * only affects the tag lists built from this one.
     */
    val allTapes = mutableListOf(DeviceType.DeviceTypeYKBTapeMeasure, DeviceType.DeviceTypeTapeSelf,
        DeviceType.DeviceTypeTapeRY002, DeviceType.DeviceTypeTapeRY002V2, DeviceType.DeviceTypeTapeRMTX01)

    /**
     * getDeviceType never returns the JumpRopeSelf entry, so that member only matters for tag
     * lists such as getDeviceGroupType's.
     */
    val allRopes = mutableListOf(DeviceType.DeviceTypeJumpRope, DeviceType.DeviceTypeJumpRopeNew,
        DeviceType.DeviceTypeJumpRopeSelf)

    /**
     * Food scales matched by raw pid in getImgByDeviceCategory; merged into allFoodScales.
     */
    val selfFoodScales = mutableListOf(
        DeviceType.DeviceTypeSelfNatureRT,
        DeviceType.DeviceTypeSelfNatureESG,
        DeviceType.DeviceTypeSelfNatureESS,
        DeviceType.DeviceTypeSelfNatureESG1
    )

    /**
     * Single-type list merged into allFoodScales.
     */
    val tuyaFoodScales = mutableListOf(DeviceType.DeviceTypeFoodScale)

    /**
     * A new list built once by plus; it must stay below the two lists it merges.
     */
    val allFoodScales = selfFoodScales.plus(tuyaFoodScales)

    /**
     * Entries are not in pid order (23 sits after 38, 44 after 54) and some pids have no entry, so
     * code must not use ordinal or values() position to find a pid; getDeviceType maps explicitly.
     */
    enum class DeviceType(val type: Int, val tag: String) {

        // Type 0 is the fallback entry returned by getDeviceType for any pid it does not list.
        DeviceTypeUnsupported(0, ""),
        DeviceTypeJumpRope(1, "00001"),
        DeviceTypeBodyFatScale(2, "00002"),
        DeviceTypeBodyFatScale3(3, "00003"),
        DeviceTypeECG(4, "00004"),
        DeviceTypeBike(5, "00005"),
        DeviceTypeTreadmill(6, "00006"),
        DeviceTypeYKBFatScale(7, "00007"),
        DeviceTypeYKBBroadcastScale(8, "00008"),
        DeviceTypeYKBWifiBleScale(9, "00009"),
        DeviceTypeYKBTapeMeasure(10, "00010"),
        DeviceTypeJumpRopeNew(11, "00011"),
        DeviceTypeFoodScale(12, "00012"),
        DeviceTypeOpenBleFoot(13, "00013"),
        DeviceTypeCalfFoot(14, "00014"),
        DeviceTypeBloodPressure(15, "00015"),
        DeviceTypeBodyWeightScale(16, "00016"),
        DeviceTypeEyes(17, "00017"),
        DeviceTypeFootMachine(18, "00018"),
        DeviceTypeAirPurifier1(19, "00019"),
        DeviceTypeAirPurifier2(20, "00020"),
        DeviceTypeCalfLeg(21, "00021"),
        DeviceTypeFoodScalePG(22, "00022"),
        DeviceTypeJumpRopeSelf(24, "00024"),
        DeviceTypeTapeSelf(25, "00025"),
        DeviceTypeScaleDoubleModel(26, "00026"),
        DeviceTypeTapeRY002(27, "00027"),
        DeviceTypeFasciaGun(29, "00029"),
        DeviceTypeHotEyeMassager(32, "00032"),
        DeviceTypeMassageGun(33, "00033"),
        DeviceTypeColorfulScale(34, "00034"),
        DeviceTypeTapeRY002V2(35, "00035"),
        DeviceTypeTapeRMTX01(36, "00036"),
        DeviceTypeColorWifiScale(38, "00038"),
        DeviceTypeSelfNatureRT(23, "00023"),
        DeviceTypeSelfNatureESG(42, "00042"),
        DeviceTypeSelfNatureESS(43, "00043"),
        DeviceTypeRing(45, "00045"),
        DeviceTypeTFTScale(51, "00051"),
        DeviceTypeScaleMSB05(54, "00054"),
        DeviceTypeLFSecondUserScale(44, "00044"),
        DeviceTypeJapanColorScale(46, "00046"),
        DeviceTypeCompositionScale(47, "00047"),
        DeviceTypeLFSecondUserScale32m(48, "00048"),
        DeviceTypeLFSecondUserScale20M(49, "00049"), //20M 蓝牙用户秤
        DeviceTypeMSB04Scale(50, "00050"),
        DeviceTypeScaleMSC01(55, "00055"),
        DeviceTypeScaleMSC04(53, "00053"),
        DeviceTypeRA018Scale(52, "00052"),
        DeviceTypeScaleES32MD(59, "00059"), //ES-32MD
        DeviceTypeSelfNatureESG1(57, "00057");

        // Tag-based checks; each compares a String? to one or more tags, so null always gives
        // false.
        companion object {

            fun isDoubleModelScale(deviceType: String?): Boolean {
                return deviceType == DeviceType.DeviceTypeScaleDoubleModel.tag
            }

            /**
             * True only for the YKB user-scale tag 00009 and the dual-mode tag 00026.
             */
            fun isUserScale(deviceType: String?): Boolean {
                return deviceType == DeviceType.DeviceTypeYKBWifiBleScale.tag || isDoubleModelScale(deviceType)
            }

            /**
             * Accepts 00034 and 00046 but not 00038, which hasColorfulFunction does accept.
             */
            fun isColorfulScale(deviceType: String): Boolean {
                return deviceType == DeviceType.DeviceTypeColorfulScale.tag ||
                        deviceType == DeviceType.DeviceTypeJapanColorScale.tag

            }

            fun isWeightScale(deviceType: String?): Boolean {
                return deviceType == DeviceType.DeviceTypeBodyWeightScale.tag
            }

            /**
             * Same two tags as allTftScales.
             */
            fun isTftScale(deviceType: String?): Boolean {
                return deviceType == DeviceType.DeviceTypeTFTScale.tag ||
                        deviceType == DeviceType.DeviceTypeScaleMSB05.tag
            }

            fun isColorWifiScale(deviceType: String?): Boolean {
                return deviceType == DeviceType.DeviceTypeColorWifiScale.tag
            }

            fun isRing(deviceType: String?): Boolean {
                return deviceType == DeviceType.DeviceTypeRing.tag
            }

            fun isRmsb04Scale(deviceType: String?): Boolean {
                return deviceType == DeviceType.DeviceTypeMSB04Scale.tag
            }

            /**
             * Reads allWoLaiScales, which includes RA018; isWoLaiCompositionScale leaves RA018
             * out.
             */
            fun isWoLaiScale(deviceType: String?): Boolean {
                return DeviceConstant.allWoLaiScales.contains(deviceType)
            }

            /**
             * Three composition tags; the same list object also backs allCompositionScales.
             */
            fun isWoLaiCompositionScale(deviceType: String?): Boolean {
                return DeviceConstant.woLaiCompositionScales.contains(deviceType)
            }
        }
    }

    /**
     * Tags of the two scales in this group; callers test membership with a tag.
     */
    val deviceNeedReplayFinalData = mutableListOf(DeviceType.DeviceTypeLFSecondUserScale32m.tag,DeviceType.DeviceTypeScaleES32MD.tag)

    //所有WoLai的设备type
    val allWoLaiScales = mutableListOf(
        DeviceType.DeviceTypeCompositionScale.tag,
        DeviceType.DeviceTypeScaleMSC04.tag,
        DeviceType.DeviceTypeScaleMSC01.tag,
        DeviceType.DeviceTypeRA018Scale.tag)

    //WoLai 成分秤的设备type
    val woLaiCompositionScales = mutableListOf(
        DeviceType.DeviceTypeCompositionScale.tag,
        DeviceType.DeviceTypeScaleMSC04.tag,
        DeviceType.DeviceTypeScaleMSC01.tag
    )

    //WoLai 中所有的固件支持升级的设备
    val woLaiUpgradeScales = mutableListOf(
        DeviceType.DeviceTypeCompositionScale.tag,
        DeviceType.DeviceTypeScaleMSC04.tag,
        DeviceType.DeviceTypeScaleMSC01.tag,
        DeviceType.DeviceTypeRA018Scale.tag
    )

    //WoLai 中的成分分析仪
    val allCompositionScales = woLaiCompositionScales
    /**
     * Entries rather than tags, with the same three types as woLaiCompositionScales;
     * getDeviceCategory and getFunctionTypeByPid use it for the COMPOSITION_SCALE branch.
     */
    val compositionTypeScales = mutableListOf(
        DeviceType.DeviceTypeCompositionScale,
        DeviceType.DeviceTypeScaleMSC04,
        DeviceType.DeviceTypeScaleMSC01
    )

    /**
     * Two TFT tags plus the MSC04 composition tag.
     */
    val supportAvatarScales = mutableListOf(
        DeviceType.DeviceTypeTFTScale.tag,
        DeviceType.DeviceTypeScaleMSB05.tag,
        DeviceType.DeviceTypeScaleMSC04.tag,
    )

    /**
     * Same two tags as allTftScales, kept as a separate list.
     */
    val supportDisplayScales = mutableListOf(
        DeviceType.DeviceTypeTFTScale.tag,
        DeviceType.DeviceTypeScaleMSB05.tag)

    /**
     * Single MSC04 tag, the composition-scale part of supportAvatarScales.
     */
    val supportAvatarCompositionScales = mutableListOf(
        DeviceType.DeviceTypeScaleMSC04.tag,
    )

    //旧版本的线上app暂不任维支持的设备
    val allNoSupportOldScales = mutableListOf(
        DeviceType.DeviceTypeMSB04Scale.tag,
        DeviceType.DeviceTypeScaleMSB05.tag,
        DeviceType.DeviceTypeRA018Scale.tag)

    /**
     * Tags of every type except unsupported, ECG, bike, eyes, foot machine, the two air purifiers
     * and FoodScalePG.
     */
    val supportDeviceType = mutableListOf(
        DeviceType.DeviceTypeJumpRope.tag,
        DeviceType.DeviceTypeBodyFatScale.tag,
        DeviceType.DeviceTypeBodyFatScale3.tag,
        DeviceType.DeviceTypeTreadmill.tag,
        DeviceType.DeviceTypeYKBFatScale.tag,
        DeviceType.DeviceTypeYKBBroadcastScale.tag,
        DeviceType.DeviceTypeYKBWifiBleScale.tag,
        DeviceType.DeviceTypeYKBTapeMeasure.tag,
        DeviceType.DeviceTypeJumpRopeNew.tag,
        DeviceType.DeviceTypeFoodScale.tag,
        DeviceType.DeviceTypeOpenBleFoot.tag,
        DeviceType.DeviceTypeCalfFoot.tag,
        DeviceType.DeviceTypeBloodPressure.tag,
        DeviceType.DeviceTypeBodyWeightScale.tag,
        DeviceType.DeviceTypeCalfLeg.tag,
        DeviceType.DeviceTypeJumpRopeSelf.tag,
        DeviceType.DeviceTypeTapeSelf.tag,
        DeviceType.DeviceTypeScaleDoubleModel.tag,
        DeviceType.DeviceTypeTapeRY002.tag,
        DeviceType.DeviceTypeFasciaGun.tag,
        DeviceType.DeviceTypeHotEyeMassager.tag,
        DeviceType.DeviceTypeMassageGun.tag,
        DeviceType.DeviceTypeColorfulScale.tag,
        DeviceType.DeviceTypeTapeRY002V2.tag,
        DeviceType.DeviceTypeTapeRMTX01.tag,
        DeviceType.DeviceTypeTFTScale.tag,
        DeviceType.DeviceTypeScaleMSB05.tag,
        DeviceType.DeviceTypeColorWifiScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale.tag,
        DeviceType.DeviceTypeJapanColorScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale32m.tag,
        DeviceType.DeviceTypeSelfNatureRT.tag,
        DeviceType.DeviceTypeSelfNatureESG.tag,
        DeviceType.DeviceTypeSelfNatureESS.tag,
        DeviceType.DeviceTypeSelfNatureESG1.tag,
        DeviceType.DeviceTypeRing.tag,
        DeviceType.DeviceTypeCompositionScale.tag,
        DeviceType.DeviceTypeLFSecondUserScale20M.tag,
        DeviceType.DeviceTypeMSB04Scale.tag,
        DeviceType.DeviceTypeScaleMSC04.tag,
        DeviceType.DeviceTypeScaleMSC01.tag,
        DeviceType.DeviceTypeScaleES32MD.tag,
        DeviceType.DeviceTypeRA018Scale.tag
    )

    /**
     * Maps the two air purifier tags and the foot machine tag to the same strings listed in
     * airPurifierPIDS and footMachinePIDS; any other tag or null gives an empty string.
     */
    fun getProductId(pid: String?): String {
        return when {
            TextUtils.equals(DeviceType.DeviceTypeAirPurifier1.tag, pid) -> "oaleouzsq0sk4quk"
            TextUtils.equals(DeviceType.DeviceTypeAirPurifier2.tag, pid) -> "gc92jq0wjitclzgd"
            TextUtils.equals(DeviceType.DeviceTypeFootMachine.tag, pid) -> "c60v5elx6n9vaulq"
            else -> ""
        }
    }

    /**
     * New list per call: the rope tags, then the massager, blood pressure, foot machine and air
     * purifier tags.
     */
    fun getAllPanelDevices(): ArrayList<String> {
        return arrayListOf<String>().apply {
            addAll(allRopes.map { it.tag })
            add(DeviceType.DeviceTypeOpenBleFoot.tag)
            add(DeviceType.DeviceTypeBloodPressure.tag)
            add(DeviceType.DeviceTypeFootMachine.tag)
            addAll(allAirs.map { it.tag })
            add(DeviceType.DeviceTypeCalfFoot.tag)
            add(DeviceType.DeviceTypeCalfLeg.tag)
            add(DeviceType.DeviceTypeFasciaGun.tag)
            add(DeviceType.DeviceTypeMassageGun.tag)
            add(DeviceType.DeviceTypeHotEyeMassager.tag)
        }
    }

    /**
     * New list of four fixed card keys on each call.
     */
    fun getAllPanelCards(): ArrayList<String> {
        return arrayListOf<String>().apply {
            add("nutritionScale")
            add("sphygmomanometer")
            add("rope")
            add("cal")
        }
    }

    /**
     * New map with a single entry on each call, so callers may change it freely.
     */
    fun getBasePanels(): HashMap<String, String> {
        val basePanels = HashMap<String, String>()
        basePanels["CommunityRN"] = "3.6.7"
        return basePanels
    }

    /**
     * One fixed small image per category, with no per-pid or size choice: every tape gets the 08
     * tape image, every food scale the RT001 image, every ring the black image and every
     * composition scale the MSC02 image. Categories without a branch give 0.
     */
    fun getImageByDeviceCategory(pid: Int, style: String? = null): Int {
        return when (getDeviceCategory(pid)) {
            DeviceCategoryEnum.ROPE -> {
                R.mipmap.iv_rope
            }
            DeviceCategoryEnum.SCALE, DeviceCategoryEnum.BodyWeightScale -> {
                R.mipmap.iv_scale
            }
            DeviceCategoryEnum.BIKE -> {
                R.mipmap.ai_bike_iv
            }
            DeviceCategoryEnum.TREADMILL -> {
                R.mipmap.iv_treadmill
            }
            DeviceCategoryEnum.TapeMeasure -> {
                R.mipmap.dev_manager_tape_08
            }
            DeviceCategoryEnum.FoodScale -> {
                R.mipmap.img_scale_r_t001
            }
            DeviceCategoryEnum.OpenBleFoot, DeviceCategoryEnum.FootMachine -> {
                R.mipmap.iv_foot_machine
            }
            DeviceCategoryEnum.BloodPressure -> {
                R.mipmap.iv_boold_pressure
            }
            DeviceCategoryEnum.HotEyeMassager -> {
                R.mipmap.iv_hot_eye_massager
            }
            DeviceCategoryEnum.CalfLeg, DeviceCategoryEnum.CalfFoot -> {
                R.mipmap.iv_calf2in1
            }
            DeviceCategoryEnum.FasciaGun -> {
                R.mipmap.iv_fascia_gun
            }
            DeviceCategoryEnum.MassageGun -> {
                R.mipmap.iv_massage_gun
            }
            DeviceCategoryEnum.Ring -> {
                R.mipmap.img_ring_black
            }
            DeviceCategoryEnum.COMPOSITION_SCALE -> {
                R.mipmap.smart_scale_msc02_216
            }
            else -> 0
        }
    }

    /**
     * Switches on functionCategory codes; the first equal branch wins. Code 1 covers both body-fat
     * and weight scales, so it uses the combined key_bodyfat_weightscale text, and code 10 covers
     * both calf types. Codes 15 and 19 share the fascia gun text, and -1, 0 and 11 give an empty
     * string.
     */
    fun getTextByDeviceCategory(context: Context, functionCategory: Int): String {
        return when (functionCategory) {
            DeviceCategoryEnum.SCALE.functionCategory -> context.getString(R.string.key_bodyfat_weightscale)
            DeviceCategoryEnum.ECG.functionCategory -> context.getString(R.string.key_ECG)
            DeviceCategoryEnum.BIKE.functionCategory -> context.getString(R.string.key_smart_bicycle)
            DeviceCategoryEnum.TREADMILL.functionCategory -> context.getString(R.string.key_treadmill)
            DeviceCategoryEnum.TapeMeasure.functionCategory -> context.getString(R.string.key_tapemeasure)
            DeviceCategoryEnum.ROPE.functionCategory -> context.getString(R.string.key_rope_skips)
            DeviceCategoryEnum.FoodScale.functionCategory -> context.getString(R.string.key_foodscale)
            DeviceCategoryEnum.BloodPressure.functionCategory -> context.getString(R.string.key_blood_pressure)
            DeviceCategoryEnum.OpenBleFoot.functionCategory -> context.getString(R.string.key_foot_massager)
            DeviceCategoryEnum.CalfFoot.functionCategory -> context.getString(R.string.key_calf_massager)
            DeviceCategoryEnum.FootMachine.functionCategory -> context.getString(R.string.key_footmassager)
            DeviceCategoryEnum.FasciaGun.functionCategory -> context.getString(R.string.key_fascia_Gun)
            DeviceCategoryEnum.HotEyeMassager.functionCategory -> context.getString(R.string.key_eye_massager)
            DeviceCategoryEnum.MassageGun.functionCategory -> context.getString(R.string.key_fascia_Gun)
            DeviceCategoryEnum.Ring.functionCategory -> context.getString(R.string.key_smartring)
            DeviceCategoryEnum.COMPOSITION_SCALE.functionCategory -> context.getString(R.string.key_body_compositon_scale)
            else -> ""
        }
    }
}
