package com.tormenix.module_community.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.bean.CommunityMsgBean
import com.tormenix.database.bean.FollowBean
import com.tormenix.database.bean.FollowCountBean
import com.tormenix.module.base.BaseViewModel

class NoticeMsgViewModel(application: Application) : BaseViewModel(application) {

    //通知消息 分页读取
    val newsResultList = MutableLiveData<List<CommunityMsgBean>>()

    //是否有新消息
    val isHaveNoReadMsg = MutableLiveData<Boolean>(false)

    //当前页 最近一次刷新 数据读取 操作是否结束
    val isLoadFinish = MutableLiveData<Boolean>(false)

    //获取 新关注数量
    val newFollowCount = MutableLiveData<FollowCountBean>()

    //关注 列表
    val followsList = MutableLiveData<List<FollowBean>>()


    //用户是否有新关注
    fun getNewFollowCount_2() {
        launch({
            val newFollowCount = RetrofitUtils.service.newFollowCount()
            if (newFollowCount.code == 101) {
                this.newFollowCount.value = newFollowCount.data
            }
        }, { it.printStackTrace() })
    }

    /**
     * 分页获取 消息列表
     * @param newsType 消息类型，作为 messageAll 传给接口
     * @param postTimestamp 作为 createTimestamp 传给接口
     * */
    fun getNewsInformation(newsType: Int, postTimestamp: Long) {
        launch({
            val map = hashMapOf<String, Any>()
            //页长固定20
            map["pageSize"] = 20
            map["messageAll"] = newsType
            map["createTimestamp"] = postTimestamp
            val userNewsList = RetrofitUtils.service.userNewsList(map)
            if (userNewsList.code == 101) {
                isLoadFinish.postValue(true)
                userNewsList.data?.let { newsResultList.value = it }
            } else {
                isLoadFinish.postValue(true)
            }
        }, {
            isLoadFinish.postValue(true)
            it.printStackTrace()
        })
    }

    /**
     * 查询该用户是否拥有未读消息
     * */
    fun isNoReadMsg() {
        launch({
            val requestIsHaveNoReadMsg = RetrofitUtils.service.isHaveNoReadMsg()
            if (requestIsHaveNoReadMsg.code == 101) {
                isHaveNoReadMsg.postValue(requestIsHaveNoReadMsg.data)
            }
        })
    }

    /**
     * 分页获取 新关注列表
     * */
    fun getFollowInfo(postTimestamp: Long, lastUserId: Long) {
        launch({
            val map = hashMapOf<String, Any>()
            map["pageSize"] = 20
            map["followTime"] = postTimestamp
            map["id"] = lastUserId
            val getFollows = RetrofitUtils.service.getFollows(map)
            if (getFollows.code == 101){
                isLoadFinish.postValue(true)
                getFollows.data?.let { followsList.value = it }
            }else{
                isLoadFinish.postValue(true)
            }

        }, {
            isLoadFinish.postValue(true)
            it.printStackTrace()
        })
    }


}
