/*
 * Declares a marker class with no fields, so instances carry only their type.
 */
package com.tormenix.foodscale.event

class FoodAddSuccessEvent
