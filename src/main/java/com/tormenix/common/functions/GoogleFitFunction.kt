/*
 * Reads today's calories expended from the Google Fit History API and writes one calories-expended
 * interval back to it, both through the account tied to the current top activity and the shared
 * fitnessOptions. The companion also keeps an on/off flag in MMKV. getTodayCalories turns the Task
 * listeners into a suspend call, so whichever listener resumes the continuation first decides the
 * result. updateGoogleFitData builds a one-point raw data set with updateFitnessData and sends it
 * as an update request over that point's own time range.
 */
package com.tormenix.common.functions

import android.app.Activity
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.tormenix.module.utils.MMKVUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine

class GoogleFitFunction {
    companion object {
        /**
         * Built once on first access; it requests read and write access to weight, raw calories
         * expended and aggregated calories expended, and the same options are used when the
         * account is looked up for reading and for writing.
         */
        val fitnessOptions: FitnessOptions by lazy {
            FitnessOptions.builder()
                .addDataType(
                    DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE
                ).addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
                .build()
        }

        /**
         * Read from MMKV on every access under the "Google_Fit" key, so it stays false until
         * changeGoogleFitState stores true.
         */
        val googleFitState: Boolean
            get() = MMKVUtils.getBoolean("Google_Fit", false)

        fun changeGoogleFitState(isOpen: Boolean) {
            MMKVUtils.putBoolean("Google_Fit", isOpen)
        }

    }


