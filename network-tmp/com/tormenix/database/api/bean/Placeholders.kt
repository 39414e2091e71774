// network: temporary placeholders until the database part writes them (it owns these classes); drop then.
package com.tormenix.database.api.bean

class BindDeviceBean
class WeeklyGoalList
class WebLoginBean
class ConfigBean
