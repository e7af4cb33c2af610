package com.selnevo.kalyan.online.presentation.feature.dashboard_form_game

import androidx.lifecycle.ViewModel
import usecase.CommonUseCase
import usecase.FormGameUseCase

/** The game forms' view model. */
class DashBoardFormGameViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val formGameUseCase: FormGameUseCase
) : ViewModel()
