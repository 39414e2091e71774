/*
 * Builds a centered confirm dialog with an optional icon, title and left button, plus content text
 * and a right button. Builder collects the settings, and create copies each one into a new
 * NormalDialog through its private constructor. onCreate then applies them to the layout's views
 * the first time the dialog is shown. Each button dismisses the dialog before running its own
 * callback.
 */
package com.tormenix.common.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tormenix.common.R

/**
 * The private constructor forces creation through Builder.create, which fills the fields before
 * onCreate reads them.
 */
class NormalDialog private constructor(context: Context) : Dialog(context) {
    private var title: String? = null
    private var content: String? = null
    private var leftText: String? = null
    private var rightText: String? = null
    /**
     * The default is 18f, and onCreate falls back to 18f again if this is null.
     */
    private var textSize: Float? = 18f
    private var leftInvoke: (() -> Unit)? = null
    private var rightInvoke: (() -> Unit)? = null
    private var imgResId: Int? = null
    /**
     * The three show flags default to false, so the icon, title and left button stay hidden unless
     * the Builder turns them on; setting their text or image alone does not show them.
     */
    private var showIcon: Boolean? = false
    private var showTitle: Boolean? = false
    private var showLeftText: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_normal)
        // Touching outside closes the dialog without running either callback.
        setCanceledOnTouchOutside(true)

        window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            val windowParams = attributes
            if (windowParams != null) {
                // Darkens the screen behind the dialog by 40%.
                windowParams.dimAmount = 0.4f
            }
            attributes = windowParams
        }
        findViewById<TextView>(R.id.tv_title).apply {
            text = title ?: ""
            // The title is visible only when showTitle is true, even if a title was set.
            visibility = if (showTitle == true) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.tv_content).apply {
            text = content ?: ""

        }
        findViewById<TextView>(R.id.tv_content).apply {
            // Kotlin's textSize setter calls TextView.setTextSize(float), which takes scaled
            // pixels (sp).
            this.textSize = this@NormalDialog.textSize ?: 18f
        }

        findViewById<TextView>(R.id.tv_cancel).apply {
            text = leftText ?: ""
            // The dialog is dismissed first and the callback runs afterwards, so a callback that
            // opens another dialog does so after this one is closed.
            setOnClickListener {
                dismiss()
                leftInvoke?.invoke()
            }
            visibility = if (showLeftText == true) View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.tv_confirm).apply {
            text = rightText ?: ""
            setOnClickListener {
                dismiss()
                rightInvoke?.invoke()
            }
        }
        findViewById<ImageView>(R.id.iv_icon).apply {
            setImageResource(imgResId ?: 0)
            visibility = if (showIcon == true) View.VISIBLE else View.GONE
        }

    }

    /**
     * A fluent builder: each setter stores one value and returns the same Builder for chaining,
     * and nothing reaches a dialog until create is called.
     */
    class Builder(context: Context) {

        private val mContext: Context
        private var title: String? = null
        private var content: String? = null
        private var leftText: String? = null
        private var rightText: String? = null
        private var textSize: Float? = 18f
        private var leftInvoke: (() -> Unit)? = null
        private var rightInvoke: (() -> Unit)? = null
        private var imgResId: Int? = null
        private var showIcon: Boolean? = false
        private var showTitle: Boolean? = false
        private var showLeftText: Boolean? = false

        init {
            mContext = context
        }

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

        fun leftInvoke(leftInvoke: () -> Unit): Builder {
            this.leftInvoke = leftInvoke
            return this
        }

        fun rightInvoke(rightInvoke: () -> Unit): Builder {
            this.rightInvoke = rightInvoke
            return this
        }

        fun setImgResId(imgResId: Int): Builder {
            this.imgResId = imgResId
            return this
        }

        /**
         * Each call makes a new dialog from the current values, so one Builder can produce several
         * dialogs that share the same callbacks; the caller still has to call show.
         */
        fun create(): NormalDialog {
            val dialog = NormalDialog(mContext)
            dialog.showIcon = showIcon
            dialog.showTitle = showTitle
            dialog.title = title
            dialog.content = content
            dialog.leftText = leftText
            dialog.rightText = rightText
            dialog.showLeftText = showLeftText
            dialog.leftInvoke = leftInvoke
            dialog.rightInvoke = rightInvoke
            dialog.imgResId = imgResId
            dialog.textSize = textSize
            return dialog
        }

        /**
         * Sets only the content text size in sp; the title and buttons keep their layout sizes.
         */
        fun setcontentSize(textSize: Float): Builder {
            this.textSize = textSize
            return this
        }

    }

}
