package eu.syvirel.app.ui.main.rent.finished

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import com.appsflyer.internal.k
import com.google.android.gms.common.api.Status
import eu.syvirel.app.databinding.FragmentRentFinishedBinding
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment
import io.appmetrica.analytics.impl.Gb2
import io.appmetrica.analytics.impl.Lo
import io.appmetrica.analytics.impl.OG1
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.Qq1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.WF
import io.appmetrica.analytics.impl.XL2
import io.appmetrica.analytics.impl.Xr
import io.appmetrica.analytics.impl.YG1
import io.appmetrica.analytics.impl.Yo
import io.appmetrica.analytics.impl.Zs0
import io.appmetrica.analytics.impl.cg1
import io.appmetrica.analytics.impl.co2
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.fm1
import io.appmetrica.analytics.impl.jA0
import io.appmetrica.analytics.impl.lj2
import io.appmetrica.analytics.impl.lp
import io.appmetrica.analytics.impl.mv2
import io.appmetrica.analytics.impl.nv2
import io.appmetrica.analytics.impl.oC2
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.qF1
import io.appmetrica.analytics.impl.wr1
import io.appmetrica.analytics.impl.wv
import io.appmetrica.analytics.impl.xJ
import io.sentry.android.core.G
import java.util.Locale
import ru.belkacar.belkacar.R

class RentFinishedFragment :
	Zs0(R.layout.fragment_rent_finished, true) {
	
	interface Listener {
		fun onEvent(event : Lo)
		fun onClose2()
	}
	
	companion object {
		val TAG = RentFinishedFragment::class.simpleName
	}
	
	private val vb by wv.O(this, FragmentRentFinishedBinding::class.java, pQ1.a_6)
	
	private val viewModel by createViewModelLazy(
		RentFinishedViewModel::class,
		{ viewModelStore },
		{ defaultViewModelCreationExtras },
		{ defaultViewModelProviderFactory },
	)
	
	private val action by navArgs<RentFinishedFragmentArgs>()
	
	private var listener : Listener? = null
	private var parentCallback : fm1? = null
	
	private val data = mutableListOf<Any>()
	private val itemAdapter = ReceiptAdapter(data)
	private val extraAdapter = qF1(Xr(20, this))
	
	private var defaultAnswer : String? = null
	private var source : String? = null
	
	private val task by lazy(k(25, this))
	
	override fun onAttach(context : Context) {
		super.onAttach(context)
		// A missing parent is accepted; a parent of the wrong type is not
		listener = parentFragment?.let {
			it as? Listener ?: error("Cannot find ${RentFinishedFragment::class.simpleName} interactor")
		}
		parentCallback = parentFragment?.let {
			it as? fm1 ?: error("Cannot find ${RentPrepareFragment::class.simpleName} interactor")
		}
	}
	
	/**
	 * Analytics are sent when the fragment detaches, so the survey answer is recorded however the
	 * screen is left. Both trackers get the same answer string.
	 */
	override fun onDetach() {
		listener = null
		parentCallback = null
		
		// The first option whose flag is set counts as the answer; with none, defaultAnswer is
		// used, and "no_answer" if that is null too.
		val selectedOption = extraAdapter.b.find { it.b }?.a
		val answerName = selectedOption?.c ?: defaultAnswer
		
		val event = cg1(viewModel.surveyStatus, answerName ?: "no_answer")
		viewModel.analyticsTracker.a(event)
		
		viewModel.customTracker.a(
			viewModel.surveyStatus,
			answerName ?: "no_answer",
			viewModel.args.rentId,
			source
		)
		
		super.onDetach()
	}
	
	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// The receipt list's y is only valid after layout, so the parent is told once, just before
		// the first draw.
		vb.receiptItems.doOnPreDraw {
			parentCallback?.let {
				fm1.a.a(it, WF.a.e(vb.receiptItems.y.toInt(), 63), 6)
			}
		}
		
		vb.receiptItems.adapter = itemAdapter
		vb.ridePollButtons.adapter = extraAdapter
		
		jA0.b(vb.receiptItems, Qq1.b(16))
		jA0.b(vb.ridePollButtons, Qq1.b(12))
		
		viewModel.rent.observe(viewLifecycleOwner, lp(27, this))
		
		viewModel.state.observe(viewLifecycleOwner, Yo(20, this))
		
		dh0.b(viewModel.events, viewLifecycleOwner) { event ->
			when (event) {
				RentFinishedViewModel.ViewEffect.ShowSurvey -> {
					activity?.let { activity ->
						val context = activity.applicationContext ?: activity
						val reviewManager = lj2(mv2(context))
						val reviewClient = reviewManager.a as mv2
						val logger = mv2.c
						logger.a("requestInAppReview (%s)", reviewClient.b)
						val service = reviewClient.a
						
						// Without the Play Store service a failed task is built instead, so the
						// same complete listener runs on both paths.
						val reviewTask : XL2 = if (service == null) {
							// Level 6 is Log.ERROR; nothing is logged unless that level is enabled
							// for the tag.
							if (Log.isLoggable("PlayCore", 6)) {
								G.b(
									"PlayCore",
									nv2.c(logger.a, "Play Store app is either not installed or not the official version")
								)
							}
							// The error name and help link are added only when code -1 has an
							// entry; otherwise the message ends after the colon.
							val message = String.format(
								Locale.getDefault(),
								"Review Error(%d): %s",
								-1,
								if (!Gb2.a.containsKey(-1)) ""
								else "${Gb2.a[-1]} (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#${Gb2.b[-1]})"
							)
							YG1.d(wr1(Status(-1, message, null, null)))
						} else {
							val taskSource = OG1<Any?>()
							// The request is posted to the service's handler, and its result
							// arrives through taskSource's task.
							service.a().post(oC2(service, taskSource, taskSource, co2(reviewClient, taskSource, taskSource)))
							taskSource.a
						}
						
						reviewTask.addOnCompleteListener(xJ(2, reviewManager, activity))
					}
				}
				RentFinishedViewModel.ViewEffect.ShowError -> {
					QI1.b(this@RentFinishedFragment, RI1.ERROR, R.string.error_toast_something_went_wrong)
				}
			}
		}
	}
}
