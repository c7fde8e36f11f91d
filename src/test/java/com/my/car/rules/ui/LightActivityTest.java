/*
 * Drives the app from the launcher menu into the Car3Fragment hub, opens both of its tiles as
 * LightActivity screens, and checks the voice page's picture and what a light cell does when
 * clicked. Before any cell is clicked, the test gives Robolectric's ShadowMediaPlayer a duration
 * for one asset and collects each MediaPlayer created after that through a create listener. It
 * then advances the main looper to watch playback start and end. The helpers title, page and icon
 * read the current pager title, the fragment view with a given "type" argument, and the resource
 * id an ImageView's drawable was built from.
 */
package com.my.car.rules.ui;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.my.car.rules.fragment.Car3Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * The 科目三 tiles open the light and voice drills; a light cell plays its sound.
 */
@RunWith(RobolectricTestRunner.class)
public class LightActivityTest {

    @Test
    public void tilesOpenTheirTabsAndALightCellPlaysItsSoundAndShowsItsDescriptions() throws Exception {
        JPMenuActivity menu = App.start();
        App.tapSegment(menu, 3);
        MainActivity main = App.open(menu, MainActivity.class);
        View hub = null;
        // Scans every attached fragment instead of looking one up by tag, so if several
        // Car3Fragment instances were attached, the last one would supply hub.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Car3Fragment) {
                hub = fragment.getView();
            }
        }

        LightActivity voice = App.click(main, hub.findViewById(R.id.kms_item2_layout), LightActivity.class);
        assertEquals("语音", title(voice.view_pager));
        // a voice cell shows the picture its "img" names
        GridView voices = page(voice, 3).findViewById(R.id.grid_view);
        assertNotNull(((ImageView) voices.getChildAt(0).findViewById(R.id.image_view)).getDrawable());

        LightActivity light = App.click(main, hub.findViewById(R.id.kms_item1_layout), LightActivity.class);
        assertEquals("灯光", title(light.view_pager));
        View page = page(light, 1);
        GridView grid = page.findViewById(R.id.grid_view);
        ListView list = page.findViewById(R.id.list_view);

        // the player knows only the second light's sound, found by its place in the resources apk
        DataSource.setFileDescriptorTransform((fd, offset) -> "apk@" + offset);
        // The transform makes the key "apk@" plus the asset's start offset, so any later open of
        // the same asset matches it whatever its file descriptor object is; MediaInfo(500, 0)
        // gives a 500 ms duration with no preparation delay.
        AssetFileDescriptor sound = light.getAssets().openFd("voice/dg_hc.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getFileDescriptor(),
                sound.getStartOffset(), sound.getLength()), new ShadowMediaPlayer.MediaInfo(500, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Players are kept in creation order, so players.get(0) is the first player made after
        // this point, which here is the one the light cell creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        assertEquals(R.mipmap.ic_light_d, icon(grid, 1));
        // performClick returns true only when a click listener is attached, so the assertion also
        // proves the cell handles clicks.
        assertTrue(grid.getChildAt(1).findViewById(R.id.item_layout).performClick());
        // At 100 ms into the 500 ms clip the sound is still playing, so the cell shows ic_voice_d
        // and the list holds the one description.
        shadowMainLooper().idleFor(Duration.ofMillis(100));
        assertTrue(players.get(0).isPlaying());
        assertEquals(R.mipmap.ic_voice_d, icon(grid, 1));
        assertEquals(1, list.getCount());
        assertEquals("夜间与对面来车会车",
                ((TextView) list.getChildAt(0).findViewById(R.id.light_title)).getText().toString());

        // This brings the clock to 600 ms, past the 500 ms duration, so playback has completed and
        // the icon is back to ic_light_d.
        shadowMainLooper().idleFor(Duration.ofMillis(500));
        assertFalse(players.get(0).isPlaying());
        assertEquals(R.mipmap.ic_light_d, icon(grid, 1));
    }

    private static CharSequence title(ViewPager pager) {
        // Reads the title of the page the activity is showing now, which tells which tab the tile
        // opened on.
        return pager.getAdapter().getPageTitle(pager.getCurrentItem());
    }

    /** The view of the LightFragment of the given type. */
    private static View page(LightActivity activity, int type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Matches on the "type" int each page fragment carries in its arguments; types 3 and 1
            // are the pages this test uses.
            if (fragment.getArguments().getInt("type") == type) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page of type " + type);
    }

    private static int icon(GridView grid, int position) {
        ImageView image = grid.getChildAt(position).findViewById(R.id.image_view);
        // getCreatedFromResId returns the resource id the drawable was loaded from, so it can be
        // compared with R.mipmap constants.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
