/*
 * Runs a data-collection form: it loads the indicators for a category, keeps one answer record per
 * indicator in saveFormIndicator, and hands these lists to an IndicatorsAdapter that draws the
 * rows. The adapter reports user input through the listener callbacks, which find the matching
 * record by position or indicator id and replace its answers, comments or picked image. The
 * add-family button validates the records, adds them to a FormList in formsarrayList, clears the
 * answers and reloads the indicators so a fresh set of records is built. The submit button puts
 * the collected lists, week, time and latest location fix into formToSubmit and passes it to the
 * view model. Loading runs in a fixed chain (observeIndicators, then getSubindicators, then
 * observeOptions builds the adapter). Location updates start only after the fine-location
 * permission is granted and the settings check succeeds.
 */
package com.zalrilia.kadp.ui.customIndicators

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.IntentSender
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.zalrilia.kadp.R
import com.zalrilia.kadp.databinding.CustomIndicatorFragmentBinding
import com.zalrilia.kadp.ui.dashboard.DashboardActivity
import com.zalrilia.kadp.ui.dashboard.IndicatorModel
import com.zalrilia.kadp.ui.dashboard.Option
import com.zalrilia.kadp.ui.forms.FormList
import com.zalrilia.kadp.ui.forms.FormSubmitModel
import com.zalrilia.kadp.ui.forms.FormsIndicatorDetailDTO
import com.zalrilia.kadp.ui.forms.IndicatorAnswer
import com.zalrilia.kadp.ui.forms.SubIndicatorDetailsDTO
import com.zalrilia.kadp.util.IOnBackPressed
import com.zalrilia.kadp.util.ImageUtil
import com.zalrilia.kadp.util.MultiSelectionSpinner.KeyPairBoolData
import com.insurance_tech.insurancetech.Utils.CustomForm
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.File
import java.util.ArrayList
import java.util.Date

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Serves as the adapter's listener, so every row edit comes back through one of the callbacks
 * below. Also handles back presses, so leaving the screen goes through a confirm dialog.
 */
class CustomIndicatorFragment : Fragment(),IndicatorsAdapter.ChecklistAdapterListener ,IOnBackPressed{

    companion object {
        /**
         * Gives no arguments, so selectedCategory stays 0 unless a "category_id" argument is set
         * on the instance afterwards.
         */
        fun newInstance() = CustomIndicatorFragment()
    }
    lateinit var binding: CustomIndicatorFragmentBinding
    /**
     * Assigned only in the "Image" branch of onChecklistChildSelected; onActivityResult reads it,
     * so a pick result must follow that branch or the lateinit read throws.
     */
    lateinit var childAdapter: IndicatorsChildAdapter
    var form_sumbit_counter  : Int = 0


    /**
     * Holds the latest fix from the location callback; it is null until the first result arrives.
     */
    private var mCurrentLocation: Location? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    private var mRequestingLocationUpdates: Boolean? = null
    private var mSettingsClient: SettingsClient? = null

    /**
     * Rebuilt each time the options LiveData emits; onActivityResult writes to it, so the options
     * must have loaded before an image comes back.
     */
    lateinit var recyclerViewAdapter: IndicatorsAdapter
    /**
     * Read from the "category_id" argument and passed to getAllIndicators; it is 0 when no such
     * argument exists.
     */
    var selectedCategory: Int = 0


