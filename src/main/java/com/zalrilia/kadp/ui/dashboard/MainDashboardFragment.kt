/*
 * Shows the dashboard screen: it inflates the data-bound layout, fills in the user's name from
 * preferences and, when online, asks the view model to load weeks and fields. Pair events from the
 * view model's LiveData then either open custom indicators (2) or store and show the first loaded
 * week (3). Two sync-form LiveData feed the pending and total counters. The week button opens the
 * household form with a week id, and the sync button uploads the pending forms once per tap.
 */
package com.zalrilia.kadp.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalrilia.kadp.R
import com.zalrilia.kadp.databinding.MainDashboardFragmentBinding
import com.zalrilia.kadp.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.kadp.ui.forms.FormSubmitModel
import com.zalrilia.kadp.ui.forms.HouseHoldFormFragment
import com.zalrilia.kadp.util.IOnBackPressed
import com.ozoned.customerapp.Utils.AppConstant
import com.ozoned.customerapp.Utils.isOnline
import com.ozoned.customerapp.Utils.progressDialog
import com.pixplicity.easyprefs.library.Prefs
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainDashboardFragment : Fragment(), IOnBackPressed {
    lateinit var binding: MainDashboardFragmentBinding
    private lateinit var viewModel: DashboardViewModel
    var viewOflayout: View? = null
    var formsToSubmit = arrayListOf<FormSubmitModel>()
    /**
     * Replaced by the view model's weeksList when event 3 arrives.
     */
    var getWeeks = WeekModel()
    private var userType:String =""

    companion object {
        fun newInstance() =
            MainDashboardFragment()
    }


    override fun onBackPressed(): Boolean {
        return false


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must be hosted by DashboardActivity, or the cast throws.
        val toolbar = (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.visibility = View.VISIBLE





        binding = DataBindingUtil.inflate(inflater,
            R.layout.main_dashboard_fragment,container,false)
        // The layout's vm comes through Koin, separately from the viewModel field set below.
        binding.vm = getViewModel<DashboardViewModel>()
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)

        viewOflayout = binding.root



        // Shows an empty name when no full name has been saved.
        viewOflayout?.findViewById<TextView>(R.id.full_name)?.text =Prefs.getString(AppConstant.fullName,"")


        // Offline, nothing is loaded, so no week event follows and the week button falls back to
        // the saved WEEKID.
        if (requireContext().isOnline()) {
            viewModel.getWeeks(requireContext())
            viewModel.getFields(requireActivity().progressDialog("Please Wait...", ""))
        }
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, Observer {

            // Any exception in the handler is swallowed. For example, an empty res list makes
            // get(0) throw, so the saved id and week labels stay unchanged.
            try {

                // Events are pairs chosen by their second value: 1 does nothing, 2 opens custom
                // indicators, and 3 shows the week; null or any other value is ignored.
                when (it?.second) {

                    1 -> {




                    }

                    2 -> {


                      (activity as DashboardActivity?)?.changeFragment(CustomIndicatorFragment.newInstance() ,
                            "CustomIndicators")

                    }
                    3 -> {

                        getWeeks = viewModel.weeksList

                        // Only the first week's id is saved, and a null id skips the write,
                        // keeping the previous value.
                        getWeeks.res?.get(0)?.id?.let {
                            Prefs.edit().putInt(AppConstant.WEEKID,
                                it
                            ).apply()
                        }

                        // When res is null, null is passed to setText, which shows empty text.
                        viewOflayout?.findViewById<TextView>(R.id.week_no)?.setText(getWeeks.res?.get(0)?.name)
                        viewOflayout?.findViewById<TextView>(R.id.title_week)?.setText(getWeeks.res?.get(0)?.title)

                    }

                }

            }
            catch (e:Exception){



            }


        })

        viewOflayout!!.findViewById<LinearLayout>(R.id.week_btn).setOnClickListener {

            val bundle = Bundle()
            val fragment = HouseHoldFormFragment.newInstance()
            // The bundle is attached before it is filled; the same Bundle object is attached, so
            // the week id put below still reaches the form fragment.
            fragment.arguments = bundle
            val transaction = activity?.supportFragmentManager!!.beginTransaction()
            transaction.replace(R.id.frame, fragment)
            transaction.addToBackStack("HouseHold")
            // The first week of the loaded list, or offline the one saved as WEEKID when it last
            // loaded.
            bundle.putInt("weekid", viewModel.weeksList.res?.firstOrNull()?.id ?: Prefs.getInt(AppConstant.WEEKID, 0))

            transaction.commit()


        }


     // The false call feeds the form_to_sync counter and the true call the total_count counter,
     // each showing its list size. A null result leaves that counter unobserved.
     try {
         val syncForm = viewModel.getSyncForm(false)
         if (syncForm != null) {
             syncForm.observe(viewLifecycleOwner, Observer{
                 binding.root.findViewById<TextView>(R.id.form_to_sync).text = it.size.toString()
             })
         }
         val totalCount = viewModel.getSyncForm(true)
         if (totalCount != null) {
             totalCount.observe(viewLifecycleOwner, Observer{
                 binding.root.findViewById<TextView>(R.id.total_count).text = it.size.toString()
             })
         }
     }catch (e:Exception){

     }

        viewOflayout?.findViewById<LinearLayout>(R.id.sync_data)?.setOnClickListener {


            // Each tap fetches and observes a new LiveData for the pending forms.
            val pendingForms = viewModel.getSyncForm(false)
            pendingForms?.observe(viewLifecycleOwner, Observer {
                // Only the forms pending at the tap are sent: the list is not watched further.
                pendingForms.removeObservers(viewLifecycleOwner)

                // saveForm is called once per non-null form, each with its own progress dialog.
                // Null entries are skipped, and an empty list sends nothing.
                it.indices.forEach { item->
                    val form = it[item]
                    form?.let { it1 ->
                        viewModel.saveForm(
                            Prefs.getString(AppConstant.TOKEN, ""),
                            requireActivity().progressDialog("Saving Forms...", ""), it1, requireContext()
                        )
                    }
                }

            })

        }





        return viewOflayout
    }




    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }



}
