package com.tormenix.module.constant

/**
 * Success is 101. Codes mix ranges from 101 to 50005, so no range test separates success from
 * errors. 101, 102 and 106 also appear in ErrorCode with other meanings.
 */
object ResultCodeConstant {
    const val CODE_REQUEST_SUCCESS = 101//请求成功
    const val CODE_PARAM_ILLEGAL = 1002//参数不合法
    const val CODE_TOKEN_INVALID = 1005//Token无效
    const val CODE_SENSITIVE_WORDS = 501//有敏感词
    const val CODE_EMAIL_ALREADY_REGISTER = 102//邮箱已被注册
    const val CODE_EMAIL_NOT_REGISTER = 106//邮箱未被注册
    const val CODE_PWD_FORMAT_ERROR = 1004//密码格式不正确
    const val CODE_EMAIL_ERROR = 1009//非法邮箱
    const val CODE_TO_BIND = 1024//去绑定
    const val CODE_USER_NOT_EXIST = 50005//用户不存在
    const val CODE_REPEAT_OPERATION = 108//重复操作
    const val CODE_USER_BLACK_LIST = 2005//用户被加入黑名单
    const val CODE_VERIFICATION_CODE_ERROR = 111//验证码错误
    const val CODE_VERIFY_CODE_INVALID = 112//验证码无效
    const val CODE_MAX_VERIFY = 1015//验证红最大错误次数
    const val CODE_USERNAME_PWD_ERROR = 104//用户名密码错误
    const val CODE_THIRD_SERVICE_ERROR = 1026//三方服务错误
    const val CODE_THIRD_EMAIL_NULL = 1028//第三方登录邮箱为null
    const val CODE_POST_NOT_EXIST = 10001//动态不存在
    const val CODE_REQUEST_ERROR = 202//请求错误
    const val CODE_CANCEL_FALLOW_FAILED = 203//取消关注失败
    const val CODE_ACCOUNT_CANCELED = 204//用户注销后登录
    const val CODE_MAX_FOLLOWING = 201//达到最大关注数
    const val CODE_COMMEND_DELETE = 208//评论已被删除
    const val CODE_INTERNET_ERROR = 503//网络错误
    const val DEVICE_HAS_BOUND = 130//设备已被绑定
    const val EMAIL_DOMAIN_NAME_ERROR = 140//邮箱域名错误
    /**********************营养秤**********************************/
    const val CODE_CUSTOM_FOOD_ADD_REPEAT = 30001//自定义食物id重复添加
}
