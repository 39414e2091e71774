// Stands in for the iComon body-fat algorithm SDK's input: weight (kg), height (cm), age, sex,
// BMI standard (0 Asian, 1 other) and the ten 8-electrode impedances in ohms: body, left hand,
// right hand, left foot, right foot at 20 kHz, then the same five at 100 kHz.
package com.icomon.icbodyfatalgorithms;

import java.util.ArrayList;

public class ICBodyFatAlgorithmsParams {
    public float weight;
    public int height;
    public int age;
    public ICBodyFatAlgorithmsSex sex = ICBodyFatAlgorithmsSex.Male;
    public ICBodyFatAlgorithmsPeopleType peopleType = ICBodyFatAlgorithmsPeopleType.ICBodyFatAlgorithmsPeopleTypeNormal;
    public ICBodyFatAlgorithmsType algType = ICBodyFatAlgorithmsType.ICBodyFatAlgorithmsTypeWLA37;
    public int bmiStandard;
    public ArrayList<Double> imps = new ArrayList<>();
}
