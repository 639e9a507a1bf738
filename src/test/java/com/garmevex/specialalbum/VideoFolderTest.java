/*
 * Covers video folders end to end: creating one from MainAc's video tab, making it private,
 * renaming and deleting, paging, uploading, playing, and the long-press actions on a video. Most
 * steps reuse ImageFolderTest's helpers, passing the video folder type so the same flows run on
 * video folders. Videos are temp files of zeros with a chosen length; known() gives Robolectric's
 * metadata retriever the size and bit rate the app reads before an upload can go ahead. Results
 * are checked in the backend stub's counts of files, used space and the folder cover.
 */
package com.garmevex.specialalbum;

import static com.garmevex.specialalbum.ImageFolderTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.specialalbum.enums.FolderType;
import com.garmevex.specialalbum.http.respose.RpImage;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.ui.memory.MemoryCardAc;
import com.garmevex.specialalbum.ui.video.VideoDetailAc;
import com.garmevex.specialalbum.ui.video.VideoFm;
import com.garmevex.specialalbum.ui.video.VideoPlayerAc;
import com.garmevex.specialalbum.ui.vip.VipAc;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class VideoFolderTest extends AppTestBase {

    @Test
    public void videoTabCreatesVideoFolderAndOpensIt() {
        login();
        View tabView = videoTab();
        tabView.findViewById(R.id.add_file_btn).performClick();
        // The add button opens a create dialog; typing a name and confirming makes the folder,
        // which then shows as a row in the tab's list.
        assertNotNull(findText(dialogRoot(), "创建视频相册"));
        type("旅行");
        tap("确定");
        row(tabView.findViewById(R.id.rv_list_view), "旅行").performClick();
        Intent opened = started(main);
        assertEquals(VideoDetailAc.class.getName(), opened.getComponent().getClassName());
        // The detail screen gets the new folder's id as a string extra.
        assertEquals(folders(FolderType.Video_Type.getValue()).get(0).getId() + "", opened.getStringExtra("folderId"));
    }

    @Test
    public void videoFolderGoesPrivateWithPinThenRenamesAndDeletes() {
        login();
        // The folder is made on the server before the tab opens, so the tab lists it on load.
        addFolder("私密", FolderType.Video_Type.getValue());
        View tabView = videoTab();
        makePrivateAndOpen(main, tabView, FolderType.Video_Type.getValue(), VideoDetailAc.class);
        renameThenDelete(tabView, FolderType.Video_Type.getValue(), "私密", "新名");
    }

    @Test
    public void videoPagingRefreshReplacesAndLoadMoreAppends() throws IOException {
        login();
        File[] files = new File[16];
        for (int i = 0; i < files.length; i++) {
            // Each file is ten zero bytes; only how many there are matters for paging.
            files[i] = video(10);
        }
        String id = twelveFolders(FolderType.Video_Type.getValue(), files);
        pages(videoTab(), 10, 12);
        View detail = launch(VideoDetailAc.class, open(VideoDetailAc.class, id)).getWindow().getDecorView();
        pages(detail, 15, 16);
        failedLoadMoreThenAgain(detail, 15, 16);
    }

    @Test
    public void addVideoReadsItsSizeAndUploadsTheHalvedCopyIntoFolder() throws IOException {
        login();
        String id = addFolder("视频", FolderType.Video_Type.getValue());
        VideoDetailAc ac = launch(VideoDetailAc.class, open(VideoDetailAc.class, id));
        File file = video(2000);
        pick(ac, media(file));
        // nothing to read the size from: compressing fails and only the overlay goes
        waitFor(() -> ac.findViewById(R.id.dialog_view).getVisibility() != View.VISIBLE);
        assertEquals(0L, backend.visitor(uid()).get("files"));
        // With size and bit rate known, the same pick uploads one video and the stub counts its
        // 2000 bytes as used space.
        known(ac, file);
        pick(ac, media(file));
        waitFor(() -> data(ac.findViewById(R.id.rv_list_view)).size() == 1);
        assertEquals(2000L, backend.visitor(uid()).get("useSpace"));
        assertTrue(ac.findViewById(R.id.dialog_view).getVisibility() != View.VISIBLE);
    }

    @Test
    public void videoUploadPastSpaceOpensVipOrMemoryCard() throws IOException {
        login();
        String id = addFolder("满", FolderType.Video_Type.getValue());
        // Ten bytes of space is less than the 100-byte video, so the upload is refused before
        // anything is sent.
        backend.setMemorySpace(uid(), 10);
        VideoDetailAc ac = launch(VideoDetailAc.class, open(VideoDetailAc.class, id));
        File file = video(100);
        known(ac, file);
        pick(ac, media(file));
        // Without VIP the refusal opens the VIP screen; once the account is VIP the same pick
        // opens the memory-card screen instead.
        assertEquals(VipAc.class.getName(), started(ac).getComponent().getClassName());
        backend.setVip(uid(), "2099-01-01 00:00:00");
        pick(ac, media(file));
        assertEquals(MemoryCardAc.class.getName(), started(ac).getComponent().getClassName());
        assertEquals(0L, backend.visitor(uid()).get("files"));
    }

    @Test
    public void videoTapPlaysAndLongPressSavesDeletesSetsCover() throws IOException {
        login();
        String id = addFolder("视频", FolderType.Video_Type.getValue());
        // Two videos, so after deleting one a video is still left to set as cover.
        upload(id, video(100), video(100));
        grant();
        VideoDetailAc ac = launch(VideoDetailAc.class, open(VideoDetailAc.class, id));
        RecyclerView rv = ac.findViewById(R.id.rv_list_view);
        cell(rv, 1).performClick();
        Intent play = started(ac);
        assertEquals(VideoPlayerAc.class.getName(), play.getComponent().getClassName());
        // The player gets the tapped video's URL, here the second item.
        assertEquals(((RpImage) data(rv).get(1)).getUrl(), play.getStringExtra("url"));
        longPress(cell(rv, 0), "保存本地");
        waitFor(() -> "视频已保存到相册".equals(toast()));
        // Saving is checked by content: exactly one video in the media store, byte-equal to the
        // file downloaded from the stub.
        try (Cursor album = ac.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
             InputStream downloaded = new URL(((RpImage) data(rv).get(0)).getUrl()).openStream()) {
            assertEquals(1, album.getCount());
            album.moveToFirst();
            Uri saved = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, album.getLong(album.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
            try (InputStream copy = ac.getContentResolver().openInputStream(saved)) {
                assertArrayEquals(downloaded.readAllBytes(), copy.readAllBytes());
            }
        }
        // Deleting drops the list and server count to one; setting the remaining video as cover
        // finishes the screen and makes its URL the folder logo.
        longPress(cell(rv, 0), "删除");
        waitFor(() -> data(rv).size() == 1);
        assertEquals(1L, backend.visitor(uid()).get("files"));
        longPress(cell(rv, 0), "设为封面");
        waitFor(ac::isFinishing);
        assertEquals(((RpImage) data(rv).get(0)).getUrl(), folders(FolderType.Video_Type.getValue()).get(0).getLogo());
    }

    @Test
    public void playerTogglesPlayPauseResetsOnCompletionAndClosesOnTap() {
        // no storage permission: playing needs none
        VideoPlayerAc ac = launch(VideoPlayerAc.class, new Intent().putExtra("url", "http://127.0.0.1/files/1.mp4"));
        VideoView video = ac.findViewById(R.id.show_view);
        ShadowVideoView player = shadowOf(video);
        // Robolectric's VideoView shadow only records path and state; nothing plays.
        assertEquals("http://127.0.0.1/files/1.mp4", player.getVideoPath());
        View button = ac.findViewById(R.id.btn_start);
        button.performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(View.GONE, ac.findViewById(R.id.place_view).getVisibility());
        button.performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        // After the completion callback the next click starts playback again instead of pausing.
        button.performClick();
        player.getOnCompletionListener().onCompletion(null);
        button.performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Tapping the video itself closes the player.
        video.performClick();
        assertTrue(ac.isFinishing());
    }

    /**
     * Set by videoTab so tests can read, through started(main), what a click in the tab opened.
     */
    private MainAc main;

    private View videoTab() {
        main = launch(MainAc.class, new Intent());
        main.findViewById(R.id.main_video_layout).performClick();
        // The VideoFm page's view, found by class through the shared page helper.
        return page(main, VideoFm.class);
    }

    private static File video(int bytes) throws IOException {
        // The temp file is removed when the JVM ends; its content is all zeros, so only the length
        // matters.
        File file = File.createTempFile("pick", ".mp4");
        file.deleteOnExit();
        return Files.write(file.toPath(), new byte[bytes]).toFile();
    }

    /** What the device's media framework would read from the file: its size and bit rate. */
    private static void known(VideoDetailAc ac, File file) {
        // Metadata is keyed by the file's URI, so the retriever answers only for this file.
        DataSource source = DataSource.toDataSource(ac, Uri.fromFile(file));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        // These width, height and bit rate values are what the app reads before compressing;
        // without them the upload stops.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "8000000");
    }
}
