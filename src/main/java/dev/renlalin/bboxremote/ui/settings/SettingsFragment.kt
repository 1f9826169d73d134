/*
 * Shows the settings rows and wires their clicks: two rows hand off to view model handlers, one
 * navigates to the purchase screen, and one opens an external page. The binding is created in
 * onCreateView and the listeners are attached in onViewCreated, which runs after it, so the
 * binding is set by then.
 */
package dev.renlalin.bboxremote.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import base.BaseFragment

import databinding.SettingsSwitchBinding

import dev.renlalin.bboxremote.R

import app.ui2.navigateIfPossible

class SettingsFragment : BaseFragment() {

    private lateinit var binding: SettingsSwitchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsSwitchBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rowFooter.setOnClickListener { viewModel.onConsentRowClick() }
        binding.rowExtra.setOnClickListener { viewModel.onScanRowClick() }
        binding.rowMiddle.setOnClickListener { findNavController().navigateIfPossible(SettingsDirections.toPurchase()) }
        binding.rowBottom.setOnClickListener {
            // The link comes from a string resource and is opened with ACTION_VIEW, so the system
            // picks an app that handles it, such as a browser.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_bbox_release_link)))
            startActivity(browserIntent)
        }
    }
}
