/*
 * Sends the UPI add-money request body through the view model's add-point use case store and emits
 * the one response into the calling LiveData scope.
 */
package app.addpoint.handlers

import androidx.lifecycle.LiveDataScope

import com.selnevo.kalyan.online.data.model.request_body.AddMoneyViaUpiRequestBody
import com.selnevo.kalyan.online.data.model.response_body.AddMoneyViaUpiResponse
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointViewModel

suspend fun LiveDataScope<AddMoneyViaUpiResponse>.addMoneyViaUpi(
    viewModel: AddPointViewModel,
    requestBody: AddMoneyViaUpiRequestBody
) {
    val result = viewModel.addPointUseCase.store.addMoneyViaUpi(requestBody)
    emit(result)
}
