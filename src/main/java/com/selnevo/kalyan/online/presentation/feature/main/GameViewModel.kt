package com.selnevo.kalyan.online.presentation.feature.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.NotifyRequestBody
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import usecase.CommonUseCase
import usecase.DashBoardUseCase
import usecase.GameUseCase

/** The main screens' view model (games and settings). */
class GameViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val dashBoardUseCase: DashBoardUseCase,
    @JvmField val gameUseCase: GameUseCase
) : ViewModel() {

    /** Sends the notification flags; the LiveData carries the server's answer. */
    fun updateNotifySettings(body: NotifyRequestBody): LiveData<CommonResponse> = liveData {
        // The request runs only once the returned LiveData is observed. Each call builds a new one
        // and sends a new request.
        emit(commonUseCase.store.updateNotificationSettings(body))
    }
}
