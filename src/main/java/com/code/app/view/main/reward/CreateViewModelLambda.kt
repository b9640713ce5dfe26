/*
 * Builds the fragment's RewardProfileViewModel through a ViewModelProvider scoped to the fragment,
 * using the factory it casts from fragment.factory.
 */
package com.code.app.view.main.reward

import androidx.lifecycle.ViewModelProvider

class CreateViewModelLambda(
    private val fragment: RewardProfileFragment
) : () -> RewardProfileViewModel
{
    override fun invoke(): RewardProfileViewModel
    {
        return ViewModelProvider(
            fragment,
            fragment.factory.get() as ViewModelProvider.Factory
        ).get(RewardProfileViewModel::class.java)
    }
}
