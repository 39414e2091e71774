// Stand-in for play-services-fitness' Field (com.google.android.gms.fitness, not served here).
package com.google.android.gms.fitness.data;

/** A named value of a data point; also the nutrient keys and meal-type values of nutrition points. */
public final class Field {
    public static final Field FIELD_WEIGHT = new Field("weight");
    public static final Field FIELD_PERCENTAGE = new Field("percentage");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_FOOD_ITEM = new Field("food_item");
    public static final Field FIELD_MEAL_TYPE = new Field("meal_type");
    public static final Field FIELD_NUTRIENTS = new Field("nutrients");

    public static final String NUTRIENT_CALORIES = "calories";
    public static final String NUTRIENT_TOTAL_FAT = "fat.total";
    public static final String NUTRIENT_CHOLESTEROL = "cholesterol";
    public static final String NUTRIENT_SODIUM = "sodium";
    public static final String NUTRIENT_POTASSIUM = "potassium";
    public static final String NUTRIENT_TOTAL_CARBS = "carbs.total";
    public static final String NUTRIENT_DIETARY_FIBER = "dietary_fiber";
    public static final String NUTRIENT_SUGAR = "sugar";
    public static final String NUTRIENT_PROTEIN = "protein";

    public static final int MEAL_TYPE_UNKNOWN = 0;
    public static final int MEAL_TYPE_BREAKFAST = 1;
    public static final int MEAL_TYPE_LUNCH = 2;
    public static final int MEAL_TYPE_DINNER = 3;
    public static final int MEAL_TYPE_SNACK = 4;

    /**
     * A field here carries only its name and no value format, so nothing ties a value's kind to
     * its field, while Google Fit's Field also holds a format.
     */
    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
