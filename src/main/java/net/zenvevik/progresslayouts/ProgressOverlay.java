package net.zenvevik.progresslayouts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * The loading state of a progress layout: while loading, an indeterminate progress bar is shown
 * in the layout's overlay, centred, and the layout's own children are neither drawn nor touched.
 */
class ProgressOverlay {

    private final ViewGroup host;
    private ProgressBar progressBar;
    private boolean loading;

    ProgressOverlay(ViewGroup host) {
        this.host = host;
    }

    boolean isLoading() {
        return loading;
    }

    void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (progressBar == null) {
            progressBar = new ProgressBar(host.getContext());
            progressBar.setIndeterminate(true);
        }
        if (loading) {
            host.getOverlay().add(progressBar);
            layout();
        } else {
            host.getOverlay().remove(progressBar);
        }
        host.invalidate();
    }

    /**
     * Centres the progress bar in the visible part of the host; call it from onLayout.
     */
    void layout() {
        if (!loading) {
            return;
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        progressBar.measure(unspecified, unspecified);
        int left = host.getScrollX() + (host.getWidth() - progressBar.getMeasuredWidth()) / 2;
        int top = host.getScrollY() + (host.getHeight() - progressBar.getMeasuredHeight()) / 2;
        progressBar.layout(left, top, left + progressBar.getMeasuredWidth(), top + progressBar.getMeasuredHeight());
    }
}
