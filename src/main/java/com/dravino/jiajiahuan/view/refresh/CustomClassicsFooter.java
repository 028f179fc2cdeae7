package com.dravino.jiajiahuan.view.refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/** The app's default load-more footer (App sets its style and colours). */
public class CustomClassicsFooter extends ClassicsFooter {

    /**
     * Only a code constructor, so this footer cannot be inflated from XML.
     */
    public CustomClassicsFooter(Context context) {
        super(context);
    }
}
