package app.ui2;

import android.content.Intent;

/**
 * 捕获一个 String 的单参数 lambda，按 kind 选语义：
 * 0 写入语义属性，其余把 URL 放入 Intent extras。
 */
public final class UrlLambda implements sf.l_2 {

    public final int kind;
    public final String url;

    public UrlLambda(String url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke(Object arg) {
        String captured = url;
        // Kind 0 expects a semantics builder and any other kind expects an Intent. An argument of
        // the wrong type fails with a ClassCastException.
        switch (kind) {
            case 0: {
                // 设置 Role 并写入捕获的字符串作为语义属性
                r2.f0_2 builder = (r2.f0_2) arg;
                builder.a(r2.z_2.j_2, new r2.h_2(0));
                builder.a(r2.z_2.d_4, captured);
                return df.b0_2.a;
            }
            default:
                // 把 URL 塞到 Intent extras
                ((Intent) arg).putExtra("url", captured);
                return df.b0_2.a;
        }
    }
}
