package com.tormenix.bodyscale

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.bodyscale.ui.compare.ComparedDetailActivity
import com.tormenix.bodyscale.ui.dialog.AchieveFatGoalsDialog
import com.tormenix.bodyscale.ui.dialog.AchieveGoalsDialog
import com.tormenix.bodyscale.ui.dialog.DataAllocationDialog
import com.tormenix.common.utils.getRealDiffWeightDisplay
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.onePoint
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BleStatus
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.bodyfat.RealBodyScaleData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class BodyFatActivity : AppCompatActivity(){

    private lateinit var binding: ActivityBodyFatBinding

    private lateinit var user: User

    private var isHoldBaby = false

    private var babyWeightTimesFlag = 0

    private val circleAnim by lazy {
        val anim = AnimationUtils.loadAnimation(
            this,
            R.anim.circle_scale_anim
        )
        anim
    }
    private var isAnim = false



    private fun handlerBodyScaleDataClick(bodyScale: BodyScale, view: View) {
            startActivity(Intent(this, MeasurementReportActivity::class.java).apply {
                putExtra("id",bodyScale.id)
            })
    }


    private fun handlerCompareModule() {
        val bodyScaleDao = AppDataBase.getInstance(this).bodyScaleDao()
        val twoBodyScaleData = bodyScaleDao.findTwoBodyScaleBodyFatByUserId(user.id)
        val binding1 = binding

        // A comparison needs two records. The first is treated as the newer one, the second as the
        // older.
        if (twoBodyScaleData.size >= 2) {
            val new = twoBodyScaleData[0]
            val old = twoBodyScaleData[1]
            val mode = isBabyMode()
            // In baby mode the module's visibility is left unchanged here.
            if(!mode){
                binding1.compareModule.visibility = View.VISIBLE
            }
            // The stored time is in seconds, so it is scaled to milliseconds, e.g. 1700000000
            // becomes 1700000000000.
            binding.textView156.text = TimeUtils.formatSportTime1(old.timeStamp.times(1000L))
            //体重

            binding.textView248.text = Html.fromHtml(getRealDiffWeightDisplay(user.weightUnit,new.weight,old.weight))


            // No change in weight still shows the up arrow.
            if ((new.weight - old.weight) >= 0f) {
                binding.imageView98.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.fat_up
                    )
                )
            } else {
                binding.imageView98.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.fat_down
                    )
                )
            }
            //BMI
            if (new.bmi != 0f && old.bmi != 0f) {
                //创建一个HTML内容

                binding.textView249.text = Html.fromHtml("${(abs(new.bmi-old.bmi)).onePoint()}<font color = \"#FFFFFF\"><small><small><small></small></small></small></font>")


                if ((new.bmi >= old.bmi)) {
                    binding.imageView99.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.fat_up
                        )
                    )
                } else {
                    binding.imageView99.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.fat_down
                        )
                    )
                }
            } else {
                binding.textView249.text = "- -"
                binding.imageView99.setImageDrawable(null)
            }
            //体脂率
            if (new.bodyfat != 0f && old.bodyfat != 0f) {
                // The nested small tags shrink the percent sign next to the difference.
                binding.textView250.text = Html.fromHtml("${(abs(new.bodyfat-old.bodyfat)).onePoint()}<font color = \"#FFFFFF\"><small><small><small>%</small></small></small></font>")
                if ((new.bodyfat >= old.bodyfat)) {
                    binding.imageView100.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.fat_up
                        )
                    )
                } else {
                    binding.imageView100.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.fat_down
                        )
                    )
                }
            } else {
                binding.textView250.text = "- -"
                binding.imageView100.setImageDrawable(null)
            }
            binding.compareClickModule.setOnClickListener {
                val intent = Intent(this, ComparedDetailActivity::class.java)
                // The receiving screen reads these by position: newer id, older id, then the user
                // id.
                val ids = ArrayList<String>()
                ids.add(new.id.toString())
                ids.add(old.id.toString())
                ids.add(new.bUserId.toString())
                intent.putStringArrayListExtra("ids",ids)
                startActivity(intent)
            }
        } else {
            binding1.compareModule.visibility = View.GONE
        }
    }


    fun showWeightGoalComplete(){
        AchieveGoalsDialog().show(supportFragmentManager,"achieve")
    }


    fun showBodyFatGoalComplete(){
        AchieveFatGoalsDialog().show(supportFragmentManager,"achieve")
    }

    private fun setTopColor() {
        // The translucent flag must be cleared and system bar drawing enabled, or the status bar
        // color is not applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    private fun showPopuMenu(view: View) {
        val menu =
            PopupMenu(this, view)
        menu.menuInflater.inflate(R.menu.right_menu, menu.menu)
        menu.show()
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_manully ->
                   addBodyScaleLauncher.launch(null)
                R.id.add_dev ->{
                    // Sets selectPageName to -1 for the main screen, then closes this one.
                    ARouter.getInstance().build("/main/mainActivity").navigation()
                    MMKVUtils.putInt("selectPageName",-1)
                    finish()
                }
            }
            true
        }
    }

    /**
     * A result of 1314 refreshes the chart and user data but skips handlerList. Other positive
     * codes also go to handlerList. Zero or below, which includes RESULT_OK (-1) and
     * RESULT_CANCELED (0), only refreshes the chart.
     */
    private val addBodyScaleLauncher: ActivityResultLauncher<Void?> = registerForActivityResult(
        object : ActivityResultContract<Void?, ActivityResult>() {
            override fun createIntent(context: Context, input: Void?): Intent =
                Intent(context, AddBodyScaleActivity::class.java)

            override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
                ActivityResult(resultCode, intent)
        }
    ) { result: ActivityResult ->
        if(result.resultCode == 1314){
            operateChartData(max, min)
            operateUserLiveDate()
        }else if (result.resultCode > 0){
            operateChartData(max, min)
            handlerList(result.resultCode)
            operateUserLiveDate()
        }else {
            operateChartData(max, min)
        }
    }


    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverBleStatus(status: BleStatus) {
        val status = status.status
       // Only status 1 shows the icon; any other value hides it.
       if( status == 1){
           binding.imageView95.visibility = View.VISIBLE
       }else {
           binding.imageView95.visibility = View.GONE
       }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverRealWeight(weight: RealBodyScaleData) {
        // Any live reading shows the icon, whatever the last status event said.
        binding.imageView95.visibility = View.VISIBLE
        //单位
        var totalWeight = weight.weightValue.toFloat()

        var realWeightOne = handlerLbUnit(totalWeight, user.weightUnit)

        val mode = isBabyMode()
        if (mode) {
            // A count of 3 starts a new baby measurement before this reading is shown.
            if (babyWeightTimesFlag == 3) {
                resetBabyMeasureData()
            }
            // While holding the baby, live readings go to the baby value field and the main weight
            // field keeps its value.
            if (isHoldBaby) {
                binding.tvBabyMeasureValue.text = Html.fromHtml(
                    getRealWeightDisplay(user.weightUnit, realWeightOne))
            } else {
                binding.textView138.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, realWeightOne))
            }
        } else {
            binding.textView138.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, realWeightOne))
        }
        // The flag keeps every incoming reading from restarting the ring animation; it is cleared
        // only when the animation ends.
        if(!isAnim){
            circleAnim.interpolator = LinearInterpolator()
            isAnim =true
            circleAnim.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                   isAnim = false
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
            binding.imageView93.startAnimation(circleAnim)
        }
        //重量
        if(weight.weightValue/100 <0.1){
            disposeRealData()
        }else{
            // Each new reading restarts the full five seconds, so the result is only settled after
            // the readings stop for that long.
            timer.cancel()
            timer.start()
        }
    }



    private var babyFirstWeight:Float = 0f

    private var offlineDialog:DataAllocationDialog? = null


    /**
     * Fires disposeRealData once five seconds pass without a restart; the one-second ticks are not
     * used.
     */
    private val timer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            disposeRealData()
        }
    }


    fun disposeRealData(){
        if (isBabyMode()) {
            // At count 2 the baby field shows the stored first weight instead of the last saved
            // record.
            if(babyWeightTimesFlag == 2){
                binding.tvBabyMeasureValue.text = Html.fromHtml(
                    getRealWeightDisplay(user.weightUnit, babyFirstWeight))
            }else{
                val bodyScaleDao =
                    AppDataBase.getInstance(this).bodyScaleDao()
                val recentBodyScale =
                    bodyScaleDao.findRecentBodyScaleByUserId(user.id)
                //体重
                binding.textView138.text = "--"
                if (recentBodyScale != null) {
                    binding.tvBabyMeasureValue.text = Html.fromHtml(
                        getRealWeightDisplay(user.weightUnit, recentBodyScale.weight))
                }
            }
        } else {
            val bodyScaleDao =
                AppDataBase.getInstance(this).bodyScaleDao()
            val recentBodyScale =
                bodyScaleDao.findRecentBodyScaleByUserId(user.id)
            //体重
            binding.textView138.text = "--"
            if (recentBodyScale != null) {
                binding.textView138.text = Html.fromHtml(
                    getRealWeightDisplay(user.weightUnit, recentBodyScale.weight))
            }
        }

        val queryAll = AppDataBase.getInstance(this).offlineBodyScaleDao().queryAll()

        if(queryAll.isNotEmpty()){
            // One dialog instance is created and reused for later readings.
            if(offlineDialog == null){
                offlineDialog = DataAllocationDialog(user)
            }
            // Skip showing again while the dialog is already on screen
            if(offlineDialog?.dialog == null || !offlineDialog!!.dialog!!.isShowing){
                offlineDialog?.show(supportFragmentManager,"offline")
            }
        }


    }
}
