// Stands in for the QN scale SDK's indicator display settings of a user scale.
package com.qn.device.out;

public class QNIndicateConfig {
    private boolean showUserName, showBmi, showBone, showFat, showMuscle, showWater, showHeartRate, showWeather, weightExtend, sound;
    public void setShowUserName(boolean v) { showUserName = v; }
    public void setShowBmi(boolean v) { showBmi = v; }
    public void setShowBone(boolean v) { showBone = v; }
    public void setShowFat(boolean v) { showFat = v; }
    public void setShowMuscle(boolean v) { showMuscle = v; }
    public void setShowWater(boolean v) { showWater = v; }
    public void setShowHeartRate(boolean v) { showHeartRate = v; }
    public void setShowWeather(boolean v) { showWeather = v; }
    public void setWeightExtend(boolean v) { weightExtend = v; }
    public void setSound(boolean v) { sound = v; }
}
