package com.garmevex.specialalbum.ui.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.WindowLoadingBinding;

/**
 * Loading overlay shown while a request runs. getInstance() gives a fresh window for each request,
 * so one never stays attached to another screen's FragmentManager. Showing a window that is
 * already shown, or on its way in, does nothing rather than adding it twice.
 */
public class LoadingWindow extends DialogFragment {

    private boolean showing;

    public static LoadingWindow getInstance() {
        return new LoadingWindow();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogLoading);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return WindowLoadingBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (showing || isAdded()) {
            return;
        }
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }
}
