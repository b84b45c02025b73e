package com.belvelix.theme.june;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Looping video preview of a theme. Looping and mute are applied once the player is prepared,
 * which comes after DetailActivity's setMute call.
 */
public final class Play extends VideoView implements MediaPlayer.OnPreparedListener {
    public boolean mute;

    public Play(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(this);
    }

    public void setUrl(String url) {
        setVideoPath(url);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void lDestory() {
        stopPlayback();
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.setLooping(true);
        float volume = mute ? 0F : 1F;
        player.setVolume(volume, volume);
    }
}
