/*
 * Shows an animated body diagram for a body-composition measurement, rebuilding all its child
 * views from scratch for each of five MeasureState values. changeMeasureState posts a block that
 * stops the ring animator, clears every child and the progress bar reference, then either hides
 * the panel (null state) or picks the image set in changeBodyImgByState before addStateView builds
 * that state's layout from shared add* helpers. The image resource fields and dp sizes are state
 * shared by those helpers, so the image fields must be set before any helper runs. Only the
 * ImpedanceMeasure layout creates the bar that changeMeasureProgress drives, and only layouts
 * using addMeasureAnimationView create the animator that the attach and detach callbacks start and
 * cancel.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.tormenix.common.view.CustomGradientProgressBar
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module.base.getString
import com.tormenix.module_eightelectrode.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @Description 八电极-精准体成分测量动画 View
 */
class CompositionScaleMeasureStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * One shared typeface, applied to the L/R side labels and to the text beside the progress bar.
     */
    private var mTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL) //加粗字体

    /**
     * Starts as NoMeasureData and changes only when a non-null state is applied inside the posted
     * block of changeMeasureState; the early-return check reads it at call time, so it still holds
     * the older value until that block has run.
     */
    private var currentMeasureState: MeasureState = MeasureState.NoMeasureData

    //测量进度动画
    private var animation: ValueAnimator? = null

    //进度条view
    private var measureProgressView: CustomGradientProgressBar? = null

    //尺寸
    private val bodyInceptionWidth = AutoSizeUtils.dp2px(context, 92f)
    /**
     * Size of the body image, reused unchanged for the Lottie overlay in the impedance layout so
     * the overlay covers the body exactly.
     */
    private val bodyInceptionHeight = AutoSizeUtils.dp2px(context, 248f)
    /**
     * 32 dp square shared by all five limb and trunk icons in both icon layouts; the data-view
     * width calculation also subtracts it on each side.
     */
    private val trunkInceptionWidth = AutoSizeUtils.dp2px(context, 32f)
    private val trunkInceptionHeight = AutoSizeUtils.dp2px(context, 32f)
    /**
     * The aperture image is 263 x 53 dp; see addBottomApertureView for how its margins use this
     * height.
     */
    private val bottomApertureWidth = AutoSizeUtils.dp2px(context, 263f)
    private val bottomApertureHeight = AutoSizeUtils.dp2px(context, 53f)
    /**
     * The five rotating rings are 50 dp square, larger than the 32 dp icons, so they can sit
     * around them.
     */
    private val animationViewWidth = AutoSizeUtils.dp2px(context, 50f)
    private val animationViewHeight = AutoSizeUtils.dp2px(context, 50f)
    /**
     * Edge inset for the legend box in the data layout, also subtracted on both sides when sizing
     * the data view.
     */
    private val marginHorizontal = AutoSizeUtils.dp2px(context, 15f)
    private val fixedHeight = AutoSizeUtils.dp2px(context, 270f) //固定高度
    /**
     * Bottom margin under the aperture image.
     */
    private var bottomSpace = AutoSizeUtils.dp2px(context, 15f)
    /**
     * Width of the progress bar; the 6 dp height below is its thickness.
     */
    private var measureProgressWidth = AutoSizeUtils.dp2px(context, 140f)
    private val measureProgressHeight = AutoSizeUtils.dp2px(context, 6f)
    //body图片
    private var bodyImg = R.mipmap.img_body_inception
    /**
     * All six image fields start on the same body image and are overwritten by
     * changeBodyImgByState before any helper reads them.
     */
    private var leftArmImg = R.mipmap.img_body_inception
    private var leftLegImg = R.mipmap.img_body_inception
    private var rightArmImg = R.mipmap.img_body_inception
    private var rightLegImg = R.mipmap.img_body_inception
    private var trunkImg = R.mipmap.img_body_inception

    /**
     * 切换测量状态
     */
    fun changeMeasureState(
        measureState: MeasureState?,
        data: CompositionScaleMeasureData? = null
    ) {
        // Only a repeated OnMeasuring request while shown is ignored, so its spinning rings are not
        // restarted. Every other state, even the same one again, tears down and rebuilds all child
        // views.
        if (currentMeasureState == measureState && measureState == MeasureState.OnMeasuring && visibility == View.VISIBLE) {
            return
        }
        // Deferring the rebuild to the view's message queue lets callers on any thread call this
        // and keeps teardown and rebuild together in one UI-thread step; the state is therefore
        // applied after this method returns, not inside it.
        post {
            // The animator is stopped before removeAllViews so its update listener no longer
            // rotates rings that are about to be removed.
            if (animation?.isRunning == true) animation?.cancel()
            animation = null
            removeAllViews()
            // Cleared with the views so changeMeasureProgress turns into a no-op until an
            // ImpedanceMeasure layout makes a new bar.
            measureProgressView = null
            //切换状态
            if (measureState == null) {
                // A null state only hides the panel; currentMeasureState keeps its last non-null
                // value, and every child has already been removed above.
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                currentMeasureState = measureState

                //不允许穿透
                setOnClickListener { }
                //添加view
                addStateView(measureState, data)
            }
        }
    }

    /**
     * 更新测量进度
     */
    fun changeMeasureProgress(progress: Int) {
        // Has an effect only while the ImpedanceMeasure layout is shown, as that is the one place
        // measureProgressView is set; before the posted rebuild has run, or in any other state,
        // the call is silently dropped.
        measureProgressView?.setProgressWithAnimation(progress)
    }

    /**
     * Restarts the rotation when the view is attached again: cancel in onDetachedFromWindow leaves
     * the animator not started, so isStarted is false and the ring spin resumes from this call.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isStarted check prevents a second start when addMeasureAnimationView has already
        // started the animator before attachment.
        animation?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops the infinite repeat from running while the view is off screen; the
        // animator object is kept so onAttachedToWindow can start it again.
        animation?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * changeBodyImgByState has to run before the when, because every add* helper reads the image
     * fields it sets; swapping the order would draw the previous state's images.
     */
    private fun addStateView(
        measureState: MeasureState,
        data: CompositionScaleMeasureData?
    ) {
        //更改body颜色
        changeBodyImgByState(measureState)
        when (measureState) {
            //无任何测量数据
            MeasureState.NoMeasureData -> noMeasureDataView()
            //部分无测量数据
            MeasureState.NoTrunkMeasureData -> noTrunkMeasureDataView()
            //展示测量数据
            MeasureState.HasMeasureData -> showMeasureDataView(data)
            //正在测量中
            MeasureState.OnMeasuring -> showMeasuringView()
            //展示阻抗测量中
            MeasureState.ImpedanceMeasure -> showImpedanceMeasureView()
        }
    }

    /**
     * 根据测量所处的状态,修改body图片
     */
    private fun changeBodyImgByState(measureState: MeasureState) {
        // Only NoMeasureData uses the inception image set; each of the other four states falls to
        // the else branch and gets the normal set.
        when (measureState) {
            MeasureState.NoMeasureData -> {
                bodyImg = R.mipmap.img_body_inception
                leftArmImg = R.mipmap.img_arm_left_inception_64
                leftLegImg = R.mipmap.img_leg_left_inception_64
                rightArmImg = R.mipmap.img_arm_right_inception_64
                rightLegImg = R.mipmap.img_leg_right_inception_64
                trunkImg = R.mipmap.img_belly_inception_64
            }
            else -> {
                bodyImg = R.mipmap.img_body
                leftArmImg = R.mipmap.img_arm_left_64
                leftLegImg = R.mipmap.img_leg_left_64
                rightArmImg = R.mipmap.img_arm_right_64
                rightLegImg = R.mipmap.img_leg_right_64
                trunkImg = R.mipmap.img_belly_64
            }
        }
    }

    //部分无测量数据
    private fun noTrunkMeasureDataView() {
        // Static layout: aperture, body with L/R labels and limb icons, but no rings or animator.
        addBottomApertureView()    //添加体测计底部孔径图片
        addBodyInceptionView()    //展示body 进度
        addBodyTrunkView()  //添加身体两侧面图片
    }

    //展示阻抗测量中
    private fun showImpedanceMeasureView() {
        // Layers are added bottom first, so later views draw on top: aperture, body, rotating
        // rings, limb icons, then the Lottie overlay and the bottom progress strip.
        addBottomApertureView()    //添加体测计底部孔径图片
        addBodyInceptionView()    //展示body 进度
        addMeasureAnimationView()   //添加测量动画
        addBodyTrunkView()
        //测量动画
        LottieAnimationView(context).apply {
            // Loops forever from a JSON asset; it is not tied to the animation field, so the
            // attach and detach callbacks do not start or stop it, and it goes away only with
            // removeAllViews.
            setAnimation("measure_lottie.json")
            speed = 1f
            repeatCount = LottieDrawable.INFINITE
        }.also {
            // Same size and constraints as the body image in addBodyInceptionView, so the overlay
            // sits exactly on the body.
            addView(
                it,
                LayoutParams(bodyInceptionWidth, bodyInceptionHeight).apply {
                    topToTop = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                })
            it.playAnimation()
        }

        // Inner layout holding the progress bar and its caption, added last so it draws above the
        // body, and pinned to the bottom start of this view at full width.
        ConstraintLayout(context).apply {
            //进度条view
            CustomGradientProgressBar(this.context).apply {
                // Every child that another constraint refers to needs a generated id, because
                // ConstraintLayout resolves constraints by view id.
                generateViewId().also { id = it }
                setGradientColors(
                    ContextCompat.getColor(context, R.color.color_75f2af),
                    ContextCompat.getColor(context, R.color.color_1fc2ff)
                )

                setBgColor(ContextCompat.getColor(context, R.color.color_0a1052C7))
                // Stored so changeMeasureProgress can reach the bar later; it must be set before
                // the caption below, whose constraint uses this bar's id.
                measureProgressView = this
            }.also {
                // Constrained on all four sides to its inner parent, so the 140 x 6 dp bar is
                // centred in the strip.
                addView(it, LayoutParams(measureProgressWidth, measureProgressHeight).apply {
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                })
            }
            //请匆移动
            AppCompatTextView(this.context).apply {
                generateViewId().also { id = it }
                text = getString(R.string.key_donot_move)
                setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AutoSizeUtils.dp2px(context, 11f).toFloat()
                )
                typeface = mTypeface
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                // With width 0 the caption fills the space between 16 dp from the start and 12 dp
                // before the bar, and END gravity pushes the text right up to the bar; one line
                // with end ellipsis keeps long translations from wrapping.
                gravity = Gravity.END
            }.also { textView ->
                measureProgressView?.let { progressView ->
                    addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                        bottomToBottom = LayoutParams.PARENT_ID
                        endToStart = progressView.id
                        marginEnd = AutoSizeUtils.dp2px(context, 12f)
                        startToStart = LayoutParams.PARENT_ID
                        marginStart = AutoSizeUtils.dp2px(context, 16f)
                    })
                }
            }
        }.also {
            // Bottom and start constraints alone place the strip, and MATCH_PARENT gives it the
            // full width, which the centred bar needs.
            addView(
                it,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    bottomToBottom = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                })
        }
    }

    //展示测量中
    private fun showMeasuringView() {
        // Like the impedance layout without the Lottie overlay and progress strip: aperture, body,
        // rotating rings, then limb icons drawn over the rings.
        addBottomApertureView()    //添加体测计底部孔径图片
        addBodyInceptionView()    //展示body 进度
        addMeasureAnimationView()   //添加测量动画
        addBodyTrunkView()
    }

    //添加体测计底部孔径图片
    private fun addBottomApertureView() {
        // Shared by all five layouts as the bottom layer.
        AppCompatImageView(context).apply {
            setImageResource(R.mipmap.img_bottom_aperture)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            // Constrained to both top and bottom of the parent, so its vertical extent is 214 + 53
            // + 15 = 282 dp; with a wrap-content parent that sum sets the height the aperture
            // needs.
            addView(it, LayoutParams(bottomApertureWidth, bottomApertureHeight).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topMargin = AutoSizeUtils.dp2px(context, 214f)
                bottomToBottom = LayoutParams.PARENT_ID
                bottomMargin = bottomSpace
            })
        }
    }

    //添加测量动画
    private fun addMeasureAnimationView() {
        //左手动画
        val leftMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.img_outer_ring)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            // The left-hand ring sits 51 dp from the start and 10 dp from the top; the others are
            // placed relative to it.
            addView(it, LayoutParams(animationViewWidth, animationViewHeight).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                marginStart = AutoSizeUtils.dp2px(context, 51f)
                topMargin = AutoSizeUtils.dp2px(context, 10f)
            })
        }

        //躯干动画
        val trunkMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.img_outer_ring)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            // The trunk ring shares the left ring's start edge and sits 81 dp from the top.
            addView(it, LayoutParams(animationViewWidth, animationViewHeight).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = leftMeasureAnimation.id
                topMargin = AutoSizeUtils.dp2px(context, 81f)
            })
        }

        //左脚动画
        val leftFootMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.img_outer_ring)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            // The left-foot ring sits 20 dp under the trunk ring, so its top is 81 + 50 + 20 = 151
            // dp from the parent top.
            addView(it, LayoutParams(animationViewWidth, animationViewHeight).apply {
                topToBottom = trunkMeasureAnimation.id
                startToStart = leftMeasureAnimation.id
                topMargin = AutoSizeUtils.dp2px(context, 20f)
            })
        }

        //右手动画
        val rightMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.img_outer_ring)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            // Mirrors the left ring: same top, 51 dp from the end.
            addView(it, LayoutParams(animationViewWidth, animationViewHeight).apply {
                topToTop = leftMeasureAnimation.id
                endToEnd = LayoutParams.PARENT_ID
                marginEnd = AutoSizeUtils.dp2px(context, 51f)
            })
        }

        //右脚动画
        val rightFootMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.img_outer_ring)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            // Takes its row from the left-foot ring and its column from the right-hand ring, so
            // the five rings form a symmetric pattern.
            addView(it, LayoutParams(animationViewWidth, animationViewHeight).apply {
                topToTop = leftFootMeasureAnimation.id
                endToEnd = rightMeasureAnimation.id
            })
        }

        // Stored in the field so changeMeasureState and the detach callback can cancel it, and so
        // onAttachedToWindow can restart it.
        animation = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000 // 动画时长，单位为毫秒
            repeatCount = ValueAnimator.INFINITE // 无限循环
            interpolator = LinearInterpolator() // 线性插值器

            // Linear 0..1 over 3000 ms maps to one full turn every 3 s; for example at 750 ms the
            // value is 0.25 and every ring is at 90 degrees. All five rings share one angle, so
            // they turn in step.
            addUpdateListener { valueAnimator ->
                val progress = valueAnimator.animatedValue as Float
                val rotation = 360 * progress // 将值映射到0到360的角度
                //左手
                leftMeasureAnimation.rotation = rotation
                //躯干
                trunkMeasureAnimation.rotation = rotation
                //左脚
                leftFootMeasureAnimation.rotation = rotation
                //右手
                rightMeasureAnimation.rotation = rotation
                //右脚
                rightFootMeasureAnimation.rotation = rotation
            }
        }

        //开始旋转
        animation?.start()
    }


    //展示测量数据
    private fun showMeasureDataView(data: CompositionScaleMeasureData?) {
        // Unlike the other layouts there is no body image or L/R labels: the data view takes the
        // centre, and the limb icons are pushed toward the edges to make room.
        addBottomApertureView()  //添加体测计底部孔径图片
        addMeasureDataView(data) //添加测量结果
        addTrunkViewOnMeasureData()  //添加身体两侧面图片
    }

    //添加测量结果
    private fun addMeasureDataView(data: CompositionScaleMeasureData?) {
        //添加测量结果
        CompositionMeasureDataView(context).apply {
            generateViewId().also { id = it }
            // A new CompositionScaleNormalInfo is built on each rebuild and passed along with
            // data, which may be null.
            val normalInfo = CompositionScaleNormalInfo()
            setMeasureData(normalInfo, data)
        }.also {
            // Uses this view's current width, so the result depends on the view already having
            // been laid out. Example at 3 px per dp on a 1080 px wide view: 1080 - (45 + 96) * 2 -
            // 30 = 768 px, leaving room for an icon column plus inset on each side.
            val measureDataWidth =
                width - (marginHorizontal + trunkInceptionWidth) * 2 - AutoSizeUtils.dp2px(
                    context,
                    10f
                )
            val measureDataHeight = AutoSizeUtils.dp2px(context, 247f)
            // Top-centred, 247 dp tall, which keeps it clear of the aperture that starts 214 dp
            // down only in part; the aperture is added first, so the data view draws over it.
            addView(it, LayoutParams(measureDataWidth, measureDataHeight).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            })
        }

        //脂肪,肌肉 pi值区间
        ConstraintLayout(context).apply {
            //脂肪标准体
            val fatLabelView = AppCompatTextView(this.context).apply {
                generateViewId().also { id = it }
                text = getString(R.string.key_fat_standardratio)
                setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AutoSizeUtils.dp2px(context, 11f).toFloat()
                )
            }.also {
                addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    topToTop = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                })
            }

            //分割线
            val dividerView = View(this.context).apply {
                generateViewId().also { id = it }
                setBackgroundResource(R.drawable.gradient_20c3fd_75f2af)
            }.also {
                // Width 0 with start and end tied to the inner parent makes the 1 dp gradient line
                // span the legend box, the width of the wider label.
                addView(it, LayoutParams(0, AutoSizeUtils.dp2px(context, 1f)).apply {
                    topToBottom = fatLabelView.id
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topMargin = AutoSizeUtils.dp2px(context, 3f)
                })
            }

            //肌肉标准体
            AppCompatTextView(this.context).apply {
                generateViewId().also { id = it }
                text = getString(R.string.key_muscle_standardratio)
                setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AutoSizeUtils.dp2px(context, 11f).toFloat()
                )
            }.also {
                addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    // Placed under the divider, so the vertical order is fat label, divider,
                    // muscle label, each 3 dp apart.
                    topToBottom = dividerView.id
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topMargin = AutoSizeUtils.dp2px(context, 3f)
                })
            }

        }.also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                bottomToBottom = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                marginEnd = marginHorizontal
            })
        }

    }

    //添加躯干两侧部分
    private fun addTrunkViewOnMeasureData() {
        //左手
        val leftMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(leftArmImg)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            // Same construction as addBodyTrunkView, but with 15 dp side insets instead of 60 dp,
            // so the icons sit near the edges beside the wider data view.
            addView(it, LayoutParams(trunkInceptionWidth, trunkInceptionHeight).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                marginStart = AutoSizeUtils.dp2px(context, 15f)
                topMargin = AutoSizeUtils.dp2px(context, 20f)
            })
        }

        //躯干动画
        val trunkMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(trunkImg)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            addView(it, LayoutParams(trunkInceptionWidth, trunkInceptionHeight).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = leftMeasureAnimation.id
                // The trunk icon is 90 dp from the top, so the leg icons below start at 90 + 32 +
                // 38 = 160 dp.
                topMargin = AutoSizeUtils.dp2px(context, 90f)
            })
        }

        //左脚
        val leftFootMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(leftLegImg)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            addView(it, LayoutParams(trunkInceptionWidth, trunkInceptionHeight).apply {
                topToBottom = trunkMeasureAnimation.id
                startToStart = leftMeasureAnimation.id
                topMargin = AutoSizeUtils.dp2px(context, 38f)
            })
        }

        //右手
        val rightMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(rightArmImg)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            addView(it, LayoutParams(trunkInceptionWidth, trunkInceptionHeight).apply {
                // The right column mirrors the left: tops aligned to the left icons, with the same
                // 15 dp inset from the end.
                topToTop = leftMeasureAnimation.id
                endToEnd = LayoutParams.PARENT_ID
                marginEnd = AutoSizeUtils.dp2px(context, 15f)
            })
        }

        //右脚
        val rightFootMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(rightLegImg)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            addView(it, LayoutParams(trunkInceptionWidth, trunkInceptionHeight).apply {
                topToTop = leftFootMeasureAnimation.id
                endToEnd = rightMeasureAnimation.id
            })
        }
    }

    //无任何测量数据
    private fun noMeasureDataView() {
        // Same helpers as the NoTrunkMeasureData layout; the two differ only in the image set
        // picked by changeBodyImgByState.
        addBottomApertureView()    //添加体测计底部孔径图片
        addBodyInceptionView()    //展示body 进度
        addBodyTrunkView()  //添加身体两侧面图片
    }

    //添加身体两侧面图片
    private fun addBodyTrunkView() {
        //左手
        val leftMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(leftArmImg)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            // Left-hand icon 60 dp from the start and 20 dp from the top; trunk and left leg line
            // up with its start edge.
            addView(it, LayoutParams(trunkInceptionWidth, trunkInceptionHeight).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                marginStart = AutoSizeUtils.dp2px(context, 60f)
                topMargin = AutoSizeUtils.dp2px(context, 20f)
            })
        }

        //躯干动画
        val trunkMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(trunkImg)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            addView(it, LayoutParams(trunkInceptionWidth, trunkInceptionHeight).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = leftMeasureAnimation.id
                // Trunk icon at 90 dp from the top, so the left-leg icon starts at 90 + 32 + 38 =
                // 160 dp.
                topMargin = AutoSizeUtils.dp2px(context, 90f)
            })
        }

        //左脚
        val leftFootMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(leftLegImg)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            addView(it, LayoutParams(trunkInceptionWidth, trunkInceptionHeight).apply {
                topToBottom = trunkMeasureAnimation.id
                startToStart = leftMeasureAnimation.id
                topMargin = AutoSizeUtils.dp2px(context, 38f)
            })
        }

        //右手
        val rightMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(rightArmImg)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            // The right column mirrors the left with a 60 dp end inset; the right leg takes its
            // top from the left leg and its end from the right hand.
            addView(it, LayoutParams(trunkInceptionWidth, trunkInceptionHeight).apply {
                topToTop = leftMeasureAnimation.id
                endToEnd = LayoutParams.PARENT_ID
                marginEnd = AutoSizeUtils.dp2px(context, 60f)
            })
        }

        //右脚
        val rightFootMeasureAnimation = AppCompatImageView(context).apply {
            setImageResource(rightLegImg)
            generateViewId().also { id = it }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also {
            addView(it, LayoutParams(trunkInceptionWidth, trunkInceptionHeight).apply {
                topToTop = leftFootMeasureAnimation.id
                endToEnd = rightMeasureAnimation.id
            })
        }
    }

    //添加身体图片 + L R标识
    private fun addBodyInceptionView() {
        //body
        val bodyImgView = AppCompatImageView(context).apply {
            // Top-centred at bodyInceptionWidth x bodyInceptionHeight; the L/R labels are placed
            // against this view's start and end edges.
            setImageResource(bodyImg)
            generateViewId().also { id = it }
        }.also {
            addView(it, LayoutParams(bodyInceptionWidth, bodyInceptionHeight).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            })
        }

        //L
        val leftLabelView = AppCompatTextView(context).apply {
            generateViewId().also { id = it }
            text = "L"
            setTextColor(ContextCompat.getColor(context, R.color.color_66))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.dp2px(context, 15f).toFloat()
            )
            typeface = mTypeface
        }.also {
            // Upper L sits 16 dp from the top at the body's start edge; the matching R copies its
            // top and sits at the body's end edge.
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = bodyImgView.id
                topMargin = AutoSizeUtils.dp2px(context, 16f)
            })
        }
        //R
        AppCompatTextView(context).apply {
            text = "R"
            setTextColor(ContextCompat.getColor(context, R.color.color_66))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.dp2px(context, 15f).toFloat()
            )
            typeface = mTypeface
        }.also {
            // The R labels get no id, as no constraint refers to them.
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = leftLabelView.id
                endToEnd = bodyImgView.id
            })
        }

        //L
        val secondLeftLabelView = AppCompatTextView(context).apply {
            generateViewId().also { id = it }
            text = "L"
            setTextColor(ContextCompat.getColor(context, R.color.color_66))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.dp2px(context, 15f).toFloat()
            )
            typeface = mTypeface
        }.also {
            // The lower pair sits 155 dp from the top and 10 dp inside the body's edges, closer in
            // than the upper pair.
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = bodyImgView.id
                topMargin = AutoSizeUtils.dp2px(context, 155f)
                marginStart = AutoSizeUtils.dp2px(context, 10f)
            })
        }
        //R
        AppCompatTextView(context).apply {
            text = "R"
            setTextColor(ContextCompat.getColor(context, R.color.color_66))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.dp2px(context, 15f).toFloat()
            )
            typeface = mTypeface
        }.also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = secondLeftLabelView.id
                endToEnd = bodyImgView.id
                marginEnd = AutoSizeUtils.dp2px(context, 10f)
            })
        }
    }

    /**
     * 测量的状态
     */
    enum class MeasureState(val level: Int) {
        // 0: 没有数据
        NoMeasureData(0),

        // 1: 部分无数据的
        NoTrunkMeasureData(1),

        // 2: 有数据的
        HasMeasureData(2),

        // 3: 正在测量
        OnMeasuring(3),

        // 4: 展示阻抗测量中
        ImpedanceMeasure(4)
    }
}
