/*
 * Zero-argument provider whose id selects a default value. The choices are objects built from
 * constants, a factory registry, the app's default config, a fixed colour set, or whether the
 * current user has an enabled member benefit. Values are computed on every call, so the benefit
 * branch reflects LocalUserInfo at the moment of invocation.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import com.video.bean.MemberBenefit;
import com.video.bean.VipPerk;

import app.config.AppConfig;

import app.settings.LocalUserInfo;

public final class DefaultValueProvider implements sf.a_2 {
    public final int id;

    public DefaultValueProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new a1.a4_2(a1.z3.a, a1.z3.b, a1.z3.c, a1.z3.d, a1.z3.f, a1.z3.e, a1.z3.g, a1.z3.h);
            case 1:
                return df.b0_2.a;
            case 2:
                // Registers one factory under a key derived from d5.b_2.a_2.class, then builds the
                // result from that builder.
                v4.b_2 builder = new v4.b_2();
                androidx.media3.ui.compose.b_2 factory = new androidx.media3.ui.compose.b_2(3);
                builder.a(tf.a0_2.a.b(d5.b_2.a_2.class), factory);
                return builder.b();
            case 3:
                return df.b0_2.a;
            case 4:
                return new g3.k_2(0L);
            case 5:
                AppConfig.Companion.getClass();
                return AppConfig.getDefault();
            case 6:
                androidx.compose.runtime.y0_2 local = q0.g_2.a;
                return null;
            case 7:
                // The colour literals are packed ARGB longs passed to ColorKt.Color, and the
                // result mixes them with the platform white and black constants.
                long color1 = ColorKt.Color(4284612846L);
                long color2 = ColorKt.Color(4281794739L);
                long color3 = ColorKt.Color(4278442694L);
                long color4 = ColorKt.Color(4278290310L);
                Color.Companion companion = Color.Companion;
                return new v0.e_2(color1, color2, color3, color4, companion.getWhite_0d7_KjU(), companion.getWhite_0d7_KjU(), ColorKt.Color(4289724448L), companion.getWhite_0d7_KjU(), companion.getBlack_0d7_KjU(), companion.getBlack_0d7_KjU(), companion.getBlack_0d7_KjU(), companion.getWhite_0d7_KjU());
            default:
                LocalUserInfo.Companion.getClass();
                VipPerk perk = LocalUserInfo.current().vipPerk;
                // Stays false unless every link is present: vipPerk non-null, memberBenefit
                // non-null and enabled true. A missing perk or benefit yields false rather than an
                // exception.
                boolean hasBenefit = false;
                if (perk != null) {
                    MemberBenefit benefit = perk.memberBenefit;
                    if (benefit != null && benefit.enabled) {
                        hasBenefit = true;
                    }
                }
                return hasBenefit;
        }
    }
}
