package app.ui.list

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.videoreddit.redditdownloader.downloadredditvideo.R

/**
 * Shows full-screen fragments (settings, sign-in, reward pages) over the main content of the main
 * activity, on the back stack so the back button closes them.
 */
class Navigator(val context: Context) {

    /**
     * Adds [fragment] to R.id.mainContentOver with [tag] and the fragment [transition] (a
     * FragmentTransaction.TRANSIT_* value, 0 for none). [onFragmentReady] runs once the
     * transaction has been committed.
     */
    @JvmOverloads
    fun showFragment(
        fm: FragmentManager,
        fragment: Fragment,
        tag: String? = null,
        transition: Int = 0,
        onFragmentReady: ((Fragment) -> Unit)? = null
    ) {
        if (fm.isStateSaved) return
        val transaction = fm.beginTransaction()
        if (transition != 0) transaction.setTransition(transition)
        transaction.add(R.id.mainContentOver, fragment, tag)
        transaction.addToBackStack(tag)
        transaction.commit()
        if (onFragmentReady != null) {
            fm.executePendingTransactions()
            onFragmentReady(fragment)
        }
    }
}
