/*
 * Carries one tape-measure record between Android components. Its fields are plain state, filled
 * through setters or copied out of a Parcel. writeToParcel and the Parcel constructor are the two
 * halves of one round trip, and CREATOR links them. Nothing here converts units, checks ranges or
 * derives one field from another, so every value stays exactly as the setter or the parcel gave
 * it.
 */
package com.tormenix.database.api.bean.feedbackandtapebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tape-measure record as the server and the tape device give it: a value and a unit code per
 * body part (0 cm, 1 inch), up to six custom parts named by custom..custom5, and the whr ratio.
 * The unit codes of custom1..custom5 are kept as strings.
 * Parts not measured stay 0. Parcels its fields in declaration order.
 */
public class Tape implements Parcelable {
    /**
     * Stays 0 after the no-arg constructor until setId or a parcel sets it.
     */
    private long id;
    private long userId;
    /**
     * A long with no unit fixed here; the class only stores and parcels it.
     */
    private long timeStamp;
    /**
     * Null by default; a null written to the parcel is read back as null.
     */
    private String timeZone;
    private String createdAt;
    private String mac;
    /**
     * Starts as "" rather than null, unlike most strings here, but a null passed to setScaleName
     * is parcelled and comes back null.
     */
    private String scaleName = "";
    private String firmwareVersion = "";
    /**
     * A String, unlike the per-part int unit codes; nothing in this class ties the two together.
     */
    private String measureUnit;
    /**
     * Stored and parcelled as given; this class does not interpret it.
     */
    private int offlineDataIndex;
    /**
     * Each fixed body part is a float value followed by its int unit code, and the parcel keeps
     * the same pairs, so floats and ints alternate in it.
     */
    private float neckValue;
    /**
     * Changing a unit code does not rescale the matching value. A caller switching neckUnit from 0
     * to 1 must convert neckValue itself, for example 38.1 cm to 15.0 inch.
     */
    private int neckUnit;
    private float shoulderValue;
    private int shoulderUnit;
    private float chestValue;
    private int chestUnit;
    private float waistValue;
    private int waistUnit;
    private float abdomenValue;
    private int abdomenUnit;
    private float hipValue;
    private int hipUnit;
    private float leftArmValue;
    private int leftArmUnit;
    private float rightArmValue;
    private int rightArmUnit;
    private float leftThighValue;
    private int leftThighUnit;
    private float rightThighValue;
    private int rightThighUnit;
    private float leftCalfValue;
    private int leftCalfUnit;
    private float rightCalfValue;
    private int rightCalfUnit;
    /**
     * Kept as given; this class never works it out from waistValue and hipValue, so the three can
     * disagree.
     */
    private float whrValue;
    /**
     * Name of the first custom part; its unit, customUnit, is an int code like the fixed parts.
     */
    private String custom;
    private float customValue;
    private int customUnit;
    /**
     * From here on each custom part's unit is a String. Parcel code must use readString and
     * writeString for customUnit1 to customUnit5, but readInt and writeInt for customUnit.
     */
    private String custom1;
    private float customValue1;
    private String customUnit1;
    private String custom2;
    private float customValue2;
    private String customUnit2;
    private String custom3;
    private float customValue3;
    private String customUnit3;
    private String custom4;
    private float customValue4;
    private String customUnit4;
    private String custom5;
    private float customValue5;
    private String customUnit5;

