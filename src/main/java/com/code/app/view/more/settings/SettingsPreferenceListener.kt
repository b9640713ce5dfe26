/*
 * Handles change and click events for settings preferences, and the integer kind given at
 * construction chooses what each event does. On change it applies the app locale, switches night
 * mode, lets the parallel-segments switch change only after a download summary check, or warns
 * about maximum image size. On click it opens a hostname list editor, a ringtone picker, a storage
 * folder picker, or a low-space limit prompt. The same kind number means different things in the
 * two callbacks. Results go to the fragment's shared preferences and are often shown in the
 * preference summary too.
 */
package com.code.app.view.more.settings

import android.os.Environment
import android.text.InputType
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import base.SafHelperHost
import dialog.*
import viewbinding.*
import callbacks.DownloadCallback
import commands.SummaryCommand
import com.bumptech.glide.a
import com.code.app.safhelper.StorageAccessProxy
import com.code.app.view.custom.EmptyMessageView
import com.code.app.view.main.listinput.ListInputAdapter
import com.code.app.view.main.listinput.ListInputItem
import com.code.app.view.main.listinput.ListInputViewModel
import com.code.app.view.main.listinput.SaveClickListener
import com.code.app.view.main.listinput.SaveEditorActionListener
import com.code.app.view.main.listinput.WhitelistHelpDialog
import com.code.app.view.main.listinput.i
import com.code.app.view.utils.FolderSelectHandler
import com.videoreddit.redditdownloader.downloadredditvideo.R
import common.error
import common.requestStorage
import components.ApplicationComponent
import prompts.showTextInput
import viewbinding.LayoutInputListBinding
import java.util.Locale

/**
 * Any kind value not matched falls to each callback's else branch, and those two branches differ.
 */
