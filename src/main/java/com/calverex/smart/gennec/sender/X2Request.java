/*
 * Builds an outgoing encrypted request. forePlay draws the next sequence number for the device's
 * MAC from AckSnHolder and passes it to pack. pack generates the command, encrypts it with the
 * key, security flag and iv, and hands Packer's byte[][] result to setCommand. A MAC never reset
 * in AckSnHolder gets sequence number 0 each time. Instances come from Builder, which copies the
 * fields and attaches the response.
 */
package com.calverex.smart.gennec.sender;

import com.calverex.smart.android.ble.connect.request.XRequest;
import com.calverex.smart.android.ble.connect.request.XResponse;
import com.calverex.smart.gennec.packet.ThingDataPacket;
import com.calverex.smart.gennec.utils.Packer;

public class X2Request extends XRequest {
    private int ack_sn;
    private int code;
    private byte[] input;
    private int inputLength;
    private byte[] secretKey;
    private int securityFlag;
    private byte[] iv;

    @Override
    public void forePlay() {
        super.forePlay();
        // Each call advances the device's counter, so calling forePlay twice packs with two
        // different numbers.
        pack(AckSnHolder.getInstance().getSn(getMac()));
    }

    @Override
    public void pack(int sn){
        super.pack(sn);
        byte[] command = ThingDataPacket.commandGenerate(sn, ack_sn, code, input, inputLength);
        // When no iv was set, a new iv is created on each pack and is not kept.
        byte[] packIv = iv;
        if (packIv==null){
            packIv = ThingDataPacket.randomIv();
        }
        byte[] encryptData  = ThingDataPacket.packetData(secretKey, securityFlag, packIv, command);
        // The encrypted frame goes to Packer whole, and the array of chunks it returns replaces
        // the command.
        byte[][] result = Packer.packet(2, encryptData, encryptData.length);
        setCommand(result);
    }

    @Override
    public String toString() {
        // code is printed twice, as a number and as its Coder name, e.g. code=2,
        // code=FUN_SENDER_DPS; input, secretKey and iv are left out.
        return "X2Request@"+hashCode()+"{" +
                "ack_sn=" + ack_sn +
                ", code=" + code +
                ", code="+Coder.getString(code)+
                ", securityFlag=" + securityFlag +
                '}';
    }

    /**
     * builder() copies the fields into a new X2Request. Arrays are passed by reference, so
     * changing input, secretKey or iv afterwards changes what pack sends.
     */
    public static class Builder {
        private int ack_sn;
        private int code;
        private byte[] input;
        private int inputLength;
        private byte[] secretKey;
        private int securityFlag;
        private byte[] iv;
        private SnAck snAck;
        private XResponse xResponse;

        public Builder setAck_sn(int ack_sn) {
            this.ack_sn = ack_sn;
            return this;
        }

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setInput(byte[] input) {
            this.input = input;
            return this;
        }

        public Builder setInputLength(int inputLength) {
            this.inputLength = inputLength;
            return this;
        }

        public Builder setSecretKey(byte[] secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder setSecurityFlag(int securityFlag) {
            this.securityFlag = securityFlag;
            return this;
        }

        public Builder setIv(byte[] iv) {
            this.iv = iv;
            return this;
        }

        public Builder setXResponse(XResponse xResponse) {
            this.xResponse = xResponse;
            return this;
        }

        public X2Request builder() {
            X2Request x2Request = new X2Request();
            x2Request.ack_sn = this.ack_sn;
            x2Request.code = this.code;
            x2Request.input = this.input;
            x2Request.inputLength = this.inputLength;
            x2Request.secretKey = this.secretKey;
            x2Request.securityFlag = this.securityFlag;
            x2Request.iv = this.iv;
            // If setXResponse was never called, null is passed here.
            x2Request.setResponse(xResponse);
            return x2Request;
        }
    }
}
