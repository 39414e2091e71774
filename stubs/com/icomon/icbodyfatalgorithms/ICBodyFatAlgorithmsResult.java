// Stands in for the iComon body-fat algorithm SDK's output (masses in kg, shares in %).
package com.icomon.icbodyfatalgorithms;

public class ICBodyFatAlgorithmsResult {
    public double weightMax, weightMin, weightStandard, weightTarget, weightControl;
    public double bmi, bmiMax, bmiMin, bmiStandard;
    public double bfr, bfpMax, bfpMin, bfpStandard;
    public double bfmControl, bfmMax, bfmMin, bfmStandard, ffmControl;
    public double water, waterMassMax, waterMassMin, subcutfat;
    public int bmr, bmrMax, bmrMin, bmrStandard;
    public int vfal, age, bodyType, obesityDegree;
    public double sm, smi, smmMax, smmMin, smmStandard;
    public double muscle, muscleMassMax, muscleMassMin;
    public double bone, boneMax, boneMin;
    public double protein, proteinMassMax, proteinMassMin;
    public double bodyScore, whr;
    public double leftArmMuscleMass, rightArmMuscleMass, leftLegMuscleMass, rightLegMuscleMass, trunkMuscleMass;
    public double leftArmMuscle, rightArmMuscle, leftLegMuscle, rightLegMuscle, trunkMuscle;
    public double leftArmBodyfatMass, rightArmBodyfatMass, leftLegBodyfatMass, rightLegBodyfatMass, trunkBodyfatMass;
    public double leftArmBodyfatPercentage, rightArmBodyfatPercentage, leftLegBodyfatPercentage, rightLegBodyfatPercentage, trunkBodyfatPercentage;
    public double standardLeftArmMuscleMass, standardRightArmMuscleMass, standardLeftLegMuscleMass, standardRightLegMuscleMass, standardTrunkMuscleMass;
    public double standardLeftArmBodyfatMass, standardRightArmBodyfatMass, standardLeftLegBodyfatMass, standardRightLegBodyfatMass, standardTrunkBodyfatMass;
}
