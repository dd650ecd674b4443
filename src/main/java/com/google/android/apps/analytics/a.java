package com.google.android.apps.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteStatement;

/**
 * Holds a helper created from the context, together with an SQLiteStatement slot.
 */
final class a {
  /**
   * The statement slot starts as null and is never assigned in this class.
   */
  private SQLiteStatement b = null;
  b a;

  private a(Context context) {
    this.a = new b(context);
  }

  /**
   * The byte argument is ignored; it only gives this constructor a public signature distinct from
   * the private one.
   */
  public a(Context context, byte marker) {
    this(context);
  }
}
