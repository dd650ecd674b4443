// Stand-in for the analytics library's helper b, which no registry serves: it holds only the
// constructor that a calls, and does nothing.
package com.google.android.apps.analytics;

import android.content.Context;

final class b {
  b(Context context) {
  }
}
