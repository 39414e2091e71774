/*
 * Closed set of splash routing outcomes; only RouteMigrateUser carries data, a User.
 */
package com.tormenix.health

import com.tormenix.database.daoEntity.User

sealed class SplashRouteAction {
    object RouteByFromValue : SplashRouteAction()
    object RouteUserInfo : SplashRouteAction()
    data class RouteMigrateUser(val user: User) : SplashRouteAction()
}
