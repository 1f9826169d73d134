/*
 * Runs the app's single-activity UI: it sets up data binding, the toolbar, the navigation drawer
 * and the bottom navigation around one NavController. It turns LiveData events from the shared
 * view model into navigation, dialogs, permission requests and an on-screen keyboard overlay.
 * onCreate initializes the view model, binds the layout, registers the observers, then wires
 * navigation and the drawer. The view model's navigationState decides which bottom-nav transition,
 * back behaviour and options menu apply. The keyboard overlay is inflated into the content view on
 * demand, fed from editorState, and torn down when hidden or when the activity stops.
 */
package dev.renlalin.bboxremote.ui

import alerts.AlertManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import app.config.RemoteConfig
import app.discovery.DeviceInfo
import app.ui.SharedViewModel
import bbox.BboxFragmentDirections
import com.google.android.tv.remote.ImeInterceptView
import control.AtvControlFragmentDirections
import control.PhoneControlFragmentDirections
import databinding.ActivityMainBinding
import databinding.NavigationHeaderBinding
import dev.renlalin.bboxremote.R
import dev.renlalin.bboxremote.RemoteApplication
import dev.renlalin.bboxremote.ui.settings.SettingsDirections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import remote.input.InputConnectionAdapter
import speech.BaseActivity
import utils.MessageHelper
import app.ui2.navigateIfPossible

class MainActivity : BaseActivity() {

    companion object {

    }

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit. The lazy
     * appBarConfiguration reads binding.drawerLayout, so it must not be touched before
     * setContentView.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Readable from outside but set only here; it stays null until setupNavDrawer inflates the
     * drawer header.
     */
    var navHeaderBinding: NavigationHeaderBinding? = null
        private set

    /**
     * Keeps the last connection-error dialog so that a later false connectionError value can
     * dismiss it; each new true value replaces the reference.
     */
    private var infoDialog: AlertDialog? = null

    /**
     * The dialog shown while a scan runs, kept so that a true scanFinished value can dismiss it.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Non-null only while the overlay is attached; ensureImeView creates it and
     * setImeVisible(false) drops it, so the next show inflates a fresh one.
     */
    private var imeView: ImeInterceptView? = null

    /**
     * Last visibility passed to setImeVisible.
     */
    private var imeVisible = false

    /**
     * Root view inflated from ime_intercept; this is what gets added to and removed from the
     * content view, while imeView is the child found inside it.
     */
    private var imeContainer: View? = null

    /**
     * Cached from editorState before setImeVisible runs, so that showing the keyboard can apply
     * the editor's settings and hint.
     */
    private var editorInfo: EditorInfo? = null

    /**
     * Cached text and selection that are restored into the overlay each time it is shown.
     */
    private var extractedText: ExtractedText? = null

    /**
     * Previous slide offset, used to act only on the edges between fully closed and moving. For
     * example, 0 → 0.1 hides the ad, 0.1 → 0.6 does nothing, and 0.2 → 0 shows it again.
     */
    private var drawerSlideOffset = 0f

    /**
     * Scoped to this activity through ViewModelProvider(this), so the same instance survives
     * configuration changes.
     */
    private val viewModel: SharedViewModel by lazy {
        ViewModelProvider(this)[SharedViewModel::class.java]
    }

    /**
     * Returns the same instance as viewModel, because sharedViewModel lazily delegates to it.
     */
    override fun provideViewModel(): SharedViewModel {
        return sharedViewModel
    }

    private val sharedViewModel: SharedViewModel by lazy { viewModel }

