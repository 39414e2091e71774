/*
 * Holds the fixed description of one workout session: its name, hardness, calorie and duration
 * figures plus its script and at-least settings, all set once in the constructor.
 */
package com.dravoro.workout.models;

import com.dravoro.workout.erg.models.AtLeast;
import com.dravoro.workout.erg.models.ScriptInfo;

public class GimKitSessionInfo {

    public final String name;
    public final int hardness;
    public final int calorie;
    public final int duration;
    public final ScriptInfo script_info;
    public final AtLeast at_least;



    /**
     * The last two parameters come in the order atleast then scriptInfo, the reverse of the field
     * declarations, so callers must pass them in this order.
     */
    public GimKitSessionInfo(final String name, final int hardness, final int calorie, final int duration, AtLeast atleast, ScriptInfo scriptInfo) {
        this.name = name;
        this.hardness = hardness;
        this.calorie = calorie;
        this.duration = duration;
        this.at_least = atleast;
        this.script_info = scriptInfo;
    }

}
