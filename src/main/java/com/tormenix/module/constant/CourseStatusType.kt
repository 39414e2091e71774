/*
 * String commands for course playback: pause, playOrResume and exit, each matched by its exact
 * value.
 */
package com.tormenix.module.constant

object CourseStatusType {
    /**
     * 暂停课程
     */
    const val pause = "pause"

    /**
     * 继续课程
     */
    const val playOrResume = "playOrResume"

    /**
     * 退出 课程
     */
    const val exit = "exit"
}
