/*
 * Records whether form synchronization is supported, along with counts and segments for built-in
 * and custom forms and a two-byte tag. Every field is a plain value behind a getter and setter,
 * and none is checked against or tied to another. The tag starts as 0x80 then 0x00 until it is
 * replaced.
 */
package com.tormenix.module_ble.ftms.bean;

import java.util.Arrays;

public class SynchronizationFormBean {
    /**
     * 0x80 0x00
     */
    private byte[] tag = new byte[]{(byte) 0x80, 0x00};
    /**
     * 是否同步表格
     */
    private boolean isSupport;
    /**
     * The built-in and custom pairs each keep a number and a segment value, and each is set
     * independently.
     */
    private int buildInFormNumber;
    private int buildInFormSegment;
    private int customNumber;
    private int customSegment;

    /**
     * Returns the tag array itself, so writing into the returned array changes this bean's tag.
     */
    public byte[] getTag() {
        return tag;
    }

    public void setTag(byte[] tag) {
        this.tag = tag;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public int getBuildInFormNumber() {
        return buildInFormNumber;
    }

    public void setBuildInFormNumber(int buildInFormNumber) {
        this.buildInFormNumber = buildInFormNumber;
    }

    public int getBuildInFormSegment() {
        return buildInFormSegment;
    }

    public void setBuildInFormSegment(int buildInFormSegment) {
        this.buildInFormSegment = buildInFormSegment;
    }

    public int getCustomNumber() {
        return customNumber;
    }

    public void setCustomNumber(int customNumber) {
        this.customNumber = customNumber;
    }

    public int getCustomSegment() {
        return customSegment;
    }

    public void setCustomSegment(int customSegment) {
        this.customSegment = customSegment;
    }

    @Override
    public String toString() {
        // Arrays.toString prints bytes as signed numbers, so the default tag shows as [-128, 0].
        return "SynchronizationFormBean{" +
                "tag=" + Arrays.toString(tag) +
                ", isSupport=" + isSupport +
                ", buildInFormNumber=" + buildInFormNumber +
                ", buildInFormSegment=" + buildInFormSegment +
                ", customNumber=" + customNumber +
                ", customSegment=" + customSegment +
                '}';
    }
}
