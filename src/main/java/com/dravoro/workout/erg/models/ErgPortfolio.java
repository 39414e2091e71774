/*
 * Course summary deserialized from portfolio JSON; field names match its keys.
 */
package com.dravoro.workout.erg.models;

import a.c.d.a.a.b;

public class ErgPortfolio {

    public int calorie;
    public String description;
    public AtLeast at_least;
    public b extra;
    public int hardness;
    public int duration;
}
