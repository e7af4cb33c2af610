/*
 * Exposes the signed-in user's id and two backend calls, the game's date and limits and sending a
 * bid. Each call is wrapped in a LiveData that runs the request once it is observed and emits its
 * single answer.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_game

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import usecase.CommonUseCase
import usecase.FormGameUseCase

/** The game forms' view model. */
class DashBoardFormGameViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val formGameUseCase: FormGameUseCase
) : ViewModel() {

    /** The signed-in user's id, which the form requests send as the user. */
    fun getUserID(): String = commonUseCase.store.getString("userid")

    /**
     * Each call builds a new LiveData, so observing a fresh call sends a fresh request.
     */
    fun getCurrentDate(body: CurrentDateRequestBody): LiveData<CurrentDateResponse> =
        liveData { emit(formGameUseCase.store.getCurrentDate(body)) }

    fun submitBid(body: DashBoardFormRequestBody): LiveData<CommonResponse> =
        liveData { emit(formGameUseCase.store.submitBid(body)) }

    /**
     * Returns the same id as getUserID.
     */
    fun session(): String = getUserID()

    /**
     * Same as submitBid.
     */
    fun submit(body: DashBoardFormRequestBody): LiveData<CommonResponse> = submitBid(body)
}
