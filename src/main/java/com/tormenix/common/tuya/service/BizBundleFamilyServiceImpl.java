/*
 * Reports the current home id to the family biz bundle by returning the mHomeId field.
 */
package com.tormenix.common.tuya.service;

import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;

public class BizBundleFamilyServiceImpl extends AbsBizBundleFamilyService {
    private long mHomeId;

    @Override
    public long getCurrentHomeId() {

        return mHomeId;
    }
}
