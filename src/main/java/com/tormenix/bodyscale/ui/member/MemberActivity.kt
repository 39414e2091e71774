/*
 * Lists the current account's members. The first entry from the observed member query fills the
 * header with avatar, name, latest weight and time, and the remaining entries go into a
 * RecyclerView where a tap opens an edit screen and a long press asks to delete. The add button
 * counts members on the disk IO executor and then, back on the main executor, shows either a limit
 * toast or the baby-or-adult dialog. Each LiveData emission rebuilds the header and the list.
 */
package com.tormenix.bodyscale.ui.member

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.OnTitleBarListener
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityMemberBinding
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesAddBabyActivity
import com.tormenix.bodyscale.ui.babymode.dialog.SelectBabyOrManDialog
import com.tormenix.bodyscale.ui.view.adapter.MemberAdapter
import com.tormenix.common.utils.getLbDecimalFormat
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.MemberData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import java.io.Serializable

class MemberActivity : AppCompatActivity() {

    /**
     * Built lazily once and then reused, so repeated taps on add show the same dialog instance.
     */
    private val dialog by lazy {
        SelectBabyOrManDialog(this)
    }

    private lateinit var adapter: MemberAdapter
    private lateinit var binding: ActivityMemberBinding
    private lateinit var dbViewModel: DbViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member)
        binding.tb.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {

            }

        })
        binding.add.setOnClickListener {
            // Both queries run on the disk IO executor, and the result goes back to the main
            // executor because the toast and the dialog must be shown on the UI thread.
            AppExecutors.getInstance().diskIO().execute {
                val user: User =
                    AppDataBase.getInstance(context = this).userInfoDao().findUser()
                val list: List<User> =
                    AppDataBase.getInstance(context = this).userInfoDao()
                        .querySuperUser(user.id)
                AppExecutors.getInstance().mainThread().execute {
                    // With 20 or more rows from querySuperUser, adding is refused with a toast; at
                    // 19 rows the dialog still opens.
                    if (list.size >= 20) {
                        ToastUtil.showMsg(getString(R.string.tape_max_20_members))
                    } else {
                        dialog.show()
                    }
                }
            }
        }
        dbViewModel = ViewModelProvider(this)[DbViewModel::class.java]
        initUser()
    }

    private fun initUser() {
        val user: User =
            AppDataBase.getInstance(context = this).userInfoDao()
                .findUser()
        // The id from findUser keys this query. The activity is the lifecycle owner, so callbacks
        // arrive only while it is active, and each emission rebuilds the header, the list and the
        // adapter.
        AppDataBase.getInstance(context = this).userInfoDao()
            .queryUserLD(user.id).observe(this) { subUsers ->
                if (subUsers != null) {
                    val list = ArrayList<MemberData>()
                    for (i in 0 until subUsers.size) {
                        // Each member is paired with its most recent body-scale record, which may
                        // be null; the header check below handles that case.
                        val bodyScale =
                            AppDataBase.getInstance(
                                context = this
                            )
                                .bodyScaleDao()
                                .findRecentBodyScaleByUserId(subUsers[i].id)
                        list.add(MemberData(subUsers[i], bodyScale))
                    }
                    // The first member fills the header and is then removed, so the adapter gets
                    // only the remaining members and its positions index into this shortened list.
                    val first = list.first()
                    list.removeFirst()
                    val userHead = first.user.avatar ?: ""
                    GlideUtils.loadHead(this, userHead, binding.imgHead)
                    binding.tvName.text = first.user.accountName
                    val bodyScale = first.bodyScale
                    if (bodyScale != null) {
                        binding.textView187.visibility = View.VISIBLE
                        binding.textView188.visibility = View.VISIBLE
                        // Unit 3 is shown as "<whole>st<lb>lb". The digit after the point is read
                        // as tenths and multiplied by 14. For example, if getRealWeight returns
                        // "10.5", weightArr is ["10","5"], lb is 5 / 10.0 * 14 = 7.0, and the text
                        // becomes "10st", then the formatted 7, then "lb".
                        if (first.user.weightUnit == 3) {
                            // The weight is passed as a Long scaled by 100, so 65.43 becomes 6543
                            // and any further digits are truncated.
                            var realWeight =
                                getRealWeight(
                                    first.user.weightUnit,
                                    (bodyScale.weight * 100).toLong()
                                )
                            val weightArr = realWeight.split(".")
                            val lb: Float = weightArr[1].toInt()  / 10.0f * 14
                            realWeight =
                                "${weightArr[0]}st${getLbDecimalFormat().format(lb)}lb"
                            binding.textView187.text = realWeight
                        } else {
                            // For other units, the suffix from getWeightUnit is appended directly
                            // to the converted value.
                            binding.textView187.text = getRealWeight(
                                first.user.weightUnit,
                                (bodyScale.weight * 100).toLong()
                            ) +
                                    getWeightUnit(first.user.weightUnit)
                        }
                        // The timestamp is multiplied by 1000 before formatting, so a stored 90 is
                        // passed as 90000.
                        binding.textView188.text =
                            TimeUtils.formatSportTime1(bodyScale.timeStamp * 1000)
                    } else {
                        // With no record, both views are removed from the layout rather than
                        // keeping text left over from an earlier emission.
                        binding.textView187.visibility = View.GONE
                        binding.textView188.visibility = View.GONE
                    }
                    val linearLayoutManager =
                        LinearLayoutManager(this@MemberActivity)
                    linearLayoutManager.orientation =
                        RecyclerView.VERTICAL
                    binding.recyclerview.layoutManager = linearLayoutManager
                    // A new layout manager and adapter are set on every emission. The callbacks
                    // read the captured list, so a position refers to the members after the header
                    // entry.
                    adapter = MemberAdapter(list,object :MemberAdapter.MemberOnClick{
                        override fun onClick(
                            position: Int,
                            adapter: MemberAdapter,
                            datas: List<MemberData>
                        ) {
                            // A categoryType of 0 opens the sub-member edit route with the user
                            // passed as a Serializable extra; any other value opens the baby
                            // screen with 1 and that user.
                            if (list[position].user.categoryType == 0) {
                                ARouter.getInstance()
                                    .build("/member/UpdateSubMemberInfoActivity")
                                    .withSerializable("subUser", list[position].user as Serializable).navigation()
                            } else {
                                BodyScalesAddBabyActivity.start(
                                    this@MemberActivity,
                                    1,
                                    list[position].user
                                )
                            }
                        }

                        override fun onLongClick(position: Int, adapter: MemberAdapter) {
                            // This is the MemberData at the pressed position, and its user id is
                            // what deleteMember receives.
                            val user = list[position]

                            val dialog = MaterialDialog(this@MemberActivity)
                            dialog.message(text = getString(R.string.delete_member))
                            dialog.positiveButton(
                                text = getString(R.string.confirm)
                            ) {
                                // Only the confirm button deletes; the negative button has no
                                // action and just closes the dialog.
                                MemberManager.deleteMember(user.user.id,this@MemberActivity)
                            }
                            dialog.negativeButton(text = getString(R.string.cancel))
                            dialog.show()
                        }
                    })
                    binding.recyclerview.adapter = adapter
                }
            }
    }

}
