package com.selnevo.kalyan.online.presentation.feature.deposit_history

import androidx.lifecycle.ViewModel
import usecase.CommonUseCase
import usecase.HistoryUseCase

/** The deposit history's view model. */
class HistoryViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val historyUseCase: HistoryUseCase
) : ViewModel()
