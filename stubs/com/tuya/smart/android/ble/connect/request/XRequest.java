// Stand-in for the IoT SDK's XRequest (com.tuya.smart.android.ble.connect.request): a write request: the frames to write to one characteristic of a device.
package com.tuya.smart.android.ble.connect.request;

import java.util.UUID;

public class XRequest {
    private String mac;
    private UUID serviceUuid;
    private UUID characterUuid;
    private byte[][] command;
    private XResponse response;

    /** Called just before the request is written. */
    public void forePlay() {
    }

    public void pack(int sn) {
    }

    public byte[][] getCommand() { return command; }
    public void setCommand(byte[][] command) { this.command = command; }
    public XResponse getResponse() { return response; }
    public void setResponse(XResponse response) { this.response = response; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public UUID getServiceUuid() { return serviceUuid; }
    public void setServiceUuid(UUID serviceUuid) { this.serviceUuid = serviceUuid; }
    public UUID getCharacterUuid() { return characterUuid; }
    public void setCharacterUuid(UUID characterUuid) { this.characterUuid = characterUuid; }
}
