// Stand-in for the IoT SDK's User (com.tuya.smart.android.user.bean): the signed-in account.
package com.tuya.smart.android.user.bean;

import java.io.Serializable;

public class User implements Serializable {
    private String uid;
    private String username;
    private String email;
    private String mobile;
    private String phoneCode;
    private String nickName;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getPhoneCode() { return phoneCode; }
    public void setPhoneCode(String phoneCode) { this.phoneCode = phoneCode; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }

    @Override
    public String toString() {
        return "User{uid=" + uid + ", username=" + username + "}";
    }
}