    private lateinit var viewModel: CustomIndicatorViewModel
    var viewOflayout: View? = null
    /**
     * Holds every option with nulls dropped; the adapter is built over this list.
     */
    var options = ArrayList<Option>()
    /**
     * Holds the top-level indicators of the current form, cleared and refilled on each indicator
     * emission.
     */
    var indicatormodel = ArrayList<IndicatorModel>()
    /**
     * Holds the sub-indicators of all top-level indicators, appended as each per-indicator query
     * delivers.
     */
    var subindicatormodel = ArrayList<IndicatorModel>()
    var formsIndicatorDetailDTOs = ArrayList<FormsIndicatorDetailDTO>()
    /**
     * Holds one answer record per entry of indicatormodel, with record id equal to its index, so
     * callbacks that get a row position can match it with id == position.
     */
    var saveFormIndicator = ArrayList<FormsIndicatorDetailDTO>()
    /**
     * Holds one FormList per house added; the submit button sends this list as it stands.
     */
    var formsarrayList = ArrayList<FormList>()
    /**
     * Gets its lat and longitude from the location callback at any time, and its other fields at
     * submit.
     */
    var formToSubmit = FormSubmitModel()
    /**
     * Passed to the adapter and used by the add-family thresholds: with 5 the submit button
     * unlocks at seven houses, with 6 at two.
     */
    var form_id = 1
    /**
     * Returns true in every case, so the host treats the press as handled. The screen is popped
     * only if the user confirms, and if building the dialog throws, the exception is ignored.
     */
    override fun onBackPressed(): Boolean {
        try {
            SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Form Data will be lost!")
                .setConfirmText("Yes, Go Back!")
                .setCancelText("No")
                .setCancelClickListener {
                    it.dismiss()
                }
                .setConfirmClickListener {
                    it.dismissWithAnimation()

                    val fm: FragmentManager = requireActivity().supportFragmentManager
                    // Pops every entry down to and including the one named "CustomIndicators", so
                    // this name must match the one used when the fragment was added.
                    fm.popBackStack("CustomIndicators", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                .show()
        }catch (e:Exception){}
        return true
    }
/**
 * Request code for the location-settings resolution started in startLocationUpdates.
 */
private val REQUEST_CHECK_SETTINGS = 100

    /**
     * The desired interval for location updates. Inexact. Updates may be more or less frequent.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000

    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value.
     */
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Stops updates so the callback no longer writes into formToSubmit; the safe calls make this a
     * no-op if init never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationCallback?.let { mFusedLocationClient?.removeLocationUpdates(it) }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Assumes the host is DashboardActivity; any other host throws ClassCastException here.
        // Nothing in this class shows the toolbar again.
        val toolbar = (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.visibility = View.GONE

        binding = DataBindingUtil.inflate(inflater,R.layout.custom_indicator_fragment, container, false)
        // binding.vm comes from Koin, while the calls below all go through the viewModel field
        // fetched on the next lines.
        binding.vm = getViewModel()
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(CustomIndicatorViewModel::class.java)
        viewOflayout = binding.root
        try {
            // Bound to viewLifecycleOwner, so the listener goes away with the view and cannot
            // touch a destroyed layout.
            KeyboardVisibilityEvent.setEventListener(
                requireActivity(), viewLifecycleOwner
            ) { isOpen ->
                // Hide the button bar while the keyboard is shown
                if (isOpen) {


                    viewOflayout?.findViewById<LinearLayout>(R.id.button_layout)?.visibility = View.GONE
                } else {
                    viewOflayout?.findViewById<LinearLayout>(R.id.button_layout)?.visibility = View.VISIBLE
                }
            }
            val bundle = this.arguments
            if (bundle != null) {
                // getInt returns 0 when the key is absent.
                selectedCategory = bundle.getInt("category_id")

            }
        }catch (e: Exception){

        }
        // Both event codes 1 and 2 call the activity's formSubmit; any other value, or a null
        // pair, is ignored.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, Observer {
            when(it?.second){
                1 ->{
                    (activity as DashboardActivity).formSubmit()
                }
                2 ->{
                    (activity as DashboardActivity).formSubmit()
                }
            }
        })



        viewModel.getIndicatoritems()
        // init must run before locationPermission, because startLocationUpdates dereferences
        // mSettingsClient with !! and uses the settings request built there. If permission is
        // already granted, the grant can arrive right away.
        init()
        locationPermission()
        // Starts the loading chain that ends with the adapter being attached.
        observeIndicators()


        viewOflayout!!.findViewById<Button>(R.id.add_family).setOnClickListener {
            try{
                // validate shows its own dialog on failure, so nothing more is needed when it
                // returns false.
                if (validate()) {
                    val form_list = FormList()

                    // Each record goes both into the shared AppConstant.copySaveformlist and into
                    // this house's FormList.
                    for (i in 0 until saveFormIndicator.size) {
                        AppConstant.copySaveformlist.add(saveFormIndicator[i])
                        form_list.formsIndicatorDetailDTOs.add(saveFormIndicator[i])
                    }
                    formsarrayList.add(form_list)
                    // With form_id 5, adding the seventh house fades add_family to half alpha and
                    // makes it unclickable, and makes submit fully opaque and clickable. Other
                    // form ids never change the buttons here.
                    if (form_id == 5 && (formsarrayList.size == 7)) {
                        viewOflayout?.findViewById<Button>(R.id.submit_form)?.alpha = 1.0f
                        viewOflayout?.findViewById<Button>(R.id.submit_form)?.isClickable = true
                        viewOflayout?.findViewById<Button>(R.id.add_family)?.alpha = 0.5f
                        viewOflayout?.findViewById<Button>(R.id.add_family)?.isClickable = false
                    }
                    if (form_id == 6 && (formsarrayList.size == 2)) {
                        viewOflayout?.findViewById<Button>(R.id.submit_form)?.alpha = 1.0f
                        viewOflayout?.findViewById<Button>(R.id.submit_form)?.isClickable = true
                        viewOflayout?.findViewById<Button>(R.id.add_family)?.alpha = 0.5f
                        viewOflayout?.findViewById<Button>(R.id.add_family)?.isClickable = false
                    }
                    // Clears the answers on the models the adapter draws from, so the rows show
                    // empty for the next house.
                    subindicatormodel.forEach {
                        it.answer?.clear()
                    }
                    indicatormodel.forEach {
                        it.answer?.clear()
                    }
                    // Attaches another observer to a fresh getAllIndicators query. On emission it
                    // fills saveFormIndicator with new empty records, so the records just stored
                    // in form_list are no longer the ones being edited.
                    observeIndicators()
                    viewOflayout?.findViewById<TextView>(R.id.form_sumbit_counter)?.text =
                        formsarrayList.size.toString()
                    SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("House Added Successfully!")
                        .setContentText("")
                        .show()
                }

            }catch (ex:Exception){}

        }

        // The houses added so far are saved with the week, the time and the last location fix,
        // to be synced later.
        viewOflayout!!.findViewById<Button>(R.id.submit_form).setOnClickListener {
            // formList is the same list object as formsarrayList, so houses added after a submit
            // also show in formToSubmit. lat and longitude keep whatever the callback last wrote,
            // or their earlier values if no fix has come.
            formToSubmit.FormId = form_id
            formToSubmit.formList = formsarrayList
            // The week id defaults to 0 when none is stored.
            formToSubmit.weekId = Prefs.getInt(AppConstant.WEEKID, 0)
            formToSubmit.createdAt = Date()
            viewModel.saveForm(formToSubmit)
        }

        // Routes through the activity's own back handling rather than popping directly.
        viewOflayout?.findViewById<ImageButton>(R.id.back_button_custom)?.setOnClickListener {
            (activity as DashboardActivity).onBackPressed()
        }
        return viewOflayout
    }
    /**
     * Queries indicators for selectedCategory and the stored HF category (default ""). Each
     * non-empty emission rebuilds indicatormodel and saveFormIndicator and then loads
     * sub-indicators. An empty result leaves both lists as they were and shows an error dialog.
     */
    fun observeIndicators(){
        val hfCategory = Prefs.getString(AppConstant.HFCategory, "")
        viewModel.getAllIndicators(
            selectedCategory, hfCategory
        )?.observe(viewLifecycleOwner, Observer {

            if (it.size > 0) {
                saveFormIndicator.clear()
                indicatormodel.clear()

                for (i in 0 until it.size) {
                    // A null element throws here, inside the observer.
                    indicatormodel.add(it[i]!!)
                    val formsIndicatorDetailDTO=  FormsIndicatorDetailDTO()
                    formsIndicatorDetailDTO.indicatorAnswers = arrayListOf<IndicatorAnswer?>()
                    formsIndicatorDetailDTO.comments = ""
                    // Both ids start as the indicator id; onDropDownSelected later overwrites
                    // formsIndicatorId with the chosen option's parent id and sets the master id
                    // to 0.
                    formsIndicatorDetailDTO.formsIndicatorId = it[i]?.id
                    formsIndicatorDetailDTO.formsIndicatorMasterId = it[i]?.id
                    formsIndicatorDetailDTO.formsIndicatorName = it[i]?.indicatorName
                    // The record id is the position: with three indicators the records get ids 0,
                    // 1 and 2, which is what the callbacks compare against.
                    formsIndicatorDetailDTO.id = i
                    formsIndicatorDetailDTO.subIdDetail = 0
                    // Starts empty; the child callbacks and onActivityResult only act when an
                    // entry here has formsIndicatorId equal to the sub-indicator's id.
                    formsIndicatorDetailDTO.subIndicatorDetailsDTOs = arrayListOf<SubIndicatorDetailsDTO?>()
                    formsIndicatorDetailDTO.type = it[i]?.type
                    formsIndicatorDetailDTO.isrequired = it[i]?.isrequired
                    formsIndicatorDetailDTO.subIndicatorForOptionList = it[i]?.subIndicatorForOptionList
                    // haveComment is true only when the comments flag is true and
                    // commentsForOptionList is non-null; every other case gives false.
                    if (it[i]?.comments == true) {
                        formsIndicatorDetailDTO.haveComment =
                            it[i]?.commentsForOptionList != null &&  it[i]?.comments == true
                    }else{
                        formsIndicatorDetailDTO.haveComment = false
                    }

                    saveFormIndicator.add(formsIndicatorDetailDTO)

                }

                // Caches as many row views as there are indicators, so rows scrolled off screen
                // are not rebound and keep what the user entered.
                binding.indicatorRecyclerView.setItemViewCacheSize(indicatormodel.size)
                subindicatormodel.clear()
                getSubindicators()


            }else{
                SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("NO Form Indicator Found!")
                    .show()
            }


        })

    }

