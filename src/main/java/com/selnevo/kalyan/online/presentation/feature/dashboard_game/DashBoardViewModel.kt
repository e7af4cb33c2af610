package com.selnevo.kalyan.online.presentation.feature.dashboard_game

import androidx.lifecycle.ViewModel
import usecase.CommonUseCase
import usecase.DashBoardUseCase

/** The game dashboard's view model. */
class DashBoardViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val dashBoardUseCase: DashBoardUseCase
) : ViewModel()
