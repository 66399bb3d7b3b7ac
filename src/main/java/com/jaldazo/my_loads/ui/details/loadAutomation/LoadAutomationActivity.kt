/*
 * Builds one view for each question of a stop's workflows and lets LomatViewModel track which
 * workflow is open, which question is current and what is enabled. Each answer handler writes
 * selectedAnswer on its question and calls advanceWorkflow with the index of the descendant to
 * follow and whether that branch is a problem path. questionViews keys each binding by workflow
 * index and question id, so the view model observers can rebind or enable exactly those views.
 * Submit runs SubmitWorkflowCoroutine on the IO dispatcher, and the submit message observer either
 * records success or reopens the milestone. The document buttons first ask the view model whether
 * the carrier uses factoring.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jaldazo.R
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterKeys
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.apis.CarrierController
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.myLoads.LoadStop
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.myLoads.workflow.QuestionType
import com.jaldazo.core.data.models.myLoads.workflow.StopStatuses
import com.jaldazo.core.data.models.myLoads.workflow.StringCheck
import com.jaldazo.core.data.models.myLoads.workflow.UIStates
import com.jaldazo.core.data.models.myLoads.workflow.Workflow
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.helpers.isValidTemperature
import com.jaldazo.my_loads.databinding.ActivityLoadAutomationGlobalWorkflowBinding
import com.jaldazo.my_loads.databinding.FragmentLoadAutomationWorkflowBinding
import com.jaldazo.my_loads.databinding.FragmentWorkflowBooleanBinding
import com.jaldazo.my_loads.databinding.FragmentWorkflowCommentsBinding
import com.jaldazo.my_loads.databinding.FragmentWorkflowDatetimeBinding
import com.jaldazo.my_loads.databinding.FragmentWorkflowFeedbackBinding
import com.jaldazo.my_loads.databinding.FragmentWorkflowReeferTemperatureBinding
import com.jaldazo.my_loads.databinding.FragmentWorkflowSubmitBinding
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.my_loads.ui.MyLoadsBaseActivity
import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment
import com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerActivity
import com.jaldazo.util.CommonUtils.Companion.getSerializableCompat
import com.jaldazo.util.CommonUtils.Companion.getSerializableCompatNull
import com.jaldazo.util.analytics.AnalyticsEventUtils
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one stop's load automation workflow ("Workflow" extra): the arrive/depart questions of each
 * milestone are answered in order, each milestone is submitted on its own, and the documents of
 * the stop can be added once every milestone is done. It answers result code 25 with
 * ShowRateMeDialog and ShowMeDocuments to the load details screen.
 */
class LoadAutomationActivity : MyLoadsBaseActivity() {

    @Inject
    lateinit var carrierController: CarrierController

    /**
     * Its currentDocumentCaptureType is set before each factoring check.
     */
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var loadController: LoadController

    /**
     * The current workflow index, current question and question map all come from here, and every
     * edit handler checks against them.
     */
    @Inject
    lateinit var viewModelLomat: LomatViewModel

    @Inject
    lateinit var authUtils: AuthUtils

    /**
     * Inflated at the start of onCreate, before any view is set up.
     */
    lateinit var binding: ActivityLoadAutomationGlobalWorkflowBinding
    /**
     * Read from the Workflow extra in onCreate; its workflows give the views, and its completion
     * state decides showRateMe.
     */
    lateinit var workflowSection: WorkflowSection

    /** True while the answers lead to the call-the-broker path of the current milestone. */
    var callBrokerSelected = false

    /** True when the entered reefer temperature is outside the load's temperature. */
    var temperatureInvalid = false

