/*
 * Binds form indicators to RecyclerView rows and hides any row whose visibility flag is false. For
 * each visible row it reveals one kind of input, chosen from the indicator's type text: text
 * fields built from options, a single-choice spinner, a multi-select spinner, a label, a heading,
 * a subheading or a date picker. Options belong to an indicator when Option.parentIndicatorId
 * equals the indicator id in the shared optionsList. Answers leave through
 * ChecklistAdapterListener as text-field focus loss, text changes, spinner picks, multi-selections
 * and date events, each tagged with a type string. Rows with sub-indicators get a nested
 * IndicatorsChildAdapter, whose callbacks this adapter forwards, and missing answer slots are
 * appended to saveFormIndicator at the row's position.
 */
package com.zalrilia.kadp.ui.customIndicators

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.dhaval2404.imagepicker.ImagePicker
import com.zalrilia.kadp.R
import com.zalrilia.kadp.ui.dashboard.IndicatorModel
import com.zalrilia.kadp.ui.dashboard.Option
import com.zalrilia.kadp.ui.forms.FormsIndicatorDetailDTO
import com.zalrilia.kadp.ui.forms.SubIndicatorDetailsDTO
import com.zalrilia.kadp.util.InputFilterMinMax
import com.zalrilia.kadp.util.MultiSelectionSpinner.KeyPairBoolData
import com.zalrilia.kadp.util.MultiSelectionSpinner.MultiSpinnerListener
import com.zalrilia.kadp.util.MultiSelectionSpinner.MultiSpinnerSearch
import com.insurance_tech.insurancetech.Utils.CustomForm
import com.mikhaellopez.lazydatepicker.LazyDatePicker
import com.rengwuxian.materialedittext.MaterialEditText

import java.util.Locale

/**
 * The subIndicators argument is cast to ArrayList at construction, so a caller must pass a list
 * that is an ArrayList at runtime or construction throws ClassCastException.
 */
