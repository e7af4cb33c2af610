/*
 * Turns a backend reply into the next step on the sign-up or OTP screen. invoke casts the activity
 * and the reply to the types its id expects, hides the progress view, and then opens the OTP
 * screen, stores the user's details, records the correct OTP or shows the server's message. As a
 * plain (Any) -> Unit it can be handed to any observer. A mismatched id, activity or reply fails
 * at the first cast with a ClassCastException.
 */
package app.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import app.auth.signup.CHECKED
import app.auth.signup.OtpVerifyClickListener
import com.selnevo.kalyan.online.data.model.response_body.OtpResponse
import com.selnevo.kalyan.online.data.model.response_body.SignUpResponse
import com.selnevo.kalyan.online.presentation.feature.signup.OtpVerifyActivity
import com.selnevo.kalyan.online.presentation.feature.signup.SignUpActivity
import utils.SnackbarUtils

/**
 * What the sign-up screens do with the backend's answers. [id] 3: the OTP sent from the sign-up form (go on to the
 * OTP screen); 2: the sign-up (keep the user's details); 4: the OTP sent again (a code verified before no longer
 * counts); 5: the server's verdict on the typed OTP (the OTP screen goes on with it).
 */
class ResultHandler(private val id: Int, private val activity: Activity) : (Any) -> Unit {

    override fun invoke(response: Any) {
        // Any id other than 2, 3 or 5 falls to the else branch, which also expects an
        // OtpVerifyActivity and an OtpResponse.
        when (id) {
            3 -> (activity as SignUpActivity).run {
                // A bare cast used as a statement: it throws on any other type and smart-casts
                // response to OtpResponse for the rest of the block.
                response as OtpResponse
                binding.progress.visibility = View.GONE
                if (response.status) {
                    // The server's otp travels as an extra with the form's fields, so the OTP
                    // screen starts with the code and the user's details.
                    startActivity(
                        Intent(this, OtpVerifyActivity::class.java)
                            .putExtra(OtpVerifyActivity.EXTRA_CORRECT_OTP, response.otp)
                            .putExtra(OtpVerifyActivity.EXTRA_FIRST_NAME, firstName)
                            .putExtra(OtpVerifyActivity.EXTRA_MOBILE, mobile)
                            .putExtra(OtpVerifyActivity.EXTRA_EMAIL, email)
                            .putExtra(OtpVerifyActivity.EXTRA_OTP, otp)
                    )
                } else {
                    // orEmpty turns a null msg into empty snackbar text instead of a crash.
                    SnackbarUtils.show(binding.root, response.msg.orEmpty())
                }
            }
            2 -> (activity as OtpVerifyActivity).run {
                response as SignUpResponse
                binding.progress.visibility = View.GONE
                if (response.status) {
                    // The !! calls throw if the OTP screen has no mobile, email or firstName, so
                    // these must be set before the sign-up reply arrives.
                    viewModel().otpRepository.run {
                        storeString("userid", response.user_id.orEmpty())
                        storeString("mobile", mobile!!)
                        storeString("email", email!!)
                        storeString("user_name", firstName!!)
                    }
                } else {
                    // On failure only the verify button comes back; the message below is shown on
                    // both paths.
                    binding.verifyButton.visibility = View.VISIBLE
                }
                SnackbarUtils.show(binding.root, response.msg.orEmpty())
            }
            5 -> (activity as OtpVerifyActivity).run {
                response as OtpResponse
                binding.progress.visibility = View.GONE
                // A failed check clears correctOtp, so the listener run next sees no stored code.
                correctOtp = if (response.status) response.otp else null
                // Calls onClick directly with a null view, so the listener's CHECKED path runs as
                // soon as the answer arrives, without a tap.
                OtpVerifyClickListener(this, CHECKED).onClick(null)
            }
            else -> (activity as OtpVerifyActivity).run {
                response as OtpResponse
                binding.progress.visibility = View.GONE
                // Unlike case 5, a failed reply here leaves correctOtp as it was.
                if (response.status) correctOtp = response.otp
                SnackbarUtils.show(binding.root, response.msg.orEmpty())
            }
        }
    }
}
