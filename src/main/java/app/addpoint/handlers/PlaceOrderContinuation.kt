/*
 * Places an order for the given amount through the view model's add-point store, suspending until
 * it answers, then emits that one response to the LiveData.
 */
package app.addpoint.handlers

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithAmount
import com.selnevo.kalyan.online.data.model.response_body.OrderResponse
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointViewModel

suspend fun LiveDataScope<OrderResponse>.placeOrder(
    viewModel: AddPointViewModel,
    request: CommonRequestWithAmount
) = viewModel.run {
    val result = addPointUseCase.store.placeOrder(request)
    emit(
        result
    )
}
