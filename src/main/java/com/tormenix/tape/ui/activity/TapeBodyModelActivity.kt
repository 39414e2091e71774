/*
 * Lets the current user pick one of six body model images and save the choice. init loads the
 * saved index from the TAPE_MODE user setting for non-tourists, or from a local cache keyed by
 * user id otherwise, then fills the horizontal picker and shows that image. Tapping a model
 * updates the flags, the preview and the save button. Saving writes the local cache for every user
 * and the database setting only for non-tourists, then posts on CHANGE_BODY_MODEL.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import com.tormenix.common.manager.TapeModelEnum
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityBodyModelBinding
import com.tormenix.tape.ui.adapter.BodyModel
import com.tormenix.tape.ui.adapter.TapeBodyModelAdapter

class TapeBodyModelActivity :
    BaseActivity<TapeActivityBodyModelBinding, TapeBodyModelViewModel>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TapeBodyModelActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Saved index; compared with mSelectModelIndex to enable saving, and also written by
     * getTouristsMode as a side effect.
     */
    var mCurrenModelIndex = 0
    /**
     * Pending choice; starts at 0 because mCurrenModelIndex is still 0 when this initializer runs,
     * and changes only in the confirm callback.
     */
    var mSelectModelIndex = mCurrenModelIndex
    /**
     * Stays null for tourists or when no row exists; after a first insert it holds the new row, so
     * later saves update instead of inserting again.
     */
    private var userSettingData: UserSettingData? = null


    override fun getBinding(inflater: LayoutInflater?): TapeActivityBodyModelBinding {
        return TapeActivityBodyModelBinding.inflate(inflater!!)
    }

    override fun init() {
        BarUtils.setStatusBarColor(this, Color.WHITE)

        // Throws if no selected user exists; the save listener below reuses this user.
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUser()!!
        if (user.isTourists) {
            mCurrenModelIndex = getTouristsMode(user)
        } else {

            // A stored row's config is turned into the local index by TapeModelEnum; with no row,
            // the same cache lookup that tourists use is applied.
            userSettingData = AppDataBase.getInstance().userSettingDao()
                .queryUserSettingByUserIdAndType(
                    user.id, UserSettingType.TAPE_MODE.type
                )
            //缓存中有数据
            userSettingData?.let { data ->
                mCurrenModelIndex = TapeModelEnum.getLocalCacheValueByUploadConfigValue(
                    data.config
                )
            } ?: kotlin.run {
                mCurrenModelIndex = getTouristsMode(user)
            }
        }

        // Display order is 4, 5, 0, 1, 2, 3; the first BodyModel argument is the model index, not
        // the list position, and only the entry equal to mCurrenModelIndex starts selected.
        val modelList = ArrayList<BodyModel>()
        modelList.add(
            BodyModel(
                4,
                R.mipmap.model_4,
                isSelect = 4 == mCurrenModelIndex
            )
        )
        modelList.add(
            BodyModel(
                5,
                R.mipmap.model_5,
                isSelect = 5 == mCurrenModelIndex
            )
        )
        modelList.add(
            BodyModel(
                0,
                R.mipmap.model_0,
                isSelect = 0 == mCurrenModelIndex
            )
        )
        modelList.add(
            BodyModel(
                1,
                R.mipmap.model_1,
                isSelect = 1 == mCurrenModelIndex
            )
        )
        modelList.add(
            BodyModel(
                2,
                R.mipmap.model_2,
                isSelect = 2 == mCurrenModelIndex
            )
        )
        modelList.add(
            BodyModel(
                3,
                R.mipmap.model_3,
                isSelect = 3 == mCurrenModelIndex
            )
        )

        val bodyModelAdapter = TapeBodyModelAdapter()
        binding.tb.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }


        })

        changeModel(mCurrenModelIndex)


        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rcyclerViewModel.layoutManager = linearLayoutManager
        binding.rcyclerViewModel.adapter = bodyModelAdapter
        bodyModelAdapter.setNewInstance(modelList)
        // Re-marks every entry so only the tapped one is selected and redraws the whole list; for
        // example, saved 4 and tapped 0 enables saving, while tapping 4 again disables it.
        bodyModelAdapter.confirmInvoke = { bodyModel ->
            mSelectModelIndex = bodyModel.position
            for (entity in modelList) {
                entity.isSelect = entity.position == mSelectModelIndex
            }
            bodyModelAdapter.notifyDataSetChanged()
            changeModel(mSelectModelIndex)
            binding.btnSave.isEnabled =
                if (mSelectModelIndex == mCurrenModelIndex) false else true
        }

        binding.btnSave.setOnClickListener {
            // The index is converted to its upload value, then the existing row is updated or a
            // new one inserted and kept.
            if (!user.isTourists) {
                val uploadConfigValue =
                    TapeModelEnum.getUploadConfigValueByLocalCacheValue(mSelectModelIndex)
                userSettingData?.let {
                    UserSettingManager.updateUserSetting(it, uploadConfigValue)
                } ?: run {
                    userSettingData = UserSettingManager.insertUserSetting(
                        user.superId,
                        UserSettingType.TAPE_MODE.type,
                        uploadConfigValue, user.id
                    )
                }
            }

            // Written under the user id as a string, the same key getTouristsMode reads.
            MMKVUtils.putInt(user.id.toString(),mSelectModelIndex)
            Bus.with<Boolean>("CHANGE_BODY_MODEL").post(true)

            // Making the choice current keeps the next confirm comparison right and leaves saving
            // off until another model is picked.
            mCurrenModelIndex = mSelectModelIndex
            binding.btnSave.isEnabled = false
            ToastUtil.showCenterMsg(R.string.key_save_succeeded)
        }
    }

    /**
     * Any index outside 0 to 5 shows model_4.
     */
    private fun changeModel(position: Int) {
        val drawable = when (position) {
            0 -> {
                R.mipmap.model_0
            }
            1 -> {
                R.mipmap.model_1
            }
            2 -> {
                R.mipmap.model_2
            }
            3 -> {
                R.mipmap.model_3
            }
            4 -> {
                R.mipmap.model_4
            }
            5 -> {
                R.mipmap.model_5
            }
            else -> {
                R.mipmap.model_4
            }
        }

        // Mirror the body image horizontally for right-to-left layouts
        if (isRtl()) {
            // Decodes the image and redraws it with an x scale of -1 into a new filtered bitmap,
            // so each right-to-left preview allocates two bitmaps.
            val bmp = BitmapFactory.decodeResource(resources, drawable)
            val matrix3 = Matrix()
            matrix3.setScale(-1f, 1f)
            val imgBitmap: Bitmap =
                Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix3, true)
            binding?.imgBody?.setImageDrawable(BitmapDrawable(resources, imgBitmap))
        } else {
            binding?.imgBody?.setImageResource(drawable)
        }
    }

    /**
     * Gender 1 sets mCurrenModelIndex to 4 and gender 0 sets it to 5, while any other gender
     * leaves it unchanged; that value is then passed as the fallback when reading the cached index
     * for the user id.
     */
    private fun getTouristsMode(user: User): Int {
        if (user.gender == 1) {
            mCurrenModelIndex = 4
        } else if (user.gender == 0) {
            mCurrenModelIndex = 5
        }

        return MMKVUtils.getInt(user.id.toString(), mCurrenModelIndex)
    }
}
