/*
 * Supplies one value per kind when invoked with no arguments. The values include a colour set
 * built from d1.c_2 constants, new empty objects, shared static values, a fixed list of five
 * labels, the boxed number 3 and a new VideoPreloader. The default branch refreshes user info and
 * returns df.b0_2.a.
 */
package app.ui;

import app.chat.MainViewModel;
import app.functions.AppHolder;
import app.player.PreloadConstants;
import app.player.VideoPreloader;

import java.util.ArrayList;

public final class StartupValueSupplier implements sf.a_2 {
    /**
     * Kinds 0 to 13 have their own branches; any other value runs the default refresh.
     */
    public final int kind;

    public StartupValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:

                long firstColor = d1.c_2.z;

                // The 48 constants go in constructor order, so their positions matter. firstColor,
                // equal to d1.c_2.z, fills both the first and the twentieth positions.
                return new a1.g0_2(d1.c_2.z, d1.c_2.j, d1.c_2.A, d1.c_2.k, d1.c_2.e, d1.c_2.E, d1.c_2.n, d1.c_2.F, d1.c_2.o, d1.c_2.R, d1.c_2.t, d1.c_2.S, d1.c_2.u, d1.c_2.a, d1.c_2.g, d1.c_2.I, d1.c_2.r, d1.c_2.Q, d1.c_2.s, firstColor, d1.c_2.f, d1.c_2.d, d1.c_2.b, d1.c_2.h, d1.c_2.c, d1.c_2.i, d1.c_2.x, d1.c_2.y, d1.c_2.D, d1.c_2.J, d1.c_2.P, d1.c_2.K, d1.c_2.L, d1.c_2.M, d1.c_2.N, d1.c_2.O, d1.c_2.B, d1.c_2.C, d1.c_2.l, d1.c_2.m, d1.c_2.G, d1.c_2.H, d1.c_2.p, d1.c_2.q, d1.c_2.T, d1.c_2.U, d1.c_2.v, d1.c_2.w);
            case 1:
                return a1.g3_2.a_2.a;
            case 2:

                return new g3.f_2(0);
            case 3:

                return new c1.k_2();
            case 4:
                return df.b0_2.a;
            case 5:
                return dj.u_2.b;
            case 6:

                // The five labels keep this fixed order in the returned list.
                return ef.o_2.K(new String[]{"游戏", "漫画", "禁区", "小说", "黄游"});
            case 7:

                return androidx.compose.runtime.e4_2.g(0);
            case 8:

                return 3;
            case 9:

                return new ArrayList();
            case 10:
                return u0.z2_2.b;
            case 11:
                return v0.o0_2.a;
            case 12:
                // A new preloader is built on each call, using the app from AppHolder.get() and
                // the shared distancePreloadControl.
                return new VideoPreloader(AppHolder.get(), PreloadConstants.distancePreloadControl);
            case 13:
                float dimension = x.u_2.a;
                return Boolean.TRUE;
            default:
                androidx.compose.runtime.MutableState<Boolean> loadingState = MainViewModel.loadingState;
                // The refresh is started before returning, and this branch's result is always
                // df.b0_2.a.
                MainViewModel.Companion.refreshUserInfo();
                return df.b0_2.a;
        }
    }
}
