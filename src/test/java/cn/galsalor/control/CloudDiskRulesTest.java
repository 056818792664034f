/*
 * Calls the cloud-disk operations through CloudDiskController and CloudDiskRepository against the
 * server kept by StubServerRule. Each operation answers through a callback that fills an
 * AtomicReference, which await polls while idling the main looper. The tests check that uploads
 * land only in the caller's own root folder and that a chat file is shared with its name,
 * extension and size in KB only by its owner. They also check that an unknown collection type is
 * answered at once.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import cn.galsalor.entity.CallbackResult;
import cn.galsalor.entity.RootFolderId;
import cn.galsalor.entity.ShareFile;
import cn.galsalor.entity.UploadFileResult;
import cn.galsalor.entity.UploadImFileResult;
import cn.galsalor.http.RemoteRepositoryManager;
import cn.galsalor.http.repository.CloudDiskRepository;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubserver.StubServerRule;

/**
 * The cloud disk as the SDK reaches it (CloudDiskController, CloudDiskRepository) and the stand-in
 * server answers it: an upload goes into the user's own root folder only, a chat file is shared
 * under its name, extension and size in KB to its owner only, and an unknown collection type is
 * answered without a request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CloudDiskRulesTest {
    /**
     * One server serves every test in the class. It starts before the first test and stops after
     * the last.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * The user whose root folder and files the tests create. OTHER is a second user, used to check
     * that the server refuses access to OWNER's things.
     */
    private static final long OWNER = 4343;
    private static final long OTHER = 4344;

    private CloudDiskRepository repository;

    @Before
    public void setUp() {
        // The SDK must be initialised before RemoteRepositoryManager can hand out the repository.
        SdkForTests.initOnce();
        repository = RemoteRepositoryManager.getInstance().cloudDiskRepository();
    }

    /**
     * Idles the main looper first and then sleeps 20 ms, for up to 500 rounds or about 10 s. The
     * assertion fails when no callback ever set the result.
     */
    private static <T> CallbackResult<T> await(AtomicReference<CallbackResult<T>> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the server answered", result.get());
        return result.get();
    }

    /**
     * Writes a file of the given size, all zero bytes, into the app cache directory. A file with
     * the same name is overwritten.
     */
    private static File file(String name, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    @Test
    public void anUploadGoesIntoTheUsersOwnRootFolderOnly() throws Exception {
        AtomicReference<CallbackResult<RootFolderId>> root = new AtomicReference<>();
        CloudDiskControllerKt.cloudDiskController(controller -> {
            controller.getRootFolderId(OWNER, r -> { root.set(r); return Unit.INSTANCE; });
            return Unit.INSTANCE;
        });
        // The folder id belongs to OWNER. Both uploads below target it, so only the owner's upload
        // should succeed.
        long folderId = await(root).getData().getFolderId();
        assertTrue(folderId > 0);

        AtomicReference<CallbackResult<UploadFileResult>> own = new AtomicReference<>();
        AtomicReference<CallbackResult<UploadFileResult>> foreign = new AtomicReference<>();
        File lesson = file("lesson.edb", 300);
        CloudDiskControllerKt.cloudDiskController(controller -> {
            // The progress callback is ignored. Both uploads send the same local file under the
            // same type.
            controller.uploadFile(OWNER, folderId, "File/*", lesson, (total, current) -> { },
                    r -> { own.set(r); return Unit.INSTANCE; });
            controller.uploadFile(OTHER, folderId, "File/*", lesson, (total, current) -> { },
                    r -> { foreign.set(r); return Unit.INSTANCE; });
            return Unit.INSTANCE;
        });
        assertTrue(await(own).isSuccess());
        // OTHER uploading into OWNER's folder must get a result other than CallbackResult.SUCCESS.
        assertNotEquals(CallbackResult.SUCCESS, await(foreign).getResult());
    }

    @Test
    public void aChatFileIsSharedUnderItsNameAndKilobytesToItsOwnerOnly() throws Exception {
        AtomicReference<CallbackResult<UploadImFileResult>> uploaded = new AtomicReference<>();
        // 1500 bytes, so the shared size below is a rounded-up kilobyte count.
        repository.uploadImFile(OWNER, "text/plain", file("notes.txt", 1500), r -> { uploaded.set(r); return Unit.INSTANCE; });
        long fileId = await(uploaded).getData().getFileId();

        AtomicReference<CallbackResult<ShareFile>> shared = new AtomicReference<>();
        repository.shareFile(OWNER, fileId, r -> { shared.set(r); return Unit.INSTANCE; });
        ShareFile share = await(shared).getData();
        assertTrue(share.getShareId() > 0);
        // The name "notes.txt" is split at the dot into the name "notes" and the extension "txt".
        assertEquals("notes", share.getFileName());
        assertEquals("txt", share.getFileExtension());
        // 1500 bytes is about 1.46 KB, reported as 2, so a partial kilobyte counts as a whole one.
        assertEquals(2L, share.getFileSize());

        AtomicReference<CallbackResult<ShareFile>> byOther = new AtomicReference<>();
        // OTHER tries to share OWNER's file and must be refused.
        repository.shareFile(OTHER, fileId, r -> { byOther.set(r); return Unit.INSTANCE; });
        assertNotEquals(CallbackResult.SUCCESS, await(byOther).getResult());
    }

    @Test
    public void anUnknownCollectionTypeIsAnsweredWithoutARequest() {
        AtomicReference<CallbackResult<RootFolderId>> result = new AtomicReference<>();
        // Type 4 is not a known collection type. The result is read right away with no await, so
        // the callback must already have run with -100 before getRootFolderId returns.
        repository.getRootFolderId(OWNER, 4, r -> { result.set(r); return Unit.INSTANCE; });
        assertEquals(-100, result.get().getResult());
    }
}
