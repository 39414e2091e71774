package com.tormenix.health.rn.modules.db

//跳绳
const val ROPE_DATA = "rope_data"
