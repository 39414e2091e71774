package com.qn.device.out;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.EightResistanceData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNBleProtocolDelegate;
import com.qn.device.listener.QNResultCallback;
import com.yl.pack.YLPacker;
import java.text.SimpleDateFormat;
import java.util.Date;

import core.ConfigManager;
import core.UnitUtils;
import util.AlgorithmUtils;
import util.DateUtils;
import util.LogUtils;
import org.json.JSONObject;

/**
 * Entry point for building users and protocol handlers, and for offline calculation. The static
 * initialized flag and lastStatus are shared by every instance, so one instance's failure is
 * visible through another.
 */
public class QNBleApi implements QNUnit {

    private static final String TAG = "QNBleApi-qnsdkX-2.22.1";

    /**
     * Every failing check in buildUser and buildProtocolHandler overwrites this before calling
     * back. A successful buildUser leaves it unchanged, while a successful buildProtocolHandler
     * sets it to OK.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    static boolean initialized = false;//是否已初始化
    private final Context context;

    private QNUser qnUser;//用户
    private QNBleDevice bleDevice;//设备
    private DataEventReceiver dataEventReceiver;//数据回调
    private ScaleEventReceiver scaleEventReceiver;//设备状态回调

    /**
     * Checks run in a fixed order and the first failure wins: init, device and mac, user,
     * delegate, both receivers, gender, then algorithm. qnResultCallback is called on every return
     * path, so it must not be null. Returns null on any failure.
     */
    public QNBleProtocolHandler buildProtocolHandler(QNBleDevice device, QNUser user, QNBleProtocolDelegate callback,
                                                     QNResultCallback qnResultCallback) {
        LogUtils.d(TAG, "buildProtocolHandler---------------");
        if (!initialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtils.e(TAG, "buildProtocolHandler------还未初始化就调用了此方法");
            return null;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            LogUtils.e(TAG, "buildProtocolHandler--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (user == null) {
            LogUtils.e(TAG, "buildProtocolHandler--user==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (callback == null) {
            LogUtils.e(TAG, "buildProtocolHandler--delegate==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (dataEventReceiver == null) {
            LogUtils.e(TAG, "buildProtocolHandler--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (scaleEventReceiver == null) {
            LogUtils.e(TAG, "buildProtocolHandler--mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // A null BleUser is the only signal of a bad gender, so that is the status reported here.
        BleUser bleUser = user.toBleUser(user, device.isUserScale());
        if (bleUser == null) {
            LogUtils.e(TAG, "buildProtocolHandler--qnUser中的性别设置异常");
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // Device and user are stored only after all argument checks pass. A later algorithm
        // mismatch still returns null, but it leaves these fields, the receivers and the shared
        // scale config already updated.
        bleDevice = device;
        qnUser = user;

        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(device);
            dataEventReceiver.setUser(user);
        }
        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(user);
        }

        QNConfig config = ConfigManager.getInstance().getConfig();
        // With no config, unit 0 is passed to the converter.
        int unit = UnitUtils.toScaleUnit(config == null ? 0 : config.getUnit());
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(unit);
        if (config != null) {
            // SDK height unit 0 maps to scale value 1, and 1 maps to 2. Any other value keeps
            // whatever height unit the shared scale config already held.
            if (config.getHeightUnit() == 0) {
                scaleConfig.setHeightUnit(1);
            } else if (1 == config.getHeightUnit()) {
                scaleConfig.setHeightUnit(2);
            }
        }
        // The scale config is a process-wide singleton, so this unit change affects every later
        // handler, not only the one being built.
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        BleScale scale = new BleScale();

        // -1 means the shape/goal combination has no algorithm. buildUser rejects the same case
        // earlier, so this only triggers for users built some other way.
        int algorithmType = AlgorithmUtils.matchAlgorithm(
                user.getUserShape(), user.getUserGoal());
        if (algorithmType == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtils.e(TAG, "buildProtocolHandler--匹配算法失败:" + lastStatus.getMsg());
            return null;
        }

        int algorithm = algorithmType;
        // Types 0 and 10 do not fix an algorithm, so the device default is used instead.
        if (algorithmType == 0 || algorithmType == 10) {
            algorithm = device.getDefaultAlgorithm();
        }


        // A valid selfhood value overrides both the matched algorithm and the device default.
        scale.setAlgorithm(user.isSelfhoodValid() ? user.getSelfhood() : algorithm);//算法
        scale.setMac(device.getMac());
        scale.setScaleCategory(device.getScaleCategory());//类别
        scale.setModelId(device.getModeId());


        lastStatus = CheckStatus.OK;
        qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return new QNBleProtocolHandler(scale,
                bleUser,
                device,
                callback, context);
    }

    /**
     * 构建QNUser对象
     *
     * @param userId        QNUser ID，不可为空。
     * @param height        身高。
     * @param gender        性别："male" 或  "female"
     * @param birthDay      生日，不可为空。
     * @param trainingMode  0: 普通模式 1: 运动模式
     * @param userShape     人体形态。
     * @param userGoal      使用目标。
     * @param clothesWeight 穿衣重量，不能小于0。
     * @param index         索引，不能小于0。
     * @param secret        密钥，不能小于0。
     * @param callback      回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int trainingMode,
                            UserShape userShape, UserGoal userGoal, double clothesWeight, int index,
                            int secret, QNResultCallback callback) {
        // No indicator config is passed on, so the built user carries null there.
        return buildUser(userId, height, gender, birthDay, trainingMode, userShape, userGoal, clothesWeight, index, secret, null, callback);
    }

    /**
     * 构建QNUser对象
     *
     * @param userId          QNUser ID，不可为空。
     * @param height          身高。
     * @param gender          性别："male" 或  "female"
     * @param birthDay        生日，不可为空。
     * @param trainingMode    0: 普通模式 1: 运动模式
     * @param userShape       人体形态。
     * @param userGoal        使用目标。
     * @param clothesWeight   穿衣重量，不能小于0。
     * @param index           索引，不能小于0。
     * @param secret          密钥，不能小于0。
     * @param indicatorConfig 个人化图标配置类
     * @param callback        回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int trainingMode,
                            UserShape userShape, UserGoal userGoal, double clothesWeight, int index,
                            int secret, QNIndicateConfig indicatorConfig, QNResultCallback callback) {
        // With no callback there is no way to report, so this returns null silently and leaves
        // lastStatus untouched.
        if (callback == null) {
            LogUtils.e(TAG, "buildUser--callback==null");
            return null;
        }
        if (!initialized) {
            LogUtils.e(TAG, "buildUser--还未初始化SDK就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (userShape == null) {
            LogUtils.e(TAG, "buildUser--userShape==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (userGoal == null) {
            LogUtils.e(TAG, "buildUser--userGoal==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (gender == null || !(gender.equals("male")
                || gender.equals("female"))) {
            LogUtils.e(TAG, "buildUser--设置gender异常;gender:" + gender);
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // Only null is rejected; an empty userId passes. Height is never validated in this method.
        if (userId == null) {
            LogUtils.e(TAG, "buildUser--userId==null");
            lastStatus = CheckStatus.ERROR_USER_ID_EMPTY;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (birthDay == null) {
            LogUtils.e(TAG, "buildUser--birthDay==null");
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // A negative age means the birthday lies after the current date.
        if (DateUtils.calcAge(birthDay) < 0) {
            LogUtils.e(TAG, "buildUser--设置birthDay异常;birthDay:" + DateUtils.formatDate
                    (birthDay));
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (trainingMode != 0 && trainingMode != 1) {
            LogUtils.e(TAG, "buildUser--模式设置参数异常");
            lastStatus = CheckStatus.ERROR_USER_ATHLETE_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // This is the same match buildProtocolHandler repeats, so a user built here will not fail
        // that step.
        if (AlgorithmUtils.matchAlgorithm(userShape, userGoal) == -1) {
            LogUtils.e(TAG, "buildUser--算法匹配失败:userShape:" + userShape.getCode() + ";userGoal:" + userGoal.getCode());
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // Zero is allowed for clothesWeight, index and secret, and the shorter overloads pass
        // exactly 0 for each.
        if (clothesWeight < 0) {
            LogUtils.e(TAG, "buildUser--clothesWeight小于0:" + clothesWeight);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (index < 0) {
            LogUtils.e(TAG, "buildUser--index:" + index);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (secret < 0) {
            LogUtils.e(TAG, "buildUser--secret:" + secret);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        QNUser user = new QNUser();

        user = user.build(userId, height, gender, birthDay, trainingMode, userShape, userGoal, clothesWeight, index, secret, indicatorConfig);
        // A local status is used here, so a success does not reset lastStatus from an earlier
        // failure.
        CheckStatus status = CheckStatus.OK;
        callback.onResult(status.getCode(), status.getMsg());
        return user;
    }


    /**
     * 构建QNUser对象
     *
     * @param userId        QNUser ID，不可为空。
     * @param height        身高。
     * @param gender        性别："male" 或  "female"
     * @param birthDay      生日，不可为空。
     * @param trainingMode  0: 普通模式 1: 运动模式
     * @param userShape     人体形态。
     * @param userGoal      使用目标。
     * @param clothesWeight 穿衣重量，不能小于0。
     * @param callback      回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int trainingMode,
                            UserShape userShape, UserGoal userGoal, double clothesWeight, QNResultCallback callback) {
        // index and secret default to 0.
        return buildUser(userId, height, gender, birthDay, trainingMode, userShape, userGoal, clothesWeight, 0, 0, callback);
    }


    /**
     * 构建QNUser对象
     *
     * @param userId       QNUser ID，不可为空。
     * @param height       身高。
     * @param gender       性别："male" 或  "female"
     * @param birthDay     生日，不可为空。
     * @param trainingMode 0: 普通模式 1: 运动模式
     * @param userShape    人体形态。
     * @param userGoal     使用目标。
     * @param callback     回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int trainingMode,
                            UserShape userShape, UserGoal userGoal, QNResultCallback callback) {
        // clothesWeight, index and secret default to 0.
        return buildUser(userId, height, gender, birthDay, trainingMode, userShape, userGoal, 0, 0, 0, callback);
    }

    /**
     * 构建QNUser对象
     *
     * @param userId       QNUser ID，不可为空。
     * @param height       身高。
     * @param gender       性别："male" 或  "female"
     * @param birthDay     生日，不可为空。
     * @param trainingMode 0: 普通模式 1: 运动模式
     * @param callback     回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int trainingMode,
                            QNResultCallback callback) {
        // Shape and goal default to their NONE values; all numeric extras default to 0.
        return buildUser(userId, height, gender, birthDay, trainingMode, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0, 0, 0, callback);

    }

    /**
     * 构建QNUser对象
     *
     * @param userId    QNUser ID，不可为空。
     * @param height    身高。
     * @param gender    性别："male" 或  "female"
     * @param birthDay  生日，不可为空。
     * @param userShape 人体形态。
     * @param userGoal  使用目标。
     * @param callback  回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay,
                            UserShape userShape, UserGoal userGoal, QNResultCallback callback) {
        // trainingMode defaults to 0, normal mode.
        return buildUser(userId, height, gender, birthDay, 0, userShape, userGoal, 0, 0, 0, callback);

    }

    /**
     * 构建QNUser对象
     *
     * @param userId   QNUser ID，不可为空。
     * @param height   身高。
     * @param gender   性别："male" 或  "female"
     * @param birthDay 生日，不可为空。
     * @param callback 回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, QNResultCallback callback) {
        // This is the minimal form: normal mode, no shape or goal, and zero extras.
        return buildUser(userId, height, gender, birthDay, 0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0, 0, 0, callback);

    }

    /**
     * 离线计算秤类体脂数据
     *
     * @param user            需要计算的用户
     * @param hmac            当前测量数据
     * @param prevHmac        八电极中前一条数据（若无则传null）
     * @return 计算结果，出错返回null
     */
    public QNScaleData calculateScaleDataByHmac(
            QNUser user,
            String hmac,
            String prevHmac) {

        // Any exception, such as a missing required JSON key, a bad date or a malformed hmac, ends
        // in a null result rather than propagating.
        try {
            LogUtils.e(TAG, "culateScaleDataByHmac   传入user " + user);
            LogUtils.e(TAG, "culateScaleDataByHmac   传入hmac " + hmac);
            LogUtils.e(TAG, "culateScaleDataByHmac   传入lastHmac " + prevHmac);

            QNBleDevice device = HmacParser.parseDevice(hmac);

            BleUser bleUser = HmacParser.toBleUser(user, device.isUserScale());
            int algorithm = HmacParser.getMeasureMethod(user, device);

            JSONObject data = new JSONObject(YLPacker.unpack(hmac));
            // eight_flag is required. Only the value 1 selects the eight-electrode path.
            boolean isEightMeasure = data.getInt("eight_flag") == 1;

            // weight, measure_time and both resistances are required (get/getInt throw when
            // absent). heart_rate and stature are optional.
            Double weight = data.getDouble("weight");
            Object tempMeasureTime = data.get("measure_time");
            Date measureTime;
            // measure_time is either a "yyyy-MM-dd HH:mm:ss" string, parsed in the default time
            // zone, or a number of epoch seconds. For example, 60 becomes new Date(60000).
            if (tempMeasureTime instanceof String) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                measureTime = simpleDateFormat.parse((String) tempMeasureTime);
            } else {
                measureTime = new Date(Long.valueOf(tempMeasureTime.toString()) * 1000);
            }
            int resistance50 = data.getInt("resistance_50");
            int resistance500 = data.getInt("resistance_500");
            // When absent, optInt yields 0 and optDouble yields NaN. NaN fails the h > 0 test
            // below, so a missing stature falls back to the user's height.
            int hr = data.optInt("heart_rate");
            double h = data.optDouble("stature");

            BleScaleData bleScaleData = new BleScaleData();
            bleScaleData.setWeight(weight);
            bleScaleData.setResistance50(resistance50);
            bleScaleData.setResistance500(resistance500);
            // No separate corrected values are available offline, so the raw resistances are
            // reused as the true ones.
            bleScaleData.setTrueResistance50(resistance50);
            bleScaleData.setTrueResistance500(resistance500);
            bleScaleData.setHeartRate(hr);
            bleScaleData.setMethod(algorithm);
            bleScaleData.setHeight(h);
            bleScaleData.setMac(device.getMac());
            bleScaleData.setMeasureTime(measureTime);

            if (!isEightMeasure) {
                // 计算四电极数据
                if(prevHmac != null){
                    LogUtils.e(TAG, "culateScaleDataByHmac 四电极数据计算 不允许传入lastEightHmac !");
                    return null;
                }
                if (h > 0) {
                    // The measured stature replaces the user height only for this init call. The
                    // original height is then restored so bleUser keeps the user's own value.
                    int oldH = bleUser.getHeight();
                    bleUser.setHeight((int) h);
                    bleScaleData.init(algorithm, bleUser, 0);
                    bleUser.setHeight(oldH);
                    // A bmi carried in the data replaces the one just computed.
                    if (data.has("bmi")) {
                        bleScaleData.setBmi(data.optDouble("bmi"));
                    }
                } else {
                    bleScaleData.init(algorithm, bleUser, 0);
                }
                QNScaleData qnScaleData = new QNScaleData();
                qnScaleData.convertData(device, bleScaleData, user);
                return qnScaleData;
            } else {
                // 计算八电极数据
                if(!TextUtils.isEmpty(prevHmac)) {
                    JSONObject jsonObject = new JSONObject(YLPacker.unpack(prevHmac));
                    if(jsonObject.optInt("eight_flag") != 1){
                        LogUtils.e(TAG, "culateScaleDataByHmac 八电极数据计算 lastEightHmac必须也是八电极的!");
                        return null;
                    }

                    if(!jsonObject.has("method")) {
                        LogUtils.e(TAG, "culateScaleDataByHmac 八电极数据计算 lastEightHmac必须是测量数据!");
                        return null;
                    }
                }
                // This overrides the algorithm set on the data earlier; the eight-electrode fit
                // always uses method 7.
                bleScaleData.setMethod(7);
                // 1 when the device does not support Wi-Fi, otherwise 0.
                int isDevice4 = !device.isSupportWifi() ? 1 : 0;
                Pair<EightResistanceData, EightResistanceData> result = HmacParser.parseEightResistance(hmac, prevHmac);
                // The first element of the pair feeds the first block of ten resistances and
                // weight in the fit call, and the second element feeds the second block.
                EightResistanceData resistanceData20k = result.first;
                EightResistanceData resistanceData100k = result.second;

                bleScaleData.calcSpecialtyBodyDataFit(
                        isDevice4,
                        bleUser.getHeight(),
                        bleUser.getGender(),
                        bleUser.calcAge(),
                        resistanceData20k.getWeight(),
                        resistanceData20k.getResistanceRH20(),
                        resistanceData20k.getResistanceLH20(),
                        resistanceData20k.getResistanceT20(),
                        resistanceData20k.getResistanceRF20(),
                        resistanceData20k.getResistanceLF20(),
                        resistanceData20k.getResistanceRH100(),
                        resistanceData20k.getResistanceLH100(),
                        resistanceData20k.getResistanceT100(),
                        resistanceData20k.getResistanceRF100(),
                        resistanceData20k.getResistanceLF100(),
                        resistanceData100k.getWeight(),
                        resistanceData100k.getResistanceRH20(),
                        resistanceData100k.getResistanceLH20(),
                        resistanceData100k.getResistanceT20(),
                        resistanceData100k.getResistanceRF20(),
                        resistanceData100k.getResistanceLF20(),
                        resistanceData100k.getResistanceRH100(),
                        resistanceData100k.getResistanceLH100(),
                        resistanceData100k.getResistanceT100(),
                        resistanceData100k.getResistanceRF100(),
                        resistanceData100k.getResistanceLF100(),
                        0.0,
                        resistanceData20k.getTimestamp(),
                        resistanceData100k.getTimestamp());

                QNScaleData qnScaleData = new QNScaleData();
                // The data's own origin_resistances string is preferred. Otherwise 11
                // comma-separated values are built from the first set: LH, RH, LF, RF, T at 20,
                // then the same order at 100, then weight. This order differs from the RH, LH, T,
                // RF, LF order used in the fit call.
                qnScaleData.setCur_origin_resistances(data.has("origin_resistances") ? data.getString("origin_resistances"):(
                        resistanceData20k.getResistanceLH20() + ","
                                + resistanceData20k.getResistanceRH20() + ","
                                + resistanceData20k.getResistanceLF20() + ","
                                + resistanceData20k.getResistanceRF20() + ","
                                + resistanceData20k.getResistanceT20() + ","
                                + resistanceData20k.getResistanceLH100() + ","
                                + resistanceData20k.getResistanceRH100() + ","
                                + resistanceData20k.getResistanceLF100() + ","
                                + resistanceData20k.getResistanceRF100() + ","
                                + resistanceData20k.getResistanceT100() + ","
                                + resistanceData20k.getWeight()));
                qnScaleData.convertData(device, bleScaleData, user);

                return qnScaleData;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "culateScaleDataByHmac出错" + e);
            return null;
        }
    }
}
