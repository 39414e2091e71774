/*
 * Shows a bottom-anchored, non-cancelable dialog that pages through four guide entries in a
 * ViewPager2, with a dot indicator and a single next button. On first start the entries are built
 * from string resources and from mipmap images whose name prefix depends on mSupplyId, which is
 * read once from the stored user record. Each page change updates the button text and resizes the
 * pager to the selected page's measured height. On the last page the button runs finishInvoke,
 * posts UserGuideCloseEvent on the default EventBus and dismisses. If a listener is set, it is
 * told when the view is created and when the dialog is dismissed.
 */
package com.tormenix.common.dialog.userguide

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R
import com.tormenix.common.dialog.DialogFragmentStatusListener
import com.tormenix.database.AppDataBase
import com.tormenix.module.event.UserGuideCloseEvent
import com.tormenix.module.utils.getLanguage
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import org.greenrobot.eventbus.EventBus

/**
 * 用户引导弹窗
 */
class UserGuideDialog : DialogFragment() {

    private lateinit var viewPager: ViewPager2

    private lateinit var indicatorView: IndicatorView
    
    private lateinit var nextBtn: TextView

    private var currentPage = 0
    
    /**
     * initUserGuides clears and refills this list before the adapter is attached, so entries added
     * from outside before onStart are discarded.
     */
    val userGuideBeans: MutableList<UserGuideBean> = mutableListOf()

    private var listener: DialogFragmentStatusListener? = null

    /**
     * Called only from the next button on the last page, before the close event is posted and the
     * dialog is dismissed.
     */
    var finishInvoke: (() -> Unit)? = null

    private var mDialogTitle : TextView? = null
    private var mDialogContent : TextView? = null

