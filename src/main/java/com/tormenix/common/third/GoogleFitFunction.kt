/*
 * Connects the app's third-party sync interface to Google Fit. It checks which Fitness scopes the
 * last signed-in Google account has granted, asks for or revokes those permissions, writes weight,
 * body-fat, nutrition and calorie records to the Fit history, and reads back today's total of
 * calories expended. Each write builds a raw DataSource, wraps one DataPoint in a DataSet and
 * sends it in a DataUpdateRequest whose interval encloses that point. The body and nutrition syncs
 * first call getThirdPartyTypeCertificationStatus, so those records are written only once the
 * matching scope is granted. Most outcomes only go to ThirdPartyFunctionManager.uploadLog;
 * revocation also answers through a callback, and the calorie read suspends until its Fit task
 * settles.
 */
package com.tormenix.common.third

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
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
import com.google.android.gms.tasks.Task
import com.tormenix.common.CommonApp
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.UserNutritionData
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps no account or client between calls; each method looks the account up again through
 * GoogleSignIn, so results follow whatever account Play services last recorded.
 */
class GoogleFitFunction : ThirdPartyFunction {
    
    /**
     * Read and write access for weight, calories expended and aggregate calories, built on first
     * use. The permission request, revocation, calorie read and getGoogleAccount all use these
     * options, so the nutrition and calorie writes go through an account obtained with them too.
     */
    private val fitnessOptions by lazy {
            FitnessOptions.builder()
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .build()
    }
    
