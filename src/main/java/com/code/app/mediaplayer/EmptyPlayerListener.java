package com.code.app.mediaplayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Every callback of AnalyticsListener is left at its empty default, so an instance can be registered wherever a listener
 * is required without reacting to any event. The class and all overrides are final, so behaviour
 * cannot be added by subclassing. Implement the interface directly instead.
 */
public final class EmptyPlayerListener implements AnalyticsListener {
    /**
     * Each interface method needs an empty override here. If the interface gains a method without
     * a default, this class stops compiling until one is added.
     */
    public final void A() {
    }

    public final void B() {
    }

    public final void C() {
    }

    public final void D() {
    }

    public final void E() {
    }

    public final void F() {
    }

    public final void G(MediaLoadData loadInfo) {
    }

    public final void H(AnalyticsListener.EventTime eventInfo, MediaLoadData loadInfo) {
    }

    public final void I() {
    }

    public final void J() {
    }

    public final void K() {
    }

    public final void L() {
    }

    public final void M() {
    }

    public final void N() {
    }

    public final void O() {
    }

    public final void P() {
    }

    public final void Q(AnalyticsListener.EventTime eventInfo, int count, long time) {
    }

    public final void R() {
    }

    public final void S() {
    }

    public final void T() {
    }

    public final void U() {
    }

    public final void V() {
    }

    public final void W() {
    }

    public final void X() {
    }

    public final void Y() {
    }

    public final void Z() {
    }

    public final void a() {
    }

    public final void a0() {
    }

    public final void b(int value) {
    }

    public final void b0() {
    }

    public final void c() {
    }

    public final void c0() {
    }

    public final void d() {
    }

    public final void d0() {
    }

    public final void e() {
    }

    public final void e0() {
    }

    public final void f() {
    }

    public final void f0() {
    }

    public final void g(VideoSize sizeInfo) {
    }

    public final void g0() {
    }

    public final void h() {
    }

    public final void h0() {
    }

    public final void i() {
    }

    public final void i0() {
    }

    public final void j() {
    }

    public final void j0() {
    }

    public final void k() {
    }

    public final void k0() {
    }

    public final void l() {
    }

    public final void l0() {
    }

    public final void m() {
    }

    public final void m0() {
    }

    public final void n(PlaybackParameters params) {
    }

    public final void n0() {
    }

    public final void o() {
    }

    public final void o0(DecoderCounters counters) {
    }

    public final void p() {
    }

    public final void p0() {
    }

    public final void q() {
    }

    public final void q0() {
    }

    public final void r() {
    }

    public final void r0() {
    }

    public final void s() {
    }

    public final void t() {
    }

    public final void u() {
    }

    public final void v(Player player, AnalyticsListener.Events events) {
    }

    public final void w() {
    }

    public final void x() {
    }

    public final void y() {
    }

    public final void z() {
    }
}
