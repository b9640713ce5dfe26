// Stand-in for a shrunk ExoPlayer internal (analytics.AnalyticsListener, its unused arguments shrunk away) that com/code/app/mediaplayer/EmptyPlayerListener.java implements.
package q7;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** The analytics callbacks under their shrunk names; an implementation is also a real AnalyticsListener. */
public interface c_2 extends AnalyticsListener {
    /**
     * None of these shrunk-name methods is tied to AnalyticsListener's own callbacks, so a player
     * reporting events to an implementation reaches only AnalyticsListener's empty defaults, and
     * an override of A through z0 receives nothing from it.
     */
    default void A() {
    }

    default void B() {
    }

    default void C() {
    }

    default void D() {
    }

    default void E() {
    }

    default void F() {
    }

    default void G(w8.b0_2 loadInfo) {
    }

    default void H(q7.b_2 eventInfo, w8.b0_2 loadInfo) {
    }

    default void I() {
    }

    default void J() {
    }

    default void K() {
    }

    default void L() {
    }

    default void M() {
    }

    default void N() {
    }

    default void O() {
    }

    default void P() {
    }

    default void Q(q7.b_2 eventInfo, int count, long time) {
    }

    default void R() {
    }

    default void S() {
    }

    default void T() {
    }

    default void U() {
    }

    default void V() {
    }

    default void W() {
    }

    default void X() {
    }

    default void Y() {
    }

    default void Z() {
    }

    default void a() {
    }

    default void a0() {
    }

    default void b(int value) {
    }

    default void b0() {
    }

    default void c() {
    }

    default void c0() {
    }

    default void d() {
    }

    default void d0() {
    }

    default void e() {
    }

    default void e0() {
    }

    default void f() {
    }

    default void f0() {
    }

    default void g(x9.y_2 sizeInfo) {
    }

    default void g0() {
    }

    default void h() {
    }

    default void h0() {
    }

    default void i() {
    }

    default void i0() {
    }

    default void j() {
    }

    default void j0() {
    }

    default void k() {
    }

    default void k0() {
    }

    default void l() {
    }

    default void l0() {
    }

    default void m() {
    }

    default void m0() {
    }

    default void n(com.google.android.exoplayer2.b2_2 params) {
    }

    default void n0() {
    }

    default void o() {
    }

    default void o0(u7.e_2 counters) {
    }

    default void p() {
    }

    default void p0() {
    }

    default void q() {
    }

    default void q0() {
    }

    default void r() {
    }

    default void r0() {
    }

    default void s() {
    }

    default void t() {
    }

    default void u() {
    }

    default void v(com.google.android.exoplayer2.Player player, t2.c_2 events) {
    }

    default void w() {
    }

    default void x() {
    }

    default void y() {
    }

    default void z() {
    }
}
