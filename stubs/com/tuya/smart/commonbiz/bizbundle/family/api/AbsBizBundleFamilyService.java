// Stand-in for the IoT SDK's AbsBizBundleFamilyService (com.tuya.smart.commonbiz.bizbundle.family.api): the service that tells the bundles the current home.
package com.tuya.smart.commonbiz.bizbundle.family.api;

public abstract class AbsBizBundleFamilyService {
    public abstract long getCurrentHomeId();
}
