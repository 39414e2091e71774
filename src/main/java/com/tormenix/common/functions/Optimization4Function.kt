/*
 * Groups helpers for runtime permissions, Bluetooth state, panel selection, sync flags and
 * server-error detection. Permission work is keyed by an integer type: getPermissions turns a type
 * into a permission array and checkPermissionIsOk tests it. verifyPermission and verifyPermission1
 * call the private applyPermission overloads, which request through XXPermissions, only when that
 * test fails. Panel helpers map devices, prop cards and stored panel names onto PanelTypeCategory
 * values, which checkAllPanelInfo and checkNeedUnzip combine with Room DAOs and files under the
 * external app files base folder. Sync helpers read and reset integer flags in MMKV, where a key
 * counts as done only when it holds 2.
 */
package com.tormenix.common.functions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tormenix.common.CommonApp
import com.tormenix.common.R
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.listener.PermissionListener
import com.tormenix.common.utils.PanelVersionCheck
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.PanelEntity
import com.tormenix.database.daoEntity.Prop
import com.tormenix.module.base.getString
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.SyncStateInfo
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.StringUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.io.File

/**
 * Holds no fields, so every result is recomputed on each call from permission state, MMKV or the
 * database.
 */
object Optimization4Function {

    /*** null 也是没有权限*/
    fun getPermissionInfo(type: Int): PermissionBean? {
        // Maps a permission type to an icon and a label for display. Types 1 to 7 are known and
        // anything else yields null, which the existing note treats as no permission. Types 2 and
        // 3 share the nearby icon, and 1 and 7 appear here although getPermissions has no array
        // for them.
        return when (type) {
            1 -> PermissionBean(
                type,
                R.mipmap.ic_ble_pro,
                getString(R.string.key_android_bluetooth)
            )
            2 -> PermissionBean(
                type,
                R.mipmap.ic_nearby,
                getString(R.string.key_android_location)
            )
            3 -> PermissionBean(
                type,
                R.mipmap.ic_nearby,
                getString(R.string.key_android_nearby_devices)
            )
            4 -> PermissionBean(
                type,
                R.mipmap.ic_camera,
                getString(R.string.key_android_camera)
            )
            5 -> PermissionBean(
                type,
                R.mipmap.ic_photos,
                getString(R.string.key_android_photos_profile)
            )
            6 -> PermissionBean(
                type,
                R.mipmap.ic_photo_video_tip,
                getString(R.string.key_android_access_photos)
            )
            7 -> PermissionBean(
                type,
                R.mipmap.ic_location_service,
                getString(R.string.key_allow_locationto)
            )
            else -> null
        }
    }


