/*
 * Gives each user setting a fixed integer code through the constructor property type. The codes
 * rise with declaration order but skip values, so after 0x07 the type no longer equals the
 * ordinal: COLORFUL_SCALE_SETTING has ordinal 8 but type 0x09.
 */
package com.tormenix.common.manager

/**
 * Nothing in the enum checks that type values are distinct, so the codes stay unique only by hand.
 * Two constants given the same code could not be told apart by number.
 */
enum class UserSettingType(val type: Int) {
    /**
     * 皮脂测量仪
     */
    SKIN_PEELER(type = 0x00),

    /**
     * 皮肤测量仪 直尺模式
     */
    TAPE_MODE(type = 0x01),

    /**
     * 体脂称加音量
     */
    WEIGHT_ADD_SOUND(type = 0x02),
    /**
     * 体脂称 减音量
     */
    WEIGHT_SUB_SOUND(type = 0x03),
    /**
     * 体脂称 平滑模式音量
     */
    WEIGHT_SMOOTH_SOUND(type = 0x04),

    SCARE_STANDARD_DATA(type = 0x05),
    /**
     * 体脂称称后提醒
     */
    WEIGHING_REMINDER(type = 0x06),

    /**
     * 体脂称自动测量数据返回
     */
    AUTO_MEASUREMENT_DATA(type = 0x07),

    /**
     * 彩屏电量模式对应的秤值对应单位
     */
    COLORFUL_SCALE_SETTING(type = 0x09),

    /**
     * 自动找设备
     */
    AUTO_FIND_DEVICE(type = 0x0A),

    /**
     * TFT屏是否显示秤名称还是用户名(0:是秤，1:是用户)
     */
    TFT_SCALE_EXHIBIT(type = 0x0B),

    /**
     * TFT屏是否显示秤头部名字
     */
    TFT_SCALE_HEADER(type = 0x0C),

    /**
     * 体脂称哪些维度属于关注模式
     */
    BODY_COMPOSITION_STATE(type = 0x0D),

    /**
     * 体脂称 体成分顺序，以及是否隐藏
     */
    BODY_INDEX_SORT(type = 0x0E),

    /**
     * 体脂称 音效设置
     */
    BUZZER_SCALE(type = 0x0F),

    /**
     * 体脂称 彩屏电量智能体卡版本
     */
    BODY_FAT_SCALE_VERSION(type = 0x10),

    /**
     * The codes jump from 0x10 to 0x16 here, so the gap widens: this constant has ordinal 16 but
     * type 22.
     */
    NATURE_SCALE_GUIDE(type = 0x16),

    /**
     * 新用户称之前弹窗用户选择
     */
    NEW_USER_BEFORE_NATURE_SCALE(type = 0x17),

    /**
     * 卷尺Y002-V4页面用户引导
     */
    TAPE_Y002_V4_GUIDE(type = 0x18),

    /**
     * 绑定戒指的设备地址和设备类型
     */
    RING_DEVICE_SETTING(type = 0x19),

    /**
     * 体成份目标设置一次显示
     */
    COMPOSITION_GOAL_SETTING(type = 0x1B),

    COMPOSITION_SCALE_COMPARE_OPTION(type = 0x1C),

    COMPOSITION_SCALE_COMPOSITION_GUIDE(type = 0x1D),

    /**
     * 女性周期数据
     */
    WOMAN_HEALTH_PERIOD(type = 0x1E),


    /**
     * 运动记录类型排序
     */
    RING_SPORT_SORT(type = 0x1F),

    COMPOSITION_SCALE_MSC04_GUIDE(type = 0x21),

    /**
     * 第三方时间修改权限
     */
    THIRD_PARTY_TIME_MODIFICATION(type = 0x22),

    /**
     * 运动任务弹窗选择
     */
    RING_EXERCISE_PREPARE_TYPES(type = 0x23),

    /**
     * (FOOD SCALE，FLOZ unit type）食秤毫升计量单位 0：ML，1：FL OZ
     */
    Food_SCALE_FLOZ_UNIT_TYPE(type = 0x24),

    /**
     * MSC01秤引导弹窗
     */
    COMPOSITION_SCALE_MSC01_GUIDE(type = 0x25),

    /**
     * 用户获得新的囤货食物状态
     */
    FOOD_SCALE_NEW_FOOD_STOCKPILE_POPUP(type = 0x28),

    /**
     * This is the last constant and has the highest code, 0x29 (41), although the enum holds only
     * 32 constants.
     */
    CALORIES_GOALS_GUIDE(type = 0x29)

}
