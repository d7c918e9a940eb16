/*
 * Supplies a value or a small side effect for a no-argument callback, chosen by kind. Kind 0 calls
 * x_2.b and then throws, and kinds 1 to 4 return UnitValue.INSTANCE. The remaining kinds build a
 * serializer, a cache or a counter, read the config holder, clear a shared dialog flag, return a
 * fixed string, or return e4_2.g results.
 */
package androidx.compose.runtime;

import base.UnitValue;

import com.video.business.shortVideo.FirstLoadCache;

import counters.Counter;

import dialogs.DialogVisibility;

import app.functional.Lambda0;

import routes.CommunityRoute;

import serializers.SingletonSerializer;

import settings.Config;
import settings.ConfigHolder;

import java.lang.annotation.Annotation;

import kotlin.KotlinNothingValueException;

public final class n0_2 implements Lambda0 {
    public final int kind;

    public n0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 never returns normally: KotlinNothingValueException is thrown after x_2.b
                // is called.
                x_2.b("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            case 1:
                return UnitValue.INSTANCE;
            case 2:
                return UnitValue.INSTANCE;
            case 3:
                return UnitValue.INSTANCE;
            case 4:
                return UnitValue.INSTANCE;
            case 5:
                return e4_2.g(3);
            case 6:
                // Each call builds a new serializer for the CommunityRoute singleton, with an
                // empty annotation array.
                return new SingletonSerializer<>("com.video.business.main.CommunityRoute", CommunityRoute.INSTANCE, new Annotation[0]);
            case 7: {
                // Resets the shared DialogVisibility.shown state to false, which every reader of
                // that state sees.
                MutableState shown = DialogVisibility.shown;
                ((MutableState) shown).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 8:
                return "\u5f00\u901a\u4f1a\u5458\u89e3\u9501\u5168\u7ad9";
            case 9:
                // Each call returns a new FirstLoadCache, so separate callers do not share one
                // instance.
                return new FirstLoadCache();
            case 10:
                return (Config) ConfigHolder.lazyConfig.getValue();
            case 11:
                // Each call returns a new Counter starting from 0.
                return new Counter(0);
            default:
                return e4_2.g(0.0F);
        }
    }
}
