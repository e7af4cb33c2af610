/*
 * Asks the view model's OTP store to resend a code and emits its single response to the LiveData
 * being built.
 */
package app.auth.signup

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.response_body.OtpResponse

suspend fun LiveDataScope<OtpResponse>.resendOtp(
    viewModel: SignUpViewModel,
    body: OtpRequestBody
) = viewModel.run {
    val result = otpRepository.store.resendOtp(body)
    emit(
        result
    )
}
