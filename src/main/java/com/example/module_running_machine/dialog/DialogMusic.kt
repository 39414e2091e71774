/*
 * Shows a list of four music choices beside the screen and plays the chosen one on a loop. Tapping
 * a row marks only that row selected. The first row stops and resets the current player and
 * reports 0 to the listener. Any other row reports 1, throws away the old player and starts a new
 * one for that row's raw resource. The dialog does not release the player when it is dismissed or
 * detached; destroyMediaPlayer does that. setListen must be called before any row is tapped,
 * because the listener is lateinit.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.media.MediaPlayer
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.MusicAdapter
import com.example.module_running_machine.base.BaseDialog
import com.example.module_running_machine.data.MusicBean
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.tuya.smart.deviceconfig.utils.getString

class DialogMusic(mContext: Activity) : BaseDialog(mContext) {

    private lateinit var close: ImageView
    private lateinit var rv: RecyclerView

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Row 0 is the "close music" entry with resource 0 and starts out selected. Rows 1 to 3 each
     * hold a raw audio resource id.
     */
    private val musicList by lazy {
        val list = ArrayList<MusicBean>()
        list.add(MusicBean(getString(R.string.close_music), 0, true))
        list.add(MusicBean(getString(R.string.passion), R.raw.sound_1, false))
        list.add(MusicBean(getString(R.string.rhythm), R.raw.sound_2, false))
        list.add(MusicBean(getString(R.string.relieve), R.raw.sound_3, false))
        list
    }
    private val musicAdapter by lazy {
        MusicAdapter().also {
            it.setNewInstance(musicList)

            // Keeps exactly one row selected: every flag is cleared, the tapped one is set, then
            // the whole list is redrawn.
            it.setOnItemClickListener { _, _, position ->
                for (musicBean in musicList) {
                    musicBean.selected = false
                }
                musicList[position].selected = true

                it.notifyDataSetChanged()

                // Turning music off keeps the player object and only resets it, so a later track
                // choice still releases it before replacing it.
                if (position == 0) {
                    //关闭音乐
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.stop()
                    }
                    mediaPlayer?.reset()
                    listen.invoke(0)
                    return@setOnItemClickListener
                }


                try {
                    // The listener is told 1 before playback starts, so an exception from the
                    // listener itself is also caught below.
                    listen.invoke(1)
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.stop()
                    }
                    mediaPlayer?.reset()
                    // The old player is released before the field is overwritten, so at most one
                    // native player is held at a time.
                    mediaPlayer?.release()
                    // MediaPlayer.create returns null if the resource cannot be prepared. The
                    // field then stays null and the later safe calls do nothing.
                    mediaPlayer =
                        MediaPlayer.create(contextA, it.data[position].music) // 第二个参数就是raw文件下面的音频资源
                    mediaPlayer?.start()
                    mediaPlayer?.isLooping = true // 循环播放

                } catch (e: Exception) {
                    Log.e("TAG=======", " ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }

    override fun init() {
        window?.setLayout(WRAP_CONTENT, MATCH_PARENT)

        close = findViewById(R.id.dialog_music_close_iv)
        rv = findViewById(R.id.dialog_music_rv)
        // An unprepared player is created here so that the first stop, reset and release calls
        // have an object to act on.
        mediaPlayer = MediaPlayer()

        close.setOnClickListener {
            this.dismiss()
        }

        rv.layoutManager = LinearLayoutManager(contextA, LinearLayoutManager.VERTICAL, false)
        rv.adapter = musicAdapter
        rv.addItemDecoration(SpacesItemDecoration(ViewGroup.LayoutParams.MATCH_PARENT, 10))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_music
    }

    override fun getAlpha(): Float {
        return 0.8f
    }

    override fun getGravity(): Int {
        return Gravity.END
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return true
    }

    override fun getWidth(): Double {
        return 0.4
    }

    private lateinit var listen: (a: Int) -> Unit
    fun setListen(listen: (a: Int) -> Unit) {
        this.listen = listen
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.e("ajdfldff", "onDetachedFromWindow: ")
    }

    /**
     * Sets the field to null after release. Later "close" taps then do nothing, and choosing a
     * track creates a fresh player.
     */
    fun destroyMediaPlayer() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mediaPlayer = null
        }
    }
}
