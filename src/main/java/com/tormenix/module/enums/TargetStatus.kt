/*
 * Maps status codes 1 to 3 to Ongoing, Incomplete and Complete, with checks on both the enum and
 * raw codes. Int.toTargetStatus treats any other code as Ongoing.
 */
package com.tormenix.module.enums

enum class TargetStatus(val status: Int) {
    Ongoing(1),
    Incomplete(2),
    Complete(3);

    companion object {
        /**
         * These extensions are declared inside the companion, so they need the companion in scope
         * to be called elsewhere, e.g. an import of TargetStatus.Companion.isOngoing.
         */
        fun TargetStatus.isOngoing(): Boolean = this == Ongoing
        fun TargetStatus.isIncomplete(): Boolean = this == Incomplete
        fun TargetStatus.isComplete(): Boolean = this == Complete
        fun isOngoing(status: Int): Boolean = status == Ongoing.status
        fun isIncomplete(status: Int): Boolean = status == Incomplete.status
        fun isComplete(status: Int): Boolean = status == Complete.status
    }
}

fun Int.toTargetStatus(): TargetStatus{
    return when(this){
        TargetStatus.Ongoing.status -> TargetStatus.Ongoing
        TargetStatus.Incomplete.status -> TargetStatus.Incomplete
        TargetStatus.Complete.status -> TargetStatus.Complete
        else -> TargetStatus.Ongoing
    }
}
