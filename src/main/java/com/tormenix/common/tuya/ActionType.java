package com.tormenix.common.tuya;

/**
 * What an account request is for, passed as ACCOUNT_TYPE; the types follow the IoT SDK's account
 * types for a verification code (1 register, 2 login, 3 reset password).
 */
public enum ActionType {
    REGISTER(1),
    LOGIN(2),
    RESET_PASSWORD(3);

    private final int type;

    ActionType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
