/*
 * Robolectric tests that MainActivity, started from the package's launch intent, asks for
 * RECORD_AUDIO with request code 1001 only while that permission is not granted.
 */
package ai.selrinix.code;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private MainActivity launch() {
    Intent intent = app.getPackageManager().getLaunchIntentForPackage("ai.selrinix.code");
    // A null intent means no launcher activity is declared for this package.
    assertNotNull(intent);
    // setup() runs create, start and resume, so a permission request made in those callbacks gets
    // recorded.
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  @Test
  public void asksForMicrophoneWhileNotGranted() {
    var request = shadowOf(launch()).getLastRequestedPermission();
    assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
    assertEquals(1001, request.requestCode);
  }

  @Test
  public void doesNotAskOnceGranted() {
    // The grant must come before launch() so the activity sees the permission already held.
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    assertNull(shadowOf(launch()).getLastRequestedPermission());
  }
}
