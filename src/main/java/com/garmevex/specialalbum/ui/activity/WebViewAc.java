/*
 * Shows a web page under a toolbar title. Both come from the "title" and "web_url" extras, which
 * the login screen sends, and the toolbar navigation closes the page.
 */
package com.garmevex.specialalbum.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.databinding.WebAcBinding;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.util.ToastyUtil;

public class WebViewAc extends AbsBaseAc {

    WebAcBinding binding;
    String navTitle = "";
    String web_url = "";

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = WebAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initView() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras an error toast appears, but the screen still opens with an empty title
        // and loads the empty default URL.
        if (bundle != null) {
            navTitle = bundle.getString("title");
            web_url = bundle.getString("web_url");
        } else {
            ToastyUtil.errorToast(this, "加载失败");
        }

        binding.tvTitle.setText(navTitle);
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());

        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript is enabled before loadUrl, so scripts on the loaded page run.
        webSettings.setJavaScriptEnabled(true);
        binding.webView.loadUrl(web_url);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {

    }
}
