/*
 * Lists third-party health apps and tracks the MyFitnessPal link. init reads the stored user,
 * hides the MyFitnessPal row when there is no user or normal mode is 1, builds the disconnect
 * dialog and points each row at a web page or a third-party activity. onResume queries the
 * subscription in a coroutine and sets the connect button to connected or not connected. That
 * button's text is the shared state: its click handler compares it with the two strings to choose
 * between the dialog and the link page.
 */
package com.tormenix.health.ui.user.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.third.FitBitActivity
import com.tormenix.common.third.GoogleFitThirdActivity
import com.tormenix.common.third.SamsungHealthActivity
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityAppsBinding
import com.tormenix.health.ui.user.viewmodel.AppsViewModel
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppsActivity : BaseActivity<ActivityAppsBinding, AppsViewModel>() {

    /**
     * Confirmation for unlinking MyFitnessPal; its right action calls cancelSync and its left
     * action only dismisses it.
     */
    lateinit var connecteddialog: CommonDialog
    /**
     * Read once in init. There a null user hides the row, but in onResume null?.isNormalMode is
     * null, which differs from 1, so the subscription query still runs.
     */
    var user: User? = null

    override fun init() {
        user = AppDataBase.getInstance(this).userInfoDao().findUser()
        //如果普通模式下，隐藏mfp
        if (user == null || user!!.isNormalMode == 1) {
            findViewById<ConstraintLayout>(R.id.my_fitnesspal_layout).visibility = View.GONE
        }
        connecteddialog = CommonDialog(
            this, getString(R.string.key_disconnect_MFP), true, getString(R.string.key_confirm), getString(
                R.string.key_cancel
            )
        )
        val mydialog = connecteddialog
        connecteddialog.setRightInvoke {
            mydialog.dismiss()
            // cancelSync is a network call, so it runs in a coroutine off the UI thread, and view
            // changes are posted back with runOnUiThread.
            GlobalScope.launch {
                try {
                    val cancelSyncBean = RetrofitUtils.getService().cancelSync()
                    // Only code 101 switches the button to the not-connected look; any other code
                    // just shows the server message and leaves the button as it was, and an
                    // exception shows nothing.
                    if (cancelSyncBean.code == 101) {
                        runOnUiThread {
                            ToastUtil.showCenterMsg(cancelSyncBean.msg)
                            binding.btnConnect.text = getString(R.string.key_not_connected)
                            binding.btnConnect.setBackgroundResource(R.drawable.shape_btn_unconnect)
                            binding.btnConnect.setTextColor(Color.parseColor("#999999"))
                        }
                    }else{
                        runOnUiThread {
                            ToastUtil.showCenterMsg(cancelSyncBean.msg)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        connecteddialog.setLeftInvoke {
            mydialog.dismiss()
        }

        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<ConstraintLayout>(R.id.my_fitnesspal_layout).setOnClickListener {
            ARouter.getInstance().build("/app/WebActivity")
                .withString("title", "MyFitnessPal")
                .withString("url", "https://mfp.example/").navigation()
        }
        findViewById<TextView>(R.id.btn_connect).setOnClickListener {
            // Connected opens the disconnect dialog and not connected opens the link page; any
            // other text, such as what the button shows before the first query or when the query
            // is skipped, does nothing.
            if (TextUtils.equals(findViewById<TextView>(R.id.btn_connect).text.toString(),  getString(R.string.key_connected))){
                connecteddialog.show()
            }
            if (findViewById<TextView>(R.id.btn_connect).text.toString() == getString(R.string.key_not_connected)) {
                ARouter.getInstance().build("/app/WebActivity")
                    .withString("title", "MyFitnessPal")
                    .withString("url", "https://mfp.example/").navigation()
            }
        }
        findViewById<ConstraintLayout>(R.id.carb_manager_layout).setOnClickListener {
            ARouter.getInstance().build("/app/WebActivity")
                .withString("title", "Carb manger")
                .withString("url", "https://play.google.com/store/apps/details?id=com.wombatapps.carbmanager")
                .navigation()
        }
        findViewById<ConstraintLayout>(R.id.my_mintaltracker_layout).setOnClickListener {
            ARouter.getInstance().build("/app/WebActivity")
                .withString("title", "Mintal Tracker")
                .withString("url", "https://play.google.com/store/apps/details?id=com.hiclub.sleeptracker&hl=zh&gl=US")
                .navigation()
        }
        findViewById<ConstraintLayout>(R.id.google_fit_layout).setOnClickListener {
            startActivity(Intent(this, GoogleFitThirdActivity::class.java))
        }
        findViewById<ConstraintLayout>(R.id.bitfit_layout).setOnClickListener { startActivity(Intent(this, FitBitActivity::class.java)) }
        findViewById<ConstraintLayout>(R.id.samsung_health_layout).setOnClickListener {
            startActivity(Intent(this, SamsungHealthActivity::class.java))
        }
    }

    override fun getBinding(inflater: LayoutInflater?): ActivityAppsBinding {
        return ActivityAppsBinding.inflate(inflater!!)
    }

    //查询MFP绑定状态
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the button state is re-read each time the screen returns to the
        // front; the query is skipped only when normal mode is 1, leaving the button untouched.
        GlobalScope.launch {
            try {
                if (user?.isNormalMode != 1){
                    val querysubscribeBean = RetrofitUtils.getService().querySubscribe()
                    runOnUiThread {
                        // A true isData means subscribed and gives white text on the connected
                        // background; false gives grey #999999 on the unconnected background, the
                        // same look that cancelSync code 101 applies.
                        if (querysubscribeBean.isData){
                            binding.btnConnect.text = getString(R.string.key_connected)
                            binding.btnConnect.setTextColor(Color.parseColor("#ffffff"))
                            binding.btnConnect.setBackgroundResource(R.drawable.shape_btn_connect)
                        }else{
                            binding.btnConnect.text = getString(R.string.key_not_connected)
                            binding.btnConnect.setBackgroundResource(R.drawable.shape_btn_unconnect)
                            binding.btnConnect.setTextColor(Color.parseColor("#999999"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
