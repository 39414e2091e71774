/*
 * Loads one day of a user's tape-measure rows from the local database and shapes them into cards
 * for a history screen, and deletes records either locally or, outside normal mode, on the server
 * first and then locally. Each public method runs inside launch, reads the selected user's id
 * through the user DAO, and reports its outcome only through one of the three LiveData fields.
 * getSelectDayData groups flat rows by timestamp through handleData, which fills one Tape field
 * per row. The delete methods read isNormalMode on every call; in pro mode local rows are removed
 * only after the response's first data item is true.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.google.gson.Gson
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryChildBean
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryParentBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.api.bean.feedbackandtapebean.TapeHistoryDelete
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.tape.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The public methods return nothing; observers must watch the LiveData fields below for results.
 */
class TapeHistoryViewModel(application: Application): MyViewModel(application) {

    /**
     * Holds one HistoryParentBean per distinct timestamp of the chosen day, each with 13 to 19
     * child rows; it is set only on success, so an error leaves the previous value in place.
     */
    val historyLiveData = MutableLiveData<MutableList<HistoryParentBean>?>()
    /**
     * True after deleteAllData finishes its local deletion (after the server confirms in pro
     * mode); false when the server's first data item is not true or any step throws.
     */
    val isDeleteAllSuccess = MutableLiveData<Boolean>()
    /**
     * Fed by deleteData: false is posted only when the server declines, never when a step throws.
     */
    val isDeleteSuccess = MutableLiveData<Boolean>()


   /**
    * timeStamp is in seconds, as the later *1000 shows, and the window ends 86399 seconds later,
    * e.g. 1700000000 gives 1700000000 to 1700086399; callers pass the start of the day.
    */
   fun getSelectDayData(timeStamp: Long){
      // Loading is turned off both at the end of the block and in the error block, so the
      // indicator clears on either path.
      launch(
          block = {
              isShowLoading().value = true

          val startTime = timeStamp
          val endTime = timeStamp + 60 * 60 * 24 -1//当前今天

           val userId = mRepository.getUserInfoDao().findSelectedUser()!!.id


          val dbList = mRepository.getUserTapeDao().getDateBySelectStamp(userId!!,startTime,endTime).filterNotNull()

          val sortedList = dbList.asReversed().sortedByDescending {
              it.timeStamp
          }

         var tapeList = mutableListOf<Tape>()
          if (dbList.isNotEmpty())
              for (i in 0 until dbList.size){
                  var tape = Tape()
                  // Rows sharing a timestamp form one session: the first row for a stamp creates a
                  // Tape and later rows fill more fields on that same Tape. Example: rows (1000,
                  // neck, 35) and (1000, waist, 80) become one Tape with neckValue 35 and
                  // waistValue 80, and tapeList keeps the order in which each stamp first appears.
                  if (tapeList.isNotEmpty()){
                      val list2 = tapeList.firstOrNull {
                          // Matching uses the Tape's stored stamp, which handleData sets only when
                          // the row names a field it knows.
                          it.timeStamp == dbList[i].timeStamp
                      }
                      if (list2 == null){
                          tapeList.add(handleData(dbList[i], tape))

                      }else {
                          val index = tapeList.indexOf(list2)
                          // A second row for the same field at the same stamp overwrites the
                          // first, because handleData assigns rather than adds.
                          tapeList[index] = handleData(dbList[i], tapeList[index])


                      }



                  }else {
                      tapeList.add(handleData(dbList[i], tape))
                  }



              }

          var hashMap = mutableListOf<HistoryParentBean>()
          val undeleteList = mRepository.getTapeUndeleteDao().queryByUserId(userId)
          var undeleteStringList = mutableListOf<String?>()
              for (j in 0 until undeleteList.size)
              undeleteStringList.add(undeleteList[j].name)

          for (j in 0 until tapeList.size){
              val historyParentBean = HistoryParentBean()
              val list = mutableListOf<HistoryChildBean>()
              // The twelve standard fields are always listed in this fixed order, even when their
              // value is 0, unlike the custom slots below.
              list.add(HistoryChildBean(getString(R.string.key_neck),  tapeList[j].neckValue))
              list.add(HistoryChildBean(getString(R.string.key_shoulder),  tapeList[j].shoulderValue))
              list.add(HistoryChildBean(getString(R.string.key_chest),  tapeList[j].chestValue))
              list.add(HistoryChildBean(getString(R.string.key_waist),  tapeList[j].waistValue))
              list.add(HistoryChildBean(getString(R.string.key_abdomen),  tapeList[j].abdomenValue))
              list.add(HistoryChildBean(getString(R.string.key_hip),  tapeList[j].hipValue))
              list.add(HistoryChildBean("L "+getString(R.string.key_biceps3),  tapeList[j].leftArmValue))
              list.add(HistoryChildBean("R "+getString(R.string.key_biceps3),  tapeList[j].rightArmValue))
              list.add(HistoryChildBean("L "+getString(R.string.key_thigh),  tapeList[j].leftThighValue))
              list.add(HistoryChildBean("R "+getString(R.string.key_thigh),  tapeList[j].rightThighValue))
              list.add(HistoryChildBean("L "+getString(R.string.key_calfs),  tapeList[j].leftCalfValue))
              list.add(HistoryChildBean("R "+getString(R.string.key_calfs),  tapeList[j].rightCalfValue))
              // A custom slot is shown only when its value is non-zero; its label is the bodyName
              // handleData stored and is asserted non-null. With two slots set, a card has 12 + 2
              // + 1 = 15 rows.
              if (tapeList[j].customValue != 0f){
                  list.add(HistoryChildBean(tapeList[j].custom!!,  tapeList[j].customValue))
              }
              if (tapeList[j].customValue1 != 0f){
                  list.add(HistoryChildBean(tapeList[j].custom1!!,  tapeList[j].customValue1))
              }
              if (tapeList[j].customValue2 != 0f){
                  list.add(HistoryChildBean(tapeList[j].custom2!!,  tapeList[j].customValue2))
              }
              if (tapeList[j].customValue3 != 0f){
                  list.add(HistoryChildBean(tapeList[j].custom3!!,  tapeList[j].customValue3))

              }
              if (tapeList[j].customValue4 != 0f){
                  list.add(HistoryChildBean(tapeList[j].custom4!!,  tapeList[j].customValue4))

              }
              if (tapeList[j].customValue5 != 0f){
                  list.add(HistoryChildBean(tapeList[j].custom5!!,  tapeList[j].customValue5))

              }

              // WHR always comes last, after any custom rows.
              list.add(HistoryChildBean(getString(R.string.key_WHR3),  tapeList[j].whrValue))
              historyParentBean.timeStamp = tapeList[j].timeStamp!!
              // The stamp is stored in seconds; multiplying by 1000 gives the millisecond string
              // passed to stampToString, e.g. 1700000000 becomes "1700000000000".
              historyParentBean.createTime = TapeTimeUtils.stampToString((tapeList[j].timeStamp!!*1000).toString())


              historyParentBean.list = list
              // Beans are added in tapeList order and a reversed view is published, so the stamp
              // met first among the database rows is shown last.
              hashMap.add(historyParentBean)
          }

          historyLiveData.value = hashMap.asReversed()
          isShowLoading().value = false

      }, error = {
          isShowLoading().value = false
      })


   }



