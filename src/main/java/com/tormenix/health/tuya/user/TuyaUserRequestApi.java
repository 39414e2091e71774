/*
 * Implements the account operations of UserRequestApi on the Tuya user SDK. Each method reads
 * strings from the map under fixed keys such as "CountryCode", "AccountName", "AccountPassword"
 * and "code". It then picks the phone or email variant of the SDK call and adapts the SDK callback
 * to the caller's RequestListener. Login and registration succeed with the SDK User wrapped by
 * UserWrapper. Code sending, password reset, bind-code sending and phone binding succeed with the
 * literal "success" cast to T. Error codes and messages pass through unchanged.
 */
package com.tormenix.health.tuya.user;

import android.text.TextUtils;

import com.tormenix.health.tuya.ActionType;
import com.tormenix.health.tuya.api.UserRequestApi;
import com.tormenix.health.tuya.listener.RequestListener;
import com.tormenix.health.tuya.wrapper.UserWrapper;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.Map;

public class TuyaUserRequestApi implements UserRequestApi {

    /**
     * An account containing this character takes the email path; any other account is treated as a
     * phone number.
     */
    private final String KEY = "@";

    @Override
    public <T> void login(Map<String, Object> map, RequestListener<T> listener) {
        // Values are cast to String, so a non-String value under these keys throws
        // ClassCastException, and a missing key gives null.
        final String countryCode = (String) map.get("CountryCode");
        final String pwd = (String) map.get("AccountPassword");
        final String account = (String) map.get("AccountName");
        String code = (String) map.get("code");
        ILoginCallback myLoginCallback = new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                // Only login checks for a null listener and then silently drops the result; the
                // other methods would throw NullPointerException.
                if (listener != null) {
                    listener.onSuccess(UserWrapper.wrapTuyaUserBean(user));
                }
            }

            @Override
            public void onError(String code, String error) {
                if (listener != null) {
                    listener.onError(code, error);
                }
            }
        };
        // Any non-null "code" wins: login is by phone and verification code, the password is
        // ignored, and an account with "@" still goes to the phone call.
        if (code != null) {
            TuyaHomeSdk.getUserInstance().loginWithPhone(countryCode, account, code, myLoginCallback);
        } else if (!account.contains(KEY)) {
            TuyaHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, account, pwd, myLoginCallback);
        } else {
            TuyaHomeSdk.getUserInstance().loginWithEmail(countryCode, account, pwd, myLoginCallback);
        }
    }

    @Override
    public <T> void register(Map<String, Object> map, RequestListener<T> listener) {
        final String code = (String) map.get("code");
        final String countryCode = (String) map.get("CountryCode");
        final String account = (String) map.get("AccountName");
        final String pwd = (String) map.get("AccountPassword");
        IRegisterCallback myRegisterCallback = new IRegisterCallback() {

            @Override
            public void onSuccess(User user) {
                listener.onSuccess(UserWrapper.wrapTuyaUserBean(user));
            }

            @Override
            public void onError(String code, String error) {
                listener.onError(code, error);
            }
        };
        // Unlike login and resetPassword, a null account is tolerated here and falls to the phone
        // branch. Both branches pass the password before the code.
        if (account != null && account.contains(KEY)) {
            TuyaHomeSdk.getUserInstance().registerAccountWithEmail(countryCode, account, pwd, code, myRegisterCallback);
        } else {
            TuyaHomeSdk.getUserInstance().registerAccountWithPhone(countryCode, account, pwd, code, myRegisterCallback);
        }
    }

    @Override
    public <T> void getCode(Map<String, Object> map, RequestListener<T> listener) {
        final String countryCode = (String) map.get("CountryCode");
        final String account = (String) map.get("AccountName");
        // ACCOUNT_TYPE must be present and an Integer; unboxing a missing value throws
        // NullPointerException.
        int type = (Integer) map.get("ACCOUNT_TYPE");
        String region = (String) map.get("ACCOUNT_REGION");
        // The region falls back to the fixed value when it is missing or empty.
        if(TextUtils.isEmpty(region)) {
            region = "AY";
        }
        IResultCallback callback = new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                listener.onError(code, error);
            }

            @Override
            public void onSuccess() {
                // Unchecked cast: a caller whose T is not String gets a ClassCastException only
                // where it uses the result.
                listener.onSuccess((T) "success");
            }
        };
        // Maps the action type to the SDK's code type: LOGIN becomes 2, RESET_PASSWORD becomes 3,
        // and any other value stays 1.
        int codeType = 1;
        if (type == ActionType.LOGIN.getType()) {
            codeType = 2;
        } else if (type == ActionType.RESET_PASSWORD.getType()) {
            codeType = 3;
        }
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(account, region, countryCode, codeType, callback);
    }

    @Override
    public <T> void resetPassword(Map<String, Object> map, RequestListener<T> listener) {
        final String code = (String) map.get("code");
        final String countryCode = (String) map.get("CountryCode");
        final String account = (String) map.get("AccountName");
        final String pwd = (String) map.get("AccountPassword");
        IResetPasswordCallback callback = new IResetPasswordCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess((T) "success");
            }

            @Override
            public void onError(String code, String error) {
                listener.onError(code, error);
            }
        };
        // The account must be non-null here. The SDK reset calls take the code before the new
        // password, the reverse of the register calls.
        if (!account.contains(KEY)) {
            TuyaHomeSdk.getUserInstance().resetPhonePassword(countryCode, account, code, pwd, callback);
        } else {
            TuyaHomeSdk.getUserInstance().resetEmailPassword(countryCode, account, code, pwd, callback);
        }
    }

    @Override
    public <T> void getBindCode(Map<String, Object> map, RequestListener<T> listener) {
        final String countryCode = (String) map.get("CountryCode");
        final String account = (String) map.get("AccountName");
        // There is no "@" check, so the bind code is always requested for the account as a phone
        // number with its country code.
        TuyaHomeSdk.getUserInstance().sendBindVerifyCode(countryCode, account, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                listener.onError(code, error);
            }

            @Override
            public void onSuccess() {
                listener.onSuccess((T) "success");
            }
        });
    }

    @Override
    public <T> void bindMobile(Map<String, Object> map, RequestListener<T> listener) {
        final String code = (String) map.get("code");
        final String countryCode = (String) map.get("CountryCode");
        final String account = (String) map.get("AccountName");
        // Binds the phone number using the verification code the user received after getBindCode.
        TuyaHomeSdk.getUserInstance().bindMobile(countryCode, account, code, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                listener.onError(code, error);
            }

            @Override
            public void onSuccess() {
                listener.onSuccess((T) "success");
            }
        });
    }

    @Override
    public <T> void getCountryList(Map<String, Object> param, RequestListener<T> listener) {
    }
}
