/*
 * Lets the user choose weight and height units with radio buttons, saving each choice to the local
 * user row and then sending it to the server on a background thread. onCreate reads the stored
 * user once and checks the matching buttons. Listeners are attached only after that, so restoring
 * the saved state does not write or sync anything. Both sync methods reread the user from the
 * database and skip the network when isNormalMode is 1.
 */
package com.tormenix.health.me

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityUnitSettingBinding
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.ThreadUtils

import java.util.HashMap

class UnitSettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUnitSettingBinding
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = ActivityUnitSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The row read here fills the lateinit user, and its id keys every later unit update.
        user = AppDataBase.getInstance(this).userInfoDao().findUser()
        val heightUnit = user.heightUnit//身高的单位
        // Weight codes are 1 kg, 2 lb, 3 st:lb and 4 st. Any other value leaves every weight
        // button unchecked.
        when (user.weightUnit) {
            1 -> {
                binding.radioButtonKg.isChecked = true
            }

            2 -> {
                binding.radioButtonLb.isChecked = true
            }

            3 -> {
                binding.radioButtonStLb.isChecked = true
            }

            4 -> {
                binding.radioButtonSt.isChecked = true
            }
        }

        // Height codes are 0 for cm and 1 for inch.
        when (heightUnit) {
            0 -> {
                binding.radioButtonCm.isChecked = true
            }

            1 -> {
                binding.radioButtonInch.isChecked = true
            }
        }

        binding.imageView51.setOnClickListener {
            finish()
        }
        // Each listener acts only when b is true, so the false callback from the button being
        // unchecked is ignored. Tapping lb, for example, stores 2 and then syncs {weightUnit: 2}.
        binding.radioButtonKg.setOnCheckedChangeListener { _, b ->
            if (b) {
                AppDataBase.getInstance(this).userInfoDao().updateUserWeightUnit(user.id, 1)
                syncUserWeightInfo(1)
            }
        }
        binding.radioButtonLb.setOnCheckedChangeListener { _, b ->
            if (b) {
                AppDataBase.getInstance(this).userInfoDao().updateUserWeightUnit(user.id, 2)
                syncUserWeightInfo(2)
            }
        }
        binding.radioButtonStLb.setOnCheckedChangeListener { _, b ->
            if (b) {
                AppDataBase.getInstance(this).userInfoDao().updateUserWeightUnit(user.id, 3)
                syncUserWeightInfo(3)
            }
        }
        binding.radioButtonSt.setOnCheckedChangeListener { _, b ->
            if (b) {
                AppDataBase.getInstance(this).userInfoDao().updateUserWeightUnit(user.id, 4)
                syncUserWeightInfo(4)
            }
        }

        binding.radioButtonCm.setOnCheckedChangeListener { _, b ->
            if (b) {
                AppDataBase.getInstance(this).userInfoDao().updateUserHeightUnit(user.id, 0)
                syncUserHeightInfo(0)
            }
        }
        binding.radioButtonInch.setOnCheckedChangeListener { _, b ->
            if (b) {
                AppDataBase.getInstance(this).userInfoDao().updateUserHeightUnit(user.id, 1)
                syncUserHeightInfo(1)
            }
        }
    }

    /**
     * Runs off the main thread. A failed request is only logged, so the local row keeps the new
     * unit and nothing retries.
     */
    private fun syncUserWeightInfo(weightUnit: Int) {
        ThreadUtils.getNetWorkThread().execute {
            ThreadUtils.getNetWorkThread().execute {
                val userEntity = AppDataBase.getInstance(this).userInfoDao().findUser()
                // When isNormalMode equals 1, the change stays local and no request is made.
                if (userEntity.isNormalMode == 1) {
                    return@execute
                }

                val params: MutableMap<String, String> = HashMap()
                params["userId"] = userEntity.id.toString()
                params["token"] = userEntity.token
                // The body carries just the unit code, for example {weightUnit: 3} for st:lb.
                val userInfo: MutableMap<String, Any> =
                    HashMap()
                userInfo["weightUnit"] = weightUnit
                val service = RetrofitUtils.getService()
                try {
                    service.setUserWeight(userInfo).execute()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same flow as syncUserWeightInfo, except the body holds heightUnit, 0 for cm or 1 for inch.
     */
    private fun syncUserHeightInfo(heightUnit: Int) {
        ThreadUtils.getNetWorkThread().execute {
            ThreadUtils.getNetWorkThread().execute {
                val userEntity = AppDataBase.getInstance(this).userInfoDao().findUser()
                if (userEntity.isNormalMode == 1) {
                    return@execute
                }

                val params: MutableMap<String, String> = HashMap()
                params["userId"] = userEntity.id.toString()
                params["token"] = userEntity.token
                val userInfo: MutableMap<String, Any> =
                    HashMap()
                userInfo["heightUnit"] = heightUnit
                val service = RetrofitUtils.getService()
                try {
                    service.setUserWeight(userInfo).execute()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
