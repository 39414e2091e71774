/*
 * Copies localized strings from the given Context's resources into the static text fields of
 * SmartRefreshLayout's ClassicsHeader and ClassicsFooter, replacing their built-in pull-down and
 * pull-up labels. The strings are resolved once, at call time, so the fields keep the language
 * that context had then. A later locale change needs another call with a context in the new
 * configuration. Because the fields are static, every classic header and footer in the process
 * shares these texts.
 */
package com.tormenix.module.utils

import android.content.Context
import com.tormenix.module_base.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

object SmartRefreshMultilingual {

    /**
     * SmartRefreshLayout 上下拉文字国际化
     * @param context Context
     */
    @JvmStatic
    fun refreshMultilingual(context: Context) {
        //上拉/下拉刷新-下拉刷新
        ClassicsHeader.REFRESH_HEADER_PULLING = context.getString(R.string.key_pullDown_refresh);
        // Header texts follow, one for each pull-down refresh state: pulling, refreshing, loading,
        // release, finished and failed.
        ClassicsHeader.REFRESH_HEADER_PULLING = context.getString(R.string.key_pullDown_refresh);

        //上拉/下拉刷新-正在刷新
        ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(R.string.key_updating);
        ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(R.string.key_updating);

        //上拉/下拉刷新-加载中
        ClassicsHeader.REFRESH_HEADER_LOADING = context.getString(R.string.key_loading1);
        ClassicsHeader.REFRESH_HEADER_LOADING = context.getString(R.string.key_loading1);

        //上拉/下拉刷新-释放刷新
        ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(R.string.key_release_refresh);
        ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(R.string.key_release_refresh);

        //上拉/下拉刷新-刷新完成
        ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(R.string.key_refresh_completed);
        ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(R.string.key_refresh_completed);

        //上拉/下拉刷新-刷新失败
        ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(R.string.key_refresh_failed);
        ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(R.string.key_refresh_failed);

        //上拉加载-上拉加载
        ClassicsFooter.REFRESH_FOOTER_PULLING = context.getString(R.string.key_pullup_loadmore);
        // Footer texts for the pull-up load-more states follow; they mirror the header states and
        // add a text for when there is no more data.
        ClassicsFooter.REFRESH_FOOTER_PULLING = context.getString(R.string.key_pullup_loadmore);

        //上拉加载-释放加载
        ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getString(R.string.key_release_loadnow);
        ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getString(R.string.key_release_loadnow);

        //上拉加载-正在刷新
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(R.string.key_updating);
        // The footer's refreshing and loading texts use the same resource keys as the header's, so
        // each of these pairs always shows the same wording.
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(R.string.key_updating);

        //上拉加载-加载中
        ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.key_loading1);
        ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.key_loading1);

        //上拉加载-加载完成
        ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(R.string.key_load_finished);
        ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(R.string.key_load_finished);

        //上拉加载-加载失败
        ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(R.string.key_load_failed);
        ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(R.string.key_load_failed);

        //上拉加载-全部加载完成
        ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getString(R.string.key_nomoredata);
        // This is the text for the state where all data has been loaded.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getString(R.string.key_nomoredata);
    }
}
