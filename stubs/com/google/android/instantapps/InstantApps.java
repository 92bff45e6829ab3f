// Stand-in for Google Play Instant's InstantApps (com.google.android.instantapps:instantapps, which no registry serves), the one member Stripe calls.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
  private InstantApps() {
  }

  /** This app is installed, never run as an instant app. */
  public static boolean isInstantApp(Context context) {
    return false;
  }
}
