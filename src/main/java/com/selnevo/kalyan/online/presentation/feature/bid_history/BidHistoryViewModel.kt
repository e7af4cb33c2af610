package com.selnevo.kalyan.online.presentation.feature.bid_history

import androidx.lifecycle.ViewModel
import usecase.BidHistoryUseCase
import usecase.CommonUseCase
import usecase.HistoryUseCase

/** The bid history's view model. */
class BidHistoryViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val bidHistoryUseCase: BidHistoryUseCase,
    @JvmField val historyUseCase: HistoryUseCase
) : ViewModel()
