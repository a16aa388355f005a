/*
 * Binds the indicator rows that sit inside one row of IndicatorsAdapter to a single shared layout,
 * and each indicator's type decides which widgets are visible: free text, single-choice dropdown,
 * label, date, multiple selection or Base64 image. Answers are written straight into each
 * IndicatorModel's answer list as the user types or picks. They are also reported through
 * ChecklistAdapterChildListener, together with the outer row's position read from parentHolder.
 * Listeners created once per holder look up their indicator through mainPosition, which
 * onBindViewHolder refreshes. Every indicator's options come from one flat optionsList, filtered
 * by parentIndicatorId, and notifyImage swaps in an updated model and redraws that row.
 */
package com.zalrilia.kadp.ui.customIndicators

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalrilia.kadp.R
import com.zalrilia.kadp.ui.dashboard.IndicatorModel
import com.zalrilia.kadp.ui.dashboard.Option
import com.zalrilia.kadp.util.ImageCallBackInterface
import com.zalrilia.kadp.util.MultiSelectionSpinner.KeyPairBoolData
import com.zalrilia.kadp.util.MultiSelectionSpinner.MultiSpinnerListener
import com.zalrilia.kadp.util.MultiSelectionSpinner.MultiSpinnerSearch
import com.mikhaellopez.lazydatepicker.LazyDatePicker

/**
 * The caller must pass listItems as a java.util.ArrayList at runtime, because init casts it, and
 * every new instance overwrites the static childAdapter.
 */
