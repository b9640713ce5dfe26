@file:JvmName("RewardedNotifyActionKt")

package com.code.app.view.main.reward

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the suspending reward notice in [scope]; Java callers (a3.AdShowListener) use this. */
fun RewardedNotifyAction.launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }
