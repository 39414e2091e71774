// Stands in for the GimKit SDK's script of a session: its type and segments.
package com.dravoro.workout.erg.models;

import java.util.List;

public class ScriptInfo {
    public final String type;
    public final List<Segment> script_point_info;

    public ScriptInfo(String type, List<Segment> scriptPointInfo) {
        this.type = type;
        this.script_point_info = scriptPointInfo;
    }
}
