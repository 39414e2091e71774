/*
 * Gives fastjson a type token so JSON parses into a HashMap of String keys to DPData values.
 */
package com.tormenix.common.viewmodel

import com.alibaba.fastjson.TypeReference
import com.tormenix.module_ble.entiy.DPData

class PanelConfigParamsType : TypeReference<HashMap<String, DPData>>()
