/*
 * Drives the sign-up form's two buttons. BACK hands the press to the back dispatcher. Any other
 * action copies the four inputs into the activity's fields, checks them in a fixed order and shows
 * a snackbar for the first failure only. When all checks pass it clears the input errors, hides
 * the keyboard and asks the view model to send an OTP to the mobile number, with the result
 * observed on the activity.
 */
package app.auth.signup

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.auth.ResultHandler
import app.auth.ResultObserver
import utils.SnackbarUtils
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody
import com.selnevo.kalyan.online.presentation.feature.signup.SignUpActivity

const val BACK = 0
class SignUpClickListener(private val activity: SignUpActivity, private val action:Int): View.OnClickListener{
    override fun onClick(view: View?) {
        when(action){
            BACK -> activity.apply {
                onBackPressedDispatcher.onBackPressed()
            }
            else -> activity.apply {

                // Stores the text on the activity itself rather than in locals, so the values from
                // this tap stay there after the click returns.
                binding.run {
                    firstName = firstNameInput.text.toString()
                    otp = otpInput.text.toString()
                    mobile = mobileInput.text.toString()
                    email = emailInput.text.toString()
                    // Checks run top to bottom and stop at the first failure, so one tap reports
                    // one problem.
                    if(firstName!!.isEmpty()){
                        firstNameInput.run {
                            SnackbarUtils.show(root, getString(R.string.first_name_error))
                        }
                    }else if(mobile!!.isEmpty()){
                        mobileInput.run {
                            SnackbarUtils.show(root, getString(R.string.mobile_number_error))
                        }
                    }else if(mobile!!.count() < 10){
                        mobileInput.run {
                            SnackbarUtils.show(root, getString(R.string.mobile_number_invalid_error))
                        }
                    }else if(email!!.isEmpty()){
                        emailInput.run {
                            SnackbarUtils.show(root, getString(R.string.email_error))
                        }
                    }else if(otp!!.isEmpty()){
                        otpInput.run {
                            SnackbarUtils.show(root, getString(R.string.otp_error))
                        }
                    }else if(otp!!.count() != 4){
                        otpInput.run {
                            SnackbarUtils.show(root, getString(R.string.otp_invalid_error))
                        }
                    }else{
                        firstNameInput.setError(null)
                        mobileInput.setError(null)
                        emailInput.setError(null)
                        otpInput.setError(null)

                        root.windowToken.also {
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                                hideSoftInputFromWindow(
                                    it,
                                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                                )
                            }
                        }
                        // The fields were just set from toString() above, so every let runs and
                        // body is non-null here.
                        val body = firstName?.let { first ->
                            email?.let { mail ->
                                otp?.let { code ->
                                    SignUpRequestBody(
                                        firstName = first,
                                        mobileNumber = mobile!!,
                                        email = mail,
                                        otp = code
                                    )
                                }
                            }
                        }
                        if (body != null) {
                            progress.visibility = View.VISIBLE
                        }
                        // Only the mobile goes into this request, and the handler and observer are
                        // both built with code 3.
                        viewModel.sendOtp(OtpRequestBody(mobile = mobile!!)).observe(activity, ResultObserver(ResultHandler(3, activity), 3))
                    }
                }
            }
        }

    }
}
