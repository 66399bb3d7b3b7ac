/*
 * Runs a stop's step-by-step question workflows for a load and exposes the resulting screen state
 * through LiveData. mapQuestions must run first: it copies the section's workflows, keys each
 * question list by workflow index in questionMap, skips workflows already completed and activates
 * the first open question. After that, enableNextQuestion moves forward through descendant ids,
 * enableNextQuestionReset moves back, and sendLoadAutomationWorkflow submits the section and, on
 * success, advances to the next workflow through moveToNextQuestion. currentWorkflowIndex and
 * currentQuestion are shared by all these methods, and the question objects they change are the
 * same ones held in workflows. Analytics events are posted as event and parameter pairs for the
 * view to send.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterKeys
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.apis.CarrierController
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.data.models.myLoads.workflow.QuestionType
import com.jaldazo.core.data.models.myLoads.workflow.StopMilestoneTypes
import com.jaldazo.core.data.models.myLoads.workflow.StopStatuses
import com.jaldazo.core.data.models.myLoads.workflow.StringCheck
import com.jaldazo.core.data.models.myLoads.workflow.Style
import com.jaldazo.core.data.models.myLoads.workflow.UIStates
import com.jaldazo.core.data.models.myLoads.workflow.Workflow
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowQuestion
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection
import com.jaldazo.core.utils.NetworkState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the workflow position and the answered questions for one stop; the injected controllers
 * serve the pay-terms lookup and the workflow submit, and the DAO keeps the stop's pending load
 * update in step after a submit.
 */
