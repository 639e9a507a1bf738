/*
 * Exercises the notes tab of MainAc and NotesDetailAc against the backend stub. A note is added,
 * opened, renamed and deleted, and the list is checked after each step, with the server's note
 * count at the end. Saving with an empty title, or with content of spaces only, must toast and
 * send nothing. Twelve seeded notes check paging: a first page of ten, load more reaching twelve,
 * and refresh going back to ten.
 */
package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.ui.main.MainAc;
import com.garmevex.specialalbum.ui.notes.NotesDetailAc;
import com.garmevex.specialalbum.ui.notes.NotesFm;
import com.garmevex.specialalbum.util.DeviceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The tall screen keeps every list row laid out for findText and getChildAt.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class NotesTest extends AppTestBase {

    @Test
    public void notesTabAddsOpensEditsAndDeletesNotes() {
        login();
        ActivityController<MainAc> main = notesTab();
        RecyclerView list = notes(main.get()).findViewById(R.id.rv_list_view);
        notes(main.get()).findViewById(R.id.add_file_btn).performClick();
        // The add button's started intent is launched as a real NotesDetailAc to fill in and save.
        NotesDetailAc add = launch(NotesDetailAc.class, started(main.get()));
        type(add, R.id.notes_title, "购物");
        type(add, R.id.notes_content, "牛奶");
        add.findViewById(R.id.tv_notes_save_btn).performClick();
        waitFor(add::isFinishing);
        // The test relies on this pause and resume of MainAc to show the saved note in the list.
        main.pause().resume();
        waitFor(() -> list.getChildCount() == 1 && findText(list, "购物") != null);

        // Tapping the single row opens the same detail screen with the note loaded for editing.
        list.getChildAt(0).performClick();
        Intent open = started(main.get());
        assertEquals(NotesDetailAc.class.getName(), open.getComponent().getClassName());
        NotesDetailAc edit = launch(NotesDetailAc.class, open);
        assertEquals("牛奶", ((TextView) edit.findViewById(R.id.notes_content)).getText().toString());
        type(edit, R.id.notes_title, "采购");
        edit.findViewById(R.id.tv_notes_save_btn).performClick();
        waitFor(edit::isFinishing);
        main.pause().resume();
        waitFor(() -> findText(list, "采购") != null);

        list.getChildAt(0).performLongClick();
        // A long press opens a dialog whose "删除" entry deletes the note.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        // The adapter still counts one item once the note is gone, so the missing title is what
        // proves the deletion.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && findText(list, "采购") == null);
        // The stub keeps this visitor's note count as a Long, which is back to 0 after the delete.
        assertEquals(0L, backend.visitor(DeviceUtils.getUniquePsuedoID()).get("notes"));
    }

    @Test
    public void saveWithEmptyTitleOrContentToastsAndSendsNothing() {
        login();
        NotesDetailAc add = launch(NotesDetailAc.class, new Intent());
        // The title is checked before the content, so with both empty the title toast comes first.
        add.findViewById(R.id.tv_notes_save_btn).performClick();
        assertEquals("请输入标题", toast());
        type(add, R.id.notes_title, "标题");
        // Content of only spaces counts as empty, so it is trimmed before the check.
        type(add, R.id.notes_content, "   ");
        add.findViewById(R.id.tv_notes_save_btn).performClick();
        idle(300);
        assertEquals("请输入内容", toast());
        assertTrue(!add.isFinishing());
        // The server count stays 0, showing that no add request was sent.
        assertEquals(0L, backend.visitor(DeviceUtils.getUniquePsuedoID()).get("notes"));
    }

    @Test
    public void refreshReplacesWithPageOneAndLoadMoreAppends() {
        login();
        // Twelve notes make a first page of 10 and a second page of 2.
        for (int i = 1; i <= 12; i++) {
            RequestApi.init().addNotes(RequestApi.getMapBody(Map.of("title", "笔记" + i, "content", "内容"))).blockingFirst();
        }
        ActivityController<MainAc> main = notesTab();
        RecyclerView list = notes(main.get()).findViewById(R.id.rv_list_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = notes(main.get()).findViewById(R.id.refreshLayout);
        // The upward drag triggers load more, which appends page two: 10 + 2 = 12.
        drag(refresh, -1000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Waits for the layout to return to idle so that the next drag starts a new gesture.
        waitFor(() -> refresh.getState() == RefreshState.None);
        drag(refresh, 1000);
        // The downward drag refreshes, replacing the list with page one: 12 back to 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    private static ActivityController<MainAc> notesTab() {
        // Keeps the controller so that tests can pause and resume MainAc.
        ActivityController<MainAc> main = Robolectric.buildActivity(MainAc.class).setup();
        main.get().findViewById(R.id.main_notes_layout).performClick();
        idle(300);
        return main;
    }

    private static View notes(MainAc main) {
        return MineTest.page(main, NotesFm.class);
    }

    /**
     * Sets the text directly, without key events, before save reads the field.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
