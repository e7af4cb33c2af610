/*
 * Sends a UPI payment request through the view model's add-point store, suspending until it
 * answers, then emits that answer once to the LiveData being built.
 */
package app.addpoint.handlers

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.PayFromUpiRequestBody
import com.selnevo.kalyan.online.data.model.response_body.pay_from_upi.PayFromUpiResponse
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointViewModel

suspend fun LiveDataScope<PayFromUpiResponse>.payFromUpi(
    viewModel: AddPointViewModel,
    request: PayFromUpiRequestBody
) = viewModel.run {
    val result = addPointUseCase.store.payFromUpi(request)
    emit(
        result
    )
}
