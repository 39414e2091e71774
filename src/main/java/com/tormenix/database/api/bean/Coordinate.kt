package com.tormenix.database.api.bean

/**
 * Both values are nullable strings in decimal degrees, so parse before doing arithmetic.
 */
data class Coordinate(
    /**
    纬度 39(度) 55(分钟, 1度=60分钟) 33(秒, 1分钟=60秒) 则表示为: 39 + 55 /60 + 33/3600 = 39.9258
      */
    var lat: String?=null ,
    /**
     经度 116(度) 24(分钟, 1度=60分钟) 52(秒, 1分钟=60秒) 则表示为: 116 + 24 /60 + 52/3600=116.4144
     */
    var lon:String?=null,
)
