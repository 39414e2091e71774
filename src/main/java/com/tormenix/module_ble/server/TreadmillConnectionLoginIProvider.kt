/*
 * ARouter provider exposing one no-argument hook, observerTreadmillConnectionLogin.
 */
package com.tormenix.module_ble.server

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 连接跑步机之后其他模块操作
 */
interface TreadmillConnectionLoginIProvider : IProvider {
    fun observerTreadmillConnectionLogin()
}
