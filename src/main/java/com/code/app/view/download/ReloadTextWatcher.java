package com.code.app.view.download;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util4.AppHelper;

import com.google.android.gms.internal.ads.t50;

public final class ReloadTextWatcher implements TextWatcher {
  public final t50 holder;

  public ReloadTextWatcher(t50 holder) {
    this.holder = holder;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  /**
   * The reload button is hidden when the text is null, when it is blank (StringsKt.isBlank), or when
   * AppHelper.isRedditKc() is true. holder.a must be a DownloadInputView, or every text change
   * throws ClassCastException.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    ((DownloadInputView) holder.a).getIbInfoReload().setVisibility((s == null || kotlin.text.StringsKt.isBlank(s) ||
        AppHelper.isRedditKc()) ? View.GONE : View.VISIBLE);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
