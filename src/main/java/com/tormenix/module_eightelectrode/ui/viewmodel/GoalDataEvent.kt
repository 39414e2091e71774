/*
 * Event type GoalDataViewModel hands to its base class; no subclasses are declared here.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class GoalDataEvent
