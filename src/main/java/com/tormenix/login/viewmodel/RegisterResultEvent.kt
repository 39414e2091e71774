/*
 * One-off navigation events the registration result screen sends back to its view.
 */
package com.tormenix.login.viewmodel

/**
 * Class: RegisterResultEvent
 * Description: 注册结果
 */
sealed class RegisterResultEvent {
    object RouteRegisterPage : RegisterResultEvent()
    object RouteUserInfoPage : RegisterResultEvent()
}
