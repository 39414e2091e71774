/*
 * Wraps a set of Tuya cloud API calls as typed methods on a Business subclass. Each public method
 * builds a parameter object from an API name and a version string, adds its arguments as post
 * data, and hands it to the inherited asyncRequest, which passes the parsed result to the caller's
 * ResultListener. The methods keep no state of their own, so they can be called in any order. Only
 * getCountryList builds its parameters through the nested ApiParam type instead of ApiParams.
 */
package com.tormenix.health.tuya.api;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

public class SocketBusiness extends Business {

    /**
     * API names passed to the parameter objects; each is paired with a version string at its call
     * site when the request is built.
     */
    private static final String GET_DEVICE = "s.m.dev.dp.get";
    private static final String UPDATE_DP_NAME = "s.m.dev.dp.name.update";
    private static final String STAT_GET_ALL = "m.smart.dp.his.stat.get.all";
    private static final String STAT_GET_MONTH = "m.smart.dp.his.stat.get.month";
    private static final String GET_TIME_ZONE_LIST = "tuya.m.timezone.list";
    private static final String GET_COUNTRY_LIST = "tuya.m.country.list";
    private static final String GET_DEVICE_LIST = "tuya.m.device.list";
    private static final String SHARE_GROUP = "tuya.m.sharing.device.group.account.add";
    private static final String MY_GROUP_SHARE_LIST = "tuya.m.sharing.device.group.member.list";
    private static final String DEVICE_SHARE_GROUP_DELETE = "tuya.m.sharing.device.group.remove";

    private static final String COVER_LIST = "tuya.m.linkage.res.cover.list";

    private static final String GET_ALL_TIMER_LIST = "tuya.m.timer.all.list";

    private static final String PUSH_DPS = "tuya.m.device.dp.publish";

    private static final String UPDATE_TIMEZONE = "tuya.m.device.timezone.update";

    // TUYA OWNER
    private static final String SHARE_OWNER = "tuya.m.sharing.sharer.resowner.find";

    // 删除分享成员
    private static final String REMOVE_MEMBER = "tuya.m.group.member.remove";
    private static final String GET_DEVICE_CATEGORY = "tuya.m.category.scheme.info.list";

    public void getDeviceInfo(String devId, Business.ResultListener<Object> resultListener) {
        // This call uses version 2.0, and the device id is sent under both gwId and devId, as in
        // the other per-device calls below.
        ApiParams mApiParams = new ApiParams(GET_DEVICE, "2.0");
        mApiParams.putPostData("gwId", devId);
        mApiParams.putPostData("devId", devId);
        asyncRequest(mApiParams, Object.class, resultListener);
    }


