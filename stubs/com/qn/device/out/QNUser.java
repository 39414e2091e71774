// Stands in for the QN scale SDK's user (profile handed to the scale and to the body-fat calculation).
package com.qn.device.out;

import com.dravanex.scale.model.BleUser;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import java.util.Date;

public class QNUser {
    private String userId;
    private int height;
    private String gender;
    private Date birthDay;
    private int athleteType;
    private UserShape userShape = UserShape.SHAPE_NONE;
    private UserGoal userGoal = UserGoal.GOAL_NONE;
    private double clothesWeight;
    private int index;
    private int secret;
    private QNIndicateConfig indicateConfig;
    private int selfhood;
    private boolean adjustBodyAge;
    private boolean measureFat = true;

    public QNUser build(String userId, int height, String gender, Date birthDay, int athleteType, UserShape userShape,
                        UserGoal userGoal, double clothesWeight, int index, int secret, QNIndicateConfig indicateConfig) {
        this.userId = userId;
        this.height = height;
        this.gender = gender;
        this.birthDay = birthDay;
        this.athleteType = athleteType;
        this.userShape = userShape;
        this.userGoal = userGoal;
        this.clothesWeight = clothesWeight;
        this.index = index;
        this.secret = secret;
        this.indicateConfig = indicateConfig;
        return this;
    }

    /** The scale-side user; null when the gender is neither "male" nor "female". */
    public BleUser toBleUser(QNUser user, boolean userScale) {
        if (!"male".equals(user.gender) && !"female".equals(user.gender)) {
            return null;
        }
        BleUser bleUser = new BleUser();
        bleUser.setHeight(user.height);
        bleUser.setGender("male".equals(user.gender) ? 1 : 0);
        bleUser.setBirthday(user.birthDay);
        bleUser.setAthleteType(user.athleteType);
        bleUser.setClothesWeight(user.clothesWeight);
        if (userScale) {
            bleUser.setUserIndex(user.index);
            bleUser.setUserKey(user.secret);
        }
        return bleUser;
    }

    /** Takes the profile of a scale-side user. */
    public void applyBleUser(BleUser bleUser) {
        height = bleUser.getHeight();
        gender = bleUser.getGender() == 1 ? "male" : "female";
        birthDay = bleUser.getBirthday();
        athleteType = bleUser.getAthleteType();
        index = bleUser.getUserIndex();
        secret = bleUser.getUserKey();
    }

    public String getUserId() { return userId; }
    public int getHeight() { return height; }
    public String getGender() { return gender; }
    public Date getBirthDay() { return birthDay; }
    public int getAthleteType() { return athleteType; }
    public UserShape getUserShape() { return userShape; }
    public UserGoal getUserGoal() { return userGoal; }
    public int getIndex() { return index; }
    public int getSecret() { return secret; }
    public int getSelfhood() { return selfhood; }
    public void setSelfhood(int selfhood) { this.selfhood = selfhood; }
    /** A selfhood (chosen algorithm) of 0 means none was chosen. */
    public boolean isSelfhoodValid() { return selfhood > 0; }
    public boolean isAdjustBodyAge() { return adjustBodyAge; }
    public boolean isMeasureFat() { return measureFat; }
    public boolean isIndicateDis() { return indicateConfig != null; }

    @Override
    public String toString() {
        return "QNUser{userId=" + userId + ", height=" + height + ", gender=" + gender + ", birthDay=" + birthDay
                + ", athleteType=" + athleteType + ", index=" + index + ", selfhood=" + selfhood + "}";
    }

    /** Whether the body age is corrected for this user (the app sets it from the locked algorithm). */
    public void setAdjustBodyAge(boolean adjustBodyAge) { this.adjustBodyAge = adjustBodyAge; }
}
