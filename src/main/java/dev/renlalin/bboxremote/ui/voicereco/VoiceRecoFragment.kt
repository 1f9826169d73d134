/*
 * Runs a voice-recognition screen driven by the shared view model's live data. Once the view
 * exists, the fragment colours the voice view, wires the button, subscribes to the recognizer,
 * listener, listening flag and results, and then starts listening. Stopping the fragment stops
 * listening. While listening, the button is hidden and the voice animation plays. Otherwise the
 * reverse holds, and the hint shows the top hypothesis.
 */
package dev.renlalin.bboxremote.ui.voicereco

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import base.BaseFragment
import databinding.VoiceRecoLayoutBinding
import dev.renlalin.bboxremote.R

class VoiceRecoFragment: BaseFragment() {

    private lateinit var binding: VoiceRecoLayoutBinding

    private fun observeViewModel() {
        // All observers use viewLifecycleOwner, so they end with the view, and each one skips null
        // values.
        mainViewModel().speechRecognizer().observe(viewLifecycleOwner) { speechRecognizer ->
            speechRecognizer?.let {
                binding.voiceView.setSpeechRecognizer(it)
            }
        }
        mainViewModel().recognitionListener().observe(viewLifecycleOwner) { recognitionListener ->
            recognitionListener?.let {
                binding.voiceView.setRecognitionListener(it)
            }
        }
        mainViewModel().isListening().observe(viewLifecycleOwner) { listening ->
            listening?.let {
                updateListeningUi(it)
            }
        }
        mainViewModel().recognitionResults().observe(viewLifecycleOwner) { hypotheses ->
            hypotheses?.let {
                // Only the first hypothesis in the list is shown.
                binding.hintText.text = it[0]
            }
        }
    }

    private fun onMicClicked(it: View) {
        it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        mainViewModel().startListening()
    }

    private fun updateListeningUi(isListening: Boolean) {
        if (isListening) {
            binding.backButton.visibility = View.INVISIBLE
            binding.voiceView.visibility = View.VISIBLE
            binding.voiceView.play()
            // Clears the previous result so a new session starts with an empty hint.
            binding.hintText.text = ""
        } else {
            binding.backButton.visibility = View.VISIBLE
            binding.voiceView.visibility = View.INVISIBLE
            binding.voiceView.stop()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VoiceRecoLayoutBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Each start restores the idle look until the listening observer reports otherwise.
        binding.voiceView.visibility = View.INVISIBLE
        binding.backButton.visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        mainViewModel().stopListening()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            binding.voiceView.setSingleColor(ContextCompat.getColor(it, R.color.primaryColor))
        }
        // The back button restarts listening rather than navigating.
        binding.backButton.setOnClickListener {
            onMicClicked(it)
        }
        observeViewModel()
        // Runs after observeViewModel, so the listening state it triggers is already observed.
        mainViewModel().startListening()
    }
}
