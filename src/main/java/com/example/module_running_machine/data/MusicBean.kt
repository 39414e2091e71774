/*
 * A song list entry whose selection flag can be changed in place.
 */
package com.example.module_running_machine.data

data class MusicBean(
    var name:String,//歌曲名字
    var music:Int,
    var isSelected:Boolean
)
