/*
 * Side dialog that lets the user pick one of up to three background music tracks, typed 1 to 3, or
 * switch music off. setMusicPaths builds the candidate list from the available file names, and
 * updateMusicType mirrors a type chosen elsewhere. Both funnel into refreshMusicTypeData, which
 * syncs the switch, the selection flags and the adapter. musicType holds the current choice: a
 * negative value means music is off but remembers the last track, so the switch can bring it back
 * by negating. Each user choice is reported through select, and the dialog then closes.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.MusicAdapter
import com.tormenix.module_running_machine.bean.MusicBean
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.ViewUtil

/**
 * Description:音乐选择
 */
class DialogMusic(mContext: Activity, val select: (Int) -> Unit) :
    BaseDialog(mContext) {

    private lateinit var close: ImageView
    private lateinit var rv: RecyclerView
    /**
     * Current track type. A value of 0 or below means off, and the absolute value is kept so the
     * switch can restore the last track.
     */
    private var musicType: Int = 0
    private var playSwitch: Switch? = null

    private val musicPaths: ArrayList<MusicBean> = arrayListOf()


    private val musicAdapter: MusicAdapter by lazy {
        MusicAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, any ->
                    (any as MusicBean).run {
                        // Tapping the track that is already playing exits the whole listener, so
                        // nothing is reported and the dialog stays open.
                        if (musicType == getItem(position).type) {
                            //点的是跟之前同一个的音乐
                            return@setOnItemClickListener
                        } else {
                            //不同的话进行预选择
                            if (isSelected != (index == position)) {
                                // Only rows whose selected flag actually changes are redrawn. For
                                // example, moving from row 0 to row 2 redraws just those two rows.
                                isSelected = index == position
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
                musicType = getItem(position).type
                select.invoke(musicType)
                dismiss()
            }
        }
    }

    /**
     * A type of 0 or below empties the list, so no track is offered while music is off. A positive
     * type shows a copy of musicPaths with only the matching track marked, and the empty view
     * appears when no music file was found.
     */
    private fun refreshMusicTypeData(type: Int) {
        if (type <= 0) {
            playSwitch?.setChecked(false)
            musicPaths.forEach {
                it.isSelected = false
            }
            musicAdapter.removeEmptyView()
            musicAdapter.setList(ArrayList())
        } else {
            playSwitch?.setChecked(true)
            musicPaths.forEach {
                it.isSelected = it.type == type
            }
            musicAdapter.setList(ArrayList(musicPaths))
            if (musicAdapter.data.isEmpty()) {
                musicAdapter.setEmptyView(ViewUtil.getMusicEmptyView(context))
            }
        }
    }

    override fun init() {
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        close = findViewById(R.id.dialog_music_close_iv)
        rv = findViewById(R.id.dialog_music_rv)
        playSwitch = findViewById(R.id.sw_dialog_play)
        playSwitch?.setChecked(musicType > 0)
        playSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            LogUtils.v(isChecked)
            // A state that already matches musicType was set from code, not by the user.
            if (isChecked == (musicType > 0)) {
                return@setOnCheckedChangeListener
            }
            // Negation toggles the state without losing the track: 2 becomes -2 (off), and -2
            // becomes 2 again. refreshMusicTypeData then calls setChecked with the matching state,
            // which the guard above ignores.
            musicType = -musicType
            select.invoke(musicType)
            refreshMusicTypeData(musicType)
            dismiss()
        }
        close.setOnClickListener {
            dismiss()
        }


        rv.layoutManager = LinearLayoutManager(contextA, RecyclerView.VERTICAL, false)
        rv.adapter = musicAdapter
        rv.addItemDecoration(SpacesItemDecoration(-1, 10))
    }

    /**
     * 根据可用的音乐文件设置音乐列表
     */
    fun setMusicPaths(pathMap: Map<String, String>) {
        musicPaths.clear()
        // Each known file name adds one entry with a fixed type, so the list holds zero to three
        // tracks depending on which files exist.
        if (pathMap.containsKey("Dynamic.mp3")) {
            musicPaths.add(
                MusicBean(
                    context.getString(R.string.key_dynamic),
                    1,
                    musicType == 1
                )
            )
        }
        if (pathMap.containsKey("Relaxing.mp3")) {
            musicPaths.add(
                MusicBean(
                    context.getString(R.string.key_soothing),
                    2,
                    musicType == 2
                )
            )
        }
        if (pathMap.containsKey("Passionate.mp3")) {
            musicPaths.add(
                MusicBean(
                    context.getString(R.string.key_passionate),
                    3,
                    musicType == 3
                )
            )
        }
        // Reapplies the selection for the current musicType, which also clears every flag while
        // music is off.
        refreshMusicTypeData(musicType)
    }

    /**
     * 回显
     */
    fun updateMusicType(type: Int) {
        // Skipping an unchanged type avoids rebuilding the list and setting the switch again.
        if (type == musicType) {
            return
        }
        musicType = type
        refreshMusicTypeData(type)
    }

    override fun getLayoutId(): Int = R.layout.dialog_music

    override fun getAlpha(): Float = 0.8f

    override fun getGravity(): Int = Gravity.END

    override fun getWidth(): Double = 0.4

    override fun isDismissOnTouchOutside(): Boolean = true

}
