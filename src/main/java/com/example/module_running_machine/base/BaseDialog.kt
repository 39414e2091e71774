/*
 * Builds AlertDialogs from a subclass-supplied layout, gravity, width fraction, outside-touch rule
 * and init hook. onCreate sets the content view, then initView reads the host and dialog window
 * attributes and sets up the window, and only then does the subclass init run. onStart sizes the
 * dialog's width as a fraction of the screen width.
 */
package com.example.module_running_machine.base

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.example.module_running_machine.utils.DisplayUtil

/**
 * mContext must be an Activity because initView reads its window attributes.
 */
abstract class BaseDialog(private val mContext: Activity) : AlertDialog(mContext) {
    //我需要获取context中view的属性
    lateinit var lp:WindowManager.LayoutParams
    lateinit var contextA: Activity
    lateinit var lpDialog:WindowManager.LayoutParams;
    //获取xml布局文件对应资源id int
    protected abstract fun getLayoutId(): Int

    //可视范围的 初始化属性
    private fun initView() {
        contextA=mContext
        // lp holds the host activity's window attributes, and lpDialog holds this dialog's, for
        // subclasses to read or change.
        lp = mContext.window.attributes
        lpDialog = window!!.attributes
        // A colour of 0 is fully transparent, so only the inflated layout is drawn.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        //设置dialog位置
        window!!.setGravity(getGravity())
        // Clearing this flag lets input fields in the custom layout bring up the soft keyboard.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setCanceledOnTouchOutside(isDismissOnTouchOutside())
    }

    //设置dialog的位置    最底部 or 中心一段位置
    protected abstract fun getGravity(): Int
    protected abstract val alpha: Float
    protected abstract fun isDismissOnTouchOutside(): Boolean
    protected abstract fun init()
    protected abstract fun getWidth(): Double
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // initView must follow setContentView and precede init, and it has to run before onStart
        // reads lpDialog.
        initView()
        init()
    }



    override fun onStart() {
        super.onStart()
        //设置他的初始化宽
        lpDialog.width = (DisplayUtil.getScreen(mContext).widthPixels * getWidth()).toInt()
        window!!.attributes = lpDialog
        //设置他的高 不设置按包裹内容
    }
}
