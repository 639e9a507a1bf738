/*
 * Plays one video, whose path comes from the url extra, in a VideoView with a play/pause button
 * over a still image loaded from the same url. The path is handed to the view only after the
 * storage check in initView passes or the permission result grants access, so playing works only
 * once initVideoView has run. A local flag mirrors playback: the button toggles it, and completion
 * resets it along with the icon.
 */
package com.garmevex.specialalbum.ui.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.VideoPlayerAcBinding;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.util.GlideUtils;

public class VideoPlayerAc extends AbsBaseAc {

    VideoPlayerAcBinding binding;
    private String file_url;
    /**
     * Tracks whether the last button press started playback; the value is never read back from the
     * view.
     */
    private boolean isPlaying = false;

    @Override
    public ViewBinding initBinding(LayoutInflater layoutInflater) {
        binding = VideoPlayerAcBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initView() {
        // Tapping the video surface closes the player.
        binding.showView.setOnClickListener(view -> finish());
        Bundle bundle = getIntent().getExtras();
        file_url = bundle.getString("url");
        // The image covers the video until the first play hides it.
        GlideUtils.loadingImage(this, file_url, binding.placeView);
        // Before Android 10 the video path is set only once the storage permission is held, either
        // here or in onRequestPermissionsResult; request code 1 links the two. Later versions
        // never grant it and need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            initVideoView();
        }
        binding.btnStart.setOnClickListener(view -> {
            isPlaying = !isPlaying;
            if (isPlaying) {
                binding.showView.start();//播放
                binding.btnStart.setImageResource(R.drawable.icon_video_pause);
                // The placeholder stays hidden after a pause and after completion.
                binding.placeView.setVisibility(View.GONE);
            } else {
                binding.showView.pause();//暂停
                binding.btnStart.setImageResource(R.drawable.icon_video_play);
            }
        });
    }


    @Override
    public void initData() {

    }

    private void initVideoView() {
        binding.showView.setVideoPath(file_url);
        binding.showView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Resetting the flag makes the next button press call start again and show the
                // pause icon.
                isPlaying = false;
                binding.btnStart.setImageResource(R.drawable.icon_video_play);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array, as when the request is cancelled, counts as a denial and
                // closes the activity.
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    initVideoView();
                } else {
                    Toast.makeText(this, "没有足够的权限", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default:
        }
    }

}
