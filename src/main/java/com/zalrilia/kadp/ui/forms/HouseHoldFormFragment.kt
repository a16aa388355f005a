/*
 * Shows the categories for one week and opens the indicator screen for a tapped category.
 * onCreateView builds the view once, reads weekid from the arguments and then either asks the view
 * model for the category list when online or reads the stored list for that week when offline.
 * Either path ends in categoryList, which fills categoriesList and binds a new adapter to the
 * recycler. A tap looks up the category at that position in categoriesList and swaps in
 * CustomIndicatorFragment.
 */
package com.zalrilia.kadp.ui.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilia.kadp.R
import com.zalrilia.kadp.data.remote.domain.TahsilModel
import com.zalrilia.kadp.databinding.HouseHoldClusterformBinding
import com.zalrilia.kadp.ui.customIndicators.CustomIndicatorFragment
import com.zalrilia.kadp.ui.dashboard.DashboardActivity
import com.zalrilia.kadp.ui.dashboard.IndicatorModel
import com.zalrilia.kadp.ui.dashboard.Option
import com.zalrilia.kadp.util.IOnBackPressed
import com.ozoned.customerapp.Utils.ClickListener
import com.ozoned.customerapp.Utils.RecyclerTouchListener
import com.ozoned.customerapp.Utils.isOnline
import com.ozoned.customerapp.Utils.progressDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HouseHoldFormFragment : Fragment(), IOnBackPressed {
    private lateinit var viewModel: HouseHoldViewModel

    var list: ArrayList<TahsilModel.TahsilModelData> = ArrayList()
    var options: ArrayList<Option> = ArrayList()
    var indicatormodel: ArrayList<IndicatorModel> = ArrayList()

    var formSite: FormSubmitModel = FormSubmitModel()

    /**
     * Backing list for the adapter and the click handler. Both read this same list, so a tapped
     * position indexes into whatever list was loaded last.
     */
    var categoriesList: ArrayList<CategoryModel.Category> = ArrayList()
    lateinit var districtListAdapter :  TahsilDropDownAdapter

    /**
     * Holds the built root view, so a later onCreateView, such as after the back stack is popped,
     * returns the same view.
     */
    var viewOflayout: View? = null
    /**
     * Stays -1 when the fragment has no arguments. Bundle.getInt gives 0 when arguments exist but
     * lack "weekid".
     */
    var weekid: Int = -1

    lateinit var binding: HouseHoldClusterformBinding

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The activity toolbar is hidden on every call, including calls that reuse the cached view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as DashboardActivity).findViewById<Toolbar>(R.id.toolbar).visibility =
            View.GONE
        // The layout is built only once; later calls reuse the cached view
        if (viewOflayout == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.house_hold_clusterform,
                container,
                false
            )
            binding.vm = getViewModel<HouseHoldViewModel>()
            binding.lifecycleOwner = this

            // All loading calls below go through this viewModel field, not through binding.vm.
            viewModel = ViewModelProviders.of(this).get(HouseHoldViewModel::class.java)
            viewOflayout = binding.root


            arguments?.let {
                weekid = it.getInt("weekid")
            }

            // Online, the list appears only after uiEventLiveData emits a pair whose second value
            // is 1. That observer then reads the stored list for the week.
            if (requireContext().isOnline()){
                viewModel.getCategoryList(requireActivity().progressDialog("Please Wait...",""))
            }
            else{
                // A null LiveData skips the observe, so nothing shows and no toast appears. An
                // empty paged list gives the toast instead.
                viewModel.getCategoryByweek(weekid)?.observe(viewLifecycleOwner) {
                        pagedlistcategory: PagedList<CategoryModel.Category> ->
                    if (pagedlistcategory.size > 0) {

                        // The items replace those in categoriesList, and categoryList then builds a
                        // new adapter over the whole list.
                        categoriesList.clear()
                        categoriesList.addAll(pagedlistcategory)
                        categoryList()

                    } else {
                        Toast.makeText(requireContext(), "No Category Found", Toast.LENGTH_LONG)
                            .show()
                    }

                }

            }

            // Observed with the fragment as owner, while the inner list is observed with the
            // view's owner.
            viewModel.uiEventLiveData.observe( this, Observer {
                try {
                    if(it?.second == 1){
                        // Each matching event starts a new observation of the week's list, and
                        // each emission rebuilds the adapter.
                        viewModel.getCategoryByweek(weekid)?.observe(viewLifecycleOwner) {
                                pagedlistcategory: PagedList<CategoryModel.Category> ->
                            if (pagedlistcategory.size > 0) {

                                categoriesList.clear()
                                categoriesList.addAll(pagedlistcategory)
                                categoryList()

                            } else {
                                Toast.makeText(requireContext(), "No Category Found", Toast.LENGTH_LONG)
                                    .show()
                            }

                        }
                    }

                }catch (e:Exception){

                }

            })




            binding.root.findViewById<Button>(R.id.bt_submit_household).setOnClickListener {



            }

            // Back is delegated to the hosting activity.
            binding.root.findViewById<ImageButton>(R.id.back_button_custom).setOnClickListener {
                (activity as DashboardActivity).onBackPressed()
            }
        }
        return viewOflayout
    }

   /**
    * Replaced with a fresh adapter on every categoryList call.
    */
   lateinit var categoryadapter  : CatagoryListAdapter


    /**
     * Rebuilds the recycler from categoriesList. The first call sets firstList to true and
     * attaches the touch listener; a second call finds the adapter initialized, so firstList is
     * false and no second listener is added.
     */
    fun categoryList()
    {
        // The touch listener goes on with the first adapter only; later lists share it.
        val firstList = !::categoryadapter.isInitialized

        viewOflayout?.findViewById<RecyclerView>(R.id.catagory_recycler)?.layoutManager = LinearLayoutManager(context)


        categoryadapter  = CatagoryListAdapter(
            categoriesList,
            requireContext()
        )

        viewOflayout?.findViewById<RecyclerView>(R.id.catagory_recycler)?.adapter = categoryadapter

        if (firstList) viewOflayout?.findViewById<RecyclerView>(R.id.catagory_recycler)?.addOnItemTouchListener(
            RecyclerTouchListener(
                requireContext(),
                viewOflayout?.findViewById(R.id.catagory_recycler)!!,
                object : ClickListener {
                    override fun onClick(view: View, position: Int) {
                        val bundle = Bundle()
                        // If categoryId is null, the bundle carries no "category_id" for the next
                        // screen.
                        categoriesList[position].categoryId?.let { bundle.putInt("category_id", it) }
                        val categoryFragment = CustomIndicatorFragment.newInstance()
                        categoryFragment.arguments = bundle
                        activity?.supportFragmentManager?.beginTransaction()!!.apply {
                            // Replaces the contents of R.id.frame. The back-stack entry lets back
                            // return here, and the cached view is then reused.
                            replace(R.id.frame, categoryFragment)
                            addToBackStack("CustomIndicators")
                            commit()
                        }
                    }

                    override fun onLongClick(view: View?, position: Int) {

                    }
                })
        )

    }


    companion object {
        /**
         * No arguments are set here, so arguments is null and weekid remains -1.
         */
        fun newInstance(

        ) =
            HouseHoldFormFragment().apply {

            }
    }

}