    /**
     * Leaves numbers at 0 and strings null, except scaleName and firmwareVersion, which keep their
     * "" initializers.
     */
    public Tape() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so one step out of place makes every later field read another field's bytes. Example:
     * swapping the neckValue and neckUnit reads here would take the float's bits as neckUnit and
     * the int's bits as neckValue.
     */
    protected Tape(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        timeStamp = in.readLong();
        timeZone = in.readString();
        createdAt = in.readString();
        mac = in.readString();
        // readString returns null where null was written, so the "" initializer does not survive a
        // parcelled null.
        scaleName = in.readString();
        firmwareVersion = in.readString();
        measureUnit = in.readString();
        offlineDataIndex = in.readInt();
        neckValue = in.readFloat();
        neckUnit = in.readInt();
        shoulderValue = in.readFloat();
        shoulderUnit = in.readInt();
        chestValue = in.readFloat();
        chestUnit = in.readInt();
        waistValue = in.readFloat();
        waistUnit = in.readInt();
        abdomenValue = in.readFloat();
        abdomenUnit = in.readInt();
        hipValue = in.readFloat();
        hipUnit = in.readInt();
        leftArmValue = in.readFloat();
        leftArmUnit = in.readInt();
        rightArmValue = in.readFloat();
        rightArmUnit = in.readInt();
        leftThighValue = in.readFloat();
        leftThighUnit = in.readInt();
        rightThighValue = in.readFloat();
        rightThighUnit = in.readInt();
        leftCalfValue = in.readFloat();
        leftCalfUnit = in.readInt();
        rightCalfValue = in.readFloat();
        rightCalfUnit = in.readInt();
        whrValue = in.readFloat();
        // customUnit is read as an int and customUnit1 to customUnit5 below as strings, matching
        // the types writeToParcel used.
        custom = in.readString();
        customValue = in.readFloat();
        customUnit = in.readInt();
        custom1 = in.readString();
        customValue1 = in.readFloat();
        customUnit1 = in.readString();
        custom2 = in.readString();
        customValue2 = in.readFloat();
        customUnit2 = in.readString();
        custom3 = in.readString();
        customValue3 = in.readFloat();
        customUnit3 = in.readString();
        custom4 = in.readString();
        customValue4 = in.readFloat();
        customUnit4 = in.readString();
        custom5 = in.readString();
        customValue5 = in.readFloat();
        customUnit5 = in.readString();
    }

    /**
     * Writes every field with no tag or length prefix. Adding a field means adding a write here
     * and a read at the same position in the Parcel constructor. The flags argument is never
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeLong(timeStamp);
        dest.writeString(timeZone);
        dest.writeString(createdAt);
        dest.writeString(mac);
        dest.writeString(scaleName);
        dest.writeString(firmwareVersion);
        dest.writeString(measureUnit);
        dest.writeInt(offlineDataIndex);
        dest.writeFloat(neckValue);
        dest.writeInt(neckUnit);
        dest.writeFloat(shoulderValue);
        dest.writeInt(shoulderUnit);
        dest.writeFloat(chestValue);
        dest.writeInt(chestUnit);
        dest.writeFloat(waistValue);
        dest.writeInt(waistUnit);
        dest.writeFloat(abdomenValue);
        dest.writeInt(abdomenUnit);
        dest.writeFloat(hipValue);
        dest.writeInt(hipUnit);
        dest.writeFloat(leftArmValue);
        dest.writeInt(leftArmUnit);
        dest.writeFloat(rightArmValue);
        dest.writeInt(rightArmUnit);
        dest.writeFloat(leftThighValue);
        dest.writeInt(leftThighUnit);
        dest.writeFloat(rightThighValue);
        dest.writeInt(rightThighUnit);
        dest.writeFloat(leftCalfValue);
        dest.writeInt(leftCalfUnit);
        dest.writeFloat(rightCalfValue);
        dest.writeInt(rightCalfUnit);
        // whrValue sits between the fixed parts and the custom ones, and it does so in both
        // directions.
        dest.writeFloat(whrValue);
        dest.writeString(custom);
        dest.writeFloat(customValue);
        dest.writeInt(customUnit);
        dest.writeString(custom1);
        dest.writeFloat(customValue1);
        dest.writeString(customUnit1);
        dest.writeString(custom2);
        dest.writeFloat(customValue2);
        dest.writeString(customUnit2);
        dest.writeString(custom3);
        dest.writeFloat(customValue3);
        dest.writeString(customUnit3);
        dest.writeString(custom4);
        dest.writeFloat(customValue4);
        dest.writeString(customUnit4);
        dest.writeString(custom5);
        dest.writeFloat(customValue5);
        dest.writeString(customUnit5);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR; the platform looks it up by that
     * name to rebuild a Tape from a Parcel.
     */
    public static final Creator<Tape> CREATOR = new Creator<Tape>() {
        @Override
        public Tape createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which only this creator and subclasses can
            // reach.
            return new Tape(in);
        }

