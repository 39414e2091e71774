package com.tormenix.common

import android.app.Application
import com.tormenix.common.refactor.manager.BodyScaleDataManager
import com.tormenix.common.view.scrollView.ScrollConfigFactory
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.HeightUnit
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The weight and height rulers count in tenths of the user's unit and show them truncated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightRulerRulesTest {

    @Test
    fun weightRulerShowsTheUsersUnitInTruncatedTenths() {
        val kg = ScrollConfigFactory.createConfigByWeightUnit(WeightUnit.Kg, 65.37f)
        assertEquals(653, kg.getDefaultValue())
        assertEquals(WeightUnit.Kg.value, kg.getUnit())
        assertEquals("80.5", kg.getRealValue(805.7f))
        assertEquals("80", kg.getRealScale(805))

        assertEquals("110.5", ScrollConfigFactory.createConfigByWeightUnit(WeightUnit.Lb).getRealValue(1105.9f))
        assertEquals("12.3", ScrollConfigFactory.createConfigByWeightUnit(WeightUnit.St).getRealValue(123.7f))
        // st:lb keeps whole stones and turns the remaining tenths into pounds, 1.4 lb each
        assertEquals("10:12.6", ScrollConfigFactory.createConfigByWeightUnit(WeightUnit.StLb).getRealValue(109f))
    }

    // A gain-weight goal set with no earlier value: its ruler starts half a kg above the latest 70 kg
    @Test
    fun aGainWeightGoalWithoutAnInitialValueStartsItsRulerAboveTheLatestWeight() {
        val target = with(BodyScaleDataManager) {
            TargetRecordType.IncreaseWeight.getRecommendedValuesAndIntervalSettingTarget(
                User().apply { weightUnit = WeightUnit.Kg.unit }, null, BodyScale().apply { weight = 70f })
        }
        assertEquals(Pair(705, 2200), target.scrollMinAndMaxPair)
    }

    @Test
    fun heightRulerInInchesReadsAsFeetDotInches() {
        val inch = ScrollConfigFactory.createConfigByHeightUnit(HeightUnit.InCh)
        assertEquals("5.10", inch.getRealValue(70f))
        assertEquals(12, inch.getNumberOfDivision())
        assertEquals("170.5", ScrollConfigFactory.createConfigByHeightUnit(HeightUnit.Cm).getRealValue(1705.7f))
    }
}
