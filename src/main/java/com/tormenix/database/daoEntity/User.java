/*
 * Serializable user profile carrying account, body, goal and app fields, mostly as public fields
 * read and written directly. Its predicates turn integer and string flags into yes-or-no answers,
 * and private fields with -1 or null defaults sit behind accessors. toString prints the profile
 * while masking the password and token, and the static imageTranslateUri turns a resource id into
 * an android.resource URI string.
 */
package com.tormenix.database.daoEntity;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * As a Serializable class with no declared serialVersionUID, its default serialization identity
 * follows the field layout, so renaming, retyping or removing fields can stop earlier serialized
 * instances from being read.
 */
public class User implements Serializable {

    /**
     * 這個字段的值
     * 0：注册用户
     * 1：游客用户
     */
    public int isNormalMode;
    public long id;
    public String email;
    public String encryptedPassword;
    public String safe_verify_state;
    public String accountName;
    public int roleType;

    public int gender;
    public float height;
    public int heightUnit;
    public String birthday;
    private String areaCode;
    public int waistline;
    public int hip;
    public String avatar;
    public int personType;
    public int categoryType;
    /**
     * Defaults to 1 for a new instance, while the other unit fields start at 0.
     */
    public int weightUnit = 1;
    public float currentGoalWeight;
    public int weightGoalUnit;
    public float weightGoal;
    public String weightGoalDate;

    public String deletedAt;
    public String rememberCreatedAt;
    public String createdAt;
    public String token;
    public String isPushData;
    public String isPushEmailMessage;
    public String supplyerId;
    public String updatedAt;
    public String locale;
    public String facebookAccount;
    public String twitterAccount;
    public String lineAccount;
    public int debugFlag;
    public float weight;
    public int resistance;
    public int secResistance;
    public String platform;
    public String appId;
    public String appRevision;
    public String registerAppVersion;
    public String cellphoneType;
    public String systemType;
    public int sportGoal;
    public int sleepGoal;
    public int reachGoalBodyfatFlag;
    public int reachGoalWeightFlag;
    /**
     * Stays -1 until setRevise is called, and getRevise returns it unchanged.
     */
    private int revise = -1;//修正用户体重的
    public boolean emailValid;
    public int agreeFlag;
    public int testFlag;
    public String backup_email_address;
    public String clientIp;
    public String extraField;
    public int method;
    public boolean thirdPartUser;
    public String userCode;
    public String userUuid;
    public boolean needSetPassword;

    public long expAt;
    public long issAt;

    public String timeStamp;
    public float bodyfatGoal;
    public float initialWeight;
    public float initialBodyfat;
    public int isSelected;

    /**
     * isMileageUnitNull treats this -1 as no unit chosen.
     */
    public int mileageUnit = -1; // 默认是-1
    public boolean calmDown;
    public int isMaster;
    public long superId;

    /**
     * Stays -1 until setDailyExercise is called; unlike revise, it is left out of toString.
     */
    private int dailyExercise = -1;

    /**
     * True only when isNormalMode is 1; any value other than 0 or 1 makes both this and
     * isRegisterUser false.
     */
    public boolean isTourists() {
        return isNormalMode == 1;
    }

    public boolean isRegisterUser() {
        return isNormalMode == 0;
    }

    /**
     * categoryType 0 answers true here and 1 answers true in isBabyUser; other values make both
     * false.
     */
    public boolean isMeasureUser() {
        return categoryType == 0;
    }

    public boolean isBabyUser() {
        return categoryType == 1;
    }

    /**
     * True only when gender is 1.
     */
    public boolean isManUser() {
        return gender == 1;
    }

    public boolean isRhUser() {
        // A non-empty appId decides on its own by matching "Health"; supplyerId "3" is checked
        // only when appId is null or empty.
        if (!TextUtils.isEmpty(appId)) {
            return TextUtils.equals(appId, "Health");
        }
        return TextUtils.equals(supplyerId, "3");
    }

    public String getAreaCode() {
        // A null area code reads as "US", while an empty string is returned unchanged; toString
        // prints the raw field, so it shows null where this returns "US".
        if (areaCode == null) {
            return "US";
        }
        return areaCode;
    }

