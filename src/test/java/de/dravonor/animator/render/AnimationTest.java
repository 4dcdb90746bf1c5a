/*
 * Starts the app, hands a structure to Animator, and waits for its window and for the GL setup to
 * fill the block table. Ordered tests then run against the live animation: the block field, PNG
 * shots, MP4 and GIF output read back with jcodec and ImageIO, the refresh rate, Defaults, failing
 * and paused GIF recording, and how the event thread answers. The tests share the static control
 * window and animation frame and build on each other's files and settings, so OrderAnnotation
 * fixes their order; Order 7 runs between 6 and 8 although it is declared last. Output is looked
 * up in a subfolder named after the structure, inside the folders MFControl reports. The info
 * window's texts are read through info() as one flat array.
 */
package de.dravonor.animator.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dravonor.animator.Structure;
import de.dravonor.animator.TestApp;
import de.dravonor.animator.mgui.MFControl;
import de.dravonor.animator.mgui.MFRecord;
import de.dravonor.animator.mgui.comp.MButton;
import de.dravonor.animator.mgui.comp.MRadioButton;
import de.dravonor.animator.mgui.comp.MSwitcher;
import de.dravonor.animator.mgui.comp.MTextArea;
import de.dravonor.animator.mgui.comp.MTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.jcodec.scale.AWTUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * A structure dropped into the animation window: its field, and the shots, video and GIF written
 * from it while the info window follows.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AnimationTest {

    /**
     * Control window taken from Animator; control() searches it for switches, fields and buttons.
     */
    private static MFControl sControl;
    /**
     * Animation window; its size sets the shape of shots and recordings, and pressB sends keys
     * from it.
     */
    private static JFrame sFrame;

    @BeforeAll
    static void drop() throws Exception {
        TestApp.start();
        sControl = Animator.getControl();
        TestApp.onEdt(() -> Animator.setStr(new Structure("modern_house", true), "1"));
        // frame() is polled because the window shows up asynchronously after setStr.
        assertTrue(TestApp.waitFor(() -> frame() != null, 5000), "animation window");
        sFrame = frame();
        // Gives the window a known size before any shot or recording.
        TestApp.onEdt(() -> sFrame.setSize(640, 480));
        // the GL init fills the block table and reloads the structure
        assertTrue(TestApp.waitFor(() -> Blocks.sBlocks[0] != null && count(Structure.getField()) > 0, 20000), "GL init");
    }

    /**
     * Returns the first showing JFrame titled with the structure name, or null while none shows
     * yet.
     */
    private static JFrame frame() {
        for (Window window : Window.getWindows()) {
            if (window instanceof JFrame && window.isShowing() && "modern_house".equals(((JFrame) window).getTitle())) {
                return (JFrame) window;
            }
        }
        return null;
    }

    /**
     * Counts the non-null cells; each loop uses the length of the array it walks, so rows of
     * uneven length are counted correctly.
     */
    private static int count(Block[][][] pField) {
        int n = 0;
        for (Block[][] plane : pField) {
            for (Block[] row : plane) {
                for (Block block : row) {
                    n += block != null ? 1 : 0;
                }
            }
        }
        return n;
    }

    @Test
    @Order(1)
    void fieldHoldsTheBlocksInTheirShape() {
        Block[][][] field = Structure.getField();
        // header: 514 blocks in 12 x 9 x 10, one empty cell on every side
        assertEquals(14, field.length);
        assertEquals(11, field[0].length);
        assertEquals(12, field[0][0].length);
        assertEquals(514, count(field));
        // 99 lies above every index and -1 below, so the first block found sets both bounds on
        // each axis.
        int[] min = {99, 99, 99}, max = {-1, -1, -1};
        for (int x = 0; x < 14; x++) {
            for (int y = 0; y < 11; y++) {
                for (int z = 0; z < 12; z++) {
                    if (field[x][y][z] != null) {
                        int[] p = {x, y, z};
                        for (int i = 0; i < 3; i++) {
                            min[i] = Math.min(min[i], p[i]);
                            max[i] = Math.max(max[i], p[i]);
                        }
                        // Every placed block must have its texture.
                        assertNotNull(field[x][y][z].getTexture());
                    }
                }
            }
        }
        // the blocks fill the inner box up to each of its faces and leave the border empty
        assertEquals("[1, 1, 1] [12, 9, 10]", Arrays.toString(min) + " " + Arrays.toString(max));
    }

    /**
     * listFiles gives null while the structure's folder does not exist yet; that becomes an empty
     * list, so the waits can poll before the first file appears.
     */
    private static List<File> outputs(String pFolder, String pSuffix) {
        File[] files = new File(pFolder, "modern_house").listFiles((dir, name) -> name.endsWith(pSuffix));
        return files == null ? List.of() : Arrays.asList(files);
    }

    private static List<File> shots() {
        return outputs(MFControl.getPathShots(), ".png");
    }

    /**
     * The info window's values in the order they are shown: shots; video size, source, FPS,
     * frames; GIF size, source, frames.
     */
    private static String[] info() {
        List<String> texts = new ArrayList<>();
        if (TestApp.window(MFRecord.class) != null) {
            collect(TestApp.window(MFRecord.class), texts);
        }
        return texts.toArray(new String[0]);
    }

    /**
     * Walks depth first in child order, which fixes the positions the tests index; only MTextAreas
     * named with the ".mta.-1-" ending are taken, and every other component is searched below.
     */
    private static void collect(Container pRoot, List<String> pTexts) {
        for (Component comp : pRoot.getComponents()) {
            if (comp instanceof MTextArea && comp.getName().endsWith(".mta.-1-")) {
                pTexts.add(((MTextArea) comp).getText());
            } else if (comp instanceof Container) {
                collect((Container) comp, pTexts);
            }
        }
    }

    /**
     * Searches the control window for a component of the given type whose name ends as given.
     */
    private static <T extends Component> T control(Class<T> pType, String pNameEnd) {
        return TestApp.find(sControl, pType, pNameEnd);
    }

    @Test
    @Order(2)
    void singleShotWritesOnePngOfTheBlocks() throws Exception {
        // a folder chosen with Choose... ends in the platform's separator
        File chosen = new File(System.getProperty("user.home"), "chosen shots");
        // The shot must then land in the chosen folder's modern_house subfolder.
        TestApp.onEdt(() -> control(MTextField.class, ".mtf.PathShots").setText(chosen.getPath() + File.separator));
        TestApp.onEdt(() -> control(MButton.class, ".mbu.SingleShot").doClick());
        // A length above zero means the file has been written and not just created.
        assertTrue(TestApp.waitFor(() -> shots().size() == 1 && shots().get(0).length() > 0, 5000), "one PNG");
        // The extra wait shows that one click does not go on writing.
        Thread.sleep(500);
        assertEquals(1, shots().size(), "a single shot writes once");
        assertEquals(new File(chosen, "modern_house"), shots().get(0).getParentFile());
        BufferedImage img = ImageIO.read(shots().get(0));
        // The shot's width matches the frame's content pane, not the whole window with its border.
        assertEquals(sFrame.getContentPane().getWidth(), img.getWidth());
        // Every fourth pixel in each direction is sampled. Background counts pixels that are
        // exactly 0x333333; light counts grey pixels whose three channels are equal and above 90.
        // The mask drops alpha, so rgb >> 16 is the red channel alone.
        int background = 0, light = 0;
        for (int x = 0; x < img.getWidth(); x += 4) {
            for (int y = 0; y < img.getHeight(); y += 4) {
                int rgb = img.getRGB(x, y) & 0xFFFFFF;
                int r = rgb >> 16, g = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
                background += rgb == 0x333333 ? 1 : 0;
                light += r == g && g == b && r > 90 ? 1 : 0;
            }
        }
        assertTrue(background > 0 && light > 100, "background " + background + ", block pixels " + light);
        assertTrue(TestApp.waitFor(() -> TestApp.window(MFRecord.class) != null, 3000), "info window");
        // The first info value is the shot count.
        assertTrue(TestApp.waitFor(() -> "1".equals(info()[0]), 3000), "info counts the shot");
    }

    @Test
    @Order(3)
    void continuousShotsWriteUntilSwitchedOff() throws Exception {
        // Shots from the single-shot test stay in the folder, so growth is measured from here.
        int before = shots().size();
        MSwitcher multi = control(MSwitcher.class, ".mcb.SaveShots");
        TestApp.onEdt(multi::doClick);
        // The flag follows the switch as soon as the click has run on the event thread.
        assertTrue(MFControl.isMultiShots());
        assertTrue(TestApp.waitFor(() -> shots().size() >= before + 3, 5000), "several PNGs");
        TestApp.onEdt(multi::doClick);
        assertFalse(MFControl.isMultiShots());
        // the info window counts every shot once it is written
        assertTrue(TestApp.waitFor(() -> info()[0].equals(String.valueOf(shots().size())), 3000), "info counts every shot");
        int after = shots().size();
        // 700 ms with no new file shows that the writing has stopped.
        Thread.sleep(700);
        assertEquals(after, shots().size(), "no PNG after switching off");
    }

    @Test
    @Order(4)
    void videoHasItsSizeAndFpsWithBars() throws Exception {
        TestApp.onEdt(() -> {
            control(MTextField.class, ".mtf.VideoWidth").setText("320");
            control(MTextField.class, ".mtf.VideoHeight").setText("240");
            control(MTextField.class, ".mtf.FPS").setText("10");
            // a wide frame: with Bar the 320 x 240 video gets bars at top and bottom
            sFrame.setSize(640, 240);
        });
        // Bar is the video's mode without being clicked here.
        assertTrue(MFControl.isBarVideo());
        MSwitcher video = control(MSwitcher.class, ".mcb.Video");
        TestApp.onEdt(video::doClick);
        // Video size is the second value, FPS the fourth and frames the fifth; the length check
        // keeps the indexing in range while the window fills.
        assertTrue(TestApp.waitFor(() -> info().length > 4 && "320 x 240".equals(info()[1]) && "10".equals(info()[3]) && !"0".equals(info()[4]), 3000),
                "info shows size, FPS and frames");
        // About 1.5 s of recording at 10 FPS, enough for more than three frames.
        Thread.sleep(1500);
        TestApp.onEdt(video::doClick);
        assertFalse(MFControl.isRecordVideo());
        // The size shows "-" once the recording has stopped.
        assertTrue(TestApp.waitFor(() -> "-".equals(info()[1]), 3000), "info resets");

        List<File> videos = outputs(MFControl.getPathVideo(), ".mp4");
        assertEquals(1, videos.size());
        try (SeekableByteChannel ch = NIOUtils.readableChannel(videos.get(0))) {
            DemuxerTrackMeta meta = MP4Demuxer.createMP4Demuxer(ch).getVideoTrack().getMeta();
            int frames = meta.getTotalFrames();
            assertTrue(frames > 3, frames + " frames");
            // Duration must equal frames / 10 within 0.01 s; for example, 15 frames give 1.5 s.
            assertEquals(frames / 10.0, meta.getTotalDuration(), 0.01, "10 FPS");
            assertEquals(320, meta.getVideoCodecMeta().getSize().getWidth());
            assertEquals(240, meta.getVideoCodecMeta().getSize().getHeight());
        }
        // A fresh channel is opened for the frame grab.
        try (SeekableByteChannel ch = NIOUtils.readableChannel(videos.get(0))) {
            BufferedImage img = AWTUtil.toBufferedImage(FrameGrab.createFrameGrab(ch).getNativeFrame());
            assertEquals(320, img.getWidth());
            assertEquals(240, img.getHeight());
            // 640 x 240 scaled into 320 x 240 is 320 x 120 at y 60: black above, background inside
            assertTrue(grey(img.getRGB(160, 20)) < 20, "bar " + grey(img.getRGB(160, 20)));
            assertTrue(grey(img.getRGB(5, 70)) > 35, "picture " + grey(img.getRGB(5, 70)));
        }
    }

    /**
     * Mean of the three channels, 0 to 255.
     */
    private static int grey(int pRGB) {
        return ((pRGB >> 16 & 0xFF) + (pRGB >> 8 & 0xFF) + (pRGB & 0xFF)) / 3;
    }

    @Test
    @Order(5)
    void gifHasItsSizeAndSeveralFramesStretched() throws Exception {
        TestApp.onEdt(() -> {
            control(MTextField.class, ".mtf.GIFWidth").setText("200");
            control(MTextField.class, ".mtf.GIFHeight").setText("150");
            // the GIF's Stretch button is the second one
            List<MRadioButton> stretch = new ArrayList<>();
            all(sControl, ".mrb.Stretch", stretch);
            // all() finds the Stretch buttons depth first, and in that order the GIF's comes
            // second.
            stretch.get(1).doClick();
        });
        // Choosing Stretch turned Bar off for the GIF.
        assertFalse(MFControl.isBarGIF());
        // the key B switches the GIF recording, and the control window's switch follows
        MSwitcher gif = control(MSwitcher.class, ".mcb.CreateGIF");
        // The B key is sent on the event thread.
        TestApp.onEdt(() -> pressB());
        assertTrue(MFControl.isRecordGIF() && gif.isSelected());
        // GIF size is the sixth value and its frames the eighth.
        assertTrue(TestApp.waitFor(() -> info().length > 7 && "200 x 150".equals(info()[5]) && !"0".equals(info()[7]), 3000), "info shows the GIF size and frames");
        Thread.sleep(1000);
        TestApp.onEdt(() -> pressB());
        assertFalse(MFControl.isRecordGIF() || gif.isSelected());

        List<File> gifs = outputs(MFControl.getPathGIF(), ".gif");
        assertEquals(1, gifs.size());
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(gifs.get(0))) {
            reader.setInput(in);
            // Passing true makes the reader scan the whole file for its frame count.
            int frames = reader.getNumImages(true);
            assertTrue(frames > 3, frames + " frames");
            // The last frame is checked, so the size holds up to the end.
            BufferedImage img = reader.read(frames - 1);
            assertEquals(200, img.getWidth());
            assertEquals(150, img.getHeight());
            // stretched: no bars, the top row shows the background
            assertTrue(grey(img.getRGB(100, 1)) > 35, "top row " + grey(img.getRGB(100, 1)));
        }
    }

    /**
     * Sleeps on the calling thread, then reads the rotation on the event thread; the one-element
     * array carries the value out of the lambda.
     */
    private static float rotYAfter(long pMillis) throws Exception {
        Thread.sleep(pMillis);
        float[] rot = new float[1];
        TestApp.onEdt(() -> rot[0] = MFControl.getRotY());
        return rot[0];
    }

    @Test
    @Order(6)
    void everyFrameOffStepsTheValuesAtTheRefreshRate() throws Exception {
        MSwitcher everyFrame = control(MSwitcher.class, ".mcb.RenderComp");
        TestApp.onEdt(() -> {
            control(MTextField.class, ".mtf.RotChangeY").setText("1");
            control(MTextField.class, ".mtf.RefreshRate").setText("5");
            // The switch is on before this click, and the assertion below checks that it is now
            // off.
            everyFrame.doClick();
        });
        assertFalse(MFControl.isRenderComp());
        float start = rotYAfter(300);
        // Adding 360 and taking the remainder undoes a wrap past 360: a start of 355 and an end of
        // 5 give 10. A change of 1 per step at 5 steps a second makes about 10 in 2 s, and 8 to 12
        // is allowed.
        float steps = (rotYAfter(2000) - start + 360) % 360;
        assertTrue(steps >= 8 && steps <= 12, steps + " steps in 2 s at 5 a second");

        TestApp.onEdt(() -> {
            control(MTextField.class, ".mtf.RefreshRate").setText("1");
            everyFrame.doClick();
        });
        assertTrue(MFControl.isRenderComp());
        start = rotYAfter(300);
        steps = (rotYAfter(1000) - start + 360) % 360;
        // With every frame on, the step follows frames, not the rate of 1.
        assertTrue(steps > 4, steps + " steps in 1 s at a refresh rate of 1, one a frame");
    }

    @Test
    @Order(8)
    void defaultsKeepTheStructureInViewAndTurning() throws Exception {
        // Defaults are applied through the BackUp button.
        TestApp.onEdt(() -> control(MButton.class, ".mbu.BackUp").doClick());
        float[] before = new float[2];
        TestApp.onEdt(() -> {
            before[0] = MFControl.getViewZ();
            before[1] = MFControl.getRotY();
        });
        float rotY = rotYAfter(1000);
        // The view is read right after one second of running.
        assertEquals(before[0], MFControl.getViewZ(), "the view stays where Defaults put it");
        assertTrue((rotY - before[1] + 360) % 360 > 1, "the structure turns");
    }

    @Test
    @Order(9)
    void gifThatCannotBeCreatedStopsItsRecordingAndTheAnimationGoesOn() throws Exception {
        // a file stands where the GIF folder should be made
        File file = new File(System.getProperty("user.home"), "no folder");
        assertTrue(file.createNewFile());
        TestApp.onEdt(() -> control(MTextField.class, ".mtf.PathGIF").setText(file.getPath() + File.separator));
        TestApp.onEdt(() -> pressB());
        // The failure must switch the recording off on its own.
        assertTrue(TestApp.waitFor(() -> !MFControl.isRecordGIF(), 3000), "the GIF switch goes off");
        // With no wait, this reads the rotation right now.
        float rotY = rotYAfter(0);
        assertTrue((rotYAfter(1000) - rotY + 360) % 360 > 1, "the structure turns");
    }

    @Test
    @Order(10)
    void everyDoorTakesItsLowerHalfInItsFirstEightSlots() {
        // wood, birch, jungle, acacia, dark oak and spruce from 823; the upper half passes true
        for (int door = 823; door < 883; door += 10) {
            assertFalse(Blocks.sBlocks[door].isTransparent() || Blocks.sBlocks[door + 7].isTransparent(), "lower half at " + door);
            assertTrue(Blocks.sBlocks[door + 8].isTransparent() && Blocks.sBlocks[door + 9].isTransparent(), "upper half at " + door);
        }
    }

    @Test
    @Order(11)
    void aFinishedGifLeavesNoFileOpen() throws Exception {
        // the files this process holds open (Linux)
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse(fd.getCanonicalPath().endsWith(".gif"), fd.getCanonicalPath());
        }
    }

    @Test
    @Order(12)
    void gifSwitchedOnAndOffWhilePausedStops() throws Exception {
        // Turning Animate off pauses the animation.
        TestApp.onEdt(() -> control(MSwitcher.class, ".mcb.Animate").doClick());
        assertFalse(MFControl.isAnimate());
        // Switching on and straight off again while paused must leave the recording off.
        TestApp.onEdt(() -> pressB());
        TestApp.onEdt(() -> pressB());
        assertFalse(MFControl.isRecordGIF());
    }

    @Test
    @Order(7)
    void toolTipsWhileTheValuesChangeLeaveTheEventThreadAnswering() throws Exception {
        // the values and their fields change with every frame while the mouse rests on every
        // switch, field and button, and their tips come in from their own threads
        List<Component> all = new ArrayList<>();
        // Takes every component under the control window's content pane, containers included.
        collectAll(sControl.getContentPane(), all);
        for (int round = 0; round < 3; round++) {
            // One task sends a mouse-entered event to every component.
            SwingUtilities.invokeLater(() -> all.forEach(c -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false))));
            // Leaves time for the tips to start and the values to change.
            Thread.sleep(800);
            // The latch drops only when the exit task has run, so the wait proves that the event
            // thread got through it within 10 s.
            CountDownLatch answered = new CountDownLatch(1);
            SwingUtilities.invokeLater(() -> {
                all.forEach(c -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false)));
                answered.countDown();
            });
            assertTrue(answered.await(10, TimeUnit.SECONDS), "event thread answers");
        }
    }

    /**
     * Adds each container before its children, depth first.
     */
    private static void collectAll(Container pRoot, List<Component> pAll) {
        for (Component comp : pRoot.getComponents()) {
            pAll.add(comp);
            if (comp instanceof Container) {
                collectAll((Container) comp, pAll);
            }
        }
    }

    private static void pressB() {
        // Sends only a KEY_PRESSED for B, from the animation frame and through the current focus
        // manager; no release or typed event follows, and every caller runs it on the event
        // thread.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchEvent(
                new KeyEvent(sFrame, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_B, 'b'));
    }

    /**
     * Collects, depth first in child order, every MRadioButton whose name ends as given; a
     * matching button is not searched further.
     */
    private static void all(Container pRoot, String pNameEnd, List<MRadioButton> pFound) {
        for (Component comp : pRoot.getComponents()) {
            if (comp instanceof MRadioButton && comp.getName().endsWith(pNameEnd)) {
                pFound.add((MRadioButton) comp);
            } else if (comp instanceof Container) {
                all((Container) comp, pNameEnd, pFound);
            }
        }
    }
}
