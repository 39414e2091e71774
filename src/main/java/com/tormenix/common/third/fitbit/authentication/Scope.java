package com.tormenix.common.third.fitbit.authentication;

/**
 * The permissions a Fitbit access token can carry.
 */
public enum Scope {
    activity, heartrate, location, nutrition, profile, settings, sleep, social, weight
}
