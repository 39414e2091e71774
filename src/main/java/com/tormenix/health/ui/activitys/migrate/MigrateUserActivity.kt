/*
 * Lets the user choose a body weight and unit on three picker wheels, then sends the choice to the
 * shared view model and moves on to ThirdAppsActivity once the update succeeds. initObserve reads
 * the User passed in the intent and fills the whole-number, fraction and unit wheels from the lazy
 * lists that match the unit code. Each wheel's listener rebuilds the mValue display text from the
 * wheels' current indexes. The button handler turns those indexes into a weight and dispatches
 * UpdateUserInfo. The activity stays open until the view model's UpdateSuccess event arrives.
 * defaultWeightUnit is state shared by every listener, and switching units rewrites it.
 */
package com.tormenix.health.ui.activitys.migrate

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getNormalRealWeight
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierEvent
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityUserMigrateBinding
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.ToastUtil
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

class MigrateUserActivity : BaseViewDataActivity<UserCarrierViewModel>() {
    /**
     * Assigned in initObserve from getBinding() and null before that, so every access goes through
     * ?.
     */
    var binding: ActivityUserMigrateBinding? = null;

    /**
     * Binds the layout to the view model and to a Config instance, so the layout can call
     * openThirdActivity.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // 92 and 15 are the generated binding variable ids
        return DataBindingConfig(R.layout.activity_user_migrate, 92, getStateViewModel())
            .addBindingParam(15, Config())
    }

    /**
     * Unit codes: 1 kg, 2 lb, 3 st:lb, 4 st. getWeightUnit shows any other code as kg. The value
     * starts at 0, is overwritten from the user in initObserve, and 0 is then turned into 1.
     */
    private var defaultWeightUnit = 0;
    /**
     * Initial wheel positions and every unit switch are derived from this value through
     * getNormalRealWeight, not from the current wheel selection.
     */
    private var defaultWeight = 60f;

    inner class Config() {
        /**
         * Finishing removes this screen from the back stack, so returning from ThirdAppsActivity
         * does not land here again.
         */
        fun openThirdActivity() {
            val intent = Intent(this@MigrateUserActivity, ThirdAppsActivity::class.java)
            startActivity(intent)
            finish()
        }
    }


    /**
     * Text of the current selection with its unit suffix, for example "60.5kg", rebuilt by each
     * wheel listener.
     */
    private var mValue = "";


     /**
      * Whole kilograms "20" to "180" (161 entries). main.mCurrentSelected indexes straight into
      * this list while the unit is kg.
      */
     val kgWeightList:ArrayList<String> by lazy {
         val weightList = ArrayList<String>()
         for (i in 20..180) {
             weightList.add(i.toString())
         }
         weightList
     }

     /**
      * Whole pounds "44" to "400" (357 entries), used when the unit code is 2.
      */
     val lbWeightList:ArrayList<String> by lazy {
         val weightList = ArrayList<String>()
         for (i in 44..400) {
             weightList.add(i.toString())
         }
         weightList
     }


     /**
      * Whole stones "3" to "30" (28 entries) for decimal stones, unit code 4.
      */
     val stWeightList:ArrayList<String> by lazy {
         val weightList = ArrayList<String>()
         for (i in 3..30) {
             weightList.add(i.toString())
         }
         weightList
     }

     /**
      * Same range as stWeightList, but paired with the pounds wheel midList1 for unit code 3.
      */
     val stWeightList1:ArrayList<String> by lazy {
         val weightList1 = ArrayList<String>()
         for (i in 3..30) {
             weightList1.add(i.toString())
         }
         weightList1
     }




     /**
      * Tenths appended as text to the whole number, so "60" + ".5" gives "60.5".
      */
     val midList:ArrayList<String> by lazy {
         val midList = ArrayList<String>()
         midList.add(".0")
         midList.add(".1")
         midList.add(".2")
         midList.add(".3")
         midList.add(".4")
         midList.add(".5")
         midList.add(".6")
         midList.add(".7")
         midList.add(".8")
         midList.add(".9")
         midList
     }

