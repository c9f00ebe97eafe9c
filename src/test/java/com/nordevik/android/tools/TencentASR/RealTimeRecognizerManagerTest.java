/*
 * Drives RealTimeRecognizerManager as the game does, with a Robolectric activity and AAIClient
 * behind it. prepare writes the config where the manager looks and names the speech file through
 * aai.speech. Each message to the game is read back from ShadowLog under the tag Unity. Reports
 * arrive while the test thread goes on, so checks first poll the log through await, then compare
 * the whole message list.
 */
package com.nordevik.android.tools.TencentASR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each job of the manager as Unity calls it, with the SDK stand-in of stubs/ behind it. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeRecognizerManagerTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Activity activity;
    /**
     * JUnit builds the test class anew for each test, so every test starts with its own manager.
     */
    private final RealTimeRecognizerManager manager = new RealTimeRecognizerManager();

    @Before
    public void buildActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Puts the game's config where the manager reads it, and what the user will say. */
    private void prepare(String secretKey, String speech) throws Exception {
        prepare(1300000000, secretKey, speech);
    }

    private void prepare(int appId, String secretKey, String speech) throws Exception {
        // The manager reads the config from Bundles/configs under the activity's external files
        // directory, the same layout readConfig takes under its root.
        File configs = new File(activity.getExternalFilesDir(""), "Bundles/configs");
        configs.mkdirs();
        Files.write(new File(configs, "thirdsdk_cfg.txt").toPath(), ("{\"TencentASR\":{\"appId\":" + appId + ","
                + "\"projectId\":0,\"secretId\":\"id\",\"secretKey\":\"" + secretKey + "\"}}").getBytes(StandardCharsets.UTF_8));
        File speechFile = temp.newFile();
        Files.write(speechFile.toPath(), speech.getBytes(StandardCharsets.UTF_8));
        System.setProperty("aai.speech", speechFile.getPath());
    }

    /** What Unity's SDKMsgDecoder.DataDecoder has received, each as "resultCode content". */
    private static List<String> unityMessages() throws Exception {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // UnitySendMessage logs "object.method: message"; dropping that prefix leaves the
            // JSON, whose resultCode and data.content become for example "7002 60".
            JSONObject json = new JSONObject(item.msg.substring("SDKMsgDecoder.DataDecoder: ".length()));
            messages.add(json.getInt("resultCode") + " " + json.getJSONObject("data").getString("content"));
        }
        return messages;
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(text));
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for at most 60 s; a failed assertTrue ends the wait and names what was
        // awaited.
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    private static void awaitMessages(int count) throws InterruptedException {
        await(count + " messages to Unity", () -> ShadowLog.getLogsForTag("Unity").size() >= count);
    }

    /** The stand-in service logs under AAIClient once a recognition has ended and reported all. */
    private static void awaitRecognitionEnd() throws InterruptedException {
        await("the recognition to end", () -> !ShadowLog.getLogsForTag("AAIClient").isEmpty());
    }

    @Test
    public void sendsVolumesAndMergedTextThenWholeStreamOnStop() throws Exception {
        // Each sentence gives a 7002 with its volume, a 7001 per character slice and one for the
        // segment. That makes five messages for 你好。, whose last slice and segment read 你好 with the
        // 。 gone. The second sentence's texts follow the first's, giving 你好天 and 你好天气.
        prepare("key", "60 你好。\n45 天气。\n");
        manager.StartAudioRecognize(activity);
        List<String> heard = Arrays.asList("7002 60", "7001 你", "7001 你好", "7001 你好", "7001 你好",
                "7002 45", "7001 你好天", "7001 你好天气", "7001 你好天气", "7001 你好天气");
        awaitMessages(heard.size());
        assertEquals(heard, unityMessages());

        // Stop lets the client report the whole stream 你好。天气。, which arrives as one more 7001
        // reading 你好天气; waiting for the end shows nothing comes after it.
        manager.StopAudioRecognize(activity);
        awaitMessages(heard.size() + 1);
        awaitRecognitionEnd();
        List<String> all = new ArrayList<String>(heard);
        all.add("7001 你好天气");
        assertEquals(all, unityMessages());
    }

    @Test
    public void cancelSendsNoWholeStream() throws Exception {
        prepare("key", "60 你好。\n");
        manager.StartAudioRecognize(activity);
        awaitMessages(5);

        // Cancel ends the request without the whole-stream report, so the five messages of the one
        // sentence stay all there is.
        manager.CancelAudioRecognize();
        awaitRecognitionEnd();
        assertEquals(5, unityMessages().size());
    }

    @Test
    public void stopAndCancelWithNothingRunningOnlyLog() throws Exception {
        manager.StopAudioRecognize(activity);
        manager.CancelAudioRecognize();
        await("the manager's log", () -> logged(CommonConst.TAG, "不存在该任务，无法停止")
                && logged(CommonConst.TAG, "不存在该任务，无法取消"));
        assertEquals(0, unityMessages().size());
    }

    @Test
    public void emptySecretKeyFailsWith7000() throws Exception {
        prepare("", "60 你好。\n");
        manager.StartAudioRecognize(activity);
        awaitMessages(1);
        assertEquals(Arrays.asList("7000 识别失败"), unityMessages());
    }

    @Test
    public void clientRefusingBadIdsFailsWith7000() throws Exception {
        // appId 0 makes the AAIClient constructor throw, and this also reaches the game as a
        // single 7000.
        prepare(0, "key", "60 你好。\n");
        manager.StartAudioRecognize(activity);
        awaitMessages(1);
        assertEquals(Arrays.asList("7000 识别失败"), unityMessages());
    }

    @Test
    public void silenceSendsNoText() throws Exception {
        prepare("key", "");
        manager.StartAudioRecognize(activity);
        // An empty speech file gives no sentences. A non-zero currentRequestId shows recording has
        // begun, so the stop has a request to end; its empty stream sends nothing.
        await("the recording to start", () -> manager.currentRequestId != 0);

        manager.StopAudioRecognize(activity);
        awaitRecognitionEnd();
        assertEquals(0, unityMessages().size());
    }
}
