/*
 * Names the integer setting types that ColorfulScaleSetting uses to choose its functionId.
 */
package com.tormenix.module_ble.bodyfat

enum class ColorfulScaleSettingType(val value: Int) {
    MeasuringColor(1),  //测量颜色
    JudgementSwitch(2), //判定开关，多组颜色切换
    VoiceControl(3),    //语音开关
    Reminder(4),        //测量提醒
    AmbientLight(5),    //环境光
    Guide(6);

    companion object {
        /**
         * Guide's value 6 has no branch, so it returns null like any unknown value.
         */
        fun getColorfulScaleSettingType(value: Int): ColorfulScaleSettingType? {
            return when (value) {
                MeasuringColor.value -> MeasuringColor
                JudgementSwitch.value -> JudgementSwitch
                VoiceControl.value -> VoiceControl
                Reminder.value -> Reminder
                AmbientLight.value -> AmbientLight
                else -> null
            }
        }
    }
}
