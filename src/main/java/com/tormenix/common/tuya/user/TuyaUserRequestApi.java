/*
 * Implements account flows over ThingHomeSdk's user instance. The methods read their inputs from
 * the params map by fixed keys such as CountryCode, AccountName, AccountPassword and code, pick an
 * SDK call, and adapt the SDK callback onto the given RequestListener. Successful logins and
 * registrations are converted to UserBean through UserWrapper. Verification-code, binding and
 * password-reset successes deliver the literal string "success" instead.
 */
package com.tormenix.common.tuya.user;

import android.text.TextUtils;

import com.tormenix.common.tuya.ActionType;
import com.tormenix.common.tuya.api.UserRequestApi;
import com.tormenix.common.tuya.listener.RequestListener;
import com.tormenix.common.tuya.wrapper.UserWrapper;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.api.IRegisterCallback;
import com.calverex.smart.android.user.api.IResetPasswordCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.Map;

public class TuyaUserRequestApi implements UserRequestApi {

    /**
     * login, register and resetPassword treat an account name containing this character as an
     * email address and all other names as phone numbers.
     */
    private final String KEY = "@";

    /**
     * 登录
     * 手机登录：
     * 1、 密码登录（必传：countryCode、account、password）
     * 2、 验证码登录（必传：countryCode、account、code）
     * <p>
     * 邮箱登录：
     * 3、 密码登录（必传：countryCode、account、password）
     *
     * @param params
     * @param listener
     */
    @Override
    public <T> void login(Map<String, Object> params, RequestListener<T> listener) {

        // Values are read by fixed keys, so a missing key yields null, and a value that is not a
        // String fails the cast.
        String countryCode = (String) params.get("CountryCode");
        String password = (String) params.get("AccountPassword");
        String account = (String) params.get("AccountName");
        String code = (String) params.get("code");
        // Adapter shared by all three login calls; it wraps the SDK User into a UserBean and skips
        // delivery when the listener is null.
        ILoginCallback loginCallback = new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                if (listener != null) {
                    listener.onSuccess((T) UserWrapper.wrapTuyaUserBean(user));
                }
            }

            @Override
            public void onError(String code, String error) {
                if (listener != null) {
                    listener.onError(code, error);
                }
            }
        };
        if (code != null) {
            ThingHomeSdk.getUserInstance().loginWithPhone(countryCode, account, code, loginCallback);
        } else {
            if (!account.contains(KEY)) {
                ThingHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, account, password, loginCallback);
            } else {
                ThingHomeSdk.getUserInstance().loginWithEmail(countryCode, account, password, loginCallback);
            }
        }
    }

    /**
     * 注册
     * 手机注册：（必传：countryCode、account、password、code）
     * 邮箱注册：（必传：countryCode、account、password、code）
     *
     * @param params
     * @param listener
     */
    @Override
    public <T> void register(Map<String, Object> params, RequestListener<T> listener) {
        String code = (String) params.get("code");
        String countryCode = (String) params.get("CountryCode");
        String account = (String) params.get("AccountName");
        String password = (String) params.get("AccountPassword");
        IRegisterCallback registerCallback = new IRegisterCallback() {
            @Override
            public void onSuccess(User user) {
                // Unlike login, these callbacks call the listener directly, so the listener must
                // not be null.
                listener.onSuccess((T) UserWrapper.wrapTuyaUserBean(user));
            }

            @Override
            public void onError(String code, String error) {
                listener.onError(code, error);
            }
        };
        if (account == null || !account.contains(KEY)) {
            ThingHomeSdk.getUserInstance().registerAccountWithPhone(countryCode, account, password, code, registerCallback);
        } else {
            ThingHomeSdk.getUserInstance().registerAccountWithEmail(countryCode, account, password, code, registerCallback);
        }
    }

    /**
     * 发送验证码
     */
    @Override
    public <T> void getCode(Map<String, Object> params, RequestListener<T> listener) {
        String countryCode = (String) params.get("CountryCode");
        String account = (String) params.get("AccountName");
        // ACCOUNT_TYPE must be present as an Integer, because this cast unboxes it; the value is
        // compared against ActionType values below.
        int type = (int) params.get("ACCOUNT_TYPE");
        String region = (String) params.get("ACCOUNT_REGION");


        // A null or empty region falls back to a fixed default before the request is sent.
        if (TextUtils.isEmpty(region)) {
            region = "AY";
        }

        IResultCallback resultCallback = new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                listener.onError(code, error);
            }

            @Override
            public void onSuccess() {
                // The SDK reports no data on success, so the listener gets this string as an
                // unchecked T; a caller expecting another type fails when it uses the value.
                listener.onSuccess((T) "success");
            }
        };
        int accountType;
        // Type:1:register account，2:valuation account，3:reset password
        if(type == ActionType.LOGIN.getType()) {
            accountType = 2;
        } else if (type == ActionType.RESET_PASSWORD.getType()) {
            accountType = 3;
        } else {
            accountType = 1;
        }
        // Unlike login, the account shape is not checked here; the user name is passed as given,
        // whether it is a phone number or an email.
        ThingHomeSdk.getUserInstance().sendVerifyCodeWithUserName(account, region, countryCode, accountType, resultCallback);
    }

    /**
     * 忘记密码
     * @param requestListener
     */
    @Override
    public <T> void resetPassword(Map<String, Object> params, RequestListener<T> requestListener) {
        String code = (String) params.get("code");
        String countryCode = (String) params.get("CountryCode");
        String account = (String) params.get("AccountName");
        String password = (String) params.get("AccountPassword");
        IResetPasswordCallback resetPasswordCallback = new IResetPasswordCallback() {
            @Override
            public void onSuccess() {
                requestListener.onSuccess((T) "success");
            }

            @Override
            public void onError(String code, String error) {
                requestListener.onError(code, error);
            }
        };
        // Uses the same '@' routing as login, and account must be non-null; code and password are
        // passed in the reverse order of the register calls.
        if (!account.contains(KEY)) {
            ThingHomeSdk.getUserInstance().resetPhonePassword(countryCode, account, code, password, resetPasswordCallback);
        } else {
            ThingHomeSdk.getUserInstance().resetEmailPassword(countryCode, account, code, password, resetPasswordCallback);
        }
    }

    @Override
    public <T> void getBindCode(Map<String, Object> params, RequestListener<T> listener) {

        String countryCode = (String) params.get("CountryCode");
        String account = (String) params.get("AccountName");
        // Requests a binding code; bindMobile later submits the received code under the code key,
        // along with the same CountryCode and AccountName keys.
        ThingHomeSdk.getUserInstance().sendBindVerifyCode(countryCode, account, new IResultCallback() {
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
    public <T> void bindMobile(Map<String, Object> params, RequestListener<T> listener) {
        String code = (String) params.get("code");
        String countryCode = (String) params.get("CountryCode");
        String account = (String) params.get("AccountName");
        // The callback's own code parameter shadows the outer verification code, which is used
        // only in this bindMobile call.
        ThingHomeSdk.getUserInstance().bindMobile(countryCode, account, code, new IResultCallback() {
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
    public <T> void getCountryList(Map<String, Object> params, RequestListener<T> listener) {

    }
}