    /** The form of date answers; LomatViewModel parses check-in times with the same pattern. */
    var dateFormat: SimpleDateFormat? = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US)

    /**
     * Without the load extra this is a load with only the section's poNumber, so stop lookups in
     * addWorkflowViews find nothing.
     */
    private var mobileLoad = MobileLoad()
    /**
     * Comes from the poNumber extra, else from the load if nonzero, else from the section; with no
     * extra, load 0 and section 123, it is 123.
     */
    private var poNumber = 0
    private var stopId = 0
    /**
     * Minimum and maximum of the load's temperature; a missing or non-numeric end turns the range
     * check off.
     */
    private var temperature: Pair<*, *>? = null
    /**
     * Any case of "C" means Celsius for the view model; any other value, null included, means
     * Fahrenheit.
     */
    private var temperatureUnit: String? = null
    /**
     * Set after a successful submit once every workflow is complete; returned in the result.
     */
    private var showRateMe = false
    /**
     * The datetime view that opened the picker most recently; the picker result is written to it.
     */
    private var pickerBinding: FragmentWorkflowDatetimeBinding? = null
    /**
     * Question types without a view are not stored here.
     */
    private val questionViews = mutableMapOf<Pair<Int, Int>, ViewDataBinding>()

    /**
     * Null actions are skipped; each reported action is then reset in the view model.
     */
    private val analyticsObserver = Observer<Pair<Events, HashMap<ParameterKeys, String>>?> { action ->
        action?.let {
            AnalyticsEventUtils.reportTagManagerEvent(this, it.first, it.second)
            viewModelLomat.resetAnalytics()
        }
    }

    /**
     * Registered as a field so registration happens before the activity starts, which the Activity
     * Result API requires.
     */
    private val datetimePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pickerBinding?.let { DatetimePickerResultCallback(it, this).onActivityResult(result) }
        }

    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoadAutomationGlobalWorkflowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        workflowSection = intent.getSerializableCompat("Workflow", WorkflowSection::class.java)
        mobileLoad = intent.getSerializableCompatNull(MyLoadDetailsFragment.ARG_MOBILE_LOAD, MobileLoad::class.java)
            ?: MobileLoad(poNumber = workflowSection.poNumber)
        // Precedence: extra, then the load's nonzero poNumber, then the section's.
        poNumber = intent.getIntExtra("poNumber", mobileLoad.poNumber.takeIf { it != 0 } ?: workflowSection.poNumber)
        stopId = intent.getIntExtra("stopId", workflowSection.stopId)
        temperature = intent.getSerializableCompatNull("Temperature", Pair::class.java)
        temperatureUnit = intent.getStringExtra("TempUnit")
        // Without a Stop extra the title and stop name come from their own extras, or stay as the
        // section carries them.
        val stop = intent.getSerializableCompatNull("Stop", StopStatuses::class.java) ?: StopStatuses(
            stopId = stopId,
            stopTypeDisplay = intent.getStringExtra("title") ?: workflowSection.title,
            stopName = intent.getStringExtra("stopName") ?: workflowSection.stopName
        )
        // "c" or "C" gives false; null or "F" gives true.
        viewModelLomat.tempFahrenheit = !temperatureUnit.equals("C", true)
        // The view model gets the section and builds its question map before any view exists, so
        // handlers and observers find it ready.
        viewModelLomat.initViewModel(poNumber, stop, workflowSection)
        viewModelLomat.mapQuestions(workflowSection)

        setUpToolbar()
        binding.workflow = workflowSection
        addWorkflowViews()
        setUpDocumentSection()
        // Observers are attached after addWorkflowViews, so they find every binding in
        // questionViews.
        observeViewModel()
        // Back always finishes with the result, without showing documents.
        onBackPressedDispatcher.addCallback(this) { finishWithResult(false) }
    }

    private fun setUpToolbar() {
        // If the app bar has no toolbar, no title or back action is set.
        binding.appbar.findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = workflowSection.getWorkflowTitle()
            subtitle = workflowSection.title
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { finishWithResult(false) }
        }
    }

    private fun addWorkflowViews() {
        // The stop is matched by rowId against stopId; when nothing matches, question views get a
        // null stop.
        val stop: LoadStop? = mobileLoad.stops?.firstOrNull { it?.rowId == stopId }
        // Workflow views are added in list order, and the list index is the workflow index used
        // everywhere else.
        workflowSection.workflows.forEachIndexed { index, workflow ->
            val workflowBinding =
                FragmentLoadAutomationWorkflowBinding.inflate(layoutInflater, binding.llWorkflow, true)
            workflowBinding.workflow = workflow
            workflow.questions.forEach { question ->
                questionView(index, workflow, question, stop, workflowBinding.llWorkflow)?.let {
                    questionViews[index to question.id] = it
                }
            }
        }
    }

    /**
     * Each binding is attached to parent as it is inflated; an unknown question type gives null
     * and no view.
     */
    private fun questionView(
        workflowIndex: Int,
        workflow: Workflow,
        question: WorkflowQuestion,
        stop: LoadStop?,
        parent: LinearLayout
    ): ViewDataBinding? = when (question.questionType) {
        QuestionType.DATETIME.value ->
            FragmentWorkflowDatetimeBinding.inflate(layoutInflater, parent, true).also {
                it.question = question
                it.viewModel = viewModelLomat
                bindDatetime(it, workflowIndex, question)
            }

        QuestionType.BOOLEAN.value ->
            FragmentWorkflowBooleanBinding.inflate(layoutInflater, parent, true).also {
                it.question = question
                it.loadStop = stop
                bindBoolean(it, workflowIndex, question)
            }

        QuestionType.TEMP_INPUT.value ->
            FragmentWorkflowReeferTemperatureBinding.inflate(layoutInflater, parent, true).also {
                it.question = question
                bindTemperature(it, workflowIndex, question)
            }

        QuestionType.FEEDBACK.value ->
            FragmentWorkflowFeedbackBinding.inflate(layoutInflater, parent, true).also {
                it.question = question
                it.workflow = workflow
                it.loadStop = stop
                it.viewModel = viewModelLomat
                // fromUser skips changes made through data binding, and only the current question
                // advances; rating an earlier answered question only changes its answer.
                it.facilityFeedbackRatingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
                    if (fromUser && isEditable(workflowIndex, question)) {
                        question.selectedAnswer = rating.toInt().toString()
                        viewModelLomat.setRating(rating.toInt())
                        if (question.id == viewModelLomat.currentQuestion.id) advanceWorkflow(question, 0, false)
                    }
                }
            }

        QuestionType.COMMENTS.value ->
            FragmentWorkflowCommentsBinding.inflate(layoutInflater, parent, true).also {
                it.question = question
                it.workflow = workflow
                it.loadStop = stop
                it.viewModel = viewModelLomat
                it.etComments.addTextChangedListener(SelectedAnswerWatcher(question))
            }

        QuestionType.SUBMIT.value ->
            FragmentWorkflowSubmitBinding.inflate(layoutInflater, parent, true).also { submitBinding ->
                submitBinding.question = question
                submitBinding.viewModel = viewModelLomat
                // Only the open workflow's button submits; buttons of other workflows do nothing
                // when tapped.
                submitBinding.btnSubmit.setOnClickListener {
                    if (workflowIndex == viewModelLomat.currentWorkflowIndex) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            SubmitWorkflowCoroutine(this@LoadAutomationActivity, workflow, submitBinding).submit()
                        }
                    }
                }
                submitBinding.btnCallBroker.setOnClickListener { callBroker() }
            }

        else -> null
    }

    private fun bindDatetime(datetimeBinding: FragmentWorkflowDatetimeBinding, workflowIndex: Int, question: WorkflowQuestion) {
        // Turning the switch on with no answer opens the picker, or turns it back off if the
        // question is not editable; turning it off clears an answer and resets the later
        // questions.
        datetimeBinding.switchWorkflowDatetime.setOnCheckedChangeListener { _, checked ->
            if (checked && question.selectedAnswer.isNullOrEmpty()) {
                // Setting isChecked back to false fires this listener again with an empty answer,
                // which matches neither branch.
                if (isEditable(workflowIndex, question)) openDateTimePicker(datetimeBinding, question)
                else datetimeBinding.switchWorkflowDatetime.isChecked = false
            } else if (!checked && !question.selectedAnswer.isNullOrEmpty() && isEditable(workflowIndex, question)) {
                ClearAnswerOnSwitch(question)(false)
                viewModelLomat.enableNextQuestionReset(question)
            }
        }
        datetimeBinding.btnWorkflowDatetime.setOnClickListener {
            if (isEditable(workflowIndex, question)) openDateTimePicker(datetimeBinding, question)
        }
    }

    private fun openDateTimePicker(datetimeBinding: FragmentWorkflowDatetimeBinding, question: WorkflowQuestion) {
        // An earlier question becomes current first, so the picked time leads on from it.
        if (question.id != viewModelLomat.currentQuestion.id) viewModelLomat.enableNextQuestionReset(question)
        pickerBinding = datetimeBinding
        // The picker starts at the current time, with isETA false.
        datetimePickerLauncher.launch(
            Intent(this, DateTimePickerDialog::class.java)
                .putExtra("date", System.currentTimeMillis())
                .putExtra("isETA", false)
        )
    }

    private fun bindBoolean(booleanBinding: FragmentWorkflowBooleanBinding, workflowIndex: Int, question: WorkflowQuestion) {
        // Both radio groups map their first option to response 0 and their second to response 1.
        booleanBinding.rgWorkflow.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                booleanBinding.rbWorkflowCondition1.id -> answerBoolean(workflowIndex, question, 0)
                booleanBinding.rbWorkflowCondition2.id -> answerBoolean(workflowIndex, question, 1)
            }
        }
        booleanBinding.rgWorkflowNoSadPath.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                booleanBinding.rbWorkflowCondition1NoSadPath.id -> answerBoolean(workflowIndex, question, 0)
                booleanBinding.rbWorkflowCondition2NoSadPath.id -> answerBoolean(workflowIndex, question, 1)
            }
        }
        // Checking the stop confirmation answers response 0; unchecking an answered, editable
        // question clears it and resets the questions after it.
        booleanBinding.cbWorkflowConfirmStop.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                answerBoolean(workflowIndex, question, 0)
            } else if (question.selectedAnswer != null && isEditable(workflowIndex, question)) {
                ClearAnswerOnToggle(question)(false)
                viewModelLomat.enableNextQuestionReset(question)
            }
        }
    }

    /**
     * The chosen response leads to the descendant whose condition names it, or to the descendant
     * at the same position. A descendant on the call-the-broker path marks the answer as a problem.
     */
    private fun answerBoolean(workflowIndex: Int, question: WorkflowQuestion, responseIndex: Int) {
        // Earlier answers can change only in the open workflow; later questions never can.
        if (!isEditable(workflowIndex, question)) return
        val response = question.availableResponses?.getOrNull(responseIndex)
        val answer = response?.value ?: responseIndex.toString()
        // Repeating the same answer on an earlier question is ignored, but on the current question
        // it advances again.
        if (answer == question.selectedAnswer && question.id != viewModelLomat.currentQuestion.id) return
        val descendants = question.descendants ?: arrayListOf()
        // Example: descendants with conditions "Yes" and "No", response value "no" gives 1; with
        // no match, response 1 and a single descendant gives 0.
        val choice = descendants.indexOfFirst { response != null && it.condition.equals(response.value, true) }
            .takeIf { it >= 0 } ?: responseIndex.coerceAtMost((descendants.size - 1).coerceAtLeast(0))
        // With no descendants the choice is 0, nothing is found, and the path counts as normal.
        val problems = descendants.getOrNull(choice)?.let { isProblemPath(workflowIndex, it.id) } ?: false
        if (question.id != viewModelLomat.currentQuestion.id) viewModelLomat.enableNextQuestionReset(question)
        question.selectedAnswer = answer
        callBrokerSelected = problems
        advanceWorkflow(question, choice, problems)
    }

    /**
     * A question of the same workflow is a problem path when its style or header marks the sad
     * path, calling the broker or a failed temperature check; an id missing from the map counts as
     * normal.
     */
    private fun isProblemPath(workflowIndex: Int, questionId: Int): Boolean =
        viewModelLomat.questionMap[workflowIndex]?.firstOrNull { it.id == questionId }?.let {
            it.style == StringCheck.SAD_PATH.value || it.header == StringCheck.CALL_BROKER.value ||
                it.header == StringCheck.TEMPERATURE_VALIDATION_FAIL.value
        } ?: false

    private fun bindTemperature(temperatureBinding: FragmentWorkflowReeferTemperatureBinding, workflowIndex: Int, question: WorkflowQuestion) {
        temperatureBinding.etReeferTemperature.addTextChangedListener(ClearAnswerOnTextChange(question, this))
        // The end icon and the keyboard Done action both record the reading.
        temperatureBinding.tlReeferTemp.setEndIconOnClickListener {
            answerTemperature(temperatureBinding, workflowIndex, question)
        }
        temperatureBinding.etReeferTemperature.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                answerTemperature(temperatureBinding, workflowIndex, question)
                // Returning true marks Done as handled; other actions fall through to default
                // handling.
                true
            } else false
        }
    }

    /**
     * A reading outside the load's temperature (min to max, both included) takes the descendant of
     * the failed validation, and the milestone is then submitted as an issue.
     */
    private fun answerTemperature(temperatureBinding: FragmentWorkflowReeferTemperatureBinding, workflowIndex: Int, question: WorkflowQuestion) {
        if (!isEditable(workflowIndex, question)) return
        // Text from "°" on is dropped, so a saved "38°F" reads back as "38".
        val text = temperatureBinding.etReeferTemperature.text.toString().substringBefore("°").trim()
        // The reading is rejected with an error and nothing else changes; zero, "-" and "." are
        // rejected.
        if (!text.isValidTemperature()) {
            temperatureBinding.tlReeferTemp.error = getString(R.string.txt_error_submit_fields)
            return
        }
        temperatureBinding.tlReeferTemp.error = null
        // Example: range -10 to 0 and a reading of 5 makes this true.
        temperatureInvalid = !isTemperatureInRange(text.toDouble())
        val descendants = question.descendants ?: arrayListOf()
        val failChoice = descendants.indexOfFirst { isProblemPath(workflowIndex, it.id) }
        // An invalid reading takes the first problem descendant, or the last one; a valid reading
        // takes the first normal descendant, or 0.
        val choice = if (temperatureInvalid) {
            failChoice.takeIf { it >= 0 } ?: (descendants.size - 1).coerceAtLeast(0)
        } else {
            descendants.indexOfFirst { !isProblemPath(workflowIndex, it.id) }.takeIf { it >= 0 } ?: 0
        }
        if (question.id != viewModelLomat.currentQuestion.id) viewModelLomat.enableNextQuestionReset(question)
        // Saved as "38°F"; the unit is the extra as given, else comes from the view model's
        // Fahrenheit flag.
        question.selectedAnswer = "$text°${temperatureUnit ?: if (viewModelLomat.tempFahrenheit) "F" else "C"}"
        temperatureBinding.etReeferTemperature.setText(question.selectedAnswer)
        advanceWorkflow(question, choice, temperatureInvalid)
    }

    /**
     * Without both ends of the range every reading passes; the ends themselves count as inside.
     */
    private fun isTemperatureInRange(value: Double): Boolean {
        val min = (temperature?.first as? Number)?.toDouble() ?: return true
        val max = (temperature?.second as? Number)?.toDouble() ?: return true
        return value in min..max
    }

    /**
     * Example: open workflow 1 with current question 7 allows question 5 of workflow 1, but not
     * question 9 or any question of workflow 0; once the workflow is completed, nothing is
     * editable.
     */
    private fun isEditable(workflowIndex: Int, question: WorkflowQuestion): Boolean =
        workflowIndex == viewModelLomat.currentWorkflowIndex &&
            !viewModelLomat.getCurrentWorkflow().completed &&
            question.id <= viewModelLomat.currentQuestion.id

    /**
     * Makes the answered question current if it is an earlier one, then opens the question its
     * chosen descendant leads to.
     */
    fun advanceWorkflow(question: WorkflowQuestion, descendantChoice: Int, problems: Boolean) {
        // The reset moves the current question back to an earlier answered question before the
        // next one opens.
        if (question.id != viewModelLomat.currentQuestion.id) viewModelLomat.enableNextQuestionReset(question)
        viewModelLomat.enableNextQuestion(descendantChoice, problems)
    }

    /**
     * The issue card of the submit question shows while the milestone is sent on the
     * call-the-broker path; the submit button follows [enabled].
     */
    fun applySadPathState(enabled: Boolean, binding: FragmentWorkflowSubmitBinding) {
        // Only shows the card and the call button; nothing in this class hides them again.
        binding.clIssueCard.visibility = View.VISIBLE
        binding.btnCallBroker.visibility = View.VISIBLE
        binding.btnSubmit.isEnabled = enabled
    }

    fun observeAnalyticsAction() {
        // LiveData ignores a second observe with the same observer and owner, so repeated calls
        // add nothing.
        viewModelLomat.getAnalyticsAction().observe(this, analyticsObserver)
    }

    private fun refreshQuestions() {
        // Rebinds each stored view to the question object now in the view model's map.
        questionViews.forEach { (key, view) ->
            val question = viewModelLomat.questionMap[key.first]?.firstOrNull { it.id == key.second } ?: return@forEach
            when (view) {
                is FragmentWorkflowDatetimeBinding -> {
                    view.question = question
                    // The change fires bindDatetime's listener, which does nothing when the switch
                    // state matches the answer.
                    view.switchWorkflowDatetime.isChecked = !question.selectedAnswer.isNullOrEmpty()
                }
                is FragmentWorkflowBooleanBinding -> {
                    view.question = question
                    // Choices are cleared only when the answer is null, and the unchecked box then
                    // does not clear anything.
                    if (question.selectedAnswer == null) {
                        view.rgWorkflow.clearCheck()
                        view.rgWorkflowNoSadPath.clearCheck()
                        view.cbWorkflowConfirmStop.isChecked = false
                    }
                }
                is FragmentWorkflowReeferTemperatureBinding -> view.question = question
                is FragmentWorkflowFeedbackBinding -> view.question = question
                is FragmentWorkflowCommentsBinding -> view.question = question
                is FragmentWorkflowSubmitBinding -> view.question = question
            }
            // Applies the new bindings now instead of on the next frame.
            view.executePendingBindings()
        }
    }

    private fun observeViewModel() {
        observeAnalyticsAction()
        viewModelLomat.getWorkflowQuestions().observe(this) { refreshQuestions() }
        // A null loading value hides the bar.
        viewModelLomat.getLoading().observe(this) { binding.progressHorizontal.isVisible = it == true }
        // Every submit button follows this value, in all workflows.
        viewModelLomat.getSubmitEnabled().observe(this) { enabled ->
            questionViews.values.filterIsInstance<FragmentWorkflowSubmitBinding>()
                .forEach { it.btnSubmit.isEnabled = enabled }
        }
        // Success clears the problem flags so the next milestone starts on the normal path.
        viewModelLomat.getSubmitMessage().observe(this) { submitted ->
            if (submitted) {
                callBrokerSelected = false
                temperatureInvalid = false
                // showRateMe is only ever set here and never cleared.
                if (workflowSection.areAllWorkflowsCompleted()) showRateMe = true
                Toast.makeText(this, R.string.txt_success, Toast.LENGTH_LONG).show()
            } else {
                // The milestone was marked sent before the request; it stays open to be sent again.
                viewModelLomat.getCurrentWorkflow().completed = false
                viewModelLomat.currentQuestion.uiState = UIStates.ACTIVE.value
                Toast.makeText(this, R.string.txt_error_occurred_please_try_again, Toast.LENGTH_LONG).show()
            }
            refreshQuestions()
        }
        // The upload section shows only when the view model allows document upload.
        viewModelLomat.getEnableDocumentUpload().observe(this) { enabled ->
            binding.inclUploadDocumentMyLoads.clSectionUpload.isVisible = enabled
        }
        viewModelLomat.getTemperatureInputStatus().observe(this) { reset ->
            questionViews.values.filterIsInstance<FragmentWorkflowReeferTemperatureBinding>()
                .forEach { ReeferTemperatureResetHandler(it, this)(reset) }
        }
        viewModelLomat.getCommentsStatus().observe(this) { enabled ->
            questionViews.values.filterIsInstance<FragmentWorkflowCommentsBinding>()
                .forEach { it.etComments.isEnabled = enabled }
        }
        // The value is a resource id; only the current question's view gets it.
        viewModelLomat.getBackgroundColor().observe(this) { color ->
            questionViews[viewModelLomat.currentWorkflowIndex to viewModelLomat.currentQuestion.id]
                ?.root?.setBackgroundResource(color)
        }
    }

    private fun setUpDocumentSection() {
        val documents = binding.inclUploadDocumentMyLoads
        documents.workflow = workflowSection
        documents.viewModel = viewModelLomat
        // The lumper button always asks for a lumper receipt.
        documents.btnUploadLumperReceipt.setOnClickListener {
            requestDocument(DocumentCategory.LUMPER, ParameterValues.LUMPER_RECEIPT)
        }
        documents.btnUploadBol.setOnClickListener {
            // At the final stop the bill of lading is the final payment paperwork.
            if (workflowSection.workflowAnalyticsAction == ParameterValues.FINAL_RECEIVER) {
                requestDocument(DocumentCategory.FINAL_PAYMENT_PAPERWORK, ParameterValues.FINAL_PAYMENT_PAPERWORK)
            } else {
                requestDocument(DocumentCategory.FUEL_ADVANCE_OR_LOADED_BOL, ParameterValues.BOL)
            }
        }
        documents.btnViewAll.setOnClickListener {
            // Records the navigation, then finishes with showDocuments true.
            viewModelLomat.getLoadAutomationAnalyticActionDocumentNavigation(workflowSection)
            finishWithResult(true)
        }
    }

    private fun requestDocument(category: DocumentCategory, documentType: ParameterValues) {
        // The category is saved before the factoring check starts.
        appPreferencesHelper.currentDocumentCaptureType = category
        viewModelLomat.getLoadAutomationDocumentAnalyticAction(workflowSection, documentType, ParameterValues.DOCUMENTS_ICON)
        val factoringObserver = FactoringObserver(appPreferencesHelper, this)
        // Observers from an earlier request are removed, so only this request's observer reacts to
        // the answer.
        viewModelLomat.isFactoring().removeObservers(this)
        viewModelLomat.isFactoring().observe(this) { factoringObserver(it) }
        // The factoring answer arrives through the observer registered above.
        viewModelLomat.isCarrierFactoring(poNumber)
    }

    /**
     * An empty CarrierPayTerms is sent when the view model has no pay terms yet.
     */
    fun openDocumentScanner(documentCategory: DocumentCategory) {
        startActivity(
            Intent(this, DocumentScannerActivity::class.java)
                .putExtra(DocumentScannerActivity.ARG_PO, poNumber)
                .putExtra(DocumentScannerActivity.ARG_DOCUMENT_TYPE, documentCategory)
                .putExtra(DocumentScannerActivity.ARG_PAY_TERMS, viewModelLomat.getPayTerms().value ?: CarrierPayTerms())
        )
    }

    /** A factoring carrier sends the final paperwork to its factoring company, not through the app. */
    fun showSubmitConfirmation() {
        AlertDialog.Builder(this)
            .setTitle(R.string.txt_submit_final_paperwork)
            .setMessage(R.string.contact_fac_comp)
            .setPositiveButton(R.string.txt_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun callBroker() {
        // Non-digits are removed, and an extension follows two commas, which dialers treat as
        // pauses; "(800) 555-0100" with extension "42" dials "8005550100,,42".
        val phoneNumber = SharedPreferencesManager.getTqlPhoneNumber().replace("\\D".toRegex(), "")
        val extension = mobileLoad.extension
        val number = if (extension.isNullOrEmpty()) phoneNumber else "$phoneNumber,,$extension"
        // ACTION_DIAL opens the dialer with the number filled in; the user places the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /**
     * Every exit sets the same result code, with both flags.
     */
    private fun finishWithResult(showDocuments: Boolean) {
        setResult(
            RESULT_LOAD_AUTOMATION,
            Intent().putExtra("ShowRateMeDialog", showRateMe).putExtra("ShowMeDocuments", showDocuments)
        )
        finish()
    }

    companion object {
        /** The result code the load details screen answers to. */
        const val RESULT_LOAD_AUTOMATION = 25
    }
}
