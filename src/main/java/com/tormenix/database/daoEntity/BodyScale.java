/*
 * Holds one body measurement as public fields with no behaviour of its own: composition values as
 * floats, units and flags as ints, and identity, device and date data as strings or longs. Several
 * fields start from non-zero defaults, so a freshly built instance already carries those values
 * until they are overwritten.
 */
package com.tormenix.database.daoEntity;

import com.tormenix.module.enums.ScaleDataSourceType;

public class BodyScale {

    /**
     * 信息编号
     */
    public long id;

    /**
     * id唯一
     */
    public long serverId;

    /**
     * bUserId is separate from userId below; both are plain longs defaulting to 0, so an unset id
     * reads as 0, not null.
     */
    public long bUserId;

    /**
     * 用户姓名
     */
    public String appName;

    /**
     * 体重
     */
    public float weight;

    /**
     * 体重单位
     */
    public int weightUnit;
    /**
     * 水分
     */
    public float water;

    /**
     * 去脂体重
     */
    public float fatFreeWeight;
    /**
     * 脂肪率
     */
    public float bodyfat;
    /**
     * 皮下脂肪率
     */
    public float subfat;

    /**
     * 内脏脂肪率
     */
    public float visfat;
    /**
     * 骨骼肌率
     */
    public float sinew;

    /**
     * 骨量
     */
    public float bone;
    /**
     * 蛋白质
     */
    public float protein;

    public float WC;

    public float TW;

    public float muscle;
    /**
     * 体脂减少RMP
     */
    public float FC;
    /**
     * 基础代谢
     */
    public int bmr;

    /**
     * 身高
     */
    public float height;
    /**
     * 身高单位
     */
    public int heightUnit;

    public int headUnit = 0;

    public float headValue;

    /**
     * 身体细胞量
     */
    public float A1;

    public int method;


    /**
     * 可能是出生日期
     */
    public String stateModel;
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
     * 是否删除
     */
    public boolean isDelete = false;

    public boolean isSelected = false;
    /**
     * 是否开启同步
     */
    public int isSyncNote = 1;

    public int sportFlag;

    public int icon;

    /**
     * 宝宝图像
     */
    public String babyPicture;

    public int categoryType = 0;

    public long userId = 0;

    public String birthday;

    /**
     * Boxed Long, so unlike the other ids it can be null when no value has been set, and unboxing
     * it then throws NullPointerException.
     */
    public Long thirdPartID;

    public long timeStamp;

    public int bodytype;

    public String mac;

    public float bmi;

    public String recordWeek;

    /**
     * Defaults to the string "00000" rather than null, so code reading deviceType gets a non-null
     * value for records never assigned one.
     */
    public String deviceType = "00000";

    public String localCreatedAt;

    /**
     * Defaults to the type code of ScaleDataSourceType.BluetoothOnlineMeasure, evaluated each time
     * an instance is constructed.
     */
    public int isAuto = ScaleDataSourceType.BluetoothOnlineMeasure.getType();

    public int resistance;

    public int secResistance;

    public int syncFitbitWeight = 1;

    public int syncFitbitFat = 1;

    public int displayModuleType = 0;

    public String extraField;

    public boolean isChecked = false;

    public int pregnantMode = 0;

}
