/*
 * Lets the user choose a weight unit and a height unit, marks the chosen button with a check icon
 * and saves the choice. onCreate loads the user, draws marks for the selected user's stored units
 * and wires each radio button to a sync method with a unit code. Both sync methods show the
 * loading dialog and run their work on a network executor. On every weight branch the unit is
 * written to the local database, posted over EventBus and pushed to the widget. Height is stored
 * only in normal mode or after the server answers code 101.
 */
package com.tormenix.bodyscale.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBodyScaleUnitSetBinding
import com.tormenix.common.base.EventType
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.enableEdge
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import org.greenrobot.eventbus.EventBus

class BodyScaleUnitSetActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBodyScaleUnitSetBinding
    /**
     * Account loaded in onCreate; its id, token and isNormalMode decide every branch of both sync
     * methods, so it must be set before any radio listener fires.
     */
    private lateinit var user: User
    /**
     * Lazy, so it is built on the first showLoading call and then shared by the weight and height
     * flows.
     */
    private val loadingDialog: BlackLoadingDialog by lazy { BlackLoadingDialog(this) }

    /**
     * Drawable resource drawn at the end side of whichever button holds the current unit.
     */
    private val currentCheckIv = R.mipmap.icon_sel_32

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_body_scale_unit_set)
        binding.setVariable(BR.config, UnitSetConfig())
        // The !! throws a NullPointerException if the DAO finds no user, so this screen needs an
        // existing account.
        user = AppDataBase.getInstance(this).userInfoDao().findUser()!!
        // Only this selected user, which may be null, sets the first marks; when it is null no
        // button gets a check icon.
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        user?.let {
            changeWeightUnit(it.weightUnit)
            changeHeightUnit(it.heightUnit)
        }
        // Weight codes passed on are kg 1, lb 2, st:lb 3 and st 4; each listener acts only when
        // its button becomes checked.
        binding.radioButtonKg.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                syncUserWeightInfo(1)
            }
        }
        binding.radioButtonLb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                syncUserWeightInfo(2)
            }
        }
        binding.radioButtonStLb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                syncUserWeightInfo(3)
            }
        }
        binding.radioButtonSt.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                syncUserWeightInfo(4)
            }
        }
        // Height codes are cm 0 and inch 1, the same values changeHeightUnit matches.
        binding.radioButtonCm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                syncUserHeightInfo(0)
            }
        }
        binding.radioButtonInch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                syncUserHeightInfo(1)
            }
        }
    }

    /**
     * Clears the icon from all four weight buttons, then sets it on the one matching the code, so
     * at most one is marked; a code such as 5 leaves none marked. runOnUiThread is needed because
     * syncUserWeightInfo calls this from the network thread.
     */
    private fun changeWeightUnit(weightUnit: Int) {
        runOnUiThread {
            binding.radioButtonKg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding.radioButtonLb.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding.radioButtonStLb.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding.radioButtonSt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            // units 0 and 1 are both marked on the kg button
            when (weightUnit) {
                0, 1 -> binding.radioButtonKg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, currentCheckIv), null)
                2 -> binding.radioButtonLb.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, currentCheckIv), null)
                3 -> binding.radioButtonStLb.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, currentCheckIv), null)
                4 -> binding.radioButtonSt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, currentCheckIv), null)
            }
        }
    }

    /**
     * Same clear-then-mark pattern for the two height buttons; any code other than 0 or 1 leaves
     * both unmarked.
     */
    private fun changeHeightUnit(heightUnit: Int) {
        runOnUiThread {
            binding.radioButtonCm.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding.radioButtonInch.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            when (heightUnit) {
                0 -> binding.radioButtonCm.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, currentCheckIv), null)
                1 -> binding.radioButtonInch.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, currentCheckIv), null)
            }
        }
    }

    /**
     * Moves the check mark first, then stores the unit locally on every branch. The MMKV flag
     * records whether the server accepted it.
     */
    private fun syncUserWeightInfo(weightUnit: Int) {
        loadingDialog.showLoading()
        val networkExecutor = ThreadUtils.getNetWorkThread()
        networkExecutor.execute {
            // The mark moves before any save or request, so the screen shows the new unit whatever
            // the server replies.
            changeWeightUnit(weightUnit)
            // Normal mode is handled fully on the device: no request is sent and the sync flag is
            // not touched.
            if (user.isNormalMode == 1) {
                AppDataBase.getInstance(this).userInfoDao().updateUserWeightUnit(user.id, weightUnit)
                ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))
                EventBus.getDefault().post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.SCALE, weightUnit))
                loadingDialog.checkDismiss()
                (ARouter.getInstance().build("/app/widgetRefreshData").navigation() as? TormenixWidgetRefreshProvider)?.refreshWeightUnit(this)
                return@execute
            } else {
                // When offline the change is still applied locally, and the flag is set to false
                // to record that the server does not have it.
                if (!NetworkUtils.isConnected()) {
                    AppDataBase.getInstance().userInfoDao().updateUserWeightUnit(user.id, weightUnit)
                    EventBus.getDefault().post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.SCALE, weightUnit))
                    (ARouter.getInstance().build("/app/widgetRefreshData").navigation() as? TormenixWidgetRefreshProvider)?.refreshWeightUnit(this)
                    // The key joins a fixed prefix with the user id, so each account has its own
                    // flag, for example "tag_is_syn_weight_unit" + 7.
                    MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, false)
                    loadingDialog.checkDismiss()
                    return@execute
                }
                // Only paramMap, which holds the weightUnit code, is passed to the request.
                val paramMap: MutableMap<String, Any> = HashMap()
                val map = HashMap<String, Any?>()
                map["userId"] = user.id.toString()
                map["token"] = user.token
                paramMap["weightUnit"] = weightUnit
                try {
                    // The local save, event and widget refresh come before the request, so the app
                    // switches units even if the call fails.
                    AppDataBase.getInstance().userInfoDao().updateUserWeightUnit(user.id, weightUnit)
                    EventBus.getDefault().post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.SCALE, weightUnit))
                    (ARouter.getInstance().build("/app/widgetRefreshData").navigation() as? TormenixWidgetRefreshProvider)?.refreshWeightUnit(this)
                    val response = RetrofitUtils.getService().setUserWeight(paramMap).execute()
                    if (response.isSuccessful) {
                        val bodyResponse = response.body()
                        // Example: an HTTP success whose body has code 101 sets the flag to true;
                        // code 100 or an empty body sets it to false.
                        if (bodyResponse == null || bodyResponse.code != 101) {
                            MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, false)
                        } else {
                            MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, true)
                        }
                        // Shown for any HTTP-successful reply, including one whose code is not
                        // 101.
                        ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))
                    } else {
                        MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, false)
                    }
                    loadingDialog.checkDismiss()
                } catch (e: Exception) {
                    loadingDialog.checkDismiss()
                    AppDataBase.getInstance().userInfoDao().updateUserWeightUnit(user.id, weightUnit)
                    EventBus.getDefault().post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.SCALE, weightUnit))
                    MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, false)
                    (ARouter.getInstance().build("/app/widgetRefreshData").navigation() as? TormenixWidgetRefreshProvider)?.refreshWeightUnit(this)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Unlike weight, nothing is stored before the server agrees, unless normal mode applies. The
     * check mark moves only after the change is stored.
     */
    private fun syncUserHeightInfo(heightUnit: Int) {
        loadingDialog.showLoading()
        val networkExecutor = ThreadUtils.getNetWorkThread()
        networkExecutor.execute {
            if (user.isNormalMode == 1) {
                AppDataBase.getInstance(this).userInfoDao().updateUserHeightUnit(user.id, heightUnit)
                EventBus.getDefault().post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.TapeMeasure, heightUnit))
                // IS_CM_NOW holds the height code as well: 0 for cm, 1 for inch.
                MMKVUtils.putInt("IS_CM_NOW", heightUnit)
                ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))
                changeHeightUnit(heightUnit)
                loadingDialog.checkDismiss()
                return@execute
            } else {
                // When offline the unit is left unchanged and a network error toast is shown.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                    loadingDialog.checkDismiss()
                    return@execute
                }
                val paramMap: MutableMap<String, Any> = HashMap()
                val map = HashMap<String, Any?>()
                map["userId"] = user.id.toString()
                map["token"] = user.token
                paramMap["heightUnit"] = heightUnit
                try {
                    // The height code goes to the server under the heightUnit key through the
                    // setUserWeight service call.
                    val response = RetrofitUtils.getService().setUserWeight(paramMap).execute()
                    if (response.isSuccessful) {
                        val bodyResponse = response.body()
                        if (bodyResponse != null) {
                            // Only code 101 commits. Database, event, IS_CM_NOW and the mark are
                            // then updated in the same order as in normal mode.
                            if (bodyResponse.code == 101) {
                                AppDataBase.getInstance(this).userInfoDao().updateUserHeightUnit(user.id, heightUnit)
                                EventBus.getDefault().post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.TapeMeasure, heightUnit))
                                MMKVUtils.putInt("IS_CM_NOW", heightUnit)
                                ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))
                                changeHeightUnit(heightUnit)
                                loadingDialog.checkDismiss()
                                return@execute
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.key_edit_failed))
                                loadingDialog.checkDismiss()
                                return@execute
                            }
                        }
                    }
                    // Reached when the HTTP call fails or the body is null; both close the dialog
                    // and report failure.
                    loadingDialog.checkDismiss()
                    ToastUtil.showCenterMsg(getString(R.string.key_edit_failed))
                } catch (e: Exception) {
                    // An exception closes the dialog and reports the failure.
                    loadingDialog.checkDismiss()
                    ToastUtil.showCenterMsg(getString(R.string.key_edit_failed))
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Bound as the layout's config variable. It is an inner class, so getString and finish act on
     * this activity, and the title bar's back action closes the screen.
     */
    inner class UnitSetConfig {
        val titleEntity: TitleEntity = TitleEntity(title = getString(R.string.key_unit_setting), backListener = {
            finish()
        })
    }
}
