/*
 * Builds the body-fat scale settings rows and hands them to the screen as one event. A
 * GetSettingList action runs getSettingList, which reads the current user, checks the new-version
 * flag and adds rows in display order. Each row stores a click lambda that emits its matching
 * route event through emitEvent only when tapped. Which rows appear, and which corners each row
 * rounds, depend on whether a user exists, the language or area code, and the version flag.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.BodyFatSettingAdapter.SettingAction
import com.tormenix.common.refactor.bean.BodyFatSettingBean
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.UiCorner
import com.tormenix.module.utils.getLanguage
import kotlinx.coroutines.Job
import java.util.Locale

class BodyFatSettingViewModel(application: Application) :
    BaseIntentViewModel<BodyFatSettingAction, BodyFatSettingEvent>(application) {

    /**
     * A new action subtype needs its own branch here.
     */
    override suspend fun setIntentCase(action: BodyFatSettingAction) {
        when (action) {
            BodyFatSettingAction.GetSettingList -> getSettingList()
        }
    }

    /**
     * Returns the Job from launchIO; the list is emitted once, as a single SetSettingData event,
     * after every row has been added.
     */
    private fun getSettingList(): Job = launchIO({
        // A null user hides the unit, theme, video, FAQ and new-version rows, and makes the voice
        // row close the common group.
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

        // The apply block fills the list in place, so the order of the add calls is the order
        // shown on screen.
        emitEvent(BodyFatSettingEvent.SetSettingData(ArrayList<BodyFatSettingBean>().apply {

            val curIsNewVersion = BodyFatScaleVersionDecideManager.getCurIsNewVersion()

            // This is the first common row, so it rounds the top corners.
            add(
                BodyFatSettingBean(
                    itemType = SettingAction.Common.type,
                    title = getString(R.string.key_weight_reminder),
                    uiCorner = UiCorner.Top,
                    clickEvent = {

                        emitEvent(BodyFatSettingEvent.RouteWeightReminder)

                    }
                )
            )

            add(
                BodyFatSettingBean(
                    itemType = SettingAction.Common.type,
                    title = getString(R.string.key_users_management),
                    uiCorner = UiCorner.No,
                    clickEvent = {

                        emitEvent(BodyFatSettingEvent.RouteUserManager)

                    }
                )
            )

            // The unit row needs a user, and isShowUnitSetting can still hide it by language or
            // area code.
            if (user != null) {
                if (isShowUnitSetting(user)) {
                    add(
                        BodyFatSettingBean(
                            itemType = SettingAction.Common.type,
                            title = getString(R.string.key_unit_setting),
                            uiCorner = UiCorner.No,
                            clickEvent = {

                                emitEvent(BodyFatSettingEvent.RouteUnit)

                            }
                        )
                    )
                }
            }


            // When there is no user, this row closes the group and takes Bottom. Example: with no
            // user the list is weight reminder (Top), users management, measure voice (Bottom),
            // then the shortcut row.
            add(
                BodyFatSettingBean(
                    itemType = SettingAction.Common.type,
                    title = getString(R.string.key_measure_voice),
                    uiCorner = if (user != null) UiCorner.No else UiCorner.Bottom,
                    clickEvent = {

                        emitEvent(BodyFatSettingEvent.RouteMeasureSound)

                    }
                )
            )

            if (user != null) {


                // Old mode shows themes, video, FAQ and a closing new-version row; new mode shows
                // only FAQ.
                if (!curIsNewVersion) {
                    add(
                        BodyFatSettingBean(
                            itemType = SettingAction.Common.type,
                            title = getString(R.string.key_themes),
                            uiCorner = UiCorner.No,
                            clickEvent = {

                                emitEvent(BodyFatSettingEvent.RouteMeasureTheme)

                            }
                        )
                    )

                    add(
                        BodyFatSettingBean(
                            itemType = SettingAction.Common.type,
                            title = getString(R.string.key_video_tutorial),
                            uiCorner = UiCorner.No,
                            clickEvent = {

                                emitEvent(BodyFatSettingEvent.RouteVideoTutorial)

                            }
                        )
                    )

                    add(
                        BodyFatSettingBean(
                            itemType = SettingAction.Common.type,
                            title = getString(R.string.key_FAQ),
                            uiCorner = UiCorner.No,
                            clickEvent = {

                                emitEvent(BodyFatSettingEvent.RouteFaq)

                            }
                        )
                    )

                    add(
                        BodyFatSettingBean(
                            itemType = SettingAction.Common.type,
                            title = getString(R.string.key_body_scale_use_new_version),
                            uiCorner = UiCorner.Bottom,
                            clickEvent = {

                                emitEvent(BodyFatSettingEvent.RouteNewVersion)

                            }
                        )
                    )
                } else {
                    // In new-version mode, FAQ is the last common row, so it takes Bottom itself.
                    add(
                        BodyFatSettingBean(
                            itemType = SettingAction.Common.type,
                            title = getString(R.string.key_FAQ),
                            uiCorner = UiCorner.Bottom,
                            clickEvent = {

                                emitEvent(BodyFatSettingEvent.RouteFaq)

                            }
                        )
                    )
                }

            }

            // This row is always appended last, with the Bottom item type and all corners rounded,
            // so it stands apart from the common group.
            add(
                BodyFatSettingBean(
                    itemType = SettingAction.Bottom.type,
                    title = getString(R.string.key_add_screen),
                    uiCorner = UiCorner.All,
                    clickEvent = {

                        emitEvent(BodyFatSettingEvent.AddBodyFatScaleShortcut)

                    }
                )
            )


        }))
    })

    // Unit setting is hidden for Japanese language or a JP area code.
    private fun isShowUnitSetting(user: User?): Boolean {
        // The language check runs first, so a Japanese language hides the row whatever the area
        // code is.
        return if (getLanguage() == "ja") {
            false
        } else {
            // Locale.ROOT uppercasing makes "jp" match too. A null area code compares as not JP,
            // so the row is shown.
            user?.areaCode?.uppercase(Locale.ROOT) != "JP"
        }
    }

}
