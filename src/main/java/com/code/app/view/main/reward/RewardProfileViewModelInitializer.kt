package com.code.app.view.main.reward

/** Creates the reward profile's view model for the fragment (see CreateViewModelLambda). */
class RewardProfileViewModelInitializer(
    private val fragment: RewardProfileFragment
) : () -> RewardProfileViewModel {
    override fun invoke(): RewardProfileViewModel = CreateViewModelLambda(fragment).invoke()
}
