/*
 * Routes eye-device DIY requests, which arrive as JSON strings, to database handlers. receiveRN
 * drops any request whose deviceType is not eyesBle, stores functionType and passes the raw params
 * string to one of six handlers that add, delete, modify, list, pin or unpin entries through
 * eyesDiyDao. All but deleteDiy tie the entry to the user returned by findUser(). Each handler
 * ends with DbCallback.success, echoing the stored functionType with either an empty string or a
 * JSON array.
 */
package com.tormenix.database.manager

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.EyesDiyBean

class EyesDbManager {

    /**
     * Read by every handler for its success call, so it always holds the functionType that was
     * routed last.
     */
    private var functionType :String=""

    companion object {
        /**
         * Single shared instance, created on first access under a lock.
         */
        val mInstant: EyesDbManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            EyesDbManager()
        }
    }

    interface DbCallback{
        fun success(functionType: String,msg:String)

        fun failed(errcode:Int,errorMsg:String)
    }

    fun receiveRN(json: String,callback: DbCallback){
        //deviceType为eyesBle时根据functionType分发到对应的处理函数
        val deviceType  = JSON.parseObject(json).get("deviceType").toString()
        if(!TextUtils.equals("eyesBle",deviceType)){
            //非护眼仪的请求不处理
            return
        }

        val params = JSON.parseObject(json).get("params").toString()
        val  type = JSON.parseObject(json).get("functionType").toString()
        this.functionType = type
        // An unknown functionType, like a non-eyesBle deviceType, returns without any callback.
        when(type){
            "addDiy"->{//新增diy
                addDiy(params,callback)
            }
            "deleteDiy"->{//删除
                deleteDiy(params,callback)
            }
            "modifyDiy"->{//修改
                modifyDiy(params,callback)
            }
            "queryDiyAll"->{//查询所有
                queryDiyAll(params,callback)
            }
            "cancelToppingDiy"->{
                cancleToppingDiy(params,callback)
            }
            "toppingDiy"->{
                toppingDiy(params,callback)
            }
            else ->{
            }
        }
    }


    /**
     * 新增diy
     */
    private fun addDiy(params: String,callback: DbCallback){
        val filter = SimplePropertyPreFilter()
        filter.excludes.add("diyid")
        filter.excludes.add("userId")
        val parseObject = JSON.parseObject(params)
        // Any diyid sent in the request is forced to 0, and userId is replaced by the current
        // user's id.
        parseObject.remove("diyid")
        parseObject["diyid"] = 0
        // With no stored user, findUser()!! throws before any insert or callback happens.
        var user = AppDataBase.getInstance().userInfoDao().findUser()!!
        parseObject["userId"] = user.id
        val eyesDiyBean = JSON.parseObject(parseObject.toJSONString(), EyesDiyBean::class.java )
        eyesDiyBean.time = System.currentTimeMillis()
        val diyDao = AppDataBase.getInstance().eyesDiyDao()
        diyDao.insertAll(eyesDiyBean)
        callback.success(functionType,"")
    }
    /**
     * 修改diy
     */
    private fun modifyDiy(params: String,callback:DbCallback){
        // The parsed diyid picks the row to update; time and userId are overwritten before saving.
        val eyesDiyBean = JSON.parseObject(params,EyesDiyBean::class.java)
        eyesDiyBean.time  = System.currentTimeMillis()
        eyesDiyBean.userId = "${AppDataBase.getInstance().userInfoDao().findUser()!!.id}"
        val diyDao = AppDataBase.getInstance().eyesDiyDao()
        diyDao.update(eyesDiyBean)
        callback.success(functionType,"")
    }
    /**
     * 查询所有diy，置顶的排在前面
     */
    private fun queryDiyAll(params: String,callback: DbCallback){
        val user = AppDataBase.getInstance().userInfoDao().findUser()!!
        var diyArrays = AppDataBase.getInstance().eyesDiyDao().getALlByDest("${user.id}")
        val diyArrayLisst = ArrayList<EyesDiyBean?>()
        val topArrayColList = ArrayList<EyesDiyBean>()
        // Pinned entries are moved out in place and put first, each group keeping its fetched
        // order: [A, B(top), C, D(top)] becomes [B, D, A, C].
        if(diyArrays!=null && diyArrays.isNotEmpty()){
            val iterator = diyArrays?.iterator()
            while (iterator?.hasNext() == true){
                val next = iterator.next()!!
                //取出置顶
                if(next.top){//置顶
                    topArrayColList.add(next)
                    iterator.remove()
                }
            }
            diyArrayLisst.addAll(topArrayColList)
            diyArrayLisst.addAll(diyArrays)
        }
        var json =""
        if(diyArrayLisst.isNotEmpty()){
            // id, second and userId are left out of the reply; when there are no entries, the
            // reply is the literal [].
            val filter = SimplePropertyPreFilter()
            filter.excludes.add("id")
            filter.excludes.add("second")
            filter.excludes.add("userId")
            json = JSON.toJSONString(diyArrayLisst,filter)
        }else{
            json ="[]"
        }
        callback.success(functionType,json)
    }


    private fun cancleToppingDiy(params: String,callback:DbCallback){
        val eyesDiyDao = AppDataBase.getInstance().userInfoDao()
        val user = eyesDiyDao.findUser()!!
        val eyesDiyDao1 = AppDataBase.getInstance().eyesDiyDao()
        // diyid is rendered to text and parsed as an Int; if no row matches it for the current
        // user, query!! below throws.
        val query = eyesDiyDao1.query(Integer.parseInt("${JSON.parseObject(params).get("diyid")}"),"${user.id}")
        query?.top = false
        query?.time = System.currentTimeMillis()
        val diyDao = AppDataBase.getInstance().eyesDiyDao()
        diyDao.update(query!!)
        callback.success(functionType,"")
    }
    //对数据进行置顶
    private fun toppingDiy(params: String,
                           callback: DbCallback,
    ){
        val eyesDiyDao = AppDataBase.getInstance().userInfoDao()
        val user = eyesDiyDao.findUser()!!
        val eyesDiyDao1 = AppDataBase.getInstance().eyesDiyDao()
        val query = eyesDiyDao1.query(Integer.parseInt("${JSON.parseObject(params).get("diyid")}"),"${user.id}")
        // Mirror of cancleToppingDiy: marks the row as top and gives it a fresh time.
        query!!.top = true
        query.time = System.currentTimeMillis()
        //更新表
        val diyDao = AppDataBase.getInstance().eyesDiyDao()
        diyDao.update(query)
        callback.success(functionType,"")
    }

    private fun deleteDiy(params: String,callback: DbCallback){
        // Deletes using the bean rebuilt from params, without any user lookup.
        val eyesDiyBean = JSON.parseObject(params,EyesDiyBean::class.java)
        val diyDao = AppDataBase.getInstance().eyesDiyDao()
        diyDao.delete(eyesDiyBean)
        callback.success(functionType,"")
    }

}
