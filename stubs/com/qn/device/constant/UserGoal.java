// Stands in for the QN scale SDK's user goal enum.
package com.qn.device.constant;

public enum UserGoal {
    GOAL_NONE(0);
    private final int code;
    UserGoal(int code) { this.code = code; }
    public int getCode() { return code; }
}