class SettingsPreferenceListener(
    private val fragment: SettingsActivity.SettingsFragment,
    private val kind: Int
) : Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Returning true lets the preference framework save newValue itself. Only kind 2 returns false
     * and writes the value later on its own.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (kind) {
            1 -> {
                // newValue is read as a language tag, so "fr" gives a French Locale whose display
                // name becomes the summary. A null newValue leaves both the summary and the locale
                // untouched.
                val localeExt = newValue?.toString()?.let { Locale.forLanguageTag(it) }
                if (localeExt != null) {
                    preference.summary = localeExt.displayName
                    (fragment.activity as? SettingsActivity)?.run {
                        setAppLocale(localeExt)
                        recreate()
                    }
                }
            }

            0 -> {
                // Assumes newValue is the switch's Boolean and the host is an AppCompatActivity;
                // either cast throws otherwise.
                val activity = fragment.activity as AppCompatActivity
                // True maps to MODE_NIGHT_YES and false to MODE_NIGHT_NO. applyDayNight and
                // recreate then rebuild the screen in that mode.
                activity.delegate.setLocalNightMode(if (newValue as Boolean) AppCompatDelegate.MODE_NIGHT_YES
                else AppCompatDelegate.MODE_NIGHT_NO)
                activity.delegate.applyDayNight()
                activity.recreate()
            }

            2 -> {
                val checked = newValue as Boolean
                fragment.run {
                    // The switch is committed only inside this callback, once the downloader
                    // delivers a summary. It is assigned before the summary is requested below.
                    downloader.fetchJob = DownloadCallback d@{ summary ->
                        val download = summary as com.code.app.downloader.model.DownloadSummary
                        // When downloaded differs from downloadSize, for example 500 of 800, the
                        // warning dialog is shown and nothing is saved.
                        if (download.downloadSize != download.downloaded) {
                            context?.a(null, ParallelSegmentsWarningDialog)
                            return@d Unit
                        }

                        // The value is written by hand because this branch returns false, which
                        // stops the framework from saving newValue.
                        preferenceManager.sharedPreferences?.edit {
                            putBoolean(preference.key, checked)
                        }

                        (preference as? SwitchPreference)?.run {
                            // Set explicitly because the false return also leaves the visible
                            // switch unchanged.
                            isChecked = checked
                        }
                        Unit
                    }
                    downloader.handleCommand(SummaryCommand())
                }
                return false
            }

            else -> {
                // Warns only when the setting is switched on. A false or non-Boolean value passes
                // silently and is still saved by the true return below.
                if (newValue as? Boolean == true) {
                    fragment.activity?.a(null) {
                        title = R.string.pref_title_prefer_image_size_max
                        message = fragment.getString(R.string.message_warning_prefer_image_size_max, "Reddit")
                        positiveButton(R.string.btn_got_it, null)
                    }
                }
            }
        }

        return true
    }

    /**
     * Kind 3 falls through to the final true even without an activity, while kind 0 returns false
     * in that case.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (kind) {
            3 -> {
                val activity = fragment.activity
                if (activity != null) {
                    val prefs = fragment.preferenceManager.sharedPreferences
                    val value = prefs?.getString(preference.key, null)
                    // The preference holds hostnames as one comma-joined string. For example,
                    // "a.com,,b.com" yields a.com and b.com because empty pieces are dropped. A
                    // missing preferences object or value gives an empty list.
                    val list = if (prefs != null && value != null) {
                        value.split(",").mapNotNull { txt ->
                            txt.takeIf { it.isNotEmpty() }?.run { ListInputItem(this) }
                        }
                    } else {
                        emptyList()
                    }

                    // Rejects empty text with an error message; any non-empty text passes.
                    val inputValidator: (String) -> Boolean = {
                        if (it.isNotEmpty()) true else {
                            error(R.string.error_hostname_empty, 0, activity)
                            false
                        }
                    }
                    // Rewrites the whole preference from the current items as titles joined by
                    // commas, the same form the parser above reads back.
                    val onListUpdated: (List<ListInputItem>) -> Unit = { items ->
                        fragment.preferenceManager.sharedPreferences?.edit {
                            putString(
                                preference.key,
                                items.joinToString(",", transform = ListItemValueMapper)
                            )
                        }
                    }

                    // The activity is read again, so the editor is built only while one is
                    // attached. With no activity the click still reports true.
                    val listActivity = fragment.activity
                    if (listActivity != null) {
                        val application = fragment.activity!!.application
                        // The view model is scoped to the fragment, so reopening the editor from
                        // the same fragment reuses one instance.
                        val model = ViewModelProvider(
                            fragment,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                        ).get(ListInputViewModel::class.java)
                        val binding = LayoutInputListBinding.inflate(listActivity.layoutInflater)
                        val emptyMessage = listActivity.getString(R.string.empty_list_message)
                        val emptyView = binding.incEmptyList.messageView as EmptyMessageView
                        emptyView.setEnabledAds(false)
                        emptyView.setMessage(emptyMessage)

                        val adapter = ListInputAdapter(binding.listView, model, fragment, emptyView)
                        // Paging and pull-to-refresh are switched off. The list comes in once from
                        // the parsed preference string.
                        adapter.setLoadMoreEnabled(false)
                        adapter.refreshView?.setAllowRefresh(false)
                        adapter.onItemsChanged = ApplicationComponent(onListUpdated, adapter, 3)
                        binding.listView.adapter = adapter
                        // The add button and the keyboard action get the same validator,
                        // HostExtractor and save callback, so both input paths are handled alike.
                        binding.ibAdd.setOnClickListener(
                            SaveClickListener(binding, adapter, inputValidator, HostExtractor, onListUpdated)
                        )
                        binding.etInput.setOnEditorActionListener(
                            SaveEditorActionListener(binding, adapter, inputValidator, HostExtractor, onListUpdated)
                        )
                        // The parsed items are handed over as a mutable copy, before the dialog is
                        // shown.
                        model.reset.i(list.toMutableList())
                        listActivity.a(null, WhitelistHelpDialog(binding))
                        return true
                    }
                }
            }

            1 -> {
                // Kinds 1 and 2 open the same picker with request codes 1234 and 1235. The click
                // result is whatever launchRingtonePicker returns.
                return fragment.launchRingtonePicker(preference, 1234)
            }

            2 -> {
                return fragment.launchRingtonePicker(preference, 1235)
            }

            0 -> {
                fragment.activity?.let { activity ->
                    val prefUpdate: (String?) -> Unit = {
                        val prefUri = it
                        if (!prefUri.isNullOrEmpty()) {
                            // Only a non-empty folder string is applied. A null or empty result
                            // leaves both the summary and the download-location preference
                            // unchanged.
                            preference.summary = prefUri
                            PreferenceManager
                                .getDefaultSharedPreferences(activity)
                                .edit {
                                    putString(
                                        fragment.getString(R.string.pref_key_download_location),
                                        prefUri
                                    )
                                }
                        }
                    }

                    // Assumes the activity implements SafHelperHost. The proxy is attached to it
                    // and set to the external storage root before storage is requested.
                    val proxy = StorageAccessProxy(activity)
                        .apply {
                            (activity as SafHelperHost).attachSafHelper(this)
                            initWithPath(activity, Environment.getExternalStorageDirectory().absolutePath)
                        }

                    // prefUpdate is not run here; it is passed on to FolderSelectHandler.
                    proxy.requestStorage(activity, false,
                        FolderSelectHandler(proxy, activity, prefUpdate)
                    )

                    return true
                }
                // Without an activity nothing opens, and the click is reported as unhandled.
                return false
            }

            else -> {
                // The stored limit is in bytes, while the prompt works in megabytes. The prefill
                // divides by fragment.megabyte and the save multiplies by it, so 500 typed is
                // stored as 500 times megabyte. A missing preferences object prefills from
                // defaultLowSpaceLimit.
                fragment.activity.showTextInput(
                    message = R.string.message_low_space_input,
                    hint = R.string.hint_low_space_warning,
                    inputTypes = InputType.TYPE_CLASS_NUMBER,
                    prefill = (
                            (fragment.preferenceManager.sharedPreferences?.getLong(preference.key, fragment.defaultLowSpaceLimit)
                                ?: fragment.defaultLowSpaceLimit)
                                    / fragment.megabyte
                    )
                        .toString(),
                    title = R.string.pref_title_low_space_warning,
                    onResult = { txt ->
                        if (txt != null) {
                            // Text that is not a number becomes -1, so it takes the error branch
                            // along with negative numbers. Zero is accepted.
                            val numeric = txt.toLongOrNull() ?: -1L

                            if (numeric >= 0) {
                                // valid input
                                fragment.preferenceManager.sharedPreferences?.edit {
                                    putLong(preference.key, numeric * fragment.megabyte)
                                }
                                // The summary shows the typed megabyte count, for example "500
                                // MB", not the stored byte value.
                                preference.summary = "$numeric MB"
                            } else {
                                // invalid input
                                fragment.activity?.let { error(R.string.error_input_number, 0, it) }
                            }
                        }
                    }
                )
            }
        }

        return true
    }
}
