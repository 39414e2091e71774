package com.tormenix.database.api.bean

/**
 * Mutable holder of three nullable push settings, all null by default, that can be overwritten in
 * place.
 */
data class PushState(var communityPush:String?=null,var mallPush:String?=null,var systemPush:String?=null){
    /**
     * Copies every field, nulls included, so this instance matches state afterwards.
     */
    fun setState(state: PushState){
        communityPush= state.communityPush
        mallPush= state.mallPush
        systemPush= state.systemPush
    }
}
