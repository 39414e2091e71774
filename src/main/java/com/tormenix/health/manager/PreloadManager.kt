/*
 * Wraps a lazily built HttpProxyCacheServer that caches video. On first use, the server's private
 * config is replaced through reflection with one that stores files in the app cache dir, names
 * them by MD5 and caps their total size at 512 MB with LRU eviction. Callers can check isCached,
 * preload the start of a URL through PreloadHelper, turn a remote URL into a local proxy URL with
 * convert, or delete its cached file. Each of these goes through proxy, so whichever one runs
 * first triggers construction and the config swap.
 */
package com.tormenix.health.manager

import com.blankj.utilcode.util.LogUtils
import com.danikula.videocache.HttpProxyCacheServer
import com.danikula.videocache.preload.PreloadHelper
import com.danikula.videocache.file.DiskUsage
import com.danikula.videocache.file.FileNameGenerator
import com.danikula.videocache.file.Md5FileNameGenerator
import com.danikula.videocache.file.TotalSizeLruDiskUsage
import com.danikula.videocache.headers.EmptyHeadersInjector
import com.danikula.videocache.headers.HeaderInjector
import com.danikula.videocache.sourcestorage.SourceInfoStorage
import com.danikula.videocache.sourcestorage.SourceInfoStorageFactory
import com.tormenix.health.App
import java.io.File

object PreloadManager {
    /**
     * If the reflection fails, newConfig only logs it, and the server keeps the config it was
     * constructed with.
     */
    private val proxy by lazy {
        HttpProxyCacheServer(App.getInstance()).also { newConfig(it)  }
    }


    // Replaces the server's private config through reflection to use the app cache dir and a 512 MB limit
    private fun newConfig(proxy: HttpProxyCacheServer) {
        try {
            val configClass = Class.forName("com.danikula.videocache.Config")
            // These parameter types must match a declared constructor of Config in this order, or
            // a NoSuchMethodException is thrown and caught below. The arguments to newInstance
            // follow the same order.
            val configCreator = configClass.getDeclaredConstructor(
                File::class.java,
                FileNameGenerator::class.java,
                DiskUsage::class.java,
                SourceInfoStorage::class.java,
                HeaderInjector::class.java
            )
            configCreator.isAccessible = true
            val config = configCreator.newInstance(
                App.getInstance().cacheDir,
                Md5FileNameGenerator(),
                TotalSizeLruDiskUsage(512L * 1024 * 1024),
                SourceInfoStorageFactory.newSourceInfoStorage(App.getInstance()),
                EmptyHeadersInjector()
            )

            val configField = HttpProxyCacheServer::class.java.getDeclaredField("config")
            configField.isAccessible = true
            configField[proxy] = config

            LogUtils.dTag("PreloadManager", "new config success:", config)

        } catch (e: Exception) {
            e.printStackTrace()

            LogUtils.dTag("PreloadManager", "fail.", e.message)
        }
    }


    fun isCached(url: String): Boolean {
        return proxy.isCached(url)
    }

    fun delete(url: String) {
        // Any exception while locating or deleting the file is printed and swallowed, so callers
        // never see a failure.
        try {
            val cacheFile = proxy.getCacheFile(url)
            if (cacheFile.exists()) {
                // The cached file is removed from disk right away.
                cacheFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The default size is 50 * 1024 * 1024 = 52428800 bytes. Blank or already cached URLs return
     * early with only a log.
     */
    fun preload(url: String, size: Long = 50 * 1024 * 1024L) {
        LogUtils.dTag("PreloadManager", "==== preload", "url: $url, size: $size")
        if (url.isBlank() || isCached(url)) {
            LogUtils.dTag("PreloadManager", "$url is blank or has been cached")
            return
        }

        // The size is set on the shared helper instance before load is called, so this load uses
        // it.
        PreloadHelper.getInstance()
            .setPreloadSize(size)
        PreloadHelper.getInstance()
            .load(proxy, url)
    }

    fun convert(url: String): String {
        val cvtUrl = proxy.getProxyUrl(url)
        LogUtils.dTag("PreloadManager", "raw url: $url", "cvt url: $cvtUrl")
        return cvtUrl
    }

}
