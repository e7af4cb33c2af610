/*
 * Passes the request to the admin bank details call on the view model's add-point details use case
 * store, then emits the single response it returns into the calling LiveData scope.
 */
package app.addpoint.handlers

import androidx.lifecycle.LiveDataScope

import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details.AddAdminBankDetailsResponse
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointViewModel

suspend fun LiveDataScope<AddAdminBankDetailsResponse>.addAdminBankDetails(
    viewModel: AddPointViewModel,
    request: CommonRequest
) {
    val result = viewModel.addPointDetailsUseCase.store.addAdminBankDetails(request)
    emit(result)
}
