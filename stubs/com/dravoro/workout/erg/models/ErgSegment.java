// Stands in for the GimKit SDK's course script file (Gson binds the JSON keys).
package com.dravoro.workout.erg.models;

import java.util.List;

public class ErgSegment {
    public String type;
    public List<Segment> segments;
}
