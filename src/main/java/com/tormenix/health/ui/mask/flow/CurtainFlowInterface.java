package com.tormenix.health.ui.mask.flow;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * 控制 CurtainFlow 流程接口
 */
public interface CurtainFlowInterface {

    /**
     * 下一层
     */
    void push();

    /**
     * 上一层
     */
    void pop();

    /**
     * 指定层
     *
     * @param screenId 层的ID
     */
    void toCurtainById(int screenId);

    /**
     * 结束整个流程
     */
    void finish();

    /**
     * 在当前引导层找控件
     *
     * @param resId 控件 ID
     * @return 控件
     */
    <T extends View> T findViewInCurrentCurtain(@IdRes int resId);
}
