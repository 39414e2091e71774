/*
 * Runs one ERG-mode ride on a connected device. The builder collects the user, the device, the
 * course file and the background-music flag. The constructor reads session info from the course
 * package, prepares the audio controller and the FIT writer, and registers for device callbacks.
 * StateHandling drives control: start moves INIT to READY or RIDING, pause and resume switch
 * between RIDING and PAUSE, and stop enters STOPPING, after which a three-second countdown sets
 * STOPPED. Two timers share the mutable instantData: WorkoutTimer does per-second stage, torque,
 * observer and FIT work, while CalTimer adds calories, speed and distance every 200 ms.
 */
package com.dravoro.workout.erg.models;

import a.a.a.b2;
import a.a.a.m1;
import a.a.a.s;
import a.c.a.b.b;
import a.c.d.b.a.a_2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.SystemClock;

import com.dravoro.gimkit.GimKitManager;
import com.dravoro.gimkit.common.GimKitDeviceObserver;
import com.dravoro.gimkit.common.model.GimKitDevice;
import com.dravoro.gimkit.common.model.GimKitDeviceConnectionStatus;
import com.dravoro.log.Log;
import com.dravoro.workout.GimKitWorkoutManager;
import com.dravoro.workout.callbacks.GimKitWorkoutSessionObserver;
import com.dravoro.workout.ftp.models.FtpAbilityLevel;
import com.dravoro.workout.models.GimKitSessionInfo;
import com.dravoro.workout.models.GimKitUserInfo;
import com.dravoro.workout.models.GimKitWorkoutInstantData;
import com.dravoro.workout.models.GimKitWorkoutSession;
import com.dravoro.workout.models.SessionState;
import com.dravoro.workout.models.WorkoutType;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * GimKitWorkoutSessionERG
 * ERG 模式运动会话，负责{@link GimKitDevice}控制、运动数据计算以及 FIT 记录写入。
 */
public class GimKitWorkoutSessionERG implements GimKitWorkoutSession, GimKitDeviceObserver {

    /* 最大允许的观察者数量 */
    private static final int MAX_ALLOWED_OBSERVERS = 5;

    /**
     * Public because pause and resume read and write its fields directly, holding the timer
     * object's own lock while they do so.
     */
    public final WorkoutTimer workoutTimer;
    public final CalTimer calTimer;

    /**
     * Starts true in the constructor and is changed only by onConnectionChanged; start and resume
     * refuse to run while it is false.
     */
    private boolean deviceReady;

    private final GimKitUserInfo user;
    private static final int REALTIME_CALCULATION_TIMER_INTERNAL = 200;
    /**
     * Computed once in the constructor and added unchanged on every 200 ms CalTimer tick while
     * riding.
     */
    private final double baseKCal;             // 基础代谢率
    private final double recFactor;            // 骑行状态功率系数

    private final a_2 audioController;
    /**
     * Kept open for the whole session because its file descriptor is handed to audioController; it
     * is closed in stop, or in the constructor when initInfo fails.
     */
    private FileInputStream zipFileInputStream;
    private a.c.d.d.d zipResourceFile;

    public final GimKitDevice device;
    private final a.c.a.a_2 fitManager;

    public final StateHandling stateHandling = new StateHandling();
    public final List<GimKitWorkoutSessionObserver> mObservers;

    private final GimKitSessionInfo info;
    private final GimKitWorkoutInstantData instantData;

    /**
     * Passed to the fallback speed function in CalTimer; this class creates it with the default
     * constructor and does not reassign it.
     */
    private a.c.d.c.d sportAttribute = new a.c.d.c.d();  // 控制台单车参数
    /**
     * Counters behind updatePowerTip; one instance per session, advanced once per WorkoutTimer
     * tick while riding.
     */
    public static class PowerTipMgr {
        public int tooHighTimer = 0;
        public int tooLowTimer = 0;
        public int matchTimer = 0;

        public int hintingNow = 0;       // 0-no hint; 1-match; 2-too high; 3-too low
        public int lastHintType = 0;     // 0-no hint; 1-match; 2-too high; 3-too low
        /**
         * Counts the ticks the current hint has been shown; the hint is cleared when this reaches
         * 3.
         */
        public int hintTimer = 0;
    }
    private final PowerTipMgr powerTipMgr;

    private static final int WORKOUT_TIMER_INTERNAL = 1000;
    private static final int BGM_UPDATE_INTERVAL_MS = 1000;
    /**
     * Duration handed to the countdown object that is created when the state becomes READY.
     */
    private static final int DO_READY_DURATION = 4000;

    /**
     * The anonymous subclass returns itself from getThis, so the setters chain on the returned
     * builder.
     */
    public static GimKitWorkoutSessionERG.Builder builder() {
        return new GimKitWorkoutSessionERG.Builder() {
            @Override
            public GimKitWorkoutSessionERG.Builder getThis() {
                return this;
            }
        };
    }

