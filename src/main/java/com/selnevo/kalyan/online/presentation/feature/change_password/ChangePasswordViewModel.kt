package com.selnevo.kalyan.online.presentation.feature.change_password

import androidx.lifecycle.ViewModel
import usecase.ChangePasswordUseCase

/** The change-password screen's view model. */
class ChangePasswordViewModel(
    @JvmField val changePasswordUseCase: ChangePasswordUseCase
) : ViewModel()
