/*
 * Builds a plain-text export of the selected user's tape measurements between two timestamps and
 * publishes it through LiveData. export runs its work inside MyViewModel's launch helper: it reads
 * one stored row per body part, merges rows that share a timeStamp into a single Tape through
 * handleData, resolves the labels for six custom parts, then writes each Tape as one line of
 * "label(unit):value" pairs. The loading flag is raised before the work starts and cleared on the
 * empty path, the finished path and in the second block given to launch. handleData changes the
 * Tape it receives, so the merge depends on passing the same Tape instance for every row of one
 * timestamp.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.daoEntity.TapeCustomBody
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.tape.R

/**
 * @Description: 导出数据页面
 */
class TapeExportDataViewModel(application: Application) : MyViewModel(application) {

    /**
     * Set to true only when the query returns no rows. It is never set back to false here, so
     * observers only ever see the empty case from this class.
     */
    val noDataLiveData = MutableLiveData<Boolean>()

    /**
     * Receives the whole export text in a single assignment. It holds one line per distinct
     * timestamp, and each line ends with a newline.
     */
    val sbLiveData = MutableLiveData<String>()


    /**
     * startTime and endTime go unchanged to the DAO query, which compares them with the stored
     * timeStamp values. Those same stored values are later multiplied by 1000 for display.
     */
    fun export(startTime: Long, endTime: Long) {
        // The flag is raised before launch so that progress shows while the database reads run.
        isShowLoading().value = true
        launch(
            {
                //用户信息
                val userInfo = mRepository.userInfoDao.findSelectedUser()!!
                // The rows come from the selected user's id, so the forced non-null user lookup
                // above must succeed first. Output order follows the first appearance of each
                // timestamp in this list.
                val listAll = mRepository.userTapeDao.getDateBySelectStampSort(userInfo.id, startTime, endTime)
                // On an empty range the block posts noData, clears loading and returns from the
                // launch lambda. sbLiveData is not touched, so it keeps any text from an earlier
                // export.
                if (listAll.isEmpty()) {
                    noDataLiveData.value = true
                    isShowLoading().value = false
                    return@launch
                }
                // This list holds one merged Tape per distinct timeStamp, in the order each stamp
                // first appears in listAll.
                val listTape = arrayListOf<Tape>()
                //整合数据：同一时间戳的部位合并到一条记录
                for (i in listAll.indices) {
                    // A fresh Tape is built on every pass, but it is used only when the row's
                    // stamp has no Tape yet.
                    val tapeData = Tape()
                    // Both branches add a new Tape for an unseen stamp. The split only skips the
                    // search on the very first row.
                    if (listTape.isNotEmpty()) {
                        // This is a linear search per row, so the merge is quadratic in the number
                        // of rows. Example: the rows (t=100, neck 35.0), (t=100, waist 80.0) and
                        // (t=200, neck 36.0) give two Tapes. The first, at t=100, holds neck and
                        // waist; the second, at t=200, holds only neck.
                        val sleepData = listTape.find { it.timeStamp == listAll[i].timeStamp }
                        if (sleepData == null) {
                            listTape.add(handleData(listAll[i], tapeData))
                        } else {
                            // indexOf returns the position of the found object, so handleData
                            // fills in that existing Tape in place. Its return value is not needed
                            // here.
                            handleData(listAll[i], listTape[listTape.indexOf(sleepData)])
                        }
                    } else {
                        // The first row always starts the list without a search.
                        listTape.add(handleData(listAll[i], tapeData))
                    }
                }
                // This list always ends up with exactly six entries, slots 1 to 6 in order. The
                // label code below reads them by index 0 to 5.
                val tapeCustomBodyList = arrayListOf<TapeCustomBody>()
                // The result may be null, which the safe call below handles. When it is null,
                // every slot falls back to its default string resource.
                val tapeServerList = mRepository.tapeCustomBodyDao.queryByUserId(userInfo.id)
                //自定义部位1~6的名称
                (1..6).forEach { item ->
                    //同一部位取最后一条
                    var tapeServer = tapeServerList?.findLast  { it.customSlot == item }
                    // findLast takes the last stored entry for a slot, so a later name for the
                    // same slot wins. The item only ranges over 1 to 6, so the else branch of the
                    // when is never reached.
                    val tapeCustomBody = TapeCustomBody(userInfo.id,
                        item, if (tapeServer != null) tapeServer.customName
                            else when (item) {
                                // A default resource name is used only when no stored entry exists
                                // for that slot.
                                1 -> getString(R.string.key_custom_part1)
                                2 -> getString(R.string.key_custom_part2)
                                3 -> getString(R.string.key_custom_part3)
                                4 -> getString(R.string.key_custom_part4)
                                5 -> getString(R.string.key_custom_part5)
                                6 -> getString(R.string.key_custom_part6)
                                else -> getString(R.string.key_custom_part)
                            })
                    // Entries are added in slot order, so index = slot − 1.
                    tapeCustomBodyList.add(tapeCustomBody)
                }

                // A stored value of 0 selects centimetres; any other value selects inches. The
                // same unitNum drives both the header suffix and the conversion of each value
                // below.
                val unitNum = MMKVUtils.getInt("IS_CM_NOW")
                // The suffix is added after every label on the line, WHR included, even though WHR
                // is not converted.
                val unit = if (unitNum == 0) {
                    "(cm)"
                } else {
                    "(inch)"
                }

                // This buffer collects every line and is turned into a single string only after
                // the loop ends.
                var sb = StringBuffer()
                for (i in listTape.indices) {
                    // timeStamp is multiplied by 1000 and passed as a string to stampToString. For
                    // example, 1000 becomes "1000000". The text gets a leading tab here, and the
                    // append below adds "\t," after it.
                    val time = "\t" + TapeTimeUtils.stampToString((listTape[i].timeStamp!! * 1000).toString())

                    val labelWHR = getString(R.string.key_WHR3)
                    // A zero WHR prints as "--". Any other value goes through keepTwoPoint with a
                    // fixed 1 and is never passed through cmToInch.
                    val valueWHR = if (listTape[i].whrValue == 0F) "--" else UnitSwitchUtils.keepTwoPoint(listTape[i].whrValue,1)

                    val labelNeck = getString(R.string.key_neck)
                    // Every length part follows this same rule. A stored 0.0 prints as "--". In
                    // centimetre mode the stored value goes to keepOnePoint, and in inch mode it
                    // goes through cmToInch and then keepTwoPoint. In both modes the second
                    // argument comes from compareDataTape over the Tape's scaleName,
                    // firmwareVersion, mac and measureUnit, so stored values are treated as
                    // centimetres.
                    val valueNeck = if (listTape[i].neckValue == 0.0f) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].neckValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit)
                        )
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].neckValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    val labelShoulder = getString(R.string.key_shoulder)
                    // Same zero, centimetre and inch rule as neck, applied to shoulder.
                    val valueShoulder = if (listTape[i].shoulderValue == 0.0f) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].shoulderValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit)
                            )
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].shoulderValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    // Left and right share one biceps string, and only the "L " and "R " prefixes
                    // tell the two columns apart.
                    val labelLeftArm = "L " + getString(R.string.key_biceps3)
                    // Same formatting rule, applied to the left arm value.
                    val valueLeftArm = if (listTape[i].leftArmValue == 0.0f) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].leftArmValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion,  listTape[i].mac,listTape[i].measureUnit)
                            )
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].leftArmValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    val labelRightArm = "R " + getString(R.string.key_biceps3)
                    // Same formatting rule, applied to the right arm value.
                    val valueRightArm = if (listTape[i].rightArmValue == 0.0f) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].rightArmValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName, listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].rightArmValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    val labelChest = getString(R.string.key_chest)
                    // Same formatting rule, applied to chest.
                    val valueChest = if (listTape[i].chestValue == 0.0f) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].chestValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].chestValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    val labelWaist = getString(R.string.key_waist)
                    // Same formatting rule, applied to waist.
                    val valueWaist = if (listTape[i].waistValue == 0.0f) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].waistValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName, listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].waistValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    val labelAbdomen = getString(R.string.key_abdomen)
                    // Same formatting rule, applied to abdomen.
                    val valueAbdomen = if (listTape[i].abdomenValue == 0.0f) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].abdomenValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].abdomenValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    val labelHip = getString(R.string.key_hip)
                    // Same formatting rule, applied to hip.
                    val valueHip = if (listTape[i].hipValue == 0.0f) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].hipValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].hipValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    // The thigh columns reuse one string with "L " and "R " prefixes, as the arm
                    // columns do.
                    val labelLeftThigh = "L " + getString(R.string.key_thigh)
                    val valueLeftThigh = if (listTape[i].leftThighValue == 0.0f) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].leftThighValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion,  listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].leftThighValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion,  listTape[i].mac,listTape[i].measureUnit))
                    }

                    val labelRightThigh = "R " + getString(R.string.key_thigh)
                    val valueRightThigh = if (listTape[i].rightThighValue == 0.0f) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].rightThighValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion,  listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].rightThighValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion,  listTape[i].mac,listTape[i].measureUnit))
                    }

                    // The calf columns use the same "L " and "R " prefix scheme.
                    val labelLeftCalfs = "L " + getString(R.string.key_calfs)
                    val valueLeftCalfs = if (listTape[i].leftCalfValue == 0.0F) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].leftCalfValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].leftCalfValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    val labelRightCalfs = "R " + getString(R.string.key_calfs)
                    val valueRightCalfs = if (listTape[i].rightCalfValue == 0.0F) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].rightCalfValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].rightCalfValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    // Custom labels come from the slot list, not from the Tape's custom name
                    // fields. Index 0, which is slot 1, pairs with customValue, the value filled
                    // from rows whose customName is "custom".
                    val labelWillyWarts1 = tapeCustomBodyList[0].customName
                    val valueWillyWarts1 = if (listTape[i].customValue == 0.0F) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].customValue,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].customValue),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    // Index 1 pairs with customValue1, the value filled from rows whose customName
                    // is "custom1". The same offset holds for the remaining slots.
                    val labelWillyWarts2 = tapeCustomBodyList[1].customName
                    val valueWillyWarts2 = if (listTape[i].customValue1 == 0.0F) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].customValue1,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].customValue1),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    // Index 2 pairs with customValue2.
                    val labelWillyWarts3 = tapeCustomBodyList[2].customName
                    val valueWillyWarts3 = if (listTape[i].customValue2 == 0.0F) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].customValue2,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].customValue2),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    // Index 3 pairs with customValue3.
                    val labelWillyWarts4 = tapeCustomBodyList[3].customName
                    val valueWillyWarts4 = if (listTape[i].customValue3 == 0.0F) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].customValue3,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].customValue3),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    // Index 4 pairs with customValue4.
                    val labelWillyWarts5 = tapeCustomBodyList[4].customName
                    val valueWillyWarts5 = if (listTape[i].customValue4 == 0.0F) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].customValue4,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].customValue4),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }

                    // Index 5 pairs with customValue5, the last of the six slots built above.
                    val labelWillyWarts6 = tapeCustomBodyList[5].customName
                    val valueWillyWarts6 = if (listTape[i].customValue5 == 0.0F) "--" else {
                        if (unitNum == 0) UnitSwitchUtils.keepOnePoint(listTape[i].customValue5,
                            UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                        else
                            UnitSwitchUtils.keepTwoPoint(UnitSwitchUtils.cmToInch(listTape[i].customValue5),
                                UnitSwitchUtils.compareDataTape(listTape[i].scaleName,listTape[i].firmwareVersion, listTape[i].mac,listTape[i].measureUnit))
                    }
                    // Each line is "\t<time>\t," followed by 19 comma-separated pairs: 13 standard
                    // parts, then the 6 custom parts, with no trailing comma. An example pair is
                    // "Neck(cm):35.5", or "Neck(cm):--" when the part was not measured.
                    sb.append(time + "\t," + labelWHR + unit + ":" + valueWHR + "," +
                            labelNeck + unit + ":" + valueNeck + "," +
                            labelShoulder + unit + ":" + valueShoulder + "," +
                            labelLeftArm + unit + ":" + valueLeftArm + "," +
                            labelRightArm + unit + ":" + valueRightArm + "," +
                            labelChest + unit + ":" + valueChest + "," +
                            labelWaist + unit + ":" + valueWaist + "," +
                            labelAbdomen + unit + ":" + valueAbdomen + "," +
                            labelHip + unit + ":" + valueHip + "," +
                            labelLeftThigh + unit + ":" + valueLeftThigh + "," +
                            labelRightThigh + unit + ":" + valueRightThigh + "," +
                            labelLeftCalfs + unit + ":" + valueLeftCalfs + "," +
                            labelRightCalfs + unit + ":" + valueRightCalfs + "," +
                            labelWillyWarts1 + unit + ":" + valueWillyWarts1 + "," +
                            labelWillyWarts2 + unit + ":" + valueWillyWarts2 + "," +
                            labelWillyWarts3 + unit + ":" + valueWillyWarts3 + "," +
                            labelWillyWarts4 + unit + ":" + valueWillyWarts4 + "," +
                            labelWillyWarts5 + unit + ":" + valueWillyWarts5 + "," +
                            labelWillyWarts6 + unit + ":" + valueWillyWarts6)
                    // A newline follows every line, the last one included.
                    sb.append("\n")
                }

                // The text is published once, after all lines are built. This assignment and the
                // loading assignments use LiveData.setValue, which must be called on the main
                // thread, so the launch block has to run there.
                sbLiveData.value = sb.toString()

                // Loading is cleared only after the text is published, so observers get the data
                // before the spinner is hidden.
                isShowLoading().value = false

            }, {
                // When this second block runs, it only clears the loading flag. noDataLiveData and
                // sbLiveData keep their earlier values.
                isShowLoading().value = false
            }
        )
    }

    /**
     * Writes one row's value into tape and returns the same instance it was given. isCustom 1
     * picks a custom slot by customName, "custom" through "custom5". isCustom 0 picks a standard
     * part by bodyName. Any other flag or unmatched name leaves tape unchanged except scaleName.
     */
    private fun handleData(bt: TapeUserData, tape: Tape): Tape {
        // The device fields are copied from every row, matched or not, so a merged Tape ends up
        // with the values from the last row merged into it. compareDataTape reads these fields for
        // every value on that Tape's export line.
        tape.scaleName = bt.scaleName
        tape.firmwareVersion = bt.firmwareVersion
        tape.mac = bt.mac
        if (bt.isCustom == 1) {
            if (bt.customName == "custom") {
                // For custom rows, bodyName is stored as the slot's own name and bodyValue as its
                // value. The timeStamp falls back to 0 when the row's stamp is null.
                tape.custom = bt.bodyName
                tape.customValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if (bt.customName == "custom1") {
                tape.custom1 = bt.bodyName
                tape.customValue1 = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if (bt.customName == "custom2") {
                tape.custom2 = bt.bodyName
                tape.customValue2 = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if (bt.customName == "custom3") {
                tape.custom3 = bt.bodyName
                tape.customValue3 = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if (bt.customName == "custom4") {
                tape.custom4 = bt.bodyName
                tape.customValue4 = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if (bt.customName == "custom5") {
                tape.custom5 = bt.bodyName
                tape.customValue5 = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            }
        } else if (bt.isCustom == 0) {
            // Standard part names are compared exactly and are case-sensitive. If two rows share a
            // part and a stamp, the later row in query order overwrites the earlier value.
            if (bt.bodyName == "abdomen") {
                tape.abdomenValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if (bt.bodyName == "chest") {
                tape.chestValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if(bt.bodyName == "hip") {
                tape.hipValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            }  else if(bt.bodyName == "left_arm") {
                tape.leftArmValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if(bt.bodyName == "right_arm") {
                tape.rightArmValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if(bt.bodyName == "left_calf") {
                tape.leftCalfValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if(bt.bodyName == "right_calf") {
                tape.rightCalfValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if(bt.bodyName == "neck") {
                tape.neckValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if(bt.bodyName == "left_thigh") {
                tape.leftThighValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if(bt.bodyName == "right_thigh") {
                tape.rightThighValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if(bt.bodyName == "shoulder") {
                tape.shoulderValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if(bt.bodyName == "waist") {
                tape.waistValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            } else if(bt.bodyName == "whr") {
                // The WHR value is stored from bodyValue like the lengths, and export formats it
                // without unit conversion.
                tape.whrValue = bt.bodyValue
                tape.timeStamp = bt.timeStamp ?: 0
            }
        }
        // The new-Tape paths in export add this return value directly, while the merge path
        // ignores it.
        return tape
    }

}
