package com.selnevo.kalyan.online.presentation.feature.game_rate

import androidx.lifecycle.ViewModel
import usecase.CommonUseCase
import usecase.GameRatesUseCase

/** The game rates' view model. */
class GameRatesViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val gameRatesUseCase: GameRatesUseCase
) : ViewModel()
