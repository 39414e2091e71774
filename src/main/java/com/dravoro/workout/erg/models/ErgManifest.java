/*
 * Course manifest deserialized from JSON; field names match the JSON keys, such as bgm and
 * scripts.
 */
package com.dravoro.workout.erg.models;

import a.c.d.a.a.a_2;
import a.c.d.a.a.d;

import java.util.List;

public class ErgManifest {

    public d versions;
    public String id;
    public String name;
    public List<String> bgm;
    public a_2 covers;
    public Scripts scripts;
    public String updated;
}
