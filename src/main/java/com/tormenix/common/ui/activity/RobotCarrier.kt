/*
 * Contract for reporting a nullable robot page type and a boolean robot state.
 */
package com.tormenix.common.ui.activity

interface RobotCarrier {
    fun getRobotType():RobotPageType?

    fun getRobotState():Boolean
}
