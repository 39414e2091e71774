/*
 * Holds one body measurement for offline storage as public fields, largely mirroring BodyScale but
 * adding lbm, hMac, createTime, dataGeneratedUser and deviceName. toString serialises the whole
 * object to JSON through GsonUtils, so a log line shows each field value by name.
 */
package com.tormenix.database.daoEntity;

import com.blankj.utilcode.util.GsonUtils;

public class OfflineBodyScale {

    public long id;

    /**
     * id唯一
     */
    public long serverId;

    public long bUserId;

    /**
     * 身高
     */
    public float height;
    /**
     * 身高单位
     */
    public int heightUnit;

    /**
     * 体重
     */
    public float weight;

    /**
     * 体重单位
     */
    public int weightUnit;

    /**
     * 体水分
     */
    public float water;

    /**
     * 脂肪率
     */
    public float bodyfat;

    /**
     * 皮下脂肪
     */
    public float subfat;

    /**
     * 除脂体重
     */
    public float lbm;

    /**
     * 骨量
     */
    public float bone;

    /**
     *内脏脂肪
     */
    public float visfat;

    /**
     * 蛋白质
     */
    public float protein;

    /**
     * 肌肉量
     */
    public float muscle;

    /**
     * 骨骼肌
     */
    public float sinew;

    /**
     * 可能是出生日期
     */
    public String stateModel;

    public String extraField;

    /**
     * 可能是年龄
     */
    public String rangeModel;

    /**
     * 性别
     */
    public int gender;

    /**
     * 年龄
     */
    public int bodyage;

    /**
     * 基础代谢
     */
    public int bmr;

    /**
     * BMI
     */
    public float bmi;

    public String hMac = null;

    public int isSyncNote = 1;

    public String birthday;

    public String mac;

    public long timeStamp;

    public String recordWeek;

    public int resistance;

    public int secResistance;

    public int method;

    public String deviceType = "00000";

    public String createTime;

    public int sportFlag;

    public int displayModuleType = 0;

    /**
     * Starts at -1 rather than the int default 0, so an instance never assigned a value can be
     * told apart from one set to 0.
     */
    public int dataGeneratedUser = -1;

    /** 记录模式 */
    public int pregnantMode;

    @Override
    public String toString() {
        // New fields appear in this JSON output automatically, and renaming a field changes its
        // printed key too.
        return GsonUtils.toJson(this);
    }

    public String deviceName;


}
