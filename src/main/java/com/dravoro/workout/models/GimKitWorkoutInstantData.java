/*
 * Mutable snapshot of live workout readings (cadence, power, speed, calories, tips, stage timing)
 * that callers fill through setters and read through getters. convertInstantData2FitRecord copies
 * cadence and power into a FitRecord stamped with the current time. The Builder seeds only the
 * timing fields; all others start at 0 or null until set.
 */
package com.dravoro.workout.models;

import a.c.a.b.FitRecord;

import java.util.Date;

public class GimKitWorkoutInstantData {

    public int cadence;
    public int power;
    public int recommendCadence;
    public String powerTip;
    public String stageTip;

    public double calories;
    public double distance;
    public double torque;
    public double targetPower;
    public String zoneName;
    public float speed;

    /**
     * Written by setWorktime, whose name differs from the field and getter.
     */
    public int workoutTime;
    public int currentStage = 0;
    public int currentStageRemainedTime = 0;

    public int getCadence() {
        return cadence;
    }

    public double getCalories() {
        return calories;
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public int getCurrentStageRemainedTime() {
        return currentStageRemainedTime;
    }

    public double getDistance() {
        return distance;
    }

    public int getPower() {
        return power;
    }

    public String getPowerTip() {
        return powerTip;
    }

    public int getRecommendCadence() {
        return recommendCadence;
    }

    public float getSpeed() {
        return speed;
    }

    public String getStageTip() {
        return stageTip;
    }

    public double getTargetPower() {
        return targetPower;
    }

    public double getTorque() {
        return torque;
    }

    public int getWorkoutTime() {
        return workoutTime;
    }

    public String getZoneName() {
        return zoneName;
    }

    /**
     * 根据gimkit类型的实时数据生成一个FitRecord类型数据
     */
    public FitRecord convertInstantData2FitRecord() {
        FitRecord record = new FitRecord();

        // The int is boxed, so the Integer is never null and cadence is always copied, including
        // 0; the same holds for power.
        Integer cadenceValue = cadence;
        if (cadenceValue != null)
            record.cadence = cadenceValue;

        Integer powerValue = power;
        if (powerValue != null)
            record.power = powerValue;

        // The timestamp is the moment of conversion, not when cadence or power were last set.
        record.timestamp = new Date();

        return record;
    }

    /**
     * Every setter returns the value it was given, so a call can be used inline as an expression.
     */
    public int setCadence(final int cadence) {
        this.cadence = cadence;
        return cadence;
    }

    /**
     * Takes a boxed Double; passing null throws NullPointerException on unboxing. setDistance and
     * setTorque behave the same way.
     */
    public double setCalories(final Double calories) {
        this.calories = calories;
        return calories;
    }

    public int setCurrentStage(final int stageId) {
        this.currentStage = stageId;
        return stageId;
    }

    /**
     * The argument is stored unchanged as the remaining time of the current stage.
     */
    public int setCurrentStageRemainedTime(final int elapsedTime) {
        this.currentStageRemainedTime = elapsedTime;
        return elapsedTime;
    }

    public double setDistance(final Double distance) {
        this.distance = distance;
        return distance;
    }

    public int setPower(final int power) {
        this.power = power;
        return power;
    }

    public String setPowerTip(final String tip) {
        powerTip = tip;
        return tip;
    }

    public int setRecommendCadence(final int recommendCadence) {
        this.recommendCadence = recommendCadence;
        return recommendCadence;
    }

    public float setSpeed(final float speed) {
        this.speed = speed;
        return speed;
    }

    public String setStageTip(final String tip) {
        this.stageTip = tip;
        return tip;
    }

    /**
     * Returns a boxed Double although the field is a primitive double.
     */
    public Double setTargetPower(final double targetPower) {
        this.targetPower = targetPower;
        return targetPower;
    }

    public double setTorque(final Double torque) {
        this.torque = torque;
        return torque;
    }

    public int setWorktime(final int workoutTime) {
        this.workoutTime = workoutTime;
        return workoutTime;
    }

    public String setZoneName(final String zoneName) {
        this.zoneName = zoneName;
        return zoneName;
    }


    /**
     * Copies only workoutTime, currentStage and currentStageRemainedTime; every other field keeps
     * its default until a setter runs.
     */
    private GimKitWorkoutInstantData(Builder builder) {
        this.workoutTime            = builder.workoutTime;
        this.currentStage           = builder.currentStage;
        this.currentStageRemainedTime   = builder.currentStageRemainedTime;
    }

    /**
     * Builder fields start at 0 and stay 0 unless their methods are called, and each method
     * returns the builder so calls can be chained before build().
     */
    public static class Builder {
        public int workoutTime;
        public int currentStage ;
        public int currentStageRemainedTime ;

        public Builder workoutTime(final int workoutTime) {
            this.workoutTime = workoutTime;
            return this;
        }

        public Builder currentStage(final int currentStage) {
            this.currentStage = currentStage;
            return this;
        }

        public Builder currentStageRemainedTime(final int currentStageElapsedTime) {
            this.currentStageRemainedTime = currentStageElapsedTime;
            return this;
        }

        public GimKitWorkoutInstantData build() {
            return new GimKitWorkoutInstantData(this);
        }
    }
}
