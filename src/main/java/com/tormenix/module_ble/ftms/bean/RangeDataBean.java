/*
 * Groups limits for three quantities, speed, inclination and heart rate, each as a minimum, a
 * maximum and an increment, all plain ints behind getters and setters. The class only holds
 * values. It does not check that a minimum stays at or below its maximum, that an increment is
 * positive, or that an increment divides the span. Every field starts at 0 until set, and toString
 * prints all nine for logging.
 */
package com.tormenix.module_ble.ftms.bean;

public class RangeDataBean {
    /**
     * The speed triple is written through three separate setters, so a reader between calls may
     * see a new minimum alongside an old maximum.
     */
    private int minSpeed;
    private int maxSpeed;
    private int speedIncrement;
    private int minInclination;
    private int maxInclination;
    private int inclinationIncrement;
    /**
     * The heart-rate triple is stored the same way as speed and inclination, with no cross-check
     * between its three values.
     */
    private int minHeartRate;
    private int maxHeartRate;
    private int heartRateIncrement;

    public int getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getSpeedIncrement() {
        return speedIncrement;
    }

    public void setSpeedIncrement(int speedIncrement) {
        this.speedIncrement = speedIncrement;
    }

    public int getMinInclination() {
        return minInclination;
    }

    public void setMinInclination(int minInclination) {
        this.minInclination = minInclination;
    }

    public int getMaxInclination() {
        return maxInclination;
    }

    public void setMaxInclination(int maxInclination) {
        this.maxInclination = maxInclination;
    }

    public int getInclinationIncrement() {
        return inclinationIncrement;
    }

    public void setInclinationIncrement(int inclinationIncrement) {
        this.inclinationIncrement = inclinationIncrement;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getHeartRateIncrement() {
        return heartRateIncrement;
    }

    public void setHeartRateIncrement(int heartRateIncrement) {
        this.heartRateIncrement = heartRateIncrement;
    }

    @Override
    public String toString() {
        return "RangeDataBean{" +
                "minSpeed=" + minSpeed +
                ", maxSpeed=" + maxSpeed +
                ", speedIncrement=" + speedIncrement +
                ", minInclination=" + minInclination +
                ", maxInclination=" + maxInclination +
                ", inclinationIncrement=" + inclinationIncrement +
                ", minHeartRate=" + minHeartRate +
                ", maxHeartRate=" + maxHeartRate +
                ", heartRateIncrement=" + heartRateIncrement +
                '}';
    }
}
