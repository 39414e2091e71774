/*
 * Flat record of one body scale measurement as exchanged with a server. It holds who was weighed
 * and when, which scale was used, the person's profile, computed body composition metrics,
 * impedance readings, heart data and mode flags. All fields are public and mutable. deviceType
 * starts as "00000", and isAuto, pregnantMode and displayModuleType start at 0; everything else
 * takes the Java defaults of 0 or null. toString joins most fields into a single debug string.
 */
package com.tormenix.database.api.bean;

/**
 * Per the field comments, A1, FC, TW and WC can each hold one of two different quantities. The
 * record itself does not say which one applies, so readers must know the source of the data.
 * bodyShape is declared after toString, which Java allows because method bodies may refer to
 * fields declared later.
 */
public class ServerBodyScale {
    //id
    public long id;
//用户id
    public long bUserId;
//毫秒时间戳
    public long timeStamp;
//时区 北京时间为Asia/Shanghai
    public String timeZone;
//设备属性，没有为不填 00000
    public String deviceType = "00000";

    //Tormenix-A1S
    public String internalModel;
//秤类型
    public int scaleType;
//秤名称
    public String scaleName;
//秤mac地址
    public String mac;
//性别
    public int gender;
//身高
    public float height;
//身高单位
    public int heightUnit;
//生日
    public String birthday;
//腰围
    public int waistline;
//臀围
    public  int hip;
//秤用户分类
    public  int categoryType;

    //人的属性
    public int personType;
//非0，表示为异常秤量数据
    public int invalidFlag;
//体重
    public float weight;
//体重单位
    public int weightUnit;
//体脂率
    public float bodyfat;
//水分
    public float water;
//基础代谢
    public int bmr;
//身材年龄，和真实年龄做比较
    public int bodyage;
//肌肉量
    public float muscle;
//骨量
    public float bone;
//皮下脂肪率
    public float subfat;
// 内脏脂肪率
    public float visfat;
//bmi
    public float bmi;
//骨骼肌量
    public float sinew;
//蛋白质
    public float protein;
//体型
    public int bodytype;
//A1 骨量，或FC 细胞量,用于判断全身细胞分析
    public float A1;
//A2 弹性模量,或FFM 去脂体重
    public float FC;
//A3 表面积,或TW 身体总水量
    public float TW;
//A4 中腰围,或WC 细胞外液量
    public float WC;
//无脂肪体重
    public float fatFreeWeight;
//检测体阻
    public int resistance;
//次体阻
    public int secResistance;
//换算体阻
    public int actualResistance;
//换算次体阻
    public int actualSecResistance;
//心率
    public  int heartRate;
//心脏指数
    public float cardiacIndex;
//测量方式  1是秤电流测量方式，2是人体电流测量方式 3带心率 4ECG测量，6心脏检测，9人体脂肪电流测量
    public  int method;
//是否带运动模式
    public int sportFlag;
//头型评估值
    public float headValue;
//额外数据字段
    public String extraField;
//胎儿照片存放地址
    public  String babyPicture;
//头围单位
    public int headUnit;
//是否为自动检测结果 0：不是 1：是 2: pro 3: 婴儿脂肪秤 4: bp5燃脂模式 5:wifi体脂秤
    public int isAuto = 0;
//孕妇模式标识 1 标识是孕妇模式  其他就是非孕妇
    public int pregnantMode = 0;
    //胎儿模块显示标识,0:没有模块，1：有脐带心率数据模块，2：有脐带心率和双胎甄别模块
    public int displayModuleType = 0;


    /**
     * Reads bodyShape even though it is declared further down. deviceType and pregnantMode are not
     * printed, and extraField is printed before headValue, out of declaration order.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null string appears as 'null'. Numeric
        // fields print bare, with floats in Java's default form, such as 0.0 when unset.
        return "ServerBodyScale{" +
                "id=" + id +
                ", bUserId=" + bUserId +
                ", timeStamp=" + timeStamp +
                ", timeZone='" + timeZone + '\'' +
                ", internalModel='" + internalModel + '\'' +
                ", scaleType=" + scaleType +
                ", scaleName='" + scaleName + '\'' +
                ", mac='" + mac + '\'' +
                ", gender=" + gender +
                ", height=" + height +
                ", heightUnit=" + heightUnit +
                ", birthday='" + birthday + '\'' +
                ", waistline=" + waistline +
                ", hip=" + hip +
                ", categoryType=" + categoryType +
                ", personType=" + personType +
                ", invalidFlag=" + invalidFlag +
                ", weight=" + weight +
                ", weightUnit=" + weightUnit +
                ", bodyfat=" + bodyfat +
                ", water=" + water +
                ", bmr=" + bmr +
                ", bodyage=" + bodyage +
                ", muscle=" + muscle +
                ", bone=" + bone +
                ", subfat=" + subfat +
                ", visfat=" + visfat +
                ", bmi=" + bmi +
                ", sinew=" + sinew +
                ", protein=" + protein +
                ", bodyShape=" + bodyShape +
                ", fatFreeWeight=" + fatFreeWeight +
                ", resistance=" + resistance +
                ", secResistance=" + secResistance +
                ", actualResistance=" + actualResistance +
                ", actualSecResistance=" + actualSecResistance +
                ", heartRate=" + heartRate +
                ", cardiacIndex=" + cardiacIndex +
                ", method=" + method +
                ", sportFlag=" + sportFlag +
                ", extraField='" + extraField + '\'' +
                ", headValue=" + headValue +
                ", babyPicture='" + babyPicture + '\'' +
                ", headUnit=" + headUnit +
                ", isAuto=" + isAuto +
                ", displayModuleType=" + displayModuleType +
                '}';
    }

    //归一化体型
    public int bodyShape;
}
