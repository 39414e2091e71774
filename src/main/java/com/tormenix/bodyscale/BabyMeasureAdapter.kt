/*
 * Binds each BodyScale reading to a list row that shows the baby photo, weight, height, head value
 * and time, with numbers converted to the current user's units. For every row except the last,
 * convert also passes the reading and the item after it to getDifferMeasure. That method builds a
 * sentence giving the change in weight, height and head value between the two readings. The user
 * is held in a mutable field that is read on every bind, so setUser only affects rows bound after
 * the call.
 */
package com.tormenix.bodyscale

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.utils.cmToFeet
import com.tormenix.common.utils.getHeightUnit
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.TimeUtils

/**
 * user may be null; weight then uses unit 1, heights use unit 0 (centimetres), and convert writes
 * no change text.
 */
class BabyMeasureAdapter constructor(private var user: User?, data: MutableList<BodyScale>) :
    BaseQuickAdapter<BodyScale, BaseViewHolder>(R.layout.item_baby_measure, data) {

    override fun convert(holder: BaseViewHolder, item: BodyScale) {
        // The picture load is started even when the path is empty, with corner radius 12 and the
        // placeholder; the next line hides the view whenever babyPicture is null or empty.
        GlideUtils.loadRoundCorners(context, item.babyPicture?:"", holder.getView<ImageView>(R.id.imgBabyPic),12,R.mipmap.baby_placeholder)
        holder.setGone(R.id.imgBabyPic,TextUtils.isEmpty(item.babyPicture))
        // A weight of exactly 0 means no reading and shows "--"; otherwise the formatted weight is
        // parsed as HTML, so any markup from getRealWeightDisplay is rendered rather than shown as
        // text.
        holder.setText(
            R.id.tvBabyWeight,
            if (item.weight == 0f) "--" else Html.fromHtml(
                getRealWeightDisplay(
                    user?.weightUnit ?: 1,
                    item.weight
                )
            )
        )

        val bodyHeight = when {
            item.height == 0f -> "--"
            // Unit 0, or no user, shows centimetres with one decimal. Any other unit goes through
            // cmToFeet.
            (user?.heightUnit ?: 0) == 0 -> NumberFormatUtils.getOnePointDecimalFormat()
                .format(item.height) + getHeightUnit(0)
            else -> cmToFeet(item.height) + getHeightUnit(user?.heightUnit ?: 0)
        }
        holder.setText(
            R.id.tvBabyHeight, bodyHeight
        )

        // Head value follows the same rules as height: 0 shows "--", unit 0 gives one decimal plus
        // the centimetre suffix, and any other unit goes through cmToFeet.
        val bodyHeadHeight = when {
            item.headValue == 0f -> "--"
            (user?.heightUnit ?: 0) == 0 ->
                NumberFormatUtils.getOnePointDecimalFormat()
                    .format(item.headValue) + getHeightUnit(0)
            else -> cmToFeet(item.headValue) + getHeightUnit(user?.heightUnit ?: 0)
        }

        holder.setText(
            R.id.tvBabyHeadLength, bodyHeadHeight
        )
        // The row is compared with data[position + 1], so the following list item is treated as
        // the older reading; the last row has nothing to compare with and its description is
        // hidden.
        val position = holder.adapterPosition
        //高度、体重、头围 变化
        if (position == data.size - 1) {
            holder.setGone(R.id.tvBabyDesc,true)
        } else {
            holder.setGone(R.id.tvBabyDesc,false)
            // With no user the description stays visible, but its text is not set here.
            user?.let {
                holder.setText(
                    R.id.tvBabyDesc,
                    getDifferMeasure(it, item, data[position + 1])
                )
            }
        }

        // timeStamp is multiplied by 1000, so it is held in seconds and formatSportTime1 receives
        // milliseconds.
        holder.setText(R.id.tv_time, TimeUtils.formatSportTime1(item.timeStamp * 1000))
    }

    /**
     * update user info
     * */
    fun setUser(user: User) {
        // The user is only stored and no refresh is triggered, so rows already shown keep their
        // old units until they are bound again.
        this.user = user
    }


    /**
     * Builds the change text from oldData to newData: a weight sentence first, then height and
     * head sentences each prefixed with " ,". Each sentence comes from an increase or decrease
     * string whose "XXX" placeholder, matched ignoring case, is replaced by the absolute
     * difference. A difference of exactly 0 counts as an increase, and the result is empty when
     * all three are skipped.
     */
    private fun getDifferMeasure(user: User, newData: BodyScale, oldData: BodyScale): String {
        val differData = StringBuilder()
        // Like height and head, weight is skipped when either reading is 0. The difference is then
        // not a number, so no weight sentence is produced.
        val differWeight = if (newData.weight == 0f || oldData.weight == 0f) Float.NaN else newData.weight - oldData.weight
        val decimalFormat = NumberFormatUtils.getOnePointDecimalFormat()
        // NaN fails both comparisons, so a skipped weight adds nothing. Example: a new weight of
        // 7.5 and an old one of 7.2 give about 0.3, which getRealWeightDisplay formats in the
        // user's weight unit and inserts into the increase string.
        if (differWeight >= 0) {
            val differWeightText =
                context.getString(R.string.key_babyweight_increase).replace(
                    "XXX", getRealWeightDisplay(
                        user.weightUnit,
                        differWeight
                    ), true
                )
            // Html.fromHtml(...).toString() keeps only the text, dropping any markup in the string
            // or in the formatted weight.
            differData.append(Html.fromHtml(differWeightText).toString())
        } else if (differWeight < 0) {
            val differWeightText =
                context.getString(R.string.key_babyweight_decrease)
                    .replace(
                        "XXX", getRealWeightDisplay(
                            user.weightUnit,
                            kotlin.math.abs(differWeight)
                        ), true
                    )
            differData.append(Html.fromHtml(differWeightText).toString())
        }
        // This is computed before the zero check but used only when both heights are non-zero.
        val differHeight = newData.height - oldData.height
        if (newData.height != 0f && oldData.height != 0f) {
            if (differHeight >= 0) {
                // Unit 0 writes centimetres with one decimal and a literal "cm", e.g. 68.4 minus
                // 66.0 gives 2.4cm; other units pass the difference through cmToFeet and append a
                // literal "inch".
                if (user.heightUnit == 0) {
                    val differHeightText =
                        context.getString(R.string.key_height_increase1)
                            .replace(
                                "XXX",
                                decimalFormat.format(differHeight) + "cm",
                                true
                            )
                    differData.append(" ,$differHeightText")
                } else {
                    val differHeightText =
                        context.getString(R.string.key_height_increase1)
                            .replace(
                                "XXX",
                                cmToFeet(differHeight) + "inch",
                                true
                            )
                    differData.append(" ,$differHeightText")
                }

            } else if (differHeight < 0) {
                if (user.heightUnit == 0) {
                    val differHeightText =
                        context.getString(R.string.key_height_decrease)
                            .replace(
                                "XXX",
                                decimalFormat.format(kotlin.math.abs(differHeight)) + "cm",
                                true
                            )
                    differData.append(" ,$differHeightText")
                } else {
                    val differHeightText =
                        context.getString(R.string.key_height_decrease)
                            .replace(
                                "XXX",
                                cmToFeet(kotlin.math.abs(differHeight)) + "inch",
                                true
                            )
                    differData.append(" ,$differHeightText")
                }

            }
        }

        // Head value uses the same scheme as height, including the unit-0 choice and the " ,"
        // prefix.
        if (newData.headValue != 0f && oldData.headValue != 0f) {
            val differHeadHeight = newData.headValue - oldData.headValue
            if (differHeadHeight >= 0) {
                if (user.heightUnit == 0) {
                    val differHeightText =
                        context.getString(R.string.key_head_increase)
                            .replace(
                                "XXX",
                                decimalFormat.format(differHeadHeight) + "cm",
                                true
                            )
                    differData.append(" ,$differHeightText")
                } else {
                    val differHeightText =
                        context.getString(R.string.key_head_increase)
                            .replace(
                                "XXX",
                                cmToFeet(differHeadHeight) + "inch",
                                true
                            )
                    differData.append(" ,$differHeightText")
                }

            } else if (differHeadHeight < 0) {
                if (user.heightUnit == 0) {
                    val differHeightText =
                        context.getString(R.string.key_head_decrease).replace(
                            "XXX",
                            decimalFormat.format(kotlin.math.abs(differHeadHeight)) + "cm",
                            true
                        )
                    differData.append(" ,$differHeightText")
                } else {
                    val differHeightText =
                        context.getString(R.string.key_head_decrease)
                            .replace(
                                "XXX",
                                cmToFeet(kotlin.math.abs(differHeadHeight)) + "inch",
                                true
                            )
                    differData.append(" ,$differHeightText")
                }

            }
        }

        return differData.toString()
    }
}
