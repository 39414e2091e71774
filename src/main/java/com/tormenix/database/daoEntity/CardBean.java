/*
 * Holds one indicator card's fields and serves as a multi-type list item through MultiItemEntity.
 * getItemType picks the item type from value and cardType, and the nested Card carries a name and
 * description for one languageCode. cards holds a list of these per-language entries.
 */
package com.tormenix.database.daoEntity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class CardBean implements MultiItemEntity {
    public long userId;
    public String cardName;
    public String cardDescript;
    public String cardUrl;
    public String redirectUrl;
    public int status;
    public int cardType;
    public int isBind;
    public int order; //排序
    public int selectFunctionCategory;
    public long bindTime;
    public long createTime;
    public long cardId;
    public int isChecked;
    public String value;
    public String deviceId;
    public String date;
    public int cardFunctionType;//功能类型
    public long objectVersionNumber;
    public String multilingualJson;//多国语言信息
    /**
     * Can be null; toString then prints "cards=null".
     */
    public ArrayList<Card> cards;
    @Override
    public String toString() {
        return "CardBean{" +
                "userId=" + userId +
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
                ", cardFunctionType=" + cardFunctionType +
                ", objectVersionNumber=" + objectVersionNumber +
                ", multilingualJson='" + multilingualJson + '\'' +
                ", cards=" + cards +
                '}';
    }

    /**
     * A null or empty value is checked before cardType and always gives -1. Otherwise cardType 2,
     * 3, 4, 5, 8, 9 or 10 gives 0 and any other cardType gives 1. For example, value "x" with
     * cardType 9 gives 0, with cardType 0 gives 1, and value "" with cardType 9 gives -1.
     */
    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats both null and "" as empty.
        if(TextUtils.isEmpty(value)){
            return -1;
        }
        switch (cardType) {
            case 3:
            case 4:
            case 5:
            case 8:
            case 2:
            case 9:
            case 10:
                return 0;
            default:
                return 1;
        }
    }

    public long getCardId(){
        return cardId;
    }

    /**
     * An inner, non-static class, so each Card instance is tied to an enclosing CardBean and can
     * only be created through one, as in bean.new Card().
     */
    public class Card {
        public String cardDescript;
        public String cardName;
        public String languageCode;

        @Override
        public String toString() {
            return "Card{" +
                    "cardDescript='" + cardDescript + '\'' +
                    ", cardName='" + cardName + '\'' +
                    ", languageCode='" + languageCode + '\'' +
                    '}';
        }
    }
}
