package com.selnevo.kalyan.online.presentation.feature.main

import androidx.lifecycle.ViewModel
import usecase.CommonUseCase
import usecase.DashBoardUseCase
import usecase.GameUseCase

/** The main screens' view model (games and settings). */
class GameViewModel(
    @JvmField val prefsEditor: CommonUseCase,
    @JvmField val dashBoardUseCase: DashBoardUseCase,
    @JvmField val gameUseCase: GameUseCase
) : ViewModel()
