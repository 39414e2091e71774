/*
 * Holds one goal as plain fields, with status, type and direction stored as int codes and times as
 * longs; toString renders it for logging.
 */
package com.tormenix.database.daoEntity;

public class GoalRecord {

    public long id;

    public long serverId;

    public long userId;
    /**
     * 0 开始状态，1然后就是达成成功，2取消，3超时
     */
    public int status;
    /**
     * 0 速度，1距离，2卡路里
     */
    public int type;

    /**
     * Both times default to 0, so completeTime reads 0 until a value is assigned.
     */
    public long startTime;

    public long completeTime;

    public float goalValue;
    /**
     * 目标单位
     */
    public int goalUnit;
    /**
     * 0 小于，1百分比，3等于
     */
    public int direction;

    public float initialValue;

    public long offsetTime;

    @Override
    public String toString() {
        // Leaves out initialValue and prints offsetTime under the label offSetTime.
        return "GoalRecord{" +
                "id=" + id +
                ", serverId=" + serverId +
                ", userId=" + userId +
                ", status=" + status +
                ", type=" + type +
                ", startTime=" + startTime +
                ", completeTime=" + completeTime +
                ", goalValue=" + goalValue +
                ", goalUnit=" + goalUnit +
                ", direction=" + direction +
                ", offSetTime=" + offsetTime +
                '}';
    }
}
