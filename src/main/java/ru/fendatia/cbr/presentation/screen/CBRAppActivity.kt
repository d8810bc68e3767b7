/*
 * Hosts the SDK flow in one screen built in code. Three view models (app, applicant status and
 * phone verification) are prepared in onCreate. Their states are combined and drawn into a fixed
 * set of views, and their events go to one handler. The submit button queues each document not yet
 * uploaded. openNextPicker takes the queue in order: it launches a picker activity, shows a photo
 * preview, or shows the geo or applicant-data step inside this screen. Once the queue is empty it
 * submits the pictures collected. While a preview or step owns the views, the previewing flag
 * stops render from overwriting them.
 */
package ru.fendatia.cbr.presentation.screen

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.ixrevan.camera.selfie.with.document.presentation.SNSSelfieWithDocumentPickerActivity
import com.ixrevan.sns.camera.photo.presentation.SNSPhotoDocumentPickerActivity
import com.ixrevan.sns.core.data.model.DocumentPickerResult
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.CBRMobileSDK
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.core.data.model.Document
import ru.fendatia.cbr.core.data.model.DocumentType
import ru.fendatia.cbr.core.presentation.form.model.FormItem
import ru.fendatia.cbr.geo.presentation.CBRGeoViewModel
import ru.fendatia.cbr.geo.presentation.CBRGeoViewModelFactory
import ru.fendatia.cbr.geo.presentation.GeoState
import ru.fendatia.cbr.presentation.screen.preview.applicantdata.CBRApplicantDataDocumentViewModel
import ru.fendatia.cbr.presentation.screen.preview.applicantdata.CBRApplicantDataDocumentViewModelFactory
import ru.fendatia.cbr.core.data.model.CBRException
import ru.fendatia.cbr.core.data.model.CBRSDKState
import ru.fendatia.cbr.core.data.model.DocumentCapture
import ru.fendatia.cbr.core.data.model.IdentitySide
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.cbr.core.presentation.screen.verification.CBRVerificationStepViewModel
import ru.fendatia.cbr.core.presentation.screen.verification.ValidationIdentifierType
import ru.fendatia.cbr.core.widget.CBRPrimaryButton
import ru.fendatia.cbr.core.widget.CBRProgressView
import ru.fendatia.cbr.presentation.screen.preview.photo.CBRPreviewPhotoDocumentViewModel
import ru.fendatia.cbr.presentation.screen.preview.photo.onDocumentsPicked
import ru.fendatia.cbr.presentation.screen.verification.ApplicantStatusState
import ru.fendatia.cbr.presentation.screen.verification.CBRApplicantStatusViewModel
import ru.fendatia.cbr.presentation.screen.verification.DocumentItemsHelper
import ru.fendatia.cbr.prooface.presentation.CBRLiveness3DFaceActivity

/**
 * The SDK's host screen: prepares the SDK, shows the applicant's status, confirms the phone where
 * the config asks for it, opens the pickers for each document, sends them and hands the result
 * back to the app when closed.
 */
internal class CBRAppActivity : AppCompatActivity() {