    /**
     * Writes one row into one field of tape and returns the same instance. isCustom 1 routes by
     * customName to one of six custom slots, taking both label and value; isCustom 0 routes by
     * bodyName to a standard field. Each match also sets the stamp, using 0 when the row has none.
     * Any other isCustom value or an unrecognised name returns tape untouched, stamp included.
     * Name checks are exact, case-sensitive string equality.
     */
    private fun handleData(tapeUserData: TapeUserData, tape: Tape): Tape {
        if (tapeUserData.isCustom == 1){

            // For custom rows customName picks the slot and bodyName is the user's label, the
            // reverse of the standard branch below.
            if (tapeUserData.customName == "custom"){
                tape.custom = tapeUserData.bodyName
                tape.customValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }

            if (tapeUserData.customName == "custom1"){
                tape.custom1 = tapeUserData.bodyName
                tape.customValue1 = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape

            }
            if (tapeUserData.customName == "custom2"){
                tape.custom2 = tapeUserData.bodyName
                tape.customValue2 = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }
            if (tapeUserData.customName == "custom3"){
                tape.custom3 = tapeUserData.bodyName
                tape.customValue3 = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }
            if (tapeUserData.customName == "custom4"){
                tape.custom4 = tapeUserData.bodyName
                tape.customValue4 = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }
            if (tapeUserData.customName == "custom5"){
                tape.custom5 = tapeUserData.bodyName
                tape.customValue5 = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }

        }else if (tapeUserData.isCustom == 0){
            // Only the value is copied here; labels for standard fields come from string resources
            // in getSelectDayData.
            if (tapeUserData.bodyName == "abdomen") {
                tape.abdomenValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }

            if (tapeUserData.bodyName == "chest"){
                tape.chestValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }

            if (tapeUserData.bodyName == "hip") {
                tape.hipValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }
            if (tapeUserData.bodyName == "left_arm") {
                tape.leftArmValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }
            if (tapeUserData.bodyName == "right_arm") {
                tape.rightArmValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }
            if (tapeUserData.bodyName == "left_calf") {
                tape.leftCalfValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }

            if (tapeUserData.bodyName == "right_calf") {
                tape.rightCalfValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape
            }
            if (tapeUserData.bodyName == "neck") {
                tape.neckValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape

            }
            if (tapeUserData.bodyName == "left_thigh") {
                tape.leftThighValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape

            }
            if (tapeUserData.bodyName == "right_thigh") {
                tape.rightThighValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape


            }
            if (tapeUserData.bodyName == "shoulder") {
                tape.shoulderValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape


            }
            if (tapeUserData.bodyName == "waist") {
                tape.waistValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape

            }
            if (tapeUserData.bodyName == "whr") {
                tape.whrValue = tapeUserData.bodyValue
                tape.timeStamp = tapeUserData.timeStamp ?: 0L
                return tape

            }
        }
        // Reached when no branch matched; the caller still adds or stores this Tape.
        return tape
    }


