/*
 * Turns stored Prop rows into CardData cards and fills those cards with values for display.
 * getAllCardDataCategoryMap and getPropToCardData group props by their group field into one card
 * per group; the first arranges the cards by category and sort, and the second splits them by
 * isUse. getCardData reloads the props of weight, body fat, treadmill, rope and calorie cards from
 * the local database. Its series helpers use a seven-day window ending tonight, which
 * getDayListByTime turns into date strings, and build one comma-separated value per day.
 * setCardDataUnit fills showValue and showUnit, or customParams for sport cards, per card type
 * from user units, MMKV settings and database lookups; the card-filling methods change the cards
 * and props they receive in place.
 */
package com.tormenix.health.data.functions

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.UserCardData
import com.tormenix.database.bean.DaySumMileageBean
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.Prop
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.health.App
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction
import com.tormenix.common.ui.customize.OverlayIconSource
import com.tormenix.health.act.entity.ActCardData
import com.tormenix.health.act.util.ActDBUtil
import com.tormenix.health.act.util.ActUtil
import com.tormenix.module.base.setDayEndTime
import com.tormenix.module.base.setDayStartTime
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UnitSwitchUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

class UserCardFunction {

    /**
     * key: card type
     * value: card data list sorted by sort
     */
    suspend fun getAllCardDataCategoryMap(cardData: UserCardData?): LinkedHashMap<String, MutableList<CardData>> {
        val tmpProps = mutableListOf<Prop>()
        // Both cardData and its prop list must be non-null, because the double bang throws
        // NullPointerException before any card is built.
        val allProp = cardData?.prop!!
        tmpProps.addAll(allProp)
        // groupBy keeps groups in the order their first prop appears, so cards are created in prop
        // order, and all props that share a group value end up in one card.
        val overlappingProps =
            tmpProps.groupBy { it.group }.toMutableMap()
        val cardDataList = mutableListOf<CardData>()
        overlappingProps.entries.forEach {
            // The card takes its group key, the cardType of the group's first prop, and a third
            // argument. That argument is 1 only when the first prop has initSort -2 and dataSource
            // 1, and null otherwise; the other props of the group do not affect these arguments.
            val cardData = CardData(
                it.key,
                it.value.first().cardType,
                if (it.value.first().initSort == -2 && it.value.first().dataSource == 1) 1 else null)
            cardData.setData(it.value)
            cardDataList.add(cardData)
        }
        // If even one card has a sort above zero, every card keeps its current sort, zeros
        // included. Only when none is above zero do all cards take their initSort. Example: sorts
        // 0,0,0 with initSorts 3,1,2 end up ordered 1,2,3 in the lists below.
        var initSortUsage = false
        cardDataList.forEach {
            if (it.sort > 0) {
                initSortUsage = true
            }
        }
        if (!initSortUsage) {
            cardDataList.forEach {
                it.sort = it.initSort
            }
        }
        val categoryMap = cardDataList.groupBy { it.category }
        val result = LinkedHashMap<String, MutableList<CardData>>()
        // The result follows the order of cardData.cardType, not the order of the props. A
        // category with no matching type entry is dropped, and a type with no cards gets no key.
        // Each list is a new mutable copy sorted ascending by sort; sortedBy is stable, so cards
        // with equal sorts keep prop order.
        cardData.cardType.forEach { t ->
            categoryMap[t.type]?.let { list ->
                val tmpList = mutableListOf<CardData>()
                tmpList.addAll(list.sortedBy { it.sort })
                result[t.type] = tmpList
            }
        }
        return result
    }

    /**
     * key true 使用 false 未使用
     * value  card data list
     */
    suspend fun getPropToCardData(props: List<Prop>?): Map<Boolean, List<CardData>> {
        val tmpProps = mutableListOf<Prop>()
        // A null props list gives an empty map rather than an error.
        props?.let { tmpProps.addAll(it) }
        val overlappingProps =
            tmpProps.groupBy { it.group }.toMutableMap()
        val cardDataList = mutableListOf<CardData>()
        overlappingProps.entries.forEach {
            val cardData = CardData(
                it.key,
                it.value.first().cardType,
                if (it.value.first().initSort == -2 && it.value.first().dataSource == 1) 1 else null)
            // Unlike getAllCardDataCategoryMap, setData receives false here, and neither the sort
            // fallback nor category grouping is applied.
            cardData.setData(it.value, false)
            cardDataList.add(cardData)
        }
        // A key exists only for isUse values that actually occur, so either key may be missing.
        // Keys follow the first card with each value: cards with isUse false, true, false give the
        // keys false, then true.
        val one = cardDataList.groupBy { it.isUse }
        val tt = LinkedHashMap<Boolean, List<CardData>>()
        for ((key, value) in one)
        {
            val tmpList = mutableListOf<CardData>()
            tmpList.addAll(value)
            tt[key] = tmpList
        }
        return tt
    }


