package com.dravino.jiajiahuan.view.refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/** The app's default pull-to-refresh header (App sets its style and colours). */
public class CustomClassicsHeader extends ClassicsHeader {

    /**
     * Only a code constructor, so this header cannot be inflated from XML.
     */
    public CustomClassicsHeader(Context context) {
        super(context);
    }
}
