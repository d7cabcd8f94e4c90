/*
 * Static helpers for activities: rank the screen's longer side into a resolution level from 1 to
 * 5, open a store search through a VIEW intent, and remove a menu item only when the device
 * manufacturer equals one fixed string.
 */
package net.priralia.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Menu;

public class ApplicationPanel {

    public static int getResolution() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int size = Math.max(metrics.widthPixels, metrics.heightPixels);
        // Only the longer side counts. For example, 1920x1080 gives 1920, which is below 2048 but
        // at least 1280, so the level is 3.
        return size >= 2560 ? 5 : size >= 2048 ? 4 : size >= 1280 ? 3 : size >= 800 ? 2 : 1;
    }

    public static void showMoreApps(Activity activity) {
        activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Priralia")));
    }

    public static void removeMoreAppsOnAmazon(int id, Menu menu) {
        if ("Amazon".equals(Build.MANUFACTURER)) {
            menu.removeItem(id);
        }
    }
}
