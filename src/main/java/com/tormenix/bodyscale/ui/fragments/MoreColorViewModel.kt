/*
 * This view model backs a screen for choosing a lighting effect on a colorful scale: solid or
 * gradient, still or breathing, the colors, and the timing. UI actions come in through
 * setIntentCase and update a set of LiveData fields. parseArguments fills those fields either from
 * a saved ColorSelected or with defaults. saveColorSelected reads the same fields, checks them,
 * builds a ColorSelected and emits it with a ClosePage event. ParseArguments should run before any
 * other action, because the list edits and the setting type depend on the values it sets.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ui.view.ChooseEffectView
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ColorfulScaleState
import com.tormenix.module_ble.bodyfat.ColorSelected
import com.tormenix.module_ble.bodyfat.ColorfulScaleDescribeType
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType
import com.tormenix.module_ble.bodyfat.ColorfulType

/**
 * Each action is dispatched to a private handler, and every handler works on the shared LiveData
 * fields below.
 */
class MoreColorViewModel(application: Application) : BaseIntentViewModel<MoreColorAction, MoreColorEvent>(application) {
    /**
     * 选择类型
     */
    private val _effectData = MutableLiveData<MutableList<ChooseEffectView.ChooseEffect>>()
    val effectData = _effectData.asLiveData()

    /**
     * 颜色效果选择
     */
    private val _colorEffect = MutableLiveData<MutableList<ChooseEffectView.ChooseEffect>>()
    val colorEffect = _colorEffect.asLiveData()

    /**
     * 定制提示
     */
    private val _customTip = MutableLiveData<String>()
    val customTip = _customTip.asLiveData()

    /**
     * 当前选中的效果
     * 1:表示单色，2:表示渐变色
     */
    private val _currentEffect = MutableLiveData<Int>()
    /**
     * changeEffect sets this to 0 when the user deselects an option.
     */
    val currentEffect = _currentEffect.asLiveData()

    /**
     * 当前选择的颜色效果
     * 1:表示 常亮,2:表示呼吸 -只针对单色
     */
    private val _currentColorEffect = MutableLiveData<Int>()
    /**
     * changeColorEffect can set this to 0; at save time, any value other than 1 is treated as
     * breathing.
     */
    val currentColorEffect = _currentColorEffect.asLiveData()

    /**
     * 单色的颜色
     */
    private val _monochromeColorData = MutableLiveData<MutableList<Int>>()
    val monochromeColorData = _monochromeColorData.asLiveData()

    /**
     * 渐变色的颜色
     */
    private val _gradientColorData = MutableLiveData<MutableList<Int>>()
    val gradientColorData = _gradientColorData.asLiveData()



    /**
     * 设置类型
     */
    private val _settingType = MutableLiveData<ColorfulScaleSettingType>()
    val settingType = _settingType.asLiveData()

    /**
     * 呼吸时间
     */
    private val _breatheTime = MutableLiveData<Int>()
    /**
     * Holds raw slider progress; save turns it into a rate with (progress + 1) * 5, so progress 3
     * gives 20.
     */
    val breatheTime = _breatheTime.asLiveData()

    /**
     * 渐变色循环时间
     */
    private val _mutationTime = MutableLiveData<Int>()
    /**
     * Holds raw slider progress and uses the same (progress + 1) * 5 conversion as the breathe
     * time.
     */
    val mutationTime = _mutationTime.asLiveData()

    override suspend fun setIntentCase(intent: MoreColorAction) {
        when(intent){
            is MoreColorAction.ChangeEffect->{
                changeEffect(intent.effect)
            }
            is MoreColorAction.ChangeColorEffect->{
                changeColorEffect(intent.effect)
            }
            is MoreColorAction.ParseArguments->{
                parseArguments(intent.arguments)
            }
            is MoreColorAction.SaveColorSelected->{
                saveColorSelected()
            }
            is MoreColorAction.SetBreatheTime->{
                // The raw progress is stored as is; it is converted to a rate only in
                // saveColorSelected.
                _breatheTime.value = intent.progress
            }
            is MoreColorAction.SetMutationTime->{
                _mutationTime.value = intent.progress
            }
            is MoreColorAction.SetMonochromeColor->{
                // Only the type id of each chosen color is kept.
                val array = mutableListOf<Int>()
                intent.colors.mapTo(array){
                    it.type
                }
                // The existing list is refilled in place; if no list has been set yet, the
                // selection is not stored.
                _monochromeColorData.value?.apply {
                    clear()
                    addAll(array)
                }
            }
            is MoreColorAction.SetGradientColor->{
                // A null color list is passed through unchanged, which makes setGradientColor
                // toggle the list.
                val colors = intent.colors?.map { it.type }
                setGradientColor(colors)
            }
        }
    }

