package com.example.module_network.bean

/**
 * 自然膳食-膳食营养目标信息bean
 */
data class NatureScaleMealGoalInfo(
    val protein: Double? = null,//蛋白摄入量 (g）目标范围
    val tshhw: Double? = null,//碳水化合物 (g）目标范围
    val energy: Double? = null,//热量（kcal）
    val sugar: Double? = null,//糖（g）
    val ssxw: Double? = null,
    val fat: Double? = null,//脂肪（g）
    val ca: Double? = null,//钙（mg）
    val fe: Double? = null,//铁（mg）
    val mg: Double? = null,//镁（mg）
    val p: Double? = null,//磷（mg）
    val k: Double? = null,//钾（mg）
    val na: Double? = null,//钠（mg）
    val zn: Double? = null,//锌（mg）
    val cu: Double? = null,//铜（mg）
    val mn: Double? = null,//锰（mg）
    val se: Double? = null,//硒（mg）
    val shc: Double? = null,
    val va: Double? = null,//维生素A（trgE）
    val ve: Double? = null,//维生素E（trgE）
    val vd: Double? = null,//维生素D（μgE）
    val vc: Double? = null,//维生素C（mg）
    val ys: Double? = null,//叶酸（μgE）
    val vb_6: Double? = null,//维生素B6（mg）
    val vb_12: Double? = null,//维生素B12（mg）
    val dgc: Double? = null,//胆固醇（mg）
    val carbsRatio: Double? = null,//能量营养素供能占比碳水化合物
    val proteinRatio: Double? = null,//能量营养素供能占比蛋白质
    val fatRation: Double? = null,//能量营养素供能占比脂肪
    val goalStamp:Long? = null,//数据的实时时间
)
