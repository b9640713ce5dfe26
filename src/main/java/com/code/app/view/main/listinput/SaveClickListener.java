/*
 * Handles a tap on the search bar's save control. The trimmed text of searchInput must pass the
 * optional validator and may be rewritten by transformer; it is then given, with the adapter, to
 * a0_2.a. After that the input is cleared, the empty-message view is hidden, and the adapter's
 * data list goes to onSaveChanged. SaveEditorActionListener runs the same steps for the keyboard's
 * done action.
 */
package com.code.app.view.main.listinput;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.ui.binding.SearchBarBinding;

import kotlin.jvm.functions.Function1;

import com.code.app.view.custom.EmptyMessageView;

import common.Preconditions;

import java.util.List;

import kotlin.text.StringsKt;

public final class SaveClickListener implements View.OnClickListener {
    public final SearchBarBinding mainView;
    public final Function1 validator;
    public final Function1 transformer;
    public final ListInputAdapter listInputAdapter;
    public final Function1 onSaveChanged;

    public SaveClickListener(SearchBarBinding searchBarBinding, ListInputAdapter listInputAdapter, Function1 downloadCallback, Function1 downloadCallback2, Function1 saveListPreferenceAction) {
        this.mainView = searchBarBinding;
        this.validator = downloadCallback;
        this.transformer = downloadCallback2;
        this.listInputAdapter = listInputAdapter;
        this.onSaveChanged = saveListPreferenceAction;
    }

    @Override
    public final void onClick(View view) {
        String obj;
        SearchBarBinding searchBarBinding = this.mainView;
        Preconditions.checkNotNullParameter(searchBarBinding, "$mainView");
        ListInputAdapter listInputAdapter = this.listInputAdapter;
        Preconditions.checkNotNullParameter(listInputAdapter, "$listInputAdapter");
        Function1 downloadCallback = this.onSaveChanged;
        Preconditions.checkNotNullParameter(downloadCallback, "$onSaveChanged");
        EditText editText = searchBarBinding.searchInput;
        Editable text = editText.getText();
        String str;
        // A null Editable or null text becomes an empty string; otherwise outer whitespace is
        // trimmed, so "  abc " becomes "abc".
        if (text == null || (obj = text.toString()) == null || (str = StringsKt.trim(obj).toString()) == null) {
            str = "";
        }
        // A false result stops here before the field is cleared, so rejected text stays for
        // editing; with no validator, even an empty string goes on.
        if (this.validator != null) {
            if (!((Boolean) this.validator.invoke(str)).booleanValue()) {
                return;
            }
        }
        // With no transformer, or one that returns null, the trimmed text is used as is.
        String invoke = this.transformer != null ? (String) this.transformer.invoke(str) : null;
        com.google.android.gms.internal.consent_sdk.a0_2.a(invoke == null ? str : invoke, listInputAdapter);
        editText.setText("");
        EmptyMessageView emptyMessageView = (EmptyMessageView) searchBarBinding.toolbarContent.messageView;
        Preconditions.checkNotNullExpressionValue(emptyMessageView, "emptyMessage");
        // 8 is View.GONE, so the message also takes no layout space.
        emptyMessageView.setVisibility(8);
        List list = this.listInputAdapter.data;
        Preconditions.checkNotNullExpressionValue(list, "getData(...)");
        // onSaveChanged receives the adapter's own data list (the same object as items), read
        // after the call above.
        downloadCallback.invoke(list);
    }
}
