// Stand-in for the IoT SDK's IGroupListener (com.tuya.smart.sdk.api): group events.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface IGroupListener {
    void onDpUpdate(long groupId, String dpStr);

    void onDpCodeUpdate(long groupId, Map<String, Object> dpCodes);

    void onGroupInfoUpdate(long groupId);

    void onGroupRemoved(long groupId);
}
