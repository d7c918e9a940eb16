/*
 * Holds a kind code and three untyped captured references and, when invoked with no arguments,
 * casts them by kind and runs one of five actions. Kind 0 launches a coroutine and hides a flag,
 * kind 1 builds an f0.v_2 from two states and a supplier, and kind 2 converts a rect for
 * bring-into-view. Kind 3 decrements a tagged atomic counter, and any other kind opens the
 * recommend page for the current pager category. The casts in each branch set what the
 * constructors must be given, and a mismatch shows up only as a ClassCastException at invoke time.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.NodeCoordinator;

import app.nav.CategoryRoute;
import app.nav.NavActivityKt;

import com.video.activities.ComicHotRecommendActivity;
import com.video.business.discovery.norveVo.beans.ComicCategory;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 无参 lambda，捕获三个引用，按 kind 选语义；返回值随 kind 不同
 * （Unit / 新建对象 / 矩形）。
 */
public final class ActionLambda implements sf.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 1, so first and second must be MutableStates holding an sf.r_2 and an sf.l_2,
     * and third must return a Number when invoked.
     */
    public ActionLambda(MutableState first, MutableState second, sf.a_2 third) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                a1.t6_2 state = (a1.t6_2) second;
                // The coroutine is launched and first is set to false only when state.b() is true;
                // otherwise nothing changes.
                if (state.b()) {
                    AIApi block = new AIApi(state, null);
                    a7.d_2.H((kotlinx.coroutines.CoroutineScope) third, null, block, 3);
                    Boolean hidden = Boolean.FALSE;
                    ((MutableState) first).setValue(hidden);
                }
                return df.b0_2.a;
            }
            case 1:
                return new f0.v_2((sf.r_2) ((MutableState) first).getValue(),
                        (sf.l_2) ((MutableState) second).getValue(),
                        ((Number) ((sf.a_2) third).invoke()).intValue());
            case 2: {
                // rect 换算为相对 nodeCoordinates 的位置
                NodeCoordinator coordinator = (NodeCoordinator) third;
                o2.b_2 rectProvider = (o2.b_2) first;
                g0.h_2 bringIntoViewNode = (g0.h_2) second;
                x1.c_2 rect = g0.h_2.r0(bringIntoViewNode, coordinator, rectProvider);
                x1.c_2 result;
                if (rect != null) {
                    x.e_2 nodeState = bringIntoViewNode.j;
                    if (g3.m_2.b(nodeState.r, 0L)) {
                        a0.c_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips bit 63 and bit 31, the top bit of each 32-bit half of the long
                    // returned by v0, before rect.j receives it.
                    result = rect.j(nodeState.v0(rect, nodeState.r) ^ 0x8000000080000000L);
                } else {
                    result = null;
                }
                return result;
            }
            case 3: {
                // 释放 token 后，若计数器高位标记匹配则原子减一
                ((l1.b_2.a_2) second).a();
                AtomicInteger ref = ((l1.b_2) third).c;
                int expectedValue = ((tf.x_2) first).j;
                // Compare-and-set loop that retries until a write succeeds. When the 4-bit field
                // in bits 27 to 30 differs from expectedValue, the same value is written back,
                // which simply ends the loop. Example: current 671088643 is 5 shifted left by 27,
                // plus 3, so with expectedValue 5 it becomes 671088642.
                do {
                    int currentValue = ref.get();
                    int newValue = (currentValue >>> 27 & 15) == expectedValue
                            ? currentValue - 1 : currentValue;
                    if (ref.compareAndSet(currentValue, newValue)) break;
                } while (true);
                return df.b0_2.a;
            }
            default: {
                // 按当前页对应的分类打开推荐页
                int page = ((androidx.compose.foundation.pager.PagerState) first).k();
                // The current pager page indexes the category list directly, so the list must hold
                // at least page + 1 entries.
                long id = ((ComicCategory) ((List) third).get(page)).id;
                Context context = (Context) second;
                NavActivityKt.navActivity(context,
                        ComicHotRecommendActivity.class, null, null,
                        new CategoryRoute(id), 14);
                return df.b0_2.a;
            }
        }
    }

    /**
     * The parameter order is second, third, first, then kind, which differs from the field order.
     */
    public ActionLambda(Object second, Object third, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }
}
