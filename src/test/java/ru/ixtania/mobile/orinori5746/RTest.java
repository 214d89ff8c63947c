/*
 * Runs aapt on the built APK and asserts that every id in R's nested classes appears in the
 * resource dump.
 */
package ru.ixtania.mobile.orinori5746;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
  @Test
  public void appHoldsEachIdOfR() throws Exception {
    var dump = new String(new ProcessBuilder("aapt", "dump", "resources", "target/app.apk")
        .start().getInputStream().readAllBytes());
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // The id is zero-padded to eight hex digits, so a value like 0x7f010000 is followed by
        // package, class and field name.
        var entry = String.format("0x%08x %s:%s/%s:", field.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
        // Using the entry as the message names the missing id when the test fails.
        assertTrue(entry, dump.contains(entry));
      }
    }
  }
}