    /**
     * Gives "0" only when a stored user exists with supplyerId "0" and isTourists false; no stored
     * user, a tourist, or any other supplyerId gives "3". Being lazy, the database read happens on
     * first use in initDialog, and the value is kept for this instance's lifetime.
     */
    private val mSupplyId : String by lazy {
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
            if(it.supplyerId == "0" && !it.isTourists) "0" else "3"
        }?: "3"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When restoring from saved state, the host activity becomes the listener if it implements
        // DialogFragmentStatusListener; on first creation the listener comes only from
        // setOnDialogFragmentListener.
        if (savedInstanceState != null && activity is DialogFragmentStatusListener) {
            listener = activity as DialogFragmentStatusListener
        }
        // Keeps this fragment instance, with finishInvoke, listener and currentPage, when the
        // activity is recreated.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.dialog_user_guide, container, false)
        viewPager = inflate.findViewById(R.id.viewPager)
        indicatorView = inflate.findViewById(R.id.indicatorView)
        mDialogTitle = inflate.findViewById(R.id.tv_dialog_guide_title)
        mDialogContent = inflate.findViewById(R.id.tv_dialog_guide_content)
        nextBtn = inflate.findViewById(R.id.tv_next)
        return inflate
    }

    override fun onStart() {
        super.onStart()
        // Throws if the fragment has no dialog or the dialog has no window.
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        // Back press and outside touches no longer close the dialog, so inside this class only the
        // last-page button dismisses it.
        isCancelable = false
        
        // onStart runs on every restart; views newly inflated by onCreateView have no adapter, so
        // setup runs once per set of views and is not repeated on a plain restart.
        if (viewPager.adapter == null) {
            initDialog()
        }
    }
    
    
    private fun initDialog() {
        // This is the title view in the dialog layout itself, not the per-page title that the
        // adapter fills.
        if(mSupplyId == "0") {
            mDialogTitle?.visibility = View.VISIBLE
        } else {
            mDialogTitle?.visibility = View.GONE
        }
        val pagerAdapter = UserGuidePagerAdapter(userGuideBeans)
        viewPager.run {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // currentPage follows swipes as well as button presses, so the button's
                    // last-page check sees the page the user actually reached.
                    currentPage = position
                    changeUI()
                    // If the page's view is not bound yet, the lookup gives null and the pager
                    // keeps its current height.
                    pagerAdapter.getViewByPosition(position, R.id.csl_user_guide_root)?.let {
                        updatePagerHeightForChild(it, viewPager)
                    }
                }

                private fun updatePagerHeightForChild(
                    child: View,
                    pager: ViewPager2
                ) {
                    // post defers measuring until the child has been laid out, so child.width is
                    // its real width; measuring at that width with an unspecified height gives the
                    // height its content wants, e.g. content needing 420 px sets the pager to 420
                    // px.
                    child.post {
                        child.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                child.width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        // Reassigning layoutParams requests a new layout, so it is done only when
                        // the height actually differs.
                        if (pager.layoutParams.height != child.measuredHeight) {
                            pager.layoutParams = pager.layoutParams.apply {
                                height = child.measuredHeight
                            }
                        }
                    }
                }
            })
        }

        // Fills userGuideBeans before the adapter is attached, so the first layout already has all
        // four pages.
        initUserGuides()

        viewPager.adapter = pagerAdapter

        indicatorView.setSliderColor(Color.parseColor("#BEBEBE"), Color.parseColor("#0A79C3"))
        indicatorView.setSliderWidth(ConvertUtils.dp2px(10f).toFloat())
        indicatorView.setSliderHeight(ConvertUtils.dp2px(5f).toFloat())
        indicatorView.setSlideMode(IndicatorSlideMode.SMOOTH)
        indicatorView.setIndicatorStyle(IndicatorStyle.CIRCLE)
        // Binds the dots to the pager so that the slider follows the current page.
        indicatorView.setupWithViewPager(viewPager)

        nextBtn.setOnClickListener {
            // With four entries the last index is 3: a press on page 3 finishes, while a press on
            // pages 0 to 2 advances by one.
            if (currentPage == userGuideBeans.size - 1) { //dialog流程结束
                finishInvoke?.invoke()
                EventBus.getDefault().post(UserGuideCloseEvent())
                dismiss()
            } else {
                // Setting currentItem also fires onPageSelected, which sets currentPage again and
                // updates the button text and pager height.
                currentPage++
                viewPager.currentItem = currentPage
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation this is non-null only if setOnDialogFragmentListener was called before
        // the view was created.
        listener?.isDialogShow()
    }
    
    /**
     * 初始化引导页列表
     */
    private fun initUserGuides() {
        // Clearing first stops a rerun of initDialog for newly inflated views from appending a
        // second set of four entries.
        userGuideBeans.clear()
        if (mSupplyId == "0") {
            userGuideBeans.add(UserGuideBean(getString(R.string.key_how_addDev), getString(R.string.key_addDev_method), getString(R.string.key_nextstep),
                getGuideImage(mSupplyId, 1)
            ))
            userGuideBeans.add(UserGuideBean(getString(R.string.key_how_measure), getString(R.string.key_start_measuring), getString(R.string.key_nextstep),
                getGuideImage(mSupplyId, 2)
            ))
            userGuideBeans.add(UserGuideBean(getString(R.string.key_how_experience), getString(R.string.key_different_cards), getString(R.string.key_nextstep),
                getGuideImage(mSupplyId, 3)
            ))
            userGuideBeans.add(UserGuideBean(getString(R.string.key_how_help), getString(R.string.key_click_feedback), getString(R.string.key_gotit),
                getGuideImage(mSupplyId, 4)
            ))
        } else {
            // This branch uses an empty title, and the adapter hides the title view when the title
            // is empty.
            userGuideBeans.add(UserGuideBean("", getString(R.string.key_click_addDev), getString(R.string.key_nextstep),
                getGuideImage(mSupplyId, 1)
            ))
            userGuideBeans.add(UserGuideBean("", getString(R.string.key_manage_cards), getString(R.string.key_nextstep),
                getGuideImage(mSupplyId, 2)
            ))
            userGuideBeans.add(UserGuideBean("", getString(R.string.key_experience_product), getString(R.string.key_nextstep),
                getGuideImage(mSupplyId, 3)
            ))
            userGuideBeans.add(UserGuideBean("", getString(R.string.key_submit_feedback), getString(R.string.key_gotit),
                getGuideImage(mSupplyId, 4)
            ))
        }
    }

    /**
     * 根据 [supplyId] 获取 [index] 位置的图片id
     */
    private fun getGuideImage(supplyId : String, index : Int) : Int {
        return if(supplyId == "0") {
            // The name is prefix + language + "_0" + index. For supplyId "0", a language code "fr"
            // and index 2 this gives "tormenix_fr_02". getIdentifier returns 0 when no such mipmap
            // exists.
            var resId = resources.getIdentifier("tormenix_" + getLanguage() + "_0$index" , "mipmap" , activity?.packageName)

            // Falls back to the English image with the same index; if that is also missing, the id
            // stays 0 and the adapter loads no image.
            if (resId == 0){
                resId = resources.getIdentifier("tormenix_" + "en" + "_0$index" , "mipmap" , activity?.packageName)
            }
            resId
        }else {
            // Same lookup and English fallback as above, using the "rh_" prefix.
            var resId = resources.getIdentifier("rh_" + getLanguage() + "_0$index" , "mipmap" , activity?.packageName)

            if (resId == 0){
                resId = resources.getIdentifier("rh_" + "en" + "_0$index" , "mipmap" , activity?.packageName)
            }

            resId
        }
    }
    
    /**
     * 切换tips内容
     */
    private fun changeUI() {
        // Keeps the index within the list, so an empty list causes no lookup.
        if (currentPage < userGuideBeans.size) {
            nextBtn.text = userGuideBeans[currentPage].btnText
        }
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, not only the one triggered by the last-page button.
        listener?.isDialogDismiss()
    }
    
    /**
     * Call this before the view is created to receive isDialogShow as well as isDialogDismiss.
     */
    fun setOnDialogFragmentListener(listener: DialogFragmentStatusListener) {
        this.listener = listener
    }
}
