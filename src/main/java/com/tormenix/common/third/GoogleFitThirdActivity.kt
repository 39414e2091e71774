/*
 * Lets the user connect or disconnect Google Fit and writes single weight or body-fat readings to
 * its history. The connection state is kept in the MMKV boolean "Google_Fit" and mirrored in
 * isConnect. onCreate reads that flag before the click handler toggles it. Connecting goes through
 * GoogleSignIn.requestPermissions, whose answer arrives in onActivityResult, while disconnecting
 * calls disableFit. The companion builds a one-point DataSet spanning the minute before the
 * reading and sends it with a History client signed in through the shared fitnessOptions.
 */
package com.tormenix.common.third

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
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
import com.tormenix.common.R
import com.tormenix.common.databinding.ActivityGoogleFitThirdBinding
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.StatusBarUtils
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class GoogleFitThirdActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by the companion writes, the permission request and the disable call so they all
         * use the same account extension; lazy, so it is built once on first use.
         */
        val fitnessOptions by lazy {
            FitnessOptions.builder()
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(
                    DataType.TYPE_CALORIES_EXPENDED,
                    FitnessOptions.ACCESS_WRITE,
                ).addDataType(
                    DataType.AGGREGATE_CALORIES_EXPENDED,
                    FitnessOptions.ACCESS_WRITE,
                ).addDataType(
                    DataType.TYPE_CALORIES_EXPENDED,
                    FitnessOptions.ACCESS_READ
                ).addDataType(
                    DataType.AGGREGATE_CALORIES_EXPENDED,
                    FitnessOptions.ACCESS_READ,
                )
                .build()
        }
        /**
         * Builds a raw weight DataSet holding exactly one point whose interval ends at the reading
         * time and starts one minute before. Example: timeStamp 1000 gives end 1,000,000 ms and
         * start 940,000 ms; a null timeStamp uses the current time.
         */
        private fun updateFitnessData(
            context: Context,
            weight: Float,
            timeStamp: Long? = null,
        ): DataSet {
            // Epoch milliseconds do not depend on the zone, so subtracting a minute always moves
            // the instant back by 60,000 ms.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val now = Date()
            if (timeStamp == null) {
                cal.time = now
            } else {
                // timeStamp is given in seconds
                cal.timeInMillis = timeStamp * 1000
            }

            val endTime = cal.timeInMillis
            // A data point needs a start and end, so a one-minute interval ending at the reading
            // is used.
            cal.add(Calendar.MINUTE, -1)
            val startTime = cal.timeInMillis

            val dataSource =
                DataSource.Builder()
                    .setAppPackageName(context)
                    .setDataType(DataType.TYPE_WEIGHT)
                    .setStreamName("weight")
                    .setType(DataSource.TYPE_RAW)
                    .build()

            return DataSet.builder(dataSource)
                .add(
                    DataPoint.builder(dataSource)
                        .setField(Field.FIELD_WEIGHT, weight)
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                        .build()
                )
                .build()
        }


        /**
         * Returns the Task so callers can attach more listeners; the listeners attached here only
         * log the outcome.
         */
        fun updateData(context: Context, weight: Float, timeStamp: Long? = null): Task<Void> {
            val dataset = updateFitnessData(context, weight, timeStamp)
            // Index 0 always exists because updateFitnessData adds exactly one point. The request
            // interval is copied from that point so the point lies inside it.
            val startTime = dataset.getDataPoints()[0].getStartTime(TimeUnit.MILLISECONDS)
            val endTime = dataset.getDataPoints()[0].getEndTime(TimeUnit.MILLISECONDS)
             return Fitness.getHistoryClient(
                context,
                GoogleSignIn.getAccountForExtension(context, fitnessOptions)
            )
                .updateData(
                    DataUpdateRequest.Builder()
                        .setDataSet(dataset)
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                        .build()
                )
                .addOnSuccessListener {
                    // LogManager.getInstance() may be null, in which case the ?. call skips the
                    // log.
                    LogManager.getInstance()?.info(null,"同步google fit成功、重量:${weight}", null)
                    Log.i("TAG", "Data update was successful.")
                }
                .addOnFailureListener { e ->
                    LogManager.getInstance()?.info(null,"同步google fit失败、重量:${weight} error:${e.message}", null)
                    Log.e("TAG", "There was a problem updating the dataset.", e)
                }
        }

        /**
         * Body-fat counterpart of updateData, with the same one-point interval rule and the same
         * logging on success or failure.
         */
        fun updateBodyFatToGoogleFit(context: Context, bodyFat:Float,timeStamp: Long? = null): Task<Void> {
            val dataset = createFitBodyFatData(context,bodyFat,timeStamp)
            val startTime = dataset.getDataPoints()[0].getStartTime(TimeUnit.MILLISECONDS)
            val endTime = dataset.getDataPoints()[0].getEndTime(TimeUnit.MILLISECONDS)
            return Fitness.getHistoryClient(
                context,
                GoogleSignIn.getAccountForExtension(context, fitnessOptions)
            )
                .updateData(
                    DataUpdateRequest.Builder()
                        .setDataSet(dataset)
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                        .build()
                )
                .addOnSuccessListener {
                    LogManager.getInstance()?.info( null,"同步google fit成功、体脂率:${bodyFat}", null)
                    Log.i("TAG", "Data update was successful.")
                }
                .addOnFailureListener { e ->
                    LogManager.getInstance()?.info( null,"同步google fit失败、体脂率:${bodyFat} error:${e.message}", null)
                    Log.e("TAG", "There was a problem updating the dataset.", e)
                }

        }

        /**
         * Same time logic as updateFitnessData; the weight parameter here carries the body-fat
         * value, stored in FIELD_PERCENTAGE of a TYPE_BODY_FAT_PERCENTAGE source.
         */
        private fun createFitBodyFatData(
            context: Context,
            weight: Float,
            timeStamp: Long? = null,
        ): DataSet {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val now = Date()
            if (timeStamp == null) {
                cal.time = now
            } else {
                // timeStamp is given in seconds
                cal.timeInMillis = timeStamp * 1000
            }

            val endTime = cal.timeInMillis
            cal.add(Calendar.MINUTE, -1)
            val startTime = cal.timeInMillis

            val dataSource =
                DataSource.Builder()
                    .setAppPackageName(context)
                    .setDataType(DataType.TYPE_BODY_FAT_PERCENTAGE)
                    .setStreamName("weight")
                    .setType(DataSource.TYPE_RAW)
                    .build()

            return DataSet.builder(dataSource)
                .add(
                    DataPoint.builder(dataSource)
                        .setField(Field.FIELD_PERCENTAGE, weight)
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                        .build()
                )
                .build()
        }

    }


    /**
     * Assigned in onCreate before any listener can touch it.
     */
    private lateinit var binding: ActivityGoogleFitThirdBinding

    /**
     * In-memory copy of the "Google_Fit" flag; changed only after disableFit succeeds or in
     * onActivityResult.
     */
    private var isConnect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = ActivityGoogleFitThirdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Defaults to false when nothing was saved, in which case the label keeps its layout
        // value.
        isConnect = MMKV.defaultMMKV().getBoolean("Google_Fit", false)
        if (isConnect) {
            binding.tvConnect.setText(R.string.disconnect_to_google_fit)
        }
        binding.llStatus.setOnClickListener {
            // The same row toggles: connected means disconnect, otherwise request permissions.
            if (isConnect) {
                // On failure nothing is changed, so the flag and label stay "connected".
                Fitness.getConfigClient(this, GoogleSignIn.getAccountForExtension(this, fitnessOptions))
                    .disableFit()
                    .addOnSuccessListener {
                        MMKV.defaultMMKV().putBoolean("Google_Fit", false)
                        LogManager.getInstance()?.info( null,"关闭google fit开关", null)
                        binding.tvConnect.text = getString(R.string.connect_to_google_fit)
                        isConnect = false
                    }
                    .addOnFailureListener {
                        LogUtils.e("failure", it?.message, it?.cause)
                        it!!.printStackTrace()
                    }
            } else {
                // The user's answer is delivered to onActivityResult.
                GoogleSignIn.requestPermissions(
                    this,
                    101,
                    getGoogleAccount(),
                    fitnessOptions,
                )
            }
        }
        binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Only resultCode is checked, so any result returned to this activity sets the state:
     * RESULT_OK marks it connected, anything else disconnected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            Log.d("TAG", "连接成功")
            MMKV.defaultMMKV().putBoolean("Google_Fit", true)
            LogManager.getInstance()?.info( null,"打开google fit开关", null)
            binding.tvConnect.text = getString(R.string.disconnect_to_google_fit)
            isConnect = true
        } else {
            Log.d("TAG", "Google Fit失败")
            LogManager.getInstance()?.info( null,"google fit开关开启失败", null)
            binding.tvConnect.setText(R.string.connect_to_google_fit)
            MMKV.defaultMMKV().putBoolean("Google_Fit", false)
            isConnect = false
        }
    }

    /**
     * Returns the account for the same fitnessOptions used everywhere else in this class.
     */
    private fun getGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(this, fitnessOptions)
}
