/*
 * Bundles the range limits, the form synchronization details and the custom programs in one
 * object. All three are created when the bean is built, so their getters return non-null objects
 * until a setter replaces them.
 */
package com.tormenix.module_ble.ftms.bean;

import java.util.HashMap;

public class TreadmillBean {
    private RangeDataBean rangeDataBean = new RangeDataBean();
    private SynchronizationFormBean synchronizationFormBean = new SynchronizationFormBean();
    /**
     * Because this is a HashMap keyed by String, putting the same key again replaces the earlier
     * program, and iteration order is undefined.
     */
    private HashMap<String, SynchronizationCustomBean> synchronizationCustomBeanHashMap = new HashMap<>();

    public RangeDataBean getRangeDataBean() {
        return rangeDataBean;
    }

    public void setRangeDataBean(RangeDataBean rangeDataBean) {
        this.rangeDataBean = rangeDataBean;
    }

    public SynchronizationFormBean getSynchronizationFormBean() {
        return synchronizationFormBean;
    }

    public void setSynchronizationFormBean(SynchronizationFormBean synchronizationFormBean) {
        this.synchronizationFormBean = synchronizationFormBean;
    }

    public HashMap<String, SynchronizationCustomBean> getSynchronizationCustomBeanHashMap() {
        return synchronizationCustomBeanHashMap;
    }

    public void setSynchronizationCustomBeanHashMap(HashMap<String, SynchronizationCustomBean> synchronizationCustomBeanHashMap) {
        this.synchronizationCustomBeanHashMap = synchronizationCustomBeanHashMap;
    }
}
