/*
 * Binds InputInformation rows to one of three layouts by item type, and manages an optional
 * avatar/gender header and a save-button footer. Each row shows its label and value, and a
 * debounced tap on the row runs that row's own callback. String payloads update only the value
 * text and the model. The header and footer are inflated against the current top activity and
 * rebuilt on each add call. The refresh methods act only once the header or footer exists.
 */
package com.tormenix.login.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.daoEntity.User
import com.tormenix.login.R
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.setFontStyle
import java.io.File

class InputInformationAdapter :
    BaseMultiItemQuickAdapter<InputInformation, BaseViewHolder>(null) {
    init {
        addItemType(
            InputInformationViewType.Single.tag,
            R.layout.item_input_information_single
        )
        addItemType(
            InputInformationViewType.Bottom.tag,
            R.layout.item_input_information_bottom
        )
        addItemType(
            InputInformationViewType.Normal.tag,
            R.layout.item_input_information_normal
        )
    }

    override fun convert(holder: BaseViewHolder, item: InputInformation) {
        // Keeps this holder out of recycling, so a view bound here is not handed to another row.
        holder.setIsRecyclable(false)
        // The value text is hidden only for the row whose icon is the athlete icon; rows with no
        // icon or another icon show it.
        holder.setGone(
            R.id.tv_item_value,
            item.icon != null && R.mipmap.user_info_athlete_icon == item.icon
        )
        item.icon?.run {
            holder.setBackgroundResource(R.id.iv_item_type, this)
        }
        // setText returns the holder, so both texts are set and then the whole row view gets a
        // debounced click that calls the row's callback.
        ClickUtils.applyGlobalDebouncing(
            holder.setText(R.id.tv_item_des, item.type)
                .setText(R.id.tv_item_value, item.inputValue)
                .itemView
        ) {
            item.clickEvent.invoke()
        }
    }

    override fun convert(holder: BaseViewHolder, item: InputInformation, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only String payloads are handled, and each is written into the model too, so a later
        // full bind shows the same value; with several strings the last one wins.
        payloads.forEach {
            if (it is String) {
                item.inputValue = it
                holder.setText(R.id.tv_item_value, it)
            }
        }
    }

    /**
     * Removing the old footer first means repeated calls leave a single save button; with no top
     * activity it returns after that removal and adds nothing.
     */
    fun addSaveFooter(saveEvent: () -> Unit) {
        this.removeAllFooterView()
        val view =
            View.inflate(ActivityUtils.getTopActivity() ?: return, R.layout.footer_input_information, null)
        ClickUtils.applyGlobalDebouncing(view.findViewById<View>(R.id.btn_footer_save)) {
            saveEvent.invoke()
        }
        this.addFooterView(view)
    }

    fun refreshSaveState(enable: Boolean) {
        // Does nothing until addSaveFooter has added a footer.
        footerLayout?.findViewById<View>(R.id.btn_footer_save)?.isEnabled = enable
    }

    fun refreshUserAvatar(file: File) {
        headerLayout?.findViewById<ImageView>(R.id.iv_header_avatar)?.run {
            GlideUtils.loadCircleFromFile(this.context, file, this)
        }
    }

    fun addAvatarSexHeader(
        inputInfo: User?,
        selectAvatar: () -> Unit,
        infoChange: (User?) -> Unit
    ) {
        // Old headers are removed first; if there is no top activity, nothing replaces them.
        removeAllHeaderView()
        val activity = ActivityUtils.getTopActivity() ?: return
        View.inflate(activity, R.layout.header_input_information, null).apply {
            val iv_header_avatar = this.findViewById<AppCompatImageView>(R.id.iv_header_avatar)
            // The remote avatar is loaded only when it is non-empty, passing the long stored under
            // "glide" (0 if absent) as the signature.
            inputInfo?.avatar?.run {
                if (this.isNotEmpty()) {
                    GlideUtils.loadHeadWithSignature(
                        inputInfo.avatar!!, MMKVUtils.getLong("glide", 0), iv_header_avatar
                    )
                }
            }
            ClickUtils.applyGlobalDebouncing(iv_header_avatar) {
                selectAvatar.invoke()
            }
            val rb_header_male = this.findViewById<RadioButton>(R.id.rb_header_male)
            val rb_header_female = this.findViewById<RadioButton>(R.id.rb_header_female)
            // The listener is attached before the initial check below, so checking the saved
            // gender fires it once during setup: gender is set, infoChange runs, font styles apply
            // and, with no avatar, the gender placeholder appears.
            this.findViewById<RadioGroup>(R.id.rg_header_sex)
                .setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        rb_header_male.id -> {
                            // Here 1 means male and 0 female; with a null user nothing is stored,
                            // but infoChange still receives null.
                            inputInfo?.gender = 1
                            infoChange.invoke(inputInfo)
                            rb_header_male.setFontStyle(activity, 1)
                            rb_header_female.setFontStyle(activity, 0)
                            if (inputInfo?.avatar.isNullOrEmpty()) {
                                iv_header_avatar.setImageResource(R.mipmap.ic_blue_male)
                            }
                        }

                        rb_header_female.id -> {
                            inputInfo?.gender = 0
                            infoChange.invoke(inputInfo)
                            rb_header_male.setFontStyle(activity, 0)
                            rb_header_female.setFontStyle(activity, 1)
                            if (inputInfo?.avatar.isNullOrEmpty()) {
                                iv_header_avatar.setImageResource(R.mipmap.ic_yellow_female)
                            }
                        }
                    }
                }
            LogUtils.v(inputInfo, inputInfo?.gender)
            // Any gender other than 1 or 0 leaves both buttons unchecked and the listener unfired.
            if (inputInfo?.gender == 1) {
                rb_header_male.isChecked = true
            }
            if (inputInfo?.gender == 0) {
                rb_header_female.isChecked = true
            }
            this@InputInformationAdapter.addHeaderView(this)
        }
    }
}
