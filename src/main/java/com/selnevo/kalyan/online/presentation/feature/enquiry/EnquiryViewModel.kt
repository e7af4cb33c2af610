package com.selnevo.kalyan.online.presentation.feature.enquiry

import androidx.lifecycle.ViewModel
import usecase.CommonUseCase
import usecase.EnquiryUseCase

/** The enquiry screen's view model. */
class EnquiryViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val enquiryUseCase: EnquiryUseCase
) : ViewModel()
