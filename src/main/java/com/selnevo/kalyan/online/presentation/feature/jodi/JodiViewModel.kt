package com.selnevo.kalyan.online.presentation.feature.jodi

import androidx.lifecycle.ViewModel
import usecase.CommonUseCase
import usecase.DashBoardUseCase
import usecase.GameUseCase

/** The jodi screen's view model. */
class JodiViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val dashBoardUseCase: DashBoardUseCase,
    @JvmField val gameUseCase: GameUseCase
) : ViewModel()
