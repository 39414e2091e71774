/*
 * Builds the rows of a body-measure picker and loads baby measurement records for a trend chart.
 * getData picks one of four loaders by time range (week, month, year, custom). Each loader looks
 * up the selected user, then picks one DAO query by body measure (weight, height, head
 * circumference) and by a time-of-day filter (morning, afternoon or none). Each loader fills a
 * fresh list and publishes it to the LiveData of its own range, so a screen must observe the
 * LiveData that matches the timePosition it passed. All database work runs inside the base class
 * launch block, and the repository is created on the first such run.
 */
package com.tormenix.bodyscale.ui.babymode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.database.api.bean.feedbackandtapebean.TapeTrendBean
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseViewModel

class BodyScalesBabyTrendViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built on first access, which happens inside a launch block in every method here, so no
     * repository exists until data is first requested.
     */
    private val mRepository: AppRepository by lazy { AppRepository(application) }

    /**
     * Holds the picker rows from initRvData; each call replaces the whole list.
     */
    val rvListLiveData = MutableLiveData<List<TapeTrendBean>>()

    /**
     * One LiveData per time range: a getData call writes only to the one matching its
     * timePosition, and the other three keep their last value.
     */
    val weekLiveData = MutableLiveData<List<BodyScale>>()
    val monthLiveData = MutableLiveData<List<BodyScale>>()
    val yearLiveData = MutableLiveData<List<BodyScale>>()
    val customLiveData = MutableLiveData<List<BodyScale>>()

    /**
     * Rows are added in the order weight, height, head circumference, so a row's index equals the
     * bodyPosition code getData expects for that measure. Only the weight row gets true as its
     * third argument.
     */
    fun initRvData() {
        launch({
            val rvList = arrayListOf<TapeTrendBean>()

            val weightTape = TapeTrendBean(getString(R.string.key_weight), R.mipmap.baby_weight_icon_unselect, true)
            val heightTape = TapeTrendBean(getString(R.string.key_height), R.mipmap.height_icon, false)
            val headLenTape = TapeTrendBean(getString(R.string.key_head_circumference), R.mipmap.headlen, false)
            rvList.add(weightTape)
            rvList.add(heightTape)
            rvList.add(headLenTape)
            // The list is built fresh inside the block, so calling this twice publishes three rows
            // again rather than six.
            rvListLiveData.value = rvList
        })
    }

    /**
     * timePosition 0 to 3 selects week, month, year or custom; any other value starts no load and
     * publishes nothing. timeStart and timeEnd are in milliseconds and are read only for the
     * custom range; with the defaults of 0, the custom range becomes 0 to 0 seconds.
     */
    fun getData(whatTimeIsIt: Int,timePosition: Int, bodyPosition: Int, timeStart: Long = 0, timeEnd: Long = 0) {
        when (timePosition) {
            0 -> getWeekTrendByBody(bodyPosition,whatTimeIsIt)
            1 -> getMonthTrendByBody(bodyPosition,whatTimeIsIt)
            2 -> getYearTrendByBody(bodyPosition,whatTimeIsIt)
            // getCustomTime takes the time bounds before whatTimeIsIt, unlike the other three
            // loaders, so the arguments are passed in a different order here.
            3 -> getCustomTime(bodyPosition, timeStart, timeEnd,whatTimeIsIt)
        }
    }

    /**
     * 获取某一部分（身体）（周）的趋势
     */
    private fun getWeekTrendByBody(bodyPosition: Int,whatTimeIsIt: Int) {
        // Each week query takes only the user id, so the span of the window is set inside the DAO
        // query and not here.
        launch({
            // The !! throws a NullPointerException when no user is selected, before any query runs
            // and before weekLiveData is set.
            val currentUserId: Long =
                mRepository.getUserInfoDao().findSelectedUser()!!.id
            // A fresh list per call means a repeated request replaces the previous chart data
            // instead of adding to it.
            val list = ArrayList<BodyScale>()

            // Body codes 0, 1 and 2 map to weight, height and head circumference. Any other code,
            // or a whatTimeIsIt outside 0 to 2, matches no branch, and an empty list is still
            // published.
            when (bodyPosition) {
                0 -> {
                    //体重
                    when (whatTimeIsIt) {
                        // Code 0 selects the morning query, 1 the afternoon query and 2 the
                        // unfiltered one; this mapping repeats in every body branch and in all
                        // four loaders.
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getWeekTrendByWeightAndAm(currentUserId)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getWeekTrendByWeightAndPm(currentUserId)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getWeekTrendByWeight(currentUserId)
                            )
                    }
                }
                1 -> {
                    //身高
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getWeekTrendByHeightAndAm(currentUserId)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getWeekTrendByHeightAndPm(currentUserId)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getWeekTrendByHeight(currentUserId)
                            )
                    }
                }
                2 -> {
                    //头围
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getWeekTrendByHeadAndAm(currentUserId)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getWeekTrendByHeadAndPm(currentUserId)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getWeekTrendByHead(currentUserId)
                            )
                    }
                }
            }

            // Set even when the list is empty, so an empty result still reaches observers and
            // replaces the previous week data.
            weekLiveData.value = list
        })
    }

    /**
     * 获取身体某一部分体重（月）的趋势
     */
    private fun getMonthTrendByBody(bodyPosition: Int,whatTimeIsIt: Int) {
        // Unlike the week and year loaders, which call range-specific DAO queries, this one reuses
        // the custom-range queries with a lower bound computed here.
        launch({
            val currentUserId: Long =
                mRepository.getUserInfoDao().findSelectedUser()!!.id
            val list = ArrayList<BodyScale>()
            // The last 30 days through the custom queries, in seconds and open-ended like the
            // week and year queries.
            val start = System.currentTimeMillis() / 1000 - 2592000
            // Example: at a clock of 1,700,000,000,000 ms, start is 1,700,000,000 − 2,592,000 (30
            // × 86,400 s) = 1,697,408,000 seconds.
            val end = Long.MAX_VALUE
            // Same branch layout as the week loader: the body code first, then the morning,
            // afternoon or unfiltered choice.
            when (bodyPosition) {
                0 -> {
                    //体重
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByWeightAndAm(currentUserId, start, end)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByWeightAndPm(currentUserId, start, end)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getCustomByWeight(currentUserId, start, end)
                            )
                    }
                }
                1 -> {
                    //身高
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByHeightAndAm(currentUserId, start, end)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByHeightAndPm(currentUserId, start, end)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getCustomByHeight(currentUserId, start, end)
                            )
                    }
                }
                2 -> {
                    //头围
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByHeadAndAm(currentUserId, start, end)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByHeadAndPm(currentUserId, start, end)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getCustomByHead(currentUserId, start, end)
                            )
                    }
                }
            }
            // An unmatched body or time-of-day code leaves this list empty, and it is published
            // all the same.
            monthLiveData.value = list
        })
    }

    /**
     * 获取某一部分体重（年）的趋势
     */
    private fun getYearTrendByBody(bodyPosition: Int,whatTimeIsIt: Int) {
        // Each year query takes only the user id, so the year window is decided inside the DAO
        // query, as in the week loader.
        launch({
            val currentUserId: Long =
                mRepository.getUserInfoDao().findSelectedUser()!!.id
            val list = ArrayList<BodyScale>()
            // An unmatched body code or time-of-day code falls through every branch here as well,
            // leaving the list empty.
            when (bodyPosition) {
                0 -> {
                    //体重
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getYearTrendByWeightAndAm(currentUserId)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getYearTrendByWeightAndPm(currentUserId)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getYearTrendByWeight(currentUserId)
                            )
                    }
                }
                1 -> {
                    //身高
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getYearTrendByHeightAndAm(currentUserId)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getYearTrendByHeightAndPm(currentUserId)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getYearTrendByHeight(currentUserId)
                            )
                    }
                }
                2 -> {
                    //头围
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getYearTrendByHeadAndAm(currentUserId)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getYearTrendByHeadAndPm(currentUserId)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getYearTrendByHead(currentUserId)
                            )
                    }
                }
            }
            // Only yearLiveData changes; the week, month and custom results keep their previous
            // values.
            yearLiveData.value = list
        })
    }

    /**
     * 查询自定义时间
     */
    private fun getCustomTime(position: Int,timeStart: Long, timeEnd: Long,whatTimeIsIt: Int) {
        // The caller's bounds arrive in milliseconds and are turned into seconds before being
        // passed to the same custom queries that the month loader uses.
        launch({
            val currentUserId: Long =
                mRepository.getUserInfoDao().findSelectedUser()!!.id

            val list = ArrayList<BodyScale>()
            // Integer division truncates: 1,699,999,999,999 ms becomes 1,699,999,999 s, dropping
            // the sub-second part of each bound.
            var start = timeStart / 1000
            var end = timeEnd / 1000
            // Here the body code is named position; it carries the same 0, 1, 2 meaning as
            // bodyPosition in the other loaders.
            when (position) {
                0 -> {
                    //体重
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByWeightAndAm(currentUserId, start, end)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByWeightAndPm(currentUserId, start, end)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getCustomByWeight(currentUserId, start, end)
                            )
                    }
                }
                1 -> {
                    //身高
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByHeightAndAm(currentUserId, start, end)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByHeightAndPm(currentUserId, start, end)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getCustomByHeight(currentUserId, start, end)
                            )
                    }
                }
                2 -> {
                    //头围
                    when (whatTimeIsIt) {
                        0 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByHeadAndAm(currentUserId, start, end)
                            )
                        1 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao()
                                    .getCustomByHeadAndPm(currentUserId, start, end)
                            )
                        2 ->
                            list.addAll(
                                mRepository.getUserBodyScaleDao().getCustomByHead(currentUserId, start, end)
                            )
                    }
                }
            }
            // Only customLiveData changes, leaving the week, month and year results as they were.
            customLiveData.value = list
        })
    }
}
