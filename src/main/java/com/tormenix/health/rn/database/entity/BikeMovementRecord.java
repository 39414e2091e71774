package com.tormenix.health.rn.database.entity;

/**
 * All fields are private and have no accessors here. The no-arg constructor leaves numbers at 0
 * and strings at null.
 */
public class BikeMovementRecord {
    private long id; // 记录id

    private long userid; // 用户id
    private String productModel; // 产品型号
    private String rankRecordIds; // 排行记录id

    private int coursePid; // 课程pid
    private int courseId; // 课程id

    private int duration; // 训练时长（单位：秒）
    private int calorie; // 卡路里消耗
    private int mileage; // 里程
    private int avgPower; // 平均功率
    private int maxPower; // 最大功率
    private int avgRpm; // 平均转速
    private int maxRpm; // 最大转速
    private int avgHeartRate; // 平均心率
    private int maxHeartRate; // 最大心率

    private int exFlag; // 扭力功能0关闭，1开
    private int targetDuration; // 目标时长
    private int targetCalorie; // 目标卡路里
    private int targetMileage; // 目标里程
    private int exTime;
    private int exLevel;

    /**
     * The chart series are stored as JSON text and stay null until they are assigned.
     */
    private String powerChartJsonData; // 功率曲线数据
    private String rpmChartJsonData; // 转速曲线数据
    private String heartRateChartJsonData; // 心率曲线数据

    /**
     * The unit for these two timestamps is not fixed by this class.
     */
    private long startTime; // 开始时间戳
    private long endTime; // 结束时间戳
    private int isFinish; // 是否完成，0未完成，1完成
    private String timezone; // 时区ID，如Asia/Shanghai

    // 无参构造
    public BikeMovementRecord() {

    }
}
