/*
 * Lets the user pick one of eight options, 0 to 7, for one weight event chosen by the "type"
 * extra: 0 add, 1 decrease, 2 stable. onCreate turns the type into currentVoiceKey, loads the
 * stored option, marks it with a check icon, then wires the radio buttons. Tourist users read it
 * from MMKV; other users read their setting row and fall back to MMKV. Each newly checked button
 * saves its index through modificationUserSettingConfig, plays sound 1 to 7 through play and moves
 * the icon. play and onDestroy share the one mediaPlayer field.
 */
package com.tormenix.bodyscale.ui.setting

import android.media.MediaPlayer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityVocieBinding
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.enableEdge
import com.tencent.mmkv.MMKV

class VoiceActivity:AppCompatActivity() {
    private var mainUserInfo: User? = null
    /**
     * MMKV key for the event being edited; modificationUserSettingConfig also derives the
     * UserSettingType to write from it.
     */
    private var currentVoiceKey = "weight_add_voice"
    private var voiceType = 0
    /**
     * Holds at most one preview player; play replaces it and onDestroy releases it.
     */
    private var mediaPlayer : MediaPlayer? = null
    private lateinit var binding : ActivityVocieBinding

    //选中的图标
    private val currentCheckIv = R.mipmap.icon_sel_32

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        binding = DataBindingUtil.setContentView( this, R.layout.activity_vocie)

        binding.back.setOnClickListener { finish() }

        // When this is null the block below is skipped: no value is loaded, no icon is drawn and
        // no listener is attached, so only back works.
        mainUserInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

        // A missing extra defaults to 0, so the screen then edits the weight-add option.
        val type = intent.getIntExtra("type", 0)

        // Must run before any listener can fire, because saving reads currentVoiceKey for both the
        // MMKV key and the setting type.
        setCurrentVoiceKey(type)

