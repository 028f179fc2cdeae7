// Stands in for Matisse's com.zhihu.matisse.MimeType: the kinds of media a pick may return.
package com.zhihu.matisse;

import java.util.Collections;
import java.util.Set;

public class MimeType {
    final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * One wildcard type here. The library's MimeType is an enum, and this method returns a set of
     * the separate image types.
     */
    public static Set<MimeType> ofImage() {
        return Collections.singleton(new MimeType("image/*"));
    }
}