    /*** 获取权限数组*/
    fun getPermissions(type: Int): Array<String>? = when (type) {
        // Types 1 and 7 and unknown values give null, so checkPermissionIsOk reports them as not
        // granted and applyPermission sends no request.
        2 -> arrayOf(
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION,
        )
        3 -> arrayOf(
            Permission.BLUETOOTH_SCAN,
            Permission.BLUETOOTH_CONNECT,
            Permission.BLUETOOTH_ADVERTISE,
        )
        // On API 28 and below, type 4 also asks for image and storage access next to the camera;
        // from API 29 only CAMERA is requested.
        4 -> if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            arrayOf(
                Permission.READ_MEDIA_IMAGES,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA,
            )
        } else {
            arrayOf(
                Permission.CAMERA,
            )
        }
        // Types 5 and 6 share one array, but checkPermissionIsOk applies its lenient photo rule
        // only to 5, so type 6 falls into the branch where every entry must be granted.
        5, 6 -> arrayOf(
            Permission.READ_MEDIA_IMAGES,
            Permission.READ_MEDIA_VISUAL_USER_SELECTED, //选择照片访问
            Permission.WRITE_EXTERNAL_STORAGE
        )
        else -> null
    }


    /**
     * Requests the permissions for a type and reports to a callback as (type, granted,
     * never-ask-again). The whole request runs inside runCatching, so an exception thrown while
     * building or sending it is dropped and the callback is not invoked.
     */
    private fun applyPermission(
        activity: Activity,
        permissionType: Int,
        result: ((Int, Boolean?, Boolean?) -> Unit)?
    ) {
        kotlin.runCatching {
            val permissions = getPermissions(permissionType)

            // A null array means no request is made and the callback never fires.
            permissions?.apply {
                XXPermissions.with(activity)
                    .permission(*this)
                    .request(object : OnPermissionCallback {
                        // onGranted can arrive with all set to false when only part of the list
                        // was granted, so a grant is reported only after checkPermissionIsOk
                        // accepts the type as a whole; when that re-check fails, no callback is
                        // made at all.
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // Photo type 5 on API 33 and up can end with only partial photo
                            // access; the re-check accepts that only from API 34, through
                            // READ_MEDIA_VISUAL_USER_SELECTED.
                            if (permissionType == 5 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //针对只授权部分照片
                                if (checkPermissionIsOk(
                                        activity,
                                        permissionType
                                    )
                                ) result?.invoke(permissionType, true, null)
                            } else if (checkPermissionIsOk(activity, permissionType)) result?.invoke(
                                permissionType,
                                true,
                                null
                            )
                        }

                        // The never flag is passed through as the third argument; the Elvis to
                        // Unit only gives the expression body a Unit value when result is null.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) =
                            result?.invoke(permissionType, false, never) ?: Unit
                    })
            }
        }
    }

    /**
     * 验证权限
     * */
    fun verifyPermission(
        activity: Activity, permissionType: Int,
        result: ((Int, Boolean?, Boolean?) -> Unit)?
    ) {
        // Does nothing when the type is already granted, so the caller gets no callback in that
        // case; verifyPermission1 reports either way. A call with only two arguments resolves to
        // the PermissionListener overload, whose listener defaults to null.
        if (!checkPermissionIsOk(activity, permissionType)) {
            applyPermission(activity, permissionType, result)
        }
    }

    /**
     * 验证权限 有权限回调
     * */
    fun verifyPermission1(
        activity: Activity, permissionType: Int,
        result: ((Int, Boolean?, Boolean?) -> Unit)?
    ) {
        if (!checkPermissionIsOk(activity, permissionType)) {
            applyPermission(activity, permissionType, result)
        } else {
            // The already-granted path reports 0 as the first argument, not permissionType.
            result?.invoke(0, true, null)
        }
    }


    //listener
    /**
     * 验证权限
     * */
    fun verifyPermission(
        activity: Activity, permissionType: Int,
        permissionListener: PermissionListener? = null
    ) {
        // Same gate as the lambda overload, but results go to PermissionListener.handlerListener.
        if (!checkPermissionIsOk(activity, permissionType)) {
            applyPermission(activity, permissionType, permissionListener)
        }
    }

    /**
     * 申请权限
     * */
    private fun applyPermission(
        activity: Activity,
        permissionType: Int,
        permissionListener: PermissionListener? = null
    ) {
        // Unlike the lambda overload, this one is not wrapped in runCatching, reports a grant as
        // soon as onGranted fires without re-checking the type, and always passes null as the
        // third argument, even on a permanent denial.
        val permissions = getPermissions(permissionType)
        permissions?.apply {
            XXPermissions.with(activity).permission(*this)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        permissionListener?.handlerListener(
                            permissionType,
                            true,
                            null
                        )
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        permissionListener?.handlerListener(
                            permissionType,
                            false,
                            null
                        )
                    }
                })
        }
    }




    /*** 获取权限类型*/
    fun getPermissionType(vararg permissions: String): Int =
        if (permissions.contains(Permission.ACCESS_FINE_LOCATION) || permissions.contains(Permission.ACCESS_COARSE_LOCATION)
        ) 2
        else if (permissions.contains(Permission.BLUETOOTH_SCAN) || permissions.contains(Permission.BLUETOOTH_CONNECT) || permissions.contains(
                Permission.BLUETOOTH_ADVERTISE
            )
        ) 3
        else if (permissions.contains(Permission.CAMERA)) 4
        else if (permissions.contains(Permission.READ_EXTERNAL_STORAGE) || permissions.contains(
                Permission.WRITE_EXTERNAL_STORAGE
            ) || permissions.contains(Permission.READ_MEDIA_IMAGES) || permissions.contains(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
        ) 5
        else 0


    /*** 验证权限*/
    fun checkPermissionIsOk(context: Context, permissionType: Int): Boolean {
        // Types without an array return false; type 5 has its own rule below, and every other type
        // needs each permission in its array granted.
        val permissions = getPermissions(permissionType)
        return if (permissions != null) when (permissionType) {
            5 -> { //照片
                // From API 34 either full image access or user-selected partial access is enough,
                // so a user who picked only a few photos passes here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (XXPermissions.isGranted(
                            context,
                            Permission.READ_MEDIA_IMAGES
                        ) || XXPermissions.isGranted(
                            context,
                            Permission.READ_MEDIA_VISUAL_USER_SELECTED
                        )
                    ) true else false
                } else {
                    // Below API 34 both image read and external-storage write must be granted.
                    if (XXPermissions.isGranted(
                            context,
                            Permission.READ_MEDIA_IMAGES
                        ) && XXPermissions.isGranted(
                            context,
                            Permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) true else false
                }
            }

            else -> XXPermissions.isGranted(context, permissions)
        } else {
            false
        }
    }

    /***
     * 获取蓝牙权限
     */
    fun getBluePermission(): PermissionBean? {
        // API 31 and up use the nearby-devices entry (type 3) and older versions the location
        // entry (type 2), matching blueToothPermissionType and blueToothPermissionIsOk.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getPermissionInfo(3)
        } else {
            getPermissionInfo(2)
        }
    }


    /***
     * 检查蓝牙权限
     */
    fun blueToothPermissionIsOk(): Boolean {
        // Checks against CommonApp.mContext rather than an activity; from API 31 all three
        // Bluetooth permissions must be granted, before that both location permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (XXPermissions.isGranted(
                    CommonApp.mContext,
                    Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_ADVERTISE
                )
            ) true else false
        } else { //位置权限
            if (XXPermissions.isGranted(
                    CommonApp.mContext,
                    Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
                )
            ) true else false
        }
    }

    fun blueToothPermissionType(): Int {
        // The returned type can be handed to verifyPermission to request exactly what
        // blueToothPermissionIsOk checks.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 3 else 2
    }

    /*** 请求开启蓝牙*/
    fun checkBlueToothState(activity: Activity) {
        // Calls turnOnBlueTooth on the Ble singleton, passing the activity through, only when
        // isBleEnable reports Bluetooth off.
        if (!isBleEnable()) Ble.getInstance<TormenixBleDevice>().turnOnBlueTooth(activity)
    }

    //检查拍照相册权限
    fun checkCameraOrPhoto(type: Int): Boolean {
        // Type 4 checks camera access; any other value, not only 5 or 6, is treated as the photo
        // check.
        if (type == 4) { //拍照权限
            // On API 28 and below the camera check also needs image and storage access, matching
            // the type 4 array in getPermissions.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (XXPermissions.isGranted(
                        CommonApp.mContext,
                        Permission.CAMERA, Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE
                    )
                ) return true
            } else {
                if (XXPermissions.isGranted(
                        CommonApp.mContext,
                        Permission.CAMERA
                    )
                ) return true
            }
        } else { //相册权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (XXPermissions.isGranted(
                        CommonApp.mContext,
                        Permission.READ_MEDIA_IMAGES
                    ) || XXPermissions.isGranted(
                        CommonApp.mContext,
                        Permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                ) return true
            } else {
                // Below API 34 only image read is required here, so this check can pass where
                // checkPermissionIsOk for type 5, which also needs storage write, fails.
                if (XXPermissions.isGranted(
                        CommonApp.mContext,
                        Permission.READ_MEDIA_IMAGES
                    )
                ) return true
            }
        }
        return false
    }

    /*** 主界面面板联动*/

    fun getDevicePanelName(panelDevice: List<Device>): MutableList<PanelTypeCategory> {
        // Builds one category per matching device in input order; duplicates are kept, so two rope
        // devices give [PANEL_TYPE_ROPE, PANEL_TYPE_ROPE], and devices with other tags add
        // nothing.
        val category = mutableListOf<PanelTypeCategory>()
        panelDevice.forEach { device ->
            val type = device.deviceType
            // Three rope tags, two air purifier tags, and the calf foot and calf leg tags each
            // collapse to a single category.
            when {
                type == DeviceConstant.DeviceType.DeviceTypeJumpRope.tag || type == DeviceConstant.DeviceType.DeviceTypeJumpRopeNew.tag || type == DeviceConstant.DeviceType.DeviceTypeJumpRopeSelf.tag ->
                    category.add(PanelTypeCategory.PANEL_TYPE_ROPE)

                type == DeviceConstant.DeviceType.DeviceTypeFoodScale.tag -> category.add(
                    PanelTypeCategory.PANEL_TYPE_FOOD_SCALE
                )

                type == DeviceConstant.DeviceType.DeviceTypeOpenBleFoot.tag -> category.add(
                    PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT
                )

                type == DeviceConstant.DeviceType.DeviceTypeBloodPressure.tag -> category.add(
                    PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE
                )

                type == DeviceConstant.DeviceType.DeviceTypeFootMachine.tag -> category.add(
                    PanelTypeCategory.PANEL_TYPE_FOOT_MACHINE
                )

                type == DeviceConstant.DeviceType.DeviceTypeAirPurifier1.tag ||
                        type == DeviceConstant.DeviceType.DeviceTypeAirPurifier2.tag -> category.add(
                    PanelTypeCategory.PANEL_TYPE_AIR_PURIFIER
                )

                type == DeviceConstant.DeviceType.DeviceTypeCalfFoot.tag ||
                        type == DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag -> category.add(
                    PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER
                )

                type == DeviceConstant.DeviceType.DeviceTypeFasciaGun.tag -> category.add(
                    PanelTypeCategory.PANEL_TYPE_FASCIA_GUN
                )

                type == DeviceConstant.DeviceType.DeviceTypeMassageGun.tag -> category.add(
                    PanelTypeCategory.PANEL_TYPE_MASSAGE_GUN
                )

                type == DeviceConstant.DeviceType.DeviceTypeHotEyeMassager.tag -> category.add(
                    PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER
                )
                else -> {}
            }
        }
        return category
    }

    /**
     * Maps each card's group string to a category; both the rope and cal groups give
     * PANEL_TYPE_ROPE, and unmatched groups add nothing.
     */
    fun getCardPanelName(cards: MutableList<Prop>): MutableList<PanelTypeCategory> {
        val category = mutableListOf<PanelTypeCategory>()
        cards.forEach { card ->
            val propInfo = card.group
            when (propInfo) {
                "nutritionScale" -> category.add(PanelTypeCategory.PANEL_TYPE_FOOD_SCALE)

                "sphygmomanometer" -> category.add(PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE)

                "rope" -> category.add(PanelTypeCategory.PANEL_TYPE_ROPE)
                "cal" -> category.add(PanelTypeCategory.PANEL_TYPE_ROPE)
            }
        }
        return category
    }

    /**
     * Unknown names return null, which checkAllPanelInfo filters out. The friend and community
     * categories are reachable only through this table, not from devices or cards.
     */
    fun getPanelEnum(panelName: String) = when (panelName) {
        "RopeRN" -> PanelTypeCategory.PANEL_TYPE_ROPE
        "TormenixHealthFriendRN" -> PanelTypeCategory.PANEL_TYPE_FRIEND
        "AirPurifierRN" -> PanelTypeCategory.PANEL_TYPE_AIR_PURIFIER
        "EyerisSmartRN" -> PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER
        "SmartFootMassagerRN" -> PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT
        "FootMachineRN" -> PanelTypeCategory.PANEL_TYPE_FOOT_MACHINE
        "GunRC002SRN" -> PanelTypeCategory.PANEL_TYPE_MASSAGE_GUN
        "CommunityRN" -> PanelTypeCategory.PANEL_TYPE_COMMUNITY
        "BloodPressureRN" -> PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE
        "FoodScaleRN" -> PanelTypeCategory.PANEL_TYPE_FOOD_SCALE
        "MassageGunRN" -> PanelTypeCategory.PANEL_TYPE_FASCIA_GUN
        "FootAndCalfMassagerRN" -> PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER
        else -> null
    }


    //判断面板依赖关系设置列表
    fun checkAllPanelInfo(allLinePanels: MutableList<PanelEntity>): MutableMap<String, PanelEntity>? {
        // Picks the panels from allLinePanels that match the user's data but are not already
        // installed at the offered version. It gathers supported categories from stored panels,
        // panel-type devices and in-use prop cards, plus community, and keeps the panels whose
        // name maps to one of them. It then drops each panel whose version range accepts this
        // build and whose stored copy matches. Returns null when there is no data or no match, and
        // otherwise a map that may be empty after that last step.
        val panels = mutableMapOf<String, PanelEntity>()
        val panelDao = AppDataBase.getInstance().panelDao()
        //面板版本信息
        val panelInfo = panelDao.allPanel()

        //设备数据
        val panelDevice = AppDataBase.getInstance().deviceDao().queryAllDeviceByType(DeviceConstant.getAllPanelDevices())
        //卡片数据
        val panelCard = AppDataBase.getInstance().userPropDao().getPropIsUse(DeviceConstant.getAllPanelCards())
        // Null here means no recommended panels are shown at all.
        if (panelInfo.isNullOrEmpty() && panelDevice.isNullOrEmpty() && panelCard.isNullOrEmpty()) return null //设备面板为空不展示推荐面板

        val supportAbleHere = arrayListOf<PanelTypeCategory?>()

        //检查已有面板
        supportAbleHere.addAll(
            panelInfo!!.map { panel -> getPanelEnum(panel.panelName) }
        )
        //检查设备
        panelDevice?.apply {
            supportAbleHere.addAll(getDevicePanelName(panelDevice))
        }
        //检查卡片
        panelCard?.apply {
            supportAbleHere.addAll(getCardPanelName(panelCard))
        }

        //默认添加社区面板
        supportAbleHere.add(PanelTypeCategory.PANEL_TYPE_COMMUNITY)

        // Null entries come from stored panel names that getPanelEnum does not know.
        val supportHis = supportAbleHere.filter { info ->
            info != null
        }
        supportHis.distinct()


        // Keyed by panelName, so a later entry with the same name replaces an earlier one; panels
        // with a null name are skipped.
        allLinePanels.forEach { panel ->
            panel.panelName?.apply {
                val panelType = getPanelEnum(this)
                if (panelType != null && supportHis.contains(panelType)) panels[this] = panel
            }
        }



        // This emptiness check runs before the already-installed removal below.
        if (panels.isEmpty()) return null

        val filterSecond = mutableMapOf<String, PanelEntity>()
        // Panels with no supportAndroidVersion are never removed, and neither are those whose
        // range rejects the running app version, so both stay in the result.
        panels.forEach { m ->
            if (m.value.supportAndroidVersion.isNullOrEmpty()) return@forEach
            if (PanelVersionCheck.supportPanelVersion(AppUtils.getAppVersionName(), m.value.supportAndroidVersion!!)) {
                //检查面板版本转状态
                val info = AppDataBase.getInstance().panelDao().queryPanelByName(m.key)
                // A panel counts as current only when the stored row has an rnVersion, it equals
                // the offered rnVersion as text, and the stored localFilePath exists; offered 1.3
                // against stored 1.2 keeps the panel in the result.
                if (info?.rnVersion != null && TextUtils.equals(m.value.rnVersion, info.rnVersion) && File(info.localFilePath).exists()) filterSecond[m.key] = m.value
            }
        }

        // Removal runs after the loop so that panels is not changed while it is being iterated.
        filterSecond.forEach { m -> panels.remove(m.key) }

        return panels
    }


    fun getSyncDataState(): SyncStateInfo {
        // Each flag is true only when its MMKV key holds 2, and a missing key reads as 0 and so as
        // false. The fifth and sixth constructor arguments are always false here.
        return SyncStateInfo(
            MMKVUtils.getInt(
                "SYNC_BODY_FAT",
                0
            ) == 2,
            MMKVUtils.getInt("SYNC_TREADMILL", 0) == 2,
            MMKVUtils.getInt("SYNC_TAPE", 0) == 2,
            MMKVUtils.getInt("SYNC_ROPE", 0) == 2,
            false,
            false,
            MMKVUtils.getInt("SYNC_STATIC_GOAL", 0) == 2
        )
    }

    /*** 判断是否需要同步*/
    fun getNeedSync() = MMKVUtils.getInt("SYNC_BODY_FAT", 0) != 2 || MMKVUtils.getInt(
        "SYNC_TREADMILL", 0
    ) != 2 || MMKVUtils.getInt(
        "SYNC_TAPE", 0
    ) != 2 || MMKVUtils.getInt(
        "SYNC_ROPE", 0
    ) != 2 || MMKVUtils.getInt(
        "SYNC_STATIC_GOAL", 0
    ) != 2
    /*** 处理加载标识*/
    fun setNeedSync(key: String) {
        // Writing 0 marks the key as not done, so for any of the five sync keys getNeedSync and
        // isUpData return true until 2 is stored again.
        MMKVUtils.putInt(key, 0)
    }

    /**
     * Tracked apart from the five sync keys, so it does not affect getNeedSync.
     */
    fun getThirdNeedSync(): Boolean = MMKVUtils.getInt("SYNC_THIRD", 0) != 2

    /*** 双人模式特殊处理*/
    fun isHaveSingleDual(): Boolean {
        // Loads stored devices of the types DeviceConstant.getDeviceTypeByDeviceId returns for 1.
        val devices = AppDataBase.getInstance().deviceDao().queryAllDeviceByType(DeviceConstant.getDeviceTypeByDeviceId(1))
        // True when no such device is stored or when at least one is not the double-model scale;
        // false only when every stored one is, for example a list holding just one double-model
        // scale.
        return if (!devices.isNullOrEmpty()) devices.filter { device -> device.deviceType != DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel.tag }.isNotEmpty() else true
    }


    /**
     * Lists the bundled base panels, name to bundled version, that must be unpacked again. A panel
     * is listed when its folder under the external files base directory is missing, the database
     * has no row for it or the row's rnVersion is blank. It is also listed when
     * StringUtils.compareVersion ranks the bundled version above the stored one.
     */
    fun checkNeedUnzip(): MutableMap<String, String> {
        val basePanels = DeviceConstant.getBasePanels()
        val updateMap = mutableMapOf<String, String>() //需要更新的数据

        basePanels.forEach { m ->
            val modulePath = PathUtils.getExternalAppFilesPath() + "${File.separator}base${File.separator}"
            if (!File(modulePath + m.key).exists()) { //目录不存在的时候
                updateMap[m.key] = m.value
            } else {
                // return@forEach only moves on to the next base panel after recording this one.
                val sp = AppDataBase.getInstance().panelDao().queryPanelByName(m.key) ?: run { //数据库为空更新
                    updateMap[m.key] = m.value
                    return@forEach
                }
                if (sp.rnVersion.isNullOrBlank()) {
                    updateMap[m.key] = m.value
                } else { //面板内置的比面板文件高版本则更新
                    // Only a positive comparison triggers an update; equal or lower bundled
                    // versions leave the unpacked copy in place.
                    val panelVersion = StringUtils.compareVersion(m.value, sp.rnVersion!!)
                    if (panelVersion > 0) updateMap[m.key] = m.value
                }
            }
        }
        return updateMap
    }

    /***是否为有效身体指标数据*/
    fun isUpData(): Boolean {
        // Same test as getNeedSync: true when any of the five sync keys holds a value other than
        // 2.
        val isOverTime = MMKVUtils.getInt("SYNC_BODY_FAT", 0) != 2
                ||
                MMKVUtils.getInt("SYNC_TREADMILL", 0) != 2
                ||
                MMKVUtils.getInt("SYNC_TAPE", 0) != 2
                ||
                MMKVUtils.getInt("SYNC_ROPE", 0) != 2
                ||
                MMKVUtils.getInt("SYNC_STATIC_GOAL", 0) != 2
        return isOverTime//只要有一条数据同步失败
    }


    /*** 服务器或者网络异常*/
    fun isServiceException(backStr: String): Boolean {
        // Logs the full string at error level before matching.
        LogUtils.e(backStr)
        // Matches substrings, not a parsed code, so any text containing 500, 104, 429, -109 or -1,
        // counts; a body holding 1045 matches through 104.
        return backStr.contains("500") || backStr.contains("104") || backStr.contains("429") || backStr.contains("-109") || backStr.contains("-1,")
    }

    /*** 服务器或者网络异常*/
    fun serviceException(backStr: String): Boolean {
        val isException = backStr.contains("500") || backStr.contains("104") || backStr.contains("429") || backStr.contains("-109") || backStr.contains("-1,")
        // Same matching as isServiceException without the log, adding a centered toast when it
        // matches.
        if (isException) ToastUtil.showCenterMsg(R.string.key_server_exception_try)
        return isException
    }

    /*** 服务器数字异常*/
    fun isServiceCodeException(code: Int) = code == -1 || code == -109 || code == 500 || code == -113 || code == -114 || code == -115


    /*** 数字响应弹 Toast*/
    fun serviceCodeException(code: Int): Boolean {
        // Exact integer match on the six listed codes, unlike the substring test on strings, so
        // 1045 is not an exception here; -113 to -115 are only recognised in this form.
        val isException = isServiceCodeException(code)
        if (isException) ToastUtil.showCenterMsg(R.string.key_server_exception_try)
        return isException
    }

    fun isBleEnable(): Boolean {
        // Delegates to the Ble singleton typed to TormenixBleDevice.
        return Ble.getInstance<TormenixBleDevice>().isBleEnable()
    }

    /**
     * 删除RN 面板信息
     */
    fun deleteRnInfoIfNeed() {
        // Cleans two tables: first rows from the all-panels DAO, then locally stored panels from
        // the panel DAO together with their files. A row is removed when supportAndroidVersion is
        // null or empty or when PanelVersionCheck.checkRNValidInApp rejects it.
        val panelDao = AppDataBase.getInstance().allPanelDao()

        val panelsInfo = panelDao.getPanelsInfo()
        // getPanelsInfo may return null, in which case this pass does nothing.
        panelsInfo?.forEach { allPanel ->
            if (allPanel.supportAndroidVersion.isNullOrEmpty() || !PanelVersionCheck.checkRNValidInApp(allPanel.supportAndroidVersion!!)) {
                panelDao.deletePanel(allPanel.id)
            }
        }

        val panelLocalDao = AppDataBase.getInstance().panelDao()
        val modulePath = PathUtils.getExternalAppFilesPath() + "${File.separator}base${File.separator}"
        val allPanels = panelLocalDao.allPanel()
        allPanels?.forEach {
            if (it.supportAndroidVersion.isNullOrEmpty() || !PanelVersionCheck.checkRNValidInApp(it.supportAndroidVersion!!)) {
                panelLocalDao.deletePanel(it.id)
                // Deletes the unpacked folder named after the panel under the base directory; the
                // result is only logged, so the row stays removed even when the file delete fails.
                val deleteSuccess = FileUtils.delete(modulePath + File.separator + it.panelName)
                LogUtils.dTag("panel", "delete: ${it.panelName}, success: $deleteSuccess")
            }
        }
    }

    fun verifyPermissionType(permissionType: Int): Boolean {
        // True for exactly the types that have a permission array in getPermissions; 1, 7 and
        // other values return false.
        return permissionType == 2 ||
                permissionType == 3 ||
                permissionType == 4 ||
                permissionType == 5 ||
                permissionType == 6
    }

    /**
     * The pulse of a loading placeholder (the skeleton shown while posts or comments load): the
     * view fades to 40% and back, over and over, until the returned set is cancelled. Not started.
     */
    fun getStoreAnimation(view: android.view.View): android.animation.AnimatorSet {
        // Three evenly spaced keyframes over 1200 ms put alpha at 0.4 at the 600 ms mark and back
        // at 1 at the end.
        val fade = android.animation.ObjectAnimator.ofFloat(view, "alpha", 1f, 0.4f, 1f).apply {
            duration = 1200L
            // With the default restart mode each cycle begins at alpha 1, the value the previous
            // cycle ended on, so the loop shows no jump.
            repeatCount = android.animation.ValueAnimator.INFINITE
        }
        // The set holds only this animator, so starting or cancelling the set starts or stops the
        // pulse.
        return android.animation.AnimatorSet().apply { play(fade) }
    }
}
