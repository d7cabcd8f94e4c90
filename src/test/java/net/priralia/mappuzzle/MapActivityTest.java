/*
 * Robolectric tests on a concrete map activity. One checks the pieces built at startup. The other
 * checks that the more-apps item fires a VIEW intent with the market scheme, and that the item is
 * gone once the manufacturer is set to the checked value.
 */
package net.priralia.mappuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import net.priralia.london.LondonMapActivity;
import net.priralia.london.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    /**
     * Each test instance builds and creates its own activity, so no view state is shared between
     * tests.
     */
    private final MapActivity mActivity = Robolectric.setupActivity(LondonMapActivity.class);

    @Test
    public void startShowsEachPieceAtTheScreensScale() {
        assertEquals(5, mActivity.mMapView.getChildCount());
        TextView piece = (TextView) mActivity.mMapView.getChildAt(4);
        assertEquals("Southwark", piece.getText());
        // Expects the subclass's base text size times its scale to be 30 * 0.3333, about 10 px.
        assertEquals(30 * 0.3333f, piece.getTextSize(), 0.01f);
    }

    @Test
    public void moreAppsOpensTheStoreExceptOnAmazon() {
        Menu menu = new RoboMenu(mActivity);
        mActivity.onCreateOptionsMenu(menu);
        mActivity.onOptionsItemSelected(menu.findItem(R.id.moreapps));
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market", intent.getScheme());
        ShadowBuild.setManufacturer("Amazon");
        // Clearing first ensures the null check sees only the menu rebuilt under the new
        // manufacturer.
        menu.clear();
        mActivity.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(R.id.moreapps));
    }
}
