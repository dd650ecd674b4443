// Stand-in for the analytics library's database helper, which no registry serves: it holds only the
// constructor that AnalyticsStore calls, and does nothing.
package com.google.android.apps.analytics;

import android.content.Context;

final class DatabaseHelper {
  DatabaseHelper(Context context) {
  }
}
