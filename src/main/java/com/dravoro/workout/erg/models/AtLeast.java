/*
 * Minimum duration and calorie values read from a portfolio's at_least object.
 */
package com.dravoro.workout.erg.models;

public class AtLeast {
    public int duration;
    public int kcal;
}
