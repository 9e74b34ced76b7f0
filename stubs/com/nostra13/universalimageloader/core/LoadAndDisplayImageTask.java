// Stand-in for Universal Image Loader's LoadAndDisplayImageTask (package-private in the library): the
// task for one image uri. Loading and showing the image are the library's; this one only carries the uri.
package com.nostra13.universalimageloader.core;

public final class LoadAndDisplayImageTask implements Runnable {
    public final String uri;

    public LoadAndDisplayImageTask(String uri) {
        this.uri = uri;
    }

    @Override
    public void run() {
    }
}
