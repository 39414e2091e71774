/*
 * Font helpers that load the Bebas number font from assets, set a theme, hook view inflation,
 * replace Typeface.SERIF with Poppins by reflection, and hand out system default typefaces.
 * changeDefaultFont alters a process-wide static, so every later read of Typeface.SERIF sees
 * Poppins.
 */
package com.tormenix.module.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterCompat
import com.tormenix.module_base.R

object FontUnit {
    const val isOpen = false
    const val boldFont = "poppins_semibold.ttf"
    const val normalFont = "poppins_light.ttf"
    const val BebasFont = "BEBAS_s.ttf"

    /**
     * Reads the asset on each call, creating a new Typeface every time.
     */
    fun setNumberFont(textView: TextView) {
        textView.typeface = Typeface.createFromAsset(textView.context.assets, BebasFont)
    }

    /**
     * Only applies HealthAppTheme, and a null context does nothing. A theme affects only views
     * inflated after it is set.
     */
    fun switchFontByTheme(context: Context?) {
        val isEnglish = getLanguage() == "en"
        val themeId = R.style.HealthAppTheme
        context?.setTheme(themeId)
    }

    fun switchFontByInflater(activity: AppCompatActivity) {
        // A LayoutInflater throws if a factory is already set, so this must run before
        // super.onCreate, where AppCompat installs its own factory.
        LayoutInflaterCompat.setFactory2(activity.layoutInflater, object : LayoutInflater.Factory2 {
            override fun onCreateView(
                parent: View?,
                name: String,
                context: Context,
                attrs: AttributeSet
            ): View? {
                val index = name.indexOf(".")
                var view: View? = null
                if (1 == index) {
                    view = activity.layoutInflater.createView(name, null, attrs)
                }
                // Falling back to the AppCompat delegate keeps AppCompat widget substitution for
                // plain tags such as TextView.
                if (view == null) {
                    view = activity.delegate.createView(parent, name, context, attrs)
                }
                view?.apply {
                    fontStyleByLanguage(context, this)
                }
                return view
            }

            // Returning null leaves this older variant to the inflater's default creation.
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
                return null
            }
        })
    }

    /**
     * 更改默认字体：通过反射将 Typeface.SERIF 替换为 Poppins
     */
    fun changeDefaultFont(mContext: Context) {
        try {
            val typeface = androidx.core.content.res.ResourcesCompat.getFont(
                mContext, R.font.poppins
            )
            val field = Typeface::class.java.getDeclaredField("SERIF")
            field.isAccessible = true
            field[null] = typeface
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fontStyleByLanguage(context: Context, view: View) {
        val isEnglish = getLanguage() == "en"
    }

    fun setPaintTypeface(context: Context, paint: Paint, typeface : Typeface) {
        paint.typeface = typeface
    }

    /**
     * The int is a Typeface style constant, so Typeface.BOLD gives the default bold face.
     */
    fun setPaintFontStyle(context: Context, paint: Paint, typeface: Int) {
        val isEnglish = getLanguage() == "en"
        paint.typeface = Typeface.defaultFromStyle(typeface)
    }

    fun getTypeFace(context: Context, typeface : Int) : Typeface {
        val isEnglish = getLanguage() == "en"
        return Typeface.defaultFromStyle(typeface)
    }

    fun getFont(context: Context) : Typeface {
        val isEnglish = getLanguage() == "en"
        return Typeface.DEFAULT
    }
}
