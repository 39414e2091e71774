package com.tormenix.common.manager

object BrazeManager