    /**
     * Builds a view model kept in this activity's store. The factory ignores the requested class
     * and returns whatever create gives, so create must return the type asked for.
     */
    private inline fun <reified VM : ViewModel> lazyModel(noinline create: () -> VM) =
        ViewModelLazy(VM::class, { viewModelStore }, {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
            }
        })

    /**
     * Created on first access, which happens in onCreate. After a configuration change the store
     * returns the same instance.
     */
    private val appViewModel by lazyModel { CBRAppViewModel() }
    private val statusViewModel: CBRApplicantStatusViewModel by lazyModel {
        // vm is declared before it is assigned so that the helper's lambda can read vm.strings
        // later. The lambda must not run before the constructor returns, or the lateinit throws.
        lateinit var vm: CBRApplicantStatusViewModel
        vm = CBRApplicantStatusViewModel(ApplicantStatusState.Loading, DocumentItemsHelper { vm.strings.strings })
        vm
    }
    private val verificationViewModel by lazyModel { CBRVerificationStepViewModel(ValidationIdentifierType.PHONE) }

    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var details: TextView
    private lateinit var errorText: TextView
    private lateinit var input: EditText
    private lateinit var primaryButton: CBRPrimaryButton
    private lateinit var progress: CBRProgressView
    private lateinit var retakeButton: CBRPrimaryButton
    private lateinit var preview: ImageView
    private lateinit var fields: LinearLayout
    /**
     * Set by showGeoStep so that permission answers, which reach the activity, can be passed on to
     * the geo model.
     */
    private var geoModel: CBRGeoViewModel? = null
    /**
     * True while a photo preview or an in-screen step owns the views. Render then returns at once.
     */
    private var previewing = false
    /**
     * The collector of the current preview or step. It is cancelled before another one starts and
     * on close, so only one of them writes to the views.
     */
    private var previewJob: Job? = null

    /** Documents still to take, and the pictures taken so far. */
    private val pending = ArrayDeque<String>()
    /**
     * Pairs of document type and file, kept in the order they were accepted.
     */
    private val taken = ArrayList<Pair<String, File>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All views sit in one vertical column, in the order they are added.
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        title = TextView(this).also { root.addView(it) }
        subtitle = TextView(this).also { root.addView(it) }
        details = TextView(this).also { root.addView(it) }
        errorText = TextView(this).also { root.addView(it) }
        input = EditText(this).also { root.addView(it) }
        // The step's content (a photo, a form's fields), then its buttons.
        preview = ImageView(this).also { root.addView(it) }
        // Hidden until a preview needs it.
        preview.visibility = View.GONE
        fields = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }.also { root.addView(it) }
        primaryButton = CBRPrimaryButton(this).also { root.addView(it) }
        retakeButton = CBRPrimaryButton(this).also { root.addView(it) }
        // Shown only by a preview or by the geo error screen.
        retakeButton.visibility = View.GONE
        progress = CBRProgressView(this).also { root.addView(it) }
        setContentView(root)

        // prepare runs again on the retained models each time the activity is recreated.
        appViewModel.prepare()
        statusViewModel.prepare()
        verificationViewModel.prepare()
        lifecycleScope.launch {
            // combine waits for a first value from each flow, then emits on every change of any of
            // them, so the screen is always drawn from all three states together.
            combine(appViewModel.state, statusViewModel.state, verificationViewModel.state) { app, status, verification ->
                Triple(app, status, verification)
            }.collect { (app, status, verification) -> render(app, status, verification) }
        }
        // Each collector is its own coroutine and is tied to the activity's lifecycle.
        for (model in listOf(appViewModel, statusViewModel, verificationViewModel)) {
            lifecycleScope.launch { model.events.collect { onEvent(it) } }
        }
    }

    /**
     * A null config means no confirmation is needed.
     */
    private fun needsConfirmation(verification: CBRVerificationStepViewModel.State) =
        appViewModel.config?.requiresPhoneConfirmation == true && verification.step != CBRVerificationStepViewModel.Step.CONFIRMED

    private fun render(app: CBRAppViewModel.ViewState, status: ApplicantStatusState, verification: CBRVerificationStepViewModel.State) {
        if (previewing) return
        errorText.text = verification.errorText
        input.visibility = View.GONE
        // && binds tighter than ||: progress shows while a verification call runs, or after submit
        // while the status is still initial.
        progress.visibility = if (verification.inProgress || app.isSubmitted && status is ApplicantStatusState.InitialState) View.VISIBLE else View.GONE
        when {
            // Branch order matters. Loading wins over everything, and the confirmation branch must
            // come before the plain InitialState branch, or the phone step would never show.
            !app.isSdkReady || status is ApplicantStatusState.Loading -> {
                title.text = null
                progress.visibility = View.VISIBLE
                // The timeout text replaces the usual progress text once the connection is marked
                // slow.
                progress.text = if (app.isSlowConnection) app.timeoutText else app.progressText
                subtitle.text = null
                details.text = null
                primaryButton.visibility = View.GONE
            }
            status is ApplicantStatusState.InitialState && needsConfirmation(verification) -> {
                title.text = appViewModel.resolveString("sns_confirmation_phone_title")
                subtitle.text = appViewModel.resolveString(
                    if (verification.step == CBRVerificationStepViewModel.Step.CODE) "sns_confirmation_code_subtitle" else "sns_confirmation_phone_subtitle"
                )
                details.text = null
                input.visibility = View.VISIBLE
                primaryButton.visibility = View.VISIBLE
                primaryButton.isEnabled = !verification.inProgress
                primaryButton.text = appViewModel.resolveString("sns_confirmation_code_action_continue")
                primaryButton.setOnClickListener {
                    val value = input.text.toString()
                    // The step is read from the model at click time, not from the state that was
                    // drawn, so the input goes to the call for the current step.
                    if (verificationViewModel.currentState().step == CBRVerificationStepViewModel.Step.CODE) {
                        verificationViewModel.checkCode(value)
                    } else {
                        verificationViewModel.requestCode(value)
                    }
                    // Clears the input after each send, so the code is typed into an empty field.
                    input.setText("")
                }
            }
            status is ApplicantStatusState.InitialState -> {
                title.text = status.header
                subtitle.text = status.subtitle
                // One line per document: its title, or its type when there is no title, with " ✓"
                // added once uploaded. For example, an uploaded document titled "A" gives "A ✓".
                details.text = status.docs.joinToString("\n") { (it.title ?: it.type) + if (it.uploaded) " ✓" else "" }
                primaryButton.visibility = View.VISIBLE
                // Disabled after submit, so the queue cannot be started again while the submit
                // runs.
                primaryButton.isEnabled = !app.isSubmitted
                primaryButton.text = status.submitButtonTitle
                primaryButton.setOnClickListener { startDocuments(status) }
            }
            status is ApplicantStatusState.ReviewedState -> {
                title.text = status.title
                subtitle.text = status.subtitle
                details.text = status.description
                primaryButton.visibility = View.VISIBLE
                primaryButton.isEnabled = true
                // Falls back to "OK" when the string is missing.
                primaryButton.text = appViewModel.resolveString("sns_general_close") ?: "OK"
                primaryButton.setOnClickListener { finish() }
            }
            else -> {
                // Any other status shows only the fatal title.
                title.text = appViewModel.resolveString("sns_oops_fatal_title")
                primaryButton.visibility = View.GONE
            }
        }
    }

    private fun startDocuments(status: ApplicantStatusState.InitialState) {
        // Both lists are reset so that a new press starts over. Only documents not yet uploaded
        // are queued, in the order the status lists them.
        pending.clear()
        taken.clear()
        status.docs.filter { !it.uploaded }.forEach { pending.add(it.type) }
        openNextPicker()
    }

    private fun openNextPicker() {
        // Null means the queue is empty, and that is when everything taken is submitted.
        val type = pending.removeFirstOrNull()
        if (type == null) {
            // toList hands over a copy, so later clears of taken do not change what was submitted.
            appViewModel.submit(taken.toList())
            return
        }
        // These two types are shown inside this screen instead of in a picker activity.
        if (type == TYPE_GEO) return showGeoStep(type)
        if (type == TYPE_APPLICANT_DATA) return showApplicantDataStep(type)
        val picker = when {
            // A selfie uses the liveness activity when the config asks for liveness, and the
            // selfie-with-document picker otherwise. With no config loaded, liveness counts as
            // off. Every other type uses the photo picker.
            type == TYPE_SELFIE && appViewModel.config?.liveness == true -> CBRLiveness3DFaceActivity::class.java
            type == TYPE_SELFIE -> SNSSelfieWithDocumentPickerActivity::class.java
            else -> SNSPhotoDocumentPickerActivity::class.java
        }
        // The result comes back to onActivityResult under REQUEST_PICKER.
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(this, picker).putExtra(EXTRA_DOCUMENT_TYPE, type), REQUEST_PICKER)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass.
        if (requestCode != REQUEST_PICKER) return
        @Suppress("DEPRECATION")
        val result = data?.getParcelableExtra<DocumentPickerResult>(EXTRA_RESULT)
        // A cancel or a missing result empties the queue and stops the run before submit. The
        // status screen stays, so a new press starts again.
        if (resultCode != RESULT_OK || result == null) {
            pending.clear()
            return
        }
        // A step without a picture, such as the liveness check, has sent its own.
        val file = result.document ?: return openNextPicker()
        // A result without a type is handled as a non-selfie document, so it goes to the preview.
        val type = result.type ?: ""
        // Selfies skip the preview and are added to taken directly.
        if (type == TYPE_SELFIE) {
            taken.add(type to file)
            openNextPicker()
        } else {
            // Other documents go through a preview first, where the user keeps the file or takes
            // it again.
            showPreview(type, DocumentCapture(document = file, raw = result.raw, type = type, side = IdentitySide.Front))
        }
    }

    /** Shows a document photo with its quality check, to keep it or to take it again. */
    private fun showPreview(type: String, capture: DocumentCapture) {
        // Keyed by type, so each document type has its own preview model in the store, and a later
        // preview of the same type gets the same instance back.
        val model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CBRPreviewPhotoDocumentViewModel(type) as T
        })["preview_$type", CBRPreviewPhotoDocumentViewModel::class.java]
        previewJob?.cancel()
        previewJob = lifecycleScope.launch {
            model.state.collect { state ->
                if (!state.isContentShown || state.document == null) return@collect
                previewing = true
                title.text = state.title
                subtitle.text = state.warning
                details.text = null
                preview.setImageBitmap(state.bitmap)
                preview.visibility = View.VISIBLE
                primaryButton.visibility = View.VISIBLE
                primaryButton.isEnabled = true
                primaryButton.text = appViewModel.resolveString("sns_general_continue")
                // state.document.document must be non-null here, or the click throws.
                primaryButton.setOnClickListener { closePreview { taken.add(type to state.document.document!!) } }
                retakeButton.visibility = View.VISIBLE
                retakeButton.text = appViewModel.resolveString("sns_preview_photo_action_retake")
                // Putting the type back at the front makes openNextPicker reopen the same picker
                // next.
                retakeButton.setOnClickListener { closePreview { pending.addFirst(type) } }
            }
        }
        // Starts the model's work on this one capture.
        model.onDocumentsPicked(listOf(capture))
    }

    /**
     * Ends any preview or step: it stops the collector, gives the views back to render, runs the
     * caller's choice and then moves the queue on.
     */
    private fun closePreview(then: () -> Unit) {
        previewJob?.cancel()
        previewing = false
        preview.visibility = View.GONE
        retakeButton.visibility = View.GONE
        fields.removeAllViews()
        // Runs before openNextPicker, so a file just added or a type put back is seen by it.
        then()
        openNextPicker()
    }

    /** Shows a step of the flow in this screen until its view model tells that it is done. */
    private fun <S : CBRViewModel.CBRViewModelState> showStep(model: CBRViewModel<S>, done: CBRViewModel.CBRViewModelEvent, render: (S) -> Unit) {
        // Blocks status rendering and clears the status screen's extra views before the step
        // draws.
        previewing = true
        details.text = null
        errorText.text = null
        input.visibility = View.GONE
        // Cancelling the old job also cancels the child event collector launched inside it.
        previewJob?.cancel()
        previewJob = lifecycleScope.launch {
            // The done event closes the step and moves to the next document. Other events go to
            // the shared handler.
            launch { model.events.collect { if (it == done) closePreview {} else onEvent(it) } }
            model.state.collect {
                // The step's render decides on progress and the buttons by itself.
                progress.visibility = View.GONE
                retakeButton.visibility = View.GONE
                render(it)
            }
        }
        // Starts the step's model after its collectors are launched.
        model.prepare()
    }

    private fun showButton(button: CBRPrimaryButton, text: String?, onClick: () -> Unit) {
        // Always enables the button, so a caller that needs it disabled must set that afterwards.
        button.visibility = View.VISIBLE
        button.isEnabled = true
        button.text = text
        button.setOnClickListener { onClick() }
    }

    /** The geo step: the location, with the permission, gives the address form. */
    private fun showGeoStep(type: String) {
        val document = Document(DocumentType(type))
        // Keyed by type in the activity's store, so a recreated activity gets the same geo model
        // back.
        val model = ViewModelProvider(this, CBRGeoViewModelFactory(this, ServiceLocator, null, document))["geo_$type", CBRGeoViewModel::class.java]
        geoModel = model
        showStep(model, CBRGeoViewModel.StepDone) { state ->
            title.text = (state as? GeoState.Form)?.title ?: (state as? GeoState.Preview)?.title ?: (state as? GeoState.Invalid)?.title
            details.text = null
            when (state) {
                is GeoState.Form -> {
                    subtitle.text = state.subtitle
                    showFields(state.items, null)
                    // The typed values are read back from the fields at click time.
                    showButton(primaryButton, state.continueText) { model.onSendAddressDataClick(readFields(state.items)) }
                }
                is GeoState.Preview -> {
                    subtitle.text = state.subtitle
                    fields.removeAllViews()
                    // Shows the non-blank values joined with ", ". For example, values "x", null
                    // and "" give "x".
                    details.text = state.userData?.fields?.values?.filterNot { it?.toString().isNullOrBlank() }?.joinToString(", ")
                    // An empty list is enough here, because in the Preview state the model ends
                    // the step without reading the items.
                    showButton(primaryButton, state.uploadBtnText) { model.onSendAddressDataClick(emptyList()) }
                }
                is GeoState.Invalid -> {
                    subtitle.text = state.subtitle
                    showButton(primaryButton, state.tryButtonText) { requestLocation() }
                    // Falls back to a photo of the document. Its result comes through
                    // onActivityResult like any other picker's.
                    showButton(retakeButton, state.uploadButtonText) {
                        @Suppress("DEPRECATION")
                        startActivityForResult(Intent(this, SNSPhotoDocumentPickerActivity::class.java).putExtra(EXTRA_DOCUMENT_TYPE, type), REQUEST_PICKER)
                    }
                }
                else -> {
                    // Idle and Done show only the spinner.
                    subtitle.text = null
                    progress.visibility = View.VISIBLE
                    primaryButton.visibility = View.GONE
                }
            }
        }
        lifecycleScope.launch {
            // Waits until the model's strings are ready before asking for the location.
            model.viewModelInternalState.first { it.areStringsReady }
            requestLocation()
        }
    }

    private fun requestLocation() {
        // If either permission is already granted, the model is told that both are granted,
        // without asking. Otherwise the system dialog opens and its answer arrives in
        // onRequestPermissionsResult.
        if (LOCATION.any { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            geoModel?.handlePermissionResults(LOCATION.associateWith { true })
        } else {
            requestPermissions(LOCATION, REQUEST_LOCATION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // Pairs each permission with its own result. If the request is interrupted, both
            // arrays are empty, and the empty map counts as denied in the model.
            geoModel?.handlePermissionResults(permissions.indices.associate { permissions[it] to (grantResults[it] == PackageManager.PERMISSION_GRANTED) })
        }
    }

    /** The preview of the applicant's data: its fields to check, correct and send. */
    private fun showApplicantDataStep(type: String) {
        val factory = CBRApplicantDataDocumentViewModelFactory(Document(DocumentType(type)), this, ServiceLocator, null)
        // Keyed by type, like the other in-screen steps.
        val model = ViewModelProvider(this, factory)["data_$type", CBRApplicantDataDocumentViewModel::class.java]
        showStep(model, CBRApplicantDataDocumentViewModel.StepDone) { state ->
            title.text = state.title
            subtitle.text = state.subtitle
            // Progress shows until the content is ready.
            progress.visibility = if (state.isContentShown) View.GONE else View.VISIBLE
            // Each edit is reported to the model's onFieldChanged.
            showFields(state.formItems, model::onFieldChanged)
            showButton(primaryButton, state.buttonText) { model.onSendClick(readFields(state.formItems)) }
            // Set after showButton, which always enables the button, so it stays disabled until
            // the content shows.
            primaryButton.isEnabled = state.isContentShown
        }
    }

    /** The text field of the [i]th item, under its label. */
    private fun field(i: Int) = (fields.getChildAt(i) as LinearLayout).getChildAt(1) as EditText

    /** The items as labelled text fields; the fields stay while the same items show, only their errors change. */
    private fun showFields(items: List<FormItem>, onEdit: ((FormItem) -> Unit)?) {
        // Rebuilt only when the count or any key differs. Because of short-circuiting, field(it)
        // runs only when the counts match, so every index exists. For example, the same three keys
        // in the same order keep the fields, and typed text survives a state that only adds
        // errors.
        if (fields.childCount != items.size || items.indices.any { field(it).tag != items[it].key }) {
            fields.removeAllViews()
            for (item in items) {
                fields.addView(LinearLayout(this).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { text = item.title })
                    addView(EditText(context).apply {
                        tag = item.key
                        hint = item.title
                        // A field with options shows the option label for the stored value, or the
                        // value itself when there is none. readFields maps the label back.
                        setText(item.options?.get(item.value) ?: item.value)
                        // The callback gets the item as it was when the field was built, not the
                        // typed text.
                        onEdit?.let { edit -> doAfterTextChanged { edit(item) } }
                    })
                })
            }
        }
        // Errors are set on every redraw, and a null error clears the previous one.
        items.forEachIndexed { i, item -> field(i).error = item.error }
    }

    private fun readFields(items: List<FormItem>): List<FormItem> = items.mapIndexed { i, item ->
        val text = field(i).text.toString()
        // Text equal to an option's label becomes that option's key, and any other text is kept as
        // typed. For example, with options {k to "Label"}, typing "Label" gives value k.
        item.copy(value = item.options?.entries?.firstOrNull { it.value == text }?.key ?: text)
    }

    private fun onEvent(event: CBRViewModel.CBRViewModelEvent) {
        when (event) {
            is CBRViewModel.ErrorEvent -> CBRMobileSDK.onError?.invoke(
                event.error as? CBRException ?: CBRException.Unknown(event.error)
            )
            is CBRViewModel.OpenUrlEvent -> runCatching {
                // Inside runCatching, a URL that no app can open is ignored.
                startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(event.url)))
            }
            else -> Unit
        }
    }

    override fun finish() {
        super.finish()
        // The result is reported only on a real finish, not when the activity is destroyed for a
        // configuration change. A null SDK state is reported as Finished.
        if (!isChangingConfigurations) {
            CBRMobileSDK.onResult?.invoke(appViewModel.commonRepository.sdkState().value ?: CBRSDKState.Finished)
        }
    }

    companion object {
        const val TYPE_SELFIE = "SELFIE"
        const val EXTRA_DOCUMENT_TYPE = "sns_document_type"
        const val EXTRA_RESULT = "sns_picker_result"
        /**
         * The request codes tell picker results apart from the location dialog's answer.
         */
        const val REQUEST_PICKER = 7001
        const val REQUEST_LOCATION = 7002
        /**
         * Queued documents of this type and of TYPE_APPLICANT_DATA are shown inside this screen.
         */
        const val TYPE_GEO = "PROOF_OF_RESIDENCE"
        const val TYPE_APPLICANT_DATA = "APPLICANT_DATA"
        /**
         * Fine and coarse location. Either one being granted is enough for requestLocation.
         */
        val LOCATION = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
