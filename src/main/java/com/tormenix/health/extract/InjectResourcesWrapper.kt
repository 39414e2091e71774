/*
 * Records the ID of each getText or getString call, then delegates the lookup to the wrapped
 * Resources, whose assets, metrics and configuration also seed the superclass.
 */
package com.tormenix.health.extract

import android.content.res.Resources

class InjectResourcesWrapper(val originResources: Resources) :
    Resources(
        originResources.assets,
        originResources.displayMetrics,
        originResources.configuration
    ) {
    /**
     * Keeps each ID once, in first-seen order; getIDSet returns this live set.
     */
    private val idSet = mutableSetOf<Int>()

    fun getIDSet() = idSet

    override fun getText(id: Int): CharSequence {
        idSet.add(id)
        return originResources.getText(id)
    }

    override fun getString(id: Int): String {
        idSet.add(id)
        return originResources.getString(id)
    }

    override fun getString(id: Int, vararg formatArgs: Any): String {
        idSet.add(id)
        return originResources.getString(id, *formatArgs)
    }
}
