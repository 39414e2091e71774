/*
 * Shows three one-time tip views for the sub-user feature. Each tip is gated by its own persisted
 * boolean flag, which defaults to true and is set to false as soon as the tip is added. Every
 * method first reads the stored user and returns early for tourist accounts. guideMain and
 * guideUserManager also need a stored user with at least one sub-user marked as a measure user;
 * guidEditInfo does not. guideMain and guidEditInfo place a fixed-width bubble above an anchor
 * inside a ConstraintLayout the caller supplies, while guideUserManager covers the whole content
 * frame with a tinted overlay.
 */
package com.tormenix.common.functions

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.ContentFrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormenix.common.R
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.MMKVUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class SubUserGuideFunction(
    val activity: Activity
){
    fun guideMain(parentView: ConstraintLayout, anchorId:Int){
        // A null user gets past the tourist check below but still shows nothing, because the
        // sub-user lookup needs the user's id.
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user!=null&&user.isTourists){
            return
        }
        val dao = AppDataBase.getInstance().userInfoDao()
        if (user != null) {
            // getSubUser may return null; a null result and an empty filtered list both count as
            // having no sub-users and skip the tip.
            val subList = dao.getSubUser(user.id)?.filter { subUser-> subUser.isMeasureUser }
            // The flag defaults to true, so the tip shows on the first call that qualifies.
            if (!subList.isNullOrEmpty() && MMKVUtils.getBoolean("SubUserGuideOne", true)){
                val view = activity.layoutInflater.inflate(R.layout.layout_sub_user_guide_one,null)
                view.tag = "userManagerGuide"
                val closeIv = view.findViewById<ImageView>(R.id.sub_user_guide_one_close_iv)
                closeIv.setOnClickListener {
                    parentView.removeView(view)
                }
                // 255dp is converted to pixels for the bubble width, and the height wraps the
                // inflated content.
                val paramsWidth = AutoSizeUtils.dp2px(activity,255f)
                val params = ConstraintLayout.LayoutParams(paramsWidth,ConstraintLayout.LayoutParams.WRAP_CONTENT)
                // The bubble's bottom sits on the anchor's top and its end lines up with the
                // parent's end; anchorId should be a child of parentView for this constraint to
                // apply.
                params.bottomToTop = anchorId
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginEnd = AutoSizeUtils.dp2px(activity,12.5f)
                parentView.addView(view, params)
                // The flag is cleared as soon as the view is added, not when it is closed, so
                // leaving the screen without tapping close still hides the tip for good.
                MMKVUtils.putBoolean("SubUserGuideOne", false)
            }
        }
    }

    fun guideUserManager(rect: Rect){
        // Any exception here is only printed, so a failure before the flag is written leaves it
        // true and the tip may show on a later call.
        try {
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (user!=null&&user.isTourists){
                return
            }
            val dao = AppDataBase.getInstance().userInfoDao()
            if (user != null) {
                val subList =
                    dao.getSubUser(user.id)?.filter { subUser -> subUser.isMeasureUser }
                if (!subList.isNullOrEmpty() && MMKVUtils.getBoolean(
                        "SubUserGuideTwo",
                        true
                    )
                ){
                    val rootView = ConstraintLayout(activity)
                    rootView.setBackgroundColor(Color.parseColor("#66000000"))
                    rootView.tag = "userManagerSubGuide"
                    val decorView = activity.findViewById<ContentFrameLayout>(android.R.id.content)
                    // drop a previously shown overlay before adding a new one
                    val guideView = decorView.findViewWithTag<ConstraintLayout>("userManagerSubGuide")
                    if (guideView!=null){
                        decorView.removeView(guideView)
                    }
                    val subView = activity.layoutInflater.inflate(R.layout.layout_sub_user_guide_two,null)
                    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT)
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    // Offsets the tip from the top of rect: with rect.top = 300px and 12dp
                    // converting to 36px, topMargin is 336px.
                    params.topMargin = rect.top + AutoSizeUtils.dp2px(activity,12f)
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    params.marginEnd = AutoSizeUtils.dp2px(activity,16f)
                    rootView.addView(subView,params)
                    decorView.addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
                    // A tap anywhere on the overlay removes both the backdrop and the tip inside
                    // it.
                    rootView.setOnClickListener {
                        decorView.removeView(rootView)
                    }
                    MMKVUtils.putBoolean("SubUserGuideTwo", false)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other two methods, this one shows the tip even with no stored user or no
     * sub-users; only tourists are skipped.
     */
    fun guidEditInfo(parentView: ConstraintLayout,anchorId:Int){
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user!=null&&user.isTourists){
            return
        }
        if (MMKVUtils.getBoolean("SubUserGuideThree", true)){
            val view = activity.layoutInflater.inflate(R.layout.layout_sub_user_guide_three,null)
            val closeIv = view.findViewById<ImageView>(R.id.sub_user_guide_three_close_iv)
            closeIv.setOnClickListener {
                parentView.removeView(view)
            }
            val paramsWidth = AutoSizeUtils.dp2px(activity,255f)
            val params = ConstraintLayout.LayoutParams(paramsWidth,ConstraintLayout.LayoutParams.WRAP_CONTENT)
            // Same placement as guideMain, but aligned to the parent's start with a 13dp margin
            // instead of the end.
            params.bottomToTop = anchorId
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.marginStart = AutoSizeUtils.dp2px(activity,13f)
            parentView.addView(view, params)
            MMKVUtils.putBoolean("SubUserGuideThree", false)
        }
    }
}
