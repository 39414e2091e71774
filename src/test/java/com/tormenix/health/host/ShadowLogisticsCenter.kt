package com.tormenix.health.host

import com.alibaba.android.arouter.core.LogisticsCenter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.net.JarURLConnection

/**
 * ARouter finds its route tables by scanning the APK's dex, which a run on the JVM has not; in a
 * Gradle build its register plugin fills loadRouterMap() with one register(name) per route class.
 * This does the same at run time: every ARouter$$Root/Providers/Interceptors class compiled into
 * com.alibaba.android.arouter.routes (the app's and arouter-api's own) is registered, and init
 * then skips the scan.
 */
@Implements(LogisticsCenter::class)
class ShadowLogisticsCenter {
    companion object {
        private const val PACKAGE = "com/alibaba/android/arouter/routes"

        @JvmStatic
        @Implementation
        protected fun loadRouterMap() {
            val names = sortedSetOf<String>()
            val urls = LogisticsCenter::class.java.classLoader!!.getResources(PACKAGE)
            for (url in urls) {
                when (url.protocol) {
                    "file" -> File(url.toURI()).list()?.let { names += it }
                    "jar" -> (url.openConnection() as JarURLConnection).jarFile.use { jar ->
                        jar.entries().asSequence().map { it.name }
                            .filter { it.startsWith("$PACKAGE/") }.forEach { names += it.substringAfterLast('/') }
                    }
                }
            }
            names.filter { it.endsWith(".class") && Regex("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class").matches(it) }
                .forEach {
                    val name = PACKAGE.replace('/', '.') + "." + it.removeSuffix(".class")
                    ReflectionHelpers.callStaticMethod<Any>(LogisticsCenter::class.java, "register", ClassParameter.from(String::class.java, name))
                }
        }
    }
}