class IndicatorsAdapter(
    var listItems: List<IndicatorModel>,
    name: String?,
    private val context: Context,
    checklistAdapterListener: ChecklistAdapterListener,
    var optionsList: ArrayList<Option>,
    subIndicators: List<IndicatorModel>,
    var saveFormIndicator: ArrayList<FormsIndicatorDetailDTO>,
    var form_id: Int,
    private val activity: Activity,
) : RecyclerView.Adapter<IndicatorsAdapter.MyViewHolder>(),
    IndicatorsChildAdapter.ChecklistAdapterChildListener {

    /**
     * Receives every answer event from these rows, plus the child events forwarded from nested
     * sub-indicator adapters.
     */
    private val listener: ChecklistAdapterListener = checklistAdapterListener
    /**
     * Pool of sub-indicators for all parents; each bind filters it by parentIndicatorId to find
     * the children of one row.
     */
    var allsubIndicatorList: ArrayList<IndicatorModel> = subIndicators as ArrayList<IndicatorModel>
    var epi_card = 0
    var team_did_not_visit = 0
    var child_was_away = 0
    var refusal = 0
    var missed_vacinating = 0
    var recall = 0
    var other = 0

    /**
     * Forwards a nested row's answer with the arguments reordered: the outer listener receives the
     * parent row index before the child position, so a child at 3 under row 1 arrives as (parent
     * 1, child 3).
     */
    override fun onChecklistChildSelected(
        listItem: IndicatorModel?,
        position: Int,
        Answer: String?,
        answerRemarks: String?,
        parent: Int,
        type: String,
        adapter: IndicatorsChildAdapter,
    ) {
        listener.onChecklistChildSelected(listItem, parent, position, Answer, answerRemarks, type, adapter)
    }

    var zerodoze = 0
    var child_great_twelve_vac = 0
    var child_under_twelve = 0
    var child_great_twelve = 0
    var child_under_twelve_vac = 0
    /**
     * Child multi-selections go to the same listener method as the parent spinner at 345, with
     * blank remarks and the tag "child" instead of "parent" so the receiver can tell them apart.
     */
    override fun onChildMultiDropDownSelected(listItem: IndicatorModel, position: Int, option: List<KeyPairBoolData>, answerRemarks: String) {
        listener.onMultiDropDownSelected(listItem,position,option,"","child")
    }

    /**
     * Caches the views of checklist_display_layout. The focus listeners are attached once per
     * holder, so they read adapterPosition when the event fires instead of capturing the item that
     * was bound.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        var sub_heading: TextView
        var mainPosition = 0
        var placeholder: ImageView = view.findViewById(R.id.placeholder)
        var date_picker: LazyDatePicker
        var multiSelectSpinnerWithSearch: MultiSpinnerSearch = view.findViewById(R.id.multipleItemSelectionSpinner)
        var edittext_layout: LinearLayout = view.findViewById(R.id.edittext_layout)
        var dropdown: Spinner = view.findViewById(R.id.dropdown)
        var heading: TextView
        var main_indicater: LinearLayout
        var name: TextView
        var answerRemarks: EditText
        var header: LinearLayout
        var action_yes: RadioButton
        var action_no: RadioButton
        var action_na: RadioButton
        var answer: EditText
        var answerNumber: EditText
        var actionGroup: RadioGroup
        var anslayout: LinearLayout
        var textBox: TextView
        var lvRow: LinearLayout
        var linearlayout: LinearLayout
        var rvSubIndicators: RecyclerView
        var header_text: TextView

        init {
            name = view.findViewById(R.id.medicine_name)
            header_text = view.findViewById(R.id.header_text)
            header = view.findViewById(R.id.header)
            linearlayout = view.findViewById(R.id.LinearLayout)
            date_picker = view.findViewById(R.id.date_picker)
            action_yes = view.findViewById(R.id.action_yes)
            action_no = view.findViewById(R.id.action_no)
            action_na = view.findViewById(R.id.action_na)
            answer = view.findViewById(R.id.Answer)
            answerRemarks = view.findViewById(R.id.answerRemarks)
            answerNumber = view.findViewById(R.id.AnswerNumber)
            actionGroup = view.findViewById(R.id.actionGroup)
            anslayout = view.findViewById(R.id.anslayout)
            textBox = view.findViewById(R.id.textBox)
            lvRow = view.findViewById(R.id.lv_row)

            rvSubIndicators = view.findViewById(R.id.rvSubIndicators)
            sub_heading = view.findViewById(R.id.sub_heading)
            heading = view.findViewById(R.id.heading)
            main_indicater = view.findViewById(R.id.main_indicater)
            // When an enabled answer field loses focus with non-empty text, that text is reported
            // as the answer with blank remarks and blank type; an empty field reports nothing.
            answer.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    if (answer.isEnabled) {
                        if (answer.length() == 0) {
                        } else {
                            listener.onChecklistSelected(
                                listItems[adapterPosition],
                                adapterPosition,
                                answer.text.toString(),
                                "",
                                ""
                            )
                        }
                    }
                }
            }
            // Same rule for the numeric field: an enabled, non-empty field reports its text when
            // it loses focus.
            answerNumber.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    if (answerNumber.isEnabled) {
                        if (answerNumber.length() == 0) {
                        } else {
                            listener.onChecklistSelected(
                                listItems[adapterPosition],
                                adapterPosition,
                                answerNumber.text.toString(),
                                "",
                                ""
                            )
                        }
                    }
                }
            }
            // Remarks are reported with the indicator's name in the answer slot, the typed text as
            // remarks, and the tag "comment".
            answerRemarks.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    if (answerRemarks.isEnabled) {
                        if (answerRemarks.length() == 0) {
                        } else {
                            listener.onChecklistSelected(
                                listItems[adapterPosition],
                                adapterPosition,
                                listItems[adapterPosition].indicatorName,
                                answerRemarks.text.toString(),
                                "comment"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Every row inflates the same layout; the differences between types come only from the
     * visibility changes made in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.checklist_display_layout, parent, false)
        return MyViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val listItem = listItems[position]
        var myOptions = ArrayList<Option>()


        /*open indicator*/if(listItem.visibility!!) {
        // Restores full-width, wrap-content sizing, which undoes the zero-size parameters set when
        // the same holder was last bound as hidden.
        holder.itemView.visibility = View.VISIBLE
        holder.lvRow.visibility = View.VISIBLE
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        holder.lvRow.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        holder.name.text = listItem.indicatorName

        /*if EditText*/if(listItem.type?.lowercase(Locale.getDefault())?.replace("\\s+".toRegex(), "").equals("edittext", ignoreCase = true)) {
            // The edittext branch shows one text field for each option that belongs to this
            // indicator.
            holder.edittext_layout.visibility = View.VISIBLE

            myOptions.clear()
            // Each match is inserted at index 0, so the order is reversed: matches A, B, C in
            // optionsList become C, B, A in myOptions.
            for (i in optionsList.indices) {
                if (optionsList[i].parentIndicatorId == listItem.id) {
                    myOptions.add(0,optionsList[i])
                }
            }
            // When the container already holds one child per option, the fields were built on an
            // earlier bind and are reused. Only while notify is true are the first field's min/max
            // filter reapplied and its text cleared; notify is then reset.
            if (holder.edittext_layout.childCount == myOptions.size) {
                Log.d("childcount", holder.anslayout.childCount.toString())
                try {
                    if (listItem.notify!!) {
                        // The code expects the first child to be a LinearLayout whose first child
                        // is a MaterialEditText. A failed cast, or an empty myOptions, ends in the
                        // catch below, which only logs.
                        val layout: LinearLayout =
                            holder.edittext_layout.getChildAt(0) as LinearLayout
                        val mymaterialEditext: MaterialEditText =
                            layout.getChildAt(0) as MaterialEditText

                        // Bounds come from myOptions[0], which, because of the reversed insertion,
                        // is the last matching option in optionsList. The filter is replaced only
                        // when both bounds are present.
                        if (myOptions[0].minValue != null && myOptions[0].maxValue != null) {
                            mymaterialEditext.filters = myOptions[0].minValue?.let { min ->
                                myOptions[0].maxValue?.let { max ->
                                    InputFilterMinMax(
                                        min,
                                        max
                                    )
                                }?.let { arrayOf<InputFilter>(it) }
                            }
                        }
                        mymaterialEditext.setText("")
                        listItem.notify = false
                    }
                } catch (e: Exception) {
                    Log.d("childcount", holder.anslayout.childCount.toString())

                }
            } else {
                // One field is created per option, and label and inputType must be non-null. Every
                // non-empty text change reports the indicator's name as the answer, the text as
                // remarks and the tag "edittext".
                for (i in myOptions.indices) {
                    CustomForm.createEditText(
                        context,
                        myOptions[i].label!!,
                        holder.edittext_layout,
                        myOptions[i].id.toString(),
                        myOptions[i].inputType!!,
                        true,
                        myOptions[i].minValue,
                        myOptions[i].maxValue,
                    ).doAfterTextChanged { if (!it.isNullOrEmpty()) listener.onChecklistSelected(listItem, holder.adapterPosition, listItem.indicatorName, it.toString(), "edittext") }
                    // Clearing notify here keeps a later reuse bind from wiping what the user has
                    // typed.
                    listItem.notify = false
                }
            }

            if (listItem.comments!! && listItem.commentsForOptionList != null) {
                // The remarks box shows only when the first answer equals commentsForOptionList as
                // text. Any other answer, or none yet, hides it.
                if (listItem.commentsForOptionList.toString() == listItem.answer?.firstOrNull()) {
                    holder.answerRemarks.visibility = View.VISIBLE
                } else {

                    holder.answerRemarks.visibility = View.GONE
                }
            } else {

                holder.answerRemarks.visibility = View.GONE
            }
        }
        /*Dropdown*/else if(listItem.type?.lowercase(Locale.getDefault())?.replace("\\s+".toRegex(), "").equals("dropdown", ignoreCase = true)) {
            // The dropdown branch lists the matching options in optionsList order behind a
            // placeholder entry.
            holder.linearlayout.visibility = View.VISIBLE
            holder.dropdown.visibility = View.VISIBLE
            var selection:Int = 0
                myOptions.clear()
            for (i in optionsList.indices) {
                if (optionsList[i]!=null && optionsList[i].parentIndicatorId == listItem.id) {


                    myOptions.add(optionsList[i])
                }
            }
            // The placeholder has id -1 and sits at index 0, so spinner position p shows matching
            // option p-1.
            myOptions.add(0, Option(-1, "Please Select Value*", "", -1, "", false))
            // Selection starts at the placeholder and moves to whichever option id equals the
            // first answer. Example: answer ["17"] with options 12 and 17 gives [-1, 12, 17], so
            // selection is 2. answer must be non-null.
            for (i in myOptions.indices) {
                if(listItem.answer!!.size>0)
                    if (listItem.answer!!.get(0) == myOptions[i].id.toString()) {
                        selection=i
                    }
            }


            val spinnerArrayAdapter = CustomDropDownAdapter(context, myOptions,false)
            holder.dropdown.adapter = spinnerArrayAdapter
            // Restoring the selection can fire onItemSelected, but the listener at 375 ignores it
            // because the answer already equals that option id.
            holder.dropdown.setSelection(selection)
        }
        /*"MULTISELECTION"*/else if(listItem.type?.lowercase(Locale.getDefault())?.replace("\\s+".toRegex(), "").equals("multipleselection", ignoreCase = true)) {
            //Multiselection implementation
            myOptions.clear()
            // Options keep their optionsList order in the multi-select branch.
            for (i in optionsList.indices) {
                if (optionsList[i].parentIndicatorId == listItem.id) {
                    myOptions.add(optionsList[i])
                }
            }
            holder.multiSelectSpinnerWithSearch.hintText = "Please Select Value..."

            holder.multiSelectSpinnerWithSearch.setSearchEnabled(false)
            holder.multiSelectSpinnerWithSearch.setSearchHint("Search record")
            holder.multiSelectSpinnerWithSearch.setEmptyTitle("Not Data Found!")
            holder.multiSelectSpinnerWithSearch.setShowSelectAllButton(true)
            holder.multiSelectSpinnerWithSearch.setClearText("Close & Clear")
            val listArray : ArrayList<KeyPairBoolData> = ArrayList()
            // An item is pre-selected when its id string appears anywhere in answer. Option ids
            // and the answer list must be non-null.
            for (i in myOptions.indices) {
                val spinnerItem = KeyPairBoolData()
                spinnerItem.setId(myOptions[i].id!!)
                spinnerItem.setName(myOptions[i].label)
                for (j in 0 until listItem.answer?.size!!) {
                    if (listItem.answer!!.get(j) == myOptions[i].id.toString()) {
                        spinnerItem.setSelected(true)
                    }
                }
                listArray.add(spinnerItem)
            }
            holder.multiSelectSpinnerWithSearch.setItems(listArray, object :
                MultiSpinnerListener {
                override fun onItemsSelected(items: List<KeyPairBoolData>) {
                    // The answer is rebuilt from the selected items only, and only they go to the
                    // listener.
                    listItem.answer?.clear()
                    for (j in items.indices) {

                        if (items[j].isSelected) {
                            Log.i(
                                ContentValues.TAG,
                                j.toString() + " : " + items[j].name + " : " + items[j].isSelected
                            )
                            listItem.answer?.add(items[j].id.toString())
                        }
                    }
                    // The row is looked up by holder.adapterPosition when the selection happens,
                    // not by the position captured at bind time.
                    listener.onMultiDropDownSelected(
                        listItems[holder.adapterPosition], holder.adapterPosition,
                        items.filter { it.isSelected },"","parent"
                    )
                }
            })
            holder.multiSelectSpinnerWithSearch.visibility = View.VISIBLE
        }
        /* "label"*/else if(listItem.type?.lowercase(Locale.getDefault())?.replace("\\s+".toRegex(), "").equals("label", ignoreCase = true)) {
            // A label shows the text box and hides the answer inputs and the option container.
            holder.textBox.visibility = View.VISIBLE
            holder.linearlayout.visibility = View.GONE
            holder.answer.visibility = View.GONE
            holder.answerNumber.visibility = View.GONE
        }
        /*"Heading"*/else if(listItem.type?.lowercase(Locale.getDefault())?.replace("\\s+".toRegex(), "").equals("Heading", ignoreCase = true)) {
            // The whole indicator block is hidden and the name is shown as a heading. Because the
            // comparison ignores case, the literal "Heading" matches the lowercased type.
            holder.main_indicater.visibility = View.GONE
            holder.heading.visibility = View.VISIBLE
            holder.heading.text = listItem.indicatorName
        }
        /*DateTime*/else if(listItem.type?.lowercase(Locale.getDefault())?.replace("\\s+".toRegex(), "").equals("datetime", ignoreCase = true)) {
            holder.date_picker.visibility = View.VISIBLE
        }
        /*SubHeading*/else if(listItem.type?.lowercase(Locale.getDefault())?.replace("\\s+".toRegex(), "").equals("subheading", ignoreCase = true)) {
            holder.main_indicater.visibility = View.GONE
            holder.sub_heading.visibility = View.VISIBLE
            // Subheadings show the indicator name followed by " :", for example "Vaccination :".
            holder.sub_heading.text = listItem.indicatorName + " :"
        }
        else if(listItem.type?.lowercase(Locale.getDefault())?.replace("\\s+".toRegex(), "").equals("Image", ignoreCase = true)) {
        }

        // This listener is set for every visible row, whatever its type. Position 0, the
        // placeholder, is ignored. Example: answer ["12"], and the user picks id 17; the answer
        // becomes ["17"], the listener is told, and the row rebinds so that 300 restores index 2.
        holder.dropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position>0) {
                    val option = parent?.getItemAtPosition(position) as Option
                    // The equality check keeps a restored selection from re-reporting and from
                    // calling notifyItemChanged again in a loop.
                    if (listItem.answer?.size!! > 0) {
                        if (listItem.answer!!.get(0) != option.id.toString()) {
                            listItem.answer!!.set(0, option.id!!.toString())
                            listener.onDropDownSelected(
                                listItems[holder.adapterPosition], holder.adapterPosition,
                                option, ""
                            )
                            notifyItemChanged(holder.adapterPosition)
                        }
                    } else {
                        // With no previous answer, the chosen id becomes the first and only entry.
                        listItem.answer!!.clear()
                        listItem.answer!!.add(0, option.id!!.toString())
                        listener.onDropDownSelected(
                            listItems[holder.adapterPosition], holder.adapterPosition,
                            option, ""
                        )
                        // Rebinding the row rebuilds the spinner from the updated answer.
                        notifyItemChanged(holder.adapterPosition)
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        /*SubIndicators Here*/

        if (listItem.havingSubIndicator != null) {
            val hasSubIndicator: Boolean = listItem.havingSubIndicator!!
            if (hasSubIndicator) {
                // Children of this row are kept in the order they appear in the pool.
                val subIndicatorList = ArrayList<IndicatorModel>()
                for(i in allsubIndicatorList.indices){

                    if(allsubIndicatorList[i].parentIndicatorId!=null)
                        if(allsubIndicatorList[i].parentIndicatorId==listItem.id){
                            subIndicatorList.add(allsubIndicatorList[i])
                            Log.d("adapterPosition",holder.getAdapterPosition().toString())
                        }

                }

                // Create empty answer entries for the sub indicators when they are not saved yet
                if(subIndicatorList.size != saveFormIndicator.get(position)?.subIndicatorDetailsDTOs?.size){
                    // saveFormIndicator is indexed by the same position as listItems, so the two
                    // lists must stay aligned. Each new entry has id 0, no answers and empty
                    // comments, so the child adapter has a slot for every sub-indicator; one that
                    // already has a slot keeps it.
                    for(i in allsubIndicatorList.indices){

                        if(allsubIndicatorList[i].parentIndicatorId!=null)
                            // A slot is added only for a sub-indicator with no existing entry of
                            // the same formsIndicatorId. Example: children 5, 6 and 7, with a
                            // saved entry for 5 only, gives sizes 3 vs 1, so entries for 6 and 7
                            // are appended; the next bind sees equal sizes and skips this loop. If
                            // the row's entry or its list is null, the == true test adds nothing.
                            if(allsubIndicatorList[i].parentIndicatorId==listItem.id && saveFormIndicator.get(position)?.subIndicatorDetailsDTOs?.none { it?.formsIndicatorId == allsubIndicatorList[i].id } == true){
                                val subindicatoranswer= SubIndicatorDetailsDTO()
                                subindicatoranswer.indicatorAnswers= ArrayList()
                                subindicatoranswer.id=0
                                subindicatoranswer.comments=""
                                subindicatoranswer.subIdDetail=0
                                subindicatoranswer.formsIndicatorId=allsubIndicatorList[i].id
                                subindicatoranswer.haveComment=allsubIndicatorList[i].comments
                                subindicatoranswer.type=allsubIndicatorList[i].type
                                subindicatoranswer.parentIndicatorId=listItem.id
                                subindicatoranswer.isrequired=allsubIndicatorList[i].isrequired
                                saveFormIndicator.get(position)?.subIndicatorDetailsDTOs?.add(subindicatoranswer)
                                Log.d("adapterPosition",holder.getAdapterPosition().toString())

                            }

                    }
                }


                // A new child adapter is built on every bind, with this adapter as its listener
                // and the holder passed in. The view cache is sized to the child count so child
                // rows keep their views instead of being recycled.
                val subCustomChecklistAdapter:IndicatorsChildAdapter
                val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
                holder.rvSubIndicators.layoutManager = mLayoutManager
                subCustomChecklistAdapter = IndicatorsChildAdapter(subIndicatorList,"",context,this,holder,optionsList,form_id,activity)
                holder.rvSubIndicators.setItemViewCacheSize(subIndicatorList.size)
                holder.rvSubIndicators.adapter = subCustomChecklistAdapter
                holder.rvSubIndicators.visibility = View.VISIBLE


            }
        }
        // The date is reported as Date.toString() text, for both an explicit pick and a
        // date-selected event.
        holder.date_picker.setOnDateSelectedListener { _, _, _ ->
                Log.d("Date", holder.date_picker.date.toString())
                // Both date callbacks use the position captured at bind time, not the holder's
                // current adapterPosition.
                listener.onChecklistSelected(listItems[position], position, holder.date_picker.date.toString(),"","date")
        }
        holder.date_picker.setOnDatePickListener {
            Log.d("Date", it.toString())
            listener.onChecklistSelected(listItems[position], position, holder.date_picker.date.toString(),"","date")
        }
        // Tapping the placeholder opens ImagePicker. A successful pick is only displayed in the
        // placeholder and is not passed to the listener; an error shows the picker's message, and
        // any other result shows "Task Cancelled".
        holder.placeholder.setOnClickListener {
            ImagePicker.with(activity)
                .compress(1024)         //Final image size will be less than 1 MB(Optional)
                .maxResultSize(
                    1080,
                    1080
                )  //Final image resolution will be less than 1080 x 1080(Optional)
                .start { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK) {
                        holder.placeholder.setImageURI(data?.data)
                    } else if (resultCode == ImagePicker.RESULT_ERROR) {
                        Toast.makeText(
                            context,
                            ImagePicker.getError(data),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                    }
                }


        }


    }else{
        // A hidden row is GONE and also gets zero-by-zero layout parameters. No listeners are
        // attached to it.
        holder.itemView.visibility = View.GONE
        holder.lvRow.visibility = View.GONE
        holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        holder.lvRow.layoutParams = RecyclerView.LayoutParams(0, 0)
    }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position. Fields appended to edittext_layout and visibilities set for one
     * type are therefore never handed to a row of a different type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        // Ids follow positions, so an item's id changes whenever items before it are removed.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * listItems is not changed here. The caller must remove the item first, keeping
     * saveFormIndicator aligned with it. Rows from position onward are rebound, which refreshes
     * the positions captured by their date listeners.
     */
    fun removeItem(position: Int) {
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, listItems.size)
    }

    /**
     * Type tags sent from this file are "", "comment", "edittext" and "date". optionFor is
     * "parent" for row spinners and "child" for forwarded ones.
     */
    interface ChecklistAdapterListener {
        fun onChecklistSelected(listItem: IndicatorModel?, position: Int, answer: String?, answerRemarks: String?,type: String?)

        fun onChecklistChildSelected(listItem: IndicatorModel?, parent: Int, child: Int, answer: String?, answerRemarks: String?,type: String, adapter: IndicatorsChildAdapter)
        fun onMultiDropDownSelected(listItem: IndicatorModel?, position: Int, option: List<KeyPairBoolData>, answerRemarks: String?, optionFor: String)
        fun onDropDownSelected(listItem: IndicatorModel?, position: Int, option: Option?, answerRemarks: String?)
        fun onUpdateSubchildSelected(listItem: List<IndicatorModel?>?, pos: Int)

    }

}
