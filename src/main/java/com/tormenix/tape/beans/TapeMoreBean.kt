/*
 * Flag for whether the More entry carries the new-user guide marker.
 */
package com.tormenix.tape.beans

data class TapeMoreBean(

    /**
     * 更多是否含有新手引导标识

     */
    val withNewGuide:Boolean
)
