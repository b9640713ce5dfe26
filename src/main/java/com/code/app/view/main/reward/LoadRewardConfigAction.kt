/*
 * Loads the stored reward first, then decrypts and parses the reward config into manager.config.
 * It falls back to a default RewardConfig whenever attempt yields null.
 */
package com.code.app.view.main.reward

import com.code.app.view.main.reward.model.RewardConfig
import com.code.data.utils.AppConfigHolder
import com.code.data.utils.EncryptUtils

class LoadRewardConfigAction(
    private val manager: RewardManager
)
{
    operator fun invoke()
    {
        // Load stored reward
        manager.reward = manager.loadReward()
        // Decrypt reward config
        manager.config = manager.attempt {
            // The cipher text is rwdCf when it is non-null, otherwise manager.encryptedConfig; the
            // key and IV come from the assets.
            manager.gson.fromJson(
                EncryptUtils.decryptAes(
                    cypher = AppConfigHolder.defaultConfig.rwdCf
                        ?: manager.encryptedConfig,
                    key = manager.assets.getString("rwp"),
                    iv = manager.assets.getString("rws")
                ),
                RewardConfig::class.java
            )
        } ?: RewardConfig()
    }
}