class IndicatorsChildAdapter(
    listItems: List<IndicatorModel>,
    name: String?,
    private val context: Context,
    checklistAdapterListener: ChecklistAdapterChildListener,
    holder: IndicatorsAdapter.MyViewHolder, optionsList: ArrayList<Option>, form_id: Int, private val activity: Activity
) :
    RecyclerView.Adapter<IndicatorsChildAdapter.MyViewHolder>() ,
    ImageCallBackInterface {
    /**
     * Changed in place: notifyImage replaces whole entries, and the bind code edits each model's
     * answer list.
     */
    private val listItems: ArrayList<IndicatorModel>
    private val listener: ChecklistAdapterChildListener
    /**
     * Holder of the enclosing outer row; its adapterPosition is sent as the parent argument of
     * every onChecklistChildSelected call.
     */
    var parentHolder: IndicatorsAdapter.MyViewHolder
    /**
     * Options of every indicator in the form; each bind keeps only those whose parentIndicatorId
     * equals the bound indicator's id.
     */
    var optionsList: ArrayList<Option>
    var   form_id: Int
    var vacinated_child:Int= 0
    var un_vacinated_child:Int= 0
    var total_child:Int= 0

    companion object {
        /**
         * Holds the most recently constructed adapter, since init assigns it, so an earlier
         * instance can no longer be reached through it.
         */
        lateinit var childAdapter: IndicatorsChildAdapter
    }

    /**
     * Callback for single-value answers. The type argument tells which field changed: "edittext",
     * "comment", "date", "dropdown" or "Image". Each passes the outer row's position as parent.
     */
    interface ChecklistAdapterChildListener {
        fun onChecklistChildSelected(
            listItem: IndicatorModel?,
            position: Int,
            label: String?,
            answerRemarks: String?,
            parent:Int, type:String ,adapter:IndicatorsChildAdapter
        )
        /**
         * Reports the checked items of the multi-selection spinner, after the indicator's answer
         * list has been updated.
         */
        fun onChildMultiDropDownSelected(
            listItem: IndicatorModel,
            position: Int, option: List<KeyPairBoolData>,
            answerRemarks: String
        )
    }

    init {
        // The cast throws ClassCastException if the caller passed another List implementation,
        // such as a read-only list.
        this.listItems = listItems as java.util.ArrayList<IndicatorModel>
        listener = checklistAdapterListener
        parentHolder = holder
        this.optionsList = optionsList
        this.  form_id=form_id
        childAdapter = this
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var placeholder: ImageView
        var dropdown: Spinner
        var rvSubIndicators :RecyclerView
        var date_picker: LazyDatePicker
        var name: TextView
        /**
         * Index of the indicator this holder shows; onBindViewHolder sets it, and the listeners
         * below read it when they fire, not when they are created.
         */
        var mainPosition = 0
        var linearlayout: LinearLayout
        var header_text: TextView
        var header: LinearLayout
        var action_yes: RadioButton
        var action_no: RadioButton
        var action_na: RadioButton
        var Answer: EditText
        var AnswerNumber: EditText
        var actionGroup: RadioGroup
        var anslayout: LinearLayout
        var textBox: TextView
        var lvRow: LinearLayout
        var answerRemarks: EditText
        var multiSelectSpinnerWithSearch: MultiSpinnerSearch


        init {
            placeholder = view.findViewById(R.id.placeholder)
            dropdown = view.findViewById(R.id.dropdown)
            date_picker = view.findViewById(R.id.date_picker)
            multiSelectSpinnerWithSearch = view.findViewById(R.id.multipleItemSelectionSpinner)
            name = view.findViewById(R.id.medicine_name)
            linearlayout = view.findViewById(R.id.LinearLayout)
            header_text = view.findViewById(R.id.header_text)
            header = view.findViewById(R.id.header)
            action_yes = view.findViewById(R.id.action_yes)
            action_no = view.findViewById(R.id.action_no)
            action_na = view.findViewById(R.id.action_na)
            Answer = view.findViewById(R.id.Answer)
            AnswerNumber = view.findViewById(R.id.AnswerNumber)
            actionGroup = view.findViewById(R.id.actionGroup)
            anslayout = view.findViewById(R.id.anslayout)
            textBox = view.findViewById(R.id.textBox)
            lvRow = view.findViewById(R.id.lv_row)
            answerRemarks=view.findViewById(R.id.answerRemarks)
            rvSubIndicators=view.findViewById(R.id.rvSubIndicators)


            date_picker.setDateFormat(LazyDatePicker.DateFormat.DD_MM_YYYY)
            // Reports the text only when focus leaves the field, with type "edittext" and empty
            // remarks; the TextWatcher added at bind has already copied the text into the model.
            Answer.setOnFocusChangeListener(View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (!hasFocus) {
                   listener.onChecklistChildSelected(
                        listItems?.get(mainPosition),
                        mainPosition,
                        Answer.text.toString(),
                        "",parentHolder.adapterPosition,"edittext",this@IndicatorsChildAdapter)
                }
            })

            AnswerNumber.setOnFocusChangeListener(View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            })

            // Works like the Answer handler but sends the text as remarks with type "comment",
            // then closes the soft keyboard tied to this field's window.
            answerRemarks.setOnFocusChangeListener(View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (!hasFocus) {
                    listener.onChecklistChildSelected(
                        listItems?.get(mainPosition),
                        mainPosition,
                        "",
                        answerRemarks.text.toString(),parentHolder.adapterPosition,"comment",this@IndicatorsChildAdapter
                    )
                    val inputMethodManager: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(answerRemarks.getWindowToken(), 0)
                }
            })




            date_picker.setOnDatePickListener(
                LazyDatePicker.OnDatePickListener
            {
            })
            // Builds the label as day/month/year with no zero padding, using the values exactly as
            // the picker delivers them, and reports it with type "date"; nothing is written into
            // answer here.
            date_picker.setOnDateSelectedListener { year: Int, month: Int, day: Int ->



                listener.onChecklistChildSelected(
                    listItems?.get(mainPosition),
                    mainPosition,
                    day.toString() + "/" + month + "/" + year,
                    "",parentHolder.adapterPosition,"date",this@IndicatorsChildAdapter
                )
            }
            // Tapping sends type "Image" with an empty label and empty remarks; the picture on
            // screen changes only when the model is replaced, for example through notifyImage.
            placeholder.setOnClickListener { v: View? ->


                listener.onChecklistChildSelected(listItems[mainPosition], mainPosition, "", "", parentHolder.adapterPosition, "Image", this@IndicatorsChildAdapter)
            }
        }
    }

    /**
     * Every view type inflates the same layout, and the bind step then chooses which of its
     * widgets are visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.checklist_display_layout, parent, false)
        return MyViewHolder(v)
    }

    /**
     * The type is compared case-insensitively after lowercasing, and each branch sets visibility
     * only for the widgets it names.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val parentIndicator = listItems[position]
        holder.mainPosition = position
        holder.name.text = parentIndicator?.indicatorName

        var myOptions = ArrayList<Option>()


        // Prefills the field from answer[0] and takes the keyboard kind from the inputType of the
        // first option whose parentIndicatorId matches this indicator.
        if(parentIndicator?.type?.lowercase()?.replace("\\s+ ", "").equals("edittext", ignoreCase = true)){
            holder.actionGroup.visibility = View.GONE
            holder.anslayout.visibility = View.VISIBLE
            if (!parentIndicator.answer.isNullOrEmpty()) {
                holder.Answer.setText(parentIndicator.answer!![0])
            }
            holder.Answer.hint = parentIndicator?.indicatorName
            holder.Answer.visibility = View.VISIBLE
            holder.AnswerNumber.visibility = View.GONE
            holder.textBox.visibility = View.GONE
            holder.linearlayout.visibility = View.VISIBLE
            myOptions.clear()
            for (q in optionsList.indices) {
                if (optionsList[q].parentIndicatorId== parentIndicator?.id) {
                    myOptions.add(optionsList[q])
                }
            }
            // "Number" and "mobile" switch to numeric and phone keyboards, "email" only forces a
            // single line, and "text" or any unlisted value keeps the current input type.
            when(myOptions?.get(0)?.inputType)
            {
                "Number"->
                {
                    holder.Answer.isSingleLine=true
                    holder.Answer.inputType=InputType.TYPE_CLASS_NUMBER
                }
                "mobile"->
                {
                    holder.Answer.isSingleLine=true
                    holder.Answer.inputType=InputType.TYPE_CLASS_PHONE

                }
                "cnic"->
                {
                    // len is refreshed on every edit. Typing "12345" reaches length 5 with no
                    // dash, so "12345-" is written back. After seven more digits, "12345-1234567"
                    // has length 13 and one dash, so a second dash is added. setText re-enters
                    // afterTextChanged, but the new lengths 6 and 14 match neither check, so it
                    // stops.
                    var len = 0
                    holder.Answer.isSingleLine=true
                    holder.Answer.inputType= InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    // Limits typed characters to digits and the dash, replacing the key listener
                    // that the input type had set.
                    holder.Answer.keyListener = DigitsKeyListener.getInstance("0123456789-")
                    // Inserts the dashes of the CNIC format while typing
                    holder.Answer.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable) {
                            len = holder.Answer.text.toString().length
                            var tempString: String
                            if (len == 5) {
                                if (!holder.Answer.text.toString().contains("-")) {
                                    tempString = holder.Answer.text.toString()
                                    holder.Answer.setText("$tempString-")
                                    holder.Answer.setSelection(holder.Answer.text!!.length)
                                }
                            }
                            if (len == 13) {
                                if (holder.Answer.text.toString().count { it == '-' } == 1) {
                                    tempString = holder.Answer.text.toString()
                                    holder.Answer.setText("$tempString-")
                                    holder.Answer.setSelection(holder.Answer.text!!.length)
                                }
                            }
                        }
                    })
                }
                "email"->
                {
                    holder.Answer.isSingleLine=true
                }
                "text"->
                {

                }
            }



            // Rebuilds answer as [current text, ""] on every keystroke, so the model holds the
            // live text even if focus never leaves the field.
            holder.Answer.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val list = java.util.ArrayList<String>()
                    list.add(s.toString())
                    list.add("")

                    parentIndicator.answer = list
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {}
            })

        } else if(parentIndicator?.type?.lowercase()?.replace("\\s+", "").equals("dropdown", ignoreCase = true)){
            holder.anslayout.visibility = View.GONE
            holder.textBox.visibility = View.GONE
            holder.linearlayout.visibility = View.VISIBLE
            holder.Answer.visibility = View.GONE
            holder.AnswerNumber.visibility = View.GONE
            holder.dropdown.visibility = View.VISIBLE
            myOptions.clear()
            // Stays 0, the placeholder, unless answer[0] matches one of the option ids.
            var selectedIndex = 0
            for (q in optionsList.indices) {
                if (optionsList[q].parentIndicatorId== parentIndicator?.id) {
                    myOptions.add(optionsList[q])
                }
            }
            // Placeholder at index 0 with id -1; onItemSelected ignores position 0, so the
            // placeholder is never stored as an answer.
            myOptions.add(
                0,
                Option(
                    -1,
                    "Please Select Value*",
                    "",
                    -1
                )
            )

            // Compares answer[0] with each option id as strings. For example, answer ["7"] with
            // options [placeholder, id 3, id 7] gives selectedIndex 2. A null answer throws inside
            // the try and is swallowed, which leaves the placeholder selected.
            for (q in myOptions.indices) {
                try {
                    if (parentIndicator?.answer!!.size > 0 && parentIndicator?.answer!![0] == myOptions[q].id.toString()) {
                        selectedIndex = q
                    }

                }
                catch (e:Exception){

                }
            }


            val spinnerArrayAdapter = CustomDropDownAdapter(context,
                myOptions,false)
            holder.dropdown.adapter = spinnerArrayAdapter
            holder.dropdown.setSelection(selectedIndex)
            // comments must be non-null here. The remarks box shows only when answer[0] equals the
            // string form of commentsForOptionList, and an empty answer leaves its visibility as
            // it was.
            if (parentIndicator?.comments!!) {

                if (parentIndicator?.answer?.size!! > 0) {
                    if (parentIndicator?.commentsForOptionList.toString().equals(parentIndicator?.answer!![0])) {
                        holder.answerRemarks.visibility = View.VISIBLE
                    } else {
                        holder.answerRemarks.visibility = View.GONE
                    }
                }
            }

        }else if(parentIndicator?.type?.lowercase()?.replace("\\s+", "").equals("label", ignoreCase = true)){
            // Shows only textBox and hides the answer widgets; this branch writes no answer.
            holder.actionGroup.visibility = View.GONE
            holder.anslayout.visibility = View.GONE
            holder.textBox.visibility = View.VISIBLE
            holder.linearlayout.visibility = View.GONE
            holder.Answer.visibility = View.GONE
            holder.AnswerNumber.visibility = View.GONE
        }else if(parentIndicator?.type?.lowercase()?.replace("\\s+", "").equals("datetime", ignoreCase = true)){
            // Only reveals the picker; the holder's date listener reports the chosen date.
            holder.date_picker.visibility = View.VISIBLE
        }else if(parentIndicator?.type?.lowercase()?.replace("\\s+", "").equals("multipleselection", ignoreCase = true)) {
            myOptions.clear()
            for (q in optionsList.indices) {
                if (optionsList[q].parentIndicatorId == parentIndicator?.id) {
                    myOptions.add(optionsList[q])
                }
            }

            holder.multiSelectSpinnerWithSearch.setHintText("Please Select Value...")
            holder.multiSelectSpinnerWithSearch.setSearchEnabled(false)
            holder.multiSelectSpinnerWithSearch.setSearchHint("Search record")
            holder.multiSelectSpinnerWithSearch.setEmptyTitle("Not Data Found!")
            holder.multiSelectSpinnerWithSearch.setShowSelectAllButton(true)
            holder.multiSelectSpinnerWithSearch.setClearText("Close & Clear")
            val listArray = java.util.ArrayList<KeyPairBoolData>()
            // An item is marked selected when any answer entry equals its id as text. For example,
            // answer ["3","7"] with option ids 3, 5 and 7 pre-checks 3 and 7. The inner loop needs
            // a non-null answer list.
            for (i in myOptions.indices) {
                val spinnerItem = KeyPairBoolData()
                spinnerItem.setId(myOptions[i].id!!)
                spinnerItem.setName(myOptions[i].label)
                for (z in 0 until parentIndicator?.answer?.size!!) {
                    if (parentIndicator?.answer!![z].equals("" + myOptions[i].id)) {
                        spinnerItem.setSelected(true)
                    }
                }
                listArray.add(spinnerItem)
            }


            holder.multiSelectSpinnerWithSearch.setItems(listArray,
                object : MultiSpinnerListener {
                    // Replaces the whole answer list with the ids of the checked items, in spinner
                    // order, then reports only the checked items. When answer is null nothing is
                    // stored, but the listener still runs.
                    override fun onItemsSelected(items: List<KeyPairBoolData>) {
                        if (parentIndicator?.answer != null) {
                            parentIndicator?.answer!!.clear()
                        }
                        for (i in items.indices) {
                            if (items[i].isSelected) {
                                Log.i(
                                    ContentValues.TAG,
                                    i.toString() + " : " + items[i].name + " : " + items[i].isSelected
                                )

                                if (parentIndicator?.answer != null) {
                                    parentIndicator?.answer!!.add(items[i].id.toString())
                                }
                            }
                        }
                        listener.onChildMultiDropDownSelected(
                            listItems[holder.adapterPosition],holder.adapterPosition,items.filter { it.isSelected },""
                        )

                    }
                })
            holder.multiSelectSpinnerWithSearch.visibility = View.VISIBLE
        }else if(parentIndicator?.type?.lowercase()?.replace("\\s+", "").equals("Image", ignoreCase = true)){
            // Requires a non-null answer list. answer[0] is read as Base64 text, and its decoded
            // bytes are handed to Glide, which loads them into the placeholder.
            if (parentIndicator?.answer?.size!! > 0 && parentIndicator?.answer?.get(0) != null) {
                val imageBytes = Base64.decode(parentIndicator?.answer?.get(0), Base64.DEFAULT)

                Glide
                    .with(context)
                    .load(imageBytes)
                    .into(holder.placeholder);
            }
            holder.placeholder.visibility = View.VISIBLE
        }
        // Set on every bind whatever the type, so it has an effect only for rows whose spinner is
        // visible.
        holder.dropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position1: Int,
                id: Long
            ) {
                // Position 0 is the placeholder and is ignored.
                if (position1 > 0) {

                     val option = parent?.getItemAtPosition(position1) as Option

                    // When a stored answer differs from the picked id, entry 0 is overwritten and
                    // the row redrawn. An equal id does nothing, so the selection restored on
                    // rebind is not reported again.
                    if (parentIndicator?.answer?.isNotEmpty() == true) {
                        if (parentIndicator?.answer?.size!!> 0 && parentIndicator?.answer?.get(0) != option.id.toString()) {
                            parentIndicator?.answer?.set(0,option.id!!.toString())
                            listener.onChecklistChildSelected(
                                listItems[holder.adapterPosition],
                                holder.adapterPosition,
                                option.label,
                                "",
                                parentHolder.adapterPosition,"dropdown",this@IndicatorsChildAdapter)
                            // Rebinds this row so that setSelection and the remarks visibility
                            // follow the new answer.
                            notifyItemChanged(holder.adapterPosition)
                        }

                    }else{
                        //dropdown options when the first time spinner value to be changed

                        parentIndicator?.answer?.clear()
                        // This is the first selection for this indicator: answer is emptied and
                        // the id becomes its only entry. A null answer stays null, but the
                        // listener is still told of the choice.
                        parentIndicator?.answer?.add(0,option.id!!.toString())

                        listener.onChecklistChildSelected(
                            listItems[holder.adapterPosition],
                            holder.adapterPosition,
                            option.label,
                            "",
                            parentHolder.adapterPosition,"dropdown",this@IndicatorsChildAdapter)
                        notifyItemChanged(holder.adapterPosition)
                    }
                }
            }
        }


        holder.date_picker.setOnDatePickListener(LazyDatePicker.OnDatePickListener {
        })

    }

    /**
     * Each row is its own view type, as in IndicatorsAdapter, so a row's holder, with its widgets
     * and text watchers, is never bound to another indicator.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun imageCallBack(
        position: Int,
        Answer: String?,
        answerRemarks: String?,
        parent: Int
    ) {
    }


     /**
      * Replaces the model at position and redraws only that row; position must lie inside
      * listItems.
      */
     fun notifyImage(position: Int, value: IndicatorModel) {
        listItems[position] = value
        notifyItemChanged(position)
    }
}
