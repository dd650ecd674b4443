package com.bravalia.juicedefender;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
  /**
   * Must match the ID the resource build assigns to the upgrade layout.
   */
  public static final int upgradeLayout = 2130903040;
}
