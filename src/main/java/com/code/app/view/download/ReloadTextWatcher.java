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
   * The reload button is hidden when the text is null, when q_2.F0 holds for it, or when
   * AppHelper.isRedditKc() is true. holder.a must be a DownloadInputView, or every text change
   * throws ClassCastException.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    ((DownloadInputView) holder.a).getIbInfoReload().setVisibility((s == null || kotlin.text.q_2.F0(s) ||
        AppHelper.isRedditKc()) ? View.GONE : View.VISIBLE);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
