/*
 * Lists the body measurements the app can show. Each constant ties a mipmap icon and a string
 * resource, both from module_base, to the database field name that holds its value.
 */
package com.tormenix.module.enums

import com.tormenix.module_base.R

/**
 * databaseField does not always echo the constant name: FatFreeWeight reads "lbm", MuscleMass
 * reads "sinew" and HeadCircumference reads "headValue".
 */
enum class VariousType(val iconId:Int,val nameId:Int,val databaseField:String) {
	/**体重*/
	Weight(R.mipmap.weight_icon,R.string.key_weight,"weight"),
	/**BMI*/
	Bmi(R.mipmap.bmi_icon,R.string.key_BMI,"bmi"),
	/**体脂率*/
	BodyFat(R.mipmap.fat_percentage,R.string.key_bodyfat,"bodyfat"),
	/**去脂体重*/
	FatFreeWeight(R.mipmap.lean_body_mass,R.string.key_fatfree_weight,"lbm"),
	/**皮下脂肪*/
	SubcutaneousFat(R.mipmap.subcutaneous_fat,R.string.key_subcutaneous_fat,"subfat"),
	/**内脏脂肪*/
	VisceralFat(R.mipmap.visceral_fat,R.string.key_visceral_fat,"visfat"),
	/**水分*/
	BodyWater(R.mipmap.body_water_icon,R.string.key_bodywater,"water"),
	/**骨骼肌率*/
	SkeletalMuscleRate(R.mipmap.skeletal_muscle_rate,R.string.key_skeletalmuscle_rate,"muscle"),
	/**肌肉量*/
	MuscleMass(R.mipmap.muscle_mass,R.string.key_musclemass,"sinew"),
	/**骨量*/
	Bone(R.mipmap.bone_mass,R.string.key_bone,"bone"),
	/**蛋白质*/
	Protein(R.mipmap.protein,R.string.key_protein,"protein"),
	/**基础代谢*/
	BasalMetabolism(R.mipmap.basal_metabolism,R.string.key_BMR,"bmr"),
	/**身体年龄*/
	BodyAge(R.mipmap.body_age,R.string.key_bodyage,"bodyage"),
	/**身高*/
	Height(R.mipmap.height_icon,R.string.key_height,"height"),
	/**头围*/
	HeadCircumference(R.mipmap.headlen,R.string.key_head_circumference,"headValue"),
}
