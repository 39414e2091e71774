/*
 * Top-level constants beside ActivityPath: an extra key string and an integer value.
 */
package com.tormenix.module.activityhelper

const val RunningRouteType = "running_route_type"
const val RouteBGMManager = 11