     /**
      * Pounds part for st:lb, 140 entries from "0.0" to "13.9" in steps of 0.1, so it stays below
      * one stone. For example, i = 25 gives 2.5f and the entry "2.5".
      */
     val midList1:ArrayList<String> by lazy {
         val midList = ArrayList<String>()
         for (i in 0..139) {
             val v = BigDecimal((i / 10f).toString()).toFloat()
             midList.add(v.toString())
         }

         midList
     }




     /**
      * unit.setSelected matches these labels against getWeightUnit's output, so the two must stay
      * identical.
      */
     val unitWeightList:ArrayList<String> by lazy {
         val unitWeightList = ArrayList<String>()
         unitWeightList.add("kg")
         unitWeightList.add("lb")
         unitWeightList.add("st")
         unitWeightList.add("st:lb")
         unitWeightList
     }






    override fun initObserve() {
        val window = this
        BarUtils.transparentStatusBar(window)
        BarUtils.setStatusBarLightMode(window,true)

        // The cast throws if the "current_user" extra is missing, because User is non-null here.
        val user = intent.getSerializableExtra("current_user") as User
        defaultWeightUnit = user.weightUnit.toInt()
        // MigrateUser is always sent with 0f. InitBubble is sent only for users with a positive
        // id.
        getStateViewModel()?.disposeIntent(UserCarrierAction.MigrateUser(0f))
        if(user.id>0){
            getStateViewModel()?.disposeIntent(UserCarrierAction.InitBubble(user.id))
        }

        binding = getBinding()

        // Computed while the unit may still be 0. For every unit except st:lb the text is cut to
        // one decimal place. The st:lb text is kept whole because it is split on ':' below.
        var formatWeight = getNormalRealWeight(defaultWeightUnit,defaultWeight)
        if(defaultWeightUnit != 3){
            formatWeight = StringUtils.getValueStrDto(formatWeight,1)
        }



        // From here on, code 0 is treated as kg for the wheels and for the submitted weightUnit.
        if(defaultWeightUnit == 0){
            defaultWeightUnit = 1;
        }

        // For kg, defaultWeight is rounded half up to one place, so 60f gives "60.0kg".
        if(defaultWeightUnit ==1 || defaultWeightUnit == 0){
            //kg 转为kg，不做任何转换，保留1位小数
            mValue = BigDecimal(defaultWeight.toString()).setScale(1,RoundingMode.HALF_UP).toString() + getWeightUnit(
                defaultWeightUnit
            )
        }else{
            mValue = getNormalRealWeight(defaultWeightUnit,defaultWeight) + getWeightUnit(
                defaultWeightUnit
            )
        }





        binding?.apply {

            main.setTextCheckColor(getColor(R.color.color_333333))
            second.setTextCheckColor(getColor(R.color.color_333333))
            unit.setTextCheckColor(getColor(R.color.color_333333))

            second.setSelected(".0")
            if(defaultWeightUnit ==1){
                main.setData(kgWeightList)
                second.setData(midList)
                // Selection works by matching text: "60.0" splits into "60" and "0", which selects
                // "60" and ".0". The formatted weight therefore has to exist in the lists.
                val splitList = formatWeight.split(".")
                this.main.setSelected(splitList[0])
                if(splitList.size > 1){
                    this.second.setSelected("." + if (splitList[1].length > 1) splitList[1] else splitList[1])
                }

            }else if (defaultWeightUnit == 2){

                main.setData(lbWeightList)
                second.setData(midList)
                val splitList = formatWeight.split(".")
                this.main.setSelected(splitList[0])
                if(splitList.size > 1){
                    this.second.setSelected("." + if (splitList[1].length > 1) splitList[1] else splitList[1])
                }
            }else if (defaultWeightUnit == 3){

                main.setData(stWeightList1)
                second.setData(midList1)
                // The pounds text after ':' is selected as it is, so it must equal a midList1
                // entry such as "2.5".
                val splitList = formatWeight.split(":")
                this.main.setSelected(splitList[0])
                if(splitList.size > 1){
                    this.second.setSelected(splitList[1])
                }
            }else if (defaultWeightUnit == 4){
                main.setData(stWeightList)
                second.setData(midList)
                val splitList = formatWeight.split(".")
                this.main.setSelected(splitList[0])
                if(splitList.size > 1){
                    this.second.setSelected("." + if (splitList[1].length > 1) splitList[1] else splitList[1])
                }
            }else{
                main.setData(kgWeightList)
                second.setData(midList)
                var splitList = formatWeight.split(".")
                main.setSelected(splitList[0])
                if(splitList.size > 1){
                    second.setSelected("." + if (splitList[1].length > 1) splitList[1] else splitList[1])
                }
            }

            unit.setData(unitWeightList)
            unit.setSelected(getWeightUnit(defaultWeightUnit))

            // Combines the new whole value with the fraction at the second wheel's index. For
            // example, "61" with index 5 gives "61.5kg". st:lb puts ':' between the two parts.
            main.setOnSelectListener {


                if (defaultWeightUnit == 3) {
                    val second1 = midList1[second.mCurrentSelected]
                    mValue = it + ":" + second1 + getWeightUnit(defaultWeightUnit)
                }else{
                    val second1 = midList[second.mCurrentSelected]
                    mValue = it + second1 + getWeightUnit(defaultWeightUnit)
                }

            }

            second.setOnSelectListener {
                // Chained fallbacks pick the whole-number list for the current unit. For st:lb
                // this yields "", and the block below overwrites it.
                val data_main = if(defaultWeightUnit ==1) kgWeightList[main.mCurrentSelected] else ""
                val data_main2 = if(defaultWeightUnit == 2) lbWeightList[main.mCurrentSelected] else data_main
                val data_main3 = if (defaultWeightUnit == 4) stWeightList[main.mCurrentSelected] else data_main2
                mValue = data_main3+it+getWeightUnit(defaultWeightUnit)

                //如果 defaultWeightUnit == 3 格式不一样单独处理

                if (defaultWeightUnit == 3) {

                    if (main.mCurrentSelected > stWeightList1.size) {
                        main.mCurrentSelected = stWeightList1.size-1
                    }
                    // For st:lb the whole stones come from stWeightList1 and are joined to the
                    // pounds with ':'.
                    val data_main4 = stWeightList1[main.mCurrentSelected]
                    mValue = data_main4+":"+it+getWeightUnit(defaultWeightUnit)

                }

            }

            // A unit switch swaps both wheels' data, repositions them from defaultWeight in the
            // new unit, keeps only the first fractional digit ("132.28" gives ".2"), then rebuilds
            // mValue from the indexes actually selected.
            unit.setOnSelectListener {

                if(it == "kg"){
                    defaultWeightUnit = 1
                    main.setData(kgWeightList)
                    second.setData(midList)
                    var splitList = getNormalRealWeight(defaultWeightUnit,defaultWeight).split(".")
                    main.setSelected(splitList[0])
                    if(splitList.size > 1){
                        second.setSelected("." + if (splitList[1].length > 1) splitList[1].substring(0, 1) else splitList[1])
                    }
                    val data_main = kgWeightList[main.mCurrentSelected]
                    val data_second = midList[second.mCurrentSelected]
                    mValue  = "" + data_main+data_second+"kg"
                }
                if(it == "lb"){
                    defaultWeightUnit = 2
                    main.setData(lbWeightList)
                    second.setData(midList)
                    var splitList = getNormalRealWeight(defaultWeightUnit,defaultWeight).split(".")

                    main.setSelected(splitList[0])
                    if(splitList.size > 1){
                        second.setSelected("." + if (splitList[1].length > 1) splitList[1].substring(0, 1) else splitList[1])
                    }

                    val data_main = lbWeightList[main.mCurrentSelected]
                    val data_second = midList[second.mCurrentSelected]
                    mValue  = "" + data_main+data_second+"lb"
                }
                if(it == "st"){
                    defaultWeightUnit = 4
                    main.setData(stWeightList)
                    second.setData(midList)
                    var splitList = getNormalRealWeight(defaultWeightUnit,defaultWeight).split(".")
                    main.setSelected(splitList[0])
                    if(splitList.size > 1){
                        second.setSelected("." + if (splitList[1].length > 1) splitList[1].substring(0, 1) else splitList[1])
                    }
                    val data_main = stWeightList[main.mCurrentSelected]
                    val data_second = midList[second.mCurrentSelected]
                    mValue  = "" + data_main+data_second+"st"
                }
                if(it == "st:lb"){

                    // Code 3 pairs whole stones with the pounds wheel. mValue reads like
                    // "9st6.5lb" here, unlike the ':' form the other listeners build.
                    defaultWeightUnit = 3

                    main.setData(stWeightList1)
                    second.setData(midList1)
                    var splitList = getNormalRealWeight(defaultWeightUnit,defaultWeight).split(":")
                    main.setSelected(splitList[0])
                    if(splitList.size > 1){
                        second.setSelected(splitList[1])
                    }

                    val first = stWeightList1[main.mCurrentSelected]
                    val mid = midList1[second.mCurrentSelected]
                    mValue  = "" + first+"st"+mid+"lb"
                }


            }

            nextToThird.setOnClickListener {
                // When offline the user only gets a toast, and no update is dispatched.
                if (!NetWorkUtils.isNetworkAvailable(this@MigrateUserActivity)) {
                    ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                } else{
                    val map = LinkedHashMap<String, Any>()
                    // LinkedHashMap keeps weightUnit ahead of weight in the map sent to the view
                    // model.
                    map["weightUnit"] = defaultWeightUnit

                    var weight = 0f

                    // Each branch adds the whole and fractional wheel values in the chosen unit,
                    // passes the sum to getConvertWeight and rounds half up. For kg, "60" and ".5"
                    // give 60.5 before conversion.
                    if(defaultWeightUnit == 1){
                        val first = kgWeightList[main.mCurrentSelected]
                        val mid = midList[second.mCurrentSelected]
                        weight =  BigDecimal(getConvertWeight(defaultWeightUnit,(first.toDouble()) + (mid.toDouble()))).setScale(1,RoundingMode.HALF_UP).toFloat()

                    }
                    else if (defaultWeightUnit ==2){
                        val first = lbWeightList[main.mCurrentSelected]
                        val mid = midList[second.mCurrentSelected]
                        weight = BigDecimal(getConvertWeight(defaultWeightUnit,(first.toDouble()) + (mid.toDouble()))).setScale(1,RoundingMode.HALF_UP).toFloat()

                    }
                    else if (defaultWeightUnit ==3){
                        val first = stWeightList1[main.mCurrentSelected]
                        val mid = midList1[second.mCurrentSelected]
                        // Pounds are divided by 14 to express them as stones, so 9 st plus 7.0 lb
                        // gives 9.5 before conversion, rounded to two places.
                        weight = BigDecimal(getConvertWeight(defaultWeightUnit,(first.toDouble()) + (mid.toDouble())/14)).setScale(2,RoundingMode.HALF_UP).toFloat()
                    }
                    else if (defaultWeightUnit ==4){
                        val first = stWeightList[main.mCurrentSelected]
                        val mid = midList[second.mCurrentSelected]
                        weight = BigDecimal(getConvertWeight(defaultWeightUnit,(first.toDouble()) + (mid.toDouble()))).setScale(1,RoundingMode.HALF_UP).toFloat()

                    }

                    // Disabled so a second tap cannot send another update. It is re-enabled only
                    // when UpdateSuccess reports failure.
                    nextToThird.isEnabled = false
                    map["weight"] = weight
                    getStateViewModel()?.disposeIntent(UserCarrierAction.UpdateUserInfo(map))
                }
            }
        }

        // Collects view-model events for the activity's lifecycle. A successful update opens
        // ThirdAppsActivity and closes this screen, and any other event is ignored.
        lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when(it){

                    is UserCarrierEvent.UpdateSuccess -> {

                        if(it.isSuccess){
                            val intent = Intent(this@MigrateUserActivity, ThirdAppsActivity::class.java)
                            startActivity(intent)
                            finish()
                        }else{
                            binding?.nextToThird?.isEnabled = true
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Turns a unit code into its label. Any unknown code, 0 included, falls back to "kg".
     */
    private fun getWeightUnit(weightUnit: Int):String{
        if(weightUnit == 1){
            return "kg"
        }else if (weightUnit == 2){
            return "lb"
        }else if (weightUnit == 4){
            return "st"
        }else if (weightUnit == 3){
            return "st:lb"
        }else{
            return "kg"
        }
    }
    /**
     * Does not call super, so the back button does nothing. The screen is left only through the
     * update flow or openThirdActivity.
     */
    override fun onBackPressed() {

    }
}
