/*
 * Fetches the user's last fund request detail through the view model's add-point status store and
 * emits that single answer as the value of the LiveData being built.
 */
package app.addpoint.handlers

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.last_fund_request_detail.GetLastFundRequestDetailResponse
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointViewModel

suspend fun LiveDataScope<GetLastFundRequestDetailResponse>.lastFundRequestDetail(
    viewModel: AddPointViewModel,
    request: CommonRequestWithUserId
) = viewModel.run {
    val result = addPointStatusUseCase.store.getLastFundRequestDetail(request)
    emit(
        result
    )
}
