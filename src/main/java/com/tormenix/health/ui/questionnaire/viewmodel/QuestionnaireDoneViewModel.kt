/*
 * Defines a view model that only passes the application to BaseViewModel.
 */
package com.tormenix.health.ui.questionnaire.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseViewModel

/**
 * Declares no members of its own.
 */
class QuestionnaireDoneViewModel(application: Application) : BaseViewModel(application) {
}
