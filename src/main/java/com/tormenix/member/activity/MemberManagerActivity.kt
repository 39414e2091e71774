/*
 * Shows the main user's avatar, name and latest weight, and lists the other members below, where a
 * tap opens a member for editing and a long press offers to delete it. The `type` passed to start
 * is kept both in the companion and in the Intent, restored in onCreate, and then handed to the
 * add dialog and to AddBabyMemberActivity. initUser observes the user list for the main user's id.
 * Each time it emits, the header and a new adapter are rebuilt from MemberData entries that pair
 * each user with their most recent body scale record. The screen changes only through these
 * emissions, never directly from the delete call.
 */
package com.tormenix.member.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.MemberData
import com.tormenix.member.R
import com.tormenix.member.adapter.MemberAdapter
import com.tormenix.member.databinding.ActivityMemberManagerBinding
import com.tormenix.member.dialog.SelectBabyOrManDialog
import com.tormenix.bodyscale.ui.member.MemberManager
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.TimeUtils
import java.math.BigDecimal

class MemberManagerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMemberManagerBinding
    private lateinit var adapter: MemberAdapter
    private val dialog: SelectBabyOrManDialog by lazy {
        // Being lazy, the dialog reads `type` when it is first shown, which is after onCreate has
        // restored it.
        SelectBabyOrManDialog(this, type, 2)
    }

    companion object {
        const val TYPE_SCALE = 1
        const val TYPE_TAPE = 2

        /**
         * This is shared by every instance. It is -1 until start sets it.
         */
        var type = -1
        fun start(context: Context, type: Int) {
            // The type goes in the Intent too, so a screen recreated after the process was killed
            // gets it back from there.
            this.type = type
            context.startActivity(Intent(context, MemberManagerActivity::class.java).putExtra("type", type))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the companion value when the Intent has no "type" extra.
        type = intent.getIntExtra("type", type)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_manager)
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.add.setOnClickListener {
            // The database lookups run on the disk executor. Showing the dialog is then posted
            // back to the main thread, because dialog UI must be shown from there.
            AppExecutors.getInstance().diskIO().execute {
                //获取主用户
                val userInfo = AppDataBase.getInstance(this).userInfoDao().findUser()
                AppDataBase.getInstance(this).userInfoDao().querySuperUser(userInfo?.id ?: 0)
                AppExecutors.getInstance().mainThread().execute {
                    dialog.show()
                }
            }
        }
        initUser()
    }

    private fun initUser() {
        // If no user is found, id 0 is queried.
        val userInfo = AppDataBase.getInstance(this).userInfoDao().findUser()
        AppDataBase.getInstance(this).userInfoDao().queryUserLD(userInfo?.id ?: 0)
            .observe(this) {
                if (it != null) {
                    val list = arrayListOf<MemberData>()
                    for (user in it) {
                        // This may be null, and in that case the weight and time views are hidden
                        // below.
                        val bodyScaleByUserId =
                            AppDataBase.getInstance(this).bodyScaleDao()
                                .findRecentBodyScaleByUserId(user.id)
                        list.add(MemberData(user, bodyScaleByUserId))
                    }
                    // first entry is the main user, the rest are listed below
                    val data = list.firstOrNull() ?: return@observe
                    list.removeFirst()
                    // The remaining members are shown in reverse order. For example, an emission
                    // of [A, B, C] shows A in the header and C, B in the list.
                    list.reverse()
                    GlideUtils.loadHead(data.user.avatar ?: "", binding.imgHead)
                    //名称
                    binding.tvName.text = data.user.accountName
                    //weight
                    if (data.bodyScale != null) {
                        binding.textView187.text = Html.fromHtml(
                            getRealWeightDisplay(
                                data.user.weightUnit,
                                BigDecimal(data.bodyScale!!.weight.toString()).toFloat()
                            )
                        )
                        binding.textView188.text =
                            TimeUtils.formatSportTime1(data.bodyScale!!.timeStamp * 1000)
                        binding.textView187.visibility = View.VISIBLE
                        binding.textView188.visibility = View.VISIBLE
                    } else {
                        binding.textView187.visibility = View.GONE
                        binding.textView188.visibility = View.GONE
                    }
                    // A new layout manager and adapter are created on every emission, which
                    // replaces the previous list.
                    val linearLayoutManager = LinearLayoutManager(this)
                    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                    binding.recyclerview.layoutManager = linearLayoutManager
                    //list  view
                    adapter = MemberAdapter(list, object : MemberAdapter.MemberOnClick {
                        override fun onClick(
                            position: Int,
                            adapter: MemberAdapter,
                            datas: List<MemberData>
                        ) {
                            // Members with categoryType 0 open the sub-member edit screen through
                            // ARouter with the user passed as a Serializable. Every other category
                            // opens AddBabyMemberActivity.
                            if (list[position].user.categoryType == 0) {
                                ARouter.getInstance()
                                    .build("/member/UpdateSubMemberInfoActivity")
                                    .withSerializable("subUser", list[position].user).navigation()
                            } else {
                                AddBabyMemberActivity.start(
                                    this@MemberManagerActivity,
                                    type,
                                    1,
                                    list[position].user,
                                    2
                                )
                            }
                        }

                        override fun onLongClick(position: Int, adapter: MemberAdapter) {
                            //数据源
                            val memberData = list[position]
                            val common = CommonDialog(
                                this@MemberManagerActivity,
                                getString(R.string.key_deletemember_confirm),
                                true,
                                getString(R.string.key_confirm),
                                getString(R.string.key_cancel)
                            )
                            common.setLeftInvoke {
                                common.dismiss()
                            }
                            common.setRightInvoke {
                                // The dialog is dismissed only after deleteMember has been called.
                                // Cancelling just dismisses it.
                                MemberManager.deleteMember(
                                    memberData.user.id,
                                    this@MemberManagerActivity
                                )
                                common.dismiss()
                            }
                            common.show()
                        }
                    })
                    binding.recyclerview.adapter = adapter
                }

            }
    }
}
