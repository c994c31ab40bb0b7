/*
 * Checks JsonFetcher against a FrameContentServer that serves category lists built from the
 * folders under "stubs/frames". Each test starts a fresh server and points ApiConfig.baseUrl at
 * it, which is global state, and stops it afterwards. Frame lists are fetched by category id from
 * that base URL.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import contentserver.FrameContentServer;

import java.io.File;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameListTest {
    private FrameContentServer server;

    @Before
    public void startServer() throws Exception {
        server = new FrameContentServer(new File("stubs/frames"));
        // Every later JsonFetcher call builds its URL from this static field, so it must be set
        // before any fetch.
        ApiConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theListOfACategoryIsItsFolderInOrderAndAnUnknownOneIsEmpty() throws Exception {
        // The category id is appended straight to the base URL as "_id=5".
        JSONArray frames = new JsonFetcher().fetchJson(ApiConfig.baseUrl + "_id=5").getJSONArray("frame_img_list");
        String[] files = new File("stubs/frames/5").list();
        assertEquals(files.length, frames.length());
        // Category 5 has as many frames as CollageApplication3.transitionIcons has entries.
        assertEquals(CollageApplication3.transitionIcons.length, frames.length());
        assertEquals(server.baseUrl().replaceAll("/api/.*", "/frames/5/001.png"), frames.getJSONObject(0).getString("image"));
        // An id with no folder yields an empty list, not null or an error.
        assertEquals(0, new JsonFetcher().fetchJson(ApiConfig.baseUrl + "_id=99").getJSONArray("frame_img_list").length());
    }

    @Test
    public void aFailedFetchDoesNotReturnTheLastCategory() {
        // A successful fetch first, so that the null below shows the earlier result is not handed
        // back when a fetch fails.
        new JsonFetcher().fetchJson(ApiConfig.baseUrl + "_id=6");
        server.stop();
        // With the server stopped, the fetch returns null rather than throwing.
        assertNull(new JsonFetcher().fetchJson(ApiConfig.baseUrl + "_id=7"));
    }
}
