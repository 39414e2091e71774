package com.tormenix.module_ble.ring.api
