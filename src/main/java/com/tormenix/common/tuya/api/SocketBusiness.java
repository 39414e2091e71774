/*
 * Wraps a set of Tuya cloud API calls, one public method per endpoint, for devices, statistics,
 * time zones, countries, group sharing, timers, device icons and Amazon Alexa binding. Each method
 * builds a parameter object from one of the endpoint name constants and a version string, then
 * adds its POST fields. It passes that object to the inherited asyncRequest together with a result
 * class and the caller's listener, so results arrive through the listener and not as return
 * values. The methods share no mutable state and can be called in any order. Only getCountryList
 * uses the nested ApiParam type and a String result; every other method uses ApiParams and an
 * Object result.
 */
package com.tormenix.common.tuya.api;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

/**
 * Extends the network Business base class so asyncRequest is available; the constants below name
 * the remote APIs that the methods call.
 */
public class SocketBusiness extends Business {
    // 获取设备列表
    private static final String GET_DEVICE_LIST = "tuya.m.device.list";
    // 获取时区
    private static final String GET_TIME_ZONE_LIST = "tuya.m.timezone.list";
    //    获取国家列表
    private static final String GET_COUNTRY_LIST = "tuya.m.country.list";
    // 获取dps
    private static final String GET_DEVICE = "s.m.dev.dp.get";
    // 下发命令
    private static final String PUSH_DPS = "tuya.m.device.dp.publish";
    // 修改名字
    private static final String UPDATE_DP_NAME = "s.m.dev.dp.name.update";
    // 获取统计信息总
    private static final String STAT_GET_ALL = "m.smart.dp.his.stat.get.all";
    // 获取统计信息月
    private static final String STAT_GET_MONTH = "m.smart.dp.his.stat.get.month";
    //    获取设备类型
    private static final String GET_DEVICE_CATEGORY = "tuya.m.category.scheme.info.list";


    //    家庭共享
    private static final String MY_GROUP_SHARE_LIST = "tuya.m.sharing.device.group.member.list";
    //    添加共享账号
    private static final String SHARE_GROUP = "tuya.m.sharing.device.group.account.add";
    //    删除共享
    private static final String DEVICE_SHARE_GROUP_DELETE = "tuya.m.sharing.device.group.remove";
    /**
     * Endpoint called by getShareOwner, which always queries it with resType fixed to
     * device_group.
     */
    private static final String SHARE_OWNER = "tuya.m.sharing.sharer.resowner.find";
    /**
     * Endpoint called by removeMember, at version 2.0, with a single id field.
     */
    private static final String REMOVE_MEMBER = "tuya.m.group.member.remove";

    //    设备图标
    private static final String COVER_LIST = "tuya.m.linkage.res.cover.list";
    //    定时器列表
    private static final String GET_ALL_TIMER_LIST = "tuya.m.timer.all.list";
    /**
     * Endpoint called by upDateTimeZone with devId and timezoneId fields.
     */
    private static final String UPDATE_TIMEZONE = "tuya.m.device.timezone.update";

    //    amazon
    private static final String AMAZON_PROXY = "tuya.proxy.amazon.obtainAmazonUrl";
    /**
     * Endpoint called by bindingAlexaAccount, which sends the caller's code as amazonCode.
     */
    private static final String AMAZON_BINDINGALEXAACCOUNT = "tuya.proxy.amazon.bindingAlexaAccount";
    /**
     * Endpoint called by getAccountBind, which adds no POST fields.
     */
    private static final String AMAZON_GET_ACCOUNTINFO = "tuya.proxy.amazon.getAccountInfo";

    /**
     * Request parameters whose getSession always returns the same constant, whatever the base
     * class would supply; because this is a non-static inner class, each instance is tied to an
     * enclosing SocketBusiness.
     */
    class ApiParam extends TuyaApiParams {

        public ApiParam(String apiName, String version) {
            super(apiName, version);
        }

        @Override
        public String getSession() {
            return "1234";
        }
    }

