/*
 * Binds the home screen's list of health cards, handing each card type's layout and binding to a
 * provider registered in init. The provider is picked by the type that getItemType reads from
 * CardData.getCardType_2(). Card interactions reach one optional OnCardClickListener through
 * goToMeasure, viewTrend, or onClick with a CardEvent. Before creating and binding holders, the
 * adapter applies AutoSize density scaling using the top activity. After a weight or girth card is
 * bound, it posts a measurement of the card's vertical position so the host can place a bubble.
 */
package com.tormenix.health.ui.home.adapter

import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.provider.ActCardProvider
import com.tormenix.health.ui.home.adapter.provider.ActivityDataCardProvider
import com.tormenix.health.ui.home.adapter.provider.BloodPressureCardProvider
import com.tormenix.health.ui.home.adapter.provider.BodyFatPercentageCardProvider
import com.tormenix.health.ui.home.adapter.provider.BurnCalorieCardProvider
import com.tormenix.health.ui.home.adapter.provider.DefaultCardProvider
import com.tormenix.health.ui.home.adapter.provider.HRVDataCardProvider
import com.tormenix.health.ui.home.adapter.provider.HeartRateCardProvider
import com.tormenix.health.ui.home.adapter.provider.IntakeCalorieCardProvider
import com.tormenix.health.ui.home.adapter.provider.RopeNumbersCardProvider
import com.tormenix.health.ui.home.adapter.provider.SleepCardProvider
import com.tormenix.health.ui.home.adapter.provider.SportsMileageCardProvider
import com.tormenix.health.ui.home.adapter.provider.StepCardProvider
import com.tormenix.health.ui.home.adapter.provider.WaistHipRatioCardProvider
import com.tormenix.health.ui.home.adapter.provider.WaterCardProvider
import com.tormenix.health.ui.home.adapter.provider.WeightCardProvider
import com.tormenix.module.constant.UserCard

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat

class CardMultiAdapter(private val onCardClickListener: OnCardClickListener? = null) : BaseProviderMultiAdapter<CardData>() {

    /**
     * These are the payloads passed to OnCardClickListener.onClick. The bubble variants carry a y
     * coordinate in pixels, and the hasRing variants carry whether a ring is present.
     */
    sealed class CardEvent {
        data class ClickRing(val type: Int) : CardEvent()
        data class SetStepGoal(val goal: String?) : CardEvent()
        data class SetBurnCalorieGoal(val goal: String?) : CardEvent()
        data class WeightBubbleShow(val locationY: Int) : CardEvent()
        data class TapeBubbleShow(val locationY: Int) : CardEvent()
        data class ClickMileageDetail(val hasRing: Boolean) : CardEvent()
        object ClickTrophy : CardEvent()
        object ClickBloodPressure : CardEvent()
        object ClickSportsMileage : CardEvent()
        object ClickRopeNumbers : CardEvent()
        object ClickIntakeCalorie : CardEvent()
        object ClickAct : CardEvent()
        object ClickDrink : CardEvent()
        data class ClickBurnCalorie(val hasRing: Boolean) : CardEvent()
    }

    /**
     * The adapter may hold null here; the bubble events it raises itself are then dropped.
     */
    interface OnCardClickListener {
        fun goToMeasure(card: UserCard, cardData: CardData? = null)
        fun viewTrend(card: UserCard, type: String, cardData: CardData? = null)
        fun onClick(cardEvent: CardEvent)
    }

    /**
     * These flags are shared by every adapter instance and live as long as the process; this class
     * neither reads nor writes them.
     */
    companion object {
        var waistHipRatioState = false
        var intakeCalorieState = false
    }

    /**
     * Each provider is registered for its own item view type. getItemType must return one of those
     * types for every card.
     */
    init {
        addItemProvider(DefaultCardProvider(onCardClickListener))
        addItemProvider(WeightCardProvider(onCardClickListener))
        addItemProvider(BodyFatPercentageCardProvider(onCardClickListener))
        addItemProvider(BurnCalorieCardProvider(onCardClickListener))
        addItemProvider(BloodPressureCardProvider(onCardClickListener))
        addItemProvider(WaistHipRatioCardProvider(onCardClickListener))
        addItemProvider(IntakeCalorieCardProvider(onCardClickListener))
        addItemProvider(SportsMileageCardProvider(onCardClickListener))
        addItemProvider(RopeNumbersCardProvider(onCardClickListener))
        addItemProvider(ActivityDataCardProvider(onCardClickListener))
        addItemProvider(HRVDataCardProvider(onCardClickListener))
        addItemProvider(StepCardProvider(onCardClickListener))
        addItemProvider(SleepCardProvider(onCardClickListener))
        addItemProvider(HeartRateCardProvider(onCardClickListener))
        addItemProvider(WaterCardProvider(onCardClickListener))
        addItemProvider(ActCardProvider(onCardClickListener))
    }

    /**
     * This scales global density from the top activity's resources before inflation, so provider
     * layouts get AutoSize-adjusted dimensions. It is skipped when no activity is on top.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        ActivityUtils.getTopActivity()?.resources?.apply {
            AutoSizeCompat.autoConvertDensityOfGlobal(this)
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    /**
     * This runs on every bind, including rebinds while scrolling, so density is reapplied each
     * time.
     */
    override fun convert(holder: BaseViewHolder, item: CardData) {
        ActivityUtils.getTopActivity()?.apply {
            AutoSize.autoConvertDensityOfGlobal(this)
        }
        super.convert(holder, item)
        if (item.cardType == "weight") {
            // post defers the measurement until after layout, so the position is the laid-out one.
            // location[1] is the y in window coordinates; a card drawn 600px below the window top
            // yields WeightBubbleShow(600).
            holder.itemView.post {
                val location = IntArray(2)
                holder.itemView.getLocationInWindow(location)
                holder.itemView.top
                onCardClickListener?.onClick(CardEvent.WeightBubbleShow(location[1]))
            }
        }
        if (item.cardType == "girth") {
            // Unlike weight, this measures on-screen coordinates. The y therefore includes the
            // window's own offset on screen, such as a status bar above a non-fullscreen window.
            holder.itemView.post {
                val location = IntArray(2)
                holder.itemView.getLocationOnScreen(location)
                onCardClickListener?.onClick(CardEvent.TapeBubbleShow(location[1]))
            }
        }
    }

    /**
     * The view type comes from the card data, not the position, so reordering cards keeps each
     * card's layout.
     */
    override fun getItemType(data: List<CardData>, position: Int): Int {
        return data[position].getCardType_2()
    }

    /**
     * This returns null when no activity is on top. The view is inflated without a parent, and
     * addCard runs on every tap of tv_view_add_card.
     */
    fun getNoDataEmpty(addCard: () -> Unit): View? {
        val context = ActivityUtils.getTopActivity() ?: return null
        val view = View.inflate(context, R.layout.empty_no_card, null)
        view.findViewById<View>(R.id.tv_view_add_card).setOnClickListener {
            addCard()
        }
        return view
    }

}
