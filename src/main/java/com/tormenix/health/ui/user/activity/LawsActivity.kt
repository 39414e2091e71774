/*
 * Shows the terms-of-use and privacy links and a single consent button whose label comes from the
 * stored user's mode. Tapping the button opens a confirmation dialog, and confirming runs one of
 * two account flows. The disagree flow wipes member data and preferences, signs out of the
 * smart-home SDK, and moves the account into tourist mode before routing to the questionnaire or
 * the main screen. The agree flow resets the main user and restarts at login. Both flows work
 * through the same Room-style DAOs and MMKV keys, and each ends by finishing this activity.
 */
package com.tormenix.health.ui.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.manager.BrazeManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TapeGoalsData
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityLawsBinding
import com.tormenix.health.me.SettingWebActivity
import com.tormenix.health.ui.questionnaire.activity.QuestionnaireActivity
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.tape.ui.dialog.TapeCommonDialog
import com.tuya.smart.android.user.api.ILogoutCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import kotlinx.coroutines.runBlocking

class LawsActivity : AppCompatActivity() {
    /**
     * View binding, assigned in onCreate before any listener can reach the views.
     */
    private lateinit var binding: ActivityLawsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = ActivityLawsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageView36.setOnClickListener {
            finish()
        }
        // Each link opens SettingWebActivity with a "title" and "url" extra, and that activity
        // reads those two keys.
        binding.textView182.setOnClickListener {
            val intent = Intent(this, SettingWebActivity::class.java)
            intent.putExtra("title", getString(R.string.key_useterms))
            intent.putExtra("url", "https://www.app.example/pages/terms-of-use-app?utm_source=app&utm_medium=display&utm_campaign=apphealth")
            startActivity(intent)
        }
        binding.textView183.setOnClickListener {
            val intent = Intent(this, SettingWebActivity::class.java)
            intent.putExtra("title", getString(R.string.key_policy_privacy))
            intent.putExtra("url", "https://www.app.example/pages/app-privacy-policy?utm_source=app&utm_medium=display&utm_campaign=apphealth")
            startActivity(intent)
        }

