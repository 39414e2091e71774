/*
 * Shows a rounded button with three looks: a flat Closure style, a two-color gradient, and a
 * loading spinner. A centered text view and a centered progress bar are added once in init.
 * setButtonState stores the state and repaints the background, then a posted UI-thread task shows
 * one child and hides the other. Clicks pass the current state to stateButtonClickListener,
 * leaving the caller to decide what a tap means in each state.
 */
package com.tormenix.module.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.module_base.R

import me.jessyan.autosize.utils.AutoSizeUtils

class StateButton @JvmOverloads constructor(
  context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

  private val closureTextColor by lazy { Color.parseColor("#999999") }
  private val closureBackColor by lazy { Color.parseColor("#F3F3F3") }
  private val normalTextColor by lazy { Color.WHITE }
  private val startBackColor by lazy { Color.parseColor("#0A79C3") }
  private val endBackColor by lazy { Color.parseColor("#3EA9D7") }

  /**
   * Starts as Closure; init applies it so the first frame already has a background and a visible
   * text.
   */
  private var currentState: ButtonState = ButtonState.Closure
  private val cornerSize = AutoSizeUtils.dp2px(context, 12f)

  private val mTextSize = AutoSizeUtils.sp2px(context, 16f)

  private val mProgressSize = AutoSizeUtils.dp2px(context, 22f)

  /**
   * Stays hidden until setViewState runs; it is created on first access, at the latest when init
   * adds it.
   */
  private val buttonText by lazy {
    val textView = AppCompatTextView(context)
    textView.visibility = View.GONE
    textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
    textView
  }
  private val buttonProgress by lazy {
    val progressBar = ProgressBar(context)
    progressBar.visibility = View.GONE
    val color = ColorStateList.valueOf(Color.WHITE)
    progressBar.progressTintList = color
    progressBar.secondaryProgressTintList = color
    progressBar.indeterminateTintList = color
    progressBar
  }

  var stateButtonClickListener: StateButtonClickListener?=null

  init {
    // Only stateText is read; without it the text stays empty.
    val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.StateButton)
    repeat(typeArray.indexCount){
      when(typeArray.getIndex(it)) {
        R.styleable.StateButton_stateText-> {
          val text = typeArray.getString(it)
          buttonText.text = text
        }
      }
    }
    typeArray.recycle()

    // Both children are constrained to all four parent edges, which centers them on top of each
    // other; the spinner gets a fixed square size.
    LayoutParams(
      LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
    ).apply {
      topToTop = LayoutParams.PARENT_ID
      bottomToBottom = LayoutParams.PARENT_ID
      endToEnd = LayoutParams.PARENT_ID
      startToStart = LayoutParams.PARENT_ID
    }.let {
      addView(buttonText, it)
    }
    LayoutParams(
      mProgressSize, mProgressSize
    ).apply {
      topToTop = LayoutParams.PARENT_ID
      bottomToBottom = LayoutParams.PARENT_ID
      endToEnd = LayoutParams.PARENT_ID
      startToStart = LayoutParams.PARENT_ID
    }.let {
      addView(buttonProgress, it)
    }

    setButtonState(currentState)
    // The listener is read at click time, so it can be set or replaced after construction.
    setOnClickListener {
      stateButtonClickListener?.onClick(currentState)
    }
  }


  fun setStateText(text:String?){
    buttonText.text = text
  }

  private fun setStateBackground(){
    val radius = cornerSize.toFloat()
    // Closure passes the same color twice so the gradient draws flat; other states blend left to
    // right.
    background = GradientDrawable(
      GradientDrawable.Orientation.LEFT_RIGHT, if (currentState != ButtonState.Closure){
        intArrayOf(startBackColor, endBackColor)
      }else{
        intArrayOf(closureBackColor, closureBackColor)
      }
    ).apply {
      cornerRadius = radius
    }
  }

  private fun setViewState() {
    // Visibility changes run in a posted task, so they land after this call returns; Loading only
    // swaps visibility and leaves the text color as it was.
    buttonText.post {
      ThreadUtils.runOnUiThread {
        when (currentState) {
          ButtonState.Closure -> {
            buttonText.visibility = View.VISIBLE
            buttonText.setTextColor(closureTextColor)
            buttonProgress.visibility = View.GONE
          }
          ButtonState.Normal -> {
            buttonText.visibility = View.VISIBLE
            buttonText.setTextColor(normalTextColor)
            buttonProgress.visibility = View.GONE
          }
          ButtonState.Loading -> {
            buttonText.visibility = View.GONE
            buttonProgress.visibility = View.VISIBLE
          }
        }
      }
    }
  }

  fun setButtonState(buttonState: ButtonState) {
    currentState = buttonState
    setStateBackground()
    setViewState()
  }
}
