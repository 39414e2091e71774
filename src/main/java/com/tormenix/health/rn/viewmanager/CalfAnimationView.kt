/*
 * Shows a calf machine's state as layered Lottie animations, one layer each for the foot roller,
 * foot heating, leg heating, foot airbag and leg airbag. The view inflates its layout once and
 * binds each layer by id. After that, each setter stores the value it receives in a field. It then
 * picks a speed or a JSON asset, shows or hides its layer, and starts or cancels playback. The
 * setters can be called in any order after construction, and each one acts only on its own
 * animation view.
 */
package com.tormenix.health.rn.viewmanager

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.tormenix.health.R

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Android uses when the
 * view is built from code or inflated from XML.
 */
class CalfAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Bound in init from the inflated layout, so each id looked up there must exist in
     * view_calfmachine_animation.
     */
    private lateinit var footScrollAni: LottieAnimationView
    private lateinit var footHeatingAllAni: LottieAnimationView
    private lateinit var legHeatingAni: LottieAnimationView
    private lateinit var footAirbagStrengthAni: LottieAnimationView
    private lateinit var legAirbagStrengthAni: LottieAnimationView
    private val TAG = "calf-小腿机动画"

    /**
     * The last value passed to the matching setter, written on every call whatever the value.
     */
    private var footScrollMode = 0
    private var footHotMode = 0

    private var legHotMode = false
    private var legAirbagMode = 0
    private var legAirbagStrengthMode = 0
    private var footAirbagStrengthMode = 0


    init {
        // Passing this as the root makes the layout's views children of this LinearLayout, which
        // is what the findViewById calls below search.
        LayoutInflater.from(context).inflate(R.layout.view_calfmachine_animation, this)
        footScrollAni = findViewById(R.id.footRoll)
        footHeatingAllAni = findViewById(R.id.footHeatingAll)
        legHeatingAni = findViewById(R.id.legHeat)
        footAirbagStrengthAni = findViewById(R.id.footAirbag71)
        legAirbagStrengthAni = findViewById(R.id.legAirbag81)
    }


    //脚部动画
    //滚轮速度
    fun setFootScroll(footScrollModeTmp: Int) {
        footScrollMode = footScrollModeTmp
        // Playback starts for every value before the speed is chosen. For 0, the cancel below
        // stops it again. For a value outside 0 to 4, it runs at whatever speed was set last.
        footScrollAni.playAnimation()
        when (footScrollModeTmp) {
            //0 无模式 1最低 2较低 3较高 4最高
            0 -> {
                footScrollAni.cancelAnimation()
            }
            1 -> {
                // Speed multiplies the asset's own frame rate, so mode 3 (2f) plays the roller
                // twice as fast as mode 1 (1f).
                footScrollAni.speed = 1f
            }
            2 -> {
                footScrollAni.speed = 1.5f
            }
            3 -> {
                footScrollAni.speed = 2f
            }
            4 -> {
                footScrollAni.speed = 2.5f
            }

        }

    }
    fun closeFootAnimation() {
    }
    //足部气囊
    fun setfootAirbagStrength(mode:Int) {
        Log.i(TAG, "setfootAirbagStrength: 当前足部气囊力度:" + mode)
        footAirbagStrengthMode = mode
        // Values outside 0 to 4 match no branch, so only the stored level changes.
        when (mode) {
            //0 无模式 1最低 2较低 3较高 4最高
            0 -> {
                // INVISIBLE keeps the layer's space in the layout, so hiding it does not shift the
                // other layers.
                footAirbagStrengthAni.cancelAnimation()
                footAirbagStrengthAni.visibility = View.INVISIBLE
            }
            1 -> {
                if (footAirbagStrengthAni.visibility == View.INVISIBLE) {
                    footAirbagStrengthAni.visibility= View.VISIBLE
                }
                footAirbagStrengthAni.setAnimation("calf_FootAirbag71.json")
                // The isAnimating check stops a layer that is already running from being started
                // again when only the level changes.
                if (!footAirbagStrengthAni.isAnimating) {
                    footAirbagStrengthAni.playAnimation()
                }

            }
            2 -> {
                if (footAirbagStrengthAni.visibility == View.INVISIBLE) {
                    footAirbagStrengthAni.visibility= View.VISIBLE
                }
                footAirbagStrengthAni.setAnimation("calf_FootAirbag72.json")
                if (!footAirbagStrengthAni.isAnimating) {
                    footAirbagStrengthAni.playAnimation()
                }
            }
            3 -> {
                if (footAirbagStrengthAni.visibility == View.INVISIBLE) {
                    footAirbagStrengthAni.visibility= View.VISIBLE
                }
                footAirbagStrengthAni.setAnimation("calf_FootAirbag73.json")
                if (!footAirbagStrengthAni.isAnimating) {
                    footAirbagStrengthAni.playAnimation()
                }

            }
            4 -> {
                if (footAirbagStrengthAni.visibility == View.INVISIBLE) {
                    footAirbagStrengthAni.visibility= View.VISIBLE
                }
                footAirbagStrengthAni.setAnimation("calf_FootAirbag74.json")
                if (!footAirbagStrengthAni.isAnimating) {
                    footAirbagStrengthAni.playAnimation()
                }

            }


        }

    }

    //脚部加热
    fun setFootHot(footHot: Int) {
        footHotMode = footHot
        // Reset before the branches on every call, so heating always plays at normal speed, even
        // after mode 0.
        footHeatingAllAni.speed = 1f
        // All three heating modes share one animation view and differ only in the asset; values
        // other than 0 to 3 leave the current animation as it is.
        when (footHot) {
            0 -> {

                footHeatingAllAni.cancelAnimation()
                footHeatingAllAni.visibility = View.INVISIBLE
            }
            //整脚加热
            1 -> {
                footHeatingAllAni.setAnimation("calf_FootHotAll2.json")
                if (footHeatingAllAni.visibility == View.INVISIBLE) {
                    footHeatingAllAni.visibility = View.VISIBLE
                }
                if (!footHeatingAllAni.isAnimating) {
                    footHeatingAllAni.playAnimation()
                }
            }
            //脚底加热
            2 -> {
                footHeatingAllAni.setAnimation("calf_FootHotBottom4.json")
                if (footHeatingAllAni.visibility == View.INVISIBLE) {
                    footHeatingAllAni.visibility = View.VISIBLE
                }
                if (!footHeatingAllAni.isAnimating) {
                    footHeatingAllAni.playAnimation()
                }
            }
            //足弓加热
            3 -> {
                footHeatingAllAni.setAnimation("calf_FootHotBeck3.json")
                if (footHeatingAllAni.visibility == View.INVISIBLE) {
                    footHeatingAllAni.visibility = View.VISIBLE
                }
                if (!footHeatingAllAni.isAnimating) {
                    footHeatingAllAni.playAnimation()
                }

            }

        }
    }


    //腿部加热
    fun setLegHot(legHot: Boolean) {
        legHotMode = legHot
        if (legHot) {
            legHeatingAni.speed = 1f
            // Progress is moved to the end before the cancel-and-play sequence below.
            legHeatingAni.progress = 1f
            if (legHeatingAni.isAnimating) {
                legHeatingAni.cancelAnimation()
            }
            // After the cancel above, isAnimating is false, so every true call reaches
            // playAnimation.
            if (!legHeatingAni.isAnimating) {
                legHeatingAni.playAnimation()
            }
            legHeatingAni.visibility = View.VISIBLE
        } else {
            // The cancel runs only while playing; the layer is hidden in either case.
            if (legHeatingAni.isAnimating) {
                legHeatingAni.cancelAnimation()
            }
            legHeatingAni.visibility = View.INVISIBLE
        }
    }

    //腿部气囊
    fun setlegAirbagStrength(airbagMode: Int) {
        Log.i(TAG, "setlegAirbagStrength: 腿部气囊力度:" + airbagMode)
        legAirbagStrengthMode = airbagMode
        // Only levels 1 to 3 pick an asset here; 4 or any other value changes nothing but the
        // stored level.
        when (airbagMode) {
            0 -> {
                legAirbagStrengthAni.cancelAnimation()
                legAirbagStrengthAni.visibility = View.INVISIBLE

            }
            1 -> {
                if (legAirbagStrengthAni.visibility == View.INVISIBLE) {
                    legAirbagStrengthAni.visibility = View.VISIBLE
                }
                legAirbagStrengthAni.setAnimation("calf_LegAirbag81.json")
                if (!legAirbagStrengthAni.isAnimating) {
                    legAirbagStrengthAni.playAnimation()
                }

            }
            2 -> {
                if (legAirbagStrengthAni.visibility == View.INVISIBLE) {
                    legAirbagStrengthAni.visibility = View.VISIBLE
                }
                legAirbagStrengthAni.setAnimation("calf_LegAirbag82.json")
                if (!legAirbagStrengthAni.isAnimating) {
                    legAirbagStrengthAni.playAnimation()
                }

            }
            3 -> {
                if (legAirbagStrengthAni.visibility == View.INVISIBLE) {
                    legAirbagStrengthAni.visibility = View.VISIBLE
                }
                legAirbagStrengthAni.setAnimation("calf_LegAirbag83.json")
                if (!legAirbagStrengthAni.isAnimating) {
                    legAirbagStrengthAni.playAnimation()
                }
            }

        }
    }


}
