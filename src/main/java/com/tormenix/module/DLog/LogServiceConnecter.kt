/*
 * Streams JSON log records over a websocket, opening it lazily on the first send and buffering
 * records until the socket opens. send, connect and the listener share connectState and a lock on
 * cacheQueue: onOpen sends and clears the buffer, onFailure drops it, and onClosed only resets the
 * state.
 */
package com.tormenix.module.DLog

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class LogServiceConnecter {
    private val SERVICE_URL = "ws://192.168.8.32:8080/websocket/logging"
    var mWebSocket: WebSocket? = null
    var okHttpClient: OkHttpClient? = null

    /**
     * Insertion-ordered, so records flush in send order; 200 is just the initial capacity, not a
     * limit, and equal strings are kept once.
     */
    private val cacheQueue = LinkedHashSet<String>(200)

    @Volatile
    var connectState: Int = DISCONNECT

    init {
        okHttpClient = OkHttpClient
            .Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    private val webSocketListener = object : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            connectState = DISCONNECT
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            connectState = CONNECTED
            // flush the logs queued while the connection was being established
            synchronized(cacheQueue) {
                cacheQueue.forEach {
                    mWebSocket?.send(it)
                }
                cacheQueue.clear()
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            connectState = DISCONNECT
            synchronized(cacheQueue) {
                cacheQueue.clear()
            }
        }
    }

    fun connect() {
        connectState = CONNECTING
        val request = Request.Builder()
            .url(SERVICE_URL)
            .build()
        mWebSocket = okHttpClient?.newWebSocket(request, webSocketListener)
    }

    fun send(tag: String, logConetnt: String) {
        val json = buildLogText(tag, logConetnt)
        // In DISCONNECT, connect() starts opening and the record is queued; in both waiting states
        // the state is read again under the lock because onOpen may already have flushed, in which
        // case the record goes out directly.
        when (connectState) {
            DISCONNECT -> {
                connect()
                synchronized(cacheQueue) {
                    if (connectState == CONNECTED) mWebSocket?.send(json) else cacheQueue.add(json)
                }
            }
            CONNECTING -> {
                synchronized(cacheQueue) {
                    if (connectState == CONNECTED) mWebSocket?.send(json) else cacheQueue.add(json)
                }
            }
            else -> {
                mWebSocket?.send(json)
            }
        }
    }

    /**
     * Each record carries epoch-millisecond time, tag, content, platform, app version and device
     * model as one JSON string.
     */
    private fun buildLogText(tag: String, logConetnt: String): String {
        return JSONObject().apply {
            put("time", System.currentTimeMillis())
            put("tag", tag)
            put("logContent", logConetnt)
            put("platform", "Android")
            put("appVersion", AppUtils.getAppVersionName())
            put("device", DeviceUtils.getModel())
        }.toString()
    }

    fun disConnect() {
        // Close uses normal-closure code 1000; connectState changes only when onClosed runs later.
        if (connectState == CONNECTED || connectState == CONNECTING) {
            mWebSocket?.close(1000, "close")
        }
    }

}
