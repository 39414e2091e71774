/*
 * Gathers the string-resource IDs that the current screen has used, reads each string's text in
 * seventeen locales, and posts the entries for a translation check. injectActivityResource puts an
 * InjectResourcesWrapper in place of AppCompatActivity's resources so that its getIDSet can later
 * be read. showPageIdInputDialog asks for a query ID, saves it, and then calls extractAndCheck.
 * That method merges the IDs from the skin layout factory and from the wrapper, builds the payload
 * on the IO dispatcher, and reports each outcome through a toast on the main thread.
 */
package com.tormenix.health.extract

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.hjq.language.MultiLanguages
import com.tormenix.health.App
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object AutoProofReadUtils {

    /**
     * Entry names that extractAndCheck skips. The set is created lazily on first use, and because
     * it is mutable, entries can be added at runtime.
     */
    val ingoreKeySet by lazy {
        mutableSetOf(
            "key_pullDown_refresh", "key_updating", "key_loading1", "key_release_refresh",
            "key_refresh_completed", "key_refresh_failed",
            "key_pullup_loadmore", "key_release_loadnow", "key_load_finished", "key_load_failed","key_nomoredata",
            "srl_footer_pulling"
        )
    }

    @SuppressLint("DiscouragedPrivateApi")
    fun injectActivityResource(activity: Activity) {
        try {
            // Replace AppCompatActivity's cached resources with the InjectResourcesWrapper
            val cls = Class.forName("androidx.appcompat.app.AppCompatActivity")
            // getDeclaredField finds only a field declared on AppCompatActivity itself, which is
            // why the class is looked up by name rather than from the activity's runtime class.
            val declaredField = cls.getDeclaredField("mResources")
            declaredField.isAccessible = true
            // Assigns the field on this particular activity. If the class or field is missing, or
            // the activity is not an AppCompatActivity, the exception is caught below and the
            // activity keeps its own resources. In that case extractAndCheck sees only the IDs
            // from the skin factory.
            declaredField[activity] = InjectResourcesWrapper(activity.resources)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showPageIdInputDialog(activity: Activity) {
        val dialog = Dialog(activity)
        val rootView = LinearLayout(activity)
        rootView.orientation = LinearLayout.VERTICAL
        // Each of the three views gets a fixed 300x50 dp box, separated by 20 dp margins.
        val width = DpUtils.dip2px(300f)
        val hight = DpUtils.dip2px(50f)
        val textView = TextView(activity).apply {
            text = "输入本次翻译文案校对的查询Id"
        }
        rootView.addView(textView, LinearLayout.LayoutParams(width, hight).apply {
            bottomMargin = DpUtils.dip2px(20f)
        })
        val editText = EditText(activity).apply {
            // Prefills the field with the last ID that was submitted, so the same ID can be sent
            // again without retyping it.
            setText(MMKVUtils.getString("lastAutoTranslateInputId", ""))
        }
        rootView.addView(editText, LinearLayout.LayoutParams(width, hight))
        val submitBtn = Button(activity)
        rootView.addView(submitBtn, LinearLayout.LayoutParams(width, hight).apply {
            topMargin = DpUtils.dip2px(20f)
        })
        dialog.setContentView(rootView)
        submitBtn.text = "确认"
        submitBtn.setOnClickListener {
            val inputId = editText.text.toString()
            // An empty ID shows a toast and leaves the dialog open, so the user can correct it.
            if (TextUtils.isEmpty(inputId)) {
                ToastUtil.showCenterMsg("请输入正确的id")
                return@setOnClickListener
            }
            dialog.dismiss()
            // Stores the ID before the check starts, so the next dialog is prefilled even if the
            // request fails.
            MMKVUtils.putString("lastAutoTranslateInputId", inputId)
            extractAndCheck(activity, inputId)
        }
        dialog.show()
    }

    private fun extractAndCheck(activity: Activity?, inputId: String) {
        if (activity == null) return
        val skinLayoutFactory = App.changeSkinFunction.getActivitySkinLayoutFactory(activity)
        // If there is no skin factory, or it has no ID set, an empty set is used and only the
        // wrapper's IDs count.
        val sets = skinLayoutFactory?.textIdSet?: mutableSetOf()
        // A set, so an ID reported by both sources is read and sent only once.
        val finalSet = mutableSetOf<Int>()
        finalSet.addAll(sets)
        // The wrapper's IDs are available only if injectActivityResource succeeded for this
        // activity.
        if (activity.resources is InjectResourcesWrapper) {
            val injectResourcesWrapper = activity.resources as InjectResourcesWrapper
            finalSet.addAll(injectResourcesWrapper.getIDSet())
        }
        LogUtils.i("activity Name :${activity.localClassName} set size:${finalSet.size}")
        // The resource reads and the network call run on the IO dispatcher. Every toast switches
        // to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val readResourceList = mutableListOf<MultiTranslateItem>()
            val context = activity.baseContext
            for (value in finalSet) {
                val entryName = context.resources.getResourceEntryName(value)
                // Compares resource entry names, not numeric IDs, so the ignore list stays valid
                // even when the IDs change.
                if (ingoreKeySet.contains(entryName)) continue
                // Trailing whitespace is trimmed from every locale's text, so the en/zh comparison
                // below and the sent payload both ignore it.
                val zh =
                    MultiLanguages.getLanguageString(context, Locale.CHINA, value).trimEnd()
                        .toString()
                val tw =
                    MultiLanguages.getLanguageString(context, Locale.TAIWAN, value).trimEnd()
                        .toString()
                val en = MultiLanguages.getLanguageString(context, Locale.ENGLISH, value).trimEnd()
                    .toString()
                val ru =
                    MultiLanguages.getLanguageString(context, Locale("ru", "RU"), value).trimEnd()
                        .toString()
                val pt =
                    MultiLanguages.getLanguageString(context, Locale("pt", "PT"), value).trimEnd()
                        .toString()
                val pl =
                    MultiLanguages.getLanguageString(context, Locale("pl", "PL"), value).trimEnd()
                        .toString()
                val ko =
                    MultiLanguages.getLanguageString(context, Locale("ko", "KR"), value).trimEnd()
                        .toString()
                val jp =
                    MultiLanguages.getLanguageString(context, Locale.JAPAN, value).trimEnd()
                        .toString()
                val it = MultiLanguages.getLanguageString(context, Locale.ITALY, value).trimEnd()
                    .toString()
                val fr = MultiLanguages.getLanguageString(context, Locale.FRANCE, value).trimEnd()
                    .toString()
                val es =
                    MultiLanguages.getLanguageString(context, Locale("es", "ES"), value).trimEnd()
                        .toString()
                val de = MultiLanguages.getLanguageString(context, Locale.GERMANY, value).trimEnd()
                    .toString()
                val ar =
                    MultiLanguages.getLanguageString(context, Locale("ar", "AE"), value).trimEnd()
                        .toString()
                val vi =
                    MultiLanguages.getLanguageString(context, Locale("vi", "VN"), value).trimEnd()
                        .toString()
                val th =
                    MultiLanguages.getLanguageString(context, Locale("th", "TH"), value).trimEnd()
                        .toString()
                // "in" is the legacy ISO language code for Indonesian, the form that Java Locale
                // uses.
                val ind = MultiLanguages.getLanguageString(
                    context,
                    Locale("in", "ID"),
                    value
                ).trimEnd().toString()
                // The arguments are positional and must follow the constructor's order: entry
                // name, ID, then the locales in the order they were read above.
                val readItem = MultiTranslateItem(
                    entryName,
                    value,
                    zh,
                    tw,
                    en,
                    ru,
                    pt,
                    pl,
                    ko,
                    jp,
                    it,
                    fr,
                    es,
                    de,
                    ar,
                    vi,
                    th,
                    ind
                )
                // Only entries whose English and Simplified Chinese texts differ are sent. For
                // example, an entry reading "BMI" in both locales is dropped.
                if (readItem.en != readItem.zh) {
                    readResourceList.add(readItem)
                }
            }
            // If nothing qualified, a toast is shown and no request is made.
            if (readResourceList.isEmpty()) {
                withContext(Dispatchers.Main) {
                    ToastUtil.showCenterMsg("没有捕获到有效的需要校验的文案")
                }
                return@launch
            }
            val json =
                GsonUtils.toJson(MultiTranslateItemWrap(pageId = inputId, translateItemList = readResourceList))
            LogUtils.i(json)
            try {
                val body = json.toRequestBody("application/json;charset=UTF-8".toMediaType())
                // A suspending Retrofit call, made here on the IO dispatcher.
                val apiResponse = RetrofitUtils.getService().appTranslateTextCheck(body)
                // Code 101 counts as success. A toast with the ID appears only when data.isError
                // is true. A false or null flag shows nothing.
                if (apiResponse.code == 101) {
                    if (apiResponse.data?.isError == true) {
                        withContext(Dispatchers.Main) {
                            ToastUtil.showCenterMsg("当次查询有异常文案，可以通过刚才输入的searchId在OMS上面查询,你刚才输入的查询id为:$inputId")
                        }
                    }
                } else {
                    // Any other code shows the server's msg.
                    withContext(Dispatchers.Main) {
                        ToastUtil.showCenterMsg("服务器异常：${apiResponse.msg}")
                    }
                }
            } catch (e: Exception) {
                // Any thrown exception, from building the body, the call itself or parsing, shows
                // the same generic network message.
                withContext(Dispatchers.Main) {
                    ToastUtil.showCenterMsg("网络异常")
                }
                e.printStackTrace()
            }
        }

    }
}
