/*
 * ARouter provider contract to clear data and open the login screen with an email and password.
 */
package com.tormenix.module.service

import com.alibaba.android.arouter.facade.template.IProvider

interface QuitCleanDataIService : IProvider {
    fun cleanData()
    fun startLoginMainActivity(email: String, pwd: String)
}
