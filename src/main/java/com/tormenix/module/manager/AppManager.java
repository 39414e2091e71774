/*
 * Tracks the app's live activities in one static stack and keeps listeners for an
 * app-in-background signal. Callers push activities with addActivity, and the finish methods both
 * remove entries and call finish() on them. The stack only reflects activities that were added.
 * The stack is created on the first add, and the singleton on the first getInstance call.
 */
package com.tormenix.module.manager;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppManager {
    /**
     * Static, so it is shared by all callers even though access goes through the singleton; it
     * stays null until the first addActivity.
     */
    private static Stack<Activity> activityStack;
    private static AppManager instance;

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }


    /**
     * Copy-on-write, so a listener may add or remove listeners while notifyAppInBackground
     * iterates, without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<OnAppInBackgroundListener> listeners = new CopyOnWriteArrayList<>();

    private AppManager() {
    }

    /**
     * 单一实例
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取顶部activity
     */
    public Activity getTopActivity() {
        // The last added activity is treated as the top. Throws NullPointerException before any
        // addActivity and NoSuchElementException when the stack is empty, as does
        // getFirstActivity.
        return activityStack.lastElement();
    }

    /**
     * 获取底部Activity
     */
    public Activity getFirstActivity() {
        return activityStack.firstElement();
    }

    /**
     * 结束顶部Activity
     */
    public void finishTopActivity() {

        if (activityStack != null && !activityStack.isEmpty()) {

            Activity activity = activityStack.lastElement();
            finishActivity(activity);
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Class<?> cls) {

        if (activityStack != null && !activityStack.isEmpty()) {
            // Removes through the iterator so the stack can change mid-loop; every instance whose
            // exact class equals cls is finished, and subclasses are not matched.
            for (Iterator<Activity> it = activityStack.iterator(); it.hasNext(); ) {
                Activity activity = it.next();
                if (activity.getClass().equals(cls)) {
                    it.remove();
                    activity.finish();
                }
            }

        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            // Finishes every entry first and clears once afterwards, so nothing is removed while
            // indices are being walked.
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                if (null != activityStack.get(i)) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 退出应用程序
     */
    public void appExit() {
        try {
            finishAllActivity();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束指定的activity
     */
    public void finishActivity(Activity activity) {
        if (activityStack != null && !activityStack.isEmpty()) {
            if (null != activity) {
                // Stack.remove drops only the first matching entry. An activity not in the stack
                // is still finished, but nothing happens when the stack is null or empty.
                activityStack.remove(activity);
                activity.finish();

            }
        }
    }
    /**
     * 根据类名，获取Activity
     */
    public Activity getActivity(Class<?> cls) {
        if (activityStack != null && !activityStack.isEmpty()) {
            // Walks from the bottom, so with several instances of cls the earliest added one is
            // returned.
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public void addOnAppInBackgroundListener(OnAppInBackgroundListener listener) {
        listeners.add(listener);
    }

    public void removeOnAppInBackgroundListener(OnAppInBackgroundListener listener) {
        listeners.remove(listener);
    }

    public void notifyAppInBackground() {
        // Iterates a snapshot taken when the loop starts, so listeners added during notification
        // are not called this round.
        for (OnAppInBackgroundListener listener : listeners) {
            listener.onAppInBackground();
        }
    }

    public interface OnAppInBackgroundListener {
        void onAppInBackground();
    }
}
