/*
 * Shows a dialog whose title and message come from its arguments. One button only closes it, and
 * the other asks the activity-scoped SpeechViewModel to reload content and then closes it.
 */
package dev.renlalin.bboxremote.ui.notif

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import databinding.ButtonPanelBinding
import speech.SpeechViewModel

class CloudMessagingDialogFragment : DialogFragment() {

    private lateinit var binding: ButtonPanelBinding

    /**
     * Scoped to the host activity, so the reload reaches the same instance that the activity's
     * other screens share.
     */
    private val viewModel: SpeechViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate common template using the binding class
        binding = ButtonPanelBinding.inflate(inflater)
        return binding.root
    }

    /**
     * If there are no arguments or a key is missing, the text is set to null, which shows as
     * empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // apply labels
        binding.titleText.text = arguments?.getString("title")
        binding.subtitleText.text = arguments?.getString("message")

        // close the dialog
        binding.negativeButton.setOnClickListener { dismiss() }

        // reload content, then close the dialog
        binding.positiveButton.setOnClickListener { viewModel.reloadContent(); dismiss() }
    }

}
