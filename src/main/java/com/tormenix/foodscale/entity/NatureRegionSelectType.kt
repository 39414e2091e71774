/*
 * Tells a region group from a single region member by integer code: 1 for a group, 0 for a member.
 */
package com.tormenix.foodscale.entity

enum class NatureRegionSelectType(val type:Int){

    REGION_GROUP(1),    //地区组

    REGION_MENBER(0),   //地域成员
    ;
}
