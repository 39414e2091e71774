/*
 * Holds one process-wide manager that builds workout sessions by type and stores the Application
 * given to initialize. createSession checks its arguments, then runs the ERG or FTP builder with
 * the same user, device, course path, BGM flag and type. destroySession passes the call on to the
 * session's own destroy. getContext returns null until initialize has run.
 */
package com.dravoro.workout;

import android.app.Application;
import android.content.Context;

import com.dravoro.gimkit.common.model.GimKitDevice;
import com.dravoro.workout.erg.models.GimKitWorkoutSessionERG;
import com.dravoro.workout.ftp.models.GimKitWorkoutSessionFTP;
import com.dravoro.workout.models.GimKitUserInfo;
import com.dravoro.workout.models.GimKitWorkoutSession;
import com.dravoro.workout.models.WorkoutType;

public class GimKitWorkoutManager {

    /**
     * Set once by initialize and never replaced afterwards; null until then.
     */
    private Application context;

    /**
     * The JVM creates INSTANCE lazily and thread-safely when this holder class is first
     * initialized, on first access to INSTANCE.
     */
    public static class SingletonHolder {
        public static final GimKitWorkoutManager INSTANCE = new GimKitWorkoutManager();
    }

    public static GimKitWorkoutManager getInstance() {
        return GimKitWorkoutManager.SingletonHolder.INSTANCE;
    }

    /**
     * 创建课程并返回对应的课程实例
     *
     * @param userInfo   用户信息
     * @param device     设备实例
     * @param coursePath 课程地址
     * @param bgmON      BGM开关
     * @param type       运动类型
     * @return 若类型不为ERG或FTP返回null，否则返回对应的课程实例
     */
    public GimKitWorkoutSession createSession(GimKitUserInfo userInfo, GimKitDevice device, String coursePath, boolean bgmON, WorkoutType type) {
        if (device == null) {
            throw new IllegalArgumentException("device MUST NOT be null");
        }
        if (type == null) {
            throw new IllegalArgumentException("Argument type should not be UNKNOWN");
        }

        GimKitWorkoutSession session = null;
        // Only ERG and FTP produce a session; any other type reaches default and the method
        // returns null.
        switch (type) {
            case ERG:
                // ERG rejects a null course path, while FTP passes it through unchecked.
                if (coursePath == null) {
                    throw new IllegalArgumentException("coursePath MUST NOT be null");
                } else {
                    session = GimKitWorkoutSessionERG.builder()
                            .setUser(userInfo)
                            .setDevice(device)
                            .setCourse(coursePath)
                            .setBGM(bgmON)
                            .setType(type)
                            .build();
                }
                break;
            case FTP:
                session = GimKitWorkoutSessionFTP.builder()
                        .setUser(userInfo)
                        .setDevice(device)
                        .setCourse(coursePath)
                        .setBGM(bgmON)
                        .setType(type)
                        .build();
                break;
            default:
                break;
        }
        return session;
    }

    /**
     * 销毁课程实例
     *
     * @param session 课程实例
     * @return 是否成功销毁
     */
    public boolean destroySession(GimKitWorkoutSession session) {
        // session must be non-null; the boolean result comes straight from the session's own
        // destroy.
        return session.destroy();
    }

    public Context getContext() {
        return context != null ? context : null;
    }

    public void initialize(Application application) {
        // The first non-null application wins; later calls leave the stored context unchanged.
        if (context == null && application != null) {
            this.context = application;
        }
    }
}
