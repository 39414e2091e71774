/*
 * Declares the HTTP endpoints the running-machine module calls, as a Retrofit service interface
 * whose implementation Retrofit generates at runtime. Every method is a POST that takes one
 * caller-built RequestBody, so each request's field names and JSON shape are set by the caller and
 * not checked here. Paths have no leading slash and resolve against the client's base URL. All sit
 * under tormenix-treadmill except connectDevice, which targets TormenixHealth and returns
 * BaseResponse instead of this module's wrappers. Calls that expect data back return
 * BaseApiResponseBeanList parameterised by the payload type, and the others return
 * BaseApiResponseBean.
 */
package com.tormenix.module_running_machine.network

import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ServerDevice
import com.tormenix.database.bean.CustomBeanItem
import com.tormenix.database.bean.FatInfoResponseBean
import com.tormenix.database.bean.HistogramBean
import com.tormenix.database.bean.MovementTypeBean
import com.tormenix.module_running_machine.bean.ActivityDesBean
import com.tormenix.module_running_machine.bean.BaseApiResponseBean
import com.tormenix.module_running_machine.bean.BaseApiResponseBeanList
import com.tormenix.module_running_machine.bean.ChallengeBean
import com.tormenix.module_running_machine.bean.CustomStageBeanItem
import com.tormenix.module_running_machine.bean.HomeBean
import com.tormenix.module_running_machine.bean.MapBeanItem
import com.tormenix.module_running_machine.bean.MedalBean
import com.tormenix.module_running_machine.bean.MedalDetailsBean
import com.tormenix.module_running_machine.bean.PersonalGradeBean
import com.tormenix.module_running_machine.bean.PersonalGradeHistoryItem
import com.tormenix.module_running_machine.bean.RankBean
import com.tormenix.module_running_machine.bean.RunRecordIdData
import com.tormenix.module_running_machine.bean.RunningRecordBean
import com.tormenix.module_running_machine.bean.SceneryBeanItem
import com.tormenix.module_running_machine.bean.SceneryDetailsBean
import com.tormenix.module_running_machine.bean.WeeklyReportDetailsBean
import com.tormenix.module_running_machine.bean.WeeklyReportStatisticsBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Two calling styles are mixed here. reportOfflineData and reportFatRecordData return cold RxJava
 * Observables, which send nothing until subscribed and report failures through onError. Every
 * other method is a suspend function that returns the parsed body, or throws on a non-2xx status,
 * an I/O failure or a parse error. The payload type must match the JSON shape of the matching part
 * of the reply. Where it is a List, as in weekGoalsList or mapList, that part must be an array,
 * and where it is a single bean, as in homeData, an object; otherwise Gson fails and the call
 * errors.
 */
interface RequestApi {
    /*
    * 离线跑步数据上报。
    * */
    @POST("tormenix-treadmill/runningRecord/reportOfflineData")
    fun reportOfflineData(
        @Body requestBody: RequestBody
    ): Observable<BaseApiResponseBeanList<List<RunRecordIdData>>>

    /**
     * Posts fat-percentage records and, like reportOfflineData, returns an Observable, so the
     * request is sent once per subscription and subscribing twice sends the records twice. The
     * reply is parsed as a list of FatInfoResponseBean. Because the adapter factory is the
     * synchronous one, the call runs on the subscribing thread unless it is composed with
     * RunningRetrofitUtil.NetworkTransformer, which moves it to the io scheduler and delivers on
     * the main thread. Failures, including a non-2xx status, arrive through onError, so
     * subscribers need an error consumer or RxJava hands the error to its global handler.
     */
    @POST("tormenix-treadmill/runningRecord/uploadFatPercentageRecord")
    fun reportFatRecordData(
        @Body requestBody: RequestBody
    ): Observable<BaseApiResponseBeanList<List<FatInfoResponseBean>>>

    /*
    * 绑定设备。
    * */
    @POST("TormenixHealth/centerUser/connectDevice")
    suspend fun connectDevice(
        @Body json: RequestBody,
    ): BaseResponse<ServerDevice>


