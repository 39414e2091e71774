/*
 * Retrofit service interface for the running-machine backend's POST endpoints: preset and custom
 * modes, scenery maps, running records, challenges, medals, weekly goals and rankings. Every
 * method is a suspend function that takes an already built okhttp3 RequestBody, so the caller
 * builds the body and its content type itself and awaits the decoded reply inside a coroutine.
 * Plain status replies come back as BaseApiResponseBean, and payload replies come back as
 * BaseApiResponseBeanList<T>. The converter of the Retrofit instance that creates the proxy
 * decodes the reply; RetrofitUtil uses Gson.
 */
package com.example.module_running_machine.network

import com.example.module_running_machine.data.ActivityDesBean
import com.example.module_running_machine.data.BaseApiResponseBean
import com.example.module_running_machine.data.BaseApiResponseBeanList
import com.example.module_running_machine.data.ChallengeBean
import com.example.module_running_machine.data.CustomBeanItem
import com.example.module_running_machine.data.CustomStageBeanItem
import com.example.module_running_machine.data.HistogramBean
import com.example.module_running_machine.data.HomeBean
import com.example.module_running_machine.data.MapBeanItem
import com.example.module_running_machine.data.MedalBean
import com.example.module_running_machine.data.MedalDetailsBean
import com.example.module_running_machine.data.MovementTypeBean
import com.example.module_running_machine.data.PersonalGradeBean
import com.example.module_running_machine.data.PersonalGradeHistoryItem
import com.example.module_running_machine.data.RankBean
import com.example.module_running_machine.data.RunningRecordBean
import com.example.module_running_machine.data.SceneryBeanItem
import com.example.module_running_machine.data.SceneryDetailsBean
import com.example.module_running_machine.data.WeeklyReportDetailsBean
import com.example.module_running_machine.data.WeeklyReportStatisticsBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The type argument of BaseApiResponseBeanList decides the payload shape, not the class name.
 * sceneryDetails, homeData and challengeDes wrap a single bean, while presetModeList and
 * weekGoalsList wrap a List. Paths are mixed. Retrofit resolves a path that starts with "/"
 * (homeData, the medal, weekGoals, runningRecord/record and rank endpoints) against the host root
 * and drops any path segment of the base URL. Relative paths are appended to that segment. Both
 * kinds resolve alike only while the base URL has no path. A suspend call that gets a non-2xx
 * status throws HttpException, and a network failure throws IOException.
 */
interface RequestApi {
    /**
     * The annotation sits above the existing comment, which is legal. The preset list is decoded
     * into the same CustomBeanItem type that customModeList returns. Both presetModeDetails and
     * customModeDetails return CustomStageBeanItem lists, so preset and custom modes share one
     * model on the client.
     */
    @POST("model/presetModeList")
    //预制模式
    suspend fun presetModeList(
        @Body body: RequestBody
    ): BaseApiResponseBeanList<List<CustomBeanItem>>


    //自定义模式明细
    @POST("model/detail")
    suspend fun customModeDetails(
        @Body body: RequestBody
    ): BaseApiResponseBeanList<List<CustomStageBeanItem>>

    //预制模式明细
    @POST("model/presetModeDetail")
    suspend fun presetModeDetails(@Body body: RequestBody): BaseApiResponseBeanList<List<CustomStageBeanItem>>

    //查询自定义模式列表
    @POST("model/list")
    suspend fun customModeList(@Body body: RequestBody): BaseApiResponseBeanList<List<CustomBeanItem>>

    //删除自定义模式
    @POST("model/delete")
    suspend fun customModeDelete(@Body body: RequestBody): BaseApiResponseBean

    //修改自定义模式
    @POST("model/edit")
    suspend fun customModeEdit(@Body body: RequestBody): BaseApiResponseBean

    //保存自定义模式
    @POST("model/insert")
    suspend fun customModeInsert(@Body body: RequestBody): BaseApiResponseBean

    //查询模式地图使用范围
    @POST("mode/map/list")
    suspend fun mapList(@Body body: RequestBody): BaseApiResponseBeanList<List<MapBeanItem>>

