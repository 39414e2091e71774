/*
 * Serializable value holder pairing a token with its expiration time and user id.
 */
package com.tormenix.health.rn.bean;

import java.io.Serializable;

public class AccessTokenBean implements Serializable{
    public String token;

    public int expirationTime;

    public Object userId;
}
