/*
 * Builds one of three results on demand, chosen by mIndex: a new PageCountState, a call of a
 * stored l_2 callback with the stored int, or a VideoPageState for a page. The two-int constructor
 * takes the variant from its second argument. The callback constructor always fixes it at 1.
 */
package shortvideo.ui;

import androidx.compose.runtime.e4_2;

import app.reel.VideoPageState;

import df.b0_2;

import app.ui.layout.l0_2;

import app.functional.a_2;
import app.functional.l_2;

public final class PageStateFlags implements a_2 {

    public final int mIndex;
    public final Object mValue;
    public final int mValue2;

    /**
     * The argument order is easy to misread: arg1 becomes the page number, arg2 the variant and
     * arg3 the stored object.
     */
    public PageStateFlags(int arg1, int arg2, Object arg3) {
        this.mIndex = arg2;
        this.mValue2 = arg1;
        this.mValue = arg3;
    }

    public PageStateFlags(int arg0, l_2 onDispose) {
        this.mIndex = 1;
        this.mValue = onDispose;
        this.mValue2 = arg0;
    }

    @Override
    public final Object invoke() {
        switch (mIndex) {
            case 0: {
                Object saver = PageCountState.Saver;
                PageCountState state = new PageCountState(mValue2, 0.0F);
                state.pageCountState = e4_2.g((a_2) this.mValue);
                return state;
            }
            case 1: {
                Integer value = mValue2;
                ((l_2) this.mValue).invoke(value);
                return b0_2.a;
            }
            default: {
                l0_2 pagerState = (l0_2) this.mValue;
                int page = mValue2;
                // Tests whether this page is the one k() reports, the next one or the previous
                // one. With k() at 5 and page 6, only the second test is true, and the fourth
                // VideoPageState argument is also true.
                boolean state = page == pagerState.k();
                boolean state2 = page == pagerState.k() + 1;
                boolean state3 = page == pagerState.k() - 1;
                VideoPageState state5 = new VideoPageState(state, state2, state3, state || state2 || state3);
                return state5;
            }
        }
    }
}
