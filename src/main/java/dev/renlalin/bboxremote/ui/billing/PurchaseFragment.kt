/*
 * Hosts the list of products that can be bought. It builds a ProductAdapter whose button clicks
 * start a purchase through the shared view model for the hosting activity. The adapter is fed from
 * the view model's productDetails LiveData.
 */
package dev.renlalin.bboxremote.ui.billing

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseFragment

import databinding.FragmentPurchaseBinding

class PurchaseFragment: BaseFragment() {
    private lateinit var binding: FragmentPurchaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchaseBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ProductAdapter(ProductAdapter.ProductClickListener {
            sharedViewModel.launchPurchase(activity as Activity, it!!)
        })

        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        sharedViewModel.productDetails.observe (viewLifecycleOwner){
            adapter.submitList(it!!)
        }
        binding.productList.adapter = adapter
    }
}
