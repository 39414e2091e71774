/*
 * Keeps the current home id in one field. setCurrentHomeId and shiftCurrentFamily both overwrite
 * it, ignoring the location, and getCurrentHomeId returns it.
 */
package com.tormenix.health.tuya.service;

import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;

public class BizBundleFamilyServiceImpl extends AbsBizBundleFamilyService {

    /**
     * Stays 0 until one of the setters runs.
     */
    private long mHomeId;

    @Override
    public long getCurrentHomeId() {
        return mHomeId;
    }

    @Override
    public void setCurrentHomeId(long homeId) {
        mHomeId = homeId;
    }

    @Override
    public void shiftCurrentFamily(long homeId, String location) {
        mHomeId = homeId;
    }


}
