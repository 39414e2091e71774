/*
 * Edits a stored user's profile. init loads the User from the local database, fills the avatar,
 * gender, height, name and birthday views from it, and then wires listeners that write each change
 * straight back into that same User object. A picked avatar arrives through onActivityResult and
 * is queued in imgList, and a sport mode value arrives over the Bus. Save passes the changed User
 * and the queued paths to the view model. observer closes the screen after a reported success and
 * shows or hides a loading dialog as the view model's flag changes.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.lifecycle.Observer
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.tormenix.common.pictureselector.PictureBean
import com.tormenix.common.utils.PictureChooseUtils
import com.tormenix.common.utils.cmToInch
import com.tormenix.common.view.LoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeUpdateInfoBinding
import com.tormenix.tape.ui.view.BottomDialogFragment
import com.tormenix.tape.ui.view.HeightBottomView
import com.tormenix.tape.ui.viewmodel.TapeUpdateInfoViewModel
import android.app.DatePickerDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TapeUpdateInfoActivity : BaseActivity<TapeActivityTapeUpdateInfoBinding, TapeUpdateInfoViewModel>() {
    /**
     * 用户数据
     */
    private lateinit var user:User
    /**
     * Collects the avatar paths returned by the picker. Each pick is appended, so repeated picks
     * build up and all of them go to uploadData.
     */
    private var imgList=ArrayList<String>()
    /**
     * Lazy, so the dialog is only built the first time the loading flag turns true.
     */
    private val loadingDialog by lazy { LoadingDialog(this@TapeUpdateInfoActivity) }
    companion object{
        /**
         * Shared by every instance. It is the fallback id when the launching intent has no userId
         * extra, and it starts at 0.
         */
        private var userId:Long=0
        /**
         * 进入个人信息修改页面
         * @param context 上下文
         * @param userId 用户Id
         */

        fun start(context: Context,userId:Long){
            // Set before startActivity; init prefers the intent extra and falls back to this field.
            this.userId=userId;
            var intent=Intent(context,TapeUpdateInfoActivity::class.java)
            intent.putExtra("userId",userId)
            context.startActivity(intent)
        }
    }

    override fun getBinding(inflater: LayoutInflater?): TapeActivityTapeUpdateInfoBinding {
        return TapeActivityTapeUpdateInfoBinding.inflate(inflater!!)
    }

    override fun init() {
        // The !! makes a missing user throw here, so every later use of user can assume it is
        // loaded.
        user=AppDataBase.getInstance(this).userInfoDao().findUserById(intent.getLongExtra("userId",Companion.userId))!!
        GlideUtils.loadHead(this, user.avatar?:"", binding.imgAdd)

        // Gender 1 selects rbBoy and 0 selects rbGirl; any other value leaves both unchecked. The
        // colour is set by hand because the group listener is only attached further down.
        if (user.gender==1){
            binding.rbBoy.isChecked=true
            binding.rbBoy.setTextColor(Color.WHITE)
        }

        if (user.gender==0){
            binding.rbGirl.isChecked=true
            binding.rbGirl.setTextColor(Color.WHITE)
        }
        // Unit 0 shows whole centimetres, e.g. 175.6 becomes "175cm"; unit 1 goes through
        // cmToInch. Any other unit leaves the text unchanged.
        if(user.heightUnit==0){
            binding.tvHeight.text="${user.height.toInt()}cm"
        }

        if (user.heightUnit==1){
            binding.tvHeight.text=cmToInch(user.height)
        }

       binding.etName.setText(user.accountName)
        binding.tvBirthDay.text=user.birthday

        binding.tb.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(view: View?) {
            }

            override fun onTitleClick(view: View?) {
            }
        })

        // Keeps user.gender in step with the radio group: the checked button turns white and the
        // other turns grey.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId==R.id.rbBoy){
                binding.rbBoy.setTextColor(Color.parseColor("#FFFFFF"))
                binding.rbGirl.setTextColor(Color.parseColor("#D1D1D1"))
                user.gender=1
            }else if (checkedId==R.id.rbGirl){
                binding.rbGirl.setTextColor(Color.parseColor("#FFFFFF"))
                binding.rbBoy.setTextColor(Color.parseColor("#D1D1D1"))
                user.gender=0
            }
        }


        //跳转运动方式
        binding.llSportMode.setOnClickListener {
            TapeSportModeActivity.start(this@TapeUpdateInfoActivity,user.personType)
        }

        //更改头像
        binding.imgAdd.setOnClickListener {
            PictureChooseUtils.choosePhoto(this)
        }


        // afterTextChanged copies every edit into user.accountName. The setText above runs before
        // this watcher exists, so it does not trigger it.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                user.accountName=p0.toString()
            }

        })

        //选择生日
        binding.llBirthday.setOnClickListener {
            selectBirthDay()
        }

        binding.llHeight.setOnClickListener {
            selectHeight()
        }

        //保存
        binding.btnSave.setOnClickListener {
            // Nothing is saved until this tap; the edits so far live only in the in-memory user.
            mViewModel.uploadData(user,imgList)
        }

        findViewById<TitleBar>(R.id.tb).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(view: View?) {
            }

            override fun onTitleClick(view: View?) {
            }
        })
    }

    override fun observer() {
        super.observer()

        // Only true acts: it tells other screens through UPDATE_INFO and closes this one. A false
        // value keeps the screen open.
        mViewModel.isAddSuccess.observe(this, Observer {
            if (it) {
                Bus.post("UPDATE_INFO",true)
                finish()
            }
        })

        mViewModel.isShowLoading().observe(this@TapeUpdateInfoActivity){
                if (it){
                    loadingDialog.showLoading()
                }else{
                    loadingDialog.dismissLoading()
                }
        }

        // javaObjectType asks for the boxed Integer class. The received mode only changes user, so
        // it is stored at the next save.
        Bus.observe("TAPE_SPORT_MODE",Int::class.javaObjectType).observe(this, {
            user.personType=it
        })
    }



    /**
     * 选择身高
     */
    private fun selectHeight() {
        // The dialog is handed the user itself; this callback only refreshes the height label with
        // the chosen text.
        val heightBottomView = HeightBottomView(user,object: BottomDialogFragment.OnSelectedListener{
            override fun onSelected(text: String?) {
                findViewById<TextView>(R.id.tvHeight).text=text
            }

        })

        heightBottomView.show(supportFragmentManager,"height")
    }

    /**
     * 选择生日
     */
    private fun selectBirthDay(){
        val calendar = Calendar.getInstance()
        // The picker opens at TimeUtils.getTargetTime rather than at the stored birthday.
        calendar.time= Date(TimeUtils.getTargetTime())
        var mYear = calendar.get(Calendar.YEAR)
        var mMonth = calendar.get(Calendar.MONTH)
        var mDay = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
            object : DatePickerDialog.OnDateSetListener{
                override fun onDateSet(
                    view: DatePicker?, year: Int, month: Int,
                    dayOfMonth: Int
                ) {
                    mYear=year
                    mMonth=month
                    mDay=dayOfMonth

                    // DatePicker months are zero-based like Calendar.MONTH, so they carry over
                    // without adjustment.
                    calendar.set(Calendar.YEAR,mYear)
                    calendar.set(Calendar.MONTH,mMonth)
                    calendar.set(Calendar.DAY_OF_MONTH,mDay)
                    findViewById<TextView>(R.id.tvBirthDay).text=TimeUtils.formatSportTime1(calendar.time)
                    // The birthday is stored as a formatted string, and the label shows the same
                    // formatting.
                    user.birthday=TimeUtils.getBirthdayFormat(calendar.time.time)
                    findViewById<TextView>(R.id.tvBirthDay).text = TimeUtils.getBirthdayFormat(calendar.time.time)
                    val nowCalendar=Calendar.getInstance();
                    // The age check compares years only and just shows a warning; the date is kept
                    // either way. For example, a year 9 before the current one gives 9, below 10,
                    // so the ten-year message shows, while a gap of 14 shows the eighteen-year
                    // message.
                    if ( nowCalendar.get(Calendar.YEAR)-year<10){
                        ToastUtil.showCenterMsg(getString(R.string.less_ten_years))
                    }else  if (nowCalendar.get(Calendar.YEAR)-year<18){
                        ToastUtil.showCenterMsg(getString(R.string.less_eighten_years))
                    }

                }
            }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 21 with data present is handled, and the path is read from the
        // PictureBean under picture_result.
        if (requestCode==21 &&data!=null){
            var path= data.getParcelableExtra<PictureBean>("picture_result")
            if (path!=null){
                // The pick is queued for upload and previewed right away, though nothing is
                // uploaded until save.
                imgList.add(path.path)
                GlideUtils.loadHead(this, path.path, binding.imgAdd)
            }
        }
    }

}
