/*
 * Links or unlinks Google Fit from a switch, and provides a static helper that writes one body
 * weight reading to Fit's history. Turning the switch on asks the account for read and write
 * access to weight data, as described by fitnessOptions. The answer returns through
 * onActivityResult, matched by the request code, and is only logged. Turning the switch off
 * disables Fit for the same account. updateData gets a one-point data set from updateFitnessData,
 * wraps it in an update request over that point's interval and sends it through the history
 * client.
 */
package com.example.module_running_machine.ui.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivityGoogleFitBinding
import com.example.module_running_machine.ui.setting.viewmodel.GoogleFitViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.gms.tasks.Task
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class GoogleFitActivity : BaseActivity<ActivityGoogleFitBinding, GoogleFitViewModel>() {

    /**
     * 请求谷歌健身权限的编码
     */
    private val googleFitPermissionsRequestCode = 101


    /**
     * Only the title bar's back arrow is set up here: it gets the back image and closes the screen
     * when tapped.
     */
    override fun initView() {
        binding.googleFitTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }
    }

    override fun initListener() {
        // 开关的点击事件
        binding.googleFitSwitch.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                // 当open为true时
                GoogleSignIn.requestPermissions(
                    this, // your activity
                    googleFitPermissionsRequestCode,
                    getGoogleAccount(),
                    fitnessOptions
                )
            } else {
                // 当open为false时
                Fitness.getConfigClient(this, GoogleSignIn.getAccountForExtension(this, fitnessOptions)).disableFit()
                    .addOnSuccessListener {
                    }
                    .addOnFailureListener { e ->
                        e.printStackTrace()
                    }
            }
        }
    }

    /**
     * The account is built from fitnessOptions, so the permission prompt and later Fit calls all
     * ask for the same weight scopes.
     */
    private fun getGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(this, fitnessOptions)


    /**
     * Only the result code decides success or failure: any code other than RESULT_OK logs an
     * error, whatever the request code was, including a cancelled or denied prompt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Matches the code passed to requestPermissions in initListener. Once access is
                // granted, nothing happens beyond the log line.
                googleFitPermissionsRequestCode -> {
                    Log.d("TAG", "连接成功")
                }
                else -> {
                    // Result wasn't from Google Fit
                }
            }
            else -> {
                // Permission not granted
                Log.e("TAG", "Google Fit失败 ")

            }
        }
    }

    override fun getLayoutId() = R.layout.activity_google_fit

    override fun initObserver() {
    }

    companion object {

        /**
         * Google Fit 权限控制类
         */
        val fitnessOptions by lazy {
            // The weight type is added once per access level, so the built options request both
            // read and write. The lazy value is built on first use, whether that comes from the
            // activity or from updateData.
            FitnessOptions.builder()
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                .build()
        }

        /**
         * 更新Google Fit数据的方法
         */
        private fun updateFitnessData(
            context: Context,
            weight: Float
        ): DataSet {
            // 首先获取当前时间的时间戳
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // The interval ends now and starts 50 minutes earlier. For example, at 12:00:00 the
            // point covers 11:10:00 to 12:00:00. The values are epoch milliseconds, so the UTC
            // zone does not change them.
            val now = Date()
            cal.time = now
            val endTime = cal.timeInMillis
            cal.add(Calendar.MINUTE, -50)
            val startTime = cal.timeInMillis

            // 创建数据上报的数据源
            val dataSource = DataSource.Builder()
                .setAppPackageName(context)
                .setDataType(DataType.TYPE_WEIGHT)
                .setStreamName("weight")
                .setType(DataSource.TYPE_RAW)
                .build()

            // 创建数据上报的数据集
            val dataSet = DataSet.builder(dataSource)
                .add(
                    DataPoint.builder(dataSource)
                        .setField(Field.FIELD_WEIGHT, weight)
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                        .build()
                )
                .build()
            // The set holds exactly one point, and updateData relies on that when it reads
            // dataPoints[0].
            return dataSet
        }

        /**
         * 更新谷歌健身数据
         */
        fun updateData(
            context: Context,
            weight: Float
        ): Task<Void?> {
            // The update request takes its interval from the single point, so the request covers
            // the same 50-minute window.
            val dataSet =
                updateFitnessData(context, weight)

            // 创建更新数据的请求
            val updateRequest = DataUpdateRequest.Builder()
                .setDataSet(dataSet)
                .setTimeInterval(
                    dataSet.dataPoints[0].getStartTime(TimeUnit.MILLISECONDS),
                    dataSet.dataPoints[0].getEndTime(TimeUnit.MILLISECONDS),
                    TimeUnit.MILLISECONDS
                )
                .build()

            // 将上报的请求发送给服务器
            return Fitness.getHistoryClient(
                context, GoogleSignIn.getAccountForExtension(
                    context,
                    fitnessOptions
                )
            )
                .updateData(updateRequest)
                .addOnSuccessListener {
                    // addOnSuccessListener and addOnFailureListener return the same Task. The
                    // caller receives it with these log listeners attached and can add more.
                    Log.i("TAG", "Data update was successful.")
                }
                .addOnFailureListener { e ->
                    Log.e("TAG", "There was a problem updating the dataset.", e)
                }
        }
    }
}
