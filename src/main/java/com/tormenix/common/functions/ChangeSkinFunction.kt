/*
 * Uses reflection to put a SkinLayoutInflaterFactory into each activity's LayoutInflater and keeps
 * one factory per activity. applyNewSkin then asks every tracked factory to apply the skin. Only
 * views inflated after onActivityCreate pass through the factory, and onActivityDestroy drops the
 * entry.
 */
package com.tormenix.common.functions

import android.app.Activity
import android.view.LayoutInflater
import androidx.core.view.LayoutInflaterCompat
import com.tormenix.common.skin.SkinLayoutInflaterFactory
import java.util.HashMap

class ChangeSkinFunction(private val activities: List<String>) {
    /**
     * Holds activities strongly; entries stay until onActivityDestroy removes them.
     */
    private val factoryMap = HashMap<Activity, SkinLayoutInflaterFactory>()

    fun onActivityCreate(activity: Activity) {
        val layoutInflater = LayoutInflater.from(activity)

        val factory = forceSetFactory2(layoutInflater)
        // When reflection fails, the activity is not tracked and applyNewSkin skips it.
        if (factory != null) {
            factoryMap[activity] = factory
        }
    }

    fun onActivityDestroy(activity: Activity) {
        factoryMap.remove(activity)
    }

    /**
     * 反射,强制设置一个SkinLayoutInflaterFactory到LayoutInflater
     *
     * @param layoutInflater LayoutInflater
     * @return 自定义的Layout加载工厂
     */
    private fun forceSetFactory2(layoutInflater: LayoutInflater): SkinLayoutInflaterFactory? {
        try {
            /**
             * 设置 sCheckedField 为 false
             */
            val mCheckedField = LayoutInflaterCompat::class.java.getDeclaredField("sCheckedField")
            mCheckedField.isAccessible = true
            // sCheckedField is static, so the instance argument is ignored here.
            mCheckedField.setBoolean(layoutInflater, false)

            val mFactoryField = LayoutInflater::class.java.getDeclaredField("mFactory")
            mFactoryField.isAccessible = true

            val mFactory2Field = LayoutInflater::class.java.getDeclaredField("mFactory2")
            mFactory2Field.isAccessible = true

            val factory2 = SkinLayoutInflaterFactory()

            // Writing the fields directly avoids setFactory2, which throws when a factory is
            // already set; the same object fills both slots.
            mFactory2Field.set(layoutInflater, factory2)
            mFactoryField.set(layoutInflater, factory2)
            return factory2
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        return null
    }


    /**
     * Calls applySkin on each factory still in the map, in HashMap iteration order.
     */
    fun applyNewSkin() {
        val iter: MutableIterator<Map.Entry<Activity, SkinLayoutInflaterFactory>> =
            factoryMap.entries.iterator()
        while (iter.hasNext()) {
            val entry: Map.Entry<Activity, SkinLayoutInflaterFactory> = iter.next()
            entry.value.applySkin()
        }

    }

    fun getActivitySkinLayoutFactory(activity: Activity): SkinLayoutInflaterFactory? {
        return factoryMap[activity]
    }
}
