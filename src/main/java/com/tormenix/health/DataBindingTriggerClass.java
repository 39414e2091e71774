/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.tormenix.health;

public class DataBindingTriggerClass {
}
