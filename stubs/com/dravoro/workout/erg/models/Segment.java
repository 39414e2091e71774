// Stands in for the GimKit SDK's course segment (times in seconds, intensity in % of FTP).
package com.dravoro.workout.erg.models;

public class Segment {
    public int start_time;
    public int end_time;
    public int intensity;
    public int rpm_max;
    public int rpm_min;
}
