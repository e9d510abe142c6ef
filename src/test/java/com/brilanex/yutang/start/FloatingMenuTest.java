/*
 * Grants overlay permission and starts the floating menu through FloatApi, then checks that
 * MCHFloatService is requested. The service is built from that intent; once created, its window
 * holds a view with txt_mch_channel_name. A close-system-dialogs broadcast with reason homekey
 * must then stop the service.
 */
package com.brilanex.yutang.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.server.FloatApi;
import com.brilanex.yutang.server.MCHFloatService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

public class FloatingMenuTest extends AppTest {

    @Test
    public void startFloatingShowsTheMenuAndTheHomeKeyHidesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Overlay permission is granted before startFloating, and the started service is checked
        // only under that setting.
        ShadowSettings.setCanDrawOverlays(true);
        FloatApi.getMCApi().startFloating(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MCHFloatService.class.getName(), started.getComponent().getClassName());

        // Robolectric only records started services, so the test creates this one itself from the
        // captured intent.
        MCHFloatService service = Robolectric.buildService(MCHFloatService.class, started).create().get();
        WindowManager wm = (WindowManager) app.getSystemService("window");
        // The menu is taken to be the first view the window manager holds, so any window added
        // before it would shift the index.
        View menu = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().get(0);
        assertNotNull(menu.findViewById(com.brilanex.yutang.R.id.txt_mch_channel_name));

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // Idling the main looper delivers the broadcast to the service's receiver.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MCHFloatService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // onDestroy is called by hand because the shadow only recorded the stop request.
        service.onDestroy();
    }
}
