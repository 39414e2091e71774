/*
 * Shows email completions under an input field as a list of suggestions. The host passes the typed
 * text through setInputEmail and the known domains through setAllRecommendEmail, and enables the
 * checks with setCheckState. Each change runs checkRecommendEmail only while that flag is on; it
 * rebuilds the adapter's list and shows the view only when the list is non-empty. Tapping a row
 * stores that email as the current input, clears and hides the list, and passes the email to
 * onRecommendEmailClickListener.
 */
package com.tormenix.module.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module_base.R

/**
 * 邮箱提示推荐
 */
open class RecommendEmailView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Domains matched against the text after '@'; while this list is empty, checkRecommendEmail
     * hides the view, even for the default-domain suggestions.
     */
    private val _allEmail = mutableListOf<String>()
    /**
     * Offered in this order when the input has no '@' or ends with it.
     */
    private val _defaultEmail = mutableListOf(
        "gmail.com", "hotmail.com", "yahoo.com", "icloud.com", "web.de", "outlook.com","hotmail.co.uk", "aol.com", "gmx.de", "hotmail.fr",
    )
    /**
     * Listed after a corrected domain, skipping the one equal to it.
     */
    private val _validEmail = mutableListOf(
        "gmail.com", "hotmail.com", "yahoo.com", "icloud.com", "outlook.com",
    )
    protected val recommendEmailAdapter = RecommendEmailAdapter()
    private var _inputEmail: String? = null
    private var canCheck: Boolean = false
    var onRecommendEmailClickListener: OnRecommendEmailClickListener? = null
    /**
     * When true and no domain in _allEmail matches, checkRecommendEmail tries a correction from
     * EmailUtils.emailCorrectionMap.
     */
    var correctionState: Boolean = false

    init {
        // A raised Z with no outline provider draws the list above its siblings without casting a
        // shadow.
        translationZ = 2f
        outlineProvider = null
        layoutManager = LinearLayoutManager(context)
        adapter = recommendEmailAdapter
        recommendEmailAdapter.setOnItemClickListener { _, _, position ->
            _inputEmail = recommendEmailAdapter.getItem(position).email
            recommendEmailAdapter.setList(emptyList())
            setVisibility(GONE)
            onRecommendEmailClickListener?.onClick(_inputEmail)
        }
    }

    fun setInputEmail(email: String?) {
        if (_inputEmail == email) {
            return
        }
        _inputEmail = email
        if (canCheck) {
            checkRecommendEmail(email)
        }
    }

    fun setAllRecommendEmail(emails: List<String>?) {
        _allEmail.clear()
        if (null != emails) {
            _allEmail.addAll(emails)
        }
        if (canCheck) {
            checkRecommendEmail(_inputEmail)
        }
    }

    fun setCheckState(newState: Boolean) {
        // Turning checking on re-runs the check against the stored input; turning it off hides the
        // view but keeps the adapter's rows.
        if (newState == canCheck) return
        canCheck = newState
        if (newState) {
            checkRecommendEmail(_inputEmail)
        } else {
            setVisibility(GONE)
        }
    }

    private fun checkRecommendEmail(input: String?) {
        if (input.isNullOrBlank() || _allEmail.isEmpty()) {
            setVisibility(GONE)
            return
        }
        val inputLength = input.length
        var atCount = 0
        for (i in 0 until inputLength) {
            if (input[i] == '@') {
                atCount++
            }
        }
        // More than one '@' cannot complete to an address, so the list is emptied and the final
        // line hides the view.
        if (atCount > 1) {
            if (recommendEmailAdapter.data.isNotEmpty()) {
                recommendEmailAdapter.setList(emptyList())
            }
        } else {
            var atIndex = -1
            for (i in inputLength - 1 downTo 0) {
                if (input[i] == '@') {
                    atIndex = i
                    break
                }
            }
            if (atIndex >= 0 && !input.endsWith('@')) {
                val tempInput = input.substring(atIndex + 1)
                val result = mutableListOf<RecommendEmailItemData>()
                filterSize(_allEmail, size = 10) { item ->
                    item.length >= tempInput.length && item.startsWith(tempInput)
                }.forEach { item ->
                    val suffix = item.substring(tempInput.length)
                    val email = input + suffix
                    result.add(
                        RecommendEmailItemData(
                            email = email,
                            isCorrectionMatch = false
                        )
                    )
                }

                if (correctionState && result.isEmpty()) {
                    // Takes the first entry, in the map's iteration order, whose key ends
                    // tempInput; the prefix below keeps the input up to and including '@'.
                    val findCorrection = EmailUtils.emailCorrectionMap.entries.firstOrNull { entry ->
                        tempInput.endsWith(entry.key)
                    }?.value
                    // The correction is listed first and coloured by the adapter as a correction
                    // match, followed by the other _validEmail domains.
                    if (findCorrection != null) {
                        val prefix = input.substring(0, atIndex + 1)
                        result.add(
                            RecommendEmailItemData(
                                email = prefix + findCorrection,
                                isCorrectionMatch = true
                            )
                        )
                        for (predict in _validEmail) {
                            if (predict != findCorrection) {
                                result.add(
                                    RecommendEmailItemData(
                                        email = prefix + predict,
                                        isCorrectionMatch = false
                                    )
                                )
                            }
                        }
                    }
                }

                recommendEmailAdapter.setList(result)
                // Keeps the first suggestion in view after the list is replaced.
                layoutManager?.scrollToPosition(0)
                LogUtils.v(tempInput)
            } else {
                // Reached when there is no '@' or the input ends with it: "ann@" gets each default
                // domain appended, and "ann" gets '@' plus each one.
                val result = mutableListOf<RecommendEmailItemData>()
                if (input.endsWith('@')) {
                    for (predict in _defaultEmail) {
                        val recommendEmail = input + predict
                        result.add(
                            RecommendEmailItemData(
                                email = recommendEmail,
                                isCorrectionMatch = false
                            )
                        )
                    }
                } else {
                    for (predict in _defaultEmail) {
                        val recommendEmail = "$input@$predict"
                        result.add(
                            RecommendEmailItemData(
                                email = recommendEmail,
                                isCorrectionMatch = false
                            )
                        )
                    }
                }

                recommendEmailAdapter.setList(result)
                layoutManager?.scrollToPosition(0)
            }
        }
        setVisibility(if (recommendEmailAdapter.data.isNotEmpty()) VISIBLE else GONE)
    }

    private fun filterSize(
        targetList: List<String>,
        size: Int,
        predicate: (String) -> Boolean
    ): List<String> {
        val newList = mutableListOf<String>()
        for (item in targetList) {
            if (predicate(item)) {
                newList.add(item)
            }
            // Checked after each add, so the scan stops as soon as size matches are collected.
            if (newList.size >= size) {
                break
            }
        }
        return newList
    }

    fun interface OnRecommendEmailClickListener {
        fun onClick(email: String?)
    }

    class RecommendEmailAdapter :
        BaseQuickAdapter<RecommendEmailItemData, BaseViewHolder>(R.layout.item_recommend_email) {
        override fun convert(holder: BaseViewHolder, item: RecommendEmailItemData) {
            LogUtils.v(item)
            holder.setText(R.id.tv_item_info, item.email)
                .setGone(
                    R.id.view_margin_bottom,
                    holder.absoluteAdapterPosition < this.data.size - 1
                )
            holder.setTextColor(
                R.id.tv_item_info,
                context.getColor(
                    if (item.isCorrectionMatch) R.color.color_0ac2af else R.color.color_333333
                )
            )
        }
    }

    data class RecommendEmailItemData(
        val email: String,
        val isCorrectionMatch: Boolean = false
    )
}
