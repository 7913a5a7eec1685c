/*
 * Test helpers that join every message Robolectric captured under the monodroid tag into one
 * newline-separated text and check substrings of it, so a check sees every call since the log was
 * last cleared.
 */
package com.teltafen.thisSimpleNotification;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertThat;

import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** What the Mono runtime stand-in logged under "monodroid", a line a call. */
final class MonodroidLog {
    private static String text() {
        return ShadowLog.getLogsForTag("monodroid").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /**
     * The text is rebuilt for each line, and the order of lines is not checked.
     */
    static void assertLogged(String... lines) {
        for (String line : lines) {
            assertThat(text(), containsString(line));
        }
    }

    static void assertNotLogged(String line) {
        assertThat(text(), not(containsString(line)));
    }
}
