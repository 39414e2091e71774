/*
 * Turns a milestone record into three display values for a milestone dialog: a stage background
 * image, a signed weight-difference string and a unit label. Actions arrive through setIntentCase,
 * and both a Bundle argument and a replacement bean end in initData. initData needs a selected
 * user in the database to know the weight unit. Results are posted to LiveData, so the work can
 * run off the main thread while the view observes.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.common.refactor.bean.MilestoneBean
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined

class MilestoneAchievedViewModel(application: Application) :
	BaseIntentViewModel<MilestoneAchievedAction, MilestoneAchievedEvent>(application) {
	private val _milestoneStageBg = MutableLiveData<Int>()
	val milestoneStageBg: LiveData<Int> = _milestoneStageBg.asLiveData()

	private val _milestoneValueStr = MutableLiveData<String>()
	val milestoneValueStr: LiveData<String> = _milestoneValueStr.asLiveData()

	private val _milestoneUnitStr = MutableLiveData<String>()
	val milestoneUnitStr: LiveData<String> = _milestoneUnitStr.asLiveData()

	override suspend fun setIntentCase(action: MilestoneAchievedAction) {
		when (action) {
			is MilestoneAchievedAction.ParseArguments -> parseArguments(action.arguments)
			is MilestoneAchievedAction.ReplaceData -> replaceData(action.data)
		}
	}

	private fun replaceData(data: MilestoneBean) = launchIO {
		initData(data)
	}

	private fun parseArguments(
		arguments: Bundle?
	) = launchIO {
		arguments?.apply {
			// Reads the bean stored under the key "MilestoneAchievedDialog"; a missing key or a
			// value of another type ends the coroutine without posting anything.
			getSerializable("MilestoneAchievedDialog")?.apply {
				if (this !is MilestoneBean) {
					return@launchIO
				}

				initData(this)
			}
		}
	}

	fun initData(
		data: MilestoneBean
	) = launchUnconfined {
		// Without a database instance or a selected user there is no weight unit, so nothing is
		// posted.
		val selectedUser = AppDataBase.INSTANCE?.userInfoDao()
			?.findSelectedUserMayNull() ?: return@launchUnconfined
		// Stages outside 1 to 4 give null and leave the previously posted background untouched.
		val milestoneStageBg = when (data.stage) {
			1 -> R.mipmap.milestone1
			2 -> R.mipmap.milestone2
			3 -> R.mipmap.milestone3
			4 -> R.mipmap.milestone4
			else -> null
		}
		milestoneStageBg?.apply {
			_milestoneStageBg.postValue(this)
		}

		// Triple of (difference value, unit text, sign status)
		val weightPair = WeightTransitionByUnit.getWeightDifferAndUnit(
			selectedUser.weightUnit,
			data.endValue,
			0,
			data.startValue,
			0,
		)
		// The sign text from the third element is prefixed to the difference, so the view receives
		// one ready-made string.
		_milestoneValueStr.postValue(weightPair.third.getSign() + weightPair.first)
		_milestoneUnitStr.postValue(weightPair.second)
	}
}
