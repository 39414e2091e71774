/*
 * Exercise levels with integer tags that do not follow declaration order: LIGHTLY_ACTIVE is 3,
 * MODERATE_ACTIVE 1, ACTIVE 2. formIntToLevel turns a stored tag back into its level.
 */
package com.tormenix.common.ui.adaper

enum class ExerciseLevel(val exerciseTag:Int){
    NO_ACTIVE(0),
    LIGHTLY_ACTIVE(3),
    MODERATE_ACTIVE(1),
    ACTIVE(2),
    VERY_ACTIVE(4);
    companion object{
        fun formIntToLevel(value:Int):ExerciseLevel{
            return when(value){
                LIGHTLY_ACTIVE.exerciseTag ->{
                    LIGHTLY_ACTIVE
                }
                MODERATE_ACTIVE.exerciseTag ->{
                    MODERATE_ACTIVE
                }
                ACTIVE .exerciseTag ->{
                    ACTIVE
                }
                VERY_ACTIVE.exerciseTag ->{
                    VERY_ACTIVE
                }
                else ->{
                    // Any unmatched value, such as 0, 5 or -1, falls back to NO_ACTIVE.
                    NO_ACTIVE
                }
            }
        }
    }
}
