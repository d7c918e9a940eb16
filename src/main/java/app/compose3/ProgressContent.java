/*
 * Replays a WaveLoadingKt.WaveLoading call with stored arguments. These are a modifier, progress,
 * three int settings, amplitude, velocity, color, a WaveStyle and a content lambda. When invoked
 * with a Composer, it forwards them in that order with flags from e4_2.j(805306417) and a final 0.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import app.functional.Lambda2;

public final class ProgressContent implements Lambda2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float progress;
    public final int firstSetting;
    public final int secondSetting;
    public final int thirdSetting;
    public final float amplitude;
    public final float velocity;
    public final long color;
    public final WaveStyle waveAnimation;
    public final Lambda2 content;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public ProgressContent(androidx.compose.ui.Modifier modifier, float progress, int firstSetting, int secondSetting, int thirdSetting, float amplitude, float velocity, long color, WaveStyle waveAnimation, Lambda2 content, int unused) {
        this.modifier = modifier;
        this.progress = progress;
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.thirdSetting = thirdSetting;
        this.amplitude = amplitude;
        this.velocity = velocity;
        this.color = color;
        this.waveAnimation = waveAnimation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from a fixed constant, not from stored bits. Every invocation therefore
        // passes the same flags, however the object was built.
        int mixBits = androidx.compose.runtime.e4_2.j(805306417);
        androidx.compose.ui.Modifier modifier = this.modifier;
        float progress = this.progress;
        int firstSetting = this.firstSetting;
        int secondSetting = this.secondSetting;
        int thirdSetting = this.thirdSetting;
        float amplitude = this.amplitude;
        float velocity = this.velocity;
        long color = this.color;
        WaveStyle waveAnimation = this.waveAnimation;
        Lambda2 content = this.content;
        // The three int settings and the amplitude and velocity floats share types pairwise, so a
        // positional swap here would compile unnoticed.
        WaveLoadingKt.WaveLoading(modifier, progress, firstSetting, secondSetting, thirdSetting, amplitude, velocity, color, waveAnimation, content, composer, mixBits, 0);
        return df.b0_2.a;
    }
}
