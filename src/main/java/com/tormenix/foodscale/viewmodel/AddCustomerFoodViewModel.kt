/*
 * Backs a screen for creating, editing and deleting a user's custom food, with its energy, carbs,
 * protein, fat and a list of micronutrient rows. Actions from the view arrive through
 * setIntentCase and end as events or as updates to the observable fields and LiveData below. In
 * edit mode the food is loaded from the bundle, then reloaded from the server, and the result is
 * kept in foodDetail. foodDetail is the baseline that checkHasChange compares the current form
 * against. Saving validates the form and builds a nutrient list. It then sends an add or an update
 * request, depending on whether currentFoodId is set. An uploaded picture's download URL is kept
 * locally until the next save.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.FoodDetailBean
import com.example.module_network.bean.ReqNatureScaleCustomFoodAdd
import com.example.module_network.bean.ReqNatureScaleCustomFoodAddMirco
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.common.FoodSearchVersion
import com.tormenix.foodscale.entity.CustomerFoodListBean
import com.tormenix.foodscale.entity.NatureScaleDetailPageParam
import com.tormenix.foodscale.repository.FoodPicUploadRepository
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import java.math.BigDecimal
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.jvmErasure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Each private method that returns a Job starts its own coroutine, so the callers in setIntentCase
 * do not wait for network or database work to finish.
 */
class AddCustomerFoodViewModel(application: Application) : BaseIntentViewModel<AddCustomerFoodAction, AddCustomerFoodEvent>(application) {
    /**
     * Holds the micronutrient rows shown when the list is expanded; it is rebuilt from the
     * constant element table on load and refreshed from the view's rows when the list collapses.
     */
    private val nutrientElementList: MutableList<CustomerFoodListBean> = ArrayList()
    private val remoteRepository: NatureScaleRemoteRepository by lazy {
        NatureScaleRemoteRepository()
    }
    private val picUploadRepository: FoodPicUploadRepository by lazy {
        FoodPicUploadRepository()
    }
    /**
     * These fields hold the raw text typed by the user; they are only parsed to numbers when
     * checking for changes or saving, with blank text counted as zero.
     */
    val customerFoodName = ObservableField("")
    val customerFoodCal = ObservableField("")
    val customerFoodCarbs = ObservableField("")
    val customerFoodProtein = ObservableField("")
    val customerFoodFat = ObservableField("")
    /**
     * Set to true only when the bundle carries a food id, that is, when an existing custom food is
     * opened.
     */
    val isEditMode = MutableLiveData(false)
    /**
     * Starts false; toggled by changeExpandState and forced on by getListFromFoodDetail when any
     * loaded micronutrient is above zero.
     */
    var expandState = false
    /**
     * Null means add mode; saveCustomerFood uses it to choose between the add and update requests,
     * and deleteCustomerFood sends it as the only id.
     */
    var currentFoodId: String? = null
    /**
     * Download URL of a picture uploaded during this session; when set, it takes priority over
     * foodDetail.imageUrl in change checks and in both save requests.
     */
    private var foodPicUrlLocal: String? = null
    /**
     * Job that fills the form from the bundle; the server load joins it so that the server data is
     * always applied last.
     */
    private var paramsFillJob: Job? = null
    /**
     * Country code passed in by the opening page; the update request prefers it over the device's
     * current country code.
     */
    var foodCountryCode: String? = null
    /**
     * Unit code for the serving amount; foodUnitLive is posted with the same value each time it
     * changes, so the view can observe it.
     */
    private var foodUnit = 3
    val foodUnitLive = MutableLiveData(foodUnit)
    /**
     * Serving amount expressed in foodUnit, not in grams; it is converted to grams only for
     * validation and for the gramAmount request field.
     */
    var foodWeight = 100.0
    val customerFoodWeight = MutableLiveData("100")
    /**
     * Last food detail loaded from the bundle or the server; checkHasChange compares the edited
     * form against it property by property.
     */
    var foodDetail = FoodDetailBean()
    /**
     * Display text of the serving, such as "100 g" in add mode, or an amount followed by a unit
     * name.
     */
    val foodServiceSize = MutableLiveData("")

