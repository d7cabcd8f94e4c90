/*
 * Base activity for a map puzzle. Subclasses supply the scale, text size, colour, resource id and
 * asset path through abstract getters, and onCreate builds a MapView from them. The view reads
 * piece names from a raw resource and stacks one styled label per name, each backed by an image.
 * The getters run inside super.onCreate, so they must not depend on state that a subclass sets
 * later in its own onCreate.
 */
package net.priralia.mappuzzle;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.Scanner;

public abstract class MapActivity extends Activity {
    /**
     * Assigned in onCreate, so it is null before creation.
     */
    protected MapView mMapView;

    public abstract float getScaleForResolution();

    public abstract float getBaseTextSize();

    public abstract boolean isLabelTextBold();

    public abstract int getPreferredBackgroundColor();

    public abstract String getInterstitialPublisherId();

    public abstract String getAdmobBannerPublisherId();

    public abstract String getGameName();

    public abstract String getScalePathForResolution(float scale);

    public abstract int getPieceResourceId();

    public abstract int getLockId();

    public abstract Point getInitialOffset();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = new MapView();
        setContentView(mMapView);
    }

    public void resetPuzzle() {
    }

    public void cleanLoosePieces() {
    }

    public void showHighScores() {
    }

    public class MapView extends FrameLayout {
        MapView() {
            super(MapActivity.this);
            float scale = getScaleForResolution();
            // Pixel size, applied with COMPLEX_UNIT_PX so that no further density scaling is
            // added.
            float textSize = getBaseTextSize() * scale;
            setBackgroundColor(getPreferredBackgroundColor());
            // Each pass takes the first whitespace-separated token of a line as the piece name.
            // nextLine() then drops the rest of that line, so extra words on a line are ignored.
            try (Scanner pieces = new Scanner(getResources().openRawResource(getPieceResourceId()))) {
                while (pieces.hasNext()) {
                    TextView piece = new TextView(MapActivity.this);
                    piece.setText(pieces.next());
                    piece.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    piece.getPaint().setFakeBoldText(isLabelTextBold());
                    // The asset path is the scale prefix, then the piece name, then .png. A
                    // missing asset throws IOException.
                    piece.setBackground(Drawable.createFromStream(getAssets().open(
                            getScalePathForResolution(scale) + piece.getText() + ".png"), null));
                    pieces.nextLine();
                    // The Y position is set before addView, so the child count equals this piece's
                    // index. With textSize 10, the third piece sits at 2*2*10 = 40 px.
                    piece.setY(getChildCount() * 2 * textSize);
                    addView(piece, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
            } catch (IOException e) {
                // The unchecked wrapper lets a failed resource or asset read abort construction,
                // and with it onCreate.
                throw new IllegalStateException(e);
            }
        }

        public void toggleSoundEffects() {
        }
    }
}
