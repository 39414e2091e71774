/*
 * Two resistance modes, each holding the string that matches a script's type field, such as
 * intensity.
 */
package com.dravoro.workout.erg.models;

public enum ResistanceType {
    // 灌注模式
    INTENSITY("intensity"),
    // 阻尼模式
    RESISTANCE("resistance");

    public String type;

    ResistanceType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
