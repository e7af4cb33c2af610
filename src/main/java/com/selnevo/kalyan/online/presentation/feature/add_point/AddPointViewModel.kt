/*
 * Turns the add-point screens' backend calls into LiveData for the activity to observe. Stored
 * user fields are read from commonUseCase's store. Most calls either hand the liveData scope to a
 * same-named helper in app.addpoint.handlers, or wrap one store call in result, which turns a
 * thrown Exception into NetworkResult.Error. Each call makes a new LiveData, except getAuth, which
 * reuses one.
 */
package com.selnevo.kalyan.online.presentation.feature.add_point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.addpoint.handlers.addAdminBankDetails
import app.addpoint.handlers.addMoneyViaUpi
import app.addpoint.handlers.lastFundRequestDetail
import app.addpoint.handlers.payFromUpi
import app.addpoint.handlers.placeOrder
import com.selnevo.kalyan.online.data.model.request_body.AddMoneyViaUpiRequestBody
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithAmount
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.request_body.PayFromUpiRequestBody
import com.selnevo.kalyan.online.data.model.response_body.AuthResponse
import kotlinx.coroutines.launch
import usecase.AddPointDetailsUseCase
import usecase.AddPointStatusUseCase
import usecase.AddPointUseCase
import usecase.CommonUseCase

/** The add-point screens' view model: top-ups, payment details and fund requests. */
class AddPointViewModel(
    @JvmField val commonUseCase: CommonUseCase,
    @JvmField val addPointUseCase: AddPointUseCase,
    @JvmField val addPointDetailsUseCase: AddPointDetailsUseCase,
    @JvmField val addPointStatusUseCase: AddPointStatusUseCase
) : ViewModel() {

    fun getUserID(): String = commonUseCase.store.getString("userid")
    fun getMobileNo(): String? = commonUseCase.store.getString("mobile")
    fun getUserEmail(): String = commonUseCase.store.getString("email")

    /**
     * Each of these passes this view model and the request to a helper, and what is emitted
     * depends on that helper. A liveData block starts only once the LiveData has an active
     * observer.
     */
    fun addAdminBankDetails(request: CommonRequest) = liveData { addAdminBankDetails(this@AddPointViewModel, request) }
    fun addMoneyViaUpi(body: AddMoneyViaUpiRequestBody) = liveData { addMoneyViaUpi(this@AddPointViewModel, body) }
    fun lastFundRequestDetail(request: CommonRequestWithUserId) =
        liveData { lastFundRequestDetail(this@AddPointViewModel, request) }
    fun payFromUpi(request: PayFromUpiRequestBody) = liveData { payFromUpi(this@AddPointViewModel, request) }
    fun placeOrder(request: CommonRequestWithAmount) = liveData { placeOrder(this@AddPointViewModel, request) }

    fun fetchPointInfo(request: CommonRequest) = liveData {
        // Observers first see Loading, then either Success carrying the point info or Error
        // carrying the exception's message.
        emit(NetworkResult.Loading())
        emit(result { addPointUseCase.store.getPointInfo(request) })
    }

    /** Every order fetched for the screen arrives on one LiveData, so its observers see each new order. */
    private val auth = MutableLiveData<NetworkResult<AuthResponse>>()

    fun getAuth(request: CommonRequestWithUserId): LiveData<NetworkResult<AuthResponse>> {
        // Each call launches a new fetch but returns the same LiveData. If two fetches overlap,
        // the one that finishes last sets the value that observers keep.
        viewModelScope.launch { auth.value = result { addPointUseCase.store.createOrder(request) } }
        return auth
    }

    /**
     * Unlike fetchPointInfo, no Loading is emitted here; the single value is either Success or
     * Error.
     */
    fun submitAddMoney(body: AddMoneyViaUpiRequestBody) = liveData { emit(result { addPointUseCase.store.addMoney(body) }) }

    /**
     * Because result is inline, call may suspend when it is used inside a liveData block or
     * coroutine. Only Exception is caught, and its message may be null.
     */
    private inline fun <T> result(call: () -> T): NetworkResult<T> =
        try {
            NetworkResult.Success(call())
        } catch (e: Exception) {
            NetworkResult.Error(e.message)
        }
}
