/*
 * Plays one looping background track through a single MediaPlayer and ties playback to audio
 * focus. setMusicResource resets the player, loads a path string or asset descriptor and prepares
 * asynchronously, and the prepared callback marks the track ready and starts it.
 * startBackGroundMusic and stopBackGroundMusic resume or pause only once prepared, and the focus
 * listener calls them when focus changes. releaseMedia frees the player and gives up focus, after
 * which a fresh player is built on next use.
 */
package com.tormenix.common.proxy

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

import java.lang.ref.WeakReference

class PlayMusicProxy(private val context: WeakReference<Context>) {

    //是否可以播放
    private var isPrepare = false

    private val audioManager by lazy { context.get()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    private var player: MediaPlayer? = null

    /**
     * Builds a player lazily whenever player is null and caches it, so after releaseMedia the next
     * access yields a new, unprepared instance with the same attributes and listener.
     */
    private val mediaPlayer: MediaPlayer
        get() = player ?: run {
        MediaPlayer().apply {
            this.setAudioAttributes(audioAttributes)
            this.isLooping = true
            // Playback begins here on its own, so setMusicResource alone starts the track without
            // a call to startBackGroundMusic.
            this.setOnPreparedListener {
                isPrepare = true
                this.start()
            }
        }
    }.also { player = it }

    private val audioAttributes by lazy {
        android.media.AudioAttributes.Builder()
            .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
            .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
    }

    private val onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener by lazy {

        // A full loss also abandons the focus request, whereas transient and duck losses only
        // pause, so regaining focus resumes through startBackGroundMusic, which requests focus
        // again.
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        audioFocusRequest?.apply {
                            audioManager.abandonAudioFocusRequest(this)
                        }

                    }
                    stopBackGroundMusic()
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    stopBackGroundMusic()
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    stopBackGroundMusic()
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    startBackGroundMusic()
                }
            }
        }
    }

    /**
     * Below API 26 this is null, so every request and abandon call is skipped and focus is never
     * requested.
     */
    private val audioFocusRequest by lazy {
        //api 26 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                //设置当我们音频焦点改变的时候的监听器，监听到音乐焦点改变的时候处理自己的一些业务逻辑
                .setOnAudioFocusChangeListener(onAudioFocusChangeListener)
                .build()
        } else null
    }

    /**
     *  @param path   要播放的音乐，要么是路径/URL 字符串，要么是 AssetFileDescriptor
     * */
    fun setMusicResource(path: Any) {
        //别忘了将 isPrepare 改为初始状态

        isPrepare = false
        // Resetting returns a used player to its idle state, which setDataSource requires.
        mediaPlayer.reset()
        mediaPlayer.isLooping = true

        if (path is String) {
            mediaPlayer.setDataSource(path)
        } else if (path is AssetFileDescriptor) {
            // setDataSource（FileDescriptor fd, long offset, long length）
            // 3个参数含义
            // FileDescriptor -- 为音乐资源生成的文件描述
            // 1-文件开始位置的偏移量
            // 2-audio文件的长度
            mediaPlayer.setDataSource(path.fileDescriptor, path.startOffset, path.length);
        }
        // 异步准备音乐，不会阻塞当前线程；准备完成后在回调中开始播放
        mediaPlayer.prepareAsync()
    }

    fun startBackGroundMusic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.apply {
                audioManager.requestAudioFocus(this)
            }
        }
        // Before preparation completes, start is skipped and the prepared callback starts playback
        // instead.
        if (isPrepare) {
            //开始播放了
            mediaPlayer.start()
        }
    }

    fun stopBackGroundMusic() {
        if (isPrepare) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        }
    }

    fun releaseMedia() {
        if (isPrepare) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        }
        // If player is already null, this getter builds a new player only to release it.
        mediaPlayer.release()
        player = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.apply {
                audioManager.abandonAudioFocusRequest(this)
            }
        }
        isPrepare = false
    }

}
