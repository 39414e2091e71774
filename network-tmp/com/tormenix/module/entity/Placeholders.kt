// network: temporary placeholder until the module_base part lands (it owns these classes); drop at merge.
package com.tormenix.module.entity

class ScaleMigrationBean
class ResLogSwitchBean
class ScaleWifiData
