/*
 * Carries the settings for a bottom dialog: an event type string, a cancel label and color
 * resource, and a list of item beans. Values are gathered through the chaining Builder, whose
 * setters each return the same builder. build() then hands that builder to the private
 * constructor, whose init copies every value across. Both classes default the cancel text to the
 * key_cancel string and the color to color_666666.
 */
package com.tormenix.common.refactor.bean

import com.tormenix.common.R
import com.tormenix.module.base.getString

import java.io.Serializable

class GeneralBottomDialogData private constructor(builder: Builder): Serializable {
    var eventType: String = ""
    /**
     * These defaults are overwritten in init, so only the builder's defaults reach a built object.
     */
    var cancel: String = getString(R.string.key_cancel)
    var cancelColor: Int = R.color.color_666666
    /**
     * Nullable in type, but init always assigns the builder's list, which starts empty.
     */
    var bottomDialogItemBeanList: ArrayList<BottomDialogItemBean>?

    init {
        eventType = builder.eventType
        cancel = builder.getCancel()
        cancelColor = builder.getCancelColor()
        // Stores the builder's list instance itself rather than a copy.
        bottomDialogItemBeanList = builder.getBottomDialogItemBeanList()
    }

    class Builder {
        var eventType: String = ""
        private var cancel: String = getString(R.string.key_cancel)
        private var cancelColor: Int = R.color.color_666666
        private var bottomDialogItemBeanList: ArrayList<BottomDialogItemBean> = ArrayList()


        fun getCancel(): String {
            return cancel
        }

        fun getCancelColor(): Int {
            return cancelColor
        }

        fun getBottomDialogItemBeanList(): ArrayList<BottomDialogItemBean> {
            return bottomDialogItemBeanList
        }
        fun setEventType(eventType: String): Builder {
            this.eventType = eventType
            return this
        }

        /**
         * The chaining setter under the name Java sees for it beside the property's own setter.
         */
        fun setEventType_2(eventType: String): Builder = setEventType(eventType)

        fun setCancel(cancel: String): Builder {
            this.cancel = cancel
            return this
        }

        fun setCancelColor(cancelColor: Int): Builder {
            this.cancelColor = cancelColor
            return this
        }

        fun setBottomDialogItemBeanList(bottomDialogItemBeanList: ArrayList<BottomDialogItemBean>): Builder {
            this.bottomDialogItemBeanList = bottomDialogItemBeanList
            return this
        }

        /**
         * Each call creates a new data object from the builder's current values.
         */
        fun build() = GeneralBottomDialogData(this)
    }
}
