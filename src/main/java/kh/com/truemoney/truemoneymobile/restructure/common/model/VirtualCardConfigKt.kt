/*
 * Converts post-load virtual card settings into a VirtualCardConfig and drops any setting whose
 * key is null or unknown, or whose value is null.
 */
@file:JvmName("VirtualCardConfigKt")

package kh.com.truemoney.truemoneymobile.restructure.common.model

import kh.com.truemoney.truemoneymobile.models.auth.PostLoad

fun List<PostLoad.VirtualCardSetting>.toVirtualCardConfig(): VirtualCardConfig {
    // Dropped settings are skipped silently, so three settings with one unknown key give two
    // entries, and the result can be empty.
    val mappedConfigs = mapNotNull { setting ->
        val type = setting.key?.let {
            VirtualCardConfig.ConfigType.getType(it)
        } ?: return@mapNotNull null
        VirtualCardConfig.ConfigData(
            configKey = type,
            configValue = setting.value ?: return@mapNotNull null,
            configDescription = setting.description,
            createdTimeStamp = setting.created_timestamp,
            lastUpdatedTimeStamp = setting.last_updated_timestamp
        )
    }
    return VirtualCardConfig(mappedConfigs)
}