    /*
    *  跑步记录上传。
    * */
    @POST("tormenix-treadmill/runningRecord/upload")
    suspend fun uploadRunningRecord(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<RunRecordIdData>

    /*
   *  历史跑步记录。
   * */
    @POST("tormenix-treadmill/runningRecord/record/details")
    suspend fun sportRecordDetails(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<RunningRecordBean>

    /*
    *  保存显示单位。
    * */
    @POST("tormenix-treadmill/unit/insert")
    suspend fun mileageUnitSave(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBean


    /*
    *  运动统计。
    * */
    @POST("tormenix-treadmill/runningRecord/record/sportsStatistics")
    suspend fun sportsStatistics(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<MovementTypeBean>

    /*
    *  运动统计删除。
    * */
    @POST("tormenix-treadmill/runningRecord/delete")
    suspend fun sportsStatisticsDelete(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBean


    /*
    *  运动统计柱形图排行榜总时长。
    * */
    @POST("tormenix-treadmill/runningRecord/record/histogram")
    suspend fun histogram(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<HistogramBean>


    /*
    *  首页数据.
    * */
    @POST("tormenix-treadmill/home/retrieve")
    suspend fun homeData(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<HomeBean>


    /*
   *  首页 成就勋章.
   * */
    @POST("tormenix-treadmill/medal/milestone")
    suspend fun medalMilestone(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<MedalBean>

    /*
*  首页 成就勋章详情.
* */
    @POST("tormenix-treadmill/medal/milestone/detail")
    suspend fun medalMilestoneDetails(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<MedalDetailsBean>

    /*
    *  首页 一周目标保存或修改.
    * */
    @POST("tormenix-treadmill/weekGoals/saveOrUpdate")
    suspend fun weekGoalsSetting(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBean

    /*
*  首页 一周目标详情.
* */
    @POST("tormenix-treadmill/weekGoals/details")
    suspend fun weekGoalsDetails(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<WeeklyReportDetailsBean>

    /*
*  首页 一周目标周报记录.
* */
    @POST("tormenix-treadmill/weekGoals/list")
    suspend fun weekGoalsList(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<List<WeeklyReportStatisticsBean>>


    /**
     * Posts custom info under the home path and returns BaseApiResponseBean, so only the wrapper
     * is parsed from the reply and no typed payload. As a suspend function it must be called from
     * a coroutine, and cancelling that coroutine cancels the underlying OkHttp call. The body's
     * content is set entirely by the caller, so any change to the fields the server expects has to
     * be made where the RequestBody is built, not here.
     */
    @POST("tormenix-treadmill/home/insertCustomInfo")
    suspend fun insertCustomInfo(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBean

/*****场景***/
    /*
*  场景列表.
* */
    @POST("tormenix-treadmill/app/scenery/list")
    suspend fun sceneryList(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<List<SceneryBeanItem>>

    /*
*  场景详情
* */
    @POST("tormenix-treadmill/app/scenery/detail")
    suspend fun sceneryDetails(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<SceneryDetailsBean>
    /*****场景****/
    /*****排名***/
    /*
* 设置用户排名开关.
* */
    @POST("tormenix-treadmill/rank/enable")
    suspend fun rankEnable(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBean

    /*
*获取用户闯关数据(排名).
* */
    @POST("tormenix-treadmill/rank/getRank")
    suspend fun getRank(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<RankBean>

    /*****排名****/

/*****个人等级及历史记录***/
    /*
* 个人等级历史记录List.
* */
    @POST("tormenix-treadmill/challenge/history")
    suspend fun personalGrade(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<List<PersonalGradeBean>>

    /*
* 个人等级历史最好成绩(一周成绩)List.
* */
    @POST("tormenix-treadmill/challenge/best")
    suspend fun personalGradeBest(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<List<PersonalGradeHistoryItem>>
/*****个人等级及历史记录****/
/*****地图***/
    /*
* 地图 列表.
* */
    @POST("tormenix-treadmill/mode/map/list")
    suspend fun mapList(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<List<MapBeanItem>>

    /*
* 地图 删除.
* */
    @POST("tormenix-treadmill/mode/map/delete")
    suspend fun mapDelete(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBean


/****挑战****/

    /*
* 挑战活动列表.
* */
    @POST("tormenix-treadmill/activity/page")
    suspend fun challengeList(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<ChallengeBean>

    /*
* 挑战活动详情.
* */
    @POST("tormenix-treadmill/activity/details")
    suspend fun challengeDes(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<ActivityDesBean>

    /*
*活动 确认参与/退出.
* */
    @POST("tormenix-treadmill/activity/participate")
    suspend fun challengeParticipate(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBean

/****挑战****/
/*****自定义模式***/
    /*
* 自定义模式 预置模式列表(含个人自定义模式).
* */
    @POST("tormenix-treadmill/model/list")
    suspend fun customModeList(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<List<CustomBeanItem>>

    /*
* 自定义模式 预置模式列表.
* */
    @POST("tormenix-treadmill/model/presetModeList")
    suspend fun presetModeList(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<List<CustomBeanItem>>

    /*
* 自定义模式 预置模式详情.
* */
    @POST("tormenix-treadmill/model/presetModeDetail")
    suspend fun presetModeDetails(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<List<CustomStageBeanItem>>

    /*
* 自定义模式 个人模式详情.
* */
    @POST("tormenix-treadmill/model/detail")
    suspend fun customModeDetails(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBeanList<List<CustomStageBeanItem>>

    /*
* 自定义模式 删除模式.
* */
    @POST("tormenix-treadmill/model/delete")
    suspend fun customModeDelete(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBean

    /*
* 自定义模式 新增模式.
* */
    @POST("tormenix-treadmill/model/insert")
    suspend fun customModeInsert(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBean

    /*
* 自定义模式 编辑模式.
* */
    @POST("tormenix-treadmill/model/edit")
    suspend fun customModeEdit(
        @Body requestBody: RequestBody,
    ): BaseApiResponseBean
/*****自定义模式***/
}
