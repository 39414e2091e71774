/*
 * Holds one custom program as a name, a total time, a stage count and an ordered list of
 * StageBean, and moves them through an Android Parcel. Writing and reading share one field order,
 * name, time, count, then the list, so both sides must change together. The stage count is stored
 * separately and is not derived from the list's size.
 */
package com.tormenix.module_ble.ftms.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SynchronizationCustomBean implements Parcelable {
    private String customName;
    /**
     * 总阶段时长
     */
    private int customTime;

    /**
     * 阶段数目
     */
    private int customStageNum;

    /**
     * Starts as an empty list, so getStageBeans returns a usable list on a new bean. The getter
     * hands out this same list, so adding to it changes the bean.
     */
    private ArrayList<StageBean> stageBeans = new ArrayList<>();

    public SynchronizationCustomBean() {

    }

    protected SynchronizationCustomBean(Parcel in) {
        customName = in.readString();
        customTime = in.readInt();
        customStageNum = in.readInt();
        // Rebuilds each stage through StageBean.CREATOR. A list that was written as null comes
        // back as null and replaces the empty default.
        stageBeans = in.createTypedArrayList(StageBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customName);
        dest.writeInt(customTime);
        dest.writeInt(customStageNum);
        dest.writeTypedList(stageBeans);
    }

    public static final Creator<SynchronizationCustomBean> CREATOR = new Creator<SynchronizationCustomBean>() {
        @Override
        public SynchronizationCustomBean createFromParcel(Parcel in) {
            return new SynchronizationCustomBean(in);
        }

        @Override
        public SynchronizationCustomBean[] newArray(int size) {
            return new SynchronizationCustomBean[size];
        }
    };

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public int getCustomTime() {
        return customTime;
    }

    public void setCustomTime(int customTime) {
        this.customTime = customTime;
    }

    public int getCustomStageNum() {
        return customStageNum;
    }

    public void setCustomStageNum(int customStageNum) {
        this.customStageNum = customStageNum;
    }

    public ArrayList<StageBean> getStageBeans() {
        return stageBeans;
    }

    public void setStageBeans(ArrayList<StageBean> stageBeans) {
        this.stageBeans = stageBeans;
    }

    @Override
    public String toString() {
        return "SynchronizationCustomBean{" +
                "customName='" + customName + '\'' +
                ", customTime=" + customTime +
                ", customStageNum=" + customStageNum +
                ", stageBeans=" + stageBeans +
                '}';
    }
}
