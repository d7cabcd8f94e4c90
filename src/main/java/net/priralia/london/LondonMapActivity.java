/*
 * Supplies the London puzzle's settings to MapActivity: scale factors and asset folders chosen by
 * ApplicationPanel's resolution index, label styling, background colour, ad unit ids, piece and
 * lock resources, and the starting offset. It also inflates the options menu and sends each item
 * to a puzzle, sound, score or more-apps action.
 */
package net.priralia.london;

import android.graphics.Color;
import android.graphics.Point;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import net.priralia.android.ui.ApplicationPanel;
import net.priralia.mappuzzle.MapActivity;

public class LondonMapActivity extends MapActivity {
    /**
     * Indexed by ApplicationPanel.getResolution(), so that index must lie in 0 to 5; for example
     * index 4 gives 0.8.
     */
    private static final float[] LONDON_MAP_SCALES = {
            0.5f, 0.3333f, 0.3333f, 0.5f, 0.8f, 1.0f
    };

    /**
     * The interstitial ad unit id.
     */
    private static final String LONDON_MAP_INTERSTITIAL_PUBLISHER_ID =
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * The Admob banner ad unit id.
     */
    private static final String LONDON_MAP_ADMOB_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    @Override
    public float getScaleForResolution() {
        return LONDON_MAP_SCALES[ApplicationPanel.getResolution()];
    }

    @Override
    public float getBaseTextSize() {
        return 30f;
    }

    @Override
    public boolean isLabelTextBold() {
        return true;
    }

    @Override
    public int getPreferredBackgroundColor() {
        return Color.parseColor("#a0c0dd");
    }

    @Override
    public String getInterstitialPublisherId() {
        return LONDON_MAP_INTERSTITIAL_PUBLISHER_ID;
    }

    @Override
    public String getAdmobBannerPublisherId() {
        return LONDON_MAP_ADMOB_BANNER_ID;
    }

    @Override
    public String getGameName() {
        return "london";
    }

    /**
     * The folder is chosen by the resolution index alone, not by the scale argument, and pairs
     * with LONDON_MAP_SCALES: 5 (1.0) gives scale2560/, 4 (0.8) gives scale2560x80/, 0 and 3 (0.5)
     * give scale2560x50/, and any other index, such as 1 or 2 (0.3333), gives scale2560x33/.
     */
    @Override
    public String getScalePathForResolution(float scale) {
        return ApplicationPanel.getResolution() == 5 ? "scale2560/" : (
                ApplicationPanel.getResolution() == 4 ? "scale2560x80/" : (
                        ApplicationPanel.getResolution() == 3 ? "scale2560x50/" : (
                                ApplicationPanel.getResolution() == 0 ? "scale2560x50/" :
                                        "scale2560x33/")));
    }

    @Override
    public int getPieceResourceId() {
        return R.raw.pieces_2560;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item returns true to mark the selection consumed; any other id goes to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.search:
                onSearchRequested();
                return true;

            case R.id.reset:
                resetPuzzle();
                return true;

            case R.id.sounds:
                mMapView.toggleSoundEffects();
                return true;

            case R.id.clean:
                cleanLoosePieces();
                return true;

            case R.id.high_scores:
                showHighScores();
                return true;

            case R.id.moreapps:
                ApplicationPanel.showMoreApps(this);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public int getLockId() {
        return R.raw.lock;
    }

    @Override
    public Point getInitialOffset() {
        return new Point(150, 50);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.map_menu, menu);

        // Runs after inflate so that the moreapps item is already in the menu when
        // ApplicationPanel is handed it; returning true lets the menu be shown.
        ApplicationPanel.removeMoreAppsOnAmazon(R.id.moreapps, menu);

        return true;
    }

}
