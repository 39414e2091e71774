// Stands in for the GimKit SDK's manifest entry naming the course's script files.
package com.dravoro.workout.erg.models;

public class Scripts {
    public String intensity;
}
