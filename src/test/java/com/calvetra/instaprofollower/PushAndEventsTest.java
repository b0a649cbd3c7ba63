/*
 * Unit tests for smaller parts the app uses. They cover the push configuration's token state and
 * manifest values, the rejection of malformed push tokens set in package meta-data, and an
 * Attribute's round trip through a Bundle and JSON. They also check the event providers, the
 * handler factories and ScrollViewExt's scroll callback. badTokensAreRefused rewrites the package
 * meta-data through Robolectric's shadow package manager, while the other tests only read
 * configuration or build objects.
 */
package com.calvetra.instaprofollower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pushpole.sdk.internal.log.e_2;
import com.pushpole.sdk.util.l_2;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.event.Attribute;
import app.event.EventType;
import app.event.PushConfig;
import app.handler.NullHandler;
import app.handler.RegistrationHandler;
import app.provider.DefaultEventProvider;
import app.provider.FallbackEventProvider;
import factory.NullHandlerFactory;
import factory.RegistrationHandlerFactory;
import factory.SyncHandlerFactory;
import handler.SyncHandler;

public class PushAndEventsTest extends AppTestBase {

    /**
     * Returns the meta-data Bundle that Robolectric's shadow package manager holds internally for
     * this package. A putString on it therefore changes what later manifest reads see.
     */
    private static Bundle metaData() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    @Test
    public void pushConfigKeepsTokenAndReadsManifest() throws Exception {
        PushConfig config = PushConfig.getInstance(RuntimeEnvironment.getApplication());
        config.setToken("abc");
        // Token state 1 does not count as registered. State 2 does.
        config.setTokenState(1);
        assertEquals("abc", config.getToken());
        assertFalse(config.isRegistered());
        config.setTokenState(2);
        assertTrue(config.isRegistered());
        // Neither the sender id nor the log level is set by the calls above. Per the test's name,
        // they are read from the manifest.
        assertEquals("123456789012", config.getSenderId());
        assertEquals(e_2.ERROR, config.getLogLevel());
    }

    @Test
    public void badTokensAreRefused() {
        PushConfig config = PushConfig.getInstance(RuntimeEnvironment.getApplication());
        // Each case pairs a value for the com.pushpole.sdk.token meta-data key with the exact
        // message that initSenderId must throw.
        String[][] cases = {{"PUSHPOLE", "provided senderId is null"}, {"PUSHPOLE_12x", "provided senderId is not a valid integer"}, {"", "provided token is empty"}};
        for (String[] c : cases) {
            metaData().putString("com.pushpole.sdk.token", c[0]);
            try {
                PushConfig.initSenderId();
                // fail is reached only if initSenderId accepted the value, and its message names
                // that case.
                fail(c[0]);
            } catch (l_2 e) {
                assertEquals(c[1], e.getMessage());
            }
        }
    }

    @Test
    public void attributeGoesToDataPackAndBack() throws Exception {
        // Converts the attribute to a Bundle and back, so both the name and the value must survive
        // the round trip.
        Attribute attribute = Attribute.fromBundle(new Attribute("level", 7).toBundle());
        assertEquals("level", attribute.getName());
        assertEquals(7, attribute.getValue());
        // toString must give parseable JSON that carries the value 7 as an int.
        assertEquals(7, new JSONObject(attribute.toString()).getInt(""));
    }

    @Test
    public void providersGiveTheirEvents() {
        // Each provider's get() returns an event named after that provider, and the fallback's
        // provideEvent gives a CUSTOM event.
        assertEquals("default", DefaultEventProvider.getInstance().get().getName());
        assertEquals("fallback", FallbackEventProvider.getInstance().get().getName());
        assertEquals(EventType.CUSTOM, FallbackEventProvider.provideEvent().getType());
    }

    @Test
    public void factoriesMakeNewHandlers() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(new SyncHandlerFactory().create(context) instanceof SyncHandler);
        assertTrue(new RegistrationHandlerFactory().createResultHandler(context) instanceof RegistrationHandler);
        NullHandlerFactory nulls = new NullHandlerFactory();
        assertTrue(nulls.createResultHandler(context) instanceof NullHandler);
        // The null factory must build a new object on every create call rather than share one.
        assertNotSame(nulls.create(context), nulls.create(context));
    }

    @Test
    public void scrollViewReportsScrolls() {
        ScrollViewExt scroll = new ScrollViewExt(RuntimeEnvironment.getApplication(), null);
        View content = new View(scroll.getContext());
        content.setMinimumHeight(5000);
        scroll.addView(content);
        // ScrollView.scrollTo clamps the offset to the child's height less the view's own height.
        // Without this measure and layout, both would be zero and y would stay 0. With a 5000 px
        // child in a 200 px view, 300 is within range.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 200);
        // A one-element array lets the lambda store the y it is given, because a captured local
        // must be effectively final.
        int[] seen = new int[1];
        scroll.setScrollViewListener((view, x, y, oldX, oldY) -> seen[0] = y);
        scroll.scrollTo(0, 300);
        assertEquals(300, seen[0]);
    }
}
