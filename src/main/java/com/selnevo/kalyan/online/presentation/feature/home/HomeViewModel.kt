package com.selnevo.kalyan.online.presentation.feature.home

import androidx.lifecycle.ViewModel
import usecase.CommonUseCase
import usecase.HomeDetailsUseCase
import usecase.HomeStatusUseCase
import usecase.HomeUseCase
import usecase.SplashUseCase

/** The home screen's view model. */
class HomeViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val homeUseCase: HomeUseCase,
    @JvmField val homeDetailsUseCase: HomeDetailsUseCase,
    @JvmField val splashUseCase: SplashUseCase,
    @JvmField val homeStatusUseCase: HomeStatusUseCase
) : ViewModel()
