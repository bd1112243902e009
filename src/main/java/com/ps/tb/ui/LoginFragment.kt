/*
 * Drives SMS-code login. The field bound as passwordInput holds the phone number and phoneInput
 * holds the code; click handlers check both before handing JSON to UserInfoPresenter. Results
 * arrive through the UserInfoView callbacks onSendSmsResult and onLoginSuccess, which start the
 * 60-second resend countdown or store the user and close the screen. The send time is kept under
 * "sms_time" in preferences, so a reopened screen resumes the countdown. SessionState.isLoggedIn
 * is true from view creation until destroy, and AppRouter reads it so it does not open a second
 * login screen.
 */
package com.ps.tb.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ps.base.R.color
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.bean.CommonRespBean
import com.ps.tb.bean.UserInfoBean
import com.ps.tb.databinding.FragmentLoginBinding
import com.ps.tb.viewmodel.CommonViewModel
import ad.touch.AdUtils
import app.filetools.SessionState
import app.presenter.UserInfoPresenter
import support.EventBus
import app.support.StatusBarHelper
import app.support.ToastHelper
import me.yokeyword.fragmentation.SupportFragment
import util.PhoneNumberValidator
import util.PreferenceHelper
import event.LoginEvent
import contract.UserInfoView

class LoginFragment : BaseFragment<FragmentLoginBinding, CommonViewModel>(), UserInfoView {


    companion object {
        /**
         * Pushes a new instance onto the given fragment's stack; a null bundle is allowed, and a
         * "phone" string in it prefills the number field.
         */
        fun start(fragment: SupportFragment, bundle: Bundle?) {
            val loginFragment = LoginFragment()
            loginFragment.arguments = bundle
            fragment.start(loginFragment)
        }
    }

    /**
     * Created in loadData; the click handlers dereference it with !!, so they rely on loadData
     * having run first.
     */
    private var presenter: UserInfoPresenter? = null


    override fun onSendSmsResult(sendSmsBean: CommonRespBean) {
        ToastHelper.show(sendSmsBean.retMsg)
        // The send time is stored before the countdown starts, so loadData can resume the
        // countdown if the screen is recreated within 60 seconds.
        PreferenceHelper.getInstance().putLong("sms_time", System.currentTimeMillis())
        binding.codeTimerText.task.start(60)
    }