        // The button label is fixed here from isNormalMode. A value of 1 shows the agree text, and
        // any other value, including 0, shows the disagree text.
        val user = AppDataBase.getInstance(this).userInfoDao().findUser()
        if (user.isNormalMode == 1) {
            binding.textView181.text = getString(R.string.key_agree)
        } else {
            binding.textView181.text = getString(R.string.key_disagree)
        }
        // The click handler picks its flow by comparing the current label with the disagree string
        // rather than re-reading the database, so the label set above decides which dialog
        // appears.
        binding.textView181.setOnClickListener {
            if (binding.textView181.text == getString(R.string.key_disagree)) {
                disagreeBtn()
            } else {
                agreeBtn()
            }
        }
    }

    /**
     * Asks for confirmation to withdraw consent. The left button only closes the dialog. The right
     * button runs the teardown in a fixed order: the analytics attribute, member data,
     * preferences, SDK logout, and then the local tourist-mode switch.
     */
    private fun disagreeBtn() {
        val dialog = TapeCommonDialog(this, getString(R.string.key_disagree_terms), true, this.getString(
            R.string.key_confirm), this.getString(R.string.key_cancel))
        dialog.setLeftInvoke {
            dialog.dismiss()
        }
        dialog.setRightInvoke {
            dialog.dismiss()
            BrazeManager.setLoginAccountAttribute(this@LawsActivity, false)
            deleteUserInfo(this@LawsActivity)
            MMKVUtils.clearMMKV()
            // Logout runs asynchronously, and both callbacks remove the SDK's local user, so that
            // state is cleared whether the server call succeeds or fails. The navigation below
            // does not wait for either callback.
            TuyaHomeSdk.getUserInstance().logout(object : ILogoutCallback {
                override fun onSuccess() {
                    LogUtils.d("涂鸦登出成功")
                    TuyaHomeSdk.getUserInstance().removeUser()
                }

                override fun onError(code: String?, error: String?) {
                    LogUtils.d(code + " : " + error)
                    TuyaHomeSdk.getUserInstance().removeUser()
                }
            })

            // No temporary user exists yet, so the master account itself becomes the tourist
            // account. Otherwise the existing temporary user is kept, and the main user is reset
            // and put into normal mode instead.
            if (AppDataBase.getInstance(this).userInfoDao().findTempUser() == null) {
                Log.d("TAG", "设置主账号为游客模式")
                if (!MMKVUtils.getBoolean("IS_TOURIST_FIRST_ENTER", false)) {
                    MMKVUtils.putBoolean("IS_TOURIST_FIRST_ENTER", true)
                }
                // runBlocking holds the thread until the suspending update finishes, so
                // insertTapeData only runs after the master user has been converted.
                runBlocking { AppDataBase.getInstance(this@LawsActivity).userInfoDao().updateMasterUserToTempUser() }
                insertTapeData()
                // The questionnaire is shown only until this MMKV flag records it as done in
                // tourist mode. After that, the user goes straight to the main screen.
                if (!MMKVUtils.getBoolean("has_done_questionnaire_in_tourist_mode",  false)) {
                    startActivity(Intent(this, QuestionnaireActivity::class.java))
                } else {
                    // NEW_TASK together with CLEAR_TASK clears the back stack, so the main screen
                    // becomes the root and Back cannot return to this screen.
                    startActivity(Intent(this, HealthMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            } else {
                AppDataBase.getInstance(this).userInfoDao().resetMainUser()
                AppDataBase.getInstance(this).userInfoDao().selectedNormalMode()
                if (!MMKVUtils.getBoolean("has_done_questionnaire_in_tourist_mode", false)) {
                    startActivity(Intent(this, QuestionnaireActivity::class.java))
                } else {
                    startActivity(Intent(this, HealthMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            }
            finish()
        }
        dialog.show()
        dialog.setContenGravity(Gravity.LEFT)
    }

    /**
     * 插入体围目标数据
     */
    fun insertTapeData() {

        // Each insert creates a goal row for the currently selected user with only userId and
        // girthType set. That gives thirteen rows, one per girth type from neck through whr.
        val userId = AppDataBase.getInstance(this).userInfoDao().findSelectedUser().id

        // 插入目标体围
        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "neck")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "shoulder")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "chest")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "waist")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "abdomen")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "hip")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "left_arm")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "right_arm")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "left_thigh")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "right_thigh")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "left_calf")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "right_calf")
        )

        AppDataBase.getInstance(this).tapeGoalsDao().insert(
            TapeGoalsData(userId = userId, girthType = "whr")
        )
    }

    /**
     * Confirming consent clears three MMKV keys that store the login-screen helper's position and
     * hidden flag, resets the main user, and restarts the app at login with a cleared task.
     */
    private fun agreeBtn() {

        val dialog = TapeCommonDialog(this, getString(R.string.key_agree_terms), true, this.getString(
            R.string.key_agree), this.getString(R.string.key_cancel))
        dialog.setLeftInvoke {
            dialog.dismiss()
        }
        dialog.setRightInvoke {
            dialog.dismiss()
            MMKVUtils.removeValues("CommonRobotHide","LoginRobotX","LoginRobotY")
            AppDataBase.getInstance(this).userInfoDao().resetMainUser()
            startActivity(Intent(this, LoginMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
        dialog.show()
        dialog.setContenGravity(Gravity.LEFT)
    }

    fun deleteUserInfo(context: Context) {
        // The current user is read first because its id is needed to delete the member rows after
        // the loop has removed their related data.
        val user = AppDataBase.getInstance(context).userInfoDao().findUser()

        // 获取所有普通用户的用户信息
        val members =
            AppDataBase.getInstance(context).userInfoDao().findUserByNormalMode(0)
        // 0..members.size - 1 covers every index. With an empty list the range is 0..-1, which is
        // empty, so only the final member deletion runs.
        for (i in 0..members.size - 1) {
            // 删除所有有关成员用户信息
            AppDataBase.getInstance(context).tapeGoalsDao()
                .deleteAll(members[i].id)
            AppDataBase.getInstance(context).tapeUndeleteDao().deleteAll()
            AppDataBase.getInstance(context).tapeUserDao().delete(members[i].id)
            AppDataBase.getInstance(context).deviceDao().deleteDeviceInfo(members[i].id)
            AppDataBase.getInstance(context).bodyScaleDao().deleteAll(members[i].id)
            AppDataBase.getInstance(context).goalRecord().deleteById(members[i].id)
            AppDataBase.getInstance().removeLoginData()
        }
        // 根据id删除普通用户表成员用户信息
        AppDataBase.getInstance(context).userInfoDao().deleteAllMemberUser(user.id)
    }
}
