/*
 * Lists the lifecycle states of a workout session, each paired with an integer code and a text
 * label.
 */
package com.dravoro.workout.models;

//0：初始态 1：就绪 2：骑行中 3：暂停状态 4：停止中 5：已停止 -1：错误状态；
public enum SessionState {
    INIT(0),
    READY(1),
    RIDING(2),
    PAUSE(3),
    STOPPING(4),
    STOPPED(5),
    ERROR(-1);

    public int value = 0;

    SessionState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Matches on the int code, not the constant, so -1 or any reassigned value outside 0–5 falls
     * to "ERROR".
     */
    public String getDesc(){
        switch (value){
            case 0: return "INIT";
            case 1: return "READY";
            case 2: return "RIDING";
            case 3: return "PAUSE";
            case 4: return "STOPPING";
            case 5: return "STOPPED";
            default: return "ERROR";
        }
    }
}
