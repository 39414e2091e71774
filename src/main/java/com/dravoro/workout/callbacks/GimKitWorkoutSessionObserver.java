package com.dravoro.workout.callbacks;

import com.dravoro.workout.models.GimKitWorkoutInstantData;

/**
 * 课程内部状态监听
 */
public interface GimKitWorkoutSessionObserver {

    /**
     * 课程状态变更
     *
     * @param code     当前状态
     * @param lastCode 上一个状态
     */
    void onWorkoutStatusChanged(int code, int lastCode);

    /**
     * 课程定时器变化，返回课程内部运动数据和进度
     *
     * @param instantData 返回课程内部运动数据和进度
     */
    void onWorkoutTimerTick(GimKitWorkoutInstantData instantData);

    /**
     * 课程启动倒计时开始
     */
    void onCountDownStart();

    /**
     * 课程启动倒计时
     *
     * @param value 倒计时值
     */
    void onCountDownTick(int value);

    /**
     * 课程启动倒计时结束
     */
    void onCountDownFinished();

    /**
     * FTP课程，从设备接收FTP值回调
     *
     * @param level 能力等级
     * @param ftp   功率阈值
     */
    void onFtpReceived(int level, int ftp);
}
