// Stands in for the QN scale SDK's choice of body-fat algorithm. Only the "none" shape and goal exist,
// for which no algorithm is fixed (0: the device default is used); athlete type does not change it.
package util;

import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;

public class DeviceModelList {
    public static int matchAlgorithm(UserShape shape, UserGoal goal) {
        return shape == null || goal == null ? -1 : 0;
    }

    public static int adjustAlgorithm(int athleteType, int algorithm) { return algorithm; }

    public static int toUserScaleAlgorithm(int athleteType, int algorithm) { return algorithm; }

    public static int convertAlgorithm(int athleteType, int algorithm) { return algorithm; }

    public static int toWspAlgorithm(int athleteType, int algorithm) { return algorithm; }
}
