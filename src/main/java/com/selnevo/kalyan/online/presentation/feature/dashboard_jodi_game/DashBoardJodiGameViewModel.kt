package com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game

import androidx.lifecycle.ViewModel
import usecase.CommonUseCase
import usecase.DashBoardUseCase
import usecase.FormGameUseCase

/** The jodi game form's view model. */
class DashBoardJodiGameViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val dashBoardUseCase: DashBoardUseCase,
    @JvmField val formGameUseCase: FormGameUseCase
) : ViewModel()
