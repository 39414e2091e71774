/*
 * Sealed set of events: RefreshUI, ShardToCommunity and ShardToOther each with a File, and
 * GenerateSharedView. RefreshUI and GenerateSharedView carry identical fields (a Triple of two
 * MeasurementCompositionItem lists and a VariousType list, a BodyScale, a User and nullable
 * recommendations), so one set of data can fill both the screen and the generated view.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.beans.ControlTargetBean
import com.tormenix.common.refactor.bean.MeasurementCompositionItem
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import java.io.File

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class MeasurementDetailEvent {
    /**
     * 更新UI
     */
    data class RefreshUI(
        val listTriple: Triple<
                MutableList<MeasurementCompositionItem>,
                MutableList<MeasurementCompositionItem>,
                MutableList<VariousType>>,
        val bodyScale: BodyScale,
        val user: User,
        val bodyCompositionRecommendations: MutableList<ControlTargetBean>?
    ) : MeasurementDetailEvent()

    /**
     * 分享到社区
     */
    data class ShardToCommunity(val file: File) : MeasurementDetailEvent()

    /**
     * 分享到其他应用
     */
    data class ShardToOther(val file: File) : MeasurementDetailEvent()

    /**
     * 生成拼图
     */
    data class GenerateSharedView(
        val listTriple: Triple<
                MutableList<MeasurementCompositionItem>,
                MutableList<MeasurementCompositionItem>,
                MutableList<VariousType>>,
        val bodyScale: BodyScale,
        val user: User,
        val bodyCompositionRecommendations: MutableList<ControlTargetBean>?
    ) : MeasurementDetailEvent()
}
