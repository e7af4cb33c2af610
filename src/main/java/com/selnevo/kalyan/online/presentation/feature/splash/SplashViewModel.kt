package com.selnevo.kalyan.online.presentation.feature.splash

import androidx.lifecycle.ViewModel
import usecase.CommonUseCase
import usecase.SplashUseCase

/** The splash screen's view model. */
class SplashViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val splashUseCase: SplashUseCase
) : ViewModel()