    /**
     * With null input, the value toggles: if it is null it becomes an empty list, otherwise it
     * becomes null. With colors, a new list is created only when the value is null; otherwise the
     * current list is refilled in place.
     */
    private fun setGradientColor(colors:List<Int>?){
        if(colors == null){
            if(_gradientColorData.value == null){
                _gradientColorData.value = mutableListOf()
            }else{
                _gradientColorData.value = null
            }
        }else{
            if(_gradientColorData.value == null){
                _gradientColorData.value = mutableListOf<Int>().apply {
                    addAll(colors)
                }
            }else{
                _gradientColorData.value?.apply {
                    clear()
                    addAll(colors)
                }
            }
        }
    }


    /**
     * The checks run in a fixed order: connection, setting type, ambient-light status, effect,
     * then the colors for that effect. Each failed check emits at most a toast or a close, then
     * returns.
     */
    private fun saveColorSelected() = launchJob {
        // The scale state is read from the shared bus; a missing state counts as disconnected.
        val state = BusStatus.colorfulScaleState.get() as ColorfulScaleState?
        if(state == null||!state.connectState){
            emitEvent(MoreColorEvent.HandleIntent(UiIntent.ShowToast(getString(R.string.key_keepDev_connected))))
            return@launchJob
        }
        // If no setting type was parsed, the page closes without returning a result.
        val type = _settingType.value
        if(type == null){
            emitEvent(MoreColorEvent.ClosePage)
            return@launchJob
        }
        val status = (BusStatus.colorfulScaleState.get() as ColorfulScaleState?)?.status
        // Ambient light can be set only when the scale reports ambientStatus exactly 1; null or
        // any other value shows a toast.
        if((status == null || status.ambientStatus == null || status.ambientStatus!! != 1) && type == ColorfulScaleSettingType.AmbientLight){
            emitEvent(MoreColorEvent.HandleIntent(UiIntent.ShowToast(getString(R.string.key_abient_light_toast))))
            return@launchJob
        }
        val currentEffect = this@MoreColorViewModel.currentEffect.value
        // An effect of 0 (deselected) or any unknown value ends the save silently.
        if(currentEffect == null || currentEffect != 1 && currentEffect != 2){
            return@launchJob
        }
        if(currentEffect == 1){
            val colors = _monochromeColorData.value
            // Only the first monochrome color is sent.
            val color = colors?.firstOrNull()
            if(color == null){
                emitEvent(MoreColorEvent.HandleIntent(UiIntent.ShowToast(getString(R.string.key_choose_color))))
                return@launchJob
            }
            val currentColorEffect = _currentColorEffect.value
            // 1 (still) maps to 1; null, 0 and 2 all map to 2.
            val colorMode = if(currentColorEffect == null || currentColorEffect != 1){
                2
            }else{
                1
            }

            // Still gives 0 * 5 = 0. Otherwise breathe progress 3 gives (3 + 1) * 5 = 20, and a
            // null progress gives 5.
            val flashRate = if(_currentColorEffect.value == 1){
                0
            }else {
                (_breatheTime.value ?: 0) + 1
            } * 5

            // The chosen color type is converted to its RGB list through ColorfulType.getRgbList.
            val colorSelected = ColorSelected(
                ColorfulScaleDescribeType.More.value,
                1,
                colorMode,
                flashRate,
                colors = ColorfulType.getRgbList(color)
            )
            // The result is emitted before ClosePage, with a 50 ms delay passed along.
            emitEvent(
                MoreColorEvent.ReturnBackColorSelectedByType(type,colorSelected),
                MoreColorEvent.ClosePage,
                delayTime = 50L
            )
            return@launchJob
        }
        if(currentEffect == 2){
            val colors = _gradientColorData.value
            // A null gradient list returns a bare gradient selection with no colors or rate. The
            // run branch only closes the page, and it is reached only if the setting type became
            // null.
            if(colors == null){
                _settingType.value?.apply {
                    val colorSelected = ColorSelected(ColorfulScaleDescribeType.More.value, 2)
                    emitEvent(
                        MoreColorEvent.ReturnBackColorSelectedByType(this,colorSelected),
                        MoreColorEvent.ClosePage,
                        delayTime = 50L
                    )
                } ?: kotlin.run {
                    emitEvent(MoreColorEvent.ClosePage)
                }
                return@launchJob
            }
            // A gradient needs at least two colors; an empty list lands here too.
            if(colors.size<2){
                emitEvent(MoreColorEvent.HandleIntent(UiIntent.ShowToast(getString(R.string.key_color_selections))))
                return@launchJob
            }
            // For example, mutation progress 3 gives (3 + 1) * 5 = 20.
            val flashRate = ((_mutationTime.value ?: 0) + 1) * 5
            val colorSelected = ColorSelected(
                ColorfulScaleDescribeType.More.value,
                2,
                flashRate = flashRate,
                colors = colors
            )
            // This emits in the same order and with the same delay as the monochrome branch.
            emitEvent(
                MoreColorEvent.ReturnBackColorSelectedByType(type,colorSelected),
                MoreColorEvent.ClosePage,
                delayTime = 50L
            )
            return@launchJob
        }
    }

