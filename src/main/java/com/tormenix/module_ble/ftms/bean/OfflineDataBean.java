/*
 * Carries one stored exercise record as nine int fields, each read and written through a plain
 * getter and setter that keeps the value as given, with no range check. A field that is never set
 * reads as 0, the Java default for int, so callers cannot tell an unset field from a real zero.
 * toString renders every field for logging.
 */
package com.tormenix.module_ble.ftms.bean;

public class OfflineDataBean {
    private int tab;
    /**
     * 本次运动数据创建时间
     */
    private int createTime;
    /**
     * Holds the pattern value only. The matching target lives in sportPatternArgument, and nothing
     * here keeps the two consistent.
     */
    private int sportPattern;
    /**
     * 设置的目标值
     */
    private int sportPatternArgument;
    /**
     * 卡路里
     */
    private int sportCalorie;
    /**
     * 距离
     */
    private int sportMileage;
    /**
     * 时间
     */
    private int sportTime;
    /**
     * Like the fields above, this is stored unchecked, so any int, including a negative one, is
     * kept.
     */
    private int stepNumber;
    private int heartRate;

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getSportPattern() {
        return sportPattern;
    }

    public void setSportPattern(int sportPattern) {
        this.sportPattern = sportPattern;
    }

    public int getSportPatternArgument() {
        return sportPatternArgument;
    }

    public void setSportPatternArgument(int sportPatternArgument) {
        this.sportPatternArgument = sportPatternArgument;
    }

    public int getSportCalorie() {
        return sportCalorie;
    }

    public void setSportCalorie(int sportCalorie) {
        this.sportCalorie = sportCalorie;
    }

    public int getSportMileage() {
        return sportMileage;
    }

    public void setSportMileage(int sportMileage) {
        this.sportMileage = sportMileage;
    }

    public int getSportTime() {
        return sportTime;
    }

    public void setSportTime(int sportTime) {
        this.sportTime = sportTime;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order. A field added to the class shows in logs
        // only once it is added here as well.
        return "OfflineDataBean{" +
                "tab=" + tab +
                ", createTime=" + createTime +
                ", sportPattern=" + sportPattern +
                ", sportPatternArgument=" + sportPatternArgument +
                ", sportCalorie=" + sportCalorie +
                ", sportMileage=" + sportMileage +
                ", sportTime=" + sportTime +
                ", stepNumber=" + stepNumber +
                ", heartRate=" + heartRate +
                '}';
    }
}
