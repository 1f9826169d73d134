/*
 * Shows a looping animated icon, then moves to the remote screen when the view model reports
 * readiness or a 30-second timer runs out, whichever comes first. Both paths call navigateToMain,
 * which navigates only while the splash screen is the current destination, so whichever path runs
 * second does not navigate again. The timeout path also tells the view model that the timeout was
 * reached, while the ready path cancels the timer and tells the view model the splash is done.
 */
package dev.renlalin.bboxremote.ui.splash

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import base.BaseFragment

import databinding.IconLayoutBinding

import dev.renlalin.bboxremote.R

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ui2.navigateIfPossible

class SplashFragment : BaseFragment() {

    private lateinit var binding: IconLayoutBinding
    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IconLayoutBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        startIconAnimation(binding.iconImage)
        // The controller is fetched once here and kept, so navigateToMain can use it later from
        // the coroutine and from the observer.
        navController = findNavController()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Move on after 30 seconds even if readiness was never reported
        lifecycleScope.launch {
            delay(30000L)
            viewModel.setTimeoutReached(true)
            navigateToMain()
        }

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed;
        // a false value is ignored.
        viewModel.readyToGo.observe(viewLifecycleOwner) { ready ->
            if (ready) {
                navigateToMain()
                // Stops the pending timeout
                lifecycleScope.coroutineContext.cancel()
                viewModel.onSplashDone()
            }
        }
    }

    private fun startIconAnimation(iconImage: AppCompatImageView) {
        val animatedVectorDrawable = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.icon_anim)
        // If create returns null, the image view keeps the drawable from its layout and no
        // animation runs.
        if (animatedVectorDrawable != null) {
            iconImage.setImageDrawable(animatedVectorDrawable)
            // Restart the animation each time it ends so it loops
            animatedVectorDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    // The restart is posted to the view's message queue instead of being started
                    // directly inside the end callback.
                    iconImage.post {
                        animatedVectorDrawable.start()
                    }
                }
            })
            animatedVectorDrawable.start()
        }
    }

    private fun navigateToMain() {
        if (navController.currentDestination?.id == R.id.splashFragment)
            navController.navigateIfPossible(SplashDirections.toMain())
    }
}
