/*
 * A bottom-sheet dialog for recording one body-part girth, either by scrolling a decimal ruler or
 * from readings pushed in by a connected tape device. A caller typically sets the part with
 * setLengthAndPos, may feed device readings through setValue, and opens the sheet with showDialog.
 * The first show runs onCreate, which binds the views and calls handleRulerData to work out the
 * starting value, goal line and custom-part label. Fields such as unit, mNormalValue, mPosition
 * and the last device reading are shared by these methods, and unit is reread from the MMKV key
 * "IS_CM_NOW" in several of them. Every save path passes the date stamp, a source value and unit,
 * the displayed value and unit, and any pending custom-name edit to confirmInvoke, then dismisses.
 */
package com.tormenix.tape.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormenix.common.view.scaleruler.DecimalScaleRulerView
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.UserBandtapeBean
import com.tormenix.database.daoEntity.TapeGoalsData
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.tape.R
import com.tormenix.tape.beans.TapeEditCustom
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Date
import java.util.Locale

class MeasureDialog(context: Context, isBleConnect: Boolean) :
    BottomSheetDialog(context, R.style.ViewDialog) {
    /**
     * Seeded from the constructor and replaced by setConnectStatus; handleRulerData reads it to
     * choose whether the start value comes from the last device reading or from the stored body
     * length.
     */
    private var isConnectBle: Boolean = isBleConnect
    var rulerView: DecimalScaleRulerView? = null
    var tvValue: TextView? = null
    var imgDismiss: ImageView? = null
    var llCustomName: LinearLayout? = null
    var rlDate: RelativeLayout? = null
    var tvMeasureData: TextView? = null
    var tvUnit: TextView? = null
    var btnSave: ImageButton? = null
    var imgSave: ImageView? = null
    var tvCustomName: TextView? = null
    var llSave: LinearLayout? = null
    var llGoal: LinearLayout? = null
    var tvGoal: TextView? = null
    /**
     * Arguments in order: date stamp, source value, source unit, displayed value, displayed unit,
     * and the pending custom-name edit or null.
     */
    var confirmInvoke: ((Long, Float, Int, Float, Int, TapeEditCustom?) -> Unit)? = null
    var confirmTimeInvoke: ((Long) -> Unit)? = null
    var modifyCustomNameInvoke: ((Int, String) -> Unit)? = null
    /**
     * Starting ruler value, already expressed in the current unit.
     */
    private var mNormalValue: Float = 0f
    private var unit: Int = 0        //0：cm      1：inch
    /**
     * Body-part index; 12 and above are custom parts, so mPosition - 11 gives custom index 1, 2, 3
     * and so on.
     */
    private var mPosition = 0
    private var mUserBandtapeBean: UserBandtapeBean? = null
    /**
     * Zero stands for today's date, set either by showDialog or by the date picker callback.
     */
    var timeStamp: Long = 0
    private var mTapeEditCustom: TapeEditCustom? = null
    private var tapeDataType = 1     //0:整数   1:一位小数   2:两位小数
    /**
     * Last raw device reading and its unit (0 cm, 1 inch), kept so the device save path can report
     * the value as it arrived.
     */
    private var mMeasureSourceValue = 0F
    private var mMeasureSourceUnit = 0
    private var mTapeGoalsData: TapeGoalsData? = null
    private fun initView() {
        rulerView = findViewById(R.id.rulerView)
        tvValue = findViewById(R.id.tvValue)
        imgDismiss = findViewById(R.id.imgDismiss)
        llCustomName = findViewById(R.id.llCustomName)
        rlDate = findViewById(R.id.rlDate)
        tvMeasureData = findViewById(R.id.tvMeasureData)
        tvUnit = findViewById(R.id.tvUnit)
        btnSave = findViewById(R.id.btnSave)
        imgSave = findViewById(R.id.imgSave)
        tvCustomName = findViewById(R.id.tvCustomName)
        llSave = findViewById(R.id.llSave)
        llGoal = findViewById(R.id.llGoal)
        tvGoal = findViewById(R.id.tvGoal)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_measure)
        // Fills the window and dims what lies behind it to 0.3.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setDimAmount(0.3f)
        // initView has to run first, because setConnectStatus and handleRulerData both write to
        // the views it binds.
        initView()
        setConnectStatus(isConnectBle)
        handleRulerData()
        // The live text uses keepOnePoint for cm and keepTwoPoint for inch, both with a fixed
        // precision argument of 1, not tapeDataType.
        rulerView?.setValueChangeListener { value ->  //刻度变化监听
            if (unit == 0) {
                tvValue?.text = UnitSwitchUtils.keepOnePoint(
                    value,
                    1
                ).toString()
            } else {
                tvValue?.text = UnitSwitchUtils.keepTwoPoint(
                    value,
                    1
                ).toString()
            }
        }

        imgDismiss?.setOnClickListener { v -> dismiss() }

        // Builds the current name to pass to the rename callback. When bodyName equals girthType,
        // the stored name is only the type key, so a localized default is used instead; for
        // example, position 13 gives index 2 and key_custom_part2. Indexes above 6 fall back to
        // key_custom_part. Below position 12, the bean's bodyName is passed unchanged with an
        // index of 0 or less.
        llCustomName?.setOnClickListener { v ->
            var originName = ""
            mUserBandtapeBean?.let { bean ->
                originName = bean.bodyName
                if (mPosition >= 12) {        //自定义
                    llCustomName?.visibility = View.VISIBLE
                    if (bean.bodyName.equals(bean.girthType)) {       //身体部位名称就是部位类型---需要国际化，使用默认的：“自定义部位1”
                        originName = when (mPosition - 11) {
                            1 -> context.getString(R.string.key_custom_part1)       //自定义部位1
                            2 -> context.getString(R.string.key_custom_part2)
                            3 -> context.getString(R.string.key_custom_part3)
                            4 -> context.getString(R.string.key_custom_part4)
                            5 -> context.getString(R.string.key_custom_part5)
                            6 -> context.getString(R.string.key_custom_part6)
                            else -> {
                                context.getString(R.string.key_custom_part)
                            }
                        }
                    }
                }
                modifyCustomNameInvoke?.invoke(mPosition - 11, originName)        //index：1，2，3....       originName:  自定义部位  左脚踝  左手腕
            }
        }

        // The sheet is hidden while the date picker is open and shown again from the picker's
        // confirm callback.
        rlDate?.setOnClickListener { v ->
            hide()
            mUserBandtapeBean?.let { bean ->
                bean.girthType?.let {
                    val datePickDialog = TapeDatePickDialog(context, it)
                    datePickDialog.show()
                    datePickDialog.confirmCallback =  { aWeekData, witchStatus, hour, min, timeStam ->
                        show()
                        if (aWeekData == "0") {
                            tvMeasureData?.text = TimeUtils.getYYMMDD(TimeUtils.getCurrentTime())
                        } else {
                            tvMeasureData?.text = aWeekData.replace("-", "/")
                        }
                        timeStamp = timeStam
                        confirmTimeInvoke?.invoke(timeStamp)
                    }
                }
            }
        }

        // Manual path, reachable through llSave when no device is connected, so the source and
        // displayed values are both the text in tvValue.
        btnSave?.setOnClickListener { v ->
            confirmInvoke?.invoke(
                timeStamp,
                tvValue?.text.toString().toFloat(),
                unit,
                tvValue?.text.toString().toFloat(),
                unit,
                mTapeEditCustom
            )
            dismiss()
        }

        // Device path: reports the stored raw reading and its unit together with the value now
        // displayed.
        imgSave?.setOnClickListener { v ->
            confirmInvoke?.invoke(
                timeStamp,
                mMeasureSourceValue,
                mMeasureSourceUnit,
                tvValue?.text.toString().toFloat(),
                unit,
                mTapeEditCustom
            )
            dismiss()
        }
    }

    /**
     * Clears any pending rename, then normalizes the stored length to cm before converting it to
     * the display unit. For example, bodyUnit 1 goes through inchToCm, and with a current unit of
     * 0 that cm figure becomes mNormalValue. Before the first show the views are null, so only the
     * fields change, and onCreate's handleRulerData keeps this value unless the stored length is 0
     * and no device is connected.
     */
    fun setLengthAndPos(position: Int, userBandtapeBean: UserBandtapeBean) {        //判断传进来的数据是否为0，需要自动计算数值
        mTapeEditCustom = null      //置空
        mPosition = position
        mUserBandtapeBean = userBandtapeBean
        var bodyLength = if (userBandtapeBean.bodyUnit == 0) {
            userBandtapeBean.bodyLength
        } else {
            UnitSwitchUtils.inchToCm(userBandtapeBean.bodyLength)
        }
        unit = MMKVUtils.getInt("IS_CM_NOW")
        mNormalValue = if (unit != 0) {
            UnitSwitchUtils.cmToInch(bodyLength)
        } else {
            bodyLength
        }
        handleRulerData()
    }

    /**
     * The stored edit is handed to confirmInvoke when saving; passing null also clears the label
     * to an empty string.
     */
    fun changeCustomBodyName(tapeEditCustom: TapeEditCustom?) {       //修改自定义部位名称
        mTapeEditCustom = tapeEditCustom
        tvCustomName?.text = tapeEditCustom?.customName ?: ""
    }

    private fun handleRulerData() {       //处理直尺的数据
        // The unit is reread on every redraw, so a change to the setting made elsewhere applies
        // the next time this runs.
        unit = MMKVUtils.getInt("IS_CM_NOW")
        tvMeasureData?.text = TimeUtils.getYYMMDD(TimeUtils.getCurrentTime())
        // Ruler drawing sizes are given in dp and converted to pixels for the current screen.
        rulerView?.setParam(
            AutoSizeUtils.dp2px(context,
                7f),
            AutoSizeUtils.dp2px(context,
                48f),
            AutoSizeUtils.dp2px(context,
                40f),
            AutoSizeUtils.dp2px(context,
                32f),
            AutoSizeUtils.dp2px(context,
                6f),
            AutoSizeUtils.dp2px(context,
                13f)
        )
        if (isConnectBle) {         //判断当前是否有设备连接
            // The decimal precision is derived from the connected device's name, firmware version,
            // MAC and the target unit; missing device fields are passed as empty strings.
            tapeDataType = UnitSwitchUtils.compareDataTape(
                TapeBleManager.bleDevice?.bleName ?: "",
                TapeBleManager.bleDevice?.firmwareVersion ?: "",
                TapeBleManager.bleDevice?.mac ?: "",
                unit.toString()
            )
            // When the reading is already in the target unit it goes through keepOnePoint.
            // Otherwise it is converted first with inchToCm or cmToInch and then goes through
            // keepTwoPoint, in both cases using tapeDataType.
            if (unit == 0) {      //目标单位：cm
                mNormalValue = if (mMeasureSourceUnit == 0) {
                    UnitSwitchUtils.keepOnePoint(mMeasureSourceValue, tapeDataType).toFloat()
                } else {
                    UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.inchToCm(mMeasureSourceValue), tapeDataType).toFloat()
                }
            } else {        //目标单位：inch
                if (mMeasureSourceUnit == 0) {
                    mNormalValue = UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(mMeasureSourceValue), tapeDataType).toFloat()
                } else {
                    mNormalValue = UnitSwitchUtils.keepOnePoint(mMeasureSourceValue, tapeDataType).toFloat()
                }
            }
        } else {
            // Only an exactly zero stored length falls back to the per-position default; any other
            // length keeps the value set by setLengthAndPos.
            if (mUserBandtapeBean?.bodyLength == 0F) {          //此次测量的身体部位长度为0，没有当前的目标数据，需要自动计算一个该身体部位的数值
                mNormalValue = handleLengthByPosition(mPosition)
            }
        }
        // Standard parts load the selected user's goal for this girthType from the database;
        // custom parts hide the goal row and show an editable name instead.
        if (mPosition < 12) {
            llCustomName?.visibility = View.GONE         //自定义部位名称不可以修改
            var customId = AppDataBase.getInstance(context).userInfoDao().findSelectedUser()!!.id
            mUserBandtapeBean?.girthType?.let {
                mTapeGoalsData =
                    AppDataBase.getInstance(context).tapeGoalsDao().findBodyLength(customId, it)
                changeGoalValue()
            }
        } else {
            llGoal?.visibility = View.GONE
            llCustomName?.visibility = View.VISIBLE
            // Same naming rule as the rename click: the localized default for index mPosition -
            // 11, or the bean's own bodyName when it differs from the type.
            if (mUserBandtapeBean?.bodyName.equals(mUserBandtapeBean?.girthType)) {       //身体部位名称就是部位类型---需要国际化，使用默认的：“自定义部位1”
                tvCustomName?.text = when (mPosition - 11) {
                    1 -> context.getString(R.string.key_custom_part1)       //自定义部位1
                    2 -> context.getString(R.string.key_custom_part2)
                    3 -> context.getString(R.string.key_custom_part3)
                    4 -> context.getString(R.string.key_custom_part4)
                    5 -> context.getString(R.string.key_custom_part5)
                    6 -> context.getString(R.string.key_custom_part6)
                    else -> {
                        context.getString(R.string.key_custom_part)
                    }
                }
            } else {
                tvCustomName?.text = mUserBandtapeBean?.bodyName
            }
        }
        // The ruler spans 0 to 240 for cm and 0 to 95 for inch; a unit value other than 0 or 1
        // leaves the ruler and labels untouched.
        if (unit == 0) {
            rulerView?.initViewParam(mNormalValue, 0F, 240F, 1)
            tvValue?.text =
                UnitSwitchUtils.keepOnePoint(mNormalValue, tapeDataType).toString()
            tvUnit?.text = "cm"
        } else if (unit == 1) {
            rulerView?.initViewParam(mNormalValue, 0F, 95F, 1)
            tvValue?.text =
                UnitSwitchUtils.keepTwoPoint(mNormalValue, tapeDataType).toString()
            tvUnit?.text = "inch"
        }
    }

    /**
     * The goal row stays visible only when a goal row exists and its girthValue is above 0. The
     * inch branch runs girthValue through cmToInch, so the stored goal is handled as cm.
     */
    private fun changeGoalValue() {       //个性化目标设置的数据
        var goalWebValue = ""
        if (mTapeGoalsData != null) {
            llGoal?.visibility = View.VISIBLE
            mTapeGoalsData?.let {
                if (it.girthValue > 0) {     //这个是可以获取本地的目标数据的   当值>0   就说明之前有设置该部位的目标长度
                    if (unit == 0) {
                        goalWebValue = UnitSwitchUtils.keepOnePoint(
                            it.girthValue,
                            1
                        ) + "cm"
                    } else {
                        goalWebValue = UnitSwitchUtils.keepTwoPoint(
                            UnitSwitchUtils.cmToInch(it.girthValue),
                            1
                        ) + "inch"
                    }
                    tvGoal?.text = goalWebValue
                } else {
                    llGoal?.visibility = View.GONE
                }
            }
        } else {
            llGoal?.visibility = View.GONE
        }
    }

    /**
     * Connected: the manual save row is hidden, and the device save icon is hidden too for devices
     * matched by deviceIsRy002. Disconnected: only the manual row shows. The ruler value is not
     * recalculated here.
     */
    fun setConnectStatus(isConnect: Boolean) {
        isConnectBle = isConnect
        if (isConnect) {
            llSave?.visibility = View.GONE
            if (TapeDeviceTypeUtils.deviceIsRy002(TapeBleManager.bleDevice)) {
                imgSave?.visibility = View.GONE
            } else {
                imgSave?.visibility = View.VISIBLE
            }
        } else {
            imgSave?.visibility = View.GONE
            llSave?.visibility = View.VISIBLE
        }
    }

    /**
     * Adopts the device's unit and refreshes the goal text when it differs from the current one,
     * then stores the raw reading. The reading is converted only when its own unit differs from
     * the display unit. The ruler receives the value formatted with Locale.ENGLISH so that toFloat
     * always sees a '.' decimal point; for example, 12.346 inch becomes "12.35". The text uses
     * whatever tapeDataType the last handleRulerData computed.
     */
    fun setValue(sourceValue: Float, sourceValueUnit: Int, deviceUnit: Int) {
        var sourceValueNew = sourceValue
        if (unit != deviceUnit) {
            unit = deviceUnit
            changeGoalValue()
        }
        mMeasureSourceValue = sourceValueNew
        mMeasureSourceUnit = sourceValueUnit
        if (unit == 0) {      //目标单位：cm
            if (sourceValueUnit != unit) {
                sourceValueNew = UnitSwitchUtils.inchToCm(sourceValueNew)
            }
            rulerView?.initViewParam(
                String.format(Locale.ENGLISH, "%.1f", sourceValueNew).toFloat(),
                0F,
                240F,
                1
            )
            tvValue?.text = UnitSwitchUtils.keepOnePoint(sourceValueNew, tapeDataType).toString()

            tvUnit?.text = "cm"
        } else {
            if (sourceValueUnit != unit) {
                sourceValueNew = UnitSwitchUtils.cmToInch(sourceValueNew)
            }
            rulerView?.initViewParam(
                String.format(Locale.ENGLISH, "%.2f", sourceValueNew).toFloat(),
                0F,
                95F,
                1
            )
            tvValue?.text = UnitSwitchUtils.keepTwoPoint(sourceValueNew, tapeDataType).toString()
            tvUnit?.text = "inch"
        }
    }

    /**
     * super.show runs onCreate on the first call, so the views exist by the time the date label is
     * set. Any pending rename from an earlier opening is dropped.
     */
    fun showDialog(time: Long) {
        super.show()
        LogUtils.d(behavior.state)
        mTapeEditCustom = null
        // A positive time is shown and kept as the stamp; zero or a negative time shows today and
        // stores 0.
        if (time > 0) {
            tvMeasureData?.text = TimeUtils.yyyyMMdd.format(Date(time.toString().toLong()))
            timeStamp = time
        } else {
            tvMeasureData?.text = TimeUtils.getYYMMDD(TimeUtils.getCurrentTime())
            timeStamp = 0
        }
    }

    /**
     * Passes the flag straight to the ruler.
     */
    fun setEnableScroll(isEnableScroll: Boolean) {
        rulerView?.setScrollEnable(isEnableScroll)
    }

    /**
     * Changes only the unit label; the ruler value and tvValue stay in the previous unit until
     * handleRulerData or setValue runs.
     */
    fun refreshUnit() {
        unit = MMKVUtils.getInt("IS_CM_NOW")
        if (unit == 0) {
            tvUnit?.text = "cm"
        } else {
            tvUnit?.text = "inch"
        }
    }

    /**
     * Same arguments as the manual save button, for callers outside the dialog.
     */
    fun save() {
        confirmInvoke?.invoke(
            timeStamp,
            tvValue?.text.toString().toFloat(),
            unit,
            tvValue?.text.toString().toFloat(),
            unit,
            mTapeEditCustom
        )
        dismiss()
    }

    /**
     * Like the device save icon, but the caller supplies the raw reading and its unit instead of
     * the stored ones.
     */
    fun save(sourceValue: Float, sourceUnit: Int) {
        confirmInvoke?.invoke(
            timeStamp,
            sourceValue,
            sourceUnit,
            tvValue?.text.toString().toFloat(),
            unit,
            mTapeEditCustom
        )
        dismiss()
    }

    //尺寸中"0"根据不同的身体部位，给一个默认的数值
    private fun handleLengthByPosition(position: Int): Float {           //根据部位名称获取数据  position
        // Default girths in cm per standard position: 35 for position 0, 80 for 1, 25 for 2 and 3,
        // 70 for 4 to 7, and 50 for 8 to 17, each converted with cmToInch when unit is not 0. The
        // result is written to mNormalValue as well as returned. A position outside 0 to 17 leaves
        // mNormalValue unchanged, so its current value is returned.
        when (position) {
            0 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    35F
                ) else 35F
            1 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    80F
                ) else 80F
            2 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    25F
                ) else 25F
            3 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    25F
                ) else 25F
            4 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    70F
                ) else 70F

            5 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    70F
                ) else 70F
            6 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    70F
                ) else 70F
            7 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    70F
                ) else 70F

            8 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    50F
                ) else 50F
            9 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    50F
                ) else 50F
            10 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    50F
                ) else 50F

            11 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    50F
                ) else 50F
            12 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    50F
                ) else 50F
            13 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    50F
                ) else 50F
            14 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    50F
                ) else 50F
            15 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    50F
                ) else 50F
            16 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    50F
                ) else 50F
            17 -> mNormalValue =
                if (unit != 0) UnitSwitchUtils.cmToInch(
                    50F
                ) else 50F
        }
        return mNormalValue
    }
}
