// Stands in for the scale BLE SDK's user model (the profile a scale measures for).
package com.dravanex.scale.model;

import com.dravanex.scale.model.vaconfig.VaScaleConfig;
import java.util.Calendar;
import java.util.Date;

public class BleUser {
    private int height;
    private int gender;
    private Date birthday;
    private int athleteType;
    private double clothesWeight;
    private int userIndex;
    private int userKey;
    private int algorithm;
    private int fatGrade;
    private boolean visitorMode, needSyncUserInfo, changeScaleBodyAge, closeMeasureBodyFat, hideIndicator, hideWeight, bleTransfer, closeHeartRate;
    private VaScaleConfig vaScaleConfig;
    private VaCustomConfig vaCustomConfig;
    private WspCustomConfig wspCustomConfig;

    /** Age in whole years on the current date. */
    public int calcAge() {
        if (birthday == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    /** 1 male, 0 female. */
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public Date getBirthday() { return birthday; }
    public void setBirthday(Date birthday) { this.birthday = birthday; }
    public int getAthleteType() { return athleteType; }
    public void setAthleteType(int athleteType) { this.athleteType = athleteType; }
    public void setClothesWeight(double clothesWeight) { this.clothesWeight = clothesWeight; }
    public int getUserIndex() { return userIndex; }
    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }
    public int getUserKey() { return userKey; }
    public void setUserKey(int userKey) { this.userKey = userKey; }
    public int getAlgorithm() { return algorithm; }
    public void setAlgorithm(int algorithm) { this.algorithm = algorithm; }
    public void setFatGrade(int fatGrade) { this.fatGrade = fatGrade; }
    public boolean isVisitorMode() { return visitorMode; }
    public void setVisitorMode(boolean visitorMode) { this.visitorMode = visitorMode; }
    public void setNeedSyncUserInfo(boolean v) { needSyncUserInfo = v; }
    public void setChangeScaleBodyAge(boolean v) { changeScaleBodyAge = v; }
    public void setCloseMeasureBodyFat(boolean v) { closeMeasureBodyFat = v; }
    public void setHideIndicator(boolean v) { hideIndicator = v; }
    public void setHideWeight(boolean v) { hideWeight = v; }
    public void setBleTransfer(boolean v) { bleTransfer = v; }
    public void setCloseHeartRate(boolean v) { closeHeartRate = v; }
    public void setVaScaleConfig(VaScaleConfig v) { vaScaleConfig = v; }
    public void setVaCustomConfig(VaCustomConfig v) { vaCustomConfig = v; }
    public void setWspCustomConfig(WspCustomConfig v) { wspCustomConfig = v; }
}