    /**
     * Deselecting stores 0, which saveColorSelected treats like breathing.
     */
    private fun changeColorEffect(effect: ChooseEffectView.ChooseEffect) = launchJob {
        _currentColorEffect.value = if(effect.state){effect.type}else{0}
    }

    /**
     * Deselecting stores 0, which makes saveColorSelected return without doing anything.
     */
    private fun changeEffect(effect: ChooseEffectView.ChooseEffect) = launchJob {
        _currentEffect.value = if(effect.state){effect.type}else{0}
    }

    /**
     * This reads "selectType" (0 when missing) and a serialized "colorSelected". It restores the
     * saved choice only when its describe id is More; otherwise it falls back to defaults.
     */
    private fun parseArguments(arguments: Bundle?) = launchJob {
        _settingType.value = ColorfulScaleSettingType.getColorfulScaleSettingType(
            arguments?.getInt("selectType",0)?:0
        )
        _customTip.value = getString(R.string.key_customization)+"("+getString(R.string.key_color_selections)+")"
        val colorSelected = arguments?.getSerializable("colorSelected")
        // Selections from other describe types are ignored, and the defaults are used instead.
        if(colorSelected is ColorSelected && colorSelected.describeId == ColorfulScaleDescribeType.More.value){
            val isMonochrome = colorSelected.colorMode == 1
            _currentEffect.value = if(isMonochrome){1}else{2}
            if(colorSelected.colorMode == 1){
                val array = mutableListOf<Int>()
                val colors = colorSelected.colors
                // 单色
                if(colors != null && colors.size >= 3){
                    // The first three entries are read as RGB. If they match no known color, or
                    // there are fewer than three, the monochrome list stays empty.
                    val colorful = ColorfulType.getTypeByRgb(colors[0],colors[1],colors[2])
                    colorful?.apply {
                        array.add(type)
                    }
                }
                _currentColorEffect.value = colorSelected.flashMode
                // This inverts the save formula: a rate of 20 gives 20 / 5 - 1 = 3. Still mode
                // just uses the default of 3.
                _breatheTime.value = if(_currentColorEffect.value == 1){3}else{colorSelected.flashRate/5 - 1}
                setGradientColor(null)
                _mutationTime.value = 3
                _monochromeColorData.value = array
                _gradientColorData.value = mutableListOf()
            }else{
                // 渐变色
                _monochromeColorData.value = mutableListOf()
                // In gradient mode, the monochrome settings are reset to the still defaults.
                _currentColorEffect.value = 1
                _breatheTime.value = 3
                val colors = colorSelected.colors
                // A missing or empty color list is stored as null, which save sends back as a bare
                // gradient selection.
                if(colors.isNullOrEmpty()){
                    _gradientColorData.value = null
                }else{
                    setGradientColor(colorSelected.colors)
                }
                // This inverts the mutation rate the same way: 20 gives 3. Missing colors use 3.
                _mutationTime.value = if(colors == null || colors.isEmpty()){3}else{colorSelected.flashRate/5 -1}
            }
            // The selection chips mirror the restored effect, so exactly one of solid or gradient
            // is marked.
            _effectData.postValue(
                mutableListOf<ChooseEffectView.ChooseEffect>(
                    ChooseEffectView.ChooseEffect(1,getString(R.string.key_solid),isMonochrome),
                    ChooseEffectView.ChooseEffect(2,getString(R.string.key_gradient),!isMonochrome)
                )
            )
            // Still is marked only for flashMode 1; every other mode marks breathing.
            _colorEffect.postValue(
                mutableListOf<ChooseEffectView.ChooseEffect>(
                    ChooseEffectView.ChooseEffect(1,getString(R.string.key_still),_currentColorEffect.value == 1),
                    ChooseEffectView.ChooseEffect(2,getString(R.string.key_breathing),_currentColorEffect.value != 1)
                )
            )
            return@launchJob
        }
        // 默认
        _effectData.postValue(
            mutableListOf<ChooseEffectView.ChooseEffect>(
                ChooseEffectView.ChooseEffect(1,getString(R.string.key_solid),true),
                ChooseEffectView.ChooseEffect(2,getString(R.string.key_gradient),false)
            ))
        // The default chips mark solid and still.
        _colorEffect.postValue(
            mutableListOf<ChooseEffectView.ChooseEffect>(
                ChooseEffectView.ChooseEffect(1,getString(R.string.key_still),true),
                ChooseEffectView.ChooseEffect(2,getString(R.string.key_breathing),false)
            )
        )
        // The defaults are solid, still, empty color lists and progress 3, which save turns into a
        // rate of 20.
        _currentEffect.value = 1
        _monochromeColorData.value = mutableListOf()
        _currentColorEffect.value = 1
        _breatheTime.value = 3
        _gradientColorData.value = mutableListOf()
        _mutationTime.value = 3
    }

}
