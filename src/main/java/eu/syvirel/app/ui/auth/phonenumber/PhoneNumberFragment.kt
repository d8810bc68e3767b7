package eu.syvirel.app.ui.auth.phonenumber

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.appsflyer.internal.k
import com.appsflyer.internal.q
import eu.syvirel.app.databinding.FragmentPhoneNumberBinding
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment
import io.appmetrica.analytics.impl.D01
import io.appmetrica.analytics.impl.GH1
import io.appmetrica.analytics.impl.Hs0
import io.appmetrica.analytics.impl.Kr
import io.appmetrica.analytics.impl.Kz
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.Pk0
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.So
import io.appmetrica.analytics.impl.Tr
import io.appmetrica.analytics.impl.Vo
import io.appmetrica.analytics.impl.WV
import io.appmetrica.analytics.impl.Wr
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.Xp
import io.appmetrica.analytics.impl.Xr
import io.appmetrica.analytics.impl.YU0
import io.appmetrica.analytics.impl.ZF0
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.dp
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.ip
import io.appmetrica.analytics.impl.kp
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.vv
import io.appmetrica.analytics.impl.wv
import io.appmetrica.analytics.impl.y61
import io.appmetrica.analytics.impl.z61
import ru.belkacar.belkacar.R

class PhoneNumberFragment :
    Hs0(R.layout.fragment_phone_number) {

    private val vb: FragmentPhoneNumberBinding by wv.O(this, FragmentPhoneNumberBinding::class.java, pQ1.a_6)

    private val authViewModel: Nj0 by activityViewModels()
    private var networkErrorDialog: NetworkErrorDialogFragment? = null
    private val inputViewModel: Kz by activityViewModels()

    private val eventViewModel: PhoneNumberViewModel by viewModels()
    /**
     * Read lazily; throws IllegalStateException on first access (the prefill step below) if the
     * fragment was opened without an arguments bundle.
     */
    private val navArgs: z61 by YU0(z61::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uc1.g(vb.toolbar, So(24))
        // The toolbar shows no navigation icon, so back is left to the dispatcher callback
        // registered at the end of this method.
        vb.toolbar.navigationIcon = null
        vb.toolbar.setTitle(R.string.fragment_phone_number_title)

        // Code and number changes go to inputViewModel's onNumberChange(String, String), named by
        // the descriptor below.
        vb.phoneField.setOnCodeOrPhoneNumberChanged(
            y61(
                2,
                inputViewModel,
                Kz::class.java,
                "onNumberChange",
                "onNumberChange(Ljava/lang/String;Ljava/lang/String;)V",
                0
            )
        )

        // Forward switch changes to the view model for as long as the lifecycle lives
        val agreementChecks = WV(vb.agreementSwitch)
        val agreementObserver = ZF0<Boolean>(
            q(
                23,
                Xp(1, inputViewModel, Kz::class.java, "onUserAgreementCheck", "onUserAgreementCheck(Z)V", 0, 4)
            ),
            Pk0.e,
            Pk0.c,
        )
        agreementChecks.d(agreementObserver)
        iK2.h(lifecycle).b.h(agreementObserver)

        vb.phoneField.setOnPickCountryClickListener(Wr(14, this))

        vb.phoneField.setOnDoneActionListener(Xr(15, this))

        LR1.l(vb.nextButton, iK2.h(lifecycle).b, 0L, null, k(19, this), 14)

        uc1.g(vb.nextButton, ip(29))

        // e0 drives the next button: true shows it, false hides it via setVisibleOrGone.
        inputViewModel.e0.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                ViewVisibilityFunction(
                    1,
                    vb.nextButton,
                    LR1::class.java,
                    "setVisibleOrGone",
                    "setVisibleOrGone(Landroid/view/View;Z)V",
                    1
                )
            )
        )

        // W drives the shimmer: the value is passed as the on/off flag of toggleShimmer on
        // vb.shimmer.
        inputViewModel.W.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                ShimmerToggleFunction(
                    1,
                    vb.shimmer,
                    vv::class.java,
                    "toggleShimmer",
                    "toggleShimmer(Lcom/airbnb/lottie/LottieAnimationView;Z)V",
                    1
                )
            )
        )

        // Without LinkMovementMethod, link spans in the agreement label do not react to taps.
        vb.agreementLabel.movementMethod = LinkMovementMethod.getInstance()

        GH1.b(vb.agreementLabel, Kr(20, this))

        GH1.c(vb.agreementLabel)

        // A phone number from the navigation arguments is prefilled with an empty second argument;
        // when it is null nothing is prefilled.
        navArgs.a?.let { phone -> inputViewModel.M(phone, "") }
        inputViewModel.c0.observe(viewLifecycleOwner, ObserverAdapter(Vo(22, this)))

        dh0.b(inputViewModel.B0, viewLifecycleOwner) { event: Kz.b ->
            when (event) {
                Kz.b.d.a -> Xe2.y(this)
                Kz.b.f.a -> {
                    // The SMS code screen is opened with an empty bundle.
                    wv.s(this).j(
                        R.id.action_phoneNumberFragment_to_smsCodeFragment,
                        Bundle()
                    )
                }

                Kz.b.a.a -> QI1.b(
                    this, RI1.ERROR, R.string.error_toast_too_many_requests
                )

                Kz.b.b_2.a -> QI1.b(
                    this, RI1.ERROR, R.string.error_toast_something_went_wrong
                )
            }
        }

        dh0.b(eventViewModel.screenEvents, viewLifecycleOwner) { event: PhoneNumberViewModel.ScreenEvent ->
            when (event) {
                is PhoneNumberViewModel.ScreenEvent.ShowPdf -> {
                    val navController = wv.s(this)
                    val bundle = Bundle()
                    // Only the url comes from the event; the other three keys are always null or
                    // false here.
                    bundle.putString("url", event.url)
                    bundle.putString("fine_id", null)
                    bundle.putBoolean("is_acceptable_doc", false)
                    bundle.putBoolean("ignore_cache", false)
                    navController.j(R.id.to_pdfViewerFragment, bundle)
                }

                PhoneNumberViewModel.ScreenEvent.ChooseCountry -> {
                    // The handler for "REQUEST_KEY" is set up before navigating, so it is in place
                    // by the time the country screen can answer.
                    uc1.E(this, "REQUEST_KEY", Tr(3, this))

                    wv.s(this)
                        .j(R.id.action_phoneNumberFragment_to_chooseCountryFragment, Bundle())
                }
            }
        }

        inputViewModel.D0.observe(viewLifecycleOwner, ObserverAdapter(dp(18, this)))

        inputViewModel.x0.observe(viewLifecycleOwner, ObserverAdapter(kp(14, this)))

        // While this view exists, back presses call authViewModel.H(). The callback is bound to
        // viewLifecycleOwner and passed true.
        requireActivity().onBackPressedDispatcher.a(
            viewLifecycleOwner,
            object : D01(true) {
                override fun b() {
                    authViewModel.H()
                }
            },
        )
    }
}
