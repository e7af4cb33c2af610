/*
 * Gives the rest of the app one object for stored strings and for backend calls. Strings are
 * written straight into the SharedPreferences that AppPreferences holds and read back through its
 * getString. Each suspend function forwards its request body to the ApiService method of the same
 * name and returns that response unchanged. No caching, retry or error handling is added, so
 * anything the service throws reaches the caller.
 */
package app.data

import api.ApiService
import app.di.AppPreferences
import com.selnevo.kalyan.online.data.model.request_body.AddMoneyViaUpiRequestBody
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithAmount
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody
import com.selnevo.kalyan.online.data.model.request_body.NotifyRequestBody
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.PayFromUpiRequestBody
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody
import com.selnevo.kalyan.online.data.model.response_body.AddMoneyViaUpiResponse
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse
import com.selnevo.kalyan.online.data.model.response_body.OrderResponse
import com.selnevo.kalyan.online.data.model.response_body.OtpResponse
import com.selnevo.kalyan.online.data.model.response_body.SignUpResponse
import com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details.AddAdminBankDetailsResponse
import com.selnevo.kalyan.online.data.model.response_body.last_fund_request_detail.GetLastFundRequestDetailResponse
import com.selnevo.kalyan.online.data.model.response_body.pay_from_upi.PayFromUpiResponse
import com.selnevo.kalyan.online.data.model.response_body.AddMoneyResponse
import com.selnevo.kalyan.online.data.model.response_body.AuthResponse
import com.selnevo.kalyan.online.data.model.response_body.PointInfoResponse

/** The app's data: the "MainBazar" preferences and the backend (ApiService). */
class AppRepository(@JvmField val prefs: AppPreferences, @JvmField val api: ApiService) {

    /**
     * apply() writes to disk asynchronously. A getString call made right after still sees the new
     * value, because SharedPreferences updates its in-memory copy at once.
     */
    fun saveString(key: String, value: String) {
        prefs.preferences.edit().putString(key, value).apply()
    }

    /**
     * A key never saved and a key saved as "" read back the same, so callers cannot tell the two
     * apart.
     */
    fun getString(key: String): String = prefs.getString(key)

    /**
     * These must be called from a coroutine. Each call suspends until the service answers or
     * throws.
     */
    suspend fun sendOtp(body: OtpRequestBody): OtpResponse = api.sendOtp(body)
    suspend fun resendOtp(body: OtpRequestBody): OtpResponse = api.resendOtp(body)
    suspend fun verifyOtp(body: OtpRequestBody): OtpResponse = api.verifyOtp(body)
    suspend fun signUp(body: SignUpRequestBody): SignUpResponse = api.signUp(body)
    suspend fun updateNotificationSettings(body: NotifyRequestBody): CommonResponse = api.updateNotificationSettings(body)
    suspend fun addAdminBankDetails(body: CommonRequest): AddAdminBankDetailsResponse = api.addAdminBankDetails(body)
    /**
     * addMoneyViaUpi and addMoney take the same request type but return different response types,
     * so the two calls cannot be swapped for each other.
     */
    suspend fun addMoneyViaUpi(body: AddMoneyViaUpiRequestBody): AddMoneyViaUpiResponse = api.addMoneyViaUpi(body)
    suspend fun getLastFundRequestDetail(body: CommonRequestWithUserId): GetLastFundRequestDetailResponse = api.getLastFundRequestDetail(body)
    suspend fun payFromUpi(body: PayFromUpiRequestBody): PayFromUpiResponse = api.payFromUpi(body)
    suspend fun placeOrder(body: CommonRequestWithAmount): OrderResponse = api.placeOrder(body)
    suspend fun getCurrentDate(body: CurrentDateRequestBody): CurrentDateResponse = api.getCurrentDate(body)
    /**
     * The body here is the DashBoardFormRequestBody the form dialogs build, whose NewResult
     * carries one Result per cart bet.
     */
    suspend fun submitBid(body: DashBoardFormRequestBody): CommonResponse = api.submitBid(body)
    suspend fun getPointInfo(body: CommonRequest): PointInfoResponse = api.getPointInfo(body)
    /**
     * createOrder takes a user-id body, while placeOrder takes an amount body.
     */
    suspend fun createOrder(body: CommonRequestWithUserId): AuthResponse = api.createOrder(body)
    suspend fun addMoney(body: AddMoneyViaUpiRequestBody): AddMoneyResponse = api.addMoney(body)
}