    /**
     * Builder class for GimKitWorkoutSessionERG.
     * @see GimKitWorkoutSessionERG#builder
     */
    public static abstract class Builder<T extends GimKitWorkoutSessionERG.Builder<T>> {
        private GimKitUserInfo user;
        private GimKitDevice device;
        private WorkoutType type;
        private String coursePath;
        private boolean isBgmOn;

        public abstract T getThis();

        public T setUser(final GimKitUserInfo user) {
            if (user == null) {
                throw new IllegalArgumentException("Argument user should not be null");
            }

            this.user = user;
            return getThis();
        }

        public T setDevice(final GimKitDevice device) {
            if (device == null) {
                throw new IllegalArgumentException("Argument device should not be null");
            }

            this.device = device;
            return getThis();
        }

        public T setType(final WorkoutType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument type should not be UNKNOWN");
            }

            this.type = type;
            return getThis();
        }

        /**
         * No check here; an unreadable path surfaces as IllegalArgumentException from setBgm
         * during construction.
         */
        public T setCourse(final String coursePath) {

            this.coursePath = coursePath;
            return getThis();
        }

        public T setBGM(final boolean isBgmOn) {

            this.isBgmOn = isBgmOn;
            return getThis();
        }

        public GimKitWorkoutSessionERG build() {
            return new GimKitWorkoutSessionERG(this);
        }
    }

    public GimKitWorkoutSessionERG(final GimKitWorkoutSessionERG.Builder builder) {
        mObservers = new ArrayList<>();
        powerTipMgr = new PowerTipMgr();
        // The device is assumed connected at construction; only connection callbacks change this
        // later.
        deviceReady = true;

        // Stage index starts at 0, so the first tick's forward scan in updateCurrentStageIndex
        // begins at the first segment.
        this.instantData = new GimKitWorkoutInstantData.Builder().workoutTime(0).currentStage(0).currentStageRemainedTime(0).build();
        this.audioController = new a_2(GimKitWorkoutManager.getInstance().getContext());

        // Both timers are created but not started here; start(false) calls b() on each.
        workoutTimer = new WorkoutTimer(WORKOUT_TIMER_INTERNAL);
        calTimer = new CalTimer(REALTIME_CALCULATION_TIMER_INTERNAL);

        this.user = builder.user;
        this.device = builder.device;

        // From here on, connection, data and key callbacks arrive on this object; stop unregisters
        // it.
        GimKitManager.getInstance().register(this.device, this);

        {
            // The result is added every CalTimer tick, and 0.2 matches the t = 0.2 s used there.
            double kcalPerSecond = a.b.a.x.a_2.a(0.2, user);
            this.baseKCal = kcalPerSecond;

            this.recFactor = user.RECF;

            // Must run before initInfo, which reads the zipResourceFile field set by setBgm; a bad
            // course path throws here.
            setBgm(builder.coursePath, builder.isBgmOn);
        }

        {
            // initInfo returns null if the segment, portfolio or manifest cannot be read; the
            // session then unregisters, closes the stream and throws. The stream is non-null at
            // this point, because setBgm would otherwise have thrown.
            GimKitSessionInfo sessionInfo = initInfo();
            if (sessionInfo == null) {
                Log.e("GimKitSessionInfo instantiation failed!");
                GimKitManager.getInstance().unregister(this.device, this);
                try {
                    zipFileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                throw new IllegalArgumentException("Failed to initialize GimKitSessionInfo...");
            }
            this.info = sessionInfo;

            // The FIT output goes under the app's private files directory and is named by the
            // course name; the config carries gender, weight, height and age.
            String storagePath = GimKitWorkoutManager.getInstance().getContext().getFilesDir().getPath();
            b fitSessionConfig
                    = new b()
                    .b(user.gender.getValue())
                    .b((float) user.weight)
                    .a((float) user.height)
                    .a(user.age);

            fitManager = new a.c.a.a_2(
                    storagePath,
                    info.name,
                    fitSessionConfig);
        }

        {
            // Every observer first gets the new state value with reason 0. READY then sets console
            // status 2 and starts a countdown with DO_READY_DURATION and the BGM interval.
            // STOPPING starts a 3000 ms countdown whose finish sets STOPPED, which re-enters this
            // listener and notifies the observers again.
            stateHandling.a(new a.c.d.c.c() {
                @Override
                public void update(int newState) {
                    if (mObservers.size() > 0) {
                        for (GimKitWorkoutSessionObserver eachObserver : mObservers) {
                            eachObserver.onWorkoutStatusChanged(newState, 0);
                        }
                    }
                    if (newState == SessionState.READY.value) {
                        GimKitManager.getInstance().setConsoleStatus(device, 2);
                        (new a.c.d.a.a.c(stateHandling, DO_READY_DURATION, BGM_UPDATE_INTERVAL_MS)).start();
                    } else if (newState == SessionState.STOPPING.value) {
                        // The ticks do nothing; only onFinish matters, and STOPPED gets no further
                        // handling in this listener.
                        CountDownTimer timer = new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                stateHandling.setState(SessionState.STOPPED);
                            }
                        };
                        timer.start();
                    }
                }
            });
        }
    }

    @Override
    public GimKitSessionInfo getSessionInfo() {
        return info;
    }

    @Override
    public String getSessionStateDesc() {
        return stateHandling.getState().getDesc();
    }

    @Override
    public boolean start(final boolean ready) {
        if (!deviceReady) {
            return false;
        }
        SessionState state = stateHandling.getState();
        if (state != SessionState.INIT) {
            return false;
        }

        // Distance and speed are zeroed before any tick runs, so CalTimer's average of old and new
        // speed starts from standstill.
        valueResetOnStart();

        if (ready) {
            stateHandling.setState(SessionState.READY);
            GimKitManager.getInstance().setKnobDisplayMode(device, (byte) 0);
            GimKitManager.getInstance().setKnobControl(device, true);
        } else {
            stateHandling.setState(SessionState.RIDING);
            GimKitManager.getInstance().setKnobDisplayMode(device, (byte) 0);
            GimKitManager.getInstance().setKnobControl(device, true);
            GimKitManager.getInstance().setConsoleStatus(device, 4);
            workoutTimer.b();
            calTimer.b();
        }

        return true;
    }

    @Override
    public boolean resume() {
        // Works only from PAUSE with the device connected. Reconnecting does not resume by itself;
        // a paused session waits for this call.
        if (stateHandling.getState() != SessionState.PAUSE || !deviceReady) return false;

        // Speed is zeroed so that the first distance step after a pause averages from 0.
        valueResetOnResume();

        stateHandling.setState(SessionState.RIDING);
        GimKitManager.getInstance().setConsoleStatus(device, 4);

        // 恢复运动计时器
        synchronized (workoutTimer) {
            // This undoes pause. Pause stored the pause moment in c and set f to 2; here the
            // paused span (now - c) is added to e, and message 1 is posted again after a_4 - (c -
            // d) ms. For example, with a_4 = 1000 and c - d = 300, the next message comes 700 ms
            // later.
            if (workoutTimer.f == 2) {
                workoutTimer.f = 1;
                long delay = workoutTimer.a_4 - (workoutTimer.c - workoutTimer.d);
                workoutTimer.e += SystemClock.elapsedRealtime() - workoutTimer.c;
                workoutTimer.g.sendEmptyMessageDelayed(1, delay);
            }
        }

        // Playback is restarted through g() only when c() is false and e equals 4.
        if (!audioController.c()) {
            if (audioController.e == 4) {
                audioController.g();
            }
        }

        return true;
    }

    @Override
    public boolean stop() {

        // Runs first, while instantData still holds the last stage, workout time and target power.
        notifyFtpResult();

        // No state guard: stop is reached from the key handler while paused and from WorkoutTimer
        // when the course ends. Observers see STOPPING at once and STOPPED about three seconds
        // later.
        stateHandling.setState(SessionState.STOPPING);

        audioController.i();

        // The FIT writer and the course stream are both finished here; after this, tick writes go
        // through fitManager.a_4 only if it is still non-null.
        fitManager.a();

        if (zipFileInputStream != null) {
            try {
                zipFileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        GimKitManager.getInstance().setConsoleStatus(device, 5);

        workoutTimer.a();
        calTimer.a();

        // After unregistering, the session gets no more device callbacks, so deviceReady keeps its
        // last value.
        GimKitManager.getInstance().unregister(this.device, this);
        return true;
    }

    @Override
    public boolean pause() {

        // No state check here; the callers in this class call it only while RIDING.
        stateHandling.setState(SessionState.PAUSE);

        GimKitManager.getInstance().setConsoleStatus(device, 3);

        // 暂停运动计时器
        synchronized (workoutTimer) {
            // Only a running timer (f == 1) is paused: its pending message 1 is removed and the
            // moment is saved in c, which resume reads.
            if (workoutTimer.f == 1) {
                workoutTimer.g.removeMessages(1);
                workoutTimer.f = 2;
                workoutTimer.c = SystemClock.elapsedRealtime();
            }
        }

        audioController.e();
        return true;
    }

    @Override
    public boolean mute() {
        // Saves the current music-stream volume into audioController.m before zeroing the stream;
        // unmute restores from m. AudioManager changes the device-wide music stream, not just this
        // player.
        AudioManager audioManager = (AudioManager) audioController.a.getSystemService(Context.AUDIO_SERVICE);
        audioController.m = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        return true;
    }

    @Override
    public boolean unmute() {
        // This sets the same field that setBgm fills from isBgmOn; playback starts through f()
        // only while riding and when d() is false.
        audioController.l = true;
        if (!audioController.d() && stateHandling.getState() == SessionState.RIDING) {
            audioController.f();
        }

        AudioManager audioManager = (AudioManager) audioController.a.getSystemService(Context.AUDIO_SERVICE);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A stream muted by mute() is restored to the saved level. Otherwise, including when the
        // stream is not at 0, it is set to 30% of maximum; for example, a maximum of 15 gives
        // (int) 4.5 = 4.
        if (streamVolume == 0 && audioController.m > 0) {
            // 恢复静音前的音量
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioController.m, 0);
            return true;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (streamMaxVolume * 0.3), 0);
        return true;
    }

    @Override
    public boolean setVolume(float volume) {
        // Sets equal left and right gain on the player, using MediaPlayer's 0.0 to 1.0 scale; it
        // does nothing when there is no player and still returns true.
        MediaPlayer mediaPlayer = audioController.c;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
        return true;
    }

    @Override
    public boolean destroy() {
        // Releases the player and clears audioController.a. mute and unmute read
        // audioController.a, so they are usable only before this runs.
        audioController.i();
        MediaPlayer mediaPlayer = audioController.c;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            audioController.c = null;
        }
        audioController.a = null;
        return true;
    }

    @Override
    public void onConnectionChanged(GimKitDevice device, int newState, int reason) {
        // CONNECTED only sets the flag; a disconnect or failure clears it and pauses a riding
        // session, so the timers stop advancing without a device.
        if (newState == GimKitDeviceConnectionStatus.CONNECTED.getCode()) {
            deviceReady = true;
        } else if (newState == GimKitDeviceConnectionStatus.DISCONNECTED.getCode()
                | newState == GimKitDeviceConnectionStatus.FAILED.getCode()) {
            deviceReady = false;
            if (stateHandling.getState() == SessionState.RIDING) {
                pause();
            }
        }
    }

    @Override
    public void onInstantDataReceived(GimKitDevice device, int cadence, double power, double torque) {
        // Stores only the latest readings, with power truncated to an int; the timers pick them up
        // on their next tick.
        instantData.setCadence(cadence);
        instantData.setPower((int) power);
        instantData.setTorque(torque);
    }

    @Override
    public void onKeyEvent(GimKitDevice device, int keyCode, int keyState) {
        String msg = "code:" + keyCode + ", state:" + keyState;
        String logMsg = "zcq:KeyEvent:" + msg;

        // keyCode 1 with state 2 toggles between pause and resume; keyCode 2 with state 1 stops,
        // but only while paused; every other combination is ignored.
        if (keyCode == 1 && keyState == 2) {
            if (stateHandling.getState() == SessionState.RIDING) {
                pause();
            } else if (stateHandling.getState() == SessionState.PAUSE) {
                resume();
            }
        } else if (keyCode == 2 && keyState == 1) {
            if (stateHandling.getState() == SessionState.PAUSE) {
                stop();
            }
        }
    }

    @Override
    public void onKnobRotation(GimKitDevice device, int rotation) {
        String logMsg = "zcq:KnobRotation:" + rotation;
    }

    @Override
    public void register(GimKitWorkoutSessionObserver gimKitWorkoutSessionObserver) {
        // Null is rejected, and at most MAX_ALLOWED_OBSERVERS are kept; extra observers are logged
        // and dropped. Duplicates are not checked, so the same observer added twice uses two slots
        // and gets every callback twice.
        if (gimKitWorkoutSessionObserver == null) {
            throw new IllegalArgumentException("observer SHOUlD NOT be null");
        }
        if (mObservers.size() < MAX_ALLOWED_OBSERVERS) {
            mObservers.add(gimKitWorkoutSessionObserver);
            String msg = "register gimKitWorkoutSessionObserver, count = " + mObservers.size();
        } else {
            Log.e("Unable to add more observe, upper limit reached");
        }
    }

    @Override
    public void unregister(GimKitWorkoutSessionObserver gimKitWorkoutSessionObserver) {
        if (gimKitWorkoutSessionObserver == null) {
            throw new IllegalArgumentException("observer SHOUlD NOT be null");
        }
        // List.remove drops only the first matching entry; an observer that is not registered is a
        // silent no-op.
        if (mObservers.size() > 0) {
            mObservers.remove(gimKitWorkoutSessionObserver);
            String msg = "unregister gimKitWorkoutSessionObserver, count = " + mObservers.size();
        }
    }

    private void valueResetOnStart() {
        instantData.setDistance(0.0);
        instantData.setSpeed(0);
    }

    private void valueResetOnResume() {
        instantData.setSpeed(0);
    }

    private String getZoneName(int intensity) {
        // An index outside table b falls back to its last name instead of throwing.
        int zoneIndex = a.c.d.a.b.a_2.a(intensity);
        if (zoneIndex < 0 || zoneIndex >= a.c.d.a.b.a_2.b.length) {
            return a.c.d.a.b.a_2.b[a.c.d.a.b.a_2.b.length - 1];
        }
        return a.c.d.a.b.a_2.b[zoneIndex];
    }

    // 分析当前阶段
    private int updateCurrentStageIndex(List<Segment> scriptPointInfos, int workoutTimeElapsed, int currentStageIndex) {
        // The scan moves forward from the current stage to the first segment whose end_time
        // exceeds the elapsed time, so the stage never moves backwards. For example, with ends
        // 60/120/180, elapsed 125 and current 1, it returns 2; with elapsed 200 the loop runs off
        // the end and is clamped to 2. An empty list yields -1.
        int stageId;
        for (stageId = currentStageIndex; stageId < scriptPointInfos.size(); stageId++) {
            if (workoutTimeElapsed < scriptPointInfos.get(stageId).end_time) {
                break;
            }
        }
        if (stageId == scriptPointInfos.size()) {
            stageId = scriptPointInfos.size() - 1;
        }
        return stageId;
    }

    // 计算当前阶段剩余时间
    private int updateCurrentStageRemainedTime(List<Segment> scriptPointInfos, int workoutTimeElapsed, int currentStageIndex) {
        int remainedTime;
        // Returns -1 for an invalid index or a time outside 0 to the last end_time; otherwise
        // end_time minus elapsed. For example, a stage ending at 180 with elapsed 125 gives 55,
        // and elapsed equal to the last end gives 0.
        if (currentStageIndex < 0 || currentStageIndex >= scriptPointInfos.size()
                || workoutTimeElapsed < 0 || workoutTimeElapsed > scriptPointInfos.get(scriptPointInfos.size()-1).end_time) {
            remainedTime = -1;
        } else {
            remainedTime = scriptPointInfos.get(currentStageIndex).end_time - workoutTimeElapsed;
        }
        return remainedTime;
    }

    // 生成阶段提示语
    private String updateStageTip(int currentStage, int currentStageRemainedTime, List<Segment> scriptPointInfos, int ftp) {
        String stageTipStr = "";
        // A tip is built only 1 to 5 s before the end of a stage that has a successor; otherwise
        // the result is empty, which clears the previous tip. For example, ftp 200 with next
        // intensity 75 gives 200 * 75 / 100.0 = 150.0, shown as "150.0w".
        if (currentStage < scriptPointInfos.size() - 1 && currentStageRemainedTime <= 5 && currentStageRemainedTime >= 1) {
            String nextStageZoneName = getZoneName(scriptPointInfos.get(currentStage+1).intensity);
            int nextStageDuration = scriptPointInfos.get(currentStage+1).end_time
                    - scriptPointInfos.get(currentStage+1).start_time;
            double nextStageTargetPower = ftp * scriptPointInfos.get(currentStage+1).intensity / 100.0;
            stageTipStr = currentStageRemainedTime + "s后 " + nextStageZoneName + " "
                    + nextStageDuration + "s 保持 " + nextStageTargetPower + "w";
        }
        return stageTipStr;
    }

    // 功率提示
    public String updatePowerTip(GimKitWorkoutInstantData instantData) {
        // Runs once per WorkoutTimer tick and starts from the existing tip, so the tip persists
        // until a branch changes it.
        double curPower = instantData.getPower();
        double targetPower = instantData.getTargetPower();
        String powerTipStr = instantData.getPowerTip();

        // While a hint is showing, nothing else is evaluated. It is cleared on the third tick
        // after being set, and lastHintType remembers it.
        if (powerTipMgr.hintingNow > 0) {
            if (++powerTipMgr.hintTimer >= 3) {
                powerTipMgr.lastHintType = powerTipMgr.hintingNow;
                powerTipMgr.hintingNow = 0;
                powerTipStr = "";
            }
        } else if (curPower > targetPower + 10) {
            ++powerTipMgr.tooHighTimer;
            powerTipMgr.tooLowTimer = 0;
            powerTipMgr.matchTimer = 0;
            if (powerTipMgr.tooHighTimer > 2) {
                powerTipMgr.lastHintType = 2;
                powerTipMgr.hintTimer = 0;
                powerTipMgr.hintingNow = 2;
                powerTipMgr.tooHighTimer = 0;
                powerTipStr = "功率太高了，悠着点儿！";
            }
        } else if (curPower >= 0 && curPower < targetPower - 10) {

            powerTipMgr.tooHighTimer = 0;
            ++powerTipMgr.tooLowTimer;
            powerTipMgr.matchTimer = 0;
            if (powerTipMgr.tooLowTimer > 2) {
                powerTipMgr.lastHintType = 3;
                powerTipMgr.hintTimer = 0;
                powerTipMgr.hintingNow = 3;
                powerTipMgr.tooLowTimer = 0;
                powerTipStr = "功率太低了，加把劲儿！";
            }
        } else {
            // Three ticks in the band give the match hint, but never twice in a row: after a match
            // hint, lastHintType stays 1 until a high or low hint replaces it.
            if (powerTipMgr.lastHintType != 1) {
                powerTipMgr.tooHighTimer = 0;
                powerTipMgr.tooLowTimer = 0;
                if (++powerTipMgr.matchTimer > 2) {
                    powerTipMgr.lastHintType = 1;
                    powerTipMgr.hintTimer = 0;
                    powerTipMgr.hintingNow = 1;
                    powerTipMgr.matchTimer = 0;
                    powerTipStr = "功率已匹配，请保持！";
                }
            }
        }

        return powerTipStr;
    }

    // 运动计时器
    public class WorkoutTimer extends a.c.d.d.a_2 {
        /**
         * b(long) starts background audio through audioController.f(); a(long) does nothing;
         * c(long) does the per-tick work.
         */
        public WorkoutTimer(long interval) {
            super(interval);
        }

        @Override
        public void a(long millisFly) {

        }

        @Override
        public void b(long millisFly) {
            audioController.f();
        }

        @Override
        public void c(long millisFly) {
            String logMsg = "onTick: "+millisFly;
            // Returns early unless RIDING, so no stage, torque, observer or FIT updates happen in
            // any other state.
            if (stateHandling.getState() != SessionState.RIDING) return;

            // 计算当前课程阶段和课程阶段剩余时间，动态修改目标功率及区间显示
            List<Segment> scriptPointInfos = info.script_info.script_point_info;
            // Adding 200 ms before the integer division rounds readings just under a whole second
            // up: 2850 ms becomes 3 s, while 2750 ms stays 2 s.
            int workoutTimeElapsed = (int) ((millisFly + 200L) / 1000L);  // 补整
            int currentStageIndex = updateCurrentStageIndex(scriptPointInfos, workoutTimeElapsed, instantData.getCurrentStage());

            int currentStageRemainedTime = updateCurrentStageRemainedTime(scriptPointInfos, workoutTimeElapsed, currentStageIndex);

            {  // 更新 instantData
                instantData.setWorktime(workoutTimeElapsed);
                instantData.setCurrentStage(currentStageIndex);
                instantData.setCurrentStageRemainedTime(currentStageRemainedTime);
                instantData.setRecommendCadence((scriptPointInfos.get(currentStageIndex).rpm_max
                        + scriptPointInfos.get(currentStageIndex).rpm_min)/2);
                // The target is ftp × intensity / 100.0; for example, 200 and 75 give 150.0. It
                // must be set before setPowerTip, because updatePowerTip reads the target from
                // instantData.
                instantData.setTargetPower(user.ftp * scriptPointInfos.get(currentStageIndex).intensity / 100.0);
                instantData.setPowerTip(updatePowerTip(instantData));
                instantData.setZoneName(getZoneName(scriptPointInfos.get(currentStageIndex).intensity));  // 更新区间名称
                instantData.setStageTip(updateStageTip(currentStageIndex, currentStageRemainedTime, scriptPointInfos, user.ftp));
            }

            {  // 根据目标功率和踏频设置扭矩，踏频限定在40~170，扭矩封顶40
                // Torque is target power divided by angular speed, with rpm × 2π / 60 giving
                // rad/s. For example, 150 W at 90 rpm gives 150 / 9.42 ≈ 15.9, and at cadence 0
                // the 40 rpm floor gives 150 / 4.19 ≈ 35.8. 300 W at that floor would be 71.6, so
                // it is capped at 40.
                GimKitManager.getInstance().setTorque(
                        device, Math.min(instantData.getTargetPower() / (Math.min(Math.max(instantData.getCadence(), 40), 170) * 2 * Math.PI / 60), 40.0));
            }

            // Every observer receives the same instantData reference, which the timers keep
            // mutating afterwards.
            if (mObservers.size() > 0) {
                for (GimKitWorkoutSessionObserver eachObserver : mObservers) {
                    eachObserver.onWorkoutTimerTick(instantData);
                }
            }

            // 收集，写文件
            List<a.c.a.b.FitRecord> fitRecords = Collections.singletonList(instantData.convertInstantData2FitRecord());
            if (fitManager.a_4 != null) {
                for (a.c.a.b.FitRecord fitRecord : fitRecords) {
                    m1 message = new b2();
                    message.b(2);
                    Date timestamp = fitRecord.timestamp == null ? new Date() : fitRecord.timestamp;
                    message.a(253, 0, new s(timestamp).a(), 65535);
                    if (fitRecord.power != null) {
                        message.a(7, 0, fitRecord.power, 65535);
                    }
                    if (fitRecord.cadence != null) {
                        message.a(4, 0, Short.valueOf(fitRecord.cadence.shortValue()), 65535);
                    }
                    message.a(53, 0, Float.valueOf(0.0F), 65535);
                    fitManager.a_4.a(message);
                }
            }

            // Reaching the last segment's end_time stops the session from inside this tick; stop
            // itself calls a() on this timer.
            if (workoutTimeElapsed >= scriptPointInfos.get(scriptPointInfos.size()-1).end_time) {
                GimKitWorkoutSessionERG.this.stop();
            }
        }
    }

    // 实时计算
    public class CalTimer extends a.c.d.d.a_2 {
        /**
         * Its interval is REALTIME_CALCULATION_TIMER_INTERNAL (200 ms), and only c(long) is
         * overridden.
         */
        public CalTimer(long interval) {
            super(interval);
        }

        @Override
        public void c(long millisFly) {
            String logMsg = "on200msTick: "+millisFly;
            if (stateHandling.getState() == SessionState.RIDING) {
                // 计算千卡
                double m_kCal = instantData.getCalories();
                double power = instantData.getPower();
                double t = 0.2; // 每200ms计算一次
                double kJPerS = baseKCal + recFactor * power * t * 0.0002389;
                double kCalAxL = kJPerS + kJPerS *0.1;
                m_kCal += kCalAxL;
                instantData.setCalories(m_kCal);
            }

            if (stateHandling.getState() == SessionState.RIDING) {
                // 计算速度、行进距离
                float moveDistPerTick = 0;
                int cadence = instantData.getCadence();
                int power = instantData.getPower();
                float speedLimit = 18.0f;  // 速度封顶18m/s
                int zeroSpeedCadenCut = 10;
                    {
                        float speed = instantData.getSpeed();

                        float trySpeed;
                        // At cadence below 10 and speed at or below 3, speed decays over two
                        // ticks: first to 1.5, then to 0.
                        if (cadence < zeroSpeedCadenCut && speed <= 3.0f) {
                            // 低踏频且低速时，速度降为1.5或0
                            if (speed > 1.5f) trySpeed = 1.5f;
                            else trySpeed = 0;
                        } else {
                            // At cadence below 10 but a higher speed, the fallback result is
                            // snapped: at or below 1.5 it becomes 0, up to 3 it becomes 1.5, and
                            // above that it is capped at 18.
                            if (cadence < zeroSpeedCadenCut) {
                                trySpeed = a.b.a.x.a_2.a(sportAttribute, cadence, power, speed);
                                if (trySpeed <= 1.5f) trySpeed = 0;
                                else if (trySpeed <= 3.0f) trySpeed = 1.5f;
                                else trySpeed = Math.min(trySpeed, speedLimit);
                            } else {
                                double alp = a.b.a.x.a_2.a(0.0);  // 坡度
                                float fmg = (float) (Math.sin(alp) * 735.0);
                                float fK = (float) (Math.cos(alp) * 735.0 * 0.015);
                                float k = (float) 0.15480000000000002;

                                // 牛顿迭代求解 k*v^3 + f0*v = power，初值20
                                float tmpV = 20.0f;
                                int loopC = 0;
                                while (true) {
                                    float f0 = fK + fmg;
                                    float derivative = (tmpV * 3.0f * k + 0.0f) * tmpV + f0;
                                    if (derivative == 0.0f) break;
                                    float nextV = tmpV - (((k * tmpV + 0.0f) * tmpV + f0) * tmpV + -power) / derivative;
                                    ++loopC; if (!(Math.abs(nextV - tmpV) >= 1e-6) || loopC >= 20) break;
                                    tmpV = nextV;
                                }
                                // The solved speed is used only if it is non-negative and within 1
                                // m/s of the current speed; otherwise the fallback function
                                // decides. Either result is floored at 0 and capped at 18.
                                if (tmpV < 0 || Math.abs(tmpV - speed) > 1.0f) {
                                    trySpeed = a.b.a.x.a_2.a(sportAttribute, cadence, power, speed);
                                } else trySpeed = tmpV;
                                if (trySpeed < 0) trySpeed = 0;
                                else trySpeed = Math.min(trySpeed, speedLimit);
                            }
                        }
                        // Distance per tick is the mean of old and new speed times 0.2 s, clamped
                        // to 0 to 200; for example, 8 → 9 m/s adds 1.7 m. Speed is stored after
                        // distance, because the mean needs the old value.
                        moveDistPerTick = (instantData.getSpeed() + trySpeed) / 2.0f * 0.2f;
                        if (moveDistPerTick < 0) moveDistPerTick = 0;
                        if (moveDistPerTick > 200) moveDistPerTick = 200;

                        instantData.setDistance(instantData.getDistance() + moveDistPerTick);
                        instantData.setSpeed(trySpeed);
                    }
            }
        }
    }

    /**
     * Opens the course path twice: once as the resource file that initInfo reads, and once as a
     * FileInputStream whose descriptor, with a_4.g and a_4.h from the resource file, goes to
     * audioController. Either failure becomes IllegalArgumentException("Invalid course file").
     */
    public void setBgm(String coursePath, boolean isBgmOn) {
        // 初始化本地资源包
        a.c.d.d.d zipResourceFile;
        try {
            zipResourceFile = new a.c.d.d.d(coursePath);
        } catch (Exception e) {
            zipResourceFile = null;
            e.printStackTrace();
        }

        if (zipResourceFile == null) {
            throw new IllegalArgumentException("Invalid course file");
        }
        this.zipResourceFile = zipResourceFile;

        // 初始化背景音乐
        FileInputStream zipFileInputStream = null;
        FileDescriptor fis = null;
        try {
            zipFileInputStream = new FileInputStream(new File(coursePath));
            fis = zipFileInputStream.getFD();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (zipFileInputStream == null || fis == null) {
            throw new IllegalArgumentException("Invalid course file");
        }
        this.zipFileInputStream = zipFileInputStream;

        audioController.g = fis;
        audioController.h = this.zipResourceFile.a_4.g;
        audioController.i = (int) this.zipResourceFile.a_4.h;
        audioController.k = BGM_UPDATE_INTERVAL_MS;
        audioController.l = isBgmOn;
        audioController.j = true;
    }

    /**
     * 从课程资源包读取 ERG 会话信息
     */
    public GimKitSessionInfo initInfo() {
        ErgSegment segment;
        {
            // The segment text is read using a_4.e and length a_4.f, then parsed with Gson into
            // ErgSegment unless the helper check on the text is true.
            a.c.d.d.d resourceFile = this.zipResourceFile;
            a.c.d.d.c entry = resourceFile.a_4;
            int bufferSize = (int) entry.f;
            String segmentStr = a.b.a.x.a_2.a(resourceFile, entry.e, bufferSize);
            if (a.b.a.x.a_2.a(segmentStr)) {
                segment = null;
            } else {
                segment = new Gson().fromJson(segmentStr, ErgSegment.class);
            }
        }

        ErgPortfolio portfolio;
        {
            // The portfolio text uses a_4.c and length a_4.d, in the same way as the segment.
            a.c.d.d.d resourceFile = this.zipResourceFile;
            a.c.d.d.c entry = resourceFile.a_4;
            int bufferSize = (int) entry.d;
            String portfolioStr = a.b.a.x.a_2.a(resourceFile, entry.c, bufferSize);
            if (a.b.a.x.a_2.a(portfolioStr)) {
                portfolio = null;
            } else {
                portfolio = new Gson().fromJson(portfolioStr, ErgPortfolio.class);
            }
        }

        ErgManifest manifest = a.b.a.x.a_2.a(this.zipResourceFile);

        // Any of the three parts missing makes the result null, which the constructor turns into
        // an exception.
        if (segment == null || portfolio == null || manifest == null) {
            return null;
        }

        // The name falls back to "" when the helper check on manifest.name is true; the FIT file
        // is named from it.
        String name = !a.b.a.x.a_2.a(manifest.name) ? manifest.name : "";
        int hardness = portfolio.hardness;
        int calorie = portfolio.calorie;
        int duration = portfolio.duration;
        AtLeast atLeast = portfolio.at_least;
        // The segments are copied into a new ArrayList, which the timers index by stage.
        ArrayList<Segment> script_point_info = new ArrayList<>(segment.segments);
        ScriptInfo script_info = new ScriptInfo(segment.type, script_point_info);

        return new GimKitSessionInfo(
                name, hardness, calorie, duration, atLeast, script_info);
    }

    // 状态机
    public class StateHandling extends a.c.d.c.a_2 {

        /**
         * Starts at INIT; the private constructor means only the enclosing session creates it.
         */
        private SessionState sessionState;

        private StateHandling() {
            sessionState = SessionState.INIT;
        }

        /**
         * The state is stored before the listeners run, so a listener calling getState sees the
         * new state. Setting the same state again still notifies every listener in a.
         */
        public void setState(SessionState state) {
            this.sessionState = state;
            int tmp = state.value;

            if (a != null && a.size() > 0) {
                for (a.c.d.c.c listener : a) {
                    listener.update(tmp);
                }
            }
        }

        public SessionState getState() {
            return sessionState;
        }
    }

    public void notifyFtpResult() {
        // This estimates a threshold from the last stage reached. m_targetW is the previous
        // stage's target (0 at stage 0), and m_time equals workout time minus stage × 60, which is
        // the seconds into the stage when every stage lasts 60 s. For example, ftp 200, previous
        // intensity 100, current target 220, stage 3 and time 200 give m_time 20, then 200 + 20 /
        // 60 × 20 ≈ 206.7, truncated to 206, and 75% of that is 154.
        List<Segment> scriptPointInfos = info.script_info.script_point_info;
        int m_stage = instantData.getCurrentStage();   // 从0开始。
        double m_targetW = 0;                        // 上一阶段的目标功率
        if (m_stage >= 1) m_targetW = user.ftp * scriptPointInfos.get(m_stage-1).intensity / 100.0;
        double m_powerSum = 0;            // 按当前阶段已骑时间在上一阶段与当前阶段目标功率之间插值
        int m_time = m_stage < 1 ? instantData.getWorkoutTime() : 60 - ((m_stage+1)*60 - instantData.getWorkoutTime());
        m_powerSum = m_targetW + m_time / 60.0 * (instantData.getTargetPower() - m_targetW);
        int ftp = (int)m_powerSum;
        ftp = (int)(ftp * 0.75);  // 取 75%
        // The level is looked up with a flag that is true only for FEMALE, and the estimate and
        // level are sent to every observer.
        int level = (FtpAbilityLevel.getLevel(ftp, user.gender == a.c.d.c.b.FEMALE ? true : false)).getValue();
            if (mObservers.size() > 0) {
                for (GimKitWorkoutSessionObserver eachObserver : mObservers) {
                    eachObserver.onFtpReceived(ftp, level);
                }
            }
        return;
    }
}
