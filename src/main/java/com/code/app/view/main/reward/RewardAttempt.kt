package com.code.app.view.main.reward

/**
 * Runs block and gives its result, or null when it throws (unreadable or undecryptable data).
 */
internal inline fun <T> RewardManager.attempt(block: () -> T?): T? =
    try {
        block()
    } catch (e: Throwable) {
        null
    }
