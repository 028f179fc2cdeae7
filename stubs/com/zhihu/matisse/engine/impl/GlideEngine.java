// Stands in for Matisse's image engine (com.zhihu.matisse.engine.impl.GlideEngine), which draws
// the picker's thumbnails. The system picker used here draws its own, so it has nothing to do.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
