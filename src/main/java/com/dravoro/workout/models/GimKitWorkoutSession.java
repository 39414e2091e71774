/*
 * Contract for running one workout session: observers register for updates, and start, pause,
 * resume, stop and destroy drive its lifecycle, each returning a boolean outcome.
 */
package com.dravoro.workout.models;

import com.dravoro.workout.callbacks.GimKitWorkoutSessionObserver;

public interface GimKitWorkoutSession {

    void register(final GimKitWorkoutSessionObserver observer);
    void unregister(final GimKitWorkoutSessionObserver observer);

    /**
     * 开始锻炼课程
     */
    boolean start(final boolean showTips);

    /**
     * 停止当前的锻炼课程
     */
    boolean stop();

    /**
     * 销毁当前的锻炼课程执行
     */
    boolean destroy();

    /**
     * 暂停执行当前的锻炼课程
     */
    boolean pause();

    /**
     * 重启执行当前的锻炼课程
     */
    boolean resume();

    GimKitSessionInfo getSessionInfo();

    /**
     * Sound control: mute, unmute and setVolume each report success as a boolean.
     */
    boolean mute();
    boolean unmute();
    boolean setVolume(final float volume);


    String getSessionStateDesc();
}
