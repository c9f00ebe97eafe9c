/*
 * Checks how CommonConst.readConfig fills its four static fields from the TencentASR block of
 * Bundles/configs/thirdsdk_cfg.txt under a given root. The ids may be JSON numbers or numeric
 * strings, and a missing file or one without that block leaves the fields unchanged. writeConfig
 * puts the file in the test's fresh temporary folder, and assertFields reads the statics back.
 */
package com.nordevik.android.tools.TencentASR;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonConstTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private void writeConfig(String json) throws Exception {
        File configs = new File(temp.getRoot(), "Bundles/configs");
        configs.mkdirs();
        // Overwrites any earlier file, so a second call in one test replaces the config the first
        // call wrote.
        Files.write(new File(configs, "thirdsdk_cfg.txt").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static void assertFields(int appid, int projectId, String secretId, String secretKey) {
        assertEquals(appid, CommonConst.appid);
        assertEquals(projectId, CommonConst.projectId);
        assertEquals(secretId, CommonConst.secretId);
        assertEquals(secretKey, CommonConst.secretKey);
    }

    @Test
    public void readsIdsAsNumbersOrStrings() throws Exception {
        writeConfig("{\"TencentASR\":{\"appId\":1300000001,\"projectId\":7,\n\"secretId\":\"id1\",\"secretKey\":\"key1\"}}");
        CommonConst.readConfig(temp.getRoot().getPath());
        assertFields(1300000001, 7, "id1", "key1");

        writeConfig("{\"TencentASR\":{\"appId\":\"1300000002\",\"projectId\":\"8\",\"secretId\":\"id2\",\"secretKey\":\"key2\"}}");
        CommonConst.readConfig(temp.getRoot().getPath());
        assertFields(1300000002, 8, "id2", "key2");
    }

    @Test
    public void keepsFieldsWithoutFileOrBlock() throws Exception {
        // The first read below finds no file in this test's fresh folder, and the second finds
        // only an Other block; both must leave these values in place.
        CommonConst.appid = 5;
        CommonConst.projectId = 6;
        CommonConst.secretId = "id";
        CommonConst.secretKey = "key";
        CommonConst.readConfig(temp.getRoot().getPath());
        assertFields(5, 6, "id", "key");

        writeConfig("{\"Other\":{\"appId\":1}}");
        CommonConst.readConfig(temp.getRoot().getPath());
        assertFields(5, 6, "id", "key");
    }
}
