/*
 * Builds scroll-picker configurations for weight, height and body-fat pickers by choosing a
 * BaseScrollConfig subclass from a ScrollType, WeightUnit, HeightUnit or target record type. Each
 * method first constructs the config and may then replace its default value; the target and
 * min-max variants also set the bounds. Float inputs are in display units and are stored as
 * integer tenths, so 72.5 becomes 725. A zero input counts as no value and leaves the subclass's
 * built-in default in place.
 */
package com.tormenix.common.view.scrollView

import com.tormenix.common.refactor.bean.TargetValueAndIntervalBean
import com.tormenix.module.enums.HeightUnit
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit

object ScrollConfigFactory {
    /**
     * originValue is already in tenths here, so it is passed through unscaled; only ScrollType.Fat
     * yields a fat-percentage config.
     */
    fun createConfig(scrollType: ScrollType, originValue: Int = 0): ScrollConfig {
        val config: BaseScrollConfig =
            when (scrollType) {
                ScrollType.Kg -> {
                    KgWeightConfig()
                }

                ScrollType.Lb -> {
                    LbWeightConfig()
                }

                ScrollType.St -> {
                    StWeightConfig()
                }

                ScrollType.StLb -> {
                    StLbWeightConfig()
                }

                ScrollType.Fat -> {
                    FatPercentageConfig()
                }
            }
        // Zero means no starting value, so the subclass default stays; a real zero reading cannot
        // be preselected this way.
        if (originValue != 0) {
            config.updateDefaultValue(originValue)
        }
        return config
    }

    fun createConfigByWeightUnit(
        unit: WeightUnit,
        originValue: Float = 0f,
    ): ScrollConfig {
        val config: BaseScrollConfig =
            when (unit) {
                WeightUnit.Kg -> {
                    KgWeightConfig()
                }

                WeightUnit.Lb -> {
                    LbWeightConfig()
                }

                WeightUnit.St -> {
                    StWeightConfig()
                }

                WeightUnit.StLb -> {
                    StLbWeightConfig()
                }
            }
        if (originValue != 0f) {
            // Scales to tenths and truncates toward zero: 72.56 becomes 725.6 and then 725, so the
            // hundredths are dropped rather than rounded.
            config.updateDefaultValue((originValue * 10).toInt())
        }
        return config
    }

    fun createConfigByHeightUnit(
        unit: HeightUnit,
        originValue: Float = 0f,
    ): ScrollConfig {
        val config: BaseScrollConfig =
            when (unit) {
                HeightUnit.Cm -> {
                    CmHeightConfig()
                }

                HeightUnit.InCh -> {
                    InchHeightConfig()
                }
            }
        if (originValue != 0f) {
            config.updateDefaultValue((originValue * 10).toInt())
        }
        return config
    }

    /**
     * Fat gain or loss targets get a percentage config whatever weightUnit says, and every other
     * record type gets the weight config for weightUnit. A recommended value that is present and
     * non-zero becomes the default in tenths, and the bean's scroll range then replaces the
     * bounds.
     */
    fun createConfigByTargetBean(
        weightUnit: WeightUnit,
        targetBean: TargetValueAndIntervalBean,
    ): ScrollConfig {
        val config: BaseScrollConfig =
            when (targetBean.targetRecordType) {
                TargetRecordType.IncreaseFat, TargetRecordType.LostFat -> {
                    FatPercentageConfig().apply {
                        // A null recommendValue leaves the default untouched, just as zero does.
                        targetBean.recommendValue?.let {
                            if (it != 0f) {
                                updateDefaultValue((it * 10).toInt())
                            }
                        }
                    }
                }
                else -> {
                    when (weightUnit) {
                        WeightUnit.Kg -> {
                            KgWeightConfig()
                        }

                        WeightUnit.Lb -> {
                            LbWeightConfig()
                        }

                        WeightUnit.St -> {
                            StWeightConfig()
                        }

                        WeightUnit.StLb -> {
                            StLbWeightConfig()
                        }
                    }.apply {
                        targetBean.recommendValue?.let {
                            if (it != 0f) {
                                updateDefaultValue((it * 10).toInt())
                            }
                        }
                    }
                }
            }
        // The pair's first is applied as the minimum and its second as the maximum, and both are
        // set after the default value.
        val range = targetBean.scrollMinAndMaxPair
        config.updateMinValue(range.first)
        config.updateMaxValue(range.second)
        return config
    }

    /**
     * Returns the unit's config with its built-in default and bounds, with no overrides.
     */
    fun createConfigByUnit(weightUnit: WeightUnit): ScrollConfig =
        when (weightUnit) {
            WeightUnit.Kg -> {
                KgWeightConfig()
            }

            WeightUnit.Lb -> {
                LbWeightConfig()
            }

            WeightUnit.St -> {
                StWeightConfig()
            }

            WeightUnit.StLb -> {
                StLbWeightConfig()
            }
        }

    /**
     * The bounds go into the constructor as the subclass's defaults, and originValue is already in
     * tenths, as in createConfig.
     */
    fun createConfigWithMinMax(
        scrollType: ScrollType,
        minValue: Int,
        maxValue: Int,
        originValue: Int = 0,
    ): ScrollConfig {
        val config: BaseScrollConfig =
            when (scrollType) {
                ScrollType.Kg -> {
                    KgWeightConfig(defaultMinValue = minValue, defaultMaxValue = maxValue)
                }

                ScrollType.Lb -> {
                    LbWeightConfig(defaultMinValue = minValue, defaultMaxValue = maxValue)
                }

                ScrollType.St -> {
                    StWeightConfig(defaultMinValue = minValue, defaultMaxValue = maxValue)
                }

                ScrollType.StLb -> {
                    StLbWeightConfig(defaultMinValue = minValue, defaultMaxValue = maxValue)
                }

                ScrollType.Fat -> {
                    FatPercentageConfig(defaultMinValue = minValue, defaultMaxValue = maxValue)
                }
            }
        if (originValue != 0) {
            config.updateDefaultValue(originValue)
        }
        return config
    }

    fun createConfigWithMinMaxByWeightUnit(
        unit: WeightUnit,
        minValue: Int,
        maxValue: Int,
        originValue: Float = 0f,
    ): ScrollConfig {
        val config: BaseScrollConfig =
            when (unit) {
                WeightUnit.Kg -> {
                    KgWeightConfig(defaultMinValue = minValue, defaultMaxValue = maxValue)
                }

                WeightUnit.Lb -> {
                    LbWeightConfig(defaultMinValue = minValue, defaultMaxValue = maxValue)
                }

                WeightUnit.St -> {
                    StWeightConfig(defaultMinValue = minValue, defaultMaxValue = maxValue)
                }

                WeightUnit.StLb -> {
                    StLbWeightConfig(defaultMinValue = minValue, defaultMaxValue = maxValue)
                }
            }
        // Uses the same tenths scaling and truncation as createConfigByWeightUnit, so 150.5
        // becomes 1505.
        if (originValue != 0f) {
            config.updateDefaultValue((originValue * 10).toInt())
        }
        return config
    }
}