    override suspend fun setIntentCase(action: AddCustomerFoodAction) {
        when (action) {
            is AddCustomerFoodAction.GotCustomerNatureElementList -> {
                gotCustomerNatureElement(action.bundle)
            }
            is AddCustomerFoodAction.ChangeExpandState -> {
                changeExpandState(action.data)
            }
            is AddCustomerFoodAction.SaveCustomerFood -> {
                saveCustomerFood(action.data)
            }
            is AddCustomerFoodAction.ChangeServiceSize -> {
                // Only opens the picker with the current amount and unit; the chosen values come
                // back later as a ChangeFoodServiceSize action.
                emitEvent(AddCustomerFoodEvent.ShowServiceSizeDialog(foodWeight, foodUnit))
            }
            is AddCustomerFoodAction.DeleteCustomerFood -> {
                deleteCustomerFood(currentFoodId)
            }
            is AddCustomerFoodAction.ChangeFoodServiceSize -> {
                changeFoodServiceSize(action.foodUnit, action.foodWeight)
            }
            is AddCustomerFoodAction.CheckHasChange -> {
                checkHasChange(action.data)
            }
            is AddCustomerFoodAction.UploadPic -> {
                uploadPic(action.path)
            }
        }
    }

    /**
     * 检查信息是否有改变
     */
    private fun checkHasChange(data: List<CustomerFoodListBean>): Job {
        return launchJob(block = {
            withContext(Dispatchers.IO) {
                val foodName = customerFoodName.get()
                val foodCal = customerFoodCal.get()
                val foodCarbs = customerFoodCarbs.get()
                val foodProtein = customerFoodProtein.get()
                val foodFat = customerFoodFat.get()
                // Blank carbs, protein or fat text counts as 0.0, so clearing a field that held 0
                // is not seen as a change.
                val tshhw = if (foodCarbs?.isBlank() == true) {
                    0.0
                } else {
                    customerFoodCarbs.get()?.toDouble() ?: 0.0
                }
                val protein = if (foodProtein?.isBlank() == true) {
                    0.0
                } else {
                    customerFoodProtein.get()?.toDouble() ?: 0.0
                }
                val fat = if (foodFat?.isBlank() == true) {
                    0.0
                } else {
                    customerFoodFat.get()?.toDouble() ?: 0.0
                }
                // Builds a snapshot of the form in the same shape as foodDetail; custom and
                // collect are copied from foodDetail, so those two properties always match in the
                // comparison.
                val detailBean = FoodDetailBean().apply {
                    this.foodName = foodName
                    this.foodAmount = foodWeight
                    this.foodUnit = TuyaNatureScaleUnit.getDpUnitByUnit(this@AddCustomerFoodViewModel.foodUnit).unitName
                    this.energy = if (foodCal.isNullOrBlank() || foodCal.isBlank()) {
                        0.0
                    } else {
                        foodCal.toDouble()
                    }
                    this.tshhw = tshhw
                    this.protein = protein
                    this.fat = fat
                    this.custom = foodDetail.custom
                    this.collect = foodDetail.collect
                    this.imageUrl = foodDetail.imageUrl
                    // A picture uploaded in this session replaces the stored image URL, so a new
                    // upload alone is reported as a change.
                    if (!foodPicUrlLocal.isNullOrEmpty()) {
                        this.imageUrl = foodPicUrlLocal
                    }
                }
                val detailBeanClass = FoodDetailBean::class
                // Each row is written into the snapshot's property with the same name as its
                // paramsName; rows with no such property are skipped, and blank counts are stored
                // as 0.0.
                data.forEach {
                    val count = it.microelementCount.get()
                    detailBeanClass.memberProperties.find { property ->
                        property.name == it.paramsName
                    }?.also { property ->
                        property.isAccessible = true
                        (property as KMutableProperty1<FoodDetailBean, Double>).set(
                            detailBean, if (count.isNullOrBlank() || count.isBlank()) {
                                0.0
                            } else {
                                count.toDouble()
                            }
                        )
                    }
                }
                // compareDetailFood returns true when nothing differs, so its result is negated to
                // give the "has change" flag.
                val compareResult = compareDetailFood(detailBean)
                emitEvent(AddCustomerFoodEvent.CheckHasChange(compareResult.not()))
            }
        }, onError = {
            it.printStackTrace()
        })
    }

