/*
 * Inflates layout_input_list without a parent and wraps its views in a SearchBarBinding. The
 * extension properties read views of an existing binding by searching its root again on each
 * access.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchBarBinding
import com.videoreddit.redditdownloader.downloadredditvideo.R
import layout.EmptyListBinding

/**
 * Inflates layout_input_list into its binding (SearchBarBinding); the extension properties below
 * give its views under the names the settings code uses.
 */
object LayoutInputListBinding {
    fun inflate(inflater: LayoutInflater): SearchBarBinding {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = inflater.inflate(R.layout.layout_input_list, null, false) as ConstraintLayout
        // Views are looked up once here and passed in constructor order: input, add button,
        // empty-list include, list.
        return SearchBarBinding(
            root,
            root.findViewById<EditText>(R.id.etInput),
            root.findViewById<ImageButton>(R.id.ibAdd),
            EmptyListBinding.bind(root.findViewById<View>(R.id.incEmptyList)),
            root.findViewById<RecyclerView>(R.id.listView)
        )
    }
}

/**
 * Binds a new EmptyListBinding on every read.
 */
val SearchBarBinding.incEmptyList: EmptyListBinding
    get() = EmptyListBinding.bind(rootView.findViewById<View>(R.id.incEmptyList))

/**
 * The !! throws when the id is not found under the root.
 */
val SearchBarBinding.listView: RecyclerView
    get() = rootView.findViewById<RecyclerView>(R.id.listView)!!

val SearchBarBinding.ibAdd: ImageButton
    get() = rootView.findViewById<ImageButton>(R.id.ibAdd)!!

/**
 * Returns the binding's searchInput field rather than searching the root.
 */
val SearchBarBinding.etInput: EditText
    get() = searchInput
