/*
 * When Compose calls it with a Composer and a changed flag, it forwards the stored long, text
 * style and content lambda to io.sentry.config.b_2.c.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

/**
 * 两参数 (Composer, changed) lambda，转发到带 long 值、文本样式与内容的 Composable。
 */
public final class ChangedFlagsComposable implements sf.p_2 {

    public final long offset;
    public final u2.k0_2 style;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    public final int changedFlags;

    public ChangedFlagsComposable(long offset, u2.k0_2 style,
                                  androidx.compose.runtime.internal.ComposableLambda modifier, int changedFlags) {
        this.offset = offset;
        this.style = style;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Bit 0 of the stored changedFlags is forced on before e4_2.j derives the flags passed on.
        int changed = e4_2.j(changedFlags | 1);
        androidx.compose.runtime.internal.ComposableLambda content = this.modifier;
        io.sentry.config.b_2.c(this.offset, style, content, composer, changed);
        return df.b0_2.a;
    }
}