    override fun loadData() {
        presenter = UserInfoPresenter(this)
        binding.subtitleText.setOnClickListener(this)
        binding.codeTimerText.setOnClickListener(this)
        binding.logoImage.setOnClickListener(this)
        binding.forgotText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.agreementCheckBox.setOnClickListener(this)
        // This resumes a countdown that is less than one minute old. For example, a send 15.7 s
        // ago gives 15700/1000 = 15 whole seconds, so the timer restarts at 45. A stored 0 (no
        // send yet) makes the elapsed time huge, so this step is skipped.
        if (System.currentTimeMillis() - PreferenceHelper.getInstance()
                .getProperty("sms_time", 0L) < 1 * 60 * 1000
        ) {
            binding.codeTimerText.task.start((60 - (System.currentTimeMillis() - PreferenceHelper.getInstance()
                .getProperty("sms_time", 0L)) / 1000))
        }

        if (arguments != null) {
            binding.passwordInput.setText(arguments!!.getString("phone", ""))
            // The send-code button is enabled only for a valid number while no countdown is
            // running.
            binding.codeTimerText.isEnabled =
                PhoneNumberValidator.isValid(binding.passwordInput.text.toString()) && !binding.codeTimerText.isRunning
        }

        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Changes to the number update both buttons: send-code needs a valid number and an
            // idle timer, and login needs a valid number plus a non-empty code.
            override fun afterTextChanged(s: Editable?) {

                binding.codeTimerText.isEnabled =
                    PhoneNumberValidator.isValid(binding.passwordInput.text.toString()) && !binding.codeTimerText.isRunning
                binding.subtitleText.isEnabled =
                    PhoneNumberValidator.isValid(binding.passwordInput.text.toString()) && binding.phoneInput.text.toString().isNotEmpty()
            }
        })


        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Changes to the code affect only the login button, under the same rule as the number
            // watcher.
            override fun afterTextChanged(s: Editable?) {
                binding.subtitleText.isEnabled =
                    PhoneNumberValidator.isValid(binding.passwordInput.text.toString()) && binding.phoneInput.text.toString().isNotEmpty()
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // No action here; the box's checked state is read only when login is pressed.
            R.id.login_agreement_check_box -> {}

            R.id.login_logo_image -> pop()

            R.id.login_code_timer_text -> {
                // The number is checked again at click time, so an invalid number is never sent;
                // the request carries only the "phone" field.
                if (!PhoneNumberValidator.isValid(binding.passwordInput.text.toString())) {
                    ToastHelper.warn("请输入正确的手机号")

                    return
                }
                val postValues = JsonObject().apply {
                    addProperty("phone", binding.passwordInput.text.toString())
                }
                presenter!!.updateUserInfo(postValues)

            }

            R.id.login_forgot_text -> {
                val bundle = Bundle().apply {
                    putString("key_web_title", "隐私政策")
                    val mainChannel = AdUtils.getMainChannel(requireContext())
                    // The page title and URL reach WebFragment under the keys "key_web_title" and
                    // "keyWebUrl"; the URL is picked by the app's main channel.
                    val url = if (mainChannel == "vivo") {
                        "https://app.example/legel/user_private_policy/user_private_policy.html"
                    } else {
                        "https://app.example/legel/user_private_policy/user_private_policy.html"
                    }

                    putString("keyWebUrl", url)
                }
                WebFragment.launcher.start(this, bundle)


            }

            R.id.login_title_text -> {
                val bundle = Bundle().apply {
                    putString("key_web_title", "用户协议")
                    val mainChannel = AdUtils.getMainChannel(requireContext())
                    // Same bundle layout as the privacy page, with the user agreement title and
                    // address.
                    val url = if (mainChannel == "vivo") {
                        "https://app.example/legel/user_agreement/user_agreement.html"
                    } else {
                        "https://app.example/legel/user_agreement/user_agreement.html"
                    }

                    putString("keyWebUrl", url)
                }
                WebFragment.launcher.start(this, bundle)

            }

            // Checks run in order: valid number, then non-empty code, then the agreement box. The
            // first failure warns and returns before the request.
            R.id.login_subtitle_text -> {

                if (!PhoneNumberValidator.isValid(binding.passwordInput.text.toString())) {
                    ToastHelper.warn("请输入正确的手机号")

                    return
                }
                if (TextUtils.isEmpty(binding.phoneInput.text.toString())) {
                    ToastHelper.warn("请输入正确的验证码")

                    return
                }
                if (!binding.agreementCheckBox.isChecked) {
                    ToastHelper.warn("请勾选同意隐私政策")
                    // Before returning, the view scrolls to a y offset equal to the scroll view's
                    // own height.
                    binding.scrollView.smoothScrollTo(0, binding.scrollView.height)
                    return
                }
                // The login payload sends the number field as "phone" and the code field as
                // "smsCode".
                val loginVal = JsonObject().apply {
                    addProperty("phone", binding.passwordInput.text.toString())
                    addProperty("smsCode", binding.phoneInput.text.toString())

                }
                presenter!!.loadUserInfo(loginVal)


            }
        }
    }

    override fun onLoginSuccess(userInfoBean: UserInfoBean) {
        ToastHelper.show("登录成功")

        // Both the in-memory user and the JSON under "user" are set; AppRouter clears both.
        // LoginEvent is posted before pop().
        SessionState.userInfo = userInfoBean
        PreferenceHelper.getInstance().putString("user", Gson().toJson(userInfoBean))
        EventBus.getInstance().post(LoginEvent())
        pop()



    }


    /**
     * Status bar padding is off here; onViewCreated instead adds the bar height to the form's top
     * padding.
     */
    override fun isStatusBarPaddingEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun getBindingVariableId(): Int {
        return 4
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Marks a login screen as present; AppRouter's guard reads this flag, and onDestroy clears
        // it.
        SessionState.isLoggedIn = true
        binding.formLayout.setPadding(
            binding.formLayout.paddingLeft,
            binding.formLayout.paddingTop + StatusBarHelper.loadStatusBarHeight(context!!),
            binding.formLayout.paddingRight,
            binding.formLayout.paddingBottom
        )

    }

    override fun onDestroy() {

        super.onDestroy()
        // Cleared on destroy so that a later AppRouter.route call can open login again.
        SessionState.isLoggedIn = false
    }

    override fun getStatusBarColor(): Int {
        return color.n
    }
}
