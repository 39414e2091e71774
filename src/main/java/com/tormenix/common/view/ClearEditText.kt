/*
 * An edit text that shows a 16dp clear icon at its right end while it has focus and holds text,
 * and empties itself when that icon is tapped. The focus and text listeners decide whether the
 * icon shows. onTouchEvent checks whether a release lands in the icon's horizontal band.
 */
package com.tormenix.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val iconSize = ConvertUtils.dp2px(16f)
    /**
     * Bounds must be set here because setCompoundDrawables draws with the drawable's own bounds.
     */
    private val clearDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_delete_edit)?.apply {
        setBounds(0, 0, iconSize, iconSize)
    }

    init {
        // 初始时设置可删除图标为不可见
        setClearIconVisible(false)
        setupListeners()
    }

    private fun setupListeners() {
        // 焦点变化监听
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            setClearIconVisible(hasFocus && text?.isNotEmpty() == true)
        }

        // 文本变化监听
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text changes made without focus, such as a programmatic setText, leave the icon
                // as it is.
                if (hasFocus()) {
                    setClearIconVisible(s?.isNotEmpty() == true)
                }
            }
        })
    }

    // 设置删除图标是否可见
    private fun setClearIconVisible(visible: Boolean) {
        // Replaces all four compound drawables, so any left, top or bottom drawable set from
        // attributes is cleared.
        setCompoundDrawables(
            null,  // left
            null,  // top
            if (visible) clearDrawable else null,
            null   // bottom
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val touchX = event.x.toInt()
            
            // 判断是否点击在可删除图标上
            if (compoundDrawables[2] != null && touchX >= (width - paddingRight - iconSize)
                && touchX <= (width - paddingRight)
            ) {
                // 点击删除按钮，清除文本
                text?.clear()
                setClearIconVisible(false)
                // Consuming the release keeps the base class from handling it as a normal tap.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