    //根据场景id查询场景详情
    @POST("app/scenery/detail")
    suspend fun sceneryDetails(@Body body: RequestBody): BaseApiResponseBeanList<SceneryDetailsBean>

    //使用范围模式风景列表
    @POST("app/scenery/list")
    suspend fun sceneryList(@Body body: RequestBody): BaseApiResponseBeanList<List<SceneryBeanItem>>

    //删除模式风景
    @POST("mode/map/delete")
    suspend fun mapDelete(@Body body: RequestBody): BaseApiResponseBean

    /**
     * 运动数据的上传
     */
    @POST("runningRecord/upload")
    suspend fun uploadRunningRecord(@Body body: RequestBody):BaseApiResponseBean

    /**
     * 首页数据获取
     */
    @POST("/home/retrieve")
    suspend fun homeData(@Body body: RequestBody):BaseApiResponseBeanList<HomeBean>

    /**
     * 里程单位保存
     */
    @POST("unit/insert")
    suspend fun mileageUnitSave(@Body body: RequestBody):BaseApiResponseBean
    /**
     * 挑战列表查询
     */
    @POST("activity/page")
    suspend fun challengeList(@Body body: RequestBody): BaseApiResponseBeanList<ChallengeBean>

    /**
     * 挑战参与
     */
    @POST("activity/participate")
    suspend fun challengeParticipate(@Body body: RequestBody): BaseApiResponseBean

    /**
     * 活动详情
     */
    @POST("activity/details")
    suspend fun challengeDes(@Body body: RequestBody): BaseApiResponseBeanList<ActivityDesBean>

    /**
     * 查询个人成绩
     */
    @POST("challenge/history")
    suspend fun personalGrade(@Body body: RequestBody): BaseApiResponseBeanList<List<PersonalGradeBean>>

    /**
     * 查询个人最佳成绩
     */
    @POST("challenge/best")
    suspend fun personalGradeBest(@Body body: RequestBody): BaseApiResponseBeanList<List<PersonalGradeHistoryItem>>

    /**
     * 勋章里程碑详情
     */
    @POST("/medal/milestone/detail")
    suspend fun medalMilestoneDetails(@Body body: RequestBody): BaseApiResponseBeanList<MedalDetailsBean>

    /**
     * 勋章墙
     */
    @POST("/medal/milestone")
    suspend fun medalMilestone(@Body body: RequestBody): BaseApiResponseBeanList<MedalBean>

    /**
     * 周目标查询
     */
    @POST("/weekGoals/list")
    suspend fun weekGoalsList(@Body body: RequestBody): BaseApiResponseBeanList<List<WeeklyReportStatisticsBean>>

    /**
     * 周目标设置
     */
    @POST("/weekGoals/saveOrUpdate")
    suspend fun weekGoalsSetting(@Body body: RequestBody): BaseApiResponseBean

    /**
     * 运动记录详情
     */
    @POST("/runningRecord/record/details")
    suspend fun weekGoalsRecord(@Body body: RequestBody): BaseApiResponseBeanList<RunningRecordBean>

    /**
     * 每周运动报告详情
     */
    @POST("/weekGoals/details")
    suspend fun weekGoalsDetails(@Body body: RequestBody): BaseApiResponseBeanList<WeeklyReportDetailsBean>

    /**
     * 跑步运动报告柱形图
     */
    @POST("/runningRecord/record/histogram")
    suspend fun histogram(@Body body: RequestBody): BaseApiResponseBeanList<HistogramBean>

    /**
     * 跑步运动报告数据
     */
    @POST("/runningRecord/record/sportsStatistics")
    suspend fun sportsStatistics(@Body body: RequestBody): BaseApiResponseBeanList<MovementTypeBean>



    /**
     * 获取排行榜信息
     */
    @POST("/rank/getRank")
    suspend fun getRank(@Body body: RequestBody): BaseApiResponseBeanList<RankBean>

    /**
     * 删除运动数据
     */
    @POST("/runningRecord/delete")
    suspend fun sportsStatisticsDelete(@Body body: RequestBody): BaseApiResponseBean

    /**
     * 是否使用排行榜
     */
    @POST("/rank/enable")
    suspend fun rankEnable(@Body body: RequestBody): BaseApiResponseBean


}
