/*
 * Carries the settings of a general confirm dialog as a Serializable value that is assembled
 * through a chained Builder. Callers set values on Builder, then build() passes the builder to the
 * private constructor, whose init copies every builder field across, so the outer property
 * defaults are always replaced. Colour fields hold R.color resource ids, not colour values.
 */
package com.tormenix.common.refactor.bean

import com.tormenix.common.R
import com.tormenix.module.base.getString
import java.io.Serializable

class GeneralDialogData private constructor(builder: Builder) : Serializable {
    var eventType: String = ""
    var generalType: GeneralDialogType = GeneralDialogType.ContentConfirm
    var title: String = ""
    var content: String = ""
    var confirm: String = getString(R.string.key_confirm)
    var cancel: String = getString(R.string.key_cancel)
    var other: String = getString(R.string.key_other)
    var confirmColor: Int = R.color.color_0A79C3
    var cancelColor: Int = R.color.color_666666
    var otherColor: Int = R.color.color_666666
    var contextSize: Float = 0f
    var contentColor: Int = 0
    var params: Any? = null

    /**
     * Runs after the property initializers above, so each value assigned here wins. Note that
     * contextSize takes the builder's contentSize.
     */
    init {
        eventType = builder.eventType
        generalType = builder.generalType
        title = builder.title
        content = builder.content
        contextSize = builder.contentSize
        contentColor = builder.contentColor
        confirm = builder.confirm
        cancel = builder.cancel
        other = builder.other
        confirmColor = builder.confirmColor
        cancelColor = builder.cancelColor
        otherColor = builder.otherColor
        params = builder.params
    }


    class Builder {
        var eventType: String = ""
        var generalType: GeneralDialogType = GeneralDialogType.ContentConfirm
            private set
        var title: String = ""
            private set
        var content: String = ""
            private set
        var confirm: String = getString(R.string.key_confirm)
            private set
        var cancel: String = getString(R.string.key_cancel)
            private set
        /**
         * Stays empty after build unless setOther is called, even though the outer property starts
         * with the key_other text.
         */
        var other: String = ""
            private set
        var confirmColor: Int = R.color.color_0A79C3
            private set
        var cancelColor: Int = R.color.color_666666
            private set
        /**
         * Stays 0 unless setOtherColor is called or setGeneralType is given a content-only type.
         */
        var otherColor: Int = 0
            private set
        var contentSize: Float = 0f
            private set
        /**
         * Has a public setter but no chaining form, and a later setGeneralType call overwrites it.
         */
        var contentColor: Int = 0
        var params: Any? = null
            private set


        fun setEventType(eventType: String): Builder {
            this.eventType = eventType
            return this
        }

        /**
         * The chaining setter under the name Java sees for it beside the property's own setter.
         */
        fun setEventType_2(eventType: String): Builder = setEventType(eventType)

        /**
         * Derives the content size and colour from the layout type and overwrites any earlier
         * setContextSize or contentColor value, so call this first to keep custom ones. Example:
         * TitleContentConfirmV gives 16f and color_666666 and leaves otherColor untouched, while
         * ContentConfirmH gives 18f and color_333333 and also sets otherColor to color_666666.
         */
        fun setGeneralType(generalDialogType: GeneralDialogType): Builder {
            this.generalType = generalDialogType
            when (generalDialogType) {
                GeneralDialogType.ContentConfirm, GeneralDialogType.ContentConfirmH, GeneralDialogType.ContentConfirmV, GeneralDialogType.ContentConfirmOtherV -> {
                    contentSize = 18f
                    contentColor = R.color.color_333333
                    otherColor = R.color.color_666666
                }

                GeneralDialogType.TitleContentConfirm, GeneralDialogType.TitleContentConfirmH, GeneralDialogType.TitleContentConfirmV, GeneralDialogType.TitleContentConfirmOtherV -> {
                    contentSize = 16f
                    contentColor = R.color.color_666666
                }
            }
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        /**
         * Writes contentSize, which a later setGeneralType call replaces.
         */
        fun setContextSize(contextSize: Float): Builder {
            this.contentSize = contextSize
            return this
        }

        fun setConfirm(confirm: String): Builder {
            this.confirm = confirm
            return this
        }

        fun setCancel(cancel: String): Builder {
            this.cancel = cancel
            return this
        }

        fun setOther(other: String): Builder {
            this.other = other
            return this
        }

        fun setConfirmColor(confirmColor: Int): Builder {
            this.confirmColor = confirmColor
            return this
        }

        fun setCancelColor(cancelColor: Int): Builder {
            this.cancelColor = cancelColor
            return this
        }

        fun setOtherColor(otherColor: Int): Builder {
            this.otherColor = otherColor
            return this
        }

        /**
         * Accepts only non-null values, so params stays null unless this is called.
         */
        fun setParams(params: Any): Builder {
            this.params = params
            return this
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several dialogs.
         */
        fun build(): GeneralDialogData {
            return GeneralDialogData(this)
        }
    }
}
