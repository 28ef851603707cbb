/*
 * Checks under Robolectric that execCommand returns a process's exit value, or -1 when it cannot
 * start, and that copyAssetToFile creates missing parent folders before copying an asset.
 */
package com.lorralin.bluelightfilter.commonlib.util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilsTest {
    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void execCommandReturnsTheExitValueOrMinusOne() {
        assertEquals(0, SystemUtils.execCommand("true"));
        assertEquals(1, SystemUtils.execCommand("false"));
        assertEquals(-1, SystemUtils.execCommand("no-such-program-here"));
    }

    @Test
    public void copyAssetToFileMakesTheFoldersAndCopiesTheAsset() throws Exception {
        String asset = "geoid_map/README.md";
        // Neither a nor b exists yet, so the copy must create both.
        File dest = new File(folder.getRoot(), "a/b/README.md");
        SystemUtils.copyAssetToFile(RuntimeEnvironment.getApplication(), asset, dest.getPath());

        // Expected bytes are read from the same asset, so the check holds whatever the asset
        // contains.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(dest.toPath()));
        }
    }
}
