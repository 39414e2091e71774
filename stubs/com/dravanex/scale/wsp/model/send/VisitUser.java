// Stands in for the scale BLE SDK's user slot sent to a WSP scale.
package com.dravanex.scale.wsp.model.send;

public class VisitUser {
    private int userIndex;
    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }
}
