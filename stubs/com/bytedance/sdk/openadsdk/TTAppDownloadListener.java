// Stand-in for Pangle's app download listener; the stand-in ads download nothing, so it is never called.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
