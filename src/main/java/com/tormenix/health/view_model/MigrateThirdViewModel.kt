package com.tormenix.health.view_model

import android.app.Application

import com.tormenix.module.base.BaseViewModel

/**
 * 迁移数据逻辑页
 */
class MigrateThirdViewModel(application: Application) : BaseViewModel(application) {


}
