package com.tormenix.device.ring.health.score.calculate

/**
 * Groups the ring score level enums. Codes start at 1, so convert an Int code by matching value,
 * never ordinal.
 */
class RingHealthStatusEnum {
    enum class RingHealthLevelType(val value: Int) {
        HealthIndex(1),     //健康指数
        ActivityIndex(2),   //活动能力指数
        SLEEP(3),    //睡眠
        BalanceRecovery(4),  //平衡评估 恢复
        BalanceStress(5),    //平衡评估 压力
        BalanceReaction(6),  //平衡评估 反应
    }

    enum class RingSleepLevel(val value: Int) {
        ExtremelyBad(1),    //极差
        RatherBad(2),   //较差
        Passable(3),    //一般
        Good(4),    //良好
        Wonderful(5)    //优秀
    }

    enum class RingBalanceRecoveryLevel(val value: Int) {
        Expend(1),    //消耗
        Balance(2),   //均衡
        EnergyStorage(3)   //储能
    }

    enum class RingBalanceStressLevel(val value: Int) {
        Relax(1),    //放松
        Normal(2),   //正常
        Nervous(3)    //紧张
    }

    enum class RingBalanceReactionLevel(val value: Int) {
        Keen(1),    //敏捷
        Ordinary(2),   //一般
        Slow(3)    //迟缓
    }

    /**
     * Nine codes in three groups of three. Names such as Strengthen and Moderate repeat across
     * groups, so the numeric suffix keeps constants distinct.
     */
    enum class RingActivityIndexLevel(val value: Int) {
        TooLittle1(1),    //运动太少
        SlightlyLess2(2),//有些不足
        Overdose3(3), //运动过量

        Strengthen4(4),    //明显增强
        SlightlyLess5(5),//略有不足
        Moderate6(6), //适度锻炼

        Excellent7(7),    //优秀
        Strengthen8(8),//继续增加
        Moderate9(9) //适度锻炼
    }

    enum class RingHealthIndexLevel(val value: Int) {
        LowSide(1),    //偏低
        Qualified(2), //基本合格
        Ordinary(3),//一般
        Good(4),    //良好
        Excellent(5) //优良
    }

}