    /**
     * Works through the cards in list order and picks a branch by cardType; cards whose type
     * matches none of the branches are left unchanged. Reads come from MMKV, several DAOs and the
     * act helpers.
     */
    suspend fun setCardDataUnit(user: User?, cardDatas: List<CardData>) {

        cardDatas.forEach {
            // Both sides are lowercased with the same locale, so a cardType of "TREADMILL" or
            // "treadmill" still matches the "treadMill" branch.
            when (it.cardType.lowercase(Locale.getDefault())) {
                "weight".lowercase(Locale.getDefault()) -> {
                    // A null user or a null weightUnit falls back to unit 1. showUnit is set from
                    // that unit even when the value check fails, in which case showValue keeps
                    // whatever it held before.
                    val weightUnit = user?.weightUnit ?: 1
                    LogManager.getInstance()?.info("change unit -->setCardDataUnit", "showUnit-> $weightUnit ")
                    if (CardDataFunction.checkValueCorrect(it.recentValue)) {
                        // The fourth argument follows the same rule as the card constructor: 1
                        // when the card's dataSource is 1, and null otherwise.
                        val realWeight = getRealWeight(
                            weightUnit,
                            it.recentValue!!.toFloat(),
                            it.displayModuleType,
                            if (it.dataSource == 1) 1 else null
                        )
                        LogUtils.v(realWeight)
                        it.showValue = realWeight
                    }
                    it.showUnit = getWeightUnit(weightUnit)
                }
                "treadMill".lowercase(Locale.getDefault()) -> {
                    // The unit text is set whether or not nowValue is valid. nowValue is parsed
                    // with toInt, so a value such as "1200" goes to mToMi or mToKm depending on
                    // isMiType; an invalid value leaves showValue untouched.
                    val mileageUnit: MileageUnit = MileageUnitUtils.getMileageUnit()
                    it.showUnit = mileageUnit.getShowText(App.getInstance())
                    if (mileageUnit.isMiType) {
                        if (CardDataFunction.checkValueCorrect(it.nowValue)) {
                            it.showValue = MileageUnit.mToMi(it.nowValue!!.toInt())
                        }
                    } else {
                        if (CardDataFunction.checkValueCorrect(it.nowValue)) {
                            it.showValue = MileageUnit.mToKm(it.nowValue!!.toInt())
                        }
                    }
                }
                "girth".lowercase(Locale.getDefault()) -> {
                    // IS_CM_NOW equal to 0 selects one-decimal formatting with no conversion. Any
                    // other value passes the number through cmToInch and keeps two decimals.
                    val isCmInch = MMKVUtils.getInt("IS_CM_NOW")
                    val tapListData = AppDataBase.getInstance().tapeUserDao()
                    val tmp = mutableListOf<Prop>()
                    tmp.addAll(it.allProp)
                    // With a null user, nothing in the girth card is touched.
                    if (user != null) {
                        val nowTimeMillis = System.currentTimeMillis()

                        // tun and yao live across the whole prop loop, so a hip or waist value
                        // found while handling one prop is still there when a later ratio prop is
                        // handled. The ratio branch that has a database record declares its own
                        // yao and tun, which hide these two.
                        var tun = 0f
                        var yao = 0f
                        tmp.forEach { prop ->
                            try {
                                // valueOf matches the enum constant name, not its type string. A
                                // prop named "rightCalf" therefore works and looks up
                                // "right_calf", while a prop named "right_calf" throws and is
                                // skipped.
                                val data = tapListData.findUserLatestBody(
                                    user.id, CardNameAndBodyName
                                        .valueOf(prop.name).type
                                )
                                if (null != data) {
                                    // initSort -1 marks the ratio prop. Its value is rebuilt from
                                    // the latest waist and hip records, whatever its own record
                                    // holds.
                                    if (prop.initSort == -1) {
                                        prop.time = nowTimeMillis
                                        // 值处理
                                        val latestYao = tapListData.findUserLatestBody(
                                            user.id, CardNameAndBodyName.waist.type
                                        )
                                        val latestTun = tapListData.findUserLatestBody(
                                            user.id, CardNameAndBodyName.hip.type
                                        )
                                        // Both records must exist and have a non-zero bodyValue,
                                        // which also keeps the division below away from zero.
                                        // Otherwise the ratio becomes an empty string.
                                        if (latestYao != null && latestTun != null && latestYao.bodyValue != 0f && latestTun.bodyValue != 0f) {
                                            val latestYaoValue = latestYao.bodyValue
                                            val latestTunValue = latestTun.bodyValue
                                            val yao: Float
                                            val tun: Float
                                            // Each side is rounded in the display unit before the
                                            // division. Example: waist 80 cm and hip 100 cm in cm
                                            // mode round to 80 and 100, and keepTwoPoint receives
                                            // 0.8.
                                            if (MMKVUtils.getInt("IS_CM_NOW") == 0) {
                                                yao = UnitSwitchUtils.keepOnePoint(latestYaoValue,
                                                    UnitSwitchUtils.compareDataTape(latestYao.scaleName, latestYao.firmwareVersion,
                                                        latestYao.mac ?: "", latestYao.measureUnit)).toFloat()
                                                tun = UnitSwitchUtils.keepOnePoint(latestTunValue,
                                                    UnitSwitchUtils.compareDataTape(latestTun.scaleName, latestTun.firmwareVersion,
                                                        latestTun.mac ?: "", latestTun.measureUnit)).toFloat()
                                            } else {
                                                yao = UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(latestYaoValue),
                                                    UnitSwitchUtils.compareDataTape(latestYao.scaleName, latestYao.firmwareVersion,
                                                        latestYao.mac ?: "", latestYao.measureUnit)).toFloat()
                                                tun = UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(latestTunValue),
                                                    UnitSwitchUtils.compareDataTape(latestTun.scaleName, latestTun.firmwareVersion,
                                                        latestTun.mac ?: "", latestTun.measureUnit)).toFloat()
                                            }
                                            prop.value = UnitSwitchUtils.keepTwoPoint(yao / tun, 1)
                                        } else {
                                            prop.value = ""
                                        }

                                    } else {
                                        prop.time = nowTimeMillis
                                        //值处理
                                        if (isCmInch == 0) {
                                            prop.value = UnitSwitchUtils.keepOnePoint(data.bodyValue,
                                                UnitSwitchUtils.compareDataTape(data.scaleName ?: "", data.firmwareVersion ?: "",
                                                    data.mac ?: "", data.measureUnit))
                                        } else {
                                            prop.value = UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(data.bodyValue),
                                                UnitSwitchUtils.compareDataTape(data.scaleName ?: "", data.firmwareVersion ?: "",
                                                    data.mac ?: "", data.measureUnit))
                                        }
                                    }
                                } else {
                                    // With no stored record, the prop's own value is used instead.
                                    // Its time is set before any early return below.
                                    prop.time = nowTimeMillis
                                    val propValue = prop.value?.toFloat()
                                    // markerType is 1 when a device with this device name is
                                    // stored and 0 otherwise; it takes the place of
                                    // compareDataTape's result in this path.
                                    val compareTape = AppDataBase.getInstance().deviceDao().queryDeviceByDeviceName("R-Y002")
                                    //添加tape_R-Y002标识
                                    val markerType: Int
                                    if (compareTape == null) {
                                        markerType = 0
                                    } else {
                                        markerType = 1
                                    }
                                    // Any unit other than exactly "cm", a null unit included, is
                                    // read as inches and converted to centimetres before display
                                    // formatting.
                                    val isInch = !prop.unit.equals("cm")
                                    // A null value skips the prop. A non-numeric value has already
                                    // thrown in toFloat above, and the catch below handles it.
                                    if (propValue == null) {
                                        return@forEach
                                    }
                                    var value = propValue

                                    // Example for a plain prop: 31.5 with unit "in" goes through
                                    // inchToCm, then is kept to one decimal when IS_CM_NOW is 0.
                                    // In inch mode it is converted back through cmToInch and kept
                                    // to two decimals.
                                    if (prop.initSort != -1) {
                                        if (isInch) {
                                            value = UnitSwitchUtils.inchToCm(value)
                                        }
                                        if (isCmInch == 0) {
                                            prop.value =
                                                UnitSwitchUtils.keepOnePoint(value, markerType)
                                        } else {
                                            value = UnitSwitchUtils.cmToInch(value)
                                            prop.value = UnitSwitchUtils.keepTwoPoint(
                                                value,
                                                markerType
                                            )
                                        }
                                    } else {
                                        // The ratio prop needs props named exactly "waist" and
                                        // "hip" in the same card; without both, it shows an empty
                                        // string.
                                        val filter = tmp.filter { p -> p.name == CardNameAndBodyName.waist.type }
                                        val filter2 = tmp.filter { p -> p.name == CardNameAndBodyName.hip.type }
                                        if (filter.isEmpty() || filter2.isEmpty()) {
                                            prop.value = ""
                                        } else {
                                            // The ratio prop's own value is formatted here, but it
                                            // is then replaced below by either the computed ratio
                                            // or an empty string.
                                            value = if (isInch) {
                                                UnitSwitchUtils.inchToCm(value)
                                            } else {
                                                value
                                            }
                                            if (isCmInch == 0) {
                                                prop.value =
                                                    UnitSwitchUtils.keepOnePoint(value, markerType)
                                            } else {
                                                value = UnitSwitchUtils.cmToInch(value)
                                                prop.value = UnitSwitchUtils.keepTwoPoint(
                                                    value,
                                                    markerType
                                                )
                                            }

                                            // filter returns the same Prop objects the loop is
                                            // visiting. A waist or hip prop handled earlier in the
                                            // loop therefore already holds its reformatted display
                                            // value, and that value is read again here using the
                                            // ratio prop's unit.
                                            filter[0].value?.let { v ->
                                                value = if (isInch) {
                                                    UnitSwitchUtils.inchToCm(v.toFloat())
                                                } else {
                                                    v.toFloat()
                                                }
                                                if (isCmInch == 0) {
                                                    yao =
                                                        UnitSwitchUtils.keepOnePoint(
                                                            value,
                                                            markerType
                                                        ).toFloat()
                                                } else {
                                                    value = UnitSwitchUtils.cmToInch(value)
                                                    yao = UnitSwitchUtils.keepTwoPoint(
                                                        value,
                                                        markerType
                                                    ).toFloat()
                                                }

                                            }
                                            filter2[0].value?.let { v ->
                                                value = if (isInch) {
                                                    UnitSwitchUtils.inchToCm(v.toFloat())
                                                } else {
                                                    v.toFloat()
                                                }
                                                if (isCmInch == 0) {
                                                    tun =
                                                        UnitSwitchUtils.keepOnePoint(
                                                            value,
                                                            markerType
                                                        ).toFloat()
                                                } else {
                                                    value = UnitSwitchUtils.cmToInch(value)
                                                    tun = UnitSwitchUtils.keepTwoPoint(
                                                        value,
                                                        markerType
                                                    ).toFloat()
                                                }

                                            }

                                            // Zero on either side gives an empty string. yao or
                                            // tun may still hold a value from an earlier prop when
                                            // the waist or hip value here is null. Example: yao 30
                                            // and tun 40 pass 0.75 to keepTwoPoint.
                                            if (tun == 0f || yao == 0f) {
                                                prop.value = ""
                                            } else {
                                                LogUtils.d("girth : tun :$tun,yao :$yao")
                                                prop.value =
                                                    UnitSwitchUtils.keepTwoPoint(yao / tun, 1)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
                "sport".lowercase(Locale.getDefault()) -> {
                    LogUtils.d("setCardDataUnit", "GroupAct time:${it.getRawTime()}")
                    var dbData: ActCardData? = null
                    // The activity lookup runs only when the act tables are not all empty and a
                    // user is given. The day comes from the card's raw time, or from today when
                    // that time is zero or negative.
                    if (!ActDBUtil.isAllDBEmpty()) {
                        user?.let { u ->
                            val cal = Calendar.getInstance()
                            if (it.getRawTime() > 0) {
                                cal.timeInMillis = it.getRawTime()
                            }
                            cal.setDayStartTime()
                            // begin and end are the start and end of that day, in epoch seconds.
                            // For example, a raw time one afternoon gives that day's midnight and
                            // the end of that same day.
                            val beginL = cal.timeInMillis / 1000
                            cal.setDayEndTime()
                            val endL = cal.timeInMillis / 1000
                            dbData = ActUtil.getActCardData(u.id, beginL, endL)
                        }
                    }
                    LogUtils.d("setCardDataUnit", "GroupAct dbData:$dbData")
                    // Database data is used unless it is missing or has neither calories nor
                    // duration above zero; in that case the card's own props supply the values.
                    if (dbData == null || (dbData != null && dbData!!.periodKcal <= 0 && dbData!!.periodDuration <= 0)) {
                        // Props are picked by initSort: -1 gives the duration, 0 the calories and
                        // 1 the icon sources. Only the first prop matching each initSort is read.
                        val info = it.allProp.firstOrNull { e -> e.initSort == -1 }
                        var duration = 0
                        info?.let { i ->
                            LogUtils.d("setCardDataUnit", i.initSort, "GroupAct value: ${i.value}")
                            // Values are parsed as floats and rounded, so "12.6" becomes 13. A
                            // missing prop or non-numeric text gives 0.
                            duration = i.value?.toFloatOrNull()?.roundToInt() ?: 0
                        }

                        val info2 = it.allProp.firstOrNull { e -> e.initSort == 0 }
                        var calories = 0
                        info2?.let { i ->
                            LogUtils.d("setCardDataUnit", i.initSort, "GroupAct value: ${i.value}")
                            calories = i.value?.toFloatOrNull()?.roundToInt() ?: 0
                        }

                        val info3 = it.allProp.firstOrNull { e -> e.initSort == 1 }
                        val urls: List<OverlayIconSource> = info3?.let { i ->
                            LogUtils.d("setCardDataUnit", i.initSort, "GroupAct value: ${i.value}")
                            // At most three sources from parseUrls are kept.
                            ActUtil.parseUrls(i.value).take(3)
                        } ?: emptyList()

                        // Only calories, duration and the icon sources come from props; the other
                        // constructor arguments are fixed values.
                        it.customParams = ActCardData(
                            calories.toLong(),
                            duration,
                            false,
                            0,
                            0,
                            urls.toMutableList(),
                            mutableListOf()
                        )
                        LogUtils.d("setCardDataUnit", "GroupAct serverData:${it.customParams}")
                    } else {
                        it.customParams = dbData
                    }
                }
                "drink".lowercase(Locale.getDefault()) -> {
                    // When the drink table has rows, the count comes from NatureScaleUtils for the
                    // user stored in userInfoDao, not from the user parameter; the local user in
                    // this branch hides that parameter. With no stored user, the count is 0.
                    val emptyDrink = ActDBUtil.isDrinkDbEmpty()
                    val water = if (!emptyDrink) {
                        var value = 0
                        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                        if (user != null) {
                            value = NatureScaleUtils.getTodayWaterCup(user)
                        }
                        LogUtils.d("setCardDataUnit", "GroupDrink, valueFromDb:$value")
                        value
                    } else {
                        // With an empty drink table, the first prop with initSort -1 that passes
                        // checkValueCorrect is read. toIntOrNull gives 0 for text such as "3.5",
                        // and an absent prop also gives 0.
                        val info = it.allProp.firstOrNull { e ->
                            e.initSort == -1 && CardDataFunction.checkValueCorrect(e.value)
                        }
                        val value = info?.value?.toIntOrNull() ?: 0
                        LogUtils.d("setCardDataUnit", "GroupDrink, valueFromCard:$value")
                        value
                    }
                    // The count is multiplied by 250 and shown in ml, so 6 gives "1500".
                    it.showValue = "${water * 250}"
                    it.showUnit = "ml"
                }
            }
        }
    }


    /**
     * Reloads the props of weight, body fat, treadmill, rope and calorie cards from local data and
     * leaves other card types as they are. Weight, body fat and treadmill cards have showValue
     * cleared before setData receives the rebuilt list.
     */
    suspend fun getCardData(user: User?, cardDatas: List<CardData>) {

        cardDatas.forEach {
            when (it.cardType.lowercase(Locale.getDefault())) {
                "weight".lowercase(Locale.getDefault()) -> {
                    it.showValue = null
                    it.setData(getWeightCardData(user, it))
                }
                "bodyFat".lowercase(Locale.getDefault()) -> {
                    it.showValue = null
                    it.setData(getBodyFatPercentageCardData(user, it))
                }
                "treadMill".lowercase(Locale.getDefault()) -> {
                    it.showValue = null
                    it.setData(getSportsMileageCardData(user, it))
                }
                "rope".lowercase(Locale.getDefault()) -> {
                    // Rope cards are only cleared: points, parent value and showValue are emptied,
                    // and no query is made.
                    it.valuePoints.clear()
                    it.parentProp?.apply {
                        value = null
                    }
                    it.showValue = null
                }
                "cal".lowercase(Locale.getDefault()) -> {
                    it.parentProp?.apply {
                        // The calorie card's parent prop takes the stored goal string from MMKV
                        // before its props are reloaded.
                        value = MMKVUtils.getString("BurnCalorieGoal")
                    }
                    it.setData(getBurnCalorieCardData(user, it))
                }
            }
        }


    }


    private suspend fun getIntakeCalorie(): List<Prop> {
        return mutableListOf()
    }


    private suspend fun getRopeNumbersCardData(cardData: CardData): List<Prop> {
        return mutableListOf()
    }


    /**
     * Fills a treadmill card: nowValue is today's mileage, recentValue is the most recent total,
     * and the series prop gets seven daily sums. A null user leaves everything unchanged.
     */
    private suspend fun getSportsMileageCardData(
        user: User?,
        cardData: CardData
    ): List<Prop> {
        val tmp = mutableListOf<Prop>()
        tmp.addAll(cardData.allProp)
        user?.let {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 999)
            val endL = cal.timeInMillis / 1000
            // Window: end is tonight at 23:59:59.999, truncated to seconds. Going back seven days
            // and adding one millisecond lands on midnight six days ago, so the range covers seven
            // calendar days. Example: today being the 10th gives the 4th at 00:00:00 through the
            // 10th at 23:59:59.
            cal.add(Calendar.DATE, -7)
            val beginL = (cal.timeInMillis + 1) / 1000
            val sportsMileageData =
                AppDataBase.getInstance().runningSportRecordDao()
                    .querySumMileageDataByDay(user.id, beginL, endL)
            val sportsMileageAllData =
                AppDataBase.getInstance().runningSportRecordDao()
                    .queryRecentTotalMileage(user.id)


            // getMileageData yields one comma-separated value per date from getDayListByTime,
            // oldest first, so its last entry is today.
            val sportsMileage = getMileageData(
                sportsMileageData.filterNotNull(),
                getDayListByTime(beginL, endL)
            )
            val tLastValue = sportsMileage.split(",").last()
            // nowValue is null unless today's value passes checkValueCorrect and is above zero, so
            // "0" gives null.
            cardData.nowValue = if (CardDataFunction.checkValueCorrect(tLastValue) && tLastValue.toFloat() > 0f) tLastValue else null
            cardData.recentValue =
                if (sportsMileageAllData?.sumMileage != null) {
                    sportsMileageAllData.sumMileage.toString()
                } else {
                    null
                }


            // tmp holds the same Prop objects as cardData.allProp, so these assignments change the
            // card's props even before setData receives the list.
            tmp.forEach { props ->
                //表格数据[一周]
                if (props.initSort == -1) {
                    props.value =
                        sportsMileage.replace("-1", "0")
                    props.time = System.currentTimeMillis()
                }
                //初始排序<-1 按 calculation 取值
                if (props.initSort < -1) {
                    // A calculation other than "RECENT" or "NOW" leaves the prop's value as it
                    // was. recentValue itself may be null here.
                    if (props.calculation == "RECENT") {
                        props.value = cardData.recentValue
                    } else {
                        if (props.calculation == "NOW") {
                            props.value = cardData.nowValue
                        }
                    }
                }
            }
        }
        return tmp
    }

    /**
     * Builds one value per day string. The first record whose timestamp, in seconds, formats to
     * that date supplies its sumMileage (0 if null), and days without a record give 0. Example:
     * days 4th to 10th, with 1200 on the 6th and 500 on the 10th, give "0,0,1200,0,0,0,500".
     */
    private fun getMileageData(
        valueDays: List<DaySumMileageBean>?,
        dayList: List<String>
    ): String {
        // This formatter uses the same pattern and default time zone as getDayListByTime, so
        // matching dates compare as equal strings.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val sportData = mutableListOf<Long>()

        dayList.forEach { day ->

            val filter =
                valueDays?.filter { formatter.format(it.timeStamp?.times(1000L)) == day }
            if (filter != null && filter.isNotEmpty()) {
                sportData.add(filter[0].sumMileage ?: 0)
            } else {
                sportData.add(0)
            }
        }
        return sportData.joinToString(",")
    }


    /**
     * Fills a calorie card. Only props with initSort 1 are touched, and each such prop recomputes
     * recentValue and nowValue from the latest calorie record and the user's record count.
     */
    private suspend fun getBurnCalorieCardData(
        user: User?,
        cardData: CardData
    ): List<Prop> {
        val tmp = mutableListOf<Prop>()
        tmp.addAll(cardData.allProp)
        user?.let {
            val sportsBurnCalorieAllData =
                AppDataBase.getInstance().runningSportRecordDao()
                    .queryRecentTotalBurnCalorie(user.id)
            val sportsAvgBurnCalorieAllData =
                AppDataBase.getInstance().runningSportRecordDao()
                    .getCountByUserId(user.id)

            tmp.forEach { props ->

                if (props.initSort == 1) {

                    // When the count is zero, recentValue becomes the text "null". Otherwise it is
                    // the latest burnCalorie, or 0.0 when no latest record is returned.
                    cardData.recentValue = if (sportsAvgBurnCalorieAllData != 0) {
                        (sportsBurnCalorieAllData?.burnCalorie ?: 0f).toString()
                    } else {
                        "null"
                    }

                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.HOUR_OF_DAY,0)
                    calendar.set(Calendar.MINUTE,0)
                    calendar.set(Calendar.SECOND,0)
                    calendar.set(Calendar.MILLISECOND,0)
                    val todayStartMillis = calendar.timeInMillis
                    // The record time is in seconds and is scaled to milliseconds, and it must be
                    // strictly after today's local midnight. Example: a 150.5 record at 08:00
                    // today gives "150.5"; one from yesterday gives "-1", and no record (time 0)
                    // also gives "-1".
                    val todayDataTime = (sportsBurnCalorieAllData?.timeStamp ?: 0L) * 1000
                    cardData.nowValue = if (todayDataTime > todayStartMillis) {
                        (sportsBurnCalorieAllData?.burnCalorie ?: 0f).toString()
                    } else {
                        "-1"
                    }
                    props.value =
                        cardData.nowValue
                }
            }
        }
        return tmp
    }


    private suspend fun getWaistHipRatioCardData(
        user: User?,
        cardData: CardData
    ): List<Prop> {
        val isCmInch = MMKVUtils.getInt("IS_CM_NOW")
        val tapListData = AppDataBase.getInstance().tapeUserDao()
        val tmp = mutableListOf<Prop>()
        tmp.addAll(cardData.allProp)
        user?.let {
            val nowTimeMillis = System.currentTimeMillis()
            tmp.forEach { prop ->
                try {
                    val type = CardNameAndBodyName.valueOf(prop.name).type
                    val data = tapListData.findUserLatestBody(user.id, type)
                    if (null != data) {
                        if (prop.initSort == -1) {
                            prop.value = data.bodyValue.toString()
                            prop.time = nowTimeMillis
                        } else {
                            prop.time = nowTimeMillis
                            //值处理
                            if (type == CardNameAndBodyName.whr.type) {
                                prop.value = UnitSwitchUtils.keepTwoPoint(data.bodyValue, 1)
                            } else {
                                if (isCmInch == 0) {
                                    prop.value = UnitSwitchUtils.keepOnePoint(data.bodyValue,
                                        UnitSwitchUtils.compareDataTape(data.scaleName ?: "", data.firmwareVersion ?: "",
                                            data.mac ?: "", data.measureUnit))
                                } else {
                                    prop.value = UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(data.bodyValue),
                                        UnitSwitchUtils.compareDataTape(data.scaleName ?: "", data.firmwareVersion ?: "",
                                            data.mac ?: "", data.measureUnit))
                                }
                            }

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return tmp
    }


    private suspend fun getBloodPressureCardData(): List<Prop> {
        return mutableListOf()
    }


    /**
     * Fills a body fat card over the same seven-day window as the weight card. Unlike the weight
     * card, it also sets nowValue and recentValue, both to the latest body fat, or to the text
     * "null" when none is found.
     */
    private suspend fun getBodyFatPercentageCardData(
        user: User?,
        cardData: CardData
    ): List<Prop> {
        val tmp = mutableListOf<Prop>()
        tmp.addAll(cardData.allProp)
        user?.let {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 999)
            val endL = cal.timeInMillis / 1000
            cal.add(Calendar.DATE, -7)
            val beginL = (cal.timeInMillis + 1) / 1000
            val bodyFatPercentage =
                AppDataBase.getInstance().bodyScaleDao()
                    .queryBodyFatDataByDay(user.id, beginL, endL)
            val dayList = getDayListByTime(beginL, endL)
            val bodyFatPercentageAllData =
                AppDataBase.getInstance().bodyScaleDao()
                    .findRecentBodyScaleBodyFatByUserId(user.id)
            tmp.forEach { props ->
                if (props.initSort == -1) {
                    // The double bang requires the per-day query to return a list whenever a
                    // series prop is present. An empty list still yields seven zeros.
                    props.value = getBodyFatData(bodyFatPercentage!!, dayList)
                    props.time = System.currentTimeMillis()
                }
                // initSort -2 shows the latest body fat as text, or the text "null".
                if (props.initSort == -2) {
                    props.value = bodyFatPercentageAllData?.bodyfat?.toString() ?: "null"

                }
            }
            cardData.nowValue = bodyFatPercentageAllData?.bodyfat?.toString() ?: "null"
            cardData.recentValue = bodyFatPercentageAllData?.bodyfat?.toString() ?: "null"
        }
        return tmp
    }

    /**
     * Applies the same per-day rule as getMileageData to bodyfat: the first matching record of
     * each date counts, days without one give 0, and values are joined with commas in day order.
     */
    private fun getBodyFatData(valueDays: List<BodyScale>, dayList: List<String>): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val weightData = mutableListOf<Float>()
        dayList.forEach { day ->
            val filter =
                valueDays.filter {
                    formatter.format(it.timeStamp * 1000L) == day
                }
            if (filter.isNotEmpty()) {
                weightData.add(filter[0].bodyfat)
            } else {
                weightData.add(0f)
            }
        }
        return weightData.joinToString(",")
    }


    /**
     * Fills a weight card: initSort -1 gets the seven-day series and initSort -2 the latest
     * weight. nowValue and recentValue are not set here, and a null user leaves the props
     * unchanged.
     */
    private suspend fun getWeightCardData(user: User?, cardData: CardData): List<Prop> {
        val tmp = mutableListOf<Prop>()
        tmp.addAll(cardData.allProp)
        if (user != null) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 999)
            val endL = cal.timeInMillis / 1000
            cal.add(Calendar.DATE, -7)
            val beginL = (cal.timeInMillis + 1) / 1000
            val weightData = AppDataBase.getInstance().bodyScaleDao()
                .queryWeightDataByDay(user.id, beginL, endL)
            val dayList = getDayListByTime(beginL, endL)
            val weightAllData = AppDataBase.getInstance().bodyScaleDao()
                .findRecentBodyScaleDataOneByUserId(user.id)
            tmp.forEach { props ->
                //表格数据
                if (props.initSort == -1) {
                    props.value = getWeightData(weightData!!, dayList)
                    props.time = System.currentTimeMillis()
                }
                if (props.initSort == -2) {
                    if (weightAllData != null) {
                        props.value = weightAllData.weight.toString()
                        // The latest record's time, scaled from seconds to milliseconds, is copied
                        // to the prop only when isTourists() is true; for other users the prop
                        // keeps its own time.
                        if (user.isTourists()) {
                            props.time = weightAllData.timeStamp * 1000L
                        }
                    } else {
                        // With no stored weight, the prop holds the text "null", not a null
                        // reference.
                        props.value = "null"
                    }

                }

            }
        }
        return tmp
    }

    /**
     * Builds the weight series with the same matching rule as getBodyFatData: the first record of
     * each date counts and missing days give 0. Example: "0,72.5,0,0,0,0,71.8".
     */
    private fun getWeightData(
        valueDays: List<BodyScale>,
        dayList: List<String>
    ): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val weightData = mutableListOf<Float>()
        dayList.forEach { day ->
            val filter =
                valueDays.filter { formatter.format(it.timeStamp * 1000L) == day }
            if (filter.isNotEmpty()) {
                weightData.add(filter[0].weight)
            } else {
                weightData.add(0f)
            }
        }
        return weightData.joinToString(",")
    }


    /**
     * Lists every calendar date from startTime to end, both in epoch seconds, as yyyy-MM-dd
     * strings in the default time zone. A null or 0 endTime means the end of today, and an end
     * before startTime gives an empty list.
     */
    fun getDayListByTime(startTime: Long, endTime: Long?): List<String> {
        val dateMonthList = mutableListOf<String>()
        val formatter = SimpleDateFormat("yyyy-MM-dd")

        val end = if (endTime == 0L || endTime == null) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
            (calendar.timeInMillis) / 1000
        } else {
            endTime
        }
        if (end >= startTime) {
            // whole days between the two second timestamps
            val differenceDay = floor((end - startTime).toDouble() / 86400)
                .toInt()

            // Example: a begin at 00:00:00 six days ago and an end tonight at 23:59:59 differ by
            // 604799 seconds, which floors to 6, so indices 0 to 6 give seven dates. Equal times
            // give one date.
            if (differenceDay >= 0) {
                for (index in 0..differenceDay) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = 1000 * startTime
                    // Each step adds a day on the calendar instead of adding 86400 seconds, so it
                    // always moves forward by one calendar date.
                    calendar.add(Calendar.DAY_OF_MONTH, index)
                    val dateMonth = formatter.format(calendar.timeInMillis)
                    dateMonthList.add(dateMonth)
                }
            }
        }
        return dateMonthList
    }


    /**
     * Maps enum constant names, which valueOf matches against prop names, to the type strings
     * passed to findUserLatestBody. For multi-word entries the two differ; for example, leftThigh
     * maps to left_thigh.
     */
    enum class CardNameAndBodyName(val type: String) {
        whr("whr"),
        chest(
            "chest"
        ),
        rightCalf(
            "right_calf"
        ),
        abdomen(
            "abdomen"
        ),
        rightArm(
            "right_arm"
        ),
        neck(
            "neck"
        ),
        hip(
            "hip"
        ),
        rightThigh("right_thigh"),
        leftArm(
            "left_arm"
        ),
        leftCalf("left_calf"),
        waist("waist"),
        leftThigh(
            "left_thigh"
        ),
        shoulder(
            "shoulder"
        ),
    }

}