class LomatViewModel @Inject constructor(
    private val carrierController: CarrierController,
    private val loadController: LoadController,
    private val loadUpdatesDueDao: LoadUpdatesDueDao
) : ViewModel() {

    /**
     * The section posted by initViewModel. sendLoadAutomationWorkflow reads its value back, and
     * postValue only sets that value after a later main-thread pass, so a read made right after
     * posting can still see the old section.
     */
    private val workflowSectionLiveData: MutableLiveData<WorkflowSection> by lazy {
        MutableLiveData<WorkflowSection>()
    }

    /**
     * Receives the current workflow's question list after every forward, backward or completing
     * move; it is the same list held in questionMap, not a copy.
     */
    private val workflowQuestionsLiveData: MutableLiveData<ArrayList<WorkflowQuestion>> by lazy {
        MutableLiveData<ArrayList<WorkflowQuestion>>()
    }

    private val submitMessageLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val factoringLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val poNumberLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    private val layoutLiveData: MutableLiveData<Pair<QuestionType, ViewDataBinding>> by lazy {
        MutableLiveData<Pair<QuestionType, ViewDataBinding>>()
    }

    /**
     * Carries a color resource id, not a color value; only configureQuestion posts it.
     */
    private val backgroundColorLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Posted as null when a toggle-style question is reopened, so observers must accept null.
     */
    private val ratingLiveData: MutableLiveData<ArrayList<Boolean>> by lazy {
        MutableLiveData<ArrayList<Boolean>>()
    }

    /**
     * Pairs an analytics event with its parameters; resetAnalytics posts null after a send, so
     * observers must skip null.
     */
    private val analyticsActionLiveData: MutableLiveData<Pair<Events, HashMap<ParameterKeys, String>>> by lazy {
        MutableLiveData<Pair<Events, HashMap<ParameterKeys, String>>>()
    }

    private val loadingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val commentsStatusLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val temperatureInputStatusLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val sliderStatusLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val submitEnabledLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val commentHintLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val enableDocumentUploadLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val payTermsLiveData: MutableLiveData<CarrierPayTerms> by lazy {
        MutableLiveData<CarrierPayTerms>()
    }

    /**
     * Both an index into workflows and a key into questionMap; the shown methods only ever
     * increase it.
     */
    var currentWorkflowIndex: Int = 0

    /**
     * Each value is the workflow's own questions list, so changes made through the map also show
     * up in workflows.
     */
    var questionMap: MutableMap<Int, ArrayList<WorkflowQuestion>> =
        mutableMapOf<Int, ArrayList<WorkflowQuestion>>()

    var workflows: ArrayList<Workflow> = arrayListOf()

    /**
     * The question being answered. Forward and backward moves count ids relative to it, and a
     * default instance stands in until mapQuestions picks a real one.
     */
    var currentQuestion: WorkflowQuestion = WorkflowQuestion()

    var tempFahrenheit = true

    fun getAnalyticsAction(): LiveData<Pair<Events, HashMap<ParameterKeys, String>>> =
        analyticsActionLiveData

    fun getBackgroundColor(): LiveData<Int> {
        return backgroundColorLiveData
    }

    fun getCommentHint(): LiveData<Boolean> {
        return commentHintLiveData
    }

    fun getCommentsStatus(): LiveData<Boolean> {
        return commentsStatusLiveData
    }

    /**
     * Throws IndexOutOfBoundsException when called before mapQuestions has filled workflows.
     */
    fun getCurrentWorkflow(): Workflow {
        return workflows[currentWorkflowIndex]
    }

    fun getEnableDocumentUpload(): LiveData<Boolean> {
        return enableDocumentUploadLiveData
    }

    fun getLayout(): LiveData<Pair<QuestionType, ViewDataBinding>> {
        return layoutLiveData
    }

    /**
     * Picks the stop kind from the section and the outcome from problems and the current
     * workflow's milestone. Example: RECEIVER with problems false and milestone LOADED reports
     * CHECKED_IN, because the receiver branches only match DELIVERED.
     */
    fun getLoadAutomationAnalyticAction(
        problems: Boolean,
        workflow: WorkflowSection
    ) {
        // The milestone comes from the current workflow, not from the section passed in.
        val milestone = workflows[currentWorkflowIndex].milestoneAnalyticsAction

        when (workflow.workflowAnalyticsAction) {
            ParameterValues.SHIPPER -> {
                if (problems) {
                    analyticsActionLiveData.postValue(
                        Pair(
                            Events.SUBMIT_LOCATION_INTERACTION,
                            AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                ParameterValues.DIGITAL_CHECK_IN,
                                workflow.trailerTypeAnalyticsValue,
                                ParameterValues.SHIPPER,
                                ParameterValues.ISSUE
                            )
                        )
                    )
                } else {
                    // At a shipper only LOADED is reported as its own milestone; every other
                    // milestone is reported as CHECKED_IN.
                    when (milestone) {
                        ParameterValues.LOADED -> {
                            analyticsActionLiveData.postValue(
                                Pair(
                                    Events.SUBMIT_LOCATION_INTERACTION,
                                    AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                        ParameterValues.DIGITAL_CHECK_IN,
                                        workflow.trailerTypeAnalyticsValue,
                                        ParameterValues.SHIPPER,
                                        ParameterValues.LOADED
                                    )
                                )
                            )
                        }
                        else -> {
                            analyticsActionLiveData.postValue(
                                Pair(
                                    Events.SUBMIT_LOCATION_INTERACTION,
                                    AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                        ParameterValues.DIGITAL_CHECK_IN,
                                        workflow.trailerTypeAnalyticsValue,
                                        ParameterValues.SHIPPER,
                                        ParameterValues.CHECKED_IN
                                    )
                                )
                            )
                        }
                    }
                }
            }
            ParameterValues.RECEIVER -> {
                if (problems) {
                    analyticsActionLiveData.postValue(
                        Pair(
                            Events.SUBMIT_LOCATION_INTERACTION,
                            AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                ParameterValues.DIGITAL_CHECK_IN,
                                workflow.trailerTypeAnalyticsValue,
                                ParameterValues.RECEIVER,
                                ParameterValues.ISSUE

                            )
                        )
                    )
                } else {
                    when (milestone) {
                        ParameterValues.DELIVERED -> {
                            analyticsActionLiveData.postValue(
                                Pair(
                                    Events.SUBMIT_LOCATION_INTERACTION,
                                    AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                        ParameterValues.DIGITAL_CHECK_IN,
                                        workflow.trailerTypeAnalyticsValue,
                                        ParameterValues.RECEIVER,
                                        ParameterValues.DELIVERED
                                    )
                                )
                            )
                        }
                        else -> {
                            analyticsActionLiveData.postValue(
                                Pair(
                                    Events.SUBMIT_LOCATION_INTERACTION,
                                    AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                        ParameterValues.DIGITAL_CHECK_IN,
                                        workflow.trailerTypeAnalyticsValue,
                                        ParameterValues.RECEIVER,
                                        ParameterValues.CHECKED_IN
                                    )
                                )
                            )
                        }
                    }
                }
            }
            ParameterValues.FINAL_RECEIVER -> {
                if (problems) {
                    analyticsActionLiveData.postValue(
                        Pair(
                            Events.SUBMIT_LOCATION_INTERACTION,
                            AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                ParameterValues.DIGITAL_CHECK_IN,
                                workflow.trailerTypeAnalyticsValue,
                                ParameterValues.FINAL_RECEIVER,
                                ParameterValues.ISSUE
                            )
                        )
                    )
                } else {
                    // The final receiver treats milestones the same way as a plain receiver, and
                    // only the stop-kind parameter differs.
                    when (milestone) {
                        ParameterValues.DELIVERED -> {
                            analyticsActionLiveData.postValue(
                                Pair(
                                    Events.SUBMIT_LOCATION_INTERACTION,
                                    AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                        ParameterValues.DIGITAL_CHECK_IN,
                                        workflow.trailerTypeAnalyticsValue,
                                        ParameterValues.FINAL_RECEIVER,
                                        ParameterValues.DELIVERED
                                    )
                                )
                            )

                        }
                        else -> {
                            analyticsActionLiveData.postValue(
                                Pair(
                                    Events.SUBMIT_LOCATION_INTERACTION,
                                    AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                        ParameterValues.DIGITAL_CHECK_IN,
                                        workflow.trailerTypeAnalyticsValue,
                                        ParameterValues.FINAL_RECEIVER,
                                        ParameterValues.CHECKED_IN
                                    )
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                // Any other section action is reported as OVER_THE_ROAD, and the milestone is not
                // read at all.
                if (problems) {
                    analyticsActionLiveData.postValue(
                        Pair(
                            Events.SUBMIT_LOCATION_INTERACTION,
                            AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                ParameterValues.DIGITAL_CHECK_IN,
                                workflow.trailerTypeAnalyticsValue,
                                ParameterValues.OVER_THE_ROAD,
                                ParameterValues.ISSUE
                            )
                        )
                    )
                } else {
                    analyticsActionLiveData.postValue(
                        Pair(
                            Events.SUBMIT_LOCATION_INTERACTION,
                            AnalyticsEventHelper.buildDigitalCheckInAnalyticsEvent(
                                ParameterValues.DIGITAL_CHECK_IN,
                                workflow.trailerTypeAnalyticsValue,
                                ParameterValues.OVER_THE_ROAD,
                                ParameterValues.SUCCESS
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Fired when the user opens the full document list; the stop kind is passed through as the
     * section's own analytics action.
     */
    fun getLoadAutomationAnalyticActionDocumentNavigation(workflow: WorkflowSection) {
        analyticsActionLiveData.postValue(
            Pair(
                Events.DOCUMENT_NAVIGATION,
                AnalyticsEventHelper.buildDocumentsNavigationAnalyticsEvents(
                    ParameterValues.DIGITAL_CHECK_IN,
                    workflow.trailerTypeAnalyticsValue,
                    workflow.workflowAnalyticsAction,
                    ParameterValues.VIEW_ALL
                )
            )
        )
    }

    /**
     * Document type and button text come from the caller, so one event covers every document
     * choice.
     */
    fun getLoadAutomationDocumentAnalyticAction(
        workflow: WorkflowSection,
        documentType: ParameterValues,
        ctaText: ParameterValues
    ) {
        analyticsActionLiveData.postValue(
            Pair(
                Events.ADD_DOCUMENT_CONVERSION,
                AnalyticsEventHelper.buildDocumentConversionDCIAnalyticsEvent(
                    ParameterValues.DIGITAL_CHECK_IN,
                    workflow.trailerTypeAnalyticsValue,
                    workflow.workflowAnalyticsAction,
                    documentType,
                    ctaText
                )
            )
        )
    }

    fun getLoading(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun getPayTerms(): LiveData<CarrierPayTerms> {
        return payTermsLiveData
    }

    fun getPoNumber(): LiveData<Int> {
        return poNumberLiveData
    }

    fun getRating(): LiveData<java.util.ArrayList<Boolean>> {
        return ratingLiveData
    }

    fun getSliderStatus(): LiveData<Boolean> {
        return sliderStatusLiveData
    }

    fun getSubmitEnabled(): LiveData<Boolean> {
        return submitEnabledLiveData
    }

    fun getSubmitMessage(): LiveData<Boolean> {
        return submitMessageLiveData
    }

    fun getTemperatureInputStatus(): LiveData<Boolean> {
        return temperatureInputStatusLiveData
    }

    fun getWorkflowQuestions(): LiveData<java.util.ArrayList<WorkflowQuestion>> {
        return workflowQuestionsLiveData
    }

    fun getWorkflowSection(): LiveData<WorkflowSection> {
        return workflowSectionLiveData
    }

    /**
     * Changes the passed section in place before posting it, so the caller's object gets the
     * stop's title and name as well.
     */
    fun initViewModel(
        poNumber: Int,
        stop: StopStatuses,
        workflow: WorkflowSection
    ) {
        workflow.title = stop.stopTypeDisplay
        workflow.stopName = stop.stopName

        poNumberLiveData.postValue(poNumber)
        workflowSectionLiveData.postValue(workflow)
    }

    /**
     * Posts to both LiveData on every outcome: a failed lookup yields false and a default
     * CarrierPayTerms, so observers are never left waiting.
     */
    fun isCarrierFactoring(poNumber: Int) {
        viewModelScope.launch {
            val factoringState =
                carrierController.getCarrierPayTerms(poNumber)

            when (factoringState) {
                is NetworkState.Success -> {
                    factoringLiveData.postValue(factoringState.data.isFactoring)
                    payTermsLiveData.postValue(factoringState.data)
                }
                else -> {
                    val payTerms = CarrierPayTerms()
                    factoringLiveData.postValue(false)
                    payTermsLiveData.postValue(payTerms)
                }
            }
        }
    }

    fun isFactoring(): LiveData<Boolean> {
        return factoringLiveData
    }

    /**
     * Jumps from currentQuestion to the descendant chosen by index, skipping the questions whose
     * ids lie between. Example: current id 3 and descendant id 6 give a gap of 3, so ids 4 and 5
     * are skipped and id 6 becomes next. If descendants is null the next id is 0, the loop does
     * nothing and the search looks for id 0.
     */
    fun enableNextQuestion(
        descendantChoice: Int,
        problems: Boolean
    ) {
        val nextQuestionId =
            currentQuestion.descendants?.get(descendantChoice)?.id ?: 0

        val numberOfDisabledQuestions =
            nextQuestionId - currentQuestion.id

        // Captured before the loop because handleFeedbackAnswer can reassign currentQuestion;
        // without the copy, the later ids would be counted from the wrong question.
        val currentQuestionId =
            currentQuestion.id

        for (index in 1 until numberOfDisabledQuestions) {
            val question =
                questionMap[currentWorkflowIndex]?.firstOrNull { question -> question.id == (currentQuestionId + index) }

            // When problems is set, skipped submit, feedback and comments questions stay usable
            // and the other skipped questions go inactive; without problems their state is left as
            // it is.
            question?.let {
                if (problems) {
                    question.uiState = resolveUiState(question)
                }

                handleFeedbackAnswer(question)

            }
        }

        workflowQuestionsLiveData.postValue(questionMap[currentWorkflowIndex])

        val nextQuestion =
            questionMap[currentWorkflowIndex]?.firstOrNull { question -> question.id == (currentQuestionId + numberOfDisabledQuestions) }

        // A next question that is already completed is left alone, so currentQuestion stays as it
        // was or as handleFeedbackAnswer set it.
        nextQuestion?.let { next ->
            if(!next.completed) {
                next.selectedAnswer = null
                next.uiState = UIStates.ACTIVE.value
                currentQuestion = next
            }
        }

        configureQuestion()
    }

    /**
     * Besides choosing a state, re-enables comments when the current question is an answered
     * feedback question.
     */
    private fun resolveUiState(question: WorkflowQuestion): String {
        if (currentQuestion.questionType == QuestionType.FEEDBACK.value && currentQuestion.selectedAnswer != null) {
            commentsStatusLiveData.postValue(true)
        }

        return when (question.questionType) {
            QuestionType.SUBMIT.value, QuestionType.FEEDBACK.value, QuestionType.COMMENTS.value -> UIStates.ACTIVE.value
            else -> UIStates.INACTIVE.value
        }
    }

    /**
     * Goes back to an earlier question. The current question and every question between the two
     * are disabled, answers are cleared except on comments and feedback questions, and the tapped
     * question is reactivated. Example: current id 7 and tapped id 4 disable ids 7, 5 and 6, then
     * make id 4 active with its answer kept.
     */
    fun enableNextQuestionReset(question: WorkflowQuestion) {
        val targetId = currentQuestion.id

        questionMap[currentWorkflowIndex]?.firstOrNull { it.id == targetId }?.let {
            if (it.questionType != QuestionType.COMMENTS.value && it.questionType != QuestionType.FEEDBACK.value) {
                it.uiState = UIStates.DISABLED.value
                it.selectedAnswer = null
                it.completed = false
            } else {
                it.uiState = UIStates.DISABLED.value
            }
        }

        if (question.questionType == QuestionType.COMMENTS.value) {
            commentsStatusLiveData.postValue(false)
        }

        // The range excludes both ends: the tapped question is reactivated below and the current
        // one was handled above.
        for (i in question.id + 1 until targetId) {
            questionMap[currentWorkflowIndex]?.firstOrNull { it.id == i }?.let {
                if (it.questionType != QuestionType.COMMENTS.value && it.questionType != QuestionType.FEEDBACK.value) {
                    it.uiState = UIStates.DISABLED.value
                    it.selectedAnswer = null
                    it.completed = false
                } else {
                    it.uiState = UIStates.DISABLED.value
                }


            }

            if (questionMap[currentWorkflowIndex]?.firstOrNull { it.id == i }?.questionType == QuestionType.COMMENTS.value) {
                commentsStatusLiveData.postValue(false)
            }

            // A temperature question being reset re-enables the temperature input.
            if (questionMap[currentWorkflowIndex]?.firstOrNull { it.id == i }?.questionType == QuestionType.TEMP_INPUT.value) {
                temperatureInputStatusLiveData.postValue(true)
            }
        }

        questionMap[currentWorkflowIndex]?.firstOrNull { it.id == question.id }?.let {
            it.uiState = UIStates.ACTIVE.value
            currentQuestion = it
        }

        // Reopening a toggle question shows the slider again and clears any rating shown.
        if (currentQuestion.style == Style.TOGGLE.value) {
            sliderStatusLiveData.postValue(true)
            ratingLiveData.postValue(null)
        }

        workflowQuestionsLiveData.postValue(questionMap[currentWorkflowIndex])

        configureQuestion()
    }

    /**
     * For each completed workflow, marks all its questions complete, recomputes their states and
     * steps the index forward, or opens document upload when already on the last workflow.
     * Example: three workflows with the first two completed leave the index at 2. currentQuestion
     * ends up as the last question visited.
     */
    private fun advanceCompletedWorkflows() {
        workflows.forEachIndexed { index, workflow ->
            if (workflow.completed) {
                questionMap[index]?.forEach {
                    currentQuestion = it
                    currentQuestion.completed = true
                    updateUiState(currentQuestion)
                }

                if (currentWorkflowIndex < (workflows.size - 1)) {
                    currentWorkflowIndex += 1
                } else {
                    enableDocumentUploadLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * Comments and feedback questions are disabled, and comments input is also turned off. A
     * submit question stays active only for the call-broker and temperature-failure headers, so
     * the user can still act on it. Any other question is disabled if answered and inactive if
     * not.
     */
    private fun updateUiState(question: WorkflowQuestion) {
        when (question.questionType) {
            QuestionType.COMMENTS.value -> {
                question.uiState = UIStates.DISABLED.value
                commentsStatusLiveData.postValue(false)
            }

            QuestionType.FEEDBACK.value -> {
                question.uiState = UIStates.DISABLED.value
            }

            QuestionType.SUBMIT.value -> {
                question.uiState =
                    if (question.header == StringCheck.CALL_BROKER.value || question.header == StringCheck.TEMPERATURE_VALIDATION_FAIL.value)
                        UIStates.ACTIVE.value
                    else UIStates.INACTIVE.value
            }

            else -> {
                when {
                    question.selectedAnswer != null -> {
                        question.uiState = UIStates.DISABLED.value
                    }
                    else -> {
                        question.uiState = UIStates.INACTIVE.value
                    }
                }
            }
        }
    }

    /**
     * The card is grey when the current question is not active and the workflow's event has not
     * been published; in every other case it is white. Throws if workflows is empty.
     */
    fun configureQuestion() {
        backgroundColorLiveData.postValue(
            if (currentQuestion.uiState != UIStates.ACTIVE.value && !workflows[currentWorkflowIndex].eventPublished) {
                R.color.transparent_gray_3
            } else {
                R.color.white
            }
        )
    }

    /**
     * An answered feedback question re-enables comments. A feedback or comments question also
     * becomes the active current question, which is why enableNextQuestion saves the starting id
     * first.
     */
    private fun handleFeedbackAnswer(question: WorkflowQuestion) {
        if (question.questionType == QuestionType.FEEDBACK.value && question.selectedAnswer != null) {
            commentsStatusLiveData.postValue(true)
        }

        if (question.questionType == QuestionType.FEEDBACK.value || question.questionType == QuestionType.COMMENTS.value) {
            currentQuestion = question
            questionMap[currentWorkflowIndex]?.firstOrNull { it.id == question.id }?.let { it.uiState = UIStates.ACTIVE.value }
            configureQuestion()
        }
    }

    /**
     * Recomputes every state in the current workflow. If currentQuestion is the last in its list
     * and another workflow follows, activates that workflow's first question; otherwise opens
     * document upload.
     */
    fun moveToNextQuestion() {
        questionMap[currentWorkflowIndex]?.forEach {
            updateUiState(it)
        }

        workflowQuestionsLiveData.postValue(questionMap[currentWorkflowIndex])

        if (questionMap[currentWorkflowIndex]?.indexOf(currentQuestion) == questionMap[currentWorkflowIndex]?.size?.minus(
                1
            ) && currentWorkflowIndex < (workflows.size - 1)
        ) {
            currentWorkflowIndex += 1
            // Relies on mapQuestions having filled an entry for every index; a missing entry or an
            // empty list throws here.
            questionMap[currentWorkflowIndex]?.get(0)!!.uiState = UIStates.ACTIVE.value
            currentQuestion = questionMap[currentWorkflowIndex]?.get(0) ?: WorkflowQuestion()

            configureQuestion()
        } else {
            enableDocumentUploadLiveData.postValue(true)
        }
    }

    /**
     * True when the given question comes before the current one by id, which is the backward case
     * enableNextQuestionReset handles.
     */
    fun resettingCurrentWorkflow(question: WorkflowQuestion): Boolean {
        return question.id < currentQuestion.id
    }

    fun resetAnalytics() {
        analyticsActionLiveData.postValue(null)
    }

    /**
     * Disables submit and shows loading while the section is sent. On success, updates the comment
     * hint and the stop's pending load update, then advances. On failure, re-enables submit and
     * points currentQuestion at the workflow's submit question so the user can retry. Loading is
     * cleared on both paths.
     */
    fun sendLoadAutomationWorkflow(workflow: WorkflowSection) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            submitEnabledLiveData.postValue(false)

            when (loadController.sendLoadAutomationWorkflow(workflow)) {
                is NetworkState.Success -> {
                    submitMessageLiveData.postValue(true)
                    questionMap[currentWorkflowIndex]?.let { questions ->
                        for (question in questions) {
                            if (question.questionType == QuestionType.COMMENTS.value) {
                                // The hint shows only when the comments answer is null or empty.
                                commentHintLiveData.postValue(question.selectedAnswer.isNullOrEmpty())
                            }
                            // Clear the pending load update once the stop is delivered or loaded
                            val currentMilestoneType =
                                getWorkflowSection().value?.workflows?.get(currentWorkflowIndex)?.stopMilestoneType
                            if (currentMilestoneType == StopMilestoneTypes.DELIVERED || currentMilestoneType == StopMilestoneTypes.LOADED) {
                                getWorkflowSection().value?.let {
                                    loadUpdatesDueDao.deleteLoadUpdateDue(it.stopId)
                                }
                            }

                            // At check-in, a date and time answer replaces the due time of the
                            // stop's pending update.
                            if (question.questionType == QuestionType.DATETIME.value && currentMilestoneType == StopMilestoneTypes.CHECK_IN) {
                                val formatter =
                                    SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US)

                                question.selectedAnswer?.let { answer ->
                                    val date: Date? = formatter.parse(answer)

                                    date?.let {
                                        val stopId = getWorkflowSection().value!!.stopId
                                        loadUpdatesDueDao.updateLoadUpdateDue(date, stopId)
                                    }
                                }

                            }
                        }
                    }

                    moveToNextQuestion()
                }

                else -> {
                    submitEnabledLiveData.postValue(true)
                    submitMessageLiveData.postValue(false)

                    // Falls back to the existing currentQuestion when the section is not yet set
                    // or has no submit question.
                    currentQuestion = getWorkflowSection().value?.workflows?.get(currentWorkflowIndex)?.questions?.find { question ->
                        question.questionType == QuestionType.SUBMIT.value
                    } ?: currentQuestion
                }
            }

            loadingLiveData.postValue(false)
        }
    }

    /**
     * Comments are re-enabled unless the sad choice is picked on an unanswered question. Example:
     * itemSelected 0 with no answer posts nothing, while itemSelected 1 posts true.
     */
    fun setRating(itemSelected: Int) {
        if (itemSelected != SAD_BOOLEAN || currentQuestion.selectedAnswer != null) {
            commentsStatusLiveData.postValue(true)
        }
    }

    /**
     * Replaces the current workflow with an updated one, marking its questions complete and
     * writing each into the mapped list by position. The map keeps the old list instance; set
     * throws if the new workflow has more questions than that list.
     */
    fun updateMap(workflow: Workflow) {
        workflow.questions.forEachIndexed { index, question ->
            question.completed = true
            updateUiState(question)

            questionMap[currentWorkflowIndex]?.set(index, question)
        }

        workflows[currentWorkflowIndex] = workflow
        // Only changes the section if it has already been posted; a null value skips the write.
        workflowSectionLiveData.value?.workflows = workflows
    }

    /**
     * Makes the section's workflows the source for every other method, keying questions by
     * workflow index. Upload is turned off first so that advanceCompletedWorkflows, or the
     * all-completed case below, can turn it back on.
     */
    fun mapQuestions(workflowSection: WorkflowSection) {
        workflows = workflowSection.workflows

        workflows.forEachIndexed { index, workflow ->
            questionMap[index] = workflow.questions
        }

        enableDocumentUploadLiveData.postValue(false)

        advanceCompletedWorkflows()

        // currentWorkflowIndex is not reset here, so a fresh ViewModel starts from 0. An empty
        // question list for an open workflow throws at get(0).
        if (!workflows[currentWorkflowIndex].completed) {
            currentQuestion = questionMap[currentWorkflowIndex]?.get(0)?.also {
                it.uiState = UIStates.ACTIVE.value
            } ?: WorkflowQuestion()
        } else {
            enableDocumentUploadLiveData.postValue(true)
        }
    }

    /**
     * setRating compares the selected item against SAD_BOOLEAN; HAPPY_BOOLEAN is the other rating
     * choice.
     */
    companion object {
        const val HAPPY_BOOLEAN = 1
        const val SAD_BOOLEAN = 0
        const val ONE_CHOICE_BOOLEAN = 0
    }

}
