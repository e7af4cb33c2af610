/*
 * Checks how a push-payload holder reads a data bundle: the old-style notification flag, stripping
 * of the short key prefix, string lookup that falls back from new keys to old ones, boolean and
 * integer parsing, and a filter that keeps only analytics keys. The holder is built once from the
 * bundle and is queried after that.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayloadHolderNotificationTest {

  @Test
  public void readsFlagsStringsAndBooleansAndKeepsOnlyAnalyticsKeys() {
    Bundle data = new Bundle();
    data.putString("gcm.notification.e", "1");
    data.putString("gcm.notification.title", "Old title");
    data.putString("gcm.n.body", "New body");
    data.putString("gcm.notification.body", "Old body");
    data.putString("gcm.n.sticky", "TRUE");
    data.putString("gcm.n.local_only", "1");
    data.putString("gcm.n.vibrate", "yes");
    data.putString("gcm.n.count", "7");
    data.putString("gcm.n.bad", "x7");
    data.putString("google.c.a.c_id", "42");
    data.putString("from", "sender");
    PayloadHolder params = new PayloadHolder(data);
    data.putString("gcm.n.title", "added later");

    assertTrue(PayloadHolder.isNotificationFlagSet(data));
    Bundle notFlagged = new Bundle();
    notFlagged.putString("gcm.n.e", "true");
    assertFalse(PayloadHolder.isNotificationFlagSet(notFlagged));
    assertEquals("title", PayloadHolder.stripGcmPrefix("gcm.n.title"));
    assertEquals("gcm.notification.title", PayloadHolder.stripGcmPrefix("gcm.notification.title"));

    // The copy has no "gcm.n.title", so the lookup falls back to the "gcm.notification." key.
    assertEquals("Old title", params.getNotificationString("gcm.n.title"));
    // Both body keys exist, and the "gcm.n." value wins.
    assertEquals("New body", params.getNotificationString("gcm.n.body"));
    assertNull(params.getNotificationString("gcm.n.missing"));
    // "TRUE" and "1" both read as true, while "yes" and a missing key give false.
    assertTrue(params.getBoolean("gcm.n.sticky"));
    assertTrue(params.getBoolean("gcm.n.local_only"));
    assertFalse(params.getBoolean("gcm.n.vibrate"));
    assertFalse(params.getBoolean("gcm.n.missing"));
    assertEquals(Integer.valueOf(7), params.getInteger("gcm.n.count"));
    // "x7" is not a number, so the result is null rather than an exception.
    assertNull(params.getInteger("gcm.n.bad"));

    Bundle analytics = params.filterBundle();
    // Of the eleven keys, only google.c.a.c_id and from remain; every "gcm." key is dropped.
    assertEquals(new HashSet<>(Arrays.asList("google.c.a.c_id", "from")), analytics.keySet());
    // Filtering builds a new bundle and leaves the holder's own data untouched.
    assertEquals("New body", params.getNotificationString("gcm.n.body"));
  }
}
