/*
 * Binds the add-link dialog's views: inflate creates the layout, bind checks the root's type, and
 * the constructor looks up each child by id once, failing at once when any is absent, so later
 * code can use every field without null checks.
 */
package com.videoreddit.redditdownloader.downloadredditvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.code.app.view.download.DownloadInputView;
import com.google.android.gms.internal.ads.t50;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

/**
 * View binding of layout dialog_add_url (the add-link dialog's content). The root is the
 * DownloadInputView; it is also held as {@code a}, where the dialog's listeners read it.
 */
public final class DialogAddUrlBinding extends t50 implements ViewBinding {
  public final DownloadInputView rootView;
  public final EditText etURL;
  public final ImageButton ibReload;
  public final LinearLayout loginContainer;
  public final Button btnLogin;
  public final ImageButton ibLoginInfo;
  public final TextView tvInfo;
  public final ProgressBar pbLoading;
  public final ImageButton ibPrevImage;
  public final ImageButton ibNextImage;
  public final ImageButton ibSelectAll;
  public final TextView tvMessage;
  public final RecyclerView listView;
  public final TextView tvHint;

  private DialogAddUrlBinding(DownloadInputView rootView) {
    this.rootView = rootView;
    this.a = rootView;
    this.etURL = require(rootView, R.id.etURL);
    this.ibReload = require(rootView, R.id.ibReload);
    this.loginContainer = require(rootView, R.id.loginContainer);
    this.btnLogin = require(rootView, R.id.btnLogin);
    this.ibLoginInfo = require(rootView, R.id.ibLoginInfo);
    this.tvInfo = require(rootView, R.id.tvInfo);
    this.pbLoading = require(rootView, R.id.pbLoading);
    this.ibPrevImage = require(rootView, R.id.ibPrevImage);
    this.ibNextImage = require(rootView, R.id.ibNextImage);
    this.ibSelectAll = require(rootView, R.id.ibSelectAll);
    this.tvMessage = require(rootView, R.id.tvMessage);
    this.listView = require(rootView, R.id.listView);
    this.tvHint = require(rootView, R.id.tvHint);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View root, int id) {
    // findViewById searches the whole tree under root, so these views may sit at any depth of the
    // layout.
    View view = root.findViewById(id);
    if (view == null) {
      // The error names the resource, for example its id/etURL entry; a view of another type than
      // the field gets through here and fails with ClassCastException where the constructor
      // assigns it.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return (T) view;
  }

  @Override
  public DownloadInputView getRoot() {
    return rootView;
  }

  public static DialogAddUrlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddUrlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the layout root itself comes
    // back, then added by hand; a non-null parent still supplies the layout params, and attaching
    // needs one.
    View root = inflater.inflate(R.layout.dialog_add_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddUrlBinding bind(View rootView) {
    // A root of another type, or a null root, is reported as NullPointerException rather than a
    // cast error.
    if (!(rootView instanceof DownloadInputView)) {
      throw new NullPointerException("rootView is not a DownloadInputView");
    }
    return new DialogAddUrlBinding((DownloadInputView) rootView);
  }
}
