/*
 * Builds a DatabaseHelper from the given context and keeps it in a package-visible field; the
 * public constructor only delegates to the private one, so both paths give the same state.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteStatement;

/**
 * Holds a helper created from the context, together with an SQLiteStatement slot.
 */
final class AnalyticsStore {
  /**
   * The statement slot starts as null and is never assigned in this class.
   */
  private SQLiteStatement statement = null;
  /**
   * Package-private, so other classes in this package can read the helper directly; it is assigned
   * only during construction here.
   */
  DatabaseHelper databaseHelper;

  private AnalyticsStore(Context context) {
    this.databaseHelper = new DatabaseHelper(context);
  }

  /**
   * The byte argument is ignored; it only gives this constructor a public signature distinct from
   * the private one.
   */
  public AnalyticsStore(Context context, byte marker) {
    this(context);
  }
}