    /**
     * Returns true only if the two beans have the same class and every declared property is equal.
     * Double properties treat null as 0.0, so a null in foodDetail matches a 0.0 from the form.
     * Properties the form never sets keep the defaults of a fresh FoodDetailBean, and those
     * defaults are compared as well.
     */
    private fun compareDetailFood(anotherBean: FoodDetailBean): Boolean {
        val selfClass = anotherBean::class
        val anotherClass = foodDetail::class
        if (selfClass != anotherClass) {
            return false
        }
        val properties = selfClass.declaredMemberProperties as Collection<KProperty1<FoodDetailBean, *>>
        properties.forEach {
            it.isAccessible = true
            val anotherValue = it.get(anotherBean)
            val me = it.get(foodDetail)
            // Checks the erased return type, so nullable and non-null Double properties both take
            // the null-as-zero path.
            if (it.returnType.jvmErasure == Double::class) {
                val one = (anotherValue as Double?) ?: 0.0
                val two = (me as Double?) ?: 0.0
                if (one != two) {
                    return false
                }
            } else {
                if (anotherValue != me) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Stores the chosen unit and amount, then posts two display strings whose format depends on
     * the unit.
     */
    private fun changeFoodServiceSize(foodUnit: Int, foodWeight: Double) {
        this.foodUnit = foodUnit
        foodUnitLive.postValue(foodUnit)
        this.foodWeight = foodWeight
        // For this unit the amount is split into whole pounds and leftover ounces with 16 as the
        // base; for example, 35.0 gives 2 and a remainder of 3.0, shown as "2:" followed by the
        // two-scale form of 3.0.
        if (foodUnit == TuyaNatureScaleUnit.UNIT_LB_OZ.unit) {
            // The divisor 16 is a power of two, so this unscaled BigDecimal division always ends
            // and never throws for a non-terminating quotient; toInt then drops the fraction.
            val intValue = BigDecimal(foodWeight.toString()).divide(BigDecimal("16")).toInt()
            val decimal = BigDecimal(foodWeight.toString()).remainder(BigDecimal("16"))
            val twoScale = BigDecimalUtil.getTwoScale(decimal)
            customerFoodWeight.postValue(
                "$intValue:$twoScale"
            )
            val displayName = TuyaNatureScaleUnit.getDpUnitByUnit(foodUnit).displayName
            foodServiceSize.postValue(
                "$intValue:$twoScale $displayName"
            )
        } else if (foodUnit == TuyaNatureScaleUnit.UNIT_ML.unit || foodUnit == TuyaNatureScaleUnit.UNIT_G.unit) {
            // For these two units the amount is truncated, not rounded, for display, so 99.7 is
            // shown as "99"; foodWeight itself keeps the full value.
            val int = foodWeight.toInt()
            customerFoodWeight.postValue(int.toString())
            val unitName = TuyaNatureScaleUnit.getDpUnitByUnit(foodUnit).unitName
            foodServiceSize.postValue(
                "$int $unitName"
            )
        } else {
            // All other units show the amount in the two-scale format from BigDecimalUtil,
            // followed by the unit name.
            customerFoodWeight.postValue(
                BigDecimalUtil.getTwoScale(foodWeight).toString()
            )
            val unitName = TuyaNatureScaleUnit.getDpUnitByUnit(foodUnit).unitName
            foodServiceSize.postValue(
                "${BigDecimalUtil.getTwoScale(foodWeight)} $unitName"
            )
        }
    }

    /**
     * 删除自定义食物
     */
    private fun deleteCustomerFood(foodId: String?): Job {
        // Runs on IO. It returns silently when no user is stored or the id is null or empty. It
        // emits NetWorkError when offline, and any thrown error becomes DeleteCustomFoodFailed.
        return launchJob(block = {
            withContext(Dispatchers.IO) {
                // The user lookup comes before the network check, so with no stored user nothing
                // is emitted even when offline.
                val foodUserId = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    ?: return@withContext
                if (!NetworkUtils.isConnected()) {
                    emitEvent(AddCustomerFoodEvent.NetWorkError)
                    return@withContext
                }
                foodId ?: return@withContext
                if (foodId.length <= 0) {
                    return@withContext
                }
                // The delete request sends a list holding only the current food id, together with
                // the user's id.
                val params = hashMapOf<String, Any>(
                    "foodIdList" to mutableListOf(foodId),
                    "userId" to foodUserId.id
                )
                remoteRepository.deleteCustomFood(params)
                emitEvent(AddCustomerFoodEvent.DeleteCustomFoodSuccess(foodId))
            }
        }, onError = {
            emitEvent(AddCustomerFoodEvent.DeleteCustomFoodFailed)
        }) {}
    }

    /**
     * 保存自定义食物
     */
    private fun saveCustomerFood(data: List<CustomerFoodListBean>): Job {
        // Validation stops at the first failure, and every failure emits the same
        // RequireFieldCannotBeBlank event, whether a field is blank, the energy is negative or the
        // gram weight is zero or less.
        return launchJob(block = {
            val trimFoodName = customerFoodName.get()
                ?: ""
            val foodName = trimFoodName
                .replace("\n", "")
                .replace("\r", "")
            if (foodName.isBlank()) {
                emitEvent(AddCustomerFoodEvent.RequireFieldCannotBeBlank)
                return@launchJob
            }
            val foodCalStr = customerFoodCal.get() ?: ""
            if (foodCalStr.isBlank()) {
                emitEvent(AddCustomerFoodEvent.RequireFieldCannotBeBlank)
                return@launchJob
            }
            val foodCal = foodCalStr.toDouble()
            if (foodCal < 0) {
                emitEvent(AddCustomerFoodEvent.RequireFieldCannotBeBlank)
                return@launchJob
            }
            val gWeight = NatureScaleUtils.convertWeightToUnitG(
                foodUnit, foodWeight
            )
            if (gWeight <= 0) {
                emitEvent(AddCustomerFoodEvent.RequireFieldCannotBeBlank)
                return@launchJob
            }
            val tshhw = if (customerFoodCarbs.get()?.isBlank() == true) {
                0.0
            } else {
                customerFoodCarbs.get()?.toDouble() ?: 0.0
            }
            val protein = if (customerFoodProtein.get()?.isBlank() == true) {
                0.0
            } else {
                customerFoodProtein.get()?.toDouble() ?: 0.0
            }
            val fat = if (customerFoodFat.get()?.isBlank() == true) {
                0.0
            } else {
                customerFoodFat.get()?.toDouble() ?: 0.0
            }
            if (tshhw + 0.0 + protein + fat > gWeight) {
                emitEvent(AddCustomerFoodEvent.ShowWeightErrorDialog)
                return@launchJob
            }
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                ?: return@launchJob
            val dpUnit = TuyaNatureScaleUnit.getDpUnitByUnit(foodUnit).unitName
            val calResult = BigDecimal(foodCalStr).multiply(BigDecimal(100)).divide(
                BigDecimal(gWeight), 5,
                BigDecimal.ROUND_HALF_UP
            ).toDouble()
            val microelementList = ArrayList<ReqNatureScaleCustomFoodAddMirco>()
            data.forEach {
                val microelement = ReqNatureScaleCustomFoodAddMirco(
                    it.paramsName,
                    it.microelementCount.get()
                        ?.let { t -> if (t.isBlank()) 0.0 else t.toDouble() } ?: 0.0
                )
                microelementList.add(microelement)
            }
            microelementList.add(
                ReqNatureScaleCustomFoodAddMirco(
                    "tshhw",
                    tshhw
                )
            )
            microelementList.add(
                ReqNatureScaleCustomFoodAddMirco(
                    "protein",
                    protein
                )
            )
            microelementList.add(
                ReqNatureScaleCustomFoodAddMirco(
                    "fat",
                    fat
                )
            )
            microelementList.add(
                ReqNatureScaleCustomFoodAddMirco(
                    "energy",
                    calResult
                )
            )
            if (currentFoodId == null) {
                // Add and update are chosen only by whether currentFoodId is null, not by
                // isEditMode.
                addCustomFood(masterUser, foodName, dpUnit, microelementList, foodCalStr)
            } else {
                editCustomFood(masterUser, foodName, dpUnit, microelementList, foodCalStr)
            }
        }) {}
    }

    private suspend fun addCustomFood(
        masterUser: User,
        foodName: String,
        foodUnit: String,
        mircoList: List<ReqNatureScaleCustomFoodAddMirco>,
        foodCal: String
    ): Job {
        // Starts a second job, so the save job ends before this request finishes. It emits
        // NetWorkError when offline. Only a RequestException produces a failure event; other
        // errors emit nothing.
        return launchJob(block = {
            if (!NetworkUtils.isConnected()) {
                emitEvent(AddCustomerFoodEvent.NetWorkError)
                return@launchJob
            }
            val param = ReqNatureScaleCustomFoodAdd().apply {
                this.userId = masterUser.id.toString()
                // New foods always take the device's current country code.
                this.countryCode = NatureScaleUtils.getCountryCode()
                this.devId = MMKVUtils.getString(
                    "FOOD_DEVICE_ID", Constant.DEFAULT_DEVICE_ID
                )
                this.name = foodName
                this.foodUnit = foodUnit
                this.nutritionInfo = GsonUtils.toJson(mircoList)
                this.amount = foodWeight
                this.totalEnergy = foodCal.toDouble()
                // The unit name is turned back into its unit code so that the serving can be
                // converted to grams for gramAmount.
                this.gramAmount =
                    NatureScaleUtils.convertWeightToUnitG(
                        TuyaNatureScaleUnit.getUnitByStrUnit(foodUnit).unit, foodWeight
                    )
                this.imageUrl = foodPicUrlLocal ?: ""
            }
            remoteRepository.addCustomerFood(param)
            emitEvent(AddCustomerFoodEvent.AddCustomerFoodSuccess)
        }, onError = {
            if (it is RequestException) {
                // Error code 30001 is reported as the name-repeat event; any other request error
                // gives the plain failure event.
                if (it.errorCode == 30001) {
                    emitEvent(AddCustomerFoodEvent.AddCustomerFoodNameRepeat)
                } else {
                    emitEvent(AddCustomerFoodEvent.AddCustomerFoodFailed)
                }
            }
        }) {}
    }

    private suspend fun editCustomFood(
        masterUser: User,
        foodName: String,
        foodUnit: String,
        mircoList: List<ReqNatureScaleCustomFoodAddMirco>,
        foodCal: String
    ): Job {
        return launchJob(block = {
            if (!NetworkUtils.isConnected()) {
                emitEvent(AddCustomerFoodEvent.NetWorkError)
                return@launchJob
            }
            val param = ReqNatureScaleCustomFoodAdd().apply {
                this.userId = masterUser.id.toString()
                // Edits keep the country code the food was opened with and fall back to the
                // current code only when none was passed.
                this.countryCode = foodCountryCode ?: NatureScaleUtils.getCountryCode()
                this.devId = MMKVUtils.getString(
                    "FOOD_DEVICE_ID", Constant.DEFAULT_DEVICE_ID
                )
                this.name = foodName
                this.foodUnit = foodUnit
                this.nutritionInfo = GsonUtils.toJson(mircoList)
                this.foodId = currentFoodId
                this.amount = foodWeight
                this.totalEnergy = foodCal.toDouble()
                this.gramAmount =
                    NatureScaleUtils.convertWeightToUnitG(
                        TuyaNatureScaleUnit.getUnitByStrUnit(foodUnit).unit, foodWeight
                    )
                // Without a new upload the existing image URL is resent, so an edit does not clear
                // the picture; with neither URL, an empty string is sent.
                this.imageUrl = foodPicUrlLocal ?: foodDetail.imageUrl ?: ""
            }
            remoteRepository.updateCustomerFood(param)
            emitEvent(AddCustomerFoodEvent.EditCustomerFoodSuccess)
        }, onError = {
            if (it is RequestException) {
                // This maps the same way as the add path, except that other request errors give
                // the edit failure event.
                if (it.errorCode == 30001) {
                    emitEvent(AddCustomerFoodEvent.AddCustomerFoodNameRepeat)
                } else {
                    emitEvent(AddCustomerFoodEvent.EditCustomerFoodFailed)
                }
            }
        })
    }

    /**
     * 更改展开状态
     */
    private fun changeExpandState(data: List<CustomerFoodListBean>) {
        // Before collapsing, the view's current rows replace the stored list, so values typed
        // while the list was expanded are still there when it is expanded again.
        if (expandState) {
            nutrientElementList.clear()
            nutrientElementList.addAll(data)
        }
        expandState = !expandState
        // getPageList reads the new state, so the toggle must come first; a collapsed state sends
        // an empty list.
        getPageList()
        emitEvent(AddCustomerFoodEvent.ExpandStateChange(expandState))
    }

    private fun gotCustomerNatureElement(bundle: Bundle?) {
        bundle?.also {
            // The page parameter decides the mode: a null thirdFoodId, or a missing parameter,
            // means add mode.
            val natureScaleDetailPageParam = it.getSerializable("params") as NatureScaleDetailPageParam?
            currentFoodId = natureScaleDetailPageParam?.thirdFoodId
            if (currentFoodId == null) {
                // The default rows are built only when the list is empty, so delivering the bundle
                // again does not duplicate them.
                if (nutrientElementList.isEmpty()) {
                    NatureScaleConstant.microElements.forEach { element ->
                        val nutrientNum = CustomerFoodListBean(
                            getString(element.microElementResId),
                            element.unitName,
                            element.unitTag,
                            element.paramsName
                        )
                        nutrientElementList.add(nutrientNum)
                    }
                }
                // This matches the initial foodWeight of 100 and the initial foodUnit; the weight
                // is not recomputed here.
                foodServiceSize.postValue(
                    "100 g"
                )
                getPageList()
            } else {
                isEditMode.postValue(true)
                val foodDetailBean = it.getSerializable("params2") as? FoodDetailBean
                if (foodDetailBean != null) {
                    // Fills the form quickly from the bundle's copy while the server request below
                    // is running.
                    paramsFillJob = getFoodDetailByParams(foodDetailBean)
                }
                foodCountryCode = natureScaleDetailPageParam?.countryCode
                // The non-null assertion holds because this branch runs only when currentFoodId
                // was just set to a non-null value; the search version and country code fall back
                // to defaults.
                getFoodDetailById(
                    currentFoodId!!,
                    natureScaleDetailPageParam?.foodSearchVersion ?: FoodSearchVersion.V1.ver,
                    natureScaleDetailPageParam?.countryCode ?: NatureScaleUtils.getCountryCode()
                )
            }
        }
    }

    private fun getPageList() {
        // The view receives either the full row list or an empty list; the stored rows are not
        // cleared on collapse.
        if (expandState) {
            emitEvent(AddCustomerFoodEvent.GotCustomerMicroelementListResult(nutrientElementList))
        } else {
            emitEvent(AddCustomerFoodEvent.GotCustomerMicroelementListResult(ArrayList()))
        }
    }

    private fun getFoodDetailByParams(detailBean: FoodDetailBean): Job {
        // Waits 100 ms before filling the form, as the comment inside says; the server load joins
        // this job, so the bundle data cannot overwrite server data that arrives sooner.
        return launchIO(block = {
            // 延迟100毫秒后再填充详情数据
            delay(100)
            foodDetail = detailBean
            getInfoFromDetail(detailBean)
        })
    }

    private fun getFoodDetailById(
        foodId: String,
        foodSearchVersion: Int,
        countryCode: String
    ): Job {
        return launchJob(block = {
            withContext(Dispatchers.IO) {
                val foodUserId = AppDataBase.getInstance()
                    .userInfoDao().findUserThatMayNull()
                    ?: return@withContext
                if (!NetworkUtils.isConnected()) {
                    emitEvent(AddCustomerFoodEvent.NetWorkError)
                    return@withContext
                }
                val params = hashMapOf<String, Any>(
                    "countryCode" to countryCode,
                    "foodSearchVersion" to foodSearchVersion,
                    "foodId" to foodId,
                    "userId" to foodUserId.id
                )
                val queryFoodDetail = remoteRepository.queryFoodDetail(params)
                // Only a response code of 101 is applied; any other code leaves the form as filled
                // from the bundle, with no event.
                if (queryFoodDetail.code == 101) {
                    val data = queryFoodDetail.data
                    // Waits for the bundle fill to finish before replacing foodDetail, so the
                    // server copy is the one that stays.
                    paramsFillJob?.join()
                    foodDetail = data!!
                    getInfoFromDetail(data)
                }
            }
        }, onError = {
            it.printStackTrace()
        })
    }

    /**
     * Copies a loaded food into every form field, sets the unit and serving, then rebuilds the
     * nutrient rows and shows the picture; callers set foodDetail first.
     */
    private fun getInfoFromDetail(detailBean: FoodDetailBean) {
        customerFoodName.set(
            detailBean.foodName
        )
        // The stored unit name is converted to a unit code; the returned pair gives the amount
        // text first and the unit label second.
        val weightPair = NatureScaleUtils.getDisplayWeight(
            TuyaNatureScaleUnit.getUnitByStrUnit(detailBean.foodUnit).unit,
            detailBean.foodAmount
        )
        customerFoodWeight.postValue(
            weightPair.first
        )
        customerFoodCal.set(
            NatureScaleConstant.numberFormat.format(
                detailBean.energy
            ).toString()
        )
        foodDetail.energy = detailBean.energy
        customerFoodCarbs.set(
            NatureScaleConstant.twoPointNumberFormat.format(
                detailBean.tshhw
            ).toString()
        )
        customerFoodProtein.set(
            NatureScaleConstant.twoPointNumberFormat.format(
                detailBean.protein
            ).toString()
        )
        customerFoodFat.set(
            NatureScaleConstant.twoPointNumberFormat.format(
                detailBean.fat
            ).toString()
        )
        // The unit code comes from the same name lookup used for the display weight, so foodUnit
        // and the serving text agree.
        foodUnit = TuyaNatureScaleUnit.getUnitByStrUnit(detailBean.foodUnit).unit
        foodUnitLive.postValue(foodUnit)
        foodServiceSize.postValue(
            "${weightPair.first} ${weightPair.second}"
        )
        // foodWeight defaults to 100.0 when the loaded food has no amount.
        foodWeight = foodDetail.foodAmount ?: 100.0
        getListFromFoodDetail(detailBean)
        showPic()
    }

    private fun getListFromFoodDetail(detailBean: FoodDetailBean) {
        val detailBeanClass = FoodDetailBean::class
        nutrientElementList.clear()
        // This local variable hides the field and becomes true if any loaded micronutrient is
        // above zero; it is copied to the field after the loop, so foods with micronutrient data
        // open expanded.
        var expandState = false
        NatureScaleConstant.apply {
            microElements.forEach {
                val nutrientNum = CustomerFoodListBean(
                    getString(it.microElementResId),
                    it.unitName,
                    it.unitTag,
                    it.paramsName
                )
                val find = detailBeanClass.memberProperties.find { property ->
                    property.name == it.paramsName
                }
                if (find != null) {
                    (find as KProperty1<FoodDetailBean, *>)
                    // Each row takes the bean's value of the property with the same name,
                    // formatted to two decimals; a null value is shown as 0, and rows with no
                    // matching property keep their default count.
                    val num = find.get(detailBean) as Double?
                    if ((num ?: 0.0) > 0.0) {
                        expandState = true
                    }
                    val nutrientCount = twoPointNumberFormat.format(num ?: 0)
                    nutrientNum.microelementCount.set(nutrientCount.toString())
                }
                nutrientElementList.add(nutrientNum)
            }
        }
        // The expand event is sent before the list, so the view knows the state when the rows
        // arrive.
        this.expandState = expandState
        emitEvent(AddCustomerFoodEvent.ExpandStateChange(expandState))
        getPageList()
    }

    /**
     * 加载食物图片
     */
    private fun showPic() {
        // Emits only when the current foodDetail has an image URL; a URL from a new upload is
        // reported by the upload events instead.
        foodDetail.imageUrl?.also {
            emitEvent(AddCustomerFoodEvent.ShowFoodPic(it))
        }
    }

    private fun uploadPic(path: String): Job {
        // First asks the server for an upload configuration for the file. It fails with
        // UploadPicFail unless both the upload and download URLs are present. It then uploads the
        // file to the upload URL and, on success, keeps the download URL for the next save and
        // change check. Errors thrown while asking for the configuration are printed and also
        // reported as UploadPicFail.
        return launchIO(block = {
            val params = hashMapOf("fileName" to path)
            val picUploadConfig = remoteRepository.queryPicUploadConfig(params).data
            if (picUploadConfig == null || picUploadConfig.uploadUrl.isNullOrEmpty() || picUploadConfig.downloadUrl.isNullOrEmpty()) {
                val errorMsg =
                    "uploadpic fail:config $picUploadConfig, ${picUploadConfig?.uploadUrl}, ${picUploadConfig?.downloadUrl}"
                LogUtils.d(errorMsg)
                emitEvent(AddCustomerFoodEvent.UploadPicFail(Exception(errorMsg)))
            } else {
                LogUtils.d("uploadpic:" + picUploadConfig.uploadUrl + ",\r\n " + picUploadConfig.downloadUrl)
                picUploadRepository.uploadToS3(
                    picUploadConfig.uploadUrl!!,
                    path,
                    onSuccess = {
                        foodPicUrlLocal = picUploadConfig.downloadUrl
                        emitEvent(AddCustomerFoodEvent.UploadPicSuccess(path))
                    },
                    onError = {
                        emitEvent(AddCustomerFoodEvent.UploadPicFail(it))
                    }
                )
            }
        }, onError = {
            it.printStackTrace()
            emitEvent(AddCustomerFoodEvent.UploadPicFail(it))
        })
    }
}
