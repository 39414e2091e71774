/*
 * Plays one of seven bundled sounds after a weighing, chosen by whether weight fell, rose or
 * stayed within 0.5 of the selected user's latest stored record. Both users are read once when the
 * object is built, so an existing instance does not see later user switches. Tourists' choices
 * come from MMKV and others' from the master user's setting rows. One MediaPlayer field is reused,
 * so a new sound replaces one still playing.
 */
package com.tormenix.common.refactor.function

import android.content.Context
import android.media.MediaPlayer
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.R
import kotlin.math.abs

/**
 * 测量完体重，根据体重变化或体重不变播放不同的声音
 */
class MeasureSoundsFunction(val context:Context) {

    private var masterUserId = 0L
    private var selectedUser: User? = null
    private var mediaPlayer: MediaPlayer? = null


    /**
     * Maps a stored choice from 1 to 7 to its raw resource; any other value gives 0.
     */
    private fun getRawSound(sound: Int): Int {
        return when (sound) {
            1 -> R.raw.sound_1
            2 -> R.raw.sound_2
            3 -> R.raw.sound_3
            4 -> R.raw.sound_4
            5 -> R.raw.sound_5
            6 -> R.raw.sound_6
            7 -> R.raw.sound_7
            else -> 0
        }
    }

    init {
        selectedUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        masterUserId = masterUser?.id ?: 0L
    }

    /**
     * Returns previous weight minus currentWeight, so a positive value means weight was lost: 70.0
     * then 69.3 gives 0.7 and picks the decrease sound. With no selected user nothing plays and 0
     * is returned. With no earlier record the difference is 0, so the stable sound plays.
     */
    fun judgeWeightDiff(currentWeight:Float) :Float {
        var diff = 0f
        var sound = 1                            //存储当前播放的声音
        var diffScale:BodyScale?=null
        var weightSound: UserSettingData?=null

        if (selectedUser != null) {
            diffScale = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(selectedUser!!.id)
            diff = if (diffScale != null) {
                (diffScale.weight!!) - currentWeight
            } else {
                0f
            }

            when {
                abs(diff) <= 0.5f -> {          //体重没变
                    if (selectedUser!!.isTourists){
                        sound = MMKVUtils.getInt("weight_stable_voice", 1)
                    }else{
                        // Rows are looked up by masterUserId, not the selected user's id, and a
                        // missing row falls back to sound 1.
                        weightSound = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(masterUserId, UserSettingType.WEIGHT_SMOOTH_SOUND.type)
                        sound = weightSound?.config?.toInt()?:1
                    }
                }
                diff > 0.5f -> {          //体重减了
                    if (selectedUser!!.isTourists){
                        sound = MMKVUtils.getInt("weight_decrease_voice", 1)
                    }else{
                        weightSound = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(masterUserId, UserSettingType.WEIGHT_SUB_SOUND.type)
                        sound = weightSound?.config?.toInt()?:1
                    }
                }
                diff < -0.5f -> {         //体重增加了
                    if (selectedUser!!.isTourists){
                        sound = MMKVUtils.getInt("weight_add_voice", 1)
                    }else{
                        weightSound = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(masterUserId, UserSettingType.WEIGHT_ADD_SOUND.type)
                        sound = weightSound?.config?.toInt()?:1
                    }
                }
            }

            // An exception while creating or starting the player is caught here, and the player is
            // then released and the message logged.
            runCatching {
                if (sound != 0) {
                    // Releasing first stops any sound still playing before the field is
                    // overwritten.
                    releaseMediaPlayer() // 释放之前的实例

                    mediaPlayer = MediaPlayer.create(context, getRawSound(sound))
                    mediaPlayer?.apply {
                        // 播放完成时释放资源
                        setOnCompletionListener {
                            releaseMediaPlayer()
                        }
                        // 播放音频
                        start()
                        // 出错时释放资源
                        setOnErrorListener { _, what, extra ->
                            LogManager.getInstance()?.infoAndPrint("measureSounds","Error occurred: what=$what, extra=$extra")
                            releaseMediaPlayer()
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // also call the completion listener.
                            true
                        }
                        }
                }
            }.onFailure {
                releaseMediaPlayer()
                LogManager.getInstance()?.infoAndPrint("measureSounds",it.message?:"")
            }
        }

        return diff
    }

    private fun releaseMediaPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
