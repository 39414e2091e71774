/*
 * Builds inflated views itself through reflection, then reads custom skin attributes from each
 * view's XML, colors the view from SkinStrategy and records it so that applySkin can recolor every
 * recorded view later. Each view passes through onCreateView, createViewFromTag,
 * createViewByPrefix and loadView, in that order. Constructors are cached by tag name, and one
 * shared argument array is filled before each constructor call and cleared after it. skinViews
 * only grows, and it holds its views strongly. In debug builds the factory also collects the
 * string resource ids used as TextView text.
 */
package com.tormenix.common.skin

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import java.lang.reflect.Constructor

/**
 * 换肤工厂类
 */

class SkinLayoutInflaterFactory : LayoutInflater.Factory2 {

    /**
     * loadView matches these names against each XML attribute name, stores them as SkinItem tags,
     * and applySkin switches on the same tags.
     */
    private val skinBackground: String = "skin_background"
    private val skinDarkCornersBackground: String = "skin_dark_corners_background"
    private val skinTintCornersBackground: String = "skin_tint_corners_background"
    private val skinLineBackground: String = "skin_line_background"
    private val skinTextColor: String = "skin_text_color"
    private val skinLeftCornersHintBackground: String = "skin_left_corners_hint_background"


    /**
     * Prefixes are tried in this order for tag names without a dot, and the first class that loads
     * wins, so "TextView" only resolves once one of these prefixes produces a loadable class name.
     */
    private val mClassPrefixList = arrayOf(
        "androidx.widget.",
        "androidx.view.",
        "androidx.webkit.",
        "android.widget.",
        "android.view.",
        "android.webkit."
    )
    /**
     * Returns null when no prefix yields a View, which leaves LayoutInflater to create the view by
     * its own means.
     */
    private fun createViewFromTag(context: Context?, name: String?, attrs: AttributeSet?): View? {
        var view: View? = null
        var newName: String? = name
        var instance1: Any? = null
        // A "view" tag takes its real class name from the class attribute.
        if (newName == "view") {
            newName = attrs?.getAttributeValue(null, "class")
        }
        try {
            mConstructorArgs[0] = context
            mConstructorArgs[1] = attrs
            // The dot test uses the tag name as written, not newName.
            if (-1 == name?.indexOf('.')) {
                for (i in mClassPrefixList.indices) {
                    instance1 =
                        createViewByPrefix(context, newName, mClassPrefixList.get(i))
                    if (instance1 != null) {
                        break
                    }
                }
            } else {
                instance1 = createViewByPrefix(context, newName, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared in finally so the shared array keeps no reference to the context or
            // attributes after this call.
            mConstructorArgs[0] = null
            mConstructorArgs[1] = null
        }
        if (instance1 != null) {
            if (instance1 != null && instance1 is View) {
                view = instance1
            }
        }
        return view
    }

    /**
     * Cache keyed by the tag name without a prefix, so once a prefix resolves a name, later
     * lookups of that name skip the class search.
     */
    private val mConstructor = ArrayMap<String, Constructor<out View>>()
    private val mConstructorArgs: Array<Any?> = arrayOfNulls<Any>(2)
    private val mConstructorSignature = arrayOf<Class<*>>(Context::class.java, AttributeSet::class.java)
    private fun createViewByPrefix(context: Context?, name: String?, prefix: String?): View? {
        var constructor: Constructor<out View>? = mConstructor.get(name)
        var view : View? = null
        try {
            // forName loads without running static initializers, and asSubclass throws when the
            // class is not a View. The catch below turns both failures into null, so the caller
            // moves on to the next prefix.
            if (constructor == null) {
                // Class not found in the cache, see if it's real, and try to add it
                val clazz = Class.forName(
                    if (prefix != null) (prefix + name) else name, false,
                    context!!.classLoader
                ).asSubclass(
                    View::class.java
                )
                // Needs a public (Context, AttributeSet) constructor. Without one, getConstructor
                // throws and the name is not cached.
                constructor = clazz.getConstructor(*mConstructorSignature)
                mConstructor.put(name!!, constructor)
            }
            if (constructor != null) {
                constructor.setAccessible(true)
            }
            if (constructor != null) {
                view = constructor.newInstance(*mConstructorArgs) as View
            }
        } catch (e: Exception) {
        }
        return view
    }

    /**
     * Holds one entry per matched skin attribute, so a view with two skin attributes appears
     * twice.
     */
    private val skinViews : MutableList<SkinItem> = mutableListOf()
    /**
     * Filled only in debug builds, with resource ids greater than zero.
     */
    val textIdSet : MutableSet<Int> = mutableSetOf()



    /**
     * Recolors every recorded view, in the order it was inflated, from SkinStrategy's current
     * colors. SkinStrategy.mInstance must be set, or the first entry throws.
     */
    fun applySkin() {
        skinViews.forEach {
            when (it.tag) {
                skinBackground -> {
                    // Values other than "1" and "2" leave the background unchanged.
                    when (it.value) {
                        "1" -> {
                            it.view.setBackgroundColor(ContextCompat.getColor(it.view.context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
                        }
                        "2" -> {
                            it.view.setBackgroundColor(ContextCompat.getColor(it.view.context, SkinStrategy.mInstance!!.getCurrentTintColor()))
                        }
                    }
                }
                skinDarkCornersBackground -> {
                    // Only the color of the existing drawable changes, so the recorded corner
                    // radius is not needed here. The cast throws if the background is no longer a
                    // GradientDrawable.
                    val drawable = it.view.background as GradientDrawable
                    drawable.setColor(ContextCompat.getColor(it.view.context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
                }
                skinTintCornersBackground -> {
                    val drawable = it.view.background as GradientDrawable
                    drawable.setColor(ContextCompat.getColor(it.view.context, SkinStrategy.mInstance!!.getCurrentTintColor()))
                }
                skinLineBackground -> {
                    it.view.setBackgroundColor((ContextCompat.getColor(it.view.context, SkinStrategy.mInstance!!.getCurrentLineColor())))
                }

                // Only "1", "2" and "4" are handled. Any other value leaves the text color as it
                // is.
                skinTextColor -> {
                    when (it.value) {
                        "1" -> {
                            (it.view as TextView).setTextColor(ContextCompat.getColor(it.view.context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
                        }
                        "2" -> {
                            (it.view as TextView).setTextColor(ContextCompat.getColor(it.view.context, SkinStrategy.mInstance!!.getCurrentTintColor()))
                        }
                        "4" -> {
                            (it.view as TextView).setTextColor(ContextCompat.getColor(it.view.context, SkinStrategy.mInstance!!.getCurrentTintBackgroundAboveColor()))
                        }
                    }
                }

                skinLeftCornersHintBackground -> {
                    val skinCornersSolidDrawable = it.view.background as GradientDrawable
                    skinCornersSolidDrawable.setColor(ContextCompat.getColor(it.view.context, SkinStrategy.mInstance!!.getCurrentTintColor()))
                }
            }
        }
    }


    /**
     * Matches attributes by name only, with no namespace check. Each match applies the current
     * color at once and records the view for applySkin.
     */
    private fun loadView(context: Context, view: View, attributeSet: AttributeSet) {
        val count = attributeSet.attributeCount
        var attributeName: String
        for (i in 0 until count) {
            attributeName = attributeSet.getAttributeName(i)
            if (attributeName == skinBackground) {
                // A value other than "1" or "2" is still recorded, but no color is applied.
                var taglv =  attributeSet.getAttributeValue(i);
                if (taglv == "1") {
                    view.setBackgroundColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
                } else if (taglv == "2") {
                    view.setBackgroundColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentTintColor()))
                }
                skinViews.add(
                    SkinItem(
                       skinBackground,
                        view,
                        taglv!!
                    )
                )
            }

            else if (attributeName == skinDarkCornersBackground) {
                // Falls back to 12 when the attribute is not a float, so
                // skin_dark_corners_background="8" gives a radius of 8.
                val cornersRadius = attributeSet.getAttributeFloatValue(i, 12f)
                view.background = SkinStrategy.mInstance!!.getCurrentCornersDarkColor(context!!, cornersRadius)
                skinViews.add(SkinItem(
                    skinDarkCornersBackground,
                   view,
                    cornersRadius
                ))
            }
            else if (attributeName == skinTintCornersBackground) {
                val cornersRadius = attributeSet.getAttributeFloatValue(i, 12f)
                view.background = SkinStrategy.mInstance!!.getCurrentCornersTintColor(context!!, cornersRadius)
                skinViews.add(SkinItem(
                    skinTintCornersBackground,
                    view,
                    cornersRadius
                ))
            } else if (attributeName == skinLineBackground) {
                // applySkin never reads the value recorded for this tag.
                view.setBackgroundColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentLineColor()))
                skinViews.add(SkinItem(
                    skinLineBackground,
                  view,
                    1
                ))
            } else if (attributeName == skinTextColor) {
                // As in applySkin, the cast to TextView throws if a non-TextView carries this
                // attribute with value 1, 2 or 4.
                var taglv = attributeSet.getAttributeValue(i)
                when(taglv) {
                        "1" -> {
                            (view as TextView).setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor()))
                        }
                        "2" -> {
                            (view as TextView).setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentTintColor()))
                        }
                        "4" -> {
                            (view as TextView).setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentTintBackgroundAboveColor()))
                        }
                    }
                skinViews.add(SkinItem(
                    skinTextColor,
                    view,
                    taglv!!
                ))
            }  else if (attributeName == skinLeftCornersHintBackground) {

                // Defaults to 20 here, unlike the 12 used by the other corner tags.
                val cornersRadius = attributeSet.getAttributeFloatValue(i, 20f)
                // Uses a safe call, so with no SkinStrategy instance the background becomes null
                // instead of throwing as in the other branches.
                view.background = SkinStrategy.mInstance?.getCurrentLeftCornersHintBackground(view.context, cornersRadius)
                skinViews.add(SkinItem(
                    skinLeftCornersHintBackground,
                    view,
                    cornersRadius
                ))

            }
        }
    }


    /**
     * Returns null, so the older callback never builds views here and only the Factory2 overload
     * below does.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return null
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // A null result skips skin handling and is returned as is.
        val instance1 = createViewFromTag(context, name, attrs)
        val instance: View? = instance1
        if (instance != null) {
            loadView(context, instance, attrs)
        }
        if (instance is TextView && AppUtils.isAppDebug()) {
            // In debug builds, collect the string resource ids used as view text
            try {
                // Reads android:text. getResourceId returns 0 for literal text or a missing
                // attribute, and the id > 0 check filters that case out.
                val tya1 = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
                val id = tya1.getResourceId(0, 0)
                tya1.recycle()
                if (id > 0) {
                    textIdSet.add(id)
                }
            } catch (e: Exception) {
            }
        }
        return instance1
    }
}
