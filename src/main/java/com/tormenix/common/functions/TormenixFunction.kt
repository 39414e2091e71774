/*
 * Helpers for working with another app: checking whether a package is installed, and reading a
 * nickname and avatar from a content provider at a fixed authority. Both catch failures and report
 * them only through return values, false or null, so callers must handle absent data.
 */
package com.tormenix.common.functions

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.beans.TormenixUserBean
import com.tormenix.module.logan.LogManager

object TormenixFunction {



    // 判断是否安装app
    fun checkAppInstalled(context: Context, pkgName: String): Boolean {
        if (TextUtils.isEmpty(pkgName)) {
            return false
        }
        // getPackageInfo throws when the package is unknown or not visible to this app, so
        // reaching the return means it was found.
        try {
            context.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: Exception) {
            return false
        }
        return true
    }


    fun getShareDataFromTormenix(
        contentResolver: ContentResolver,
    ): TormenixUserBean? {
        val uri = Uri.parse("content://com.dravanex.tormenix.auth")
        //参数二:你想要获取那几列的数据,不写这个参数,代表所有的列
        //参数三:查询条件
        //参数四:selectionArgs对应的是参数三中的？
        //参数五:对前面查询出来的数据进行排序
        var cursor: Cursor? = null

        var tormenixUserBean: TormenixUserBean? = null
        try {
            // Only the nickname and useravatar columns are requested. A null cursor, as when the
            // provider is absent, leaves the result null.
            val cr = contentResolver.query(uri, arrayOf("nickname", "useravatar"), null, null, null)
            cursor = cr
            if (cr != null) {

                // Every row overwrites the bean, so the last row that has a nickname column is
                // returned.
                while (cr.moveToNext()) {

                    val nameIndex = cr.getColumnIndex("nickname")
                    val avatarIndex = cr.getColumnIndex("useravatar")

                    if (nameIndex != -1) {
                        val name = cr.getString(nameIndex)
                        val avatar = cr.getString(avatarIndex)
                        // A null nickname makes !! throw. The catch then logs it, and the bean
                        // from any earlier row is returned.
                        tormenixUserBean = TormenixUserBean(name!!, avatar)
                    }
                }

            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LogManager.getInstance()?.info("YKB share data", "YKB share data exception : ${e.message}")
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            if (cursor != null) {
               cursor.close()
            }
        }

        return tormenixUserBean
    }

}
