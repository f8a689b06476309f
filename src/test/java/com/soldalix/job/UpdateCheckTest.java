/*
 * Checks that opening the main screen shows the update dialog for a forced newer release stored on
 * the server. The dialog must show the release note and stay open on back. The version row is put
 * straight into the server's store and removed in finally, so later tests using the same store do
 * not see it.
 */
package com.soldalix.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.soldalix.job.mine.mvp.widget.UpdateDialog;
import com.soldalix.job.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @After
    public void close() {
        Im.closeAll();
    }

    @Test
    public void theMainScreenOffersAForcedNewerVersion() {
        Harness.login("2");
        JsonObject version = new JsonObject();
        version.addProperty("type", "1");
        version.addProperty("version", "1.2.0");
        version.addProperty("dowloadUrl", "files/seekjob-1.2.0.apk");
        version.addProperty("focus", 1);
        version.addProperty("note", "1.新增在线聊天");
        String id = Store.nextId();
        // Store.nextId gives a fresh key, so the row never replaces another and the finally block
        // removes exactly this one.
        Store.table("versions").put(id, version);
        try {
            Im.open(MainActivity.class, null);
            // The dialog opens once the version answer arrives, so the latest dialog is polled.
            Harness.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
            assertEquals("1.新增在线聊天", dialog.tvContent.getText().toString());
            // A forced update cannot be dismissed: after back the dialog is still showing.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
        } finally {
            Store.table("versions").remove(id);
        }
    }
}
