// Stands in for the scale BLE SDK's list of user slots to delete on the next WSP connection.
package com.dravanex.scale.config;

import com.dravanex.scale.wsp.model.send.VisitUser;
import java.util.ArrayList;
import java.util.List;

public class WspUserDeleteConfig {
    private static final WspUserDeleteConfig INSTANCE = new WspUserDeleteConfig();
    private List<VisitUser> deleteUser = new ArrayList<>();
    public static WspUserDeleteConfig getInstance() { return INSTANCE; }
    public void setDeleteUser(List<VisitUser> deleteUser) { this.deleteUser = deleteUser; }
}
