package com.tormenix.module_community.viewmodel

import com.tormenix.database.bean.ReportPostBean
import com.tormenix.module.enums.UiIntent

/**
 * Sealed, so every action is declared here and a `when` over CreatePostAction can be exhaustive
 * without an else branch; adding an action makes each such `when` fail to compile until it handles
 * it. Several data classes carry lambdas, so their equality also compares callback identity: two
 * AddSelectImgList values with the same list but different onChange are not equal.
 */
sealed class CreatePostAction {
    /**
     * 刷新相册数据
     */
    object RefreshAlbumData : CreatePostAction()

    /**
     * 设置选中相册
     * @param albumCategoryInfo 选中的相册
     */
    data class SetSelectAlbum(val albumCategoryInfo: AlbumCategoryInfo) : CreatePostAction()

    /**
     * 添加选中的图片
     * @param  imgList 图片列表
     * @param  onChange 选择图片改变回调
     */
    data class AddSelectImgList(val imgList: List<String>, val onChange:(String?)->Unit) : CreatePostAction()

    /**
     * 移除选中的图片
     * @param  imgList 图片列表
     * @param  minSize 最少保留的图片数量
     * @param  onChange 选择图片改变回调
     */
    data class RemoveSelectImgList(val imgList: List<String>,val minSize:Int, val onChange:(String?)->Unit) : CreatePostAction()

    /**
     * 修改帖子图片
     * @param success 修改成功的回调
     */
    data class ModifyPostImg(val success:() -> Unit) : CreatePostAction()

    /**
     * 回滚选中的图片
     * @param success 成功的回调
     */
    data class RollBackSelectImg(val success:() -> Unit) : CreatePostAction()

    /**
     * 关闭创建帖子页面
     * @param  iconTitleParams 参数
     */
    data class CloseCreatePost(val iconTitleParams: IconTitleParams? = null) : CreatePostAction()

    /**
     * 处理创建帖子页面询问参数
     * @param  iconTitleParams 参数
     */
    data class HandleAskParams(val iconTitleParams: IconTitleParams? = null) : CreatePostAction()

    /**
     * 切换帖子的隐私范围
     * @param  postPrivacyScope 隐私范围
     */
    data class ChangeSelectedScope(val postPrivacyScope: PostPrivacyScope?) : CreatePostAction()

    /**
     * 设置举报信息
     * @param report 举报的帖子信息
     */
    data class SetReportInfo(val report:ReportPostBean) : CreatePostAction()

    /**
     * 处理UI事件
     * @param uiIntent ui 事件
     */
    data class HandleUiIntent(val uiIntent: UiIntent) : CreatePostAction()

    /**
     * 检查选中的图片是否存在
     */
    object CheckSelectImageExit : CreatePostAction()

    /**
     * 检查选择的图片是否相同
     * @param  result 结果回调
     */
    data class CheckSelectedImgSame(val result: (Boolean) -> Unit) : CreatePostAction()
}
