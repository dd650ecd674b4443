/*
 * Robolectric tests for the LauncherUpgrade activity, which on launch either hands control to an
 * installed main or beta package, or shows a screen whose button opens the store listing. Each
 * test installs fake packages through the shadow package manager and starts the activity. It then
 * inspects the next started intent and whether the activity is finishing. Strict activity checking
 * makes unresolvable intents fail, which drives the fallback paths.
 */
package com.bravalia.juicedefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherUpgradeTest {
  private static final String MAIN = "com.bravalia.juicedefender";
  private static final String BETA = "com.bravalia.juicedefender.beta";
  /**
   * Listing URL used when no store app is installed, or when the hand-over fails.
   */
  private static final String WEB_PAGE = "http://market.android.com/details?id=" + MAIN;

  /**
   * Installs a bare PackageInfo per name, then creates, starts and resumes the activity through
   * setup(). Packages must be installed before this call, because the hand-over decision is
   * already visible right after setup.
   */
  private static LauncherUpgrade launch(String... installed) {
    for (String name : installed) {
      PackageInfo info = new PackageInfo();
      info.packageName = name;
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
    return Robolectric.buildActivity(LauncherUpgrade.class).setup().get();
  }

  /**
   * Takes the next intent the activity started off the shadow's queue, or gives null when none is
   * left.
   */
  private static Intent next(LauncherUpgrade activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * With checking on, starting an intent that no registered component resolves throws
   * ActivityNotFoundException instead of silently succeeding.
   */
  private static void checkActivities() {
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
  }

  @Test
  public void upgradeScreenClickOpensStorePage() {
    LauncherUpgrade activity = launch("com.android.vending");
    // When only the store app is present, nothing starts on launch, so the screen stays open until
    // the click.
    assertNull(next(activity));
    assertFalse(activity.isFinishing());
    activity.findViewById(ButtonIds.button).performClick();
    Intent intent = next(activity);
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://details?id=" + MAIN, intent.getDataString());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void withoutStoreAppClickOpensWebPage() {
    LauncherUpgrade activity = launch();
    activity.findViewById(ButtonIds.button).performClick();
    assertEquals(WEB_PAGE, next(activity).getDataString());
  }

  @Test
  public void unopenablePageShowsToastAndFinishes() {
    // Nothing resolves the web URL here, so the click's start fails and a toast is the only
    // visible outcome.
    checkActivities();
    LauncherUpgrade activity = launch();
    activity.findViewById(ButtonIds.button).performClick();
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("This is just an _addon_"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void installedMainAppIsHandedOver() {
    LauncherUpgrade activity = launch(MAIN);
    Intent intent = next(activity);
    assertEquals(Intent.ACTION_MAIN, intent.getAction());
    assertEquals(MAIN, intent.getComponent().getPackageName());
    assertEquals("com.bravalia.juicedefender.Main", intent.getComponent().getClassName());
    // The handed-over app receives a boolean check extra set to true.
    assertTrue(intent.getBooleanExtra("check", false));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void betaWinsWhenBothAreInstalled() {
    // With both packages installed, the beta package is the one launched.
    assertEquals(BETA, next(launch(MAIN, BETA)).getComponent().getPackageName());
  }

  @Test
  public void failedHandOverOpensDownloadPage() {
    // Main is installed, but its Main component has no resolve info, so the hand-over start fails.
    // Only the web URL resolves, so the download page becomes the next start.
    checkActivities();
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_PAGE)), new ResolveInfo());
    LauncherUpgrade activity = launch(MAIN);
    assertEquals(WEB_PAGE, next(activity).getDataString());
    assertTrue(activity.isFinishing());
  }
}