    /**
     * Resolved lazily because the nav host fragment exists only after setContentView; its first
     * use is in setupNavigation.
     */
    private val navController by lazy { findNavController(R.id.nav_host_fragment) }
    /**
     * The five listed destinations count as top-level, so the toolbar shows the drawer toggle
     * there instead of an Up arrow, and the drawer layout is the openable layout.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration.Builder(
            R.id.splashFragment,
            R.id.remoteFragment,
            R.id.touchpadFragment,
            R.id.voiceRecoFragment,
            R.id.settingsFragment
        ).setOpenableLayout(binding.drawerLayout).setFallbackOnNavigateUpListener {
            // Reports Up as not handled when the controller has nothing to navigate up to.
            false
        }.build()
    }

    /**
     * Wraps the remote control's input connection; it is built the first time an overlay is
     * created and reused for every overlay after that.
     */
    private val inputConnectionAdapter by lazy {
        InputConnectionAdapter(viewModel.remoteControl().inputConnection())
    }

    /**
     * Order matters: initialize runs before the layout is bound, and the observers are registered
     * before navigation is wired. LiveData delivers values only once the activity is started, so
     * observers that use navController act after it is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(0)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setupAdContainer(binding.adContainer)
        setupMessageAnchor(binding.coordinator)
        viewModel.onActivityCreated()
        // The emitted value must be non-null; the !! throws a NullPointerException on null.
        premiumState().observe(this) {
            viewModel.setPremiumState(it!!)
        }
        observeViewModel()
        setupNavigation()
        setupNavDrawer()
        // Reading the operator name can throw SecurityException without the permission; catching
        // it keeps onCreate going, and the operator is simply not recorded.
        try {
            val manager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val app = application as RemoteApplication
            app.setNetworkOperator(manager.networkOperatorName, viewModel.getBoxModel())
        } catch (e: SecurityException) {
            // operator name is not readable without the permission
        }
    }

    /**
     * Showing creates the overlay if needed, restores the cached editor info, text and selection,
     * opens the keyboard, then applies the hint. Hiding acts only when an overlay exists: it
     * clears its state, removes the container from the content view and forgets the view.
     */
    private fun setImeVisible(visible: Boolean) {
        imeVisible = visible
        if (visible) {
            // ensureImeView guarantees imeView is non-null for the rest of this branch.
            ensureImeView().setEditorInfo(editorInfo)
            extractedText?.let {
                imeView?.setText(it.text)
                // Restores the caret or range exactly as the remote editor reported it.
                imeView?.setSelection(it.selectionStart, it.selectionEnd)
            }
            imeView?.showKeyboard()
            editorInfo?.let {
                imeView?.hint = it.hintText
            }
        } else {
            imeView?.let {
                it.hideKeyboard()
                it.setEditorInfo(null)
                it.setText(null)
                it.setSelection(0, 0)
                editorInfo = null
                (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).removeView(imeContainer)
                imeView = null
            }
        }
    }

    /**
     * menu is the drawer menu assigned in setupNavDrawer, and the null checks make calls before
     * that no-ops. Purchased shows shareBbox and hides showSettings; not purchased does the
     * reverse.
     */
    private fun updateMenuItems(isPurchased: Boolean) {
        menu?.findItem(R.id.shareBbox)?.isVisible = isPurchased
        menu?.findItem(R.id.showSettings)?.isVisible = !isPurchased
    }

    /**
     * An open drawer consumes back by closing. Otherwise, on the settings, touchpad or voice
     * screens, back selects the bbox tab instead of popping; everywhere else the default back
     * runs.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val navState = viewModel.navigationState.value
            val startDestination =
                (navState == R.id.settingsFragment || navState == R.id.touchpadFragment || navState == R.id.voiceRecoFragment)
            if (startDestination) {
                // Setting selectedItemId fires the bottom-nav listener from setupNavigation, which
                // picks the action to the bbox screen from the current destination.
                binding.bottomNav.selectedItemId = R.id.bboxMenu
            } else {
                super.onBackPressed()
            }
        }
    }

    // NavigationView
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Handle navigation view item clicks here.
        binding.drawerLayout.closeDrawer(GravityCompat.START)

        // The drawer has already been closed for every item, including unknown ids that fall
        // through to return false.
        when (item.itemId) {
            R.id.contactUs -> {
                showConfirmDialog()
                return true
            }

            R.id.showSettings -> {
                navigateToSettings()
                return true
            }

            R.id.showHelp -> {
                navigateToUrl(R.string.bbox_url_contact)
                return true
            }

            R.id.showFAQ -> {
                navigateToUrl(R.string.url_bbox_q_a)
                return true
            }

            // Opens the share page through ACTION_VIEW in an outside app, while the help, FAQ and
            // share-app items load their URLs in the in-app web view.
            R.id.shareBbox -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(getString(R.string.bbox_url_share_bbox_post))
                startActivity(intent)
                return true
            }

            R.id.shareTheApp -> {
                navigateToUrl(R.string.bbox_url_share_bbox_remote_app)
                return true
            }
        }
        return false
    }

    /**
     * Every caller uses this one action id.
     */
    private fun navigateToSettings() {
        navController.navigate(R.id.action_global_to_settingsFragment)
    }

