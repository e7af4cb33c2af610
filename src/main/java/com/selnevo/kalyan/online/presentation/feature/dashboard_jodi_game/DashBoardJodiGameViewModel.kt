package com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import usecase.CommonUseCase
import usecase.DashBoardUseCase
import usecase.FormGameUseCase

/** The jodi game form's view model. */
class DashBoardJodiGameViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val dashBoardUseCase: DashBoardUseCase,
    @JvmField val formGameUseCase: FormGameUseCase
) : ViewModel() {

    /** The signed-in user's id, which the form requests send as the user. */
    fun currentUserId(): String = commonUseCase.store.getString("userid")

    /** The game's date, bet limits and the user's balance. */
    fun getCurrentDate(body: CurrentDateRequestBody): LiveData<CurrentDateResponse> =
        liveData { emit(formGameUseCase.store.getCurrentDate(body)) }

    /** Sends a form's bets. */
    fun submitForm(body: DashBoardFormRequestBody): LiveData<CommonResponse> =
        liveData { emit(formGameUseCase.store.submitBid(body)) }
}
