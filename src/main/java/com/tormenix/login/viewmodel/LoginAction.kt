/*
 * Lists the screen inputs a login view model handles as a sealed hierarchy, so a when over
 * LoginAction can cover every case. Objects carry no data, while data classes carry a focus,
 * keyboard or enable flag, or a Context.
 */
package com.tormenix.login.viewmodel

import android.content.Context

sealed class LoginAction {

    data class InitData(val context: Context) : LoginAction()

    //输入框焦点状态
    data class InputEmailFocusChange(val hasFocus: Boolean) : LoginAction()

    //输入框密码状态
    data class InputPwdFocusChange(val hasFocus: Boolean) : LoginAction()

    //下一步输入密码
    object NextInputPwd : LoginAction()

    //选中邮箱最后一位
    object SetEmailSelectionLast : LoginAction()

    //清空邮箱输入
    object ClearInputEmail : LoginAction()

    //修改密码类型
    object ChangePassWordType : LoginAction()

    //键盘状态变化
    data class KeyboardStatusChange(val keyBoardIsShow: Boolean) : LoginAction()

    //跳转忘记密码
    object ForgetPwd:LoginAction()

    //获取所有国家
    object GetCountryList : LoginAction()

    //修改推荐人按钮可用状态
    data class ChangeRecommendEmailEnable(val state:Boolean): LoginAction()


}
