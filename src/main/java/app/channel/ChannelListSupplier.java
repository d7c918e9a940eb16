/*
 * Produces a channel list on demand: variant 0 hands the stored list and the number 4 to u_2.J0,
 * while any other variant passes Channel.from(Channel.DEFAULT) together with the list to
 * io.sentry.config.b_2.C.
 */
package app.channel;

import com.video.bean.Channel;

import app.util.collections.u_2;

import java.util.List;

public final class ChannelListSupplier implements sf.a_2 {
    public final int variant;
    public final List channels;

    public ChannelListSupplier(int variant, List channels) {
        this.variant = variant;
        this.channels = channels;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return u_2.J0(this.channels, 4);
            default:
                return io.sentry.config.b_2.C(Channel.from(Channel.DEFAULT), this.channels);
        }
    }
}
