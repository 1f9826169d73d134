package dev.renlalin.bboxremote.ui.androidtv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ui.SharedViewModel
import app.ui2.hideKeyboard
import app.ui2.showKeyboard
import databinding.FragmentAndroidTvCodeBinding

/**
 * A simple [Fragment] subclass.
 */
class AndroidTvCodeDialogFragment : DialogFragment() {

    private val viewModel: SharedViewModel by activityViewModels()

    private lateinit var binding: FragmentAndroidTvCodeBinding

    private fun onCancelClick(v: View) {
        binding.etAndroidTvCode.hideKeyboard()
        // Cancelling drops the pairing started before the dialog closes; submit sends the code
        // instead.
        viewModel.cancelPairing()
        dismiss()
    }

    private fun onSubmitClick(v: View) {
        val code = binding.etAndroidTvCode.text.toString().trim { it <= ' ' }
        // The emptiness check runs on trimmed text, so input of only spaces or control
        // characters is not sent and the dialog stays open.
        if (code.isNotEmpty()) {
            viewModel.sendPairingCode(code)
            binding.etAndroidTvCode.hideKeyboard()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAndroidTvCodeBinding.inflate(inflater)
        // Back press and outside touches cannot dismiss the dialog, so it closes only through
        // cancel or a non-empty submit.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etAndroidTvCode.showKeyboard()
        binding.btnCancel.setOnClickListener(::onCancelClick)
        binding.btnSubmit.setOnClickListener(::onSubmitClick)
    }
}