    /**
     * Weight-only options, used to get the account for the weight and body-fat writes.
     */
    private val bodyFitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
            .build()
    }
    
    /**
     * Left empty: the Google clients used below are obtained inside each call, so there is nothing
     * to start here.
     */
    override fun initThirdPartySdk(context: Context, mainActivityClass: Class<out Activity>) {
    }
    
    /**
     * Answers only from the scopes already granted to the cached account. No account, or an empty
     * scope set, gives false. All needs both the activity and body scopes, and Any needs either
     * one; the nutrition scope counts only for the Nutrition type. Example: with only the activity
     * scope granted, Activity and Any give true, while Body and All give false.
     */
    override fun getThirdPartyTypeCertificationStatus(thirdPartyType: ThirdPartyType): Boolean {
        val account =
            GoogleSignIn.getLastSignedInAccount(CommonApp.mContext)
        if (account == null) {
            return false
        }
        val scopes = account.grantedScopes
        if (scopes.isEmpty()) {
            return false
        }
        LogUtils.v(scopes)
        when (thirdPartyType) {
            ThirdPartyType.Activity -> {
                return scopes.contains(Fitness.SCOPE_ACTIVITY_READ_WRITE)
            }
            ThirdPartyType.Body -> {
                return scopes.contains(Fitness.SCOPE_BODY_READ_WRITE)
            }
            ThirdPartyType.Nutrition -> {
                return scopes.contains(Fitness.SCOPE_NUTRITION_READ_WRITE)
            }
            ThirdPartyType.All -> {
                return if (scopes.contains(Fitness.SCOPE_ACTIVITY_READ_WRITE) &&
                    scopes.contains(Fitness.SCOPE_BODY_READ_WRITE)) {
                    true
                } else {
                    false
                }
            }
            ThirdPartyType.Any -> {
                return if (scopes.contains(Fitness.SCOPE_ACTIVITY_READ_WRITE) ||
                    scopes.contains(Fitness.SCOPE_BODY_READ_WRITE)) {
                    true
                } else {
                    false
                }
            }
            else -> {}
        }
        // Reached only for types that the when above does not list.
        return false
    }
    
    /**
     * Weight is sent whenever the body scope is granted, and body fat only when it is above zero.
     * Both writes are started one after the other without waiting, and their returned tasks are
     * not used here.
     */
    override fun syncWeightFatToThirdParty(weightSyncData: WeightSyncData) {
        if (getThirdPartyTypeCertificationStatus(ThirdPartyType.Body)) {
            updateWeightToGoogleFit(CommonApp.mContext, weightSyncData.weight, weightSyncData.timeStamp)
            if (weightSyncData.bodyFat > 0) {
                updateBodyFatToGoogleFit(CommonApp.mContext, weightSyncData.bodyFat, weightSyncData.timeStamp)
            }
        }
    }
    
    /**
     * Opens the Google permission screen for every data type in fitnessOptions. The user's answer
     * comes back to the activity with the request code passed here, not to this class.
     */
    override fun applyThirdPartyCertification(activity: Activity) {
        GoogleSignIn.requestPermissions(
            activity,
            122,  // request code
            GoogleSignIn.getAccountForExtension(activity, fitnessOptions),
            fitnessOptions
        )
    }
    
    /**
     * With no signed-in account this returns without ever calling result, so a caller waiting on
     * the callback gets no answer. Otherwise access granted through the fitnessOptions extension
     * is revoked. result gets true or false from the task's success, and the log is uploaded after
     * the callback.
     */
    override fun revokeThirdPartyAccess(activity: Activity, result: (Boolean) -> Unit) {
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account == null) {
            return
        }
        val signInOptions =
            GoogleSignInOptions.Builder()
                .addExtension(fitnessOptions)
                .build()
        val client = GoogleSignIn.getClient(activity, signInOptions)
        client.revokeAccess().addOnCompleteListener { task: Task<Void> ->
            if (task.isSuccessful) {
                result(true)
                ThirdPartyFunctionManager.getInstance().uploadLog("revokeGoogleFitAccessSuccess")
            }else{
                result(false)
                ThirdPartyFunctionManager.getInstance().uploadLog("revokeGoogleFitAccessFailure,cause:" + task.exception)
            }
        }
    }
    
    /**
     * Writes one weight point that covers the minute before the measurement. timeStamp is taken as
     * seconds and multiplied into milliseconds; zero or negative means now. Example: timeStamp
     * 1000 gives end 1,000,000 ms and start 940,000 ms. The point and the update request use the
     * same start and end, so the request interval always encloses the point.
     */
    private fun updateWeightToGoogleFit(context: Context, weight: Float, timeStamp: Long): Task<Void> {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        if (timeStamp <= 0) {
            calendar.time = Date()
        } else {
            calendar.timeInMillis = timeStamp * 1000
        }
        val end = calendar.timeInMillis
        calendar.add(Calendar.MINUTE, -1)
        val start: Long = calendar.timeInMillis
        val dataSourceWeight = DataSource.Builder()
                .setAppPackageName(context)
                .setDataType(DataType.TYPE_WEIGHT)
                .setStreamName("weight")
                .setType(DataSource.TYPE_RAW)
            .build()
        val weightDataSet = DataSet.builder(dataSourceWeight)
            .add(
                DataPoint.builder(dataSourceWeight)
                    .setField(Field.FIELD_WEIGHT, weight.toFloat())
                    .setTimeInterval(start, end, TimeUnit.MILLISECONDS)
                    .build()
            )
            .build()
        val request = DataUpdateRequest.Builder()
            .setDataSet(weightDataSet)
            .setTimeInterval(start, end, TimeUnit.MILLISECONDS)
                .build()
        // The returned task already carries the logging listeners; callers may add more listeners
        // to it.
        val task = Fitness.getHistoryClient(context, GoogleSignIn.getAccountForExtension(context, bodyFitnessOptions))
            .updateData(request)
            .addOnSuccessListener {
                ThirdPartyFunctionManager.getInstance().uploadLog("updateWeightToGoogleFitSuccess,info:$weight")
            }.addOnFailureListener {
                ThirdPartyFunctionManager.getInstance().uploadLog("updateWeightToGoogleFitFailed,cause:${it.message}")
            }
        return task
    }
    
    /**
     * Follows the same timestamp and one-minute-interval rules as the weight write, but stores the
     * value as a body-fat percentage through FIELD_PERCENTAGE.
     */
    private fun updateBodyFatToGoogleFit(context: Context, bodyFat: Float, timeStamp: Long): Task<Void> {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        if (timeStamp <= 0) {
            calendar.time = Date()
        } else {
            calendar.timeInMillis = timeStamp * 1000
        }
        val end = calendar.timeInMillis
        calendar.add(Calendar.MINUTE, -1)
        val start: Long = calendar.timeInMillis
        val dataSourceBodyFat = DataSource.Builder()
                .setAppPackageName(context)
                .setDataType(DataType.TYPE_BODY_FAT_PERCENTAGE)
                .setStreamName("weight")
                .setType(DataSource.TYPE_RAW)
            .build()
        val weightDataSet = DataSet.builder(dataSourceBodyFat)
            .add(
                DataPoint.builder(dataSourceBodyFat)
                    .setField(Field.FIELD_PERCENTAGE, bodyFat.toFloat())
                    .setTimeInterval(start, end, TimeUnit.MILLISECONDS)
                    .build()
            )
            .build()
        val request = DataUpdateRequest.Builder()
            .setDataSet(weightDataSet)
            .setTimeInterval(start, end, TimeUnit.MILLISECONDS)
                .build()
        val task = Fitness.getHistoryClient(context, GoogleSignIn.getAccountForExtension(context, bodyFitnessOptions))
            .updateData(request)
            .addOnSuccessListener {
                ThirdPartyFunctionManager.getInstance().uploadLog("updateBodyFatToGoogleFitSuccess,info:$bodyFat")
            }.addOnFailureListener {
                ThirdPartyFunctionManager.getInstance().uploadLog("updateBodyFatToGoogleFitFailed,cause:${it.message}")
            }
        return task
    }
    
    /**
     * Runs only when the nutrition scope is granted. The single point is stamped at mealTime,
     * which is read as milliseconds here, unlike the seconds used by the weight write. The point
     * carries the food name, the mapped meal type and the nutrient map.
     */
    override fun syncNutritionToThirdParty(foodSyncData: UserNutritionData) {
        if (getThirdPartyTypeCertificationStatus(ThirdPartyType.Nutrition)) {
            val context = CommonApp.mContext
            val nutritionDataSource =
                DataSource.Builder()
                    .setAppPackageName(context)
                    .setDataType(DataType.TYPE_NUTRITION)
                    .setType(DataSource.TYPE_RAW)
                .build()
            
            // Every nutrient is converted to Float before it goes into the map passed to
            // FIELD_NUTRIENTS.
            val nutrientsMap = mapOf(
                Field.NUTRIENT_TOTAL_FAT to foodSyncData.fat.toFloat(),
                Field.NUTRIENT_CALORIES to foodSyncData.energy.toFloat(),
                Field.NUTRIENT_CHOLESTEROL to foodSyncData.dgc.toFloat(),      // 胆固醇
                Field.NUTRIENT_SODIUM to foodSyncData.na.toFloat(),            // 钠
                Field.NUTRIENT_POTASSIUM to foodSyncData.k.toFloat(),          // 钾
                Field.NUTRIENT_TOTAL_CARBS to foodSyncData.tshhw.toFloat(),
                Field.NUTRIENT_PROTEIN to foodSyncData.protein.toFloat(),
                Field.NUTRIENT_SUGAR to foodSyncData.sugar.toFloat(),           // 糖
                Field.NUTRIENT_DIETARY_FIBER to foodSyncData.ssxw.toFloat()        // 膳食纤维
            )
            val nutritionDataPoint =
                DataPoint.builder(nutritionDataSource)
                    .setTimestamp(foodSyncData.mealTime, TimeUnit.MILLISECONDS)
                    .setField(Field.FIELD_FOOD_ITEM, foodSyncData.foodName)
                    .setField(Field.FIELD_MEAL_TYPE, getMealType(foodSyncData.mealType))
                    .setField(Field.FIELD_NUTRIENTS, nutrientsMap)
                .build()
            
            val nutritionDataSet =
                DataSet.builder(nutritionDataSource).add(nutritionDataPoint).build()
            
            // The interval runs from mealTime to mealTime + 1 ms, so it encloses the point's
            // single instant.
            val request = DataUpdateRequest.Builder()
                    .setDataSet(nutritionDataSet)
                .setTimeInterval(
                    foodSyncData.mealTime,
                    foodSyncData.mealTime + 1,
                    TimeUnit.MILLISECONDS
                ).build()
            
            val task = Fitness.getHistoryClient(context, getGoogleAccount(context)).updateData(request)
            task.addOnSuccessListener {
                // The row is marked as uploaded only in the success listener, so a failed write
                // leaves its upload state unchanged.
                AppDataBase.getInstance().userNutritionDataDao().updateGoogleFitUploadState(foodSyncData.userId,foodSyncData.foodId)
                ThirdPartyFunctionManager.getInstance().uploadLog("syncNutritionToGoogleFitSuccess,info:$foodSyncData")
            }.addOnFailureListener {
                ThirdPartyFunctionManager.getInstance().uploadLog("syncNutritionToGoogleFitFailure,cause:${it.message}")
            }
        }
    }
    
    /**
     * 转换餐类型
     */
    private fun getMealType(mealType: String) = when (mealType) {
        "breakfast" -> Field.MEAL_TYPE_BREAKFAST
        "lunch" -> Field.MEAL_TYPE_LUNCH
        "dinner" -> Field.MEAL_TYPE_DINNER
        "snacks" -> Field.MEAL_TYPE_SNACK
        else -> Field.MEAL_TYPE_UNKNOWN
    }
    
    
    /**
     * No scope check is made before this write. The package name comes from the top activity,
     * while the history client below uses the application context. startTime and endTime are read
     * as seconds.
     */
    override fun syncCaloriesToThirdParty(caloriesSyncData: CaloriesSyncData) {
        val dataSource = DataSource.Builder()
            .setAppPackageName(ActivityUtils.getTopActivity()) // 设置数据来源包名
            .setDataType(DataType.TYPE_CALORIES_EXPENDED)
            .setStreamName("update count")
            .setType(DataSource.TYPE_RAW)
            .build()
        
        val dataSet = DataSet.builder(dataSource).add(
            DataPoint.builder(dataSource)
                .setField(Field.FIELD_CALORIES, caloriesSyncData.calories) // 设置消耗热量
                .setTimeInterval(
                    caloriesSyncData.startTime,
                    caloriesSyncData.endTime,
                    TimeUnit.SECONDS
                ) // 设置数据所属时间段
                .build()
        ).build()
        
        // Reading the bounds back from the built point keeps the request interval the same as the
        // point's, in the same unit.
        val start = dataSet.dataPoints[0].getStartTime(TimeUnit.SECONDS)
        val end = dataSet.dataPoints[0].getEndTime(TimeUnit.SECONDS)
        
        val updateRequest = DataUpdateRequest.Builder()
            .setDataSet(dataSet) // 设置数据集
            .setTimeInterval(start, end, TimeUnit.SECONDS) // 设置时间区间
            .build()
        val context = CommonApp.mContext
        val task = Fitness.getHistoryClient(context, getGoogleAccount(context))
            .updateData(updateRequest)
            .addOnSuccessListener {
                ThirdPartyFunctionManager.getInstance().uploadLog("syncCaloriesToGoogleFitSuccess,info:$caloriesSyncData")
            }
            .addOnFailureListener {
                ThirdPartyFunctionManager.getInstance().uploadLog("syncCaloriesToGoogleFitFailure,cause:${it.message}")
            }
    }
    
    /**
     * Suspends until today's aggregate calories are read. The range runs from local midnight to
     * now, and one-day buckets are used. Example: at 14:30 the range is 00:00 to 14:30 today, so
     * one bucket comes back. Failure, cancellation and an empty day each resume with 0f instead of
     * throwing.
     */
    override suspend fun getTodayCalories() = suspendCancellableCoroutine<Float> {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val start = calendar.timeInMillis
        LogUtils.v(TimeUtils.millis2String(start))
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val end = TimeUtils.getNowMills()
        LogUtils.v(TimeUtils.millis2String(end))
        val request = DataReadRequest.Builder()
                .aggregate(DataType.AGGREGATE_CALORIES_EXPENDED)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(start, end, TimeUnit.MILLISECONDS)
                .build()
        // The history client and the account are built from the top activity, not from the
        // application context.
        val topActivity = ActivityUtils.getTopActivity()
        val task = Fitness.getHistoryClient(topActivity, GoogleSignIn.getAccountForExtension(topActivity, fitnessOptions))
            .readData(request)
            .addOnSuccessListener { response: DataReadResponse ->
                val dataSets: MutableList<DataSet> = ArrayList()
                // All buckets' data sets are gathered into one list before they are scanned.
                for (bucket in response.buckets) {
                    dataSets += bucket.dataSets
                }
                for (dataSet in dataSets) {
                    for (dataPoint in dataSet.dataPoints) {
                        // Every field of every point is tried in turn. The first value that can be
                        // read resumes the coroutine; later resume calls do nothing, because
                        // isActive turns false once the continuation has resumed.
                        for (field in dataPoint.dataType.fields) {
                            val value = dataPoint.getValue(field)
                            try {
                                // read the raw number held in Value's private "value" field
                                val fieldValue = value.javaClass.getDeclaredField("value")
                                fieldValue.isAccessible = true
                                // The value goes through its string form. Example: a stored 512.5
                                // prints as "512.5" and parses back to 512.5f. A null leaves the
                                // coroutine waiting for the next field or for the fallback after
                                // the loops.
                                val calories = fieldValue.get(value)?.toString()?.toFloat()
                                if (calories != null) {
                                    LogUtils.v(calories)
                                    ThirdPartyFunctionManager.getInstance().uploadLog("getTodayCaloriesGoogleFitSuccess,info:$calories")
                                    if (it.isActive) {
                                        it.resume(calories, {})
                                    }
                                }
                            } catch (e: Exception) {
                                // A reflection or parse error resumes with 0f right away, unless
                                // an earlier field already delivered a value.
                                ThirdPartyFunctionManager.getInstance().uploadLog("getTodayCaloriesGoogleFitFailure,cause:${e.message}")
                                if (it.isActive) {
                                    it.resume(0.0f, {})
                                }
                            }
                        }
                    }
                }
                // no data for today
                if (it.isActive) {
                    // Reached after all the loops. If nothing resumed above, the answer is 0f.
                    it.resume(0.0f, {})
                }
            }
            .addOnFailureListener { e: Exception? ->
                ThirdPartyFunctionManager.getInstance().uploadLog("getTodayCaloriesGoogleFitFailure,cause:${e?.message}")
                // A failed read also answers 0f instead of throwing to the caller.
                if (it.isActive) {
                    it.resume(0.0f, {})
                }
            }.addOnCanceledListener {
                ThirdPartyFunctionManager.getInstance().uploadLog("getTodayCaloriesGoogleFitFailure,cause:cancel")
                // A cancelled task answers 0f as well, so the caller never waits forever.
                if (it.isActive) {
                    it.resume(0.0f, { })
                }
            }
    }
    
    /**
     * Gives the account tied to fitnessOptions, which the nutrition and calorie writes use.
     */
    private fun getGoogleAccount(context: Context): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(context, fitnessOptions)
    }
    
    /**
     * Nothing to release, since no clients or listeners are kept between calls.
     */
    override fun releaseThirdPartySdk() {
    
    }
}
