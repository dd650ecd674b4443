/*
 * Forwards a button tap to the owning activity's openDownloadPage, passing the store-app flag
 * fixed when the listener was built.
 */
package com.bravalia.juicedefender;

import android.view.View;

final class UpgradeClickListener implements View.OnClickListener {
  private LauncherUpgrade parent;

  private final boolean useMarket;

  UpgradeClickListener(LauncherUpgrade parent, boolean useMarket) {
      this.parent = parent;
      this.useMarket = useMarket;
  }

  @Override
  public final void onClick(View v) {
      parent.openDownloadPage(useMarket);
  }

}
