/*
 * Supplies a default value chosen by kind when invoked; it captures only the kind and takes no
 * arguments. Most kinds return Unit, a constant or a new object. Kind 5 builds a configured
 * hj.v_2, kind 11 flips the shared short-video loading flag, and kind 12 always throws. Kinds
 * outside 0 to 14 return Unit.
 */
package app.ui;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import com.video.business.shortVideo.ShortVideoViewModel;
import com.video.business.shortVideo.ShortViewListType;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;

import app.ui.u6_2;
import app.api.NetworkConfig;
import app.compose.image.DecryptingInterceptor;
import app.compose.image.HostVerifier;
import app.compose.image.StackTraceInterceptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderDefaultLambda implements Function0 {
    public final int kind;

    public ProviderDefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The fifteen d1.v_2 fields are passed in the same sequence twice, thirty
                // arguments in all.
                return new u6_2(d1.v_2.d, d1.v_2.e, d1.v_2.f, d1.v_2.g, d1.v_2.h, d1.v_2.i, d1.v_2.m, d1.v_2.n,
                        d1.v_2.o, d1.v_2.a, d1.v_2.b, d1.v_2.c, d1.v_2.j, d1.v_2.k, d1.v_2.l,
                        d1.v_2.d, d1.v_2.e, d1.v_2.f, d1.v_2.g, d1.v_2.h, d1.v_2.i, d1.v_2.m, d1.v_2.n,
                        d1.v_2.o, d1.v_2.a, d1.v_2.b, d1.v_2.c, d1.v_2.j, d1.v_2.k, d1.v_2.l);
            case 1:
                return Unit.INSTANCE;
            case 2:
                return ShortViewListType.Collected.value;
            case 3:
                return new androidx.lifecycle.q0_2();
            case 4:
                return Unit.INSTANCE;
            case 5: {
                // Builds a new instance on each call, taking the factory and trust manager from
                // NetworkConfig. builder.A is cleared when the new HostVerifier is not equal to
                // the one already in t. The decrypting interceptor is appended before the stack
                // trace one, after any already in the list.
                hj.v_2.a_2 builder = new hj.v_2().c();
                builder.j_2 = hj.l_2.a;
                bh.n_2 sslConfig = NetworkConfig.sslSocketFactory;
                builder.a((SSLSocketFactory) sslConfig.j_2, (X509TrustManager) sslConfig.k);
                HostVerifier hostVerifier = new HostVerifier();
                if (!hostVerifier.equals(builder.t)) {
                    builder.A = null;
                }
                builder.t = hostVerifier;
                DecryptingInterceptor decryptingInterceptor = new DecryptingInterceptor();
                ArrayList interceptors = builder.c;
                interceptors.add(decryptingInterceptor);
                interceptors.add(new StackTraceInterceptor());
                return new hj.v_2(builder);
            }
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8: {
                // reading the field initialises its holder class
                androidx.compose.runtime.r4_2 local = m1.b_2.a;
                return m1.a_2.a;
            }
            case 9:
                return new o1.f_2(0);
            case 10:
                return Unit.INSTANCE;
            case 11: {
                MutableState<Boolean> isLoadingState = ShortVideoViewModel.isLoadingState;
                // Stores the negation of the current flag, so true becomes false and false becomes
                // true on each call.
                Boolean toggled = !(Boolean) ((androidx.compose.runtime.MutableState) isLoadingState).getValue();
                ((androidx.compose.runtime.MutableState) isLoadingState).setValue(toggled);
                return Unit.INSTANCE;
            }
            case 12:
                // This kind never returns a value, so any read that reaches it fails with the
                // message about LocalLifecycleOwner.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13: {
                w5.a_2.a_3 cacheBuilder = new w5.a_2.a_3();
                // The builder's a field is set from the name coil3_disk_cache through tj.l_2.k.h
                // before the cache is built.
                cacheBuilder.a = tj.l_2.k.h("coil3_disk_cache");
                return cacheBuilder.a();
            }
            case 14:
                return 2;
        }
        return Unit.INSTANCE;
    }
}
