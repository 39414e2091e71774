package com.tormenix.health.rn.api;

/**
 * T is the type getSdkManager returns, M the session type getWorkSession returns.
 */
public interface WorkApi<T, M> {


    /**
     * 创建sdk:通过 productId 创建相应的manager
     */
    void create(Object o);

    /**
     * 创建工作的session，开启工作模式
     */
    boolean start();

    /**
     * Overload of start that takes isAllPid.
     */
    boolean start(boolean isAllPid);

    /**
     * session创建其他监听等
     */
    boolean resume();

    /**
     * session暂停工作
     */
    boolean pause();

    /**
     * 停止session工作模式
     */
    boolean stop();

    /**
     * 注销session
     */
    boolean destroy();

    /**
     * 释放sdk：释放session
     */
    void destroySession();


    /**
     * 获取 sdk
     */
    T getSdkManager();

    /**
     * 获取 session
     */
    M getWorkSession();

    String getDeviceInfo(String productId);
}
