/*
 * Builds the selectable weight, length and distance unit options and saves a user's choice. Each
 * action first loads the stored user and mileage unit into LiveData fields if they are still null.
 * getChangeUnitActions turns those fields into UserUnitEntity rows, and each row's callback passes
 * the chosen code to syncUserInfo. syncUserInfo writes the code to the database, posts an EventBus
 * change event, marks user info as needing sync and, when online, emits a sync event.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.base.EventType
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.UserUnitEntity
import com.tormenix.health.ui.views.TitleWithCornerSelectView
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.UserUnitType
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import org.greenrobot.eventbus.EventBus

class UserUnitViewModel(application: Application) :
    BaseIntentViewModel<UserUnitAction, UserUnitEvent>(application) {

    /**
     * Holds the user read from the database. It stays null when no user row exists, and then
     * syncUserInfo does nothing.
     */
    private val _userInfo = MutableLiveData<User?>()
    private val _userMileageUnit = MutableLiveData<MileageUnit?>()

    override suspend fun setIntentCase(action: UserUnitAction) {
        // The database is read only while the field is null, so a missing user is looked up again
        // on each action.
        if (this._userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        if (_userMileageUnit.value == null) {
            _userMileageUnit.value = MileageUnitUtils.getMileageUnit()
        }
        when (action) {
            UserUnitAction.GetChangeUnitActions -> getChangeUnitActions()
        }
    }

    private fun getChangeUnitActions() = launchJob {
        val actions = mutableListOf<UserUnitEntity>()
        // A missing user falls back to 0, which, like 1, selects kg. For example, a stored code of
        // 3 marks only "st+lb" as selected.
        val weightActionValue = _userInfo.value?.weightUnit ?: 0
        val weightActions = mutableListOf(
            TitleWithCornerSelectView.SelectItem(
                "kg",
                weightActionValue == 0 || weightActionValue == 1
            ),
            TitleWithCornerSelectView.SelectItem(
                "lb",
                weightActionValue == 2
            ),
            TitleWithCornerSelectView.SelectItem(
                "st",
                weightActionValue == 4
            ),
            TitleWithCornerSelectView.SelectItem(
                "st+lb",
                weightActionValue == 3
            ),
        )
        // The callback maps the tapped item's type back to a weight code; an unknown type maps to
        // 0.
        actions.add(
            UserUnitEntity(
                getString(R.string.key_weight_unit), weightActions
            ) {
                // Stored weight unit codes: kg = 1, lb = 2, st+lb = 3, st = 4
                syncUserInfo(UserUnitType.Weight, when (it.type) {
                    "kg" -> 1
                    "lb" -> 2
                    "st" -> 4
                    "st+lb" -> 3
                    else -> 0
                })
            }
        )
        // Height code 0 selects cm and 1 selects inch. Any other stored value leaves both
        // unselected.
        val heightActionValue = _userInfo.value?.heightUnit ?: 0
        val heightActions = mutableListOf(
            TitleWithCornerSelectView.SelectItem(
                "cm",
                heightActionValue == 0
            ),
            TitleWithCornerSelectView.SelectItem(
                "inch",
                heightActionValue == 1
            ),
        )
        actions.add(
            UserUnitEntity(
                getString(R.string.key_length_unit),
                heightActions
            ) {
                syncUserInfo(UserUnitType.Height, when (it.type) {
                    "inch" -> 1
                    else -> 0
                })
            }
        )

        // When no mileage unit was loaded, both km and mi start unselected.
        val mileageUnit: MileageUnit? = _userMileageUnit.value
        val mileageUnitActions = mutableListOf(
            TitleWithCornerSelectView.SelectItem(
                "km",
                mileageUnit?.isKmType ?: false,
                getString(R.string.key_km1)
            ),
            TitleWithCornerSelectView.SelectItem(
                "mi",
                mileageUnit?.isMiType ?: false,
                getString(R.string.key_mi)
            )
        )
        actions.add(
            UserUnitEntity(
                getString(R.string.key_distance),
                mileageUnitActions
            ) {
                // Every type other than "mi" stores the Km value.
                syncUserInfo(
                    UserUnitType.MileageUnit, if (it.type == "mi") {
                        MileageUnit.Mi.value
                    } else MileageUnit.Km.value
                )
            }
        )
        // One event carries all three rows, in the order weight, length, distance.
        emitEvent(UserUnitEvent.SetChangeUnitActions(actions))
    }

    private fun syncUserInfo(type: UserUnitType, unitValue: Int) = launchJob {
        // Without a cached user, nothing is written, posted or marked for sync.
        val user = _userInfo.value ?: return@launchJob

        when (type) {
            UserUnitType.Weight -> {
                AppDataBase.getInstance().userInfoDao()
                    .updateUserWeightUnit(user.id, unitValue)
                EventBus.getDefault().post(
                    EventType.ChangeUnit(
                        DeviceConstant.DeviceCategoryEnum.SCALE,
                        unitValue
                    )
                )
                // The widget refresh needs an activity. It is skipped when no activity is on top
                // or when the routed object is not a TormenixWidgetRefreshProvider.
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity != null) {
                    (ARouter.getInstance()
                        .build("/app/widgetRefreshData")
                        .navigation() as? TormenixWidgetRefreshProvider)
                        ?.refreshWeightUnit(topActivity)
                }
            }

            UserUnitType.Height -> {
                // Height alone is also kept in key-value storage, next to the database column.
                MMKVUtils.putInt("IS_CM_NOW", unitValue)
                AppDataBase.getInstance().userInfoDao()
                    .updateUserHeightUnit(user.id, unitValue)
                EventBus.getDefault().post(
                    EventType.ChangeUnit(
                        DeviceConstant.DeviceCategoryEnum.TapeMeasure,
                        unitValue
                    )
                )
            }

            UserUnitType.MileageUnit -> {
                AppDataBase.getInstance().userInfoDao()
                    .updateUserMileageUnit(user.id, unitValue)
                EventBus.getDefault().post(
                    EventType.ChangeMileageUnit(unitValue)
                )
            }
        }
        // This is set for every unit type and before the network check, so an offline change stays
        // marked for a later sync.
        MMKVUtils.putBoolean("NeedSyncUserInfo", true)
        if (NetworkUtils.isConnected()) {
            // The map has a single entry keyed by type.type. Choosing "lb", for example, gives one
            // entry whose value is 2.
            emitEvent(
                UserUnitEvent.SyncUserUnit(
                    mutableMapOf(
                        type.type to unitValue
                    )
                )
            )
        }
    }
}
