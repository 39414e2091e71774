/*
 * Shows a step-by-step onboarding overlay over the screen: startGuide takes the target views, and
 * each step rebuilds the overlay's children around the next target's on-screen rectangle. Steps
 * chain through the next button of each inflated page, from page1 to showSecondGuide,
 * showThirdGuide and setLastGuideView. The last next button, any skip button, or a list too short
 * for the coming step ends in removeGuideView. All steps read viewList, which startGuide fills,
 * and the first step's rectangle is handed on so later skip buttons keep the same vertical
 * position.
 */
package com.tormenix.health.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.view.PunchHolesView
import com.tormenix.module.base.getString
import com.tormenix.module.base.isRtl

/**
 * Nothing here adds this view to a parent; removeGuideView detaches it from whichever ViewGroup
 * holds it.
 */
class UserGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called from removeGuideView, so it fires on skip, after the last step, and when a step finds
     * no target at its index.
     */
    interface UserGuideMoreActionClickListener {
        fun finishGuide()
    }

    /**
     * Targets by step order; startGuide replaces the contents, and each later step checks the size
     * before reading index 1, 2 or 3.
     */
    val viewList = mutableListOf<View>()
    /**
     * Null means the guide ends without notifying anyone.
     */
    private var userGuideMoreActionClickListener: UserGuideMoreActionClickListener? = null

    init {
        // Draws this view and its children in a software layer rather than a hardware one.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Raises the overlay's Z so it draws above sibling views with a lower Z in the same
        // parent.
        translationZ = 11f
        // Fixed once at construction from isRtl(); children of steps 2 to 4 are later switched to
        // follow the locale by resetLayoutDirection.
        layoutDirection =
            if (isRtl()) {
                LAYOUT_DIRECTION_RTL
            } else {
                LAYOUT_DIRECTION_LTR
            }
    }

    /**
     * Detaches only when the parent is a ViewGroup, but notifies the listener either way, so
     * finishGuide runs even for an overlay that was never attached.
     */
    private fun removeGuideView() {
        if (parent != null && parent is ViewGroup) {
            (parent as ViewGroup).removeView(this)
        }
        userGuideMoreActionClickListener?.finishGuide()
    }

    /**
     * Replaces any earlier listener; passing null stops the callback.
     */
    fun setActionListener(listener: UserGuideMoreActionClickListener?) {
        userGuideMoreActionClickListener = listener
    }

    /**
     * Entry point: views[i] is the target for step i+1, so only the first four entries are used.
     * With an empty list the overlay is removed at once and finishGuide is called.
     */
    fun startGuide(views: List<View>) {
        // Clears children of a previous run so calling startGuide again does not stack two guides.
        removeAllViews()
        this.viewList.clear()
        this.viewList.addAll(views)

        // Added first, so every later child is drawn on top of it.
        val punchHolesView = PunchHolesView(context)
        val pages = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        addView(punchHolesView, pages)
        // An empty listener makes the overlay clickable, so taps on its dimmed area are consumed
        // instead of reaching the views underneath.
        setOnClickListener {}
        if (viewList.isNotEmpty()) {
            val rect = Rect()
            val view1 = viewList[0]
            // The global rect's top and left are used below as margins from the overlay's
            // top-left, so targets line up only when the overlay starts at the same origin.
            view1.getGlobalVisibleRect(rect)
            // A blank view the size of the target, pinned to the parent's end at the target's top.
            addView(View(context).apply {
            }, ConstraintLayout.LayoutParams(rect.width(), rect.height()).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = rect.top
            })
            // Skip button: ends the whole guide from this step.
            addView(AppCompatTextView(context).apply {
                id = View.generateViewId()
                setBackgroundResource(R.drawable.shape_skip)
                text = getString(R.string.key_skip)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(Color.parseColor("#B3FFFFFF"))
                setPadding(ConvertUtils.dp2px(9f), ConvertUtils.dp2px(7f), ConvertUtils.dp2px(9f), ConvertUtils.dp2px(7f))
                setOnClickListener {
                    removeGuideView()
                }
            }, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                // Skip sits level with the first target's top edge; later steps reuse this value
                // through topRect.
                topMargin = rect.top
                marginStart = ConvertUtils.dp2px(15f)

            })

            val arrowIv = AppCompatImageView(context).apply {
                setImageResource(R.drawable.ic_step1_arrow)
                scaleType = ImageView.ScaleType.FIT_XY
                id = View.generateViewId()

            }
            addView(arrowIv, ConstraintLayout.LayoutParams(ConvertUtils.dp2px(82f), ConvertUtils.dp2px(72f)).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                marginEnd = ConvertUtils.dp2px(67f)
                // Arrow sits 13dp below the target's top, 67dp in from the end; with rect.top
                // 300px at 3x density it lands at 339px.
                topMargin = rect.top + ConvertUtils.dp2px(13f)
            })

            // Inflated without a parent, so its size comes only from the params given to addView
            // below.
            val pageView = LayoutInflater.from(context).inflate(R.layout.page1, null)
            addView(pageView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToBottom = arrowIv.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            // Hands on this step's rect so the skip button of steps 2 and 3 stays where it is now.
            pageView.findViewById<TextView>(R.id.step_next).setOnClickListener {
                showSecondGuide(rect)
            }
            punchHolesView.setBackgroundColorValue(Color.parseColor("#B3000000"))
            // The hole is set to the first target's rectangle, on the same background colour
            // string used by every step.
            punchHolesView.setHolesRect(rect, true)
        } else {
            removeGuideView()
        }
    }

    /**
     * Second step: same layout as the first, but the arrow and page follow viewList[1] while the
     * skip button keeps topRect's height.
     */
    private fun showSecondGuide(topRect: Rect) {
        removeAllViews()
        val punchHolesView = PunchHolesView(context)
        val pages = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        addView(punchHolesView, pages)
        setOnClickListener {}
        // With one target only, pressing next ends the guide here.
        if (viewList.size > 1) {
            val rect = Rect()
            val view1 = viewList[1]
            view1.getGlobalVisibleRect(rect)
            addView(AppCompatTextView(context).apply {
                id = View.generateViewId()
                setBackgroundResource(R.drawable.shape_skip)
                text = getString(R.string.key_skip)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(Color.parseColor("#B3FFFFFF"))
                setPadding(ConvertUtils.dp2px(9f), ConvertUtils.dp2px(7f), ConvertUtils.dp2px(9f), ConvertUtils.dp2px(7f))
                setOnClickListener {
                    removeGuideView()
                }
            }, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                // topRect, not this step's rect; if step 1's top was 120px, skip stays at 120px
                // whatever viewList[1]'s position.
                topMargin = topRect.top
                marginStart = ConvertUtils.dp2px(15f)
            })

            val arrowIv = AppCompatImageView(context).apply {
                setImageResource(R.drawable.ic_step1_arrow)
                scaleType = ImageView.ScaleType.FIT_XY
                id = View.generateViewId()
            }
            addView(arrowIv, ConstraintLayout.LayoutParams(ConvertUtils.dp2px(82f), ConvertUtils.dp2px(72f)).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                marginEnd = ConvertUtils.dp2px(67f)
                // Offset is 9dp here against 13dp in step 1.
                topMargin = rect.top + ConvertUtils.dp2px(9f)
            })

            val pageView = LayoutInflater.from(context).inflate(R.layout.page2, null)
            addView(pageView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToBottom = arrowIv.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            pageView.findViewById<TextView>(R.id.step_next).setOnClickListener {
                showThirdGuide(topRect)
            }
            punchHolesView.setBackgroundColorValue(Color.parseColor("#B3000000"))
            punchHolesView.setHolesRect(rect, true)
            // Called after all children are added so each of them gets the locale direction.
            resetLayoutDirection()
        } else {
            removeGuideView()
        }
    }

    /**
     * Sets every current child, not this overlay, to follow the locale's layout direction.
     */
    private fun resetLayoutDirection() {
        for (i in 0 until childCount) {
            ViewCompat.setLayoutDirection(getChildAt(i), ViewCompat.LAYOUT_DIRECTION_LOCALE)
        }
    }

    /**
     * Third step: the arrow and page sit above viewList[2] instead of below it, positioned through
     * an invisible anchor.
     */
    private fun showThirdGuide(topRect: Rect) {
        removeAllViews()
        val punchHolesView = PunchHolesView(context)
        val pages = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        addView(punchHolesView, pages)
        setOnClickListener {}
        if (viewList.size > 2) {
            val rect = Rect()
            val view1 = viewList[2]
            view1.getGlobalVisibleRect(rect)

            // Invisible view that copies the target's bounds so the arrow can be constrained to
            // it.
            val anchorView = View(context).apply {
                id = View.generateViewId()
            }
            addView(anchorView, ConstraintLayout.LayoutParams(rect.width(), rect.height()).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = rect.top
                // Rect (40,1500)-(200,1650) gives a 160x150 anchor, 40px from start and 1500px
                // from top.
                marginStart = rect.left
            })
            addView(AppCompatTextView(context).apply {
                id = View.generateViewId()
                setBackgroundResource(R.drawable.shape_skip)
                text = getString(R.string.key_skip)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(Color.parseColor("#B3FFFFFF"))
                setPadding(ConvertUtils.dp2px(9f), ConvertUtils.dp2px(7f), ConvertUtils.dp2px(9f), ConvertUtils.dp2px(7f))
                setOnClickListener {
                    removeGuideView()
                }
            }, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = topRect.top
                marginStart = ConvertUtils.dp2px(15f)
            })

            val arrowIv = AppCompatImageView(context).apply {
                setImageResource(R.mipmap.ic_step3_arrow)
                scaleType = ImageView.ScaleType.FIT_XY
                id = View.generateViewId()
            }
            addView(arrowIv, ConstraintLayout.LayoutParams(ConvertUtils.dp2px(82f), ConvertUtils.dp2px(72f)).apply {
                // Arrow's bottom sits 9dp above the anchor's bottom, 88dp in from the parent's
                // end.
                bottomToBottom = anchorView.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                marginEnd = ConvertUtils.dp2px(88f)
                bottomMargin = ConvertUtils.dp2px(9f)
            })

            val pageView = LayoutInflater.from(context).inflate(R.layout.page3, null)
            addView(pageView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                // The page stacks upward: its bottom is 10dp above the arrow's top.
                bottomToTop = arrowIv.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomMargin = ConvertUtils.dp2px(10f)
            })
            pageView.findViewById<TextView>(R.id.step_next).setOnClickListener {
                // Moves on to the fourth step; this rect is not passed on, as that step has no
                // skip button.
                setLastGuideView()
            }
            punchHolesView.setBackgroundColorValue(Color.parseColor("#B3000000"))
            punchHolesView.setHolesRect(rect, true)

            resetLayoutDirection()

        } else {
            removeGuideView()
        }
    }

    /**
     * Last step: same anchor scheme as step 3 for viewList[3], with no skip button; its next
     * button ends the guide.
     */
    private fun setLastGuideView() {
        removeAllViews()
        val punchHolesView = PunchHolesView(context)
        val pages = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        addView(punchHolesView, pages)
        setOnClickListener {}
        if (viewList.size > 3) {

            val rect = Rect()
            val view1 = viewList[3]

            // 有可能在隐藏还未显示的类型

            view1.getGlobalVisibleRect(rect)
            LogUtils.dTag("guideView", "rect 1:", rect.toString(), view1)
            // A rect at the origin for a Community-tagged view is taken as not yet laid out, so
            // the rect is looked up again from the activity's content tree.
            if (rect.left == 0 && rect.top == 0 && view1.tag == MainMenuItemType.Community) {
                // Yields null when the context is not an Activity or no view carries that tag;
                // then the earlier rect stays.
                val communityView = (context as? Activity)?.findViewById<View>(android.R.id.content)
                    ?.findViewWithTag<View>(MainMenuItemType.Community)
                communityView?.getGlobalVisibleRect(rect)
                LogUtils.dTag("guideView", "rect 2:", rect.toString(), communityView)
            }


            val anchorView = View(context).apply {
                id = View.generateViewId()
            }
            addView(anchorView, ConstraintLayout.LayoutParams(rect.width(), rect.height()).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = rect.top
                marginStart = rect.left
            })

            val arrowIv = AppCompatImageView(context).apply {
                setImageResource(R.mipmap.ic_step3_arrow)
                scaleType = ImageView.ScaleType.FIT_XY
                id = View.generateViewId()
            }
            // Unlike step 3, the arrow is placed from the parent's start: 100dp in, its bottom
            // 16dp above the anchor's bottom.
            addView(arrowIv, ConstraintLayout.LayoutParams(ConvertUtils.dp2px(82f), ConvertUtils.dp2px(72f)).apply {
                bottomToBottom = anchorView.id
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = ConvertUtils.dp2px(100f)
                bottomMargin = ConvertUtils.dp2px(16f)
            })

            val pageView = LayoutInflater.from(context).inflate(R.layout.page4, null)
            addView(pageView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                bottomToTop = arrowIv.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomMargin = ConvertUtils.dp2px(10f)
            })
            pageView.findViewById<TextView>(R.id.step_next).setOnClickListener {
                // Final next: detaches the overlay and calls finishGuide.
                removeGuideView()
            }
            punchHolesView.setBackgroundColorValue(Color.parseColor("#B3000000"))
            // Passes false as the second argument where the first three steps pass true.
            punchHolesView.setHolesRect(rect, false)
            resetLayoutDirection()
        } else {
            removeGuideView()
        }
    }


}
