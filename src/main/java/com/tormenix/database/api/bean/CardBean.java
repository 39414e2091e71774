/*
 * Holds one card record with its display fields, state codes and module-specific values, and
 * derives a list item type from them. getItemType decides on value first and only then on
 * cardType, and toString prints the fields for debugging.
 */
package com.tormenix.database.api.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CardBean implements MultiItemEntity {
    public int cardId;
    public String cardName;
    public String cardDescript;
    public String cardUrl;
    public String redirectUrl;

    /**
     * 状态值·0·未激活、1：生效,2:注销
     */
    public int status;

    /**
     * 激活卡片：1
     * <p>
     * 健康播报卡片：2
     * 心率数据卡片：3
     * 功能引导卡片：4
     * 系统消息卡片 ：5
     * 访客心率卡片: 6
     * 日常数据卡片: 7
     * 数据预览卡片: 8
     * 事件播报卡片: 9
     * 活动卡片：10
     */
    public int cardType;

    /**
     * 绑定状态
     */
    public int isBind;

    /**
     * 卡片排序
     */
    public int order;

    /**
     * 选择功能的种类：卡路里 1，步数 2，ect
     */
    public int selectFunctionCategory;

    /**
     * 卡片绑定的时间
     */
    public long bindTime;

    public long createTime;

    /**
     * Per their comments, value, deviceId and date belong only to specific card modules. value
     * also decides the item type.
     */
    public long userId;
    // 日常数据模块专门属性
    public String value;
    // 心率模块专门属性
    public String deviceId;
    //日期
    public String date;

    public String toString() {
        return "CardBean{" +
                ", userId=" + userId +
                ", cardName='" + cardName + '\'' +
                ", cardDescript='" + cardDescript + '\'' +
                ", cardUrl='" + cardUrl + '\'' +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", status=" + status +
                ", cardType=" + cardType +
                ", isBind=" + isBind +
                ", order=" + order +
                ", selectFunctionCategory=" + selectFunctionCategory +
                ", bindTime=" + bindTime +
                ", createTime=" + createTime +
                ", cardId=" + cardId +
                ", isChecked=" + isChecked +
                ", value='" + value + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", date='" + date + '\'' +
                ", cardFunctionType='" + cardFunctionType + '\'' + '}';
    }

    /**
     * 数据类型 1-体重  2-体脂  3-水分   4-皮下脂肪  5-内脏脂肪  6-肌肉   7-BMI
     */
    public int cardFunctionType;


    /**
     * The no-arg constructor leaves numbers at 0 and strings null, so getItemType returns -1 until
     * value is set.
     */
    public CardBean() {

    }

    public int getCardId() {
        return cardId;
    }

    /**
     * Returns -1 whenever value is null or empty, whatever the cardType. Otherwise cardType 2, 3,
     * 4, 5 or 8 gives 0 and any other type gives 1. For example, value "120" with cardType 3 gives
     * 0, with cardType 7 gives 1, and value null with cardType 3 gives -1.
     */
    @Override
    public int getItemType() {
        // 特殊卡片
        if(TextUtils.isEmpty(value)){
            return -1;
        }

        if (cardType == 3 || cardType == 4 || cardType == 5 || cardType == 8 || cardType==2) {
            return 0;
        } else {
            return 1;
        }
    }

    public int isChecked;
}