        mainUserInfo?.let {
            // Tourists use only the local MMKV value. Other users use their database row first.
            val checkType = if (it.isTourists) {
                getLocalValue(type)
            }else {
                getUserSettingConfig(type)
            }
            voiceType = checkType
            changeSelectUI(checkType)

            // Each listener reacts only to becoming checked, so a button turning unchecked does
            // nothing. Button 0 saves and marks but calls no play.
            binding.radioButton0.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    modificationUserSettingConfig(0)
                    changeSelectUI(0)
                }
            }
            binding.radioButton1.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    modificationUserSettingConfig(1)
                    // Buttons 1 to 7 all follow this order: save n, play sound_n, then move the
                    // check icon to button n.
                    play(1)
                    changeSelectUI(1)
                }
            }
            binding.radioButton2.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    modificationUserSettingConfig(2)
                    play(2)
                    changeSelectUI(2)
                }
            }
            binding.radioButton3.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    modificationUserSettingConfig(3)
                    play(3)
                    changeSelectUI(3)
                }
            }
            binding.radioButton4.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    modificationUserSettingConfig(4)
                    play(4)
                    changeSelectUI(4)
                }
            }
            binding.radioButton5.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    modificationUserSettingConfig(5)
                    play(5)
                    changeSelectUI(5)
                }
            }
            binding.radioButton6.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    modificationUserSettingConfig(6)
                    play(6)
                    changeSelectUI(6)
                }
            }
            binding.radioButton7.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    modificationUserSettingConfig(7)
                    play(7)
                    changeSelectUI(7)
                }
            }

        }
    }

    /**
     * Types other than 0..2 keep the current value, which starts as "weight_add_voice".
     */
    private fun setCurrentVoiceKey(type: Int) {
        when (type) {
            0 -> currentVoiceKey = "weight_add_voice"
            1 -> currentVoiceKey = "weight_decrease_voice"
            2 -> currentVoiceKey = "weight_stable_voice"
        }
    }

    /**
     * Returns the stored option for the event type, for example 3 for a row whose config is "3".
     * Types outside 0..2 are read as WEIGHT_ADD_SOUND.
     */
    private fun getUserSettingConfig(type: Int): Int {
        var result = 0

        val checkType = when (type) {
            0 -> {
                UserSettingType.WEIGHT_ADD_SOUND.type
            }
            1 -> {
                UserSettingType.WEIGHT_SUB_SOUND.type
            }
            2 -> {
                UserSettingType.WEIGHT_SMOOTH_SOUND.type
            }
            else -> {
                UserSettingType.WEIGHT_ADD_SOUND.type
            }
        }

        // The elvis branch runs whenever this chain yields null: no user, no row for this user and
        // type, or a row with null config. Each of these falls back to getLocalValue. With a
        // non-null config the chain yields Unit and the fallback is skipped.
        mainUserInfo?.let {
            AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                it.id, checkType
            )?.let {
                it.config?.let {
                    // config must hold a decimal integer; parseInt throws NumberFormatException
                    // otherwise.
                    result = Integer.parseInt(it)
                }
            }
        }?: kotlin.run {
            result = getLocalValue(type)
        }

        return result
    }

    /**
     * Reads the option saved under the event's MMKV key and returns 1 when nothing is stored.
     * Types outside 0..2 return 1 without reading MMKV.
     */
    private fun getLocalValue(type: Int): Int {
        var result = 1
        when (type) {
            0 -> {
                result = MMKV.defaultMMKV().getInt("weight_add_voice", 1)
            }
            1 -> {
                result = MMKV.defaultMMKV().getInt("weight_decrease_voice", 1)
            }
            2 -> {
                result = MMKV.defaultMMKV().getInt("weight_stable_voice", 1)
            }
        }
        return result
    }

    /**
     * MMKV is written for every user before the tourist check, so getLocalValue returns the latest
     * pick on this device. For other users the option is also stored as a string in their setting
     * row.
     */
    private fun modificationUserSettingConfig(checked: Int) {
        MMKV.defaultMMKV().putInt(currentVoiceKey, checked)
        //游客不保存
        if ((mainUserInfo?.isTourists != true)) {
            // Same mapping as getUserSettingConfig, but keyed by the MMKV key string instead of
            // the type number. The two must stay in step, or writes and reads use different rows.
            val checkType: Int = when (currentVoiceKey) {
                "weight_add_voice" -> {
                    UserSettingType.WEIGHT_ADD_SOUND.type
                }
                "weight_decrease_voice" -> {
                    UserSettingType.WEIGHT_SUB_SOUND.type
                }
                "weight_stable_voice" -> {
                    UserSettingType.WEIGHT_SMOOTH_SOUND.type
                }
                else -> {
                    UserSettingType.WEIGHT_ADD_SOUND.type
                }
            }

            //在账号下查询是否设置过此配置
            mainUserInfo?.let {
                // Same user id and setting type as the lookup in getUserSettingConfig, so a later
                // read finds this row. The insert passes it.id both as the owner and as the last
                // argument.
                AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                    it.id, checkType
                )?.let {
                    //如果查到了就更新
                    UserSettingManager.updateUserSetting(it, checked.toString())
                } ?: kotlin.run {
                    //账号下没有就插入一份
                    UserSettingManager.insertUserSetting(
                        it.id,
                        checkType,
                        checked.toString(),
                        it.id
                    )
                }
            }
        }
    }

    /**
     * Clears the end drawable on all eight buttons, then puts the check icon on the button
     * matching type. Values outside 0..7 leave every button unmarked. The icon sits on the end
     * side, which is the right edge in left-to-right layouts.
     */
    private fun changeSelectUI(type:Int) {

        binding.radioButton0.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        binding.radioButton1.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        binding.radioButton2.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        binding.radioButton3.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        binding.radioButton4.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        binding.radioButton5.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        binding.radioButton6.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        binding.radioButton7.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)

        when(type){
            0-> binding.radioButton0.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,currentCheckIv),null)
            1-> binding.radioButton1.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,currentCheckIv),null)
            2-> binding.radioButton2.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,currentCheckIv),null)
            3-> binding.radioButton3.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,currentCheckIv),null)
            4-> binding.radioButton4.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,currentCheckIv),null)
            5-> binding.radioButton5.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,currentCheckIv),null)
            6-> binding.radioButton6.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,currentCheckIv),null)
            7-> binding.radioButton7.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,currentCheckIv),null)
        }

    }

    /**
     * Plays raw resource sound_n for voice n; for example, voice 4 plays R.raw.sound_4. The new
     * player stays in mediaPlayer so the next call or onDestroy can stop it.
     */
    private fun play(voice: Int) {
        // Stops any sound still playing so two previews never overlap, then releases the old player.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        // Voice 0 and values outside 1..7 play nothing.
        // MediaPlayer.create returns null on failure, hence the safe calls.
        when(voice){
            1 -> {
                mediaPlayer = MediaPlayer.create(this,R.raw.sound_1)
                mediaPlayer?.start()
            }
            2 -> {
                mediaPlayer = MediaPlayer.create(this,R.raw.sound_2)
                mediaPlayer?.start()
            }
            3 -> {
                mediaPlayer = MediaPlayer.create(this,R.raw.sound_3)
                mediaPlayer?.start()
            }
            4 -> {
                mediaPlayer = MediaPlayer.create(this,R.raw.sound_4)
                mediaPlayer?.start()
            }
            5 -> {
                mediaPlayer = MediaPlayer.create(this,R.raw.sound_5)
                mediaPlayer?.start()
            }
            6 -> {
                mediaPlayer = MediaPlayer.create(this,R.raw.sound_6)
                mediaPlayer?.start()
            }
            7 -> {
                mediaPlayer = MediaPlayer.create(this,R.raw.sound_7)
                mediaPlayer?.start()
            }

        }
    }

    /**
     * Stops and releases any preview still held so playback does not go on after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.apply {
            if (isPlaying){
                stop()
            }
            release()
        }
    }
}
