// Stand-in for ScalableVideoView (com.yqritc.scalablevideoview, served by JCenter only): a
// TextureView that plays its MediaPlayer onto its surface; no scaling of the picture.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnVideoSizeChangedListener {
    /**
     * No code in this stub ever creates mMediaPlayer or registers the view as its own
     * surface-texture listener. The library's view creates its player, and does both, when
     * setDataSource is called.
     */
    protected MediaPlayer mMediaPlayer;

    public ScalableVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        mMediaPlayer.setDataSource(context, uri);
    }

    public void setLooping(boolean looping) {
        mMediaPlayer.setLooping(looping);
    }

    /** Prepares in the background; the listener is told when playback can start. */
    public void prepare(MediaPlayer.OnPreparedListener listener) {
        mMediaPlayer.setOnPreparedListener(listener);
        mMediaPlayer.prepareAsync();
    }

    public void start() {
        mMediaPlayer.start();
    }

    public void reset() {
        if (mMediaPlayer != null) mMediaPlayer.reset();
    }

    public void release() {
        if (mMediaPlayer == null) return;
        reset();
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (mMediaPlayer != null) mMediaPlayer.setSurface(new Surface(surfaceTexture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    }
}
