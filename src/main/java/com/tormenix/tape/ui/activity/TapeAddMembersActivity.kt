/*
 * Collects a new member's gender, name, birthday, height, sport mode and an optional photo on one
 * screen, then passes them to the view model for upload. Each input handler stores its value in a
 * field and calls refreshStatus, which enables the save button only once gender, birthday, name
 * and height are all set. The sport mode comes back from the sport-mode screen over the
 * "TAPE_SPORT_MODE" event channel, and the photo arrives through onActivityResult. When the view
 * model reports success, an "ADD_NEW_MEMBER_SUCCESS" event is posted and the screen closes.
 */
package com.tormenix.tape.ui.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.view.LoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeAddMembersBinding
import com.tormenix.tape.ui.view.BottomDialogFragment
import com.tormenix.tape.ui.view.HeightBottomView
import com.tormenix.tape.ui.viewmodel.TapeAddMembersViewModel
import java.util.Calendar
import java.util.Date

class TapeAddMembersActivity : BaseActivity<TapeActivityTapeAddMembersBinding, TapeAddMembersViewModel>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TapeAddMembersActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Stays 0 until a value arrives on the "TAPE_SPORT_MODE" channel observed in observer().
     */
    private var sportMode = 0
    private lateinit var user: User
    private var imgList = mutableListOf<String>()
    private var avatar = ""
    /**
     * -1 means no gender chosen yet and keeps save disabled; the radio listener sets 1 for rbBoy
     * and 0 for rbGirl.
     */
    private var gender = -1
    private var birthday = ""
    private var accountName = ""
    private var height = ""
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun init() {
        // The !! throws if the DAO returns no stored user. This user supplies the height unit sent
        // on save and is handed to the height picker.
        user = AppDataBase.getInstance(this).userInfoDao().findUser()!!

        findViewById<TitleBar>(R.id.tb).setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })

        // The chosen button turns white and the other turns grey, so the colours mirror the
        // checked state.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == binding.rbBoy.id) {
                binding.rbBoy.setTextColor(Color.parseColor("#FFFFFF"))
                binding.rbGirl.setTextColor(Color.parseColor("#D1D1D1"))
                gender = 1
            } else if (i == binding.rbGirl.id) {
                binding.rbGirl.setTextColor(Color.parseColor("#FFFFFF"))
                binding.rbBoy.setTextColor(Color.parseColor("#D1D1D1"))
                gender = 0
            }
            refreshStatus()
        }

        binding.llSportMode.setOnClickListener {
            // Passes the current mode to the picker screen; its result comes back through the
            // "TAPE_SPORT_MODE" event, not through onActivityResult.
            TapeSportModeActivity.start(this, sportMode)
        }

        binding.imgAdd.setOnClickListener {
            PictureChooseUtils.choosePhoto(this)
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                accountName = s.toString()
                refreshStatus()
            }
        })

        binding.llBirthday.setOnClickListener {
            selectBirthDay()
        }

        binding.llHeight.setOnClickListener {
            selectHeight()
        }

        binding.btnSave.setOnClickListener {
            // Runs only while refreshStatus has left the button enabled, so the four required
            // fields are non-empty here. imgList is still empty if no photo was picked.
            mViewModel.uploadData(accountName, birthday, height, user.heightUnit, gender, sportMode, imgList)
        }
    }

    override fun getBinding(inflater: LayoutInflater?): TapeActivityTapeAddMembersBinding {
        return TapeActivityTapeAddMembersBinding.inflate(inflater!!)
    }

    override fun observer() {
        super.observer()
        mViewModel.isAddSuccess.observe(this) {
            if (it) {
                // javaObjectType gives the boxed Boolean class, so this channel's type is
                // java.lang.Boolean rather than the primitive class.
                LiveEventBus.get("ADD_NEW_MEMBER_SUCCESS", Boolean::class.javaObjectType).post(true)
                finish()
            }
        }

        mViewModel.isShowLoading().observe(this) {
            if (it) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        }

        // Int::class.javaObjectType is java.lang.Integer, so the posted value arrives here as a
        // boxed Int.
        LiveEventBus.get("TAPE_SPORT_MODE", Int::class.javaObjectType).observe(this) {
            sportMode = it
        }

    }

    private fun selectBirthDay() {
        val birthDayCalendar = Calendar.getInstance()
        // The picker opens on the date from TimeUtils.getTargetTime() until the user chooses
        // another one.
        birthDayCalendar.time = Date(TimeUtils.getTargetTime())
        var year = birthDayCalendar.get(Calendar.YEAR)
        var month = birthDayCalendar.get(Calendar.MONTH)
        var day = birthDayCalendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            this,
            AlertDialog.THEME_HOLO_LIGHT,
            { _, yearDate, monthDate, dayDate ->
                year = yearDate
                month = monthDate
                day = dayDate
                birthDayCalendar.set(Calendar.YEAR, year)
                // Calendar.MONTH is zero-based, the same as the month the DatePickerDialog
                // delivers, so it is stored without adjustment.
                birthDayCalendar.set(Calendar.MONTH, month)
                birthDayCalendar.set(Calendar.DAY_OF_MONTH, day)
                val timeString1 = TimeUtils.formatSportTime1(birthDayCalendar.time)
                binding.tvBirthDay.text = timeString1
                // The label and the stored value come from two different TimeUtils formatters, so
                // the text shown can differ from the string that is uploaded.
                birthday = TimeUtils.getBirthdayFormat(birthDayCalendar.time.time)
                // Warn when the chosen birth year makes the member younger than 10 or 18
                val now = Calendar.getInstance()
                // Only the years are compared. For example, a birth in December 2015 checked in
                // January 2025 gives 10, so no under-ten warning appears. The toast does not
                // reject the date; birthday is already stored.
                if (now.get(Calendar.YEAR) - yearDate < 10) {
                    ToastUtil.showCenterMsg(getString(R.string.less_ten_years))
                } else if (now.get(Calendar.YEAR) - yearDate < 18) {
                    ToastUtil.showCenterMsg(getString(R.string.less_eighten_years))
                }
                refreshStatus()
            }, year, month, day
        ).show()
    }

    private fun selectHeight() {
        val listener = object : BottomDialogFragment.OnSelectedListener {
            override fun onSelected(selected: String?) {
                binding.tvHeight.text = selected
                // The value is read back from the TextView so the field matches the text shown. A
                // null selection becomes "", which keeps save disabled.
                height = binding.tvHeight.text.toString()
                refreshStatus()
            }
        }
        val heightBottomView = HeightBottomView(user, listener)
        heightBottomView.show(supportFragmentManager, "height")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 21 is the request code of the picture chooser
        if (requestCode == 21 && intent != null) {
            // Reads the chosen picture from the "picture_result" extra; results with no intent or
            // no bean are ignored.
            val bean  =intent.getParcelableExtra<PictureBean>("picture_result")
            if (bean != null) {
                // A new pick replaces the earlier one, so the list sent to uploadData holds only
                // the latest pick, and avatar keeps the same path.
                imgList.clear()
                imgList.add(bean.path)
                avatar = bean.path
                GlideUtils.loadHead(bean.path, binding.imgAdd)
                refreshStatus()
            }
        }
    }

    /**
     * Checks gender, birthday, name and height in that order, and the first missing value disables
     * save and greys its text. The name is tested raw, so a name of only spaces counts as filled.
     */
    private fun refreshStatus() {
        if (gender == -1) {
            binding.btnSave.isEnabled = false
            binding.btnSave.setTextColor(Color.parseColor("#999999"))
            return
        } else if (birthday.isEmpty()) {
            binding.btnSave.isEnabled = false
            binding.btnSave.setTextColor(Color.parseColor("#999999"))
            return
        } else if (accountName.isEmpty()) {
            binding.btnSave.isEnabled = false
            binding.btnSave.setTextColor(Color.parseColor("#999999"))
            return
        } else if (height.isEmpty()) {
            binding.btnSave.isEnabled = false
            binding.btnSave.setTextColor(Color.parseColor("#999999"))
            return
        } else {
            binding.btnSave.isEnabled = true
            binding.btnSave.setTextColor(Color.parseColor("#ffffff"))
        }
    }
}
