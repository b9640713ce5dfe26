// Stand-in for a shrunk ExoPlayer internal (ForwardingPlayer) that com/code/app/mediaplayer/FadingPlayer.java uses.
package com.google.android.exoplayer2;

/**
 * ForwardingPlayer under its shrunk member names: M pause, g seekTo, s seekToPrevious, u
 * setPlayWhenReady, r setVolume, b the wrapped player; S/T/U the current, next and previous item
 * index, b0 isPlaying. The public calls route through the shrunk ones so subclasses can override
 * them.
 */
public class f_2 extends ForwardingPlayer {
    public final Player b;

    public f_2(Player player) {
        super(player);
        this.b = player;
    }

    public void M() {
        super.pause();
    }

    public void g(int mediaItemIndex, long positionMs) {
        super.seekTo(mediaItemIndex, positionMs);
    }

    public void s() {
        super.seekToPrevious();
    }

    public void u(boolean playWhenReady) {
        super.setPlayWhenReady(playWhenReady);
    }

    public void r(float volume) {
        super.setVolume(volume);
    }

    public int S() {
        return getCurrentMediaItemIndex();
    }

    public int T() {
        return getNextMediaItemIndex();
    }

    public int U() {
        return getPreviousMediaItemIndex();
    }

    public boolean b0() {
        return isPlaying();
    }

    @Override
    public final void pause() {
        M();
    }

    @Override
    public final void seekTo(int mediaItemIndex, long positionMs) {
        g(mediaItemIndex, positionMs);
    }

    @Override
    public final void seekToPrevious() {
        s();
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        u(playWhenReady);
    }
}
