/*
 * Builds and shows a centered dialog with a title, an icon and a left button, each of which can be
 * hidden, plus a right button and a message. Builder collects the settings, and create copies them
 * into a new dialog through its private constructor. onCreate then applies them to the inflated
 * layout views. Both buttons dismiss the dialog before running their callback.
 */
package com.tormenix.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tormenix.common.R

/**
 * The constructor is private, so Builder.create is the only way to get an instance, and the fields
 * are filled in before onCreate reads them.
 */
class GeneralDialog private constructor(context: Context) : Dialog(context) {
    private var title: String? = null
    private var content: String? = null
    private var imgResId: Int? = null
    private var leftText: String? = null
    private var rightText: String? = null
    private var rightInvoke: (() -> Unit)? = null
    private var leftInvoke: (() -> Unit)? = null
    /**
     * The visibility flags are nullable but only compared with == true, so null behaves like
     * false.
     */
    private var showIcon: Boolean? = false
    private var showTitle: Boolean? = false
    private var showLeftText: Boolean? = false
    /**
     * Null falls back to true in onCreate, so the dialog stays cancellable unless it is set to
     * false.
     */
    private var cancelAble: Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        // The same flag controls both back-press cancellation and dismissal on an outside touch.
        setCanceledOnTouchOutside(cancelAble?:true)
        setCancelable(cancelAble?:true)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The attributes are read, changed and assigned back so that the window applies a 0.4 dim
        // amount behind the dialog.
        window?.let {
            val attributes = window?.attributes
            attributes?.dimAmount = 0.4f
            it.attributes = attributes
        }
        findViewById<TextView>(R.id.tv_title).apply {
            text = title ?: ""
            visibility = if (showTitle == true) View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.tv_content).apply {
            text = content ?: ""
        }
        findViewById<TextView>(R.id.tv_cancel).apply {
            text = leftText ?: ""
            // dismiss runs before the callback, so the callback runs with this dialog already
            // closing.
            setOnClickListener {
                dismiss()
                leftInvoke?.invoke()
            }
            visibility = if (showLeftText == true) View.VISIBLE else View.GONE
        }
        // The divider is shown and hidden together with the left button.
        findViewById<View>(R.id.view_divider1).apply {
            visibility = if (showLeftText == true) View.VISIBLE else View.GONE
        }
        // The right button is never hidden; if no text was set, it shows an empty label.
        findViewById<TextView>(R.id.tv_confirm).apply {
            text = rightText ?: ""
            setOnClickListener {
                dismiss()
                rightInvoke?.invoke()
            }
        }
        findViewById<ImageView>(R.id.iv_icon).apply {
            // With no icon set, resource id 0 is passed, which leaves the ImageView without an
            // image.
            setImageResource(imgResId ?: 0)
            visibility = if (showIcon == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each setter returns the Builder for chaining, and each default matches the dialog's own
     * field default.
     */
    class Builder(context: Context) {
        private val mContext: Context = context
        private var title: String? = null
        private var content: String? = null
        private var imgResId: Int? = null
        private var leftText: String? = null
        private var rightText: String? = null
        private var rightInvoke: (() -> Unit)? = null
        private var leftInvoke: (() -> Unit)? = null
        private var showIcon: Boolean? = false
        private var showTitle: Boolean? = false
        private var showLeftText: Boolean? = false
        private var cancelAble: Boolean? = true

        fun setShowIcon(showIcon: Boolean): Builder {
            this.showIcon = showIcon
            return this
        }

        fun setShowTitle(showTitle: Boolean): Builder {
            this.showTitle = showTitle
            return this
        }

        fun setShowLeftText(showLeftText: Boolean): Builder {
            this.showLeftText = showLeftText
            return this
        }

        fun setLeftText(leftText: String): Builder {
            this.leftText = leftText
            return this
        }

        fun setRightText(rightText: String): Builder {
            this.rightText = rightText
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun leftInvoke(leftInvoke: (() -> Unit)): Builder {
            this.leftInvoke = leftInvoke
            return this
        }

        fun rightInvoke(rightInvoke: (() -> Unit)): Builder {
            this.rightInvoke = rightInvoke
            return this
        }

        fun setImgResId(imgResId: Int): Builder {
            this.imgResId = imgResId
            return this
        }

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        /**
         * Each call creates a new dialog holding the current settings, and the callbacks are
         * shared by reference with any earlier dialogs.
         */
        fun create(): GeneralDialog {
            return GeneralDialog(mContext).apply {
                this.showIcon = this@Builder.showIcon
                this.showTitle = this@Builder.showTitle
                this.title = this@Builder.title
                this.content = this@Builder.content
                this.leftText = this@Builder.leftText
                this.rightText = this@Builder.rightText
                this.showLeftText = this@Builder.showLeftText
                this.leftInvoke = this@Builder.leftInvoke
                this.rightInvoke = this@Builder.rightInvoke
                this.imgResId = this@Builder.imgResId
                this.cancelAble = this@Builder.cancelAble
            }
        }
    }
}
