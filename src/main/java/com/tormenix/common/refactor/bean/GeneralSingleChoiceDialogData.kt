/*
 * Holds an event type and a list of selectable items for a single-choice dialog. The list is
 * assembled through a chained Builder whose build() hands itself to the private constructor.
 */
package com.tormenix.common.refactor.bean

import java.io.Serializable

class GeneralSingleChoiceDialogData private constructor(builder: Builder) : Serializable {

    var select: Boolean = false
    var eventType: String = ""
    var bottomDialogItemBeanList: ArrayList<GeneralSingleChoiceDialogDataItemBean>? = null

    /**
     * Copies only eventType and the list reference, so later changes to that list also show in the
     * built object.
     */
    init {
        eventType = builder.eventType
        bottomDialogItemBeanList = builder.bottomDialogItemBeanList
    }


    class Builder {

        var select: Boolean = false
        var eventType: String = ""
        /**
         * Starts as an empty list, so an object produced by build never holds a null list until
         * its own property is set to null.
         */
        var bottomDialogItemBeanList: ArrayList<GeneralSingleChoiceDialogDataItemBean> =
            ArrayList()
            private set

        fun setEventType(eventType: String): Builder {
            this.eventType = eventType
            return this
        }

        /**
         * The chaining setter under the name Java sees for it beside the property's own setter.
         */
        fun setEventType_2(eventType: String): Builder = setEventType(eventType)

        fun setSelected(select: Boolean): Builder {
            this.select = select
            return this
        }

        fun setBottomDialogItemBeanList(bottomDialogItemBeanList: ArrayList<GeneralSingleChoiceDialogDataItemBean>): Builder {
            this.bottomDialogItemBeanList = bottomDialogItemBeanList
            return this
        }


        fun build(): GeneralSingleChoiceDialogData {
            return GeneralSingleChoiceDialogData(this)
        }
    }
}
