// Stand-in for TradPlus's DiskLruCache Util (its US-ASCII charset) that R8 merged into app.deviceid.LineReader;
// nothing in the app calls it.
package com.tp.common;

import java.nio.charset.Charset;

public final class DiskLruCacheUtil {
    public static final Charset a = Charset.forName("US-ASCII");
}
