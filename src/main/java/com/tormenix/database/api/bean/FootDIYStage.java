/*
 * Mutable settings for one stage of a custom foot program: air mode, kneading, air intensity, heat
 * and timing, all as int fields.
 */
package com.tormenix.database.api.bean;

public class FootDIYStage {
    public int timeStage;
    public int diyId;
    public int airMode;//0为按摩，1为加热正常，2为加热酸痛
    public int kneadIntensity;
    public int kneadSwitch;
    public int airIntensity;
    public int heat;
    public int compressTime; //压缩总时间
    public int totalTime; //总时间
}
