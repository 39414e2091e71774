/*
 * Application class for the running-machine module that stores the application object in a static
 * field and installs global pull-to-refresh defaults. The companion's init block runs once, when
 * MyApp is first initialized. Every SmartRefreshLayout created after that uses the classic header
 * and footer set up here.
 */
package com.tormenix.module_running_machine

import android.app.Application
import android.content.Context
import com.tormenix.module.application.BaseAppInit
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyApp : BaseAppInit() {

    companion object {
        lateinit var mInstance: Application

        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout -> //全局设置主题颜色
                layout.setPrimaryColors(
                    context.getColor(R.color.white),
                    context.getColor(R.color.color666666)
                )
                ClassicsHeader(context)
            }

            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
                ClassicsFooter(
                    context
                ).setDrawableSize(20f)
            }
        }

    }


    override fun onCreate() {
        super.onCreate()
        // mApplication!! throws if BaseAppInit has not set it by this point. Until this line runs,
        // reading the lateinit mInstance throws UninitializedPropertyAccessException.
        mInstance = mApplication!!
    }
}