    public void setAreaCode(String code) {
        this.areaCode = code;
    }

    /**
     * Same precedence as isRhUser, with "Tormenix" and supplyerId "0".
     */
    public boolean isTormenixUser() {
        if (!TextUtils.isEmpty(appId)) {
            return TextUtils.equals(appId, "Tormenix");
        }
        return TextUtils.equals(supplyerId, "0");
    }

    public int getRevise() {
        return revise;
    }

    public void setRevise(int revise) {
        this.revise = revise;
    }

    public int getDailyExercise() {
        return dailyExercise;
    }

    public void setDailyExercise(int dailyExercise) {
        this.dailyExercise = dailyExercise;
    }

    public boolean isMileageUnitNull() {
        // True only for the -1 default.
        if (mileageUnit == -1) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Password and token print as "***" when set and as null otherwise, so logs show whether
        // they exist without their values. Some fields, such as isPushEmailMessage, emailValid and
        // dailyExercise, are left out.
        return "User{" +
                "id=" + id +
                ", email='" + email + '\'' +
                ", encryptedPassword='" + (encryptedPassword == null ? null : "***") + '\'' +
                ", accountName='" + accountName + '\'' +
                ", roleType=" + roleType +
                ", gender=" + gender +
                ", height=" + height +
                ", heightUnit=" + heightUnit +
                ", birthday='" + birthday + '\'' +
                ", waistline=" + waistline +
                ", hip=" + hip +
                ", avatar='" + avatar + '\'' +
                ", personType=" + personType +
                ", categoryType=" + categoryType +
                ", weightUnit=" + weightUnit +
                ", currentGoalWeight=" + currentGoalWeight +
                ", weightGoalUnit=" + weightGoalUnit +
                ", weightGoal=" + weightGoal +
                ", weightGoalDate='" + weightGoalDate + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                ", rememberCreatedAt='" + rememberCreatedAt + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", token='" + (token == null ? null : "***") + '\'' +
                ", isPushData='" + isPushData + '\'' +
                ", supplyerId='" + supplyerId + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", locale='" + locale + '\'' +
                ", facebookAccount='" + facebookAccount + '\'' +
                ", twitterAccount='" + twitterAccount + '\'' +
                ", lineAccount='" + lineAccount + '\'' +
                ", debugFlag=" + debugFlag +
                ", weight=" + weight +
                ", resistance=" + resistance +
                ", secResistance=" + secResistance +
                ", platform='" + platform + '\'' +
                ", appId='" + appId + '\'' +
                ", appRevision='" + appRevision + '\'' +
                ", cellphoneType='" + cellphoneType + '\'' +
                ", systemType='" + systemType + '\'' +
                ", sportGoal=" + sportGoal +
                ", sleepGoal=" + sleepGoal +
                ", areaCode='" + areaCode + '\'' +
                ", testFlag=" + testFlag +
                ", userCode='" + userCode + '\'' +
                ", agreeFlag=" + agreeFlag +
                ", bodyfatGoal=" + bodyfatGoal +
                ", initialWeight=" + initialWeight +
                ", initialBodyfat=" + initialBodyfat +
                ", reachGoalWeightFlag=" + reachGoalWeightFlag +
                ", reachGoalBodyfatFlag=" + reachGoalBodyfatFlag +
                ", clientIp='" + clientIp + '\'' +
                ", extraField='" + extraField + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", isSelected=" + isSelected +
                ", isMaster=" + isMaster +
                ", isNormalMode=" + isNormalMode +
                ", superId=" + superId +
                ", method=" + method +
                ", userUuid=" + userUuid +
                ", revise=" + revise +
                ", mileageUnit=" + mileageUnit +
                '}';
    }

    public static String imageTranslateUri(Resources resources, int id) {
        Uri uri = Uri.parse("android.resource://" + resources.getResourcePackageName(id) + "/"
                + resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
        return uri.toString();
    }

    public boolean isUserHasMethod() {
        // True only when method is 2 or 5.
        if (method == 2 || method == 5) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isMasterUser() {
        // True only when isMaster is 1.
        if (isMaster == 1) {
            return true;
        } else {
            return false;
        }

    }
}
