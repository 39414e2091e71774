/*
 * Drives a step-by-step guide screen. Each StepAction's step number picks a picture, which is
 * posted into imgRes, and a list of GuideBean text entries, which is sent as a GuideBeanEvent
 * through emitEvent. The base class routes incoming actions to setIntentCase, which handles only
 * StepAction. imgRes starts on the first guide picture, so observers have an image before any step
 * is requested.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.tape.R
import com.tormenix.tape.ui.adapter.GuideBean
import com.tormenix.tape.ui.viewmodel.GuideStepAction.StepAction
import com.tormenix.tape.ui.viewmodel.GuideStepEvent.GuideBeanEvent

class GuideStepViewModel(application: Application) :
    BaseIntentViewModel<GuideStepAction, GuideStepEvent>(application) {
    /**
     * Picture for the current step. The steps below set it with postValue, which delivers it to
     * the main thread later, so a read right after an action may still see the previous picture.
     */
    val imgRes = MutableLiveData(R.mipmap.img_y002_guide0)

    /**
     * Any action other than StepAction does nothing, so a new GuideStepAction type has no effect
     * until it is added here.
     */
    override suspend fun setIntentCase(action: GuideStepAction) {
        when(action){
            is StepAction -> getGuideDes(action.step)
            else -> {}
        }
    }

    /**
     * Steps 1 to 5 each have a fixed picture and text. Every other value, including 0, negatives
     * and anything above 5, falls to the welcome entry. Picture and text go out separately, image
     * first, so observers receive them as two updates.
     */
    private fun getGuideDes(step: Int) = when (step) {
        1 -> {
            imgRes.postValue(R.mipmap.img_y002_guide1)
            // Step 1 sends two entries, both of type 1, each pairing a title string with its
            // description string.
            emitEvent(
                GuideBeanEvent(
                    mutableListOf(
                        GuideBean(
                            1,
                            getString(R.string.key_tapev4_gudie_poweron1),
                            getString(R.string.key_tapev4_gudie_poweron2)
                        ),
                        GuideBean(
                            1,
                            getString(R.string.key_tapev4_gudie_poweroff1),
                            getString(R.string.key_tapev4_gudie_poweroff2)
                        )
                    )
                )
            )
        }

        2 -> {
            imgRes.postValue(R.mipmap.img_y002_guide2)
            emitEvent(
                GuideBeanEvent(
                    mutableListOf(
                        GuideBean(
                            1,
                            getString(R.string.key_tapev4_gudie_units1),
                            getString(R.string.key_tapev4_gudie_units2)
                        )
                    )
                )
            )
        }

        3 -> {
            imgRes.postValue(R.mipmap.img_y002_guide3)
            emitEvent(
                GuideBeanEvent(
                    mutableListOf(
                        GuideBean(
                            1,
                            getString(R.string.key_tapev4_gudie_mode1),
                            getString(R.string.key_tapev4_gudie_mode2)
                        )
                    )
                )
            )
        }

        4 -> {
            imgRes.postValue(R.mipmap.img_y002_guide4)
            // The second entry has an empty title and carries only the third text, so it holds
            // body text alone.
            emitEvent(
                GuideBeanEvent(
                    mutableListOf(
                        GuideBean(
                            1,
                            getString(R.string.key_tapev4_gudie_adjust1),
                            getString(R.string.key_tapev4_gudie_adjust2)
                        ),
                        GuideBean(1, "", getString(R.string.key_tapev4_gudie_adjust3))
                    )
                )
            )
        }

        5 -> {
            imgRes.postValue(R.mipmap.img_y002_guide5)
            emitEvent(
                GuideBeanEvent(
                    mutableListOf(
                        GuideBean(
                            1,
                            getString(R.string.key_tapev4_gudie_retract1),
                            getString(R.string.key_tapev4_gudie_retract2)
                        )
                    )
                )
            )
        }

        else -> {
            imgRes.postValue(R.mipmap.img_y002_guide0)
            // Only this branch builds an entry of type 0; steps 1 to 5 all use type 1.
            emitEvent(
                GuideBeanEvent(
                    mutableListOf(
                        GuideBean(
                            0,
                            getString(R.string.key_tapev4_welcome),
                            getString(R.string.key_tapev4_feature)
                        )
                    )
                )
            )
        }
    }
}
