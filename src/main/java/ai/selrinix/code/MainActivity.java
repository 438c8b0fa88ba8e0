/*
 * Starts the Capacitor bridge activity and, each time it is created, asks the user for microphone
 * recording permission if it has not already been granted.
 */
package ai.selrinix.code;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    boolean hasPermission =
      checkSelfPermission(android.Manifest.permission.RECORD_AUDIO)
        == PackageManager.PERMISSION_GRANTED;

    if (!hasPermission) {
      // 1001 is the request code the system passes back with the user's answer.
      requestPermissions(
        new String[]{ android.Manifest.permission.RECORD_AUDIO },
        1001
      );
    }
  }
}
