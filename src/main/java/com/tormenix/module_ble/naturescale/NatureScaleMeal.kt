/*
 * Maps meal type codes to meal names, enum values and display sort order, and maps names back to
 * codes. Every lookup falls back to snacks on unknown input.
 */
package com.tormenix.module_ble.naturescale

enum class NatureScaleMeal(val mealName: String, val mealType: Int) {
    MEAL_BREAKFAST("breakfast", 1),
    MEAL_LAUNCH("lunch", 2),
    MEAL_DINNER("dinner", 3),
    MEAL_SNACKS("snacks", 0);

    companion object {
        fun getMealNameByType(mealType: Int): String {
            return when (mealType) {
                MEAL_BREAKFAST.mealType -> MEAL_BREAKFAST.mealName
                MEAL_LAUNCH.mealType -> MEAL_LAUNCH.mealName
                MEAL_DINNER.mealType -> MEAL_DINNER.mealName
                else -> MEAL_SNACKS.mealName
            }
        }

        fun getNatureScaleMealByType(mealType: Int): NatureScaleMeal {
            return when (mealType) {
                MEAL_BREAKFAST.mealType -> MEAL_BREAKFAST
                MEAL_LAUNCH.mealType -> MEAL_LAUNCH
                MEAL_DINNER.mealType -> MEAL_DINNER
                else -> MEAL_SNACKS
            }
        }

        /**
         * Matching ignores case, so "Lunch" gives 2; a null or unknown name gives the snacks code
         * 0.
         */
        fun getMealNameByName(mealName: String?): Int {
            return when (mealName?.lowercase()) {
                MEAL_BREAKFAST.mealName -> MEAL_BREAKFAST.mealType
                MEAL_LAUNCH.mealName -> MEAL_LAUNCH.mealType
                MEAL_DINNER.mealName -> MEAL_DINNER.mealType
                else -> MEAL_SNACKS.mealType
            }
        }
        /**
         * Orders breakfast, lunch and dinner, then snacks, even though the snacks code is 0: type
         * 0 sorts as 3, and so does any unknown type.
         */
        fun getSortType(mealType: Int): Int {

                return when(mealType){
                    MEAL_BREAKFAST.mealType -> 0
                    MEAL_LAUNCH.mealType -> 1
                    MEAL_DINNER.mealType -> 2
                    MEAL_SNACKS.mealType -> 3
                    else -> 3
                }

        }
    }
}
