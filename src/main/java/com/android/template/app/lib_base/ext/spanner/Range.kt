/*
 * Holds mutable from and to bounds as a Serializable value that can only be built through create;
 * equality and hashing both use the two bounds.
 */
package com.android.template.app.lib_base.ext.spanner

import java.io.Serializable

/**
 * 标注标签范围
 */
class Range private constructor(var from: Int, var to: Int) : Serializable {

    override fun toString(): String {
        return "Range{" +
                "from=" + from +
                ", to=" + to +
                '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Range

        if (from != other.from) return false
        return to == other.to
    }

    /**
     * Combines the bounds as 31*from+to, so from=2 and to=5 hash to 67.
     */
    override fun hashCode(): Int {
        var result = from
        result = 31 * result + to
        return result
    }

    companion object {

        fun create(from: Int, to: Int): Range {
            return Range(from, to)
        }
    }
}
