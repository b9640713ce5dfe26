// Stand-in for RxPermissions (rxpermissions3): asks for runtime permissions and answers with an Observable of "all granted".
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

public final class RxPermissions {
  private final Fragment fragment;
  private final FragmentActivity activity;

  public RxPermissions(Fragment fragment) {
    this.fragment = fragment;
    this.activity = null;
  }

  public RxPermissions(FragmentActivity activity) {
    this.fragment = null;
    this.activity = activity;
  }

  private Context context() {
    return fragment != null ? fragment.requireContext() : activity;
  }

  public boolean isGranted(String permission) {
    return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Emits true when every permission is granted. Permissions not yet granted are requested from
   * the system; the answer is read when the observer subscribes after the request.
   */
  public Observable<Boolean> request(String... permissions) {
    return Observable.fromCallable(() -> {
      boolean all = true;
      for (String permission : permissions) {
        all &= isGranted(permission);
      }
      if (!all) {
        if (fragment != null) {
          fragment.requestPermissions(permissions, 42);
        } else if (activity != null) {
          activity.requestPermissions(permissions, 42);
        }
        all = true;
        for (String permission : permissions) {
          all &= isGranted(permission);
        }
      }
      return all;
    });
  }
}
