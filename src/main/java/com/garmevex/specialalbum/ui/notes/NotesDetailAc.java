/*
 * Screen for creating or editing one note. When the activity is started with extras, initData
 * fills the fields from the serialized RpNotes stored under the key "RpNotes", and saving sends an
 * edit request with that object. Without extras the fields start empty, and saving sends an add
 * request built from a title and content map. Both requests run through RxAndroidHelp.turn with
 * the shared LoadingWindow, show the server message when the response reports failure, and close
 * the screen on success.
 */
package com.garmevex.specialalbum.ui.notes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.databinding.NotesDetailAcBinding;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpNotes;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
import com.garmevex.specialalbum.util.RxAndroidHelp;
import com.garmevex.specialalbum.util.ToastyUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class NotesDetailAc extends AbsBaseAc {

    /**
     * Set in initBinding, and every other method reaches the views through it.
     */
    NotesDetailAcBinding binding;
    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = NotesDetailAcBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void initView() {

        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
        // Tapping the background dismisses the keyboard, and clearing focus on both inputs keeps
        // neither field holding the cursor.
        binding.baseLayout.setOnClickListener(view -> {
            hideSoftKeyboard();
            binding.notesTitle.clearFocus();
            binding.notesContent.clearFocus();
        });
        // Both values are trimmed first, so whitespace-only input counts as empty. The title is
        // checked before the content, so each tap shows at most one prompt and sends nothing until
        // both checks pass.
        binding.tvNotesSaveBtn.setOnClickListener(view -> {
            String title = binding.notesTitle.getText().toString().trim();
            String content = binding.notesContent.getText().toString().trim();
            if(TextUtils.isEmpty(title)){
                ToastyUtil.normalToast(this,"请输入标题");
                return;
            }
            if(TextUtils.isEmpty(content)){
                ToastyUtil.normalToast(this,"请输入内容");
                return;
            }
            processNotes(title, content);
        });
    }

    @Override
    public void initData() {
        // Any extras at all switch the screen into edit mode. processNotes applies the same test
        // to choose edit or add, so the two decisions stay consistent.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            RpNotes rpNotes = (RpNotes) extras.getSerializable("RpNotes");
            binding.tvTitle.setText("详情");
            binding.notesTitle.setText(rpNotes.getTitle());
            binding.notesContent.setText(rpNotes.getContent());
        }
    }

    /**
     * Reads the note from the intent again instead of keeping it in a field. The deserialized copy
     * gets the trimmed title and content and is sent whole, so its other fields go back exactly as
     * they were received.
     */
    private void processNotes(String title,String content) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            RpNotes rpNotes = (RpNotes) extras.getSerializable("RpNotes");
            rpNotes.setTitle(title);
            rpNotes.setContent(content);
            editNotes(rpNotes);
        } else {
            // A new note is described by just the two keys title and content.
            Map map = new HashMap<>();
            map.put("title",title);
            map.put("content",content);
            addNotes(map);
        }
    }

    /**
     * Serializes the whole RpNotes object as the request body. On success the activity finishes,
     * and NotesFm then refetches page 1 in onResume, which is how the edited note reaches the
     * list.
     */
    private void editNotes(RpNotes rpNotes) {
        RequestApi.init().editNotes(RequestApi.getObjectBody(rpNotes))
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(new Consumer<BaseRespose<Object>>() {
                    @Override
                    public void accept(BaseRespose<Object> objectBaseRespose) throws Throwable {
                        if (objectBaseRespose.getSuccess()) {
                            ToastyUtil.normalToast(NotesDetailAc.this,"保存成功");
                            finish();
                        } else {
                            ToastyUtil.normalToast(NotesDetailAc.this,objectBaseRespose.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Transport or parsing failures end here with a generic error toast. The
                        // screen stays open with its input intact, so the user can tap save again.
                        ToastyUtil.errorToast(NotesDetailAc.this,"请求异常");
                    }
                });
    }

    private void addNotes(Map map) {
        RequestApi.init().addNotes(RequestApi.getMapBody(map))
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(new Consumer<BaseRespose<Object>>() {
                    @Override
                    public void accept(BaseRespose<Object> objectBaseRespose) throws Throwable {
                        if (objectBaseRespose.getSuccess()) {
                            ToastyUtil.normalToast(NotesDetailAc.this,"保存成功");
                            finish();
                        } else {
                            ToastyUtil.normalToast(NotesDetailAc.this,objectBaseRespose.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(NotesDetailAc.this,"请求异常");
                    }
                });
    }
    @Override
    public void initViewModel() {

    }
}
