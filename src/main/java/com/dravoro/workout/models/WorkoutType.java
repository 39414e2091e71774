/*
 * Enumerates workout kinds with integer codes 0 to 7 and maps each code to an uppercase name.
 */
package com.dravoro.workout.models;

public enum WorkoutType {
    ERG(0),
    FTP(1),
    ROUTE(2),
    LANDSCAPE(3),
    TARGET(4),
    BATTLE(5),
    COACH(6),
    FREE(7);

    /**
     * Public and non-final, so the code can be changed after the constant is created;
     * getDescription reads this field.
     */
    public int value = 0;

    WorkoutType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Switches on the current code; the eight constants map to their names, and any code outside
     * 0–7 returns "UNKNOWN".
     */
    public String getDescription() {
        switch (value) {
            case 0:
                return "ERG";
            case 1:
                return "FTP";
            case 2:
                return "ROUTE";
            case 3:
                return "LANDSCAPE";
            case 4:
                return "TARGET";
            case 5:
                return "BATTLE";
            case 6:
                return "COACH";
            case 7:
                return "FREE";
            default:
                return "UNKNOWN";
        }
    }
}
