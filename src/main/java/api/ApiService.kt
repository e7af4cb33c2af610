/*
 * Declares the backend calls as Retrofit suspend functions, one per path; Retrofit builds the
 * implementation, and each call serializes its body, posts it and decodes the reply into the
 * declared response type. The three OTP paths share one request type and one reply type,
 * OtpResponse, whose status, otp and msg ResultHandler reads. Because every call is a suspend
 * function, it must run inside a coroutine. A non-2xx reply or a network failure comes back as a
 * thrown exception rather than as a response object, so callers that must not crash need to catch
 * it.
 */
package api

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
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's endpoints, relative to ApiConstants.getBaseUrl(). Each posts its JSON body. */
interface ApiService {

    /**
     * The reply's status decides whether ResultHandler moves on or shows msg.
     */
    @POST("send_otp")
    suspend fun sendOtp(@Body body: OtpRequestBody): OtpResponse

    /**
     * Takes and returns the same types as sendOtp, so only the path differs.
     */
    @POST("resend_otp")
    suspend fun resendOtp(@Body body: OtpRequestBody): OtpResponse

    /**
     * The reply's status says whether the typed code passed; ResultHandler's case 5 keeps the
     * reply's otp only when it is true.
     */
    @POST("verify_otp")
    suspend fun verifyOtp(@Body body: OtpRequestBody): OtpResponse

    /**
     * SignUpResponse carries the user_id and msg that ResultHandler stores or shows.
     */
    @POST("sign_up")
    suspend fun signUp(@Body body: SignUpRequestBody): SignUpResponse

    @POST("notification_settings")
    suspend fun updateNotificationSettings(@Body body: NotifyRequestBody): CommonResponse

    /**
     * Takes the plain CommonRequest, as getPointInfo does.
     */
    @POST("admin_bank_details")
    suspend fun addAdminBankDetails(@Body body: CommonRequest): AddAdminBankDetailsResponse

    /**
     * Takes the same body type as addMoney but decodes a different response type.
     */
    @POST("add_money_via_upi")
    suspend fun addMoneyViaUpi(@Body body: AddMoneyViaUpiRequestBody): AddMoneyViaUpiResponse

    @POST("last_fund_request_detail")
    suspend fun getLastFundRequestDetail(@Body body: CommonRequestWithUserId): GetLastFundRequestDetailResponse

    @POST("pay_from_upi")
    suspend fun payFromUpi(@Body body: PayFromUpiRequestBody): PayFromUpiResponse

    @POST("place_order")
    suspend fun placeOrder(@Body body: CommonRequestWithAmount): OrderResponse

    @POST("current_date")
    suspend fun getCurrentDate(@Body body: CurrentDateRequestBody): CurrentDateResponse

    @POST("submit_bid")
    suspend fun submitBid(@Body body: DashBoardFormRequestBody): CommonResponse

    @POST("point_info")
    suspend fun getPointInfo(@Body body: CommonRequest): PointInfoResponse

    /**
     * Takes the same user-id body as getLastFundRequestDetail but decodes an AuthResponse.
     */
    @POST("create_order")
    suspend fun createOrder(@Body body: CommonRequestWithUserId): AuthResponse

    @POST("add_money")
    suspend fun addMoney(@Body body: AddMoneyViaUpiRequestBody): AddMoneyResponse
}