    /**
     * remove(0L) drops only the first 0 from the caller's own list. If nothing is left after that,
     * every tape row for the user is deleted. Otherwise the remaining stamps go to deleteReverse.
     * Any exception thrown in this block reaches the error block, which posts false to
     * isDeleteAllSuccess.
     */
    fun deleteAllData(timeStampList: MutableList<Long>) {
        // The local deletion is the same in both modes; in pro mode it runs only after the server
        // confirms, so local rows stay while the server declines.
        launch(
            block = {
                var userId = mRepository.getUserInfoDao().findSelectedUser()!!.id
                val isNormalMode = mRepository.getUserInfoDao().findUser()!!.isNormalMode == 1
                timeStampList.remove(0L)


                if (isNormalMode){
                    //普通模式
                    if (timeStampList.isEmpty()){
                        //删除所有数据
                        mRepository.getUserTapeDao().delete(userId!!)
                    }else{
                        //删除附带部分的data数据
                        mRepository.getUserTapeDao().deleteReverse(userId!!,timeStampList)

                    }
                    // Reaching this line only means no DAO call threw; the DAO results are not
                    // checked.
                    isDeleteAllSuccess.value = true
                }else{
                    //pro 模式
                    val headers = UserManager.getHeaders(getApplication())
                    // The list is serialised after remove(0L), so the server gets the same stamps
                    // as the local delete: for [0, 1700000000] the map holds timeStamp =
                    // "[1700000000]", and an emptied list sends "[]".
                    val stampList = hashMapOf<String, String>()
                    val stampListString = Gson().toJson(timeStampList)
                    stampList["timeStamp"] = stampListString
                    // userId is sent as text beside the JSON array string, and
                    // UserManager.getRequestBody builds the body from this map.
                    stampList["userId"] = userId.toString()

                    var body = UserManager.getRequestBody(stampList)
                    val repose = mRepository.deleteTapeDataForever(headers,body)
                    // data[0] is cast to Boolean; an empty data list or a non-Boolean first item
                    // throws, which the error block turns into false.
                    if (repose.data[0] as Boolean){

                        if (timeStampList.isEmpty()){
                            //删除所有数据
                            mRepository.getUserTapeDao().delete(userId!!)
                        }else{
                            //删除附带部分的data数据
                            mRepository.getUserTapeDao().deleteReverse(userId!!,timeStampList)
                        }
                        isDeleteAllSuccess.value = true
                    }else{
                        isDeleteAllSuccess.value = false
                    }


                }

            }, error = {
                isDeleteAllSuccess.value = false
            })




    }

    /**
     * Deletes records one stamp at a time: normal mode removes each stamp's rows locally; pro mode
     * first posts the list as TapeHistoryDelete objects and deletes locally only when the server's
     * first data item is true. Unlike deleteAllData the list is not altered and no error block is
     * passed, so this method posts nothing to isDeleteSuccess when a step throws. An empty list
     * posts true in normal mode without touching the database.
     */
    fun deleteData(timeStampList: MutableList<Long>) {
        launch(
            block = {
                val userId = mRepository.getUserInfoDao().findSelectedUser()!!.id
                val isNormalMode = mRepository.getUserInfoDao().findUser()!!.isNormalMode == 1


                val tapeList = mutableListOf<TapeHistoryDelete>()
                for (index in timeStampList){
                    // Built before the mode check but sent only in pro mode; each entry pairs the
                    // selected user's id with one stamp.
                    val tapeHistoryDelete = TapeHistoryDelete(userId!!,index)
                    tapeList.add(tapeHistoryDelete)
                }


                if (isNormalMode){
                    //普通模式
                    for (index in timeStampList){
                        // Each stamp is a separate DAO call; nothing here groups them into one
                        // transaction.
                        mRepository.getUserTapeDao().delete(userId!!,index)
                    }
                    isDeleteSuccess.value = true
                }else{
                    //pro 模式
                    val headers = UserManager.getHeaders(getApplication())

                    // The body is a JSON array with one object per stamp, built by getRequestBody
                    // below rather than UserManager.getRequestBody as in deleteAllData.
                    var body = getRequestBody(tapeList)
                    val repose = mRepository.deleteTapeData(headers,body)
                    // Same cast as in deleteAllData: only a Boolean true in data[0] lets the local
                    // rows be deleted.
                    if (repose.data[0] as Boolean){


                        for (index in timeStampList){
                            mRepository.getUserTapeDao().delete(userId!!,index)
                        }
                        isDeleteSuccess.value = true
                    }else{
                        isDeleteSuccess.value = false
                    }


                }




            })




    }

    /**
     * Serialises the list with a new Gson instance and wraps it as a UTF-8 JSON body; this media
     * type literal parses, so toMediaTypeOrNull returns a non-null type here.
     */
    private fun getRequestBody(list: MutableList<TapeHistoryDelete>): RequestBody {
        val json = Gson().toJson(list)
        val mediaType = "application/json;charset=UTF-8".toMediaTypeOrNull()
        return json.toRequestBody(mediaType)
    }


}
