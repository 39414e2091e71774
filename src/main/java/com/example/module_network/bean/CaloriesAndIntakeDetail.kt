/*
 * Bundles a list of intake entries with a list of calorie entries; neither list is nullable.
 */
package com.example.module_network.bean

data class CaloriesAndIntakeDetail(
        val innerIntake: List<InnerIntake>,
        val innerCalorie: List<InnerCalorie>
)
