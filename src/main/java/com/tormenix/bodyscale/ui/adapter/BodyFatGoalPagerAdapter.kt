/*
 * Drives a multi-type pager whose pages are goal types, with one provider per type. Weight pages
 * go to GoalWeightProvider and body fat pages to GoalBodyFatProvider, chosen by the enum's type
 * number. The setters route user, scale, last-goal and record data to the provider for the given
 * type. Both providers share the confirm callback passed in. Every bind also reapplies the density
 * adaptation to the top activity.
 */
package com.tormenix.bodyscale.ui.adapter

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import me.jessyan.autosize.AutoSize

/**
 * 身体成分目标 Pager Adapter
 */
class BodyFatGoalPagerAdapter(
    pageData: MutableList<BodyFatGoalType>,
    confirmEvent: (GoalRecord, BodyFatGoalType) -> Unit
) : BaseProviderMultiAdapter<BodyFatGoalType>(pageData) {

    /**
     * Kept as fields so the setters can reach the same instances that init registers.
     */
    private val goalWeightProvider = GoalWeightProvider(confirmEvent = confirmEvent)
    private val goalBodyFatProvider = GoalBodyFatProvider(confirmEvent = confirmEvent)
    init {
        addItemProvider(goalWeightProvider)
        addItemProvider(goalBodyFatProvider)
    }

    override fun convert(holder: BaseViewHolder, item: BodyFatGoalType) {
        // The base class dispatches to the registered provider whose type matches the item.
        super.convert(holder, item)

        // When there is no top activity, the density step is skipped.
        ActivityUtils.getTopActivity()?.let {
            // 适配当前界面
            AutoSize.autoConvertDensityOfGlobal(it)
        }
    }

    fun setUserBodyScaleInfo(user: User, bodyScale: BodyScale?, type: BodyFatGoalType) {
        when (type) {
            BodyFatGoalType.Weight -> {
                goalWeightProvider.setUserBodyScaleInfo(user, bodyScale)
            }

            BodyFatGoalType.BodyFat -> {
                goalBodyFatProvider.setUserBodyScaleInfo(user, bodyScale)
            }
        }
    }

    fun setLastGoalRecord(goalRecord: GoalRecord?, type: BodyFatGoalType) {
        when (type) {
            BodyFatGoalType.Weight -> {
                goalWeightProvider.setUserLastGoal(goalRecord)
            }

            BodyFatGoalType.BodyFat -> {
                goalBodyFatProvider.setUserLastGoal(goalRecord)
            }
        }
    }

    /**
     * Only the weight provider receives the user; body fat records are passed without it.
     */
    fun setGoalData(user: User?, type: BodyFatGoalType, goalRecords: List<GoalRecord>?) {
        when (type) {
            BodyFatGoalType.Weight -> {
                goalWeightProvider.setWeightGoalRecords(user, goalRecords)
            }

            BodyFatGoalType.BodyFat -> {
                goalBodyFatProvider.setBodyFatGoalRecords(goalRecords)
            }
        }
    }

    /**
     * Returns 1 for Weight and 2 for BodyFat; BaseProviderMultiAdapter uses this number to pick
     * the registered provider.
     */
    override fun getItemType(data: List<BodyFatGoalType>, position: Int) = data[position].type
}
