/*
 * Holds the integer view ID that the upgrade screen looks up for its button.
 */
package com.bravalia.juicedefender;

public final class ButtonIds {
  public static final int button = 2131230720;
}