    /**
     * On each options emission, refills options without nulls and attaches a new adapter over the
     * shared lists. Each call of this method adds one more observer.
     */
    fun observeOptions(){
        viewModel.optionsModel.observe(viewLifecycleOwner, Observer {

            options.clear()
            for (i in 0 until it.size) {
                if (it[i] != null) {
                    options.add(it[i]!!)
                }
            }
            recyclerViewAdapter = IndicatorsAdapter(
                indicatormodel,
                "",
                requireContext(),
                this,
                options,
                subindicatormodel,
                saveFormIndicator,
                form_id,
                requireActivity()
            )
            viewOflayout?.findViewById<RecyclerView>(R.id.indicator_recycler_view)?.layoutManager =
                LinearLayoutManager(this@CustomIndicatorFragment.context)
            viewOflayout?.findViewById<RecyclerView>(R.id.indicator_recycler_view)?.adapter =
                recyclerViewAdapter

        })

    }
    /**
     * Clears subindicatormodel, then starts one query per indicator with a non-null id; each
     * result is appended as it arrives. observeOptions runs right after the observers are
     * attached, not after they deliver, so the adapter can be built before this list is filled.
     */
    fun getSubindicators(){

        subindicatormodel.clear()
        for (i in 0 until indicatormodel.size){
            indicatormodel[i].id?.let {
                viewModel.getSubIndicators(it)
                    ?.observe(viewLifecycleOwner, Observer {subindicators->
                    for (j in 0 until subindicators.size){

                        // Appends without clearing, so a query that emits again adds its
                        // sub-indicators a second time; a null element throws.
                        subindicatormodel.add(subindicators[j]!!)
                    }


                })
            }
        }
        observeOptions()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    fun createForm(
        options: ArrayList<Option>,
        linearLayout: LinearLayout,
        isParentIndicator: Boolean
    ) {
        viewModel.indicatorModel.observe(viewLifecycleOwner, Observer {
            for (i in 0 until it.size) {
                val indicator = it[i]

                when (it[i]?.type) {

                    "dropdown" -> {
                        val myOptions = ArrayList<Option>()
                        for (i in 0 until options.size) {
                            if (options[i].parentIndicatorId == indicator?.id) {
                                myOptions.add(options[i])
                            }
                        }
                        val _option = Option(
                            -1,
                            indicator?.indicatorName.toString(),
                            "", -1
                        )
                        myOptions.add(0, _option)
                        val dropdownChild = CustomForm.createSingleSelectionSpinner(
                            requireContext(),
                            myOptions, indicator?.indicatorName.toString(),
                            linearLayout
                        )
                        dropdownChild.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View,
                                    position: Int,
                                    id: Long
                                ) {


                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                    // Another interface callback
                                }
                            }

                    }


                    "edittext" -> {

                    }


                    else -> {}

                }
            }
        })

    }

    /**
     * Finds the record whose id equals position and replaces its answers with a single answer
     * holding the option's label and id. It then copies the indicator's name and required flag
     * onto the record. listItem and its answer list must be non-null, or the !! throws.
     */
    override fun onDropDownSelected(
        listItem: IndicatorModel?,
        position: Int,
        option: Option?,
        answerRemarks: String?
    ) {
        for (i in 0 until saveFormIndicator.size){

            if (saveFormIndicator[i]?.id == position){
                val indicatorAnswer = IndicatorAnswer()
                indicatorAnswer.answerDesc = option?.label
                indicatorAnswer.answerId = option?.id
                saveFormIndicator[i].indicatorAnswers?.clear()
                saveFormIndicator[i].indicatorAnswers?.add(indicatorAnswer)
                saveFormIndicator[i].formsIndicatorId = option?.parentIndicatorId
                saveFormIndicator[i].formsIndicatorMasterId = 0
                saveFormIndicator[i].formsIndicatorName = listItem?.indicatorName
                saveFormIndicator[i].isrequired = listItem?.isrequired

                // Example: choosing option 42 while listItem.answer[0] is "42" resets the record's
                // comment to null.
                if (listItem?.answer!!.size > 0  && listItem.answer!![0] == option?.id.toString()) {
                    saveFormIndicator[i].comments = null;


                }

            }
        }
    }


    /**
     * "parent" matches a record by position. "child" finds the record whose formsIndicatorId
     * equals the sub-indicator's parent id, then the sub-record whose formsIndicatorId equals the
     * sub-indicator's id. Any other optionFor value does nothing. In both branches the chosen
     * items replace the earlier answers.
     */
    override fun onMultiDropDownSelected(
        listItem: IndicatorModel?,
        position: Int,
        option: List<KeyPairBoolData>,
        answerRemarks: String?,
        optionFor: String
    ) {
        when(optionFor){
            "parent" ->{
                for (i in 0 until saveFormIndicator.size){
                    if (saveFormIndicator[i]?.id == position){
                        val indicatorAnswerList:ArrayList<IndicatorAnswer?> = arrayListOf()
                        for (j in 0 until  option.size){
                            indicatorAnswerList.add(
                                IndicatorAnswer(0,0,option[j].id,option[j].name)
                            )
                            // The record's comment is cleared when the first stored answer equals
                            // any chosen item's id.
                            if (listItem?.answer!!.size > 0  && listItem.answer!![0] == option[j]?.id.toString()) {
                                saveFormIndicator[i].comments = null;

                            }
                        }
                        saveFormIndicator[i].indicatorAnswers?.clear()
                        saveFormIndicator[i].indicatorAnswers?.addAll(indicatorAnswerList)
                        saveFormIndicator[i].formsIndicatorMasterId = 0
                        saveFormIndicator[i].formsIndicatorName = listItem?.indicatorName

                    }
                }
            }
            "child"->{
               for (i in 0 until saveFormIndicator.size){
                   if (saveFormIndicator[i]?.formsIndicatorId == listItem?.parentIndicatorId){
                       val indicatorAnswerList:ArrayList<IndicatorAnswer?> = arrayListOf()
                       for (j in 0 until option.size){
                           indicatorAnswerList.add(
                               IndicatorAnswer(0,0,option[j].id,option[j].name)
                           )
                           if (listItem?.answer!!.size > 0  && listItem.answer!![0] == option[j]?.id.toString()) {
                               // In the child case the comment cleared is the parent record's, not
                               // the sub-record's.
                               saveFormIndicator[i].comments = null;

                           }
                       }
                       // The choice replaces the earlier answers of this sub-indicator alone.
                       for (i1 in 0 until saveFormIndicator[i].subIndicatorDetailsDTOs?.size!!) {
                           if (saveFormIndicator[i].subIndicatorDetailsDTOs!![i1]?.formsIndicatorId == listItem?.id) {
                            saveFormIndicator[i].subIndicatorDetailsDTOs!![i1]?.indicatorAnswers?.clear()
                            saveFormIndicator[i].subIndicatorDetailsDTOs!![i1]?.indicatorAnswers?.addAll(
                                indicatorAnswerList
                           )
                           }
                       }
                   }
               }
            }

        }
    }

    /**
     * Matches the record by position. "edittext" stores answerRemarks as the only answer, "date"
     * stores Answer, and "comment" sets only the record's comments. Any other type is ignored.
     */
    override fun onChecklistSelected(
        listItem: IndicatorModel?,
        position: Int,
        Answer: String?,
        answerRemarks: String?,
        type: String?
    ) {
        Log.d("ChildClicked","onChecklistSelected")
        when(type){
            "edittext" ->{
                for (i in 0 until saveFormIndicator.size){
                    if (saveFormIndicator[i]?.id == position){
                        val indicatorAnswer = IndicatorAnswer()
                        indicatorAnswer.answerDesc = answerRemarks
                        saveFormIndicator[i].indicatorAnswers?.clear()
                        saveFormIndicator[i].indicatorAnswers?.add(indicatorAnswer)
                    }

                }
            }
            "date" ->{
                for (i in 0 until saveFormIndicator.size){
                    if (saveFormIndicator[i]?.id == position){
                        val indicatorAnswer = IndicatorAnswer()
                        indicatorAnswer.answerDesc = Answer
                        saveFormIndicator[i].indicatorAnswers?.clear()
                        saveFormIndicator[i].indicatorAnswers?.add(indicatorAnswer)
                    }

                }
            }
            "comment" ->{
                for (i in 0 until saveFormIndicator.size){
                    if (saveFormIndicator[i]?.id == position){

                        saveFormIndicator[i].comments = answerRemarks
                    }

                }
            }
        }

    }

    /**
     * Indexes saveFormIndicator directly by parent, which works because record ids equal their
     * indexes. An out-of-range parent or a null sub-record list throws. Only the sub-record whose
     * formsIndicatorId equals listItem's id is changed.
     */
    override fun onChecklistChildSelected(
        listItem: IndicatorModel?,
        parent: Int,
        child: Int,
        Answer: String?,
        answerRemarks: String?,
        type: String,
        adapter: IndicatorsChildAdapter
    ) {
        Log.d("ChildClicked","onChecklistChildSelected")


            if (saveFormIndicator[parent]?.subIndicatorDetailsDTOs?.size!! > 0){
                for (j in 0 until saveFormIndicator[parent].subIndicatorDetailsDTOs?.size!!){
                    if (saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(j)?.formsIndicatorId == listItem?.id){
                        // "edittext", "date" and "dropdown" all replace the sub-record's answers
                        // with a single answer whose text is Answer.
                        when(type){
                            "edittext" ->{

                                    val indicatorAnswer = IndicatorAnswer()
                                    indicatorAnswer.answerDesc = Answer
                                    saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(j)?.indicatorAnswers?.clear()
                                    saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(j)?.indicatorAnswers?.add(indicatorAnswer)


                            }
                            "date" ->{

                                val indicatorAnswer = IndicatorAnswer()
                                indicatorAnswer.answerDesc = Answer
                                saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(j)?.indicatorAnswers?.clear()
                                saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(j)?.indicatorAnswers?.add(indicatorAnswer)


                            }
                            "comment" ->{

                                // The remark is kept only when the first stored answer equals the
                                // string form of commentsForOptionList; any other first answer
                                // clears the comment, and no answers leaves it unchanged.
                                if (listItem?.answer?.size!! > 0) {
                                    if (listItem?.answer!![0] == listItem?.commentsForOptionList.toString()){
                                        saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(j)?.comments = answerRemarks
                                    }else{
                                        saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(j)?.comments = null
                                    }
                                }
                            }
                            "dropdown" ->{

                                    val indicatorAnswer = IndicatorAnswer()
                                    indicatorAnswer.answerDesc = Answer
                                    saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(j)?.indicatorAnswers?.clear()
                                    saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(j)?.indicatorAnswers?.add(indicatorAnswer)
                                saveFormIndicator[parent].subIndicatorDetailsDTOs?.get(j)?.formsIndicatorId = listItem?.id


                            }
                            "Image" ->{

                                // Saves the adapter, indicator and positions in fields because the
                                // picked image arrives later in onActivityResult, which needs
                                // them. A null listItem keeps the previous listItemlocal.
                                childAdapter = adapter
                                if (listItem != null) {
                                    this.listItemlocal = listItem
                                }
                                this.childPosition = child
                                this.parentPosition = parent
                                    // Requests an image with a 1024 KB compression bound and at
                                    // most 1080 by 1080 pixels; the result comes back through
                                    // onActivityResult.
                                    ImagePicker.with(this)
                                        .compress(1024)
                                        .maxResultSize(1080, 1080)
                                        .start()

                            }
                            else ->{

                            }
                        }

                    }

                }
                Log.d("SIze","Size")
            }else{
                Log.d("SIze","Size")
            }



    }
    /**
     * Holds the sub-indicator whose image pick is pending; it is set in the "Image" branch.
     */
    var listItemlocal = IndicatorModel()
    /**
     * Store the latest fix as strings, written by the location callback.
     */
    var latitude = ""
    var longitude = ""
    /**
     * Default to -1 until an image pick starts; onActivityResult indexes saveFormIndicator with
     * parentPosition, so a result with -1 throws.
     */
    var childPosition = -1
    var parentPosition = -1
    var adapterindicatormodel = IndicatorModel()

    /**
     * Treats any OK result as a picked image, without checking the request code. The image is
     * decoded, converted by ImageUtil into the stored form, and then written in three places: the
     * matching sub-indicator models, the matching sub-record's answers, and listItemlocal. After
     * that the child adapter is told to redraw that row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            // A null file throws here.
            val file: File = ImagePicker.getFile(data)!!
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val image = ImageUtil.convert(bitmap)
            for (j in            0 until subindicatormodel.size){
                if (subindicatormodel[j]?.id  == listItemlocal.id){

                    // Inserts at index 0, so the newest image comes first among the model's
                    // answers.
                    subindicatormodel[j].answer?.add(0,image)
                }

                recyclerViewAdapter.allsubIndicatorList = subindicatormodel
            }
            // Replaces the sub-record's answers with this image alone, so only one image is kept
            // per sub-indicator in the saved form.
            if (saveFormIndicator[parentPosition]?.subIndicatorDetailsDTOs?.size!! > 0){
                for (j in 0 until saveFormIndicator[parentPosition].subIndicatorDetailsDTOs?.size!!){
                    if (saveFormIndicator[parentPosition].subIndicatorDetailsDTOs?.get(j)?.formsIndicatorId ==
                        listItemlocal.id
                    ){
                        val indicatorAnswer = IndicatorAnswer()
                        indicatorAnswer.answerDesc = image
                        saveFormIndicator[parentPosition].subIndicatorDetailsDTOs?.get(j)?.indicatorAnswers?.clear()
                        saveFormIndicator[parentPosition].subIndicatorDetailsDTOs?.get(j)?.indicatorAnswers?.add(indicatorAnswer)
                    }
                }
            }



            listItemlocal.answer?.add(image)

            // Uses the row position saved when the pick started, so the adapter must still be
            // showing the same row.
            childAdapter.notifyImage(childPosition,listItemlocal)
        }


    }

    override fun onUpdateSubchildSelected(listItem: List<IndicatorModel?>?, pos: Int) {
        Log.d("ChildClicked","onUpdateSubchildSelected")
    }

    /**
     * Checks records in order and stops at the first failure. Heading and Label types are skipped
     * (case-insensitive). A required record with a null or empty answer list fails with its name
     * in the dialog. A required sub-record with zero answers fails with a general message.
     * Example: records [Heading, required text with no answer] fail on the second.
     */
    fun validate():Boolean{
        for (i in 0 until saveFormIndicator.size){
            if (!saveFormIndicator[i]?.type.equals("Heading", ignoreCase = true) && !saveFormIndicator[i]?.type.equals("Label", ignoreCase = true)) {
                // A null isrequired throws here instead of returning false.
                if (saveFormIndicator[i]?.isrequired!! && (saveFormIndicator[i]?.indicatorAnswers.isNullOrEmpty())){
                    SweetAlertDialog(context)
                        .setTitleText("Please Add"+saveFormIndicator[i]?.formsIndicatorName?:"")
                        .show()

                    return false
                }
                val isSubIndicatorsEmpty = saveFormIndicator[i]?.subIndicatorDetailsDTOs.isNullOrEmpty()
                if (!isSubIndicatorsEmpty){
                    for (j in 0 until saveFormIndicator[i].subIndicatorDetailsDTOs?.size!!){
                        if (saveFormIndicator[i].subIndicatorDetailsDTOs?.get(j)?.isrequired!! &&
                            saveFormIndicator[i].subIndicatorDetailsDTOs?.get(j)?.indicatorAnswers?.size==0
                        ){
                            SweetAlertDialog(context)
                                .setTitleText("Please Fill All fields")
                                .show()
                            return false
                        }
                    }
                }

            }

        }
        return true
    }
    fun locationPermission(){

        // The request runs asynchronously; a denial does nothing, so no fix is taken and
        // formToSubmit keeps its coordinates.
        val rxPermissions = RxPermissions(this)

        rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe({ granted: Boolean? ->
                if (granted!!) {
                    startLocationUpdates()
                    Log.d("Granted", "Granted")


                }
            })
    }
    /**
     * Builds the client, the callback and a high-accuracy request with a 10 s interval and a 5 s
     * fastest interval, then wraps that request in a settings request for startLocationUpdates.
     * Each fix stores its coordinates as strings in the fields and in formToSubmit.
     */
    private fun init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        mSettingsClient = LocationServices.getSettingsClient(requireContext())
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // lastLocation can be null, which the check below guards against.
                mCurrentLocation = locationResult.lastLocation

                if (mCurrentLocation != null) {

                    latitude = mCurrentLocation?.latitude.toString()
                    longitude = mCurrentLocation?.longitude.toString()

                    formToSubmit.lat = latitude
                    formToSubmit.longitude = longitude

                }
            }
        }
        mRequestingLocationUpdates = false
        mLocationRequest = LocationRequest()
        mLocationRequest?.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest?.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = builder.build()
    }
    /**
     * Called only after the permission grant, which is what the lint suppression relies on.
     * Updates are requested only if the device settings meet the request.
     */
    @SuppressLint("MissingPermission")
    internal fun startLocationUpdates() {
        mSettingsClient!!
            .checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener(requireActivity()
            ) {
                Log.i(
                    ContentValues.TAG,
                    "All location settings are satisfied."
                )
                //noinspection MissingPermission
                if (mFusedLocationClient != null) {
                    // The success listener runs on the main thread, so Looper.myLooper() gives the
                    // main looper and fixes are delivered there.
                    mFusedLocationClient!!.requestLocationUpdates(
                        mLocationRequest,
                        mLocationCallback, Looper.myLooper()
                    )
                }
            }
            .addOnFailureListener(requireActivity()
            ) { e ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.i(
                            ContentValues.TAG,
                            "Location settings are not satisfied. Attempting to upgrade " +
                                    "location settings "
                        )
                        try {
                            // Ask the user to turn on the required location settings
                            val rae = e as ResolvableApiException
                            // The dialog is started on the activity, so its result goes to the
                            // activity; nothing in this class requests updates again after the
                            // user accepts.
                            rae.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.i(
                                ContentValues.TAG,
                                "PendingIntent unable to execute request."
                            )
                        }
                    }
                    // Settings cannot be changed from a dialog here, so the user is only told to
                    // fix them in Settings and no updates start.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage =
                            "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings."
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
    }
}
