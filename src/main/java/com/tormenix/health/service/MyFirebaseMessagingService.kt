/*
 * Receives Firebase token updates and data pushes, and turns each push into a system notification.
 * onMessageReceived reads the message's private bundle by reflection, maps redirectType to a
 * route, and hands the route and customData to createNotificationChannel. That method parses
 * customData into a PushNotificationBean, optionally loads a large icon, and calls
 * createNotification to build and post the notification. Any exception along the way is logged and
 * the push is dropped without a notification.
 */
package com.tormenix.health.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tormenix.common.firebasePush.PushRouteType
import com.tormenix.health.App
import com.tormenix.module.entity.PushNotificationBean
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.FunctionUtil
import com.tormenix.module.utils.MMKVUtils

import java.lang.reflect.Field

/**
 * FirebaseMessagingService处理推送的消息
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is stored locally before the upload call, so it is kept even when
        // App.healthAppViewModel is null and no upload happens.
        MMKVUtils.putString("FirebaseToken", token)
        LogManager.getInstance()?.infoAndPrint("FirebaseMessaging","onNewToken token:$token")
        App.healthAppViewModel?.uploadToken()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        try{
            // If the field is missing or not a Bundle, the exception is caught below and no
            // notification is posted.
            val field1: Field = message.javaClass.getDeclaredField("bundle")  //bundle字段是private类型,我们想获取到需要setAccessible一下
            field1.isAccessible = true
            val bundle = field1.get(message) as Bundle
            LogManager.getInstance()?.infoAndPrint("FirebaseMessaging","bundle:$bundle")
            val redirectType = bundle.getString("redirectType") //路由值
            // Unknown values, including "3" and a missing key, fall back to DEFAULT, the same as
            // "1".
            val routeType = when (redirectType) {
                "1" -> { //默认的
                    PushRouteType.DEFAULT.type
                }
                "2" -> { //社区
                    PushRouteType.COMMUNITY.type
                }
                "4" -> { //单模
                    PushRouteType.SCALE.type
                }
                "5" -> { //双模
                    PushRouteType.TWO_MODE_SCALE.type
                }
                "6" -> { //女性健康-经期
                    PushRouteType.WOMAN_HEALTH_PERIOD.type
                }
                else -> {
                    PushRouteType.DEFAULT.type
                }
            }
            // Defaults to an empty string when the push carries no customData.
            val customData = bundle.getString("customData", "") //目标页面需要的数据
            LogManager.getInstance()?.infoAndPrint("FirebaseMessaging","routeType:$routeType, customData:$customData")
            createNotificationChannel(this, routeType, customData)
        }catch (e:Exception){
            LogManager.getInstance()?.infoAndPrint("FirebaseMessaging","e:${e.message}")
            e.printStackTrace()
        }
    }

    private fun createNotificationChannel(context: Context, routeType: String, customData: String) {
        try { //加载大图标
            // Malformed JSON throws, and an empty string yields null from Gson, whose iconUrl read
            // then throws; both land in the outer catch, so no notification is shown.
            val pushData = GsonUtils.fromJson(customData, PushNotificationBean::class.java)
            val url = pushData.iconUrl
            if (url.isNullOrEmpty()) {
                createNotification(context, null, routeType, customData, pushData)
            } else {
                // The icon is center-cropped to 150x150 and loaded synchronously on this worker
                // thread. If the load fails, the notification is posted without the large icon.
                val bitmap = try {
                    Glide.with(context).asBitmap().load(url).apply(RequestOptions.centerCropTransform()).submit(150, 150).get()
                } catch (e: Exception) {
                    LogUtils.v(e)
                    null
                }
                createNotification(context, bitmap, routeType, customData, pushData)
            }
        } catch (e: Exception) {
            LogUtils.v(e)
        }
    }

    private fun createNotification(context: Context, resource: Bitmap?, routeType: String, customData: String, pushNotificationBean: PushNotificationBean) {
        val manager = NotificationManagerCompat.from(context)
        FunctionUtil.setNotificationChannelAndGroup(manager)
        // An implicit intent matched by action and default category; the route is sent as "from"
        // together with the raw customData string.
        val positiveIntent = Intent().apply {
            action = "com.tormenix.activitys.SplashActivity"
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra("from", routeType)
            putExtra("customData", customData)
        }
        // PendingIntent identity ignores extras, so a time-based request code keeps each
        // notification's extras apart; with one shared code, FLAG_UPDATE_CURRENT would overwrite
        // the route data of older notifications. The Long is truncated to Int and may be negative.
        val positivePendingIntent = PendingIntent.getActivity(
            context, System.currentTimeMillis().toInt(), positiveIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, "tormenixChannel")
            .setContentTitle(pushNotificationBean.title)
            .setContentText(pushNotificationBean.content)
        //小图标
        if (RomUtils.isGoogle() || RomUtils.isSony()) {
            builder.setSmallIcon(com.tormenix.common.R.mipmap.app_launcher_round_google)
        } else {
            builder.setSmallIcon(com.tormenix.common.R.mipmap.app_launcher_normal)
        }
        //大图标
        if (null != resource) {
            builder.setLargeIcon(resource)
        }
        val notification = builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(positivePendingIntent)
            .setAutoCancel(true)
            .build()
        // The id is also time-based, so each push adds a new notification; two posted in the same
        // millisecond share an id and the later replaces the earlier.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
