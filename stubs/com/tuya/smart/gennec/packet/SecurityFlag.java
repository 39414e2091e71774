// Stand-in for the IoT SDK's SecurityFlag (com.tuya.smart.gennec.packet): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet;

public class SecurityFlag {
    /**
     * 不加密
     */
    public static final int FLAG_0_NO_ENCRYPT = 0;

    /**
     * 使用密钥key1加密
     */
    public static final int FLAG_1_KEY1 = 1;

    /**
     * 使用密钥key2加密
     */
    public static final int FLAG_2_KEY2 = 2;

    /**
     * 使用密钥key3加密
     */
    public static final int FLAG_3_KEY3 = 3;

    /**
     * 使用密钥key4加密
     */
    public static final int FLAG_4_KEY4 = 4;

    /**
     * 使用密钥key5加密
     */
    public static final int FLAG_5_KEY5 = 5;

}