        @Override
        public Tape[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcel's array reading.
            return new Tape[size];
        }
    };

    /**
     * The accessors below are plain field access. Each setter stores its argument as is, nulls and
     * negative numbers included, with no check and no unit conversion.
     */
    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public long getUserId() { return userId; }

    public void setUserId(long userId) { this.userId = userId; }

    public long getTimeStamp() { return timeStamp; }

    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }

    public String getTimeZone() { return timeZone; }

    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }

    public String getCreatedAt() { return createdAt; }

    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

    public String getMac() { return mac; }

    public void setMac(String mac) { this.mac = mac; }

    public String getScaleName() { return scaleName; }

    public void setScaleName(String scaleName) { this.scaleName = scaleName; }

    public String getFirmwareVersion() { return firmwareVersion; }

    public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }

    public String getMeasureUnit() { return measureUnit; }

    public void setMeasureUnit(String measureUnit) { this.measureUnit = measureUnit; }

    public int getOfflineDataIndex() { return offlineDataIndex; }

    public void setOfflineDataIndex(int offlineDataIndex) { this.offlineDataIndex = offlineDataIndex; }

    public float getNeckValue() { return neckValue; }

    public void setNeckValue(float neckValue) { this.neckValue = neckValue; }

    /**
     * Returns the raw code. Per the class comment, 0 means cm and 1 inch; any other int passes
     * through unchecked.
     */
    public int getNeckUnit() { return neckUnit; }

    public void setNeckUnit(int neckUnit) { this.neckUnit = neckUnit; }

    public float getShoulderValue() { return shoulderValue; }

    public void setShoulderValue(float shoulderValue) { this.shoulderValue = shoulderValue; }

    public int getShoulderUnit() { return shoulderUnit; }

    public void setShoulderUnit(int shoulderUnit) { this.shoulderUnit = shoulderUnit; }

    public float getChestValue() { return chestValue; }

    public void setChestValue(float chestValue) { this.chestValue = chestValue; }

    public int getChestUnit() { return chestUnit; }

    public void setChestUnit(int chestUnit) { this.chestUnit = chestUnit; }

    public float getWaistValue() { return waistValue; }

    public void setWaistValue(float waistValue) { this.waistValue = waistValue; }

    public int getWaistUnit() { return waistUnit; }

    public void setWaistUnit(int waistUnit) { this.waistUnit = waistUnit; }

    public float getAbdomenValue() { return abdomenValue; }

    public void setAbdomenValue(float abdomenValue) { this.abdomenValue = abdomenValue; }

    public int getAbdomenUnit() { return abdomenUnit; }

    public void setAbdomenUnit(int abdomenUnit) { this.abdomenUnit = abdomenUnit; }

    public float getHipValue() { return hipValue; }

    public void setHipValue(float hipValue) { this.hipValue = hipValue; }

    public int getHipUnit() { return hipUnit; }

    public void setHipUnit(int hipUnit) { this.hipUnit = hipUnit; }

    public float getLeftArmValue() { return leftArmValue; }

    public void setLeftArmValue(float leftArmValue) { this.leftArmValue = leftArmValue; }

    public int getLeftArmUnit() { return leftArmUnit; }

    public void setLeftArmUnit(int leftArmUnit) { this.leftArmUnit = leftArmUnit; }

    public float getRightArmValue() { return rightArmValue; }

    public void setRightArmValue(float rightArmValue) { this.rightArmValue = rightArmValue; }

    public int getRightArmUnit() { return rightArmUnit; }

    public void setRightArmUnit(int rightArmUnit) { this.rightArmUnit = rightArmUnit; }

    public float getLeftThighValue() { return leftThighValue; }

    public void setLeftThighValue(float leftThighValue) { this.leftThighValue = leftThighValue; }

    public int getLeftThighUnit() { return leftThighUnit; }

    public void setLeftThighUnit(int leftThighUnit) { this.leftThighUnit = leftThighUnit; }

    public float getRightThighValue() { return rightThighValue; }

    public void setRightThighValue(float rightThighValue) { this.rightThighValue = rightThighValue; }

    public int getRightThighUnit() { return rightThighUnit; }

    public void setRightThighUnit(int rightThighUnit) { this.rightThighUnit = rightThighUnit; }

    public float getLeftCalfValue() { return leftCalfValue; }

    public void setLeftCalfValue(float leftCalfValue) { this.leftCalfValue = leftCalfValue; }

    public int getLeftCalfUnit() { return leftCalfUnit; }

    public void setLeftCalfUnit(int leftCalfUnit) { this.leftCalfUnit = leftCalfUnit; }

    public float getRightCalfValue() { return rightCalfValue; }

    public void setRightCalfValue(float rightCalfValue) { this.rightCalfValue = rightCalfValue; }

    public int getRightCalfUnit() { return rightCalfUnit; }

    public void setRightCalfUnit(int rightCalfUnit) { this.rightCalfUnit = rightCalfUnit; }

    /**
     * 0 when never set, the same as a part not measured.
     */
    public float getWhrValue() { return whrValue; }

    public void setWhrValue(float whrValue) { this.whrValue = whrValue; }

    public String getCustom() { return custom; }

    public void setCustom(String custom) { this.custom = custom; }

    public float getCustomValue() { return customValue; }

    public void setCustomValue(float customValue) { this.customValue = customValue; }

    /**
     * An int code, unlike getCustomUnit1 to getCustomUnit5, which return strings.
     */
    public int getCustomUnit() { return customUnit; }

    public void setCustomUnit(int customUnit) { this.customUnit = customUnit; }

    public String getCustom1() { return custom1; }

    public void setCustom1(String custom1) { this.custom1 = custom1; }

    public float getCustomValue1() { return customValue1; }

    public void setCustomValue1(float customValue1) { this.customValue1 = customValue1; }

    /**
     * Returns the string as stored; it is not parsed into the int codes the fixed parts use.
     */
    public String getCustomUnit1() { return customUnit1; }

    public void setCustomUnit1(String customUnit1) { this.customUnit1 = customUnit1; }

    public String getCustom2() { return custom2; }

    public void setCustom2(String custom2) { this.custom2 = custom2; }

    public float getCustomValue2() { return customValue2; }

    public void setCustomValue2(float customValue2) { this.customValue2 = customValue2; }

    public String getCustomUnit2() { return customUnit2; }

    public void setCustomUnit2(String customUnit2) { this.customUnit2 = customUnit2; }

    public String getCustom3() { return custom3; }

    public void setCustom3(String custom3) { this.custom3 = custom3; }

    public float getCustomValue3() { return customValue3; }

    public void setCustomValue3(float customValue3) { this.customValue3 = customValue3; }

    public String getCustomUnit3() { return customUnit3; }

    public void setCustomUnit3(String customUnit3) { this.customUnit3 = customUnit3; }

    public String getCustom4() { return custom4; }

    public void setCustom4(String custom4) { this.custom4 = custom4; }

    public float getCustomValue4() { return customValue4; }

    public void setCustomValue4(float customValue4) { this.customValue4 = customValue4; }

    public String getCustomUnit4() { return customUnit4; }

    public void setCustomUnit4(String customUnit4) { this.customUnit4 = customUnit4; }

    public String getCustom5() { return custom5; }

    public void setCustom5(String custom5) { this.custom5 = custom5; }

    public float getCustomValue5() { return customValue5; }

    public void setCustomValue5(float customValue5) { this.customValue5 = customValue5; }

    public String getCustomUnit5() { return customUnit5; }

    /**
     * customUnit5 is the last field parcelled, so a field added after it must be written and read
     * after it as well.
     */
    public void setCustomUnit5(String customUnit5) { this.customUnit5 = customUnit5; }
}
