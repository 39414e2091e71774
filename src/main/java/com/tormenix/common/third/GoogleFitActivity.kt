/*
 * Runs a settings screen whose switch mirrors a "Google_Fit" boolean kept in MMKV. Turning the
 * switch on asks for Google Fit weight permissions with request code 101. onActivityResult handles
 * the answer: it stores the flag and pushes the saved user's weight. Turning the switch off
 * disables Fit and clears the flag, and a failure puts the switch back to its stored state,
 * guarded by restoringSwitch. The companion's fitnessOptions is shared by every Fit call here, and
 * its updateData writes a single weight point to Fit history.
 */
package com.tormenix.common.third

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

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
import com.tormenix.common.databinding.ActivityGoogleFitBinding
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.ThreadUtils
import com.tencent.mmkv.MMKV

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class GoogleFitActivity : AppCompatActivity() {
    companion object {
        /**
         * Built lazily on first use and shared by the permission request, the account lookups and
         * both Fit clients; it asks for read and write access to weight.
         */
        val fitnessOptions: FitnessOptions by lazy {
            FitnessOptions.builder()
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                .build()
        }

        /**
         * Returns a one-point DataSet covering the last 50 minutes: at epoch time T the point
         * spans T − 3,000,000 ms to T. The UTC zone does not change these millisecond values.
         */
        private fun updateFitnessData(context:Context,weight: Float): DataSet {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = Date()
            val endTime = calendar.timeInMillis
            calendar.add(Calendar.MINUTE, -50)
            val startTime = calendar.timeInMillis

            // A raw source tagged with this app's package and the stream name "weight".
            val dataSource = DataSource.Builder()
                .setAppPackageName(context)
                .setDataType(DataType.TYPE_WEIGHT)
                .setStreamName("weight")
                .setType(DataSource.TYPE_RAW)
                .build()

            return DataSet.builder(dataSource)
                .add(DataPoint.builder(dataSource)
                    .setField(Field.FIELD_WEIGHT, weight)
                    .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build())
                .build()

        }

        fun updateData(context: Context,weight: Float): Task<Void> {

            val dataSet: DataSet = updateFitnessData(context,weight)

            // The request's interval is copied from the point itself, so the point always falls
            // inside the range being updated.
            val startTime: Long = dataSet.dataPoints[0].getStartTime(TimeUnit.MILLISECONDS)
            val endTime: Long = dataSet.dataPoints[0].getEndTime(TimeUnit.MILLISECONDS)

            val updateRequest =  DataUpdateRequest.Builder()
                .setDataSet(dataSet)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()

            // The returned Task already has logging listeners attached, and callers can add their
            // own.
            return Fitness.getHistoryClient(context, GoogleSignIn.getAccountForExtension(context, fitnessOptions))
                .updateData(updateRequest)
                .addOnSuccessListener {
                    Log.i("TAG", "Data update was successful.")
                }
                .addOnFailureListener { e ->
                    Log.e("TAG", "There was a problem updating the dataset.", e)
                }
        }
    }

    private lateinit var binding: ActivityGoogleFitBinding
    /**
     * Set while the switch is changed from code, so the checked-change listener returns at once
     * instead of running again.
     */
    private var restoringSwitch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = ActivityGoogleFitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The stored flag is applied before the listener is attached, so setting up the screen
        // fires no callback.
        binding.switch4.isChecked = MMKV.defaultMMKV().getBoolean("Google_Fit", false)
        binding.switch4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (restoringSwitch) return@setOnCheckedChangeListener

            if (isChecked) {
                GoogleSignIn.requestPermissions(
                    this,
                    101,
                    getGoogleAccount(),
                    fitnessOptions
                )
            } else {
                // The flag is cleared only after disableFit succeeds; the failure path below
                // reverts the switch instead.
                Fitness.getConfigClient(this, GoogleSignIn.getAccountForExtension(this,fitnessOptions))
                    .disableFit()
                    .addOnSuccessListener {
                        MMKV.defaultMMKV().putBoolean("Google_Fit", false)

                    }
                    .addOnFailureListener {
                        it.printStackTrace()
                        // The guard is raised around the programmatic change so that reverting the
                        // switch does not start another enable or disable.
                        restoringSwitch = true
                        buttonView.isChecked = MMKV.defaultMMKV().getBoolean("Google_Fit", false)
                        restoringSwitch = false
                    }
            }
        }
        binding.back.setOnClickListener {
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is compared here, so any RESULT_OK that reaches this activity takes the
        // success path.
        if (resultCode == Activity.RESULT_OK) {
            Log.d("TAG", "连接成功")
            MMKV.defaultMMKV().putBoolean("Google_Fit", true)
            // The user lookup runs on the Room database thread, off the main thread, and a weight
            // of exactly 0f is not sent.
            ThreadUtils.roomDatabaseThread.execute {
                val user = AppDataBase.getInstance(this).userInfoDao().findUser()
                if(user.weight != 0f){
                    updateData(this, user.weight)
                }
            }
        } else {
            Log.d("TAG", "Google Fit失败")
            // This change is not wrapped in restoringSwitch, so if the switch was on, the listener
            // also runs its disable branch.
            binding.switch4.isChecked = false
            MMKV.defaultMMKV().putBoolean("Google_Fit", false)
        }
    }

    /**
     * Uses the same fitnessOptions as every other Fit call, so the permission check and the
     * clients agree on scopes.
     */
    private fun getGoogleAccount(): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(this, fitnessOptions)

    }
}
