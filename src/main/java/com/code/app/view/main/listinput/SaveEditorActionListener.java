/*
 * Runs the same save steps as SaveClickListener, but from the keyboard: only the done action is
 * handled, and the text is read from the view that fired it. That text goes through the optional
 * validator and transformer to a0_2.a along with the adapter. searchInput is then cleared, the
 * empty message is hidden, and the adapter's data goes to onSaveChanged.
 */
package com.code.app.view.main.listinput;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.binding.SearchBarBinding;

import kotlin.jvm.functions.Function1;

import com.code.app.view.custom.EmptyMessageView;

import common.Preconditions;

import java.util.List;

import kotlin.text.StringsKt;

public final class SaveEditorActionListener implements TextView.OnEditorActionListener {
    public final Function1 validator;
    public final Function1 transformer;
    public final ListInputAdapter listInputAdapter;
    public final SearchBarBinding mainView;
    public final Function1 onSaveChanged;

    public SaveEditorActionListener(SearchBarBinding searchBarBinding, ListInputAdapter listInputAdapter, Function1 downloadCallback, Function1 downloadCallback2, Function1 saveListPreferenceAction) {
        this.validator = downloadCallback;
        this.transformer = downloadCallback2;
        this.listInputAdapter = listInputAdapter;
        this.mainView = searchBarBinding;
        this.onSaveChanged = saveListPreferenceAction;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CharSequence text;
        String obj;
        ListInputAdapter listInputAdapter = this.listInputAdapter;
        // These captured values are checked before the action id, so a null one throws even for
        // actions this listener ignores.
        Preconditions.checkNotNullParameter(listInputAdapter, "$listInputAdapter");
        SearchBarBinding searchBarBinding = this.mainView;
        Preconditions.checkNotNullParameter(searchBarBinding, "$mainView");
        Function1 downloadCallback = this.onSaveChanged;
        Preconditions.checkNotNullParameter(downloadCallback, "$onSaveChanged");
        // 6 is the "done" IME action
        if (actionId != 6) {
            // false leaves other actions, such as next or search, to their default handling.
            return false;
        }
        String str;
        // Reads textView, the view that sent the action; null text becomes "", and other text is
        // trimmed, e.g. " x " to "x".
        if ((text = textView.getText()) == null || (obj = text.toString()) == null || (str = StringsKt.trim(obj).toString()) == null) {
            str = "";
        }
        if (this.validator != null) {
            if (!((Boolean) this.validator.invoke(str)).booleanValue()) {
                // A rejected entry still returns true, so the action counts as consumed while the
                // text stays in place.
                return true;
            }
        }
        String invoke = this.transformer != null ? (String) this.transformer.invoke(str) : null;
        com.google.android.gms.internal.consent_sdk.a0_2.a(invoke == null ? str : invoke, listInputAdapter);
        searchBarBinding.searchInput.setText("");
        EmptyMessageView emptyMessageView = (EmptyMessageView) searchBarBinding.toolbarContent.messageView;
        Preconditions.checkNotNullExpressionValue(emptyMessageView, "emptyMessage");
        // 8 is View.GONE.
        emptyMessageView.setVisibility(8);
        List list = this.listInputAdapter.data;
        Preconditions.checkNotNullExpressionValue(list, "getData(...)");
        downloadCallback.invoke(list);
        // true marks the done action as handled after a save.
        return true;
    }
}