    public void updateDpName(String devId, String dpId, String dpName, Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(UPDATE_DP_NAME, "1.0");
        mApiParams.putPostData("gwId", devId);
        mApiParams.putPostData("devId", devId);
        mApiParams.putPostData("dpId", dpId);
        mApiParams.putPostData("name", dpName);
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void getStatAll(String devId, String dpId, Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(STAT_GET_ALL, "1.0");
        mApiParams.putPostData("gwId", devId);
        mApiParams.putPostData("devId", devId);
        mApiParams.putPostData("dpId", dpId);
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void getStatMonth(String devId, String dpId, Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(STAT_GET_MONTH, "1.0");
        mApiParams.putPostData("gwId", devId);
        mApiParams.putPostData("devId", devId);
        mApiParams.putPostData("dpId", dpId);
        mApiParams.putPostData("month", "");
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void getTimeZoneList(double lon, double lat, Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(GET_TIME_ZONE_LIST, "1.0");
        // Coordinates go in as doubles, and the listener receives the response parsed as a plain
        // Object.
        mApiParams.putPostData("lon", lon);
        mApiParams.putPostData("lat", lat);
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void getCountryList(double lon, double lat, Business.ResultListener<String> resultListener) {
        // Unlike every other method here, this one uses the nested ApiParam and asks for the
        // result as String.class, so its request carries ApiParam's overridden session value.
        ApiParam mApiParams = new ApiParam(GET_COUNTRY_LIST, "1.0");
        mApiParams.putPostData("lon", lon);
        mApiParams.putPostData("lat", lat);
        asyncRequest(mApiParams, String.class, resultListener);
    }

    public void getDeviceList(Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(GET_DEVICE_LIST, "1.0");
        // No post data is added, so the request carries only the API name and version.
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void shareGroup(long groupId, long devGroupId, String userAccount, String countryCode, Business.ResultListener<Object> resultListener) {
        // This call uses version 2.0 and sends both the target group id and the device group id
        // alongside the account and country code.
        ApiParams mApiParams = new ApiParams(SHARE_GROUP, "2.0");
        mApiParams.putPostData("groupId", groupId);
        mApiParams.putPostData("userAccount", userAccount);
        // autoSharing is always sent as false; callers cannot turn it on through this method.
        mApiParams.putPostData("autoSharing", false);
        mApiParams.putPostData("countryCode", countryCode);
        mApiParams.putPostData("devGroupId", devGroupId);
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void getShareGroup(long devGroupId, Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(MY_GROUP_SHARE_LIST, "1.0");
        mApiParams.putPostData("devGroupId", devGroupId);
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void deleteShareGroup(long devGroupId, long relationId, Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(DEVICE_SHARE_GROUP_DELETE, "1.0");
        mApiParams.putPostData("devGroupId", devGroupId);
        mApiParams.putPostData("relationId", relationId);
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void getShareOwner(long devGroupId, Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(SHARE_OWNER, "1.0");
        // The device group id is sent as resId with resType fixed to device_group, so this lookup
        // targets device groups only.
        mApiParams.putPostData("resId", devGroupId);
        mApiParams.putPostData("resType", "device_group");
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void removeMember(long relationId, Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(REMOVE_MEMBER, "2.0");
        // Only the relation id is sent, under the key id, with API version 2.0.
        mApiParams.putPostData("id", relationId);
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void getCorverList(Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(COVER_LIST, "1.0");
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void getAllTimer(String devId , boolean isGroup, Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(GET_ALL_TIMER_LIST, "2.0");
        mApiParams.putPostData("bizId", devId);
        // isGroup selects the bizId type: true sends device_group and false sends device, so devId
        // should then hold a group's id when isGroup is true.
        mApiParams.putPostData("type", isGroup ? "device_group" : "device");
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void upDateTimeZone(String devId, String timeZoneId, Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(UPDATE_TIMEZONE, "1.0");
        mApiParams.putPostData("devId", devId);
        // The value is passed through unchanged under the key timezoneId.
        mApiParams.putPostData("timezoneId", timeZoneId);
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    /**
     * Account-linking proxy API names, declared next to the three methods that use them.
     */
    private static final String AMAZON_PROXY = "tuya.proxy.amazon.obtainAmazonUrl";
    private static final String AMAZON_BINDINGALEXAACCOUNT= "tuya.proxy.amazon.bindingAlexaAccount";
    private static final String AMAZON_GET_ACCOUNTINFO= "tuya.proxy.amazon.getAccountInfo";

    public void getAmazonUrl(Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(AMAZON_PROXY, "1.0");
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void bindingAlexaAccount(String  amazonCode,Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(AMAZON_BINDINGALEXAACCOUNT, "1.0");
        // The code is forwarded unchanged as the only post field.
        mApiParams.putPostData("amazonCode",amazonCode);
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void getAccountBind(Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(AMAZON_GET_ACCOUNTINFO, "1.0");
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    public void getDeviceCategory(Business.ResultListener<Object> resultListener) {
        ApiParams mApiParams = new ApiParams(GET_DEVICE_CATEGORY, "1.0");
        asyncRequest(mApiParams, Object.class, resultListener);
    }

    /**
     * Request parameters whose getSession is overridden to return a constant, so requests built
     * with it do not carry the session the base class would otherwise supply. It is an inner,
     * non-static class, so instances exist only through a SocketBusiness object.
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

}
