package com.selnevo.kalyan.online.presentation.feature.add_point

import androidx.lifecycle.ViewModel
import usecase.AddPointDetailsUseCase
import usecase.AddPointStatusUseCase
import usecase.AddPointUseCase
import usecase.CommonUseCase

/** The add-point screens' view model: top-ups, payment details and fund requests. */
class AddPointViewModel(
    @JvmField val preferences: CommonUseCase,
    @JvmField val tokenPrefs: AddPointUseCase,
    @JvmField val cachePrefs: AddPointDetailsUseCase,
    @JvmField val fundRepository: AddPointStatusUseCase
) : ViewModel()
