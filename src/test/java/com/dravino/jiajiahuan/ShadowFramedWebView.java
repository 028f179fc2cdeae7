package com.dravino.jiajiahuan;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's WebView, which takes its frame as Android does. WebView hands setFrame to its
 * Chromium provider, and Robolectric's provider is an empty proxy that answers false and sets
 * nothing, so every WebView measured its size but stayed at 0x0 in its parent's layout.
 * Registered for all tests in robolectric.properties.
 */
@Implements(WebView.class)
public class ShadowFramedWebView extends ShadowWebView {
    /**
     * This is the WebView instance this shadow stands for.
     */
    @RealObject
    private WebView webView;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // This calls View.setFrame on the real view, so the frame is set and the result tells
        // whether the size changed.
        return reflector(ViewReflector.class, webView).setFrame(left, top, right, bottom);
    }

    /** View's own setFrame, as Chromium's provider calls it back. */
    @ForType(View.class)
    interface ViewReflector {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