    /**
     * Resolves the string resource and passes the URL to the web view destination under the key
     * "url".
     */
    private fun navigateToUrl(urlId: Int) {
        navController.navigate(R.id.action_global_to_webView, bundleOf("url" to getString(urlId)))
    }

    /**
     * Yes and Later both start the feedback email; No records an event and then opens the contact
     * page instead.
     */
    private fun showConfirmDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.confirm)
        builder.setMessage(R.string.msg_confirm_contact_bbox_help)
        builder.setPositiveButton(R.string.yes) { dialog, which -> sendFeedbackEmail() }
        builder.setNegativeButton(R.string.no) { _, _ ->
            viewModel.setEventName("sendMailWithoutConsultingHelp")
            navigateToUrl(R.string.bbox_url_contact)
        }
        builder.setNeutralButton(R.string.later) { _, _ -> sendFeedbackEmail() }
        builder.create().show()
    }

    /**
     * The subject is formatted with the app version and the purchase flag; if subscriberStatus has
     * no value yet, the flag is inserted as the text "null".
     */
    fun sendFeedbackEmail() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.msg_email_contact)))
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(
                R.string.msg_email_subject_feedback,
                viewModel.getVersion(),
                viewModel.subscriberStatus.value?.isPurchased.toString()
            )
        )
        // A chooser lets the user pick which mail app sends the message.
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_feedback_from)))
    }

    /**
     * Inflates the header, attaches it to navView, and binds it to the view model with this
     * activity as lifecycle owner so its LiveData bindings update. The drawer menu is stored in
     * menu for updateMenuItems. The drawer listener hides the ad while the drawer is out and
     * drives the header animation.
     */
    fun setupNavDrawer() {
        navHeaderBinding = binding.run {
            NavigationHeaderBinding.inflate(layoutInflater).also {
                navView.addHeaderView(it.root)
            }
        }
        binding.navView.setNavigationItemSelectedListener(this)
        menu = binding.run { navView.menu }
        navHeaderBinding?.viewModel = viewModel
        navHeaderBinding?.lifecycleOwner = this
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                if (drawerSlideOffset == 0f && slideOffset > 0f) {
                    adController?.setAdVisible(false)
                } else if (drawerSlideOffset > 0f && slideOffset == 0f) {
                    adController?.setAdVisible(true)
                }
                drawerSlideOffset = slideOffset
            }

            // The animation plays only when the header's Lottie view is visible.
            override fun onDrawerOpened(p0: View) {
                navHeaderBinding?.lottieView?.run {
                    if (visibility == View.VISIBLE) playAnimation()
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                navHeaderBinding?.lottieView?.run {
                    if (visibility == View.VISIBLE) {
                        // Rewinding to frame 0 makes the next opening start the animation from the
                        // beginning.
                        pauseAnimation()
                        frame = 0
                    }
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    /**
     * The toolbar becomes the action bar tied to navController, with its title hidden.
     */
    private fun setupNavigation() {
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Each source screen has its own directions class, so the action is chosen from the
        // current destination. For example, controlMenu on remoteFragment goes to phone control
        // when ad mode is on and to ATV control when it is off. Combinations not listed navigate
        // nowhere, but the listener still returns true, so the tab becomes selected.
        binding.bottomNav.setOnNavigationItemSelectedListener { menuItem ->
            val currentDestinationId = viewModel.navigationState.value
            when (menuItem.itemId) {
                R.id.controlMenu -> {
                    when (currentDestinationId) {
                        R.id.remoteFragment -> {
                            if (viewModel.isAdModeEnabled()) {
                                navController.navigateIfPossible(
                                    BboxFragmentDirections.actionToPhoneControl()
                                )
                            } else {
                                navController.navigateIfPossible(
                                    BboxFragmentDirections.actionToAtvControl()
                                )
                            }
                        }

                        R.id.settingsFragment -> {
                            if (viewModel.isAdModeEnabled()) {
                                navController.navigateIfPossible(
                                    SettingsDirections.actionToPhoneControl()
                                )
                            } else {
                                navController.navigateIfPossible(
                                    SettingsDirections.actionToAtvControl()
                                )
                            }
                        }
                    }
                    true
                }

                R.id.bboxMenu -> {
                    when (currentDestinationId) {
                        R.id.settingsFragment -> navController.navigateIfPossible(SettingsDirections.actionToBbox())
                        R.id.touchpadFragment -> navController.navigateIfPossible(AtvControlFragmentDirections.actionToBbox())
                        R.id.voiceRecoFragment -> navController.navigateIfPossible(PhoneControlFragmentDirections.actionToBbox())
                    }
                    true
                }

                R.id.settingsMenu -> {
                    when (currentDestinationId) {
                        R.id.remoteFragment -> navController.navigateIfPossible(BboxFragmentDirections.actionToSettings())
                        R.id.touchpadFragment -> navController.navigateIfPossible(AtvControlFragmentDirections.actionToSettings())
                        R.id.voiceRecoFragment -> navController.navigateIfPossible(PhoneControlFragmentDirections.actionToSettings())
                    }
                    true
                }

                else -> false
            }
        }
        // After the view model is told about the new destination, invalidateOptionsMenu makes
        // onCreateOptionsMenu run again; that method picks the toolbar menu from navigationState.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.onDestinationChanged(destination)
            invalidateOptionsMenu()
        }
    }

    /**
     * Delegates to NavigationUI with the same configuration, so top-level destinations use the
     * drawer layout and other destinations navigate up.
     */
    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

    /**
     * The first element of the triple is the refresh flag and the second is the completion flag;
     * the config is only passed on to super here. An ad that did not complete resets the ad state.
     * On refresh, the timeout starts only when an ad can show and the timeout is above zero.
     */
    override fun handleAdsState(handleAdsTriple: Triple<Boolean, Boolean, RemoteConfig?>) {
        super.handleAdsState(handleAdsTriple)
        val refresh = handleAdsTriple.first
        val adDoneTriumphantly = handleAdsTriple.second
        if (adDoneTriumphantly.not()) {
            viewModel.resetAdState()
        }
        if (refresh) {
            if (viewModel.canShowAd() && viewModel.adLoadingTimeout() > 0) {
                startAdLoadingTimeout()
            }
            if (fromGroup) {
                // The flag is cleared before navigating, so later refreshes do not open settings
                // again.
                fromGroup = false
                navigateToSettings()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // On a true value, shows the no-internet message and then acknowledges the alert to the
        // view model.
        viewModel.connectionAlert().observe(this) {
            if (it!!) {
                showMessage(MessageHelper.NoInternet(getString(R.string.msg_internet_explorer)))
                viewModel.acknowledgeAlert()
            }
        }

        // A purchase seen while the splash screen is current resets the ad state. The menu items
        // are updated on every emission, but ad visibility changes only while startCount is at
        // most 1.
        viewModel.subscriberStatus.observe(this) { subscriberStatus ->
            if (subscriberStatus.isPurchased) {
                val currentFragmentId = viewModel.navigationState.value
                if (currentFragmentId == R.id.splashFragment) {
                    viewModel.resetAdState()
                }
            }

            updateMenuItems(subscriberStatus.isPurchased)
            if (viewModel.startCount <= 1) {
                viewModel.updateAdVisibility(subscriberStatus.isPurchased)
            }
        }

        // Null ad states are ignored; others go through handleAdsState.
        viewModel.adState.observe(this) {
            it?.let(::handleAdsState)
        }

        // The config's timeout is stored as an Int, and startAdLoadingTimeout reads it back later.
        viewModel.remoteConfig().observe(this) { config ->
            viewModel.setAdLoadingTimeout(config.adLoadingTimeout.toInt())
        }

        // Acts only when the value is true, the remote config is loaded and a rating is still
        // pending. The pending flag is cleared first, so the same prompt is not built twice.
        viewModel.showRating().observe(this) { aBoolean ->
            if (aBoolean!!) {
                val config = viewModel.remoteConfig().value
                if (config != null && viewModel.isRatingPending()) {
                    viewModel.setRatingPending(false)
                    val builder = w6.c_2(this)
                        .o(5)
                        .m(7)
                        .p(5)
                        .n(10)
                    // When inAppReview is false, the longer chain receives the contact address and
                    // a message formatted here from the version and the purchase flag.
                    if (config.inAppReview) {
                        builder.F().h { }
                    } else {
                        val message = getString(
                            R.string.msg_app_rate,
                            viewModel.getVersion(),
                            viewModel.subscriberStatus.value?.isPurchased.toString()
                        )

                        builder.t(a7.d_2.FOUR)
                            .v(true)
                            .e(true)
                            .r(R.string.dialog_app_rate)
                            .y(R.string.btn_app_rate)
                            .l(R.string.btn_app_rate_yes)
                            .f(R.string.btn_app_rate_now)
                            .x(R.string.btn_app_rate_later)
                            .w(R.string.btn_app_rate_never)
                            .s(R.string.btn_app_rate_no)
                            .g(R.string.btn_app_rate_feedback)
                            .q(R.string.cancel)
                            .j(R.string.btn_app_rate_no_more)
                            .i(R.string.btn_app_rate_no_remind)
                            .k(
                                a7.b_2(
                                    getString(R.string.msg_email_contact),
                                    message
                                )
                            )
                            .E(R.string.msg_email_choose_email_app_title)
                    }
                    builder.C()
                }
            }
        }

        // A true value opens the code dialog and then calls hideLoading.
        viewModel.loading.observe(this) {
            if (it!!) {
                navController.navigate(R.id.action_global_to_androidTvCodeDialogFragment)
                viewModel.hideLoading()
            }
        }

        // Only alerts of the dialog type navigate; their title and message travel as arguments.
        AlertManager.alerts().observe(this) { alert ->
            if (alert != null && alert.type == AlertManager.TYPE_DIALOG) {
                navController.navigate(
                    R.id.action_global_to_alertDialog,
                    bundleOf("title" to alert.title, "message" to alert.message)
                )
            }
        }

        // Only true navigates; false and null are ignored.
        viewModel.voiceEnabled.observe(this) { enabled ->
            enabled?.let {
                if (it) {
                    navController.navigate(R.id.action_global_phoneTransitionFragment)
                }
            }
        }

        // True builds the not-found dialog, where "discover manually" only closes it and support
        // opens the help page. False dismisses the dialog last shown.
        viewModel.connectionError.observe(this) { enabled ->
            enabled?.let {
                if (it) {
                    AlertDialog.Builder(this@MainActivity).apply {
                        setMessage(R.string.msg_bbox_not_found)
                        setNegativeButton(R.string.btn_discover_manually) { _, _ -> }
                        setPositiveButton(R.string.button_support) { _, _ ->
                            navigateToUrl(R.string.bbox_url_help_not_found)
                        }
                    }.also {
                        infoDialog = it.create()
                        infoDialog?.show()
                    }
                } else {
                    infoDialog?.dismiss()
                }
            }
        }

        viewModel.scanStarted.observe(this) { enabled ->
            enabled?.let {
                if (it) {
                    // The recognizing dialog cannot be cancelled by the user; a true value from
                    // scanFinished dismisses it.
                    showProgressDialog()
                    // Called right after the dialog is shown.
                    viewModel.clearScanStarted()
                }
            }
        }

        // True dismisses the progress dialog, if one exists, and then notifies the view model.
        viewModel.scanFinished().observe(this) { visible ->
            visible?.let {
                if (it) {
                    progressDialog?.dismiss()
                    viewModel.onProgressDismissed()
                }
            }
        }
        // Every emission opens a new list dialog, even when the list is empty.
        viewModel.foundDevices.observe(this) { items ->
            showItemsDialog(items)
        }

        // The triple holds the visibility, the editor info and the extracted text; the last two
        // are cached before setImeVisible reads them.
        viewModel.editorState.observe(this) { imeTuple ->
            imeTuple.run {
                val visible = first
                editorInfo = second
                extractedText = third
                setImeVisible(visible)
            }
        }

        // A null text throws on !!; setImeText ignores text while no overlay exists.
        viewModel.imeText.observe(this) { text ->
            setImeText(text!!)
        }

        // Request code 1 matches the branch in onRequestPermissionsResult. A permission that is
        // already granted goes straight to onVoicePermissionChecked.
        viewModel.permissionRequest.observe(this) { permission ->
            permission?.let {
                val permissionCheckResult = ContextCompat.checkSelfPermission(this, it)
                val permissionGranted = permissionCheckResult == PackageManager.PERMISSION_GRANTED
                if (!permissionGranted) {
                    requestPermission(it, 1)
                } else {
                    viewModel.onVoicePermissionChecked(it)
                }
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed. delay
     * takes milliseconds: with 3000, after three seconds the ad is forced to show only if the
     * splash screen is still current.
     */
    private fun startAdLoadingTimeout() {
        lifecycleScope.launch {
            delay(viewModel.adLoadingTimeout())
            val currentDestination = navController.currentDestination?.id
            if (currentDestination == R.id.splashFragment) {
                viewModel.resetAdState()
                viewModel.setAdShowing(true)
            }
        }
    }

    /**
     * Each call creates a new dialog and overwrites the previous reference.
     */
    private fun showProgressDialog() {
        progressDialog = AlertDialog.Builder(this@MainActivity).apply {
            setTitle(R.string.ui_recognizing)
            setView(ProgressBar(this@MainActivity))
            setCancelable(false)
        }.create().also { it.show() }
    }

    /**
     * The labels keep the order of items, so which is an index into that list; tapping the second
     * entry calls selectDevice(1).
     */
    private fun showItemsDialog(items: List<DeviceInfo>) {
        val builder = AlertDialog.Builder(this@MainActivity)
        builder.setTitle(R.string.title_recent_results)
        val discoverItems: MutableList<CharSequence> = ArrayList()
        items.forEach {
            discoverItems += it.name.toString()
        }
        builder.setItems(discoverItems.toTypedArray()) { _, which -> onItemSelected(which) }
        val dialog = builder.create()
        dialog.show()
    }

    private fun onItemSelected(which: Int) {
        viewModel.selectDevice(which)
    }

    /**
     * Inflates with attachToRoot false and adds the container explicitly. A click on the container
     * hides the overlay, and the interceptor is set only when the overlay is created.
     */
    private fun ensureImeView(): ImeInterceptView {
        if (imeView == null) {
            val inflater = LayoutInflater.from(this)
            val container = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            imeView = inflater.inflate(R.layout.ime_intercept, container, false).let {
                imeContainer = it
                it.setOnClickListener {
                     setImeVisible(false)
                }
                (it.findViewById<View>(R.id.ime_intercept) as ImeInterceptView)
            }
            imeView!!.setInterceptor(inputConnectionAdapter)
            container.addView(imeContainer)
        }
        return imeView as ImeInterceptView
    }

    /**
     * Request user permission.
     */
    private fun requestPermission(permission: String, requestCode: Int) {
        // The result arrives asynchronously in onRequestPermissionsResult with the same request
        // code.
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }

    /**
     * Puts the caret after the new text; for "abc" the selection becomes 3.
     */
    private fun setImeText(text: String) {
        if (imeView != null) {
            imeView!!.setText(text)
            imeView!!.setSelection(imeView!!.length())
        }
    }

    /**
     * Voice input is paused whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.pauseVoice()
    }

    override fun onResume() {
        super.onResume()
        // The connection is reconciled each time the activity returns to the foreground.
        viewModel.reconcileConnection()
    }

    override fun onStop() {
        // The overlay is removed before super.onStop, so no keyboard overlay remains attached
        // while the activity is stopped.
        setImeVisible(false)
        super.onStop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty result, which happens when the request is interrupted, counts as a denial
            // and shows the error message.
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.onVoicePermissionChecked(permissions[0])
            } else {
                showMessage(MessageHelper.Error(getString(R.string.msg_recording_denied)))
            }
        }
    }

    /**
     * Acts only from the remote screen; on any other destination the request does nothing.
     */
    private fun onPurchaseRequested() {
        val fragmentId = viewModel.navigationState.value
        if (fragmentId == R.id.remoteFragment) {
            navController.navigateIfPossible(BboxFragmentDirections.actionToPurchase())
        }
    }

    /**
     * The view model gets the first chance at every key event, and only unhandled events reach the
     * default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val handled = viewModel.handleKeyEvent(event)
        return if (!handled) {
            super.dispatchKeyEvent(event)
        } else {
            handled
        }
    }

    /**
     * The menu is chosen by the current destination; the destination listener rebuilds it through
     * invalidateOptionsMenu. Other destinations fall back to super.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val currentFragment = viewModel.navigationState.value
        return when (currentFragment) {
            R.id.remoteFragment -> {
                menuInflater.inflate(R.menu.toolbar_menu_remote, menu)
                true
            }

            R.id.touchpadFragment -> {
                menuInflater.inflate(R.menu.menu_remote, menu)
                true
            }

            R.id.voiceRecoFragment -> {
                menuInflater.inflate(R.menu.toolbar_menu_voice_reco, menu)
                true
            }

            R.id.webViewFragment -> {
                menuInflater.inflate(R.menu.menu_web, menu)
                true
            }

            else -> super.onCreateOptionsMenu(menu)
        }
    }

    /**
     * super handles its items first. Each remaining item navigates through one specific screen's
     * directions class, so whether it moves anywhere depends on the current destination.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (super.onOptionsItemSelected(item)) {
            return true
        }

        when (item.itemId) {
            R.id.menu_settings -> {
                navController.navigateIfPossible(AtvControlFragmentDirections.actionToOptions())
                return true
            }
            R.id.menu_inputs -> {
                navController.navigateIfPossible(BboxFragmentDirections.actionToInputs())
                return true
            }

            R.id.menu_support_bbox -> {
                navigateToUrl(R.string.bbox_url_support_bbox_guide)
                return true
            }

            R.id.menu_keyboard -> {
                // Opens the keyboard overlay using the editor state cached most recently.
                setImeVisible(true)
                return true
            }

            R.id.menu_airplay -> {
                navController.navigateIfPossible(PhoneControlFragmentDirections.actionToOptions())
                return true
            }

            R.id.menu_set_provider -> {
                navController.navigateIfPossible(BboxFragmentDirections.actionToProvider())
                return true
            }

            R.id.menu_share_bbox -> {
                onPurchaseRequested()
                return true
            }
        }
        return false
    }

}
