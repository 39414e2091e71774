/*
 * An FTP test session built on the ERG session. initInfo builds its session info from three
 * embedded JSON strings: a 20-step intensity ramp, a manifest and a portfolio. setBgm does
 * nothing. updatePowerTip returns coaching text at fixed times, or a countdown that stops the
 * session after ten consecutive under-power ticks. FtpBuilder makes the shared builder chain
 * produce this subclass.
 */
package com.dravoro.workout.ftp.models;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravoro.workout.erg.models.AtLeast;
import com.dravoro.workout.erg.models.ErgManifest;
import com.dravoro.workout.erg.models.ErgPortfolio;
import com.dravoro.workout.erg.models.ErgSegment;
import com.dravoro.workout.erg.models.GimKitWorkoutSessionERG;
import com.dravoro.workout.erg.models.ScriptInfo;
import com.dravoro.workout.models.GimKitSessionInfo;
import com.dravoro.workout.models.GimKitWorkoutInstantData;

import java.util.ArrayList;

public class GimKitWorkoutSessionFTP extends GimKitWorkoutSessionERG {

    /**
     * Twenty one-minute segments cover 0 to 1200 s, all with cadence 70–90. Intensity rises from
     * 50 to 100 in steps of 10 over the first six, then in steps of 20 up to 380.
     */
    private static final String INTENSITY = "{\"type\":\"intensity\",\"segments\":[{\"start_time\":0,\"end_time\":60,\"intensity\":50,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":60,\"end_time\":120,\"intensity\":60,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":120,\"end_time\":180,\"intensity\":70,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":180,\"end_time\":240,\"intensity\":80,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":240,\"end_time\":300,\"intensity\":90,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":300,\"end_time\":360,\"intensity\":100,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":360,\"end_time\":420,\"intensity\":120,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":420,\"end_time\":480,\"intensity\":140,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":480,\"end_time\":540,\"intensity\":160,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":540,\"end_time\":600,\"intensity\":180,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":600,\"end_time\":660,\"intensity\":200,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":660,\"end_time\":720,\"intensity\":220,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":720,\"end_time\":780,\"intensity\":240,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":780,\"end_time\":840,\"intensity\":260,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":840,\"end_time\":900,\"intensity\":280,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":900,\"end_time\":960,\"intensity\":300,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":960,\"end_time\":1020,\"intensity\":320,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":1020,\"end_time\":1080,\"intensity\":340,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":1080,\"end_time\":1140,\"intensity\":360,\"rpm_max\":90,\"rpm_min\":70},{\"start_time\":1140,\"end_time\":1200,\"intensity\":380,\"rpm_max\":90,\"rpm_min\":70}]}";

    /**
     * Only the name is read by initInfo; the bgm and scripts entries are not used here.
     */
    private static final String MANIFEST = "{\"versions\":{\"format\":1,\"content\":1},\"id\":\"80\",\"name\":\"PackName\",\"bgm\":[\"assets\\/sport rhythm-Awesome.mp3\"],\"covers\":{\"mobile\":[\"\"],\"tv\":[\"\"],\"tablet\":[\"\"],\"desktop\":[\"\"]},\"scripts\":{\"intensity\":\"scripts\\/intensity.json\"},\"updated\":\"2021-05-17 16:04:55\"}";

    /**
     * A duration of 1200 s matches the last segment's end_time; the at_least values are null in
     * this JSON.
     */
    private static final String PORTFOLIO = "{\"calorie\":399,\"description\":\"description\",\"at_least\":{\"duration\":null,\"kcal\":null},\"extra\":{\"tips\":{\"detail\":[],\"title\":null},\"for\":{\"detail\":[],\"title\":null}},\"hardness\":3,\"duration\":1200}";

    /**
     * 自定义功率偏差提示变量
     */
    private int powerTipsCount = 10;

    public GimKitWorkoutSessionFTP(FtpBuilder builder) {
        super(builder);
    }

    public static GimKitWorkoutSessionFTP.FtpBuilder builder() {
        return new FtpBuilder();
    }

    @Override
    public void setBgm(String coursePath, boolean isBgmOn) {
        // ignore
    }

    /**
     * All three constants are parsed again on every call, and null is returned if any parse yields
     * null.
     */
    @Override
    public GimKitSessionInfo initInfo() {
        ErgSegment intensity = new Gson().fromJson(INTENSITY, ErgSegment.class);
        ErgManifest manifest = new Gson().fromJson(MANIFEST, ErgManifest.class);
        ErgPortfolio portfolio = new Gson().fromJson(PORTFOLIO, ErgPortfolio.class);

        if (intensity != null && portfolio != null && manifest != null) {
            // An empty or missing manifest name becomes an empty string rather than null.
            String name = TextUtils.isEmpty(manifest.name) ? "" : manifest.name;
            int hardness = portfolio.hardness;
            int calorie = portfolio.calorie;
            int duration = portfolio.duration;
            AtLeast atLeast = portfolio.at_least;
            // 内部测试课程数据
            ArrayList scripts = new ArrayList<>(intensity.segments);

            // The script type is intensity, and the segments are copied into a new list, so the
            // ScriptInfo list is separate from the parsed object's.
            ScriptInfo scriptInfo = new ScriptInfo(intensity.type, scripts);
            return new GimKitSessionInfo(name, hardness, calorie, duration, atLeast, scriptInfo);
        }
        return null;
    }

    /**
     * The threshold is target power minus 10; target 150 gives 140. Any tick at or above the
     * threshold resets the countdown to 10 before the tip is chosen.
     */
    @Override
    public String updatePowerTip(GimKitWorkoutInstantData instantData) {
        int time = instantData.getWorkoutTime();
        double power = instantData.getPower();
        double thresholdPower = instantData.getTargetPower() - 10;
        if (power >= thresholdPower) {
            powerTipsCount = 10;
        }
        // Each fixed tip is shown for three consecutive seconds. These windows take priority over
        // the countdown, so the counter does not change during them.
        if (time == 90 || time == 91 || time == 92) {
            return "维持80-90的踏频能够调动更多的肌肉做功，这是最高效省力的骑行踏频范围。";
        } else if (time == 210 || time == 211 || time == 212) {
            return "骑姿的稳定性很重要，请保持你的肩膀放松，手臂微屈，上身放松。";
        } else if (time == 390 || time == 391 || time == 392) {
            return "均匀和有节奏的深呼吸，会帮助你的每一下踩踏和功率输出更加稳定。";
        } else if (time == 570 || time == 571 || time == 572) {
            return "越是往后的台阶，踏频越不能放松下来，否则你可能会更吃力哦。";
        } else if (time == 690 || time == 691 || time == 692) {
            return "保持200w以上的输出需要你具备良好的运动基础，倾尽全力的同时也要量力而行。";
        } else {
            // 默认功率倒计时文字变化
            if (power >= 0 && power < thresholdPower) {
                String tip = String.format("功率未达标，%ds后将结束测试", powerTipsCount--);
                if (powerTipsCount < 1) {
                    powerTipsCount = 10;
                    super.stop();
                }
                return tip;
            } else {
                return "";
            }
        }
    }

    /**
     * build is overridden so the builder() chain used by the manager yields this subclass. getThis
     * returns this same builder so the inherited setters can chain.
     */
    public static class FtpBuilder extends GimKitWorkoutSessionERG.Builder {

        @Override
        public GimKitWorkoutSessionERG build() {
            return new GimKitWorkoutSessionFTP(this);
        }

        @Override
        public GimKitWorkoutSessionERG.Builder getThis() {
            return this;
        }
    }
}
