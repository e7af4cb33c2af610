package app.auth.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody
import com.selnevo.kalyan.online.data.model.response_body.OtpResponse
import com.selnevo.kalyan.online.data.model.response_body.SignUpResponse
import usecase.CommonUseCase
import usecase.RegisterUseCase

/** The sign-up and OTP screens' view model: sends and resends the OTP, has the server verify the typed one, then signs the user up. */
class SignUpViewModel(
    @JvmField val otpRepository: CommonUseCase,
    @JvmField val registerUseCase: RegisterUseCase
) : ViewModel() {

    /**
     * Each call builds a new LiveData whose block runs once it is observed. Calling again sends
     * again rather than reusing the last answer.
     */
    fun sendOtp(body: OtpRequestBody): LiveData<OtpResponse> = liveData { this.sendOtp(this@SignUpViewModel, body) }

    fun resendOtp(body: OtpRequestBody): LiveData<OtpResponse> = liveData { this.resendOtp(this@SignUpViewModel, body) }

    /**
     * Unlike sendOtp and resendOtp, this emits the backend's answer directly.
     */
    fun verifyOtp(body: OtpRequestBody): LiveData<OtpResponse> = liveData { emit(otpRepository.store.verifyOtp(body)) }

    fun signUp(body: SignUpRequestBody): LiveData<SignUpResponse> = liveData { SignUpCoroutine(registerUseCase.store, body).run(this) }
}
