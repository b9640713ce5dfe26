/*
 * Plain holder for a search bar layout: its root, a text input and an included EmptyListBinding.
 * The three references are fixed once in the constructor.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import layout.EmptyListBinding;

public final class SearchBarBinding {
    public final ConstraintLayout rootView;
    public final EditText searchInput;
    public final EmptyListBinding toolbarContent;

    /**
     * The image button and recycler view arguments do not become fields. The remaining three are
     * assigned in order.
     */
    public SearchBarBinding(ConstraintLayout constraintLayout, EditText editText, ImageButton imageButton, EmptyListBinding listBinding, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.searchInput = editText;
        this.toolbarContent = listBinding;
    }
}
