package com.tormenix.common.third

import com.tormenix.common.R
import com.tormenix.module.enums.ScaleDataSourceType

/**
 * Chosen by exact channel name. Any name not listed here, including unknown ones, gets the Apple
 * Health icon.
 */
fun String.toThirdChannelRes(): Int {
    return when (this) {
        ThirdPartyChannel.SamsungHealth.channelName -> {
            return R.mipmap.icon_samsung_health
        }
        ThirdPartyChannel.Fitbit.channelName -> {
            return R.mipmap.icon_fitbit
        }
        ThirdPartyChannel.MyFitnessPal.channelName -> {
            return R.mipmap.icon_myfitnesspal
        }
        ThirdPartyChannel.HealthConnect.channelName -> {
            return R.mipmap.ic_health_connect_logo
        }

        else -> {
            return R.mipmap.icon_applehealth
        }
    }
}

/**
 * MyFitnessPal has an icon but no data-source type, so it and any unlisted name return 0.
 */
fun String.toThirdChannelType(): Int {
    return when (this) {
        ThirdPartyChannel.HealthConnect.channelName -> {
            return ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type
        }
        ThirdPartyChannel.Fitbit.channelName -> {
           return ScaleDataSourceType.THIRD_PARTY_FITBIT.type
        }
        ThirdPartyChannel.SamsungHealth.channelName -> {
            return ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type
        }

        else -> {
            return 0
        }
    }
}

/**
 * Reverse of toThirdChannelType for its three types. Keep both in step; any other type returns a
 * blank name.
 */
fun Int.typeToChannelName(): String {
    return when (this) {
        ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type -> {
            return ThirdPartyChannel.HealthConnect.channelName
        }
        ScaleDataSourceType.THIRD_PARTY_FITBIT.type -> {
            return ThirdPartyChannel.Fitbit.channelName
        }
        ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type -> {
            return ThirdPartyChannel.SamsungHealth.channelName
        }

        else -> {
            return ""
        }
    }
}