    /**
     * 获取设备基础信息
     * dps gwId、devId  必填
     *
     * @param devId
     * @param listener
     */
    public void getDeviceInfo(String devId, ResultListener<Object> listener) {
        // Uses version 2.0 of the data point read endpoint; the same devId goes into both gwId and
        // devId, because the Javadoc marks both fields as required.
        ApiParams apiParams = new ApiParams(GET_DEVICE, "2.0");
        apiParams.putPostData("gwId", devId);
        apiParams.putPostData("devId", devId);
        // The listener's result is typed only as Object, so callers have to cast or parse what
        // they receive.
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 修改dp名字
     *
     * @param devId
     * @param dpId
     * @param name
     * @param listener
     */
    public void updateDpName(String devId, String dpId, String name, ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(UPDATE_DP_NAME, "1.0");
        // As in getDeviceInfo, devId fills both gwId and devId; dpId selects which data point gets
        // the new name.
        apiParams.putPostData("gwId", devId);
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("dpId", dpId);
        apiParams.putPostData("name", name);
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 获取全部统计信息
     *
     * @param devId    设备ID
     * @param dpId     功率dpId
     * @param listener
     */
    public void getStatAll(String devId, String dpId, ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(STAT_GET_ALL, "1.0");
        // Uses the same gwId and devId pairing; according to the Javadoc, dpId should be the power
        // data point whose history is totalled.
        apiParams.putPostData("gwId", devId);
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("dpId", dpId);
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 获取月统计信息
     *
     * @param devId
     * @param dpId
     * @param listener
     */
    public void getStatMonth(String devId, String dpId, ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(STAT_GET_MONTH, "1.0");
        apiParams.putPostData("gwId", devId);
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("dpId", dpId);
        apiParams.putPostData("month", "");
        asyncRequest(apiParams, Object.class, listener);
    }


    /**
     * 获取时区
     *
     * @param lon
     * @param lat
     * @param listener
     */
    public void getTimeZoneList(double lon, double lat, ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(GET_TIME_ZONE_LIST, "1.0");
        // Coordinates are sent as doubles under lon and lat, so callers must pass longitude first
        // to match the parameter order.
        apiParams.putPostData("lon", lon);
        apiParams.putPostData("lat", lat);
        asyncRequest(apiParams, Object.class, listener);
    }

    public void getCountryList(double lon, double lat, ResultListener<String> listener) {
        // Uses the nested ApiParam so the request carries the fixed getSession value, and asks for
        // a String result, unlike every other method in this class.
        ApiParam apiParams = new ApiParam(GET_COUNTRY_LIST, "1.0");
        apiParams.putPostData("lon", lon);
        apiParams.putPostData("lat", lat);
        asyncRequest(apiParams, String.class, listener);
    }

    /**
     * 获取设备列表
     *
     * @param listener
     */
    public void getDeviceList(ResultListener<Object> listener) {
        // No POST fields are added; the endpoint name and version alone make up the request.
        ApiParams apiParams = new ApiParams(GET_DEVICE_LIST, "1.0");
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * groupId
     * devGroupId 	用户的对应分享组Id
     * userAccount 	添加的用户账号
     * countryCode 	国家码
     * autoSharing  false
     */
    public void shareGroup(long groupId, long devGroupId, String userAccount, String countryCode, ResultListener<Object> listener) {
        // Version 2.0 endpoint; groupId and devGroupId are both longs sent as separate fields, so
        // the compiler cannot catch them being swapped.
        ApiParams apiParams = new ApiParams(SHARE_GROUP, "2.0");
        apiParams.putPostData("groupId", groupId);
        apiParams.putPostData("userAccount", userAccount);
        // autoSharing is always false here, and callers cannot turn it on through this method.
        apiParams.putPostData("autoSharing", false);
        apiParams.putPostData("countryCode", countryCode);
        apiParams.putPostData("devGroupId", devGroupId);
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 获取分享相关信息
     *
     * @param devGroupId
     * @param listener
     */
    public void getShareGroup(long devGroupId, ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(MY_GROUP_SHARE_LIST, "1.0");
        apiParams.putPostData("devGroupId", devGroupId);
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 删除分享细组详情
     *
     * @param devGroupId
     * @param relationId
     * @param listener
     */
    public void deleteShareGroup(long devGroupId, long relationId, ResultListener<Object> listener) {
        // Sends devGroupId and relationId together as long fields in a single request.
        ApiParams apiParams = new ApiParams(DEVICE_SHARE_GROUP_DELETE, "1.0");
        apiParams.putPostData("devGroupId", devGroupId);
        apiParams.putPostData("relationId", relationId);
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 获取分享组
     */
    public void getShareOwner(long resId, ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(SHARE_OWNER, "1.0");
        apiParams.putPostData("resId", resId);
        // resType is fixed to device_group, so resId has to be a device group id for this call.
        apiParams.putPostData("resType", "device_group");
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 移除成员
     *
     * @param id
     * @param listener
     */
    public void removeMember(long id, ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(REMOVE_MEMBER, "2.0");
        apiParams.putPostData("id", id);
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 设备图标
     *
     * @param listener
     */
    public void getCorverList(ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(COVER_LIST, "1.0");
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 获取所有定时器
     *
     * @param isGroup
     * @param bizId
     * @param listener
     */
    public void getAllTimer(String bizId, boolean isGroup, ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(GET_ALL_TIMER_LIST, "2.0");
        apiParams.putPostData("bizId", bizId);
        // The flag picks the type field. getAllTimer("abc", true, l) sends type device_group, and
        // getAllTimer("abc", false, l) sends type device; bizId is sent unchanged either way.
        apiParams.putPostData("type", isGroup ? "device_group" : "device");
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 更新时区
     *
     * @param deviceId
     * @param timeZoneId
     * @param listener
     */
    public void upDateTimeZone(String deviceId, String timeZoneId, ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(UPDATE_TIMEZONE, "1.0");
        apiParams.putPostData("devId", deviceId);
        apiParams.putPostData("timezoneId", timeZoneId);
        asyncRequest(apiParams, Object.class, listener);
    }

    //amazon

    public void getAmazonUrl(ResultListener<Object> listener) {
        // The parameters are built inline because this endpoint takes no POST fields.
        asyncRequest(new ApiParams(AMAZON_PROXY, "1.0"), Object.class, listener);
    }

    /**
     * 绑定Alexa账号
     *
     * @param code
     * @param listener
     */
    public void bindingAlexaAccount(String code, ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(AMAZON_BINDINGALEXAACCOUNT, "1.0");
        // The caller's code is sent under the field name amazonCode.
        apiParams.putPostData("amazonCode", code);
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * 获取绑定账号信息
     *
     * @param listener
     */
    public void getAccountBind(ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(AMAZON_GET_ACCOUNTINFO, "1.0");
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * Fetches device category data with no POST fields and an Object result, like getDeviceList.
     */
    public void getDeviceCategory(ResultListener<Object> listener) {
        ApiParams apiParams = new ApiParams(GET_DEVICE_CATEGORY, "1.0");
        asyncRequest(apiParams, Object.class, listener);
    }


}
