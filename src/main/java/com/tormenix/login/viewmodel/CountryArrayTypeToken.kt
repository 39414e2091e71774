/*
 * Defines a Gson TypeToken that keeps the ArrayList<CountryBean> element type for deserialization.
 */
package com.tormenix.login.viewmodel

import com.google.gson.reflect.TypeToken
import com.tormenix.module.entity.CountryBean

import java.util.ArrayList

private class CountryArrayTypeToken : TypeToken<ArrayList<CountryBean>>()
