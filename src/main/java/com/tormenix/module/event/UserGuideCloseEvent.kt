/*
 * Empty class with no members; an instance carries only its type.
 */
package com.tormenix.module.event

class UserGuideCloseEvent{}