    /**
     * 获取今天消耗的热量
     */
    suspend fun getTodayCalories(): Float = suspendCancellableCoroutine { cont ->
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0) // 将当前小时的值设置为 0（即当天的开始时间）
            set(Calendar.MINUTE, 0) // 将当前分钟的值设置为 0
            set(Calendar.SECOND, 0) //将当前秒的值设置为 0
            set(Calendar.MILLISECOND, 0) // 将当前毫秒的值设置为 0
        }

        // Midnight of the current day in the default time zone, e.g. a call at 15:20 gives
        // 00:00:00.000 of that day.
        val startTime = calendar.timeInMillis // 今天开始时的毫秒数
        LogUtils.v(TimeUtils.millis2String(startTime))

        calendar.add(Calendar.DAY_OF_YEAR, 1)
        // The range ends now, so the single one-day bucket covers midnight up to the moment of the
        // call.
        val endTime = TimeUtils.getNowMills()
        LogUtils.v(TimeUtils.millis2String(endTime))

        val readRequest = DataReadRequest.Builder() // 创建一个新的 DataReadRequest.Builder 对象
            .aggregate(DataType.AGGREGATE_CALORIES_EXPENDED) // 旨在让 Google Fit SDK 知道我们正在寻找哪些数据
            .bucketByTime(1, TimeUnit.DAYS) //表示我们想要的数据按天分组，每天的数据将被聚合。我们将每天Calories Expended加在一起
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS) // 配置阅读本期开始时间戳和结束时间戳信息。
            .build() // 创建读取请求

        val topActivity: Activity = ActivityUtils.getTopActivity()
        Fitness.getHistoryClient(topActivity, GoogleSignIn.getAccountForExtension(topActivity, fitnessOptions))
            .readData(readRequest)
            .addOnSuccessListener { dataReadResponse: DataReadResponse ->
                // 处理读取数据的响应
                val buckets = dataReadResponse.buckets
                val dataSets = mutableListOf<DataSet>()
                for (bucket in buckets) {
                    val bucketDataSets = bucket.dataSets
                    dataSets.addAll(bucketDataSets)
                }

                // 遍历所有数据集
                dataSets.forEach { dataSet ->
                    // 遍历每个数据集中的所有数据点
                    dataSet.dataPoints.forEach { dataPoint ->
                        // 遍历每个数据点中的所有字段
                        dataPoint.dataType.fields.forEach { field ->
                            val value = dataPoint.getValue(field)
                            // The first field with a non-null value settles the result: its parsed
                            // number, or 0f if reading or parsing throws; later fields find
                            // cont.isActive false and are ignored.
                            try {
                                // 通过反射读取 Value 内部保存的数值
                                val valueField = value.javaClass.getDeclaredField("value")
                                valueField.isAccessible = true
                                // A null value skips only this field, because return@forEach
                                // leaves just the innermost forEach lambda.
                                val actualValue = valueField.get(value)?.toString() ?: return@forEach
                                val cal = actualValue.toFloat()
                                LogUtils.v(cal)
                                // Once resumed the continuation is no longer active, so the guard
                                // prevents a second resume; the empty trailing lambda is the
                                // onCancellation handler.
                                if (cont.isActive) cont.resume(cal) {}
                            } catch (e: Exception) {
                                if (cont.isActive) cont.resume(0f) {}
                            }
                        }
                    }
                }

                // 没有读取到数据时返回0
                if (cont.isActive) cont.resume(0f) {}
            }
            .addOnFailureListener {
                // 处理读取数据失败的错误
                LogUtils.v(it.toString())
                // A failed read resolves to 0f instead of throwing, the same result as a read that
                // finds no data.
                if (cont.isActive) cont.resume(0f) {}
            }
            .addOnCanceledListener {
                // 处理读取数据取消的事件
                LogUtils.v("cancel")
                if (cont.isActive) cont.resume(0f) {}
            }
    }

    /**
     * 获取Google账号
     */
    private fun getGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(
        ActivityUtils.getTopActivity(),
        fitnessOptions
    )


    /**
     * [startTime、endTime]：起始和结束时间，单位为秒
     */
    fun updateGoogleFitData(startTime: Long, endTime: Long, cal: Float) {

        //更新单个Google Fit数据
        val dataSet = updateFitnessData(startTime, endTime, cal)
        // Relies on updateFitnessData putting exactly one point in the set; that point's interval
        // in seconds becomes the request's interval, so data and request cover the same span.
        val startTimeDataSet = dataSet.dataPoints[0].getStartTime(TimeUnit.SECONDS)
        val endTimeDataSet = dataSet.dataPoints[0].getEndTime(TimeUnit.SECONDS)

        //更新Google Fit数据
        Log.i("TAG", "Updating the dataset in the History API.")

        val request = DataUpdateRequest.Builder()
            .setDataSet(dataSet)
            .setTimeInterval(startTimeDataSet, endTimeDataSet, TimeUnit.SECONDS)
            .build()

        // Asynchronous: the method returns before the update completes, and the outcome is only
        // logged.
        Fitness.getHistoryClient(ActivityUtils.getTopActivity(), getGoogleAccount())
            .updateData(request)
            .addOnSuccessListener {
                Log.i("TAG", "Data update was successful.")
            }
            .addOnFailureListener { e ->
                Log.e("TAG", "There was a problem updating the dataset.", e)
            }
    }


    /**
     * 构建要更新的Google Fit数据集
     */
    private fun updateFitnessData(startTime: Long, endTime: Long, cal: Float): DataSet {
        // Create a data source
        val dataSource = DataSource.Builder()
            .setAppPackageName(ActivityUtils.getTopActivity())
            .setDataType(DataType.TYPE_CALORIES_EXPENDED)
            .setStreamName("update count")
            .setType(DataSource.TYPE_RAW)
            .build()

        // Create a new dataset and insertion request.
        val dataSet = DataSet.builder(dataSource).add(
            DataPoint.builder(dataSource)
                .setField(Field.FIELD_CALORIES, cal)
                .setTimeInterval(startTime, endTime, TimeUnit.SECONDS)
                .build()
        ).build()
        // One TYPE_RAW point of TYPE_CALORIES_EXPENDED holding cal in FIELD_CALORIES; times are
        // seconds, e.g. endTime minus startTime of 1800 marks a 30-minute interval.
        return dataSet
    }

}
