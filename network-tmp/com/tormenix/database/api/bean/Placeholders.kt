// network: temporary placeholder until the database part lands (it owns these classes); drop at merge.
package com.tormenix.database.api.bean

class BindDeviceBean
class WeeklyGoalList
class WebLoginBean
class ConfigBean
class UpgradeDeviceData
class DeviceFirmwareData
class DeviceConfigBeanItem
