/*
 * Collects small helpers for the running module. They show ViewStub placeholders, check whether
 * the signed-in user is the tourist (id 0), and format distances by the unit stored in the
 * database. Others apply the calorie and distance formulas, validate numeric input, read asset
 * text and launch CommonMovementActivity. Distance integers are divided by 1000 before display.
 */
package com.example.module_running_machine.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewStubProxy
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.database.AppDatabase
import com.example.module_running_machine.ui.movement.activity.CommonMovementActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

object Utils {

    fun inflaterView(view: ViewStubProxy) {
        // A ViewStub can be inflated only once, so the flag check lets this be called repeatedly;
        // after inflation, root is the inflated layout.
        if (!view.isInflated) {
            view.viewStub?.inflate()
        }
        view.root.visibility = View.VISIBLE
    }

    fun showNotData(view: ViewStubProxy, isShow: Boolean) {
        // Inflates even when hiding, so the no-data view exists before its visibility is set.
        inflaterView(view)
        view.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 判断当前用户是否为游客
     * @return true：游客 false：非游客
     */
    fun isTourist(): Boolean {
        SingleDataBean.instance!!.userInfo.id.let {
            // Id 0 matches the row seeded by DatabaseUtils.initTouristHomeDataToDatabase.
            return it.toInt() == 0
        }
    }

    /**
     * 根据单位显示单位里程的保留2位小数
     * @param mi 传过来的mi数据
     * @return arrayListOf(数据，单位)
     */
    fun showMileageByUnit(mi: Int): ArrayList<String> {
        // Unit 0 means km and any other value mi. Example: 1500 gives ["1.50", "km"], or ["0.93",
        // "mi"] since 1.5 × 0.62 = 0.93.
        return if (AppDatabase.getInstance()!!.homeDataDao()
                .getMileageUnitByUserId(SingleDataBean.instance!!.userInfo.id) == 0
        ) {
            arrayListOf(miToKm(mi), "km")
        } else {
            arrayListOf(miToMi(mi), "mi")
        }
    } /**
     * 根据数据库中的单位获取里程单位名称
     * @return "km" 或 "mi"
     */
    fun showMileageUnitByUnit(): String {
        return if (DatabaseUtils.getMileageUnit() == 0) {
            "km"
        } else {
            "mi"
        }
    }

    /**
     * 从mi 转换为km 并保留2位小数
     * @param mi 传过来的mi数据
     * @return 转换后的km数据
     */
    fun miToKm(mi: Int): String {
        return DecimalFormat("0.00")
            .format(mi / 1000f)
    }

    /**
     * 从mi 转换为mi 并保留2位小数
     * @param mi 传过来的mi数据
     * @return 转换后的mi数据
     */
    fun miToMi(mi: Int): String {
        return DecimalFormat("0.00")
            .format(mi / 1000f * 0.62)
    }

    /**
     * 计算百分比
     * @param progress 进度
     * @param maxProgress 最大进度
     * @return String 百分比
     */
    fun calculatePercent(progress: Float, maxProgress: Float): String {
        // A zero maximum returns "0" instead of dividing by zero; otherwise a progress of 3 out of
        // 4 gives "75".
        if (maxProgress == 0f) {
            return "0"
        }
        return DecimalFormat("0")
            .format(progress / maxProgress * 100)
    }

    /**
     * 热量卡路里计算公式
     */
    fun getCal(speed: Float, t: Int, gradient: Int): String {
        // Example with gradient 0: speed 6 for t 30 gives 6 × 70.3 × 30 / 60 = 210.9, shown as
        // "210.90"; each gradient percent adds 1% to that.
        return retainDecimal("0.00", speed * 70.3 * t / 60 * (gradient / 100.0 + 1))
    }

    /**
     * 公里数计算公式
     */
    fun getMileage(speed: Float, t: Int): String {
        // Example: speed 6 for t 30 gives 6 × 30 / 60 = 3, shown as "3.00".
        return retainDecimal("0.00", speed * t / 60)
    }

    /**
     * 按指定格式保留小数
     * @param pattern String
     * @param obj Any
     * @return String
     */
    fun retainDecimal(pattern: String, obj: Any): String {
        return DecimalFormat(pattern).format(obj)
    }


    /*
    * 正则表达式判断数字，并且小数点后只能有两位
    * @param str 需要被判断的字符串
    * return true/false 正则表达式是否通过
    * */
    fun judgeDecimalsOnlyTwo(str: CharSequence): Boolean {
        // Accepts 0 or a number without leading zeros, optionally followed by a dot and up to two
        // digits: "12.34" and "1." pass, while "01" and "1.234" fail.
        val p = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$") // 判断小数点后2位的数字的正则表达式
        val m: Matcher = p.matcher(str)
        return m.matches()
    }

    /**
     * 将形如[2.5, 4.8]的结果
     * 处理为2.5,4.8
     * */
    fun listToString(bean: Any): String {
        // Drops the first and last characters of toString and removes spaces, so "[2.5, 4.8]"
        // becomes "2.5,4.8".
        return bean.toString().run {
            this.substring(0, this.length - 1).run {
                this.substring(1).replace(" ", "")
            }
        }
    }

    fun getJson(context: Context, fileName: String): String {
        val stringBuilder = java.lang.StringBuilder()
        val assetManager = context.assets
        try {
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName), "utf-8"
                )
            ).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    // readLine strips line endings and nothing is appended between lines, so
                    // multi-line asset text comes back joined into one line.
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            // On a read failure the lines read so far are still returned, so callers may get
            // partial content or none at all.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * 启动跑步运动页面
     * @param type 来源类型
     * @param target 目标
     */
    fun startPersonalGradeRunningActivity(context: Context, type: Int, target: String) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putInt("SOURCE", type)
        bundle.putString("TARGET", target)
        intent.putExtras(bundle)
        context.startActivity(intent.setClass(context, CommonMovementActivity::class.java))
    }
}
